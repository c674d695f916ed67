/*
 * Binds the knowledge-management screen's layout to a KnowledgeManageViewModel and a
 * KnowledgeAdapter. Setters and observed LiveData changes only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock, then
 * updates only the views whose inputs changed. The page-status LiveData picks the labels of the
 * two text buttons, and the adapter goes to the RecyclerView. Clicks on the buttons return through
 * _internalCallbackOnClick to the view model. Bit 0x1 marks a page-status change, 0x2 a new view
 * model, 0x4 a new adapter and 0x8 a full invalidation.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.lib_process_inspection.BR;

/**
 * Also serves as the click target: each OnClickListener made in the constructor carries a source
 * id, and _internalCallbackOnClick switches on that id.
 */
@SuppressWarnings("unchecked")
public class ActivityKnowledgeManageBindingImpl extends ActivityKnowledgeManageBinding implements com.selroria.lib_process_inspection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array, so mapBindings puts the top bar at index 4 and the status view at index 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar_knowledge_manage, 4);
        sViewsWithIds.put(R.id.status_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click forwarder with source id 2, attached to tvMain; it ends in vm.onMainBtnClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click forwarder with source id 1, attached to tvSecondary; it ends in
     * vm.onSecondaryBtnClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityKnowledgeManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views from the inflated hierarchy, slots 0 to 3 by their binding tags and 4
        // to 5 through sViewsWithIds, and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots to reserve; slot 0 holds the view model's
        // page-status LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.selroria.lib_common.widget.StatusView) bindings[5]
            , (com.selroria.lib_common.widget.TopBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.rvKnowledgeManage.setTag(null);
        this.tvMain.setTag(null);
        this.tvSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.selroria.lib_process_inspection.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them while bit 0x8 is set.
        mCallback4 = new com.selroria.lib_process_inspection.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 is in every mask that executeBindings
                // tests, so it alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.knowledge.KnowledgeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel Vm) {
        // The field is stored before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.knowledge.KnowledgeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot is reported as unchanged.
                return onChangeVmPageStatus((androidx.lifecycle.LiveData<com.selroria.lib_common.constant.PageStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageStatus(androidx.lifecycle.LiveData<com.selroria.lib_common.constant.PageStatus> VmPageStatus, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true tells the framework to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change that arrives while views are updating
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.selroria.lib_common.constant.PageStatus> vmPageStatus = null;
        com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel vm = mVm;
        com.selroria.lib_common.constant.PageStatus vmPageStatusGetValue = null;
        com.selroria.lib_process_inspection.business.knowledge.KnowledgeAdapter adapter = mAdapter;
        java.lang.String tvSecondaryAndroidStringSecondary1 = null;
        java.lang.String tvMainAndroidStringMain1 = null;
        boolean getValueEnumOfVmPageStatusGetValueDetail = false;

        // 0xb is page status, view model and full invalidation, the three inputs that can change
        // the labels.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.pageStatus
                    vmPageStatus = vm.getPageStatus();
                }
                // Re-registers slot 0 on each pass, so a replaced view model's LiveData is
                // observed; a null vm passes null, which drops the old observation.
                updateLiveDataRegistration(0, vmPageStatus);


                // A null view model or LiveData leaves the status null, which counts as not
                // Detail.
                if (vmPageStatus != null) {
                    // read vm.pageStatus.getValue()
                    vmPageStatusGetValue = vmPageStatus.getValue();
                }

                // read vm.pageStatus.getValue() == Detail
                getValueEnumOfVmPageStatusGetValueDetail = (vmPageStatusGetValue) == (com.selroria.lib_common.constant.PageStatus.Detail);
            // Records the branch of the Detail test in bits 0x10 to 0x80 of the local copy; the
            // view updates below test only the lower bits.
            if((dirtyFlags & 0xbL) != 0) {
                if(getValueEnumOfVmPageStatusGetValueDetail) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.pageStatus.getValue() == Detail ? "新增" : "确定删除"
                tvSecondaryAndroidStringSecondary1 = ((getValueEnumOfVmPageStatusGetValueDetail) ? ("新增") : ("确定删除"));
                // read vm.pageStatus.getValue() == Detail ? "删除" : "取消"
                tvMainAndroidStringMain1 = ((getValueEnumOfVmPageStatusGetValueDetail) ? ("删除") : ("取消"));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is a new adapter or a full invalidation; a null adapter is passed straight to
            // the RecyclerView.
            this.rvKnowledgeManage.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners depend on no variable, so they are attached only on a full invalidation,
            // which the constructor triggers once.
            this.tvMain.setOnClickListener(mCallback4);
            this.tvSecondary.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: with status Detail, tvMain shows "新增" and tvSecondary shows "删除"; with any
            // other status, null included, they show "确定删除" and "取消".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMain, tvSecondaryAndroidStringSecondary1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, tvMainAndroidStringMain1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback5 on tvSecondary, and id 2 from mCallback4 on tvMain.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm.onSecondaryBtnClick()
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel vm = mVm;



                // A click that arrives before a view model is set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSecondaryBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.onMainBtnClick()
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMainBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

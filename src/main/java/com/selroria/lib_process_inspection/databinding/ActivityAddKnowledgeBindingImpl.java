/*
 * Connects the add-knowledge screen's views to three variables: an AddKnowledgeViewModel, a
 * KnowledgeAdapter and an ObservableBoolean that says whether the catalog pop window is showing.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. Changes inside
 * the watched observables arrive through onFieldChange, which sets bits in the same way.
 * executeBindings takes and clears the bits under the lock and then updates only the views those
 * bits affect. A click on tvAdd goes through mCallback8 to _internalCallbackOnClick, which
 * forwards it to the view model.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.business.knowledge.KnowledgeCatalogInfo;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeViewModel;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAdapter;
import com.selroria.lib_process_inspection.generated.callback.OnClickListener;

/**
 * Also acts as the click listener for tvAdd, so a click calls back into this binding and reads the
 * current view model at that moment.
 */
public class ActivityAddKnowledgeBindingImpl extends ActivityAddKnowledgeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 of the bindings array are the views that bind expressions: the root,
        // tvCatalog, rvAddKnowledge and tvAdd. The views registered here take slots 4 to 8 and are
        // only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_add_knowledge, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.status_view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;

    public ActivityAddKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots because the highest slot index in use is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: slot 0 is catalogPopWinShowing and slot 1
        // is vm.chosenCatalog, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (RefreshLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (StatusView) bindings[8]
            , (TopBar) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.rvAddKnowledge.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCatalog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone makes every block in executeBindings run, because each of the
                // masks 0x16, 0x11 and 0x18 includes it. This bit is also the only one that
                // attaches the tvAdd click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that this layout does not use, so a caller can try other bindings.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddKnowledgeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((KnowledgeAdapter) variable);
        }
        else if (BR.catalogPopWinShowing == variableId) {
            setCatalogPopWinShowing((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddKnowledgeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read vm.chosenCatalog again and re-register its
            // listener on the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KnowledgeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 only resets the RecyclerView adapter. It is tested through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setCatalogPopWinShowing(@Nullable ObservableBoolean CatalogPopWinShowing) {
        // Moves the slot 0 listener to the new observable, so later set() calls on it arrive at
        // onFieldChange. Passing null only stops watching.
        updateRegistration(0, CatalogPopWinShowing);
        this.mCatalogPopWinShowing = CatalogPopWinShowing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalogPopWinShowing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number picks the cast, and the slots match the indexes passed to
                // updateRegistration.
                return onChangeCatalogPopWinShowing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmChosenCatalog((ObservableField<KnowledgeCatalogInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatalogPopWinShowing(ObservableBoolean CatalogPopWinShowing, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag. Any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenCatalog(ObservableField<KnowledgeCatalogInfo> VmChosenCatalog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the catalog text block, since it is part of mask 0x16
                    // but not of 0x11.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringVmChosenCatalogName = null;
        boolean catalogPopWinShowingGet = false;
        Drawable catalogPopWinShowingTvCatalogAndroidDrawableArrowUpChooseTvCatalogAndroidDrawableArrowDownChoose = null;
        AddKnowledgeViewModel vm = mVm;
        KnowledgeAdapter adapter = mAdapter;
        String vmChosenCatalogName = null;
        KnowledgeCatalogInfo vmChosenCatalogGet = null;
        ObservableBoolean catalogPopWinShowing = mCatalogPopWinShowing;
        ObservableField<KnowledgeCatalogInfo> vmChosenCatalog = null;

        // Mask 0x16 covers the initial bit 0x10, vm (0x4) and vm.chosenCatalog (0x2). For example,
        // setVm sets 0x4, and 0x4 & 0x16 is non-zero, so this block runs.
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.chosenCatalog
                    vmChosenCatalog = vm.getChosenCatalog();
                }
            // Re-registers slot 1 on whatever chosenCatalog the current vm returns, so a replaced
            // view model's field stops being watched. A null vm passes null and leaves slot 1
            // unwatched.
            updateRegistration(1, vmChosenCatalog);


                if (vmChosenCatalog != null) {
                    // read vm.chosenCatalog.get()
                    vmChosenCatalogGet = vmChosenCatalog.get();
                }


                // A null vm, chosenCatalog, value or name leaves vmChosenCatalogName null. Java
                // string concatenation then shows the word null after the fixed prefix.
                if (vmChosenCatalogGet != null) {
                    // read vm.chosenCatalog.get().getName()
                    vmChosenCatalogName = vmChosenCatalogGet.getName();
                }


                // read ("类别：") + (vm.chosenCatalog.get().getName())
                javaLangStringVmChosenCatalogName = ("类别：") + (vmChosenCatalogName);
        }
        // Mask 0x11 covers catalogPopWinShowing (0x1) and the initial bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
                // With no ObservableBoolean set, the value stays false, which selects the down
                // arrow.
                if (catalogPopWinShowing != null) {
                    // read catalogPopWinShowing.get()
                    catalogPopWinShowingGet = catalogPopWinShowing.get();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(catalogPopWinShowingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read catalogPopWinShowing.get() ? @drawable/arrow_up_choose : @drawable/arrow_down_choose
                catalogPopWinShowingTvCatalogAndroidDrawableArrowUpChooseTvCatalogAndroidDrawableArrowDownChoose = catalogPopWinShowingGet ? AppCompatResources.getDrawable(tvCatalog.getContext(), R.drawable.arrow_up_choose) : AppCompatResources.getDrawable(tvCatalog.getContext(), R.drawable.arrow_down_choose);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
                // Mask 0x18 runs this for an adapter change (0x8) or a full invalidation (0x10),
                // and passes null when no adapter is set.
                this.rvAddKnowledge.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // mCallback8 never changes, so the listener is attached only on a full
                // invalidation.
                this.tvAdd.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Sets the arrow as the end drawable of the catalog text view.
                TextViewBindingAdapter.setDrawableEnd(this.tvCatalog, catalogPopWinShowingTvCatalogAndroidDrawableArrowUpChooseTvCatalogAndroidDrawableArrowDownChoose);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Shows the prefix and the chosen catalog name built in the first block.
                TextViewBindingAdapter.setText(this.tvCatalog, javaLangStringVmChosenCatalogName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AddKnowledgeViewModel vm = mVm;



        // vm is read once into a local, so the null check and the call use the same object. A
        // click with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAddBtnClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogPopWinShowing
        flag 1 (0x2L): vm.chosenCatalog
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): catalogPopWinShowing.get() ? @drawable/arrow_up_choose : @drawable/arrow_down_choose
        flag 6 (0x40L): catalogPopWinShowing.get() ? @drawable/arrow_up_choose : @drawable/arrow_down_choose
    flag mapping end*/
}

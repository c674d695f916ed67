/*
 * Concrete binding for the EBS tree screen. It keeps a bit set of pending changes, and
 * executeBindings turns those bits into updates of the project chooser text, its end arrow and the
 * list adapter. Two observables are watched: projectPopWinShowing in slot 0 and the view model's
 * chosenProject field in slot 1, and each reaches onFieldChange when its value changes. Bits are
 * 0x1 popup flag, 0x2 chosen project, 0x4 view model, 0x8 adapter and 0x10 full invalidation.
 * Higher bits only record branches inside one pass.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.lib_process_inspection.BR;

@SuppressWarnings("unchecked")
public class ActivityPiEbsTreeBindingImpl extends ActivityPiEbsTreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are views found by id; slots 0 to 2 come from binding tags in the layout.
        sViewsWithIds.put(R.id.top_bar_ebs_tree, 3);
        sViewsWithIds.put(R.id.edt_search_ebs, 4);
        sViewsWithIds.put(R.id.status_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The list view is kept private because only its adapter is bound.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityPiEbsTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPiEbsTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the popup flag and 1 for the chosen-project field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.selroria.lib_common.widget.StatusView) bindings[5]
            , (com.selroria.lib_common.widget.TopBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChooseProject.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the arrow, text and adapter are set before any
        // variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so it alone forces a complete refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeAdapter) variable);
        }
        else if (BR.projectPopWinShowing == variableId) {
            setProjectPopWinShowing((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // An unknown variable id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setProjectPopWinShowing(@Nullable androidx.databinding.ObservableBoolean ProjectPopWinShowing) {
        // Registration comes first, so the binding stops following the old ObservableBoolean and
        // follows the new one; a null argument only removes the registration.
        updateRegistration(0, ProjectPopWinShowing);
        this.mProjectPopWinShowing = ProjectPopWinShowing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectPopWinShowing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectPopWinShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 holds whichever chosenProject field the last executeBindings registered.
                return onChangeVmChosenProject((androidx.databinding.ObservableField<com.selroria.lib_common.business.project.ProjectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectPopWinShowing(androidx.databinding.ObservableBoolean ProjectPopWinShowing, int fieldId) {
        // Any whole-value flip of the popup flag sets 0x1, so only the arrow is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenProject(androidx.databinding.ObservableField<com.selroria.lib_common.business.project.ProjectInfo> VmChosenProject, int fieldId) {
        // Any change of the chosen project sets 0x2, so only the chooser text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean popWinShowingGet = false;
        androidx.databinding.ObservableField<com.selroria.lib_common.business.project.ProjectInfo> vmChosenProject = null;
        boolean vmChosenProjectGetEqualsNull = false;
        androidx.databinding.ObservableBoolean projectPopWinShowing = mProjectPopWinShowing;
        android.graphics.drawable.Drawable popWinShowingGetBooleanTrueAndroidxAppcompatContentResAppCompatResourcesGetDrawableTvChooseProjectGetContextR = null;
        com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel vm = mVm;
        com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeAdapter adapter = mAdapter;
        java.lang.String vmChosenProjectGetProjNameWithModel = null;
        java.lang.String tvChooseProjectAndroidStringStringModelSvmChosenProjectGetEqualsNullVmChosenProjectGetProjNameWithModel = null;
        com.selroria.lib_common.business.project.ProjectInfo vmChosenProjectGet = null;

        // 0x17 gathers every input of the chooser view; the two inner masks split the work by
        // which part changed.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                        // A null flag leaves popWinShowingGet false, so the arrow points down.
                        if (projectPopWinShowing != null) {
                            // read projectPopWinShowing.get()
                            popWinShowingGet = projectPopWinShowing.get();
                        }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(popWinShowingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                // Example: a showing popup gives arrow_up_choose, and otherwise arrow_down_choose;
                // the drawable is loaded through AppCompatResources with the text view's context.
                popWinShowingGetBooleanTrueAndroidxAppcompatContentResAppCompatResourcesGetDrawableTvChooseProjectGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseProject.getContext(), ((popWinShowingGet) ? (R.drawable.arrow_up_choose) : (R.drawable.arrow_down_choose)));
            }

            // Runs on a chosen-project change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (vm != null) {
                        // read vm.chosenProject
                        vmChosenProject = vm.getChosenProject();
                    }
                    // Slot 1 is pointed at the current view model's field on each pass, so the
                    // observation moves when the view model is replaced.
                    updateRegistration(1, vmChosenProject);


                    if (vmChosenProject != null) {
                        // read vm.chosenProject.get()
                        vmChosenProjectGet = vmChosenProject.get();
                    }

                    // read vm.chosenProject.get() == null
                    vmChosenProjectGetEqualsNull = (vmChosenProjectGet) == (null);
                // 0x20 marks a chosen project and gates the name lookup below; 0x40 marks that
                // none is chosen.
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmChosenProjectGetEqualsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.chosenProject.get() != null
            if ((dirtyFlags & 0x20L) != 0) {
                // Only a non-null project is asked for getProjNameWithModel().
                if (vmChosenProjectGet != null) {
                    // read vm.chosenProject.get().getProjNameWithModel()
                    vmChosenProjectGetProjNameWithModel = vmChosenProjectGet.getProjNameWithModel();
                }

            }


                // read vm.chosenProject.get() == null ? "" :vm.chosenProject.get().getProjNameWithModel()
                tvChooseProjectAndroidStringStringModelSvmChosenProjectGetEqualsNullVmChosenProjectGetProjNameWithModel = "模型：" + (((vmChosenProjectGetEqualsNull) ? ("") : (vmChosenProjectGetProjNameWithModel)));
        }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 is a new adapter or a full invalidation.
            this.mboundView2.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The end drawable changes only on a popup-flag change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChooseProject, popWinShowingGetBooleanTrueAndroidxAppcompatContentResAppCompatResourcesGetDrawableTvChooseProjectGetContextR);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: with no chosen project the text is the prefix "模型：" alone; with one, it is
            // that prefix followed by getProjNameWithModel().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseProject, tvChooseProjectAndroidStringStringModelSvmChosenProjectGetEqualsNullVmChosenProjectGetProjNameWithModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

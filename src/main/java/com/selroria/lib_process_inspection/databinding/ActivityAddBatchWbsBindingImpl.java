/*
 * Binds the add-batch screen's layout to a view model, a list adapter and a popup-visibility flag,
 * and pushes their values into the views. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then reads and clears those bits under a lock and updates
 * only the views whose inputs changed. The chooser text view shows a label built from the chosen
 * project, with an up or down arrow drawable that depends on the popup flag. The RecyclerView
 * receives the adapter. Registering the two observables (the popup flag in slot 0 and the view
 * model's chosen-project field in slot 1) lets their later changes reach onFieldChange and mark
 * the matching bits without calling a setter again.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;

public class ActivityAddBatchWbsBindingImpl extends ActivityAddBatchWbsBinding  {

    /**
     * Always null, because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array, after the root (0), the chooser text (1) and the list (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_add_batch_wbs, 3);
        sViewsWithIds.put(R.id.status_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityAddBatchWbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills: slots 0 to 2 come from views with
        // binding expressions and slots 3 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddBatchWbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateRegistration uses here: 0 for the
        // popup flag and 1 for the chosen-project field.
        super(bindingComponent, root, 2
            , (com.selroria.lib_common.widget.StatusView) bindings[4]
            , (com.selroria.lib_common.widget.TopBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChooseProject.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every group test in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x10 alone already selects every update group, so
                // other pending bits add nothing.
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
        // Returns false for any other id, so callers can tell that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.batch.add.wbs.BIMAdapter) variable);
        }
        else if (BR.projectPopWinShowing == variableId) {
            setProjectPopWinShowing((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.batch.add.wbs.BIMAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setProjectPopWinShowing(@Nullable androidx.databinding.ObservableBoolean ProjectPopWinShowing) {
        // Drops the listener on any previously set ObservableBoolean and listens to the new one in
        // slot 0, so later get() changes mark bit 0x1.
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
                return onChangeVmChosenProject((androidx.databinding.ObservableField<com.selroria.lib_process_inspection.data.ProjectInfoByWbs>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectPopWinShowing(androidx.databinding.ObservableBoolean ProjectPopWinShowing, int fieldId) {
        // Only a whole-object change notification marks the flag; any other field id returns false
        // and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChosenProject(androidx.databinding.ObservableField<com.selroria.lib_process_inspection.data.ProjectInfoByWbs> VmChosenProject, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ProjectPopWinShowingGet = false;
        com.selroria.lib_process_inspection.data.ProjectInfoByWbs vmChosenProjectGet = null;
        java.lang.String vmChosenProjectProjNameWithModel = null;
        java.lang.String vmChosenProjectName = null;
        com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel vm = mVm;
        com.selroria.lib_process_inspection.business.batch.add.wbs.BIMAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean projectPopWinShowing = mProjectPopWinShowing;
        boolean vmChosenProjectNull = false;
        android.graphics.drawable.Drawable tvChooseProjectAndroidDrawableEnd = null;
        androidx.databinding.ObservableField<com.selroria.lib_process_inspection.data.ProjectInfoByWbs> vmChosenProject = null;

        // 0x16 covers a full invalidation (0x10), a new vm (0x4) or a change inside
        // vm.chosenProject (0x2).
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.chosenProject
                    vmChosenProject = vm.getChosenProject();
                }
                // Called even with null, so replacing or clearing the view model also drops the
                // old field's listener.
                updateRegistration(1, vmChosenProject);


                if (vmChosenProject != null) {
                    // read vm.chosenProject.get()
                    vmChosenProjectGet = vmChosenProject.get();
                }


                // True when vm, its chosenProject field or that field's value is null.
                vmChosenProjectNull = (vmChosenProjectGet) == (null);
            if((dirtyFlags & 0x16L) != 0) {
                if(vmChosenProjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x11 covers a full invalidation (0x10) or a change to the popup flag (0x1). A null flag
        // counts as not showing, which gives the down arrow.
        if ((dirtyFlags & 0x11L) != 0) {



                if (projectPopWinShowing != null) {
                    // read projectPopWinShowing.get()
                    ProjectPopWinShowingGet = projectPopWinShowing.get();
                }
            if ((dirtyFlags & 0x11L) != 0) {
                if (ProjectPopWinShowingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseProject.getContext(), ProjectPopWinShowingGet ? R.drawable.arrow_up_choose : R.drawable.arrow_down_choose)
                tvChooseProjectAndroidDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseProject.getContext(), ProjectPopWinShowingGet ? R.drawable.arrow_up_choose : R.drawable.arrow_down_choose);
        }
        // Bit 0x20 is set only when a project is present, so getProjNameWithModel is never called
        // on null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (vmChosenProjectGet != null) {
                    // read vmChosenProject.get().getProjNameWithModel()
                    vmChosenProjectProjNameWithModel = (vmChosenProjectGet).getProjNameWithModel();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                // read (vmChosenProjectNull) ? "" : vmChosenProjectProjNameWithModel
                vmChosenProjectName = ((vmChosenProjectNull) ? "" : vmChosenProjectProjNameWithModel);
                // read ("模型："+(vmChosenProjectName))
                vmChosenProjectName = ("模型："+(vmChosenProjectName));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Bit 0x8 (new adapter) or 0x10 (full invalidation) reassigns the adapter. A null
            // adapter is passed through unchanged.
            this.mboundView2.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChooseProject, tvChooseProjectAndroidDrawableEnd);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseProject, vmChosenProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectPopWinShowing
        flag 1 (0x2L): vm.chosenProject
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): vmChosenProject.get() == null ? "" : vmChosenProjectProjNameWithModel
        flag 6 (0x40L): vmChosenProject.get() == null ? "" : vmChosenProjectProjNameWithModel
        flag 7 (0x80L): projectPopWinShowing.get() ? R.drawable.arrow_up_choose : R.drawable.arrow_down_choose
        flag 8 (0x100L): projectPopWinShowing.get() ? R.drawable.arrow_up_choose : R.drawable.arrow_down_choose
    flag mapping end*/
}

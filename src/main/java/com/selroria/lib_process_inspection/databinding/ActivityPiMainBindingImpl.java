package com.selroria.lib_process_inspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.R;

/**
 * Implements the listener interface so the click wrapper held in mCallback6 can call back into
 * _internalCallbackOnClick.
 */
public class ActivityPiMainBindingImpl extends ActivityPiMainBinding implements com.selroria.lib_process_inspection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that take no binding expressions to their index in the array
     * built by mapBindings; indices 0 to 4 hold the root and the bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar_pi_main, 5);
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.tv_pi_main_todo, 7);
        sViewsWithIds.put(R.id.status_view, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback6;

    public ActivityPiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, the four bound views at 1 to 4 and the four id-only
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per case in onFieldChange. Each cast must
        // match the view type at its index, or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (com.selroria.lib_common.widget.StatusView) bindings[8]
            , (com.selroria.lib_common.widget.TopBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these bound views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChooseDept.setTag(null);
        this.tvChooseSection.setTag(null);
        this.tvPiMainAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.selroria.lib_process_inspection.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, no view shows model data and
        // the add click listener is not attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits with the single full-rebind
                // bit 0x40, which each input mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a wrong object type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.deptPopWinShowing == variableId) {
            setDeptPopWinShowing((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.sectionPopWinShowing == variableId) {
            setSectionPopWinShowing((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selroria.lib_process_inspection.business.main.PIMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeptPopWinShowing(@Nullable androidx.databinding.ObservableBoolean DeptPopWinShowing) {
        // Moves the slot 1 listener from the old ObservableBoolean to the new one, so toggles of
        // the new flag reach onChangeDeptPopWinShowing; null leaves the slot unobserved.
        updateRegistration(1, DeptPopWinShowing);
        this.mDeptPopWinShowing = DeptPopWinShowing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deptPopWinShowing);
        super.requestRebind();
    }
    @Override
    public void setSectionPopWinShowing(@Nullable androidx.databinding.ObservableBoolean SectionPopWinShowing) {
        // Same pattern as the department flag, using slot 3 and bit 0x8.
        updateRegistration(3, SectionPopWinShowing);
        this.mSectionPopWinShowing = SectionPopWinShowing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sectionPopWinShowing);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selroria.lib_process_inspection.business.main.PIMainViewModel ViewModel) {
        // The view model itself is not registered as an observable; only its fields are, and that
        // happens inside executeBindings, so a new view model's fields are watched only after the
        // next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true makes the base
        // class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChosenDept((androidx.databinding.ObservableField<com.selroria.lib_common.business.dept_section.DeptInfo>) object, fieldId);
            case 1 :
                return onChangeDeptPopWinShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChosenSection((androidx.databinding.ObservableField<com.selroria.lib_common.business.dept_section.SectionInfo>) object, fieldId);
            case 3 :
                return onChangeSectionPopWinShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTodoCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChosenDept(androidx.databinding.ObservableField<com.selroria.lib_common.business.dept_section.DeptInfo> ViewModelChosenDept, int fieldId) {
        // Only a whole-object change (BR._all), which the set methods of ObservableField,
        // ObservableBoolean and ObservableInt report, marks the bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeptPopWinShowing(androidx.databinding.ObservableBoolean DeptPopWinShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChosenSection(androidx.databinding.ObservableField<com.selroria.lib_common.business.dept_section.SectionInfo> ViewModelChosenSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionPopWinShowing(androidx.databinding.ObservableBoolean SectionPopWinShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodoCount(androidx.databinding.ObservableInt ViewModelTodoCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its input is null: count 0, flags false, objects and
        // strings null.
        int viewModelTodoCountInt0 = 0;
        boolean deptPopWinShowingGet = false;
        boolean sectionPopWinShowingGet = false;
        androidx.databinding.ObservableBoolean deptPopWinShowing = mDeptPopWinShowing;
        boolean viewModelTodoCountInt0ViewModelTodoCountBoolean0 = false;
        int viewModelTodoCountInt0Invisible8 = 0;
        boolean viewModelChosenSectionViewModelChosenSectionNull2 = false;
        android.graphics.drawable.Drawable deptPopWinShowingTintDrawableAppCompatResourcesGetDrawab = null;
        androidx.databinding.ObservableInt viewModelTodoCount = null;
        androidx.databinding.ObservableBoolean sectionPopWinShowing = mSectionPopWinShowing;
        androidx.databinding.ObservableField<com.selroria.lib_common.business.dept_section.DeptInfo> viewModelChosenDept = null;
        java.lang.String viewModelTodoCountIntNum1Format99 = null;
        com.selroria.lib_common.business.dept_section.SectionInfo viewModelChosenSectionGet = null;
        androidx.databinding.ObservableField<com.selroria.lib_common.business.dept_section.SectionInfo> viewModelChosenSection = null;
        java.lang.String viewModelChosenSectionGetName = null;
        java.lang.String viewModelChosenDeptGetNameViewModelName = null;
        android.graphics.drawable.Drawable sectionPopWinShowingTintDrawableAppCompatResourcesGetDrawab = null;
        boolean viewModelChosenSectionIsNotNull1 = false;
        java.lang.String viewModelChosenSectionViewModelChosenSectionNullViewModelChos = null;
        com.selroria.lib_process_inspection.business.main.PIMainViewModel viewModel = mViewModel;
        com.selroria.lib_common.business.dept_section.DeptInfo viewModelChosenDeptGet = null;
        int viewModelChosenSectionViewModelChosenSectionNullVisible02 = 0;

        // Runs when the department popup flag changed or on a full rebind; a null flag reads as
        // false, which gives arrow_down.
        if ((dirtyFlags & 0x42L) != 0) {


                if (deptPopWinShowing != null) {
                    // read deptPopWinShowing.get()
                    deptPopWinShowingGet = deptPopWinShowing.get();
                }
            // The high bits set here and in the blocks below record which branch a condition took;
            // of these, only 0x200 is tested later in this method.
            if((dirtyFlags & 0x42L) != 0) {
                if(deptPopWinShowingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read deptPopWinShowing.get() ? @drawable/arrow_up : @drawable/arrow_down
                deptPopWinShowingTintDrawableAppCompatResourcesGetDrawab = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseDept.getContext(), deptPopWinShowingGet ? R.drawable.arrow_up : R.drawable.arrow_down);
        }
        // Same pattern for the section popup flag, choosing between arrow_up_choose and
        // arrow_down_choose for tvChooseSection.
        if ((dirtyFlags & 0x48L) != 0) {


                if (sectionPopWinShowing != null) {
                    // read sectionPopWinShowing.get()
                    sectionPopWinShowingGet = sectionPopWinShowing.get();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(sectionPopWinShowingGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read sectionPopWinShowing.get() ? @drawable/arrow_up_choose : @drawable/arrow_down_choose
                sectionPopWinShowingTintDrawableAppCompatResourcesGetDrawab = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseSection.getContext(), sectionPopWinShowingGet ? R.drawable.arrow_up_choose : R.drawable.arrow_down_choose);
        }
        // 0x75 is the union of the three view-model masks below (0x61, 0x64 and 0x70), so this
        // block is skipped when only a popup flag changed.
        if ((dirtyFlags & 0x75L) != 0) {


            // Re-registers slot 0 on whatever chosenDept the current view model returns, or on
            // null when there is no view model, which drops the old listener.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getChosenDept()
                            viewModelChosenDept = viewModel.getChosenDept();
                        }
                updateRegistration(0, viewModelChosenDept);


                if (viewModelChosenDept != null) {
                    // read viewModel.chosenDept.get()
                    viewModelChosenDeptGet = viewModelChosenDept.get();
                }


                        if (viewModelChosenDeptGet != null) {
                            // read viewModel.chosenDept.get().name
                            viewModelChosenDeptGetNameViewModelName = viewModelChosenDeptGet.getName();
                        }


                        // The prefix is always added; when there is no department the name stays
                        // null, and Java string concatenation appends the text null after the
                        // prefix.
                        viewModelChosenDeptGetNameViewModelName = "项目：" + viewModelChosenDeptGetNameViewModelName;
            }
            // For the section, one null check drives both visibility and text: a null section
            // makes tvChooseSection GONE with an empty name, while a set section shows it and
            // reads its name.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getChosenSection()
                            viewModelChosenSection = viewModel.getChosenSection();
                        }
                updateRegistration(2, viewModelChosenSection);


                if (viewModelChosenSection != null) {
                    // read viewModel.chosenSection.get()
                    viewModelChosenSectionGet = viewModelChosenSection.get();
                }


                        // read viewModel.chosenSection.get() != null
                        viewModelChosenSectionViewModelChosenSectionNull2 = (viewModelChosenSectionGet) != (null);
                        // read !(viewModel.chosenSection.get() != null)
                       viewModelChosenSectionIsNotNull1 = !(viewModelChosenSectionViewModelChosenSectionNull2);
                // 0x4000 and 0x2000 record the non-null and null outcomes; 0x400 and 0x200 record
                // the inverted flag, so 0x200 means a section is present.
                if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelChosenSectionViewModelChosenSectionNull2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelChosenSectionIsNotNull1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }


                        // read viewModel.chosenSection.get() != null ? View.VISIBLE : View.GONE
                        viewModelChosenSectionViewModelChosenSectionNullVisible02 = ((viewModelChosenSectionViewModelChosenSectionNull2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTodoCount()
                            viewModelTodoCount = viewModel.getTodoCount();
                        }
                updateRegistration(4, viewModelTodoCount);


                if (viewModelTodoCount != null) {
                    // read viewModel.todoCount.get()
                    viewModelTodoCountInt0 = viewModelTodoCount.get();
                }


                        // read viewModel.todoCount.get() > 0
                        viewModelTodoCountInt0ViewModelTodoCountBoolean0 = (viewModelTodoCountInt0) > (0);
                        // read NumberUtilsKt.formatNumMax99(viewModel.todoCount.get())
                        viewModelTodoCountIntNum1Format99 = com.selroria.lib_common.utils.NumberUtilsKt.formatNumMax99(viewModelTodoCountInt0);
                if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelTodoCountInt0ViewModelTodoCountBoolean0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }


                        // read viewModel.todoCount.get() > 0 ? View.VISIBLE : View.GONE
                        viewModelTodoCountInt0Invisible8 = ((viewModelTodoCountInt0ViewModelTodoCountBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reads the section name only when bit 0x200 shows a section is present, so getName is
        // never called on null.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModelChosenSectionGet != null) {
                        // read viewModel.chosenSection.get().name
                        viewModelChosenSectionGetName = viewModelChosenSectionGet.getName();
                    }
        }
        // Builds the section label: the prefix plus an empty string when there is no section,
        // otherwise the prefix plus the section's name.
        if ((dirtyFlags & 0x64L) != 0) {

                    // read !(viewModel.chosenSection.get() != null) ? "" : viewModel.chosenSection.get().name
                    viewModelChosenSectionViewModelChosenSectionNullViewModelChos = ((viewModelChosenSectionIsNotNull1) ? ("") : (viewModelChosenSectionGetName));
                    // read "标段：" + (!(viewModel.chosenSection.get() != null) ? "" : viewModel.chosenSection.get().name)
                    viewModelChosenSectionViewModelChosenSectionNullViewModelChos = "标段：" + viewModelChosenSectionViewModelChosenSectionNullViewModelChos;
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as the value it reads, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTodoCountIntNum1Format99);
            this.mboundView3.setVisibility(viewModelTodoCountInt0Invisible8);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChooseDept, deptPopWinShowingTintDrawableAppCompatResourcesGetDrawab);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseDept, viewModelChosenDeptGetNameViewModelName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChooseSection, sectionPopWinShowingTintDrawableAppCompatResourcesGetDrawab);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSection, viewModelChosenSectionViewModelChosenSectionNullViewModelChos);
            this.tvChooseSection.setVisibility(viewModelChosenSectionViewModelChosenSectionNullVisible02);
        }
        // The click listener is attached only on a full rebind (bit 0x40), because mCallback6
        // never changes after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvPiMainAdd.setOnClickListener(mCallback6);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selroria.lib_process_inspection.business.main.PIMainViewModel viewModel = mViewModel;



        // sourceId is not checked because only one callback, with id 1, is created; when no view
        // model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAddClick();
        }
    }
}

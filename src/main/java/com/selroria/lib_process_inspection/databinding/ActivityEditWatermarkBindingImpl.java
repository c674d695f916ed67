/*
 * Concrete binding for the edit-watermark layout, which has no variables, so its only work is to
 * locate the views and fill the inherited fields. The constructor runs mapBindings over 18 slots,
 * hands slots 1 to 17 to the superclass constructor and keeps slot 0, the root ConstraintLayout,
 * for itself. The dirty-flag methods keep the binding protocol, but executeBindings has nothing to
 * apply, so a rebind only clears the flags.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.R;

public class ActivityEditWatermarkBindingImpl extends ActivityEditWatermarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; the cast index in the constructor
        // must equal the slot here, e.g. R.id.dv_time is slot 7 and dvTime is read from
        // bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar_edit_watermark, 1);
        sViewsWithIds.put(R.id.tv_apply, 2);
        sViewsWithIds.put(R.id.switch_apply_all, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.stv_dept_section, 5);
        sViewsWithIds.put(R.id.stv_user, 6);
        sViewsWithIds.put(R.id.dv_time, 7);
        sViewsWithIds.put(R.id.stv_unit, 8);
        sViewsWithIds.put(R.id.stv_site, 9);
        sViewsWithIds.put(R.id.stv_process, 10);
        sViewsWithIds.put(R.id.stv_weather, 11);
        sViewsWithIds.put(R.id.group_unit, 12);
        sViewsWithIds.put(R.id.stv_execution_unit, 13);
        sViewsWithIds.put(R.id.stv_construction_unit, 14);
        sViewsWithIds.put(R.id.stv_supervision_unit, 15);
        sViewsWithIds.put(R.id.stv_survey_unit, 16);
        sViewsWithIds.put(R.id.mtv_acceptance_text, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus the 17 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selroria.lib_common.ui.rich.DateView) bindings[7]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[12]
            , (com.selroria.lib_common.ui.rich.MultipleTextView) bindings[17]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[14]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[5]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[13]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[10]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[9]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[15]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[16]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[8]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[6]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.selroria.lib_common.widget.TopBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1; any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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

    /**
     * This layout has no variables; the value is never stored and every call returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, and it makes hasPendingBindings
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

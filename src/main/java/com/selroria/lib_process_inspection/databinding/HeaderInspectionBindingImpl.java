/*
 * Binds the header layout's views into the fields of HeaderInspectionBinding and binds no data
 * variables. A static table gives each view id a slot number. The public constructor has
 * mapBindings fill a 29-slot array from the root, and the private constructor casts each slot into
 * the superclass field that expects it. Binding state is one dirty-flag word guarded by this
 * object's lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * with nothing else to apply.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.R;

public class HeaderInspectionBindingImpl extends HeaderInspectionBinding {

    /**
     * Null tells mapBindings the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns, and slot 0 is taken by the
        // root. Each number must match the bindings[] index that the private constructor casts to
        // that view's type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_bind1, 1);
        sViewsWithIds.put(R.id.single_text_view_bind1, 2);
        sViewsWithIds.put(R.id.tv_group_procedure, 3);
        sViewsWithIds.put(R.id.tv_key_procedure_name, 4);
        sViewsWithIds.put(R.id.tv_check_items, 5);
        sViewsWithIds.put(R.id.tv_group_batch, 6);
        sViewsWithIds.put(R.id.single_text_view_batch_name, 7);
        sViewsWithIds.put(R.id.group_bind2_all, 8);
        sViewsWithIds.put(R.id.group_bind2, 9);
        sViewsWithIds.put(R.id.single_text_view_bind2, 10);
        sViewsWithIds.put(R.id.tv_view_bim, 11);
        sViewsWithIds.put(R.id.group_proportion, 12);
        sViewsWithIds.put(R.id.container_proportion, 13);
        sViewsWithIds.put(R.id.tv_proportion, 14);
        sViewsWithIds.put(R.id.iv_proportion_tip, 15);
        sViewsWithIds.put(R.id.number_view_proportion, 16);
        sViewsWithIds.put(R.id.tv_proportion_unit, 17);
        sViewsWithIds.put(R.id.group_part_percentage, 18);
        sViewsWithIds.put(R.id.group_inspected_percentage, 19);
        sViewsWithIds.put(R.id.single_text_view_inspected_percentage, 20);
        sViewsWithIds.put(R.id.tv_inspected_percentage_unit, 21);
        sViewsWithIds.put(R.id.group_part, 22);
        sViewsWithIds.put(R.id.single_text_view_part, 23);
        sViewsWithIds.put(R.id.group_current_percentage, 24);
        sViewsWithIds.put(R.id.number_view_current_percentage, 25);
        sViewsWithIds.put(R.id.tv_current_percentage_unit, 26);
        sViewsWithIds.put(R.id.tv_group_ought_to_date, 27);
        sViewsWithIds.put(R.id.date_view_ought_to_date, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the root at slot 0 plus the 28 table entries. A view added to the table
        // needs this count raised past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HeaderInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are watched. The casts follow the
        // superclass parameter order, not slot order: container_proportion sits in slot 13 yet
        // comes first. A slot of the wrong type throws ClassCastException, and a slot of the right
        // type but the wrong view binds that view silently.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.selroria.lib_common.ui.rich.DateView) bindings[28]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[1]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[24]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[19]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.selroria.lib_common.ui.rich.NumberView) bindings[25]
            , (com.selroria.lib_common.ui.rich.NumberView) bindings[16]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[7]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[2]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[10]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[20]
            , (com.selroria.lib_common.ui.rich.SingleTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[6]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[27]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then tags the root with this binding so
        // later lookups on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout because there are no variables or
                // expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released and schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means an invalidation whose executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is ignored, so the result is true even for variables this layout does
        // not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields there is no change to report, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false. The layout has
        // no expressions, so nothing is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

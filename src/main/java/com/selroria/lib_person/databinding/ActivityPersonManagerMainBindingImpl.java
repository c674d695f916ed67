/*
 * Concrete binding for activity_person_manager_main. It finds the layout's views once and passes
 * them to the abstract parent's constructor. A static table maps each view id to a slot in the
 * array produced by mapBindings, with slot 0 holding the root ConstraintLayout, and the
 * constructor casts each slot to its field's type. The binding stores no variables and watches no
 * fields, so the dirty-flag methods only set, test and clear mDirtyFlags.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ActivityPersonManagerMainBindingImpl extends ActivityPersonManagerMainBinding {

    /**
     * Null: mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 1 to 22 are used and index
        // 0 is left for the root, which is why mapBindings is asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_person_manager_main, 1);
        sViewsWithIds.put(R.id.tv_choose_dept, 2);
        sViewsWithIds.put(R.id.tv_choose_section, 3);
        sViewsWithIds.put(R.id.view_divider_bottom, 4);
        sViewsWithIds.put(R.id.refresh_person_manager_main, 5);
        sViewsWithIds.put(R.id.view_main_top, 6);
        sViewsWithIds.put(R.id.tv_main_top_person_info, 7);
        sViewsWithIds.put(R.id.tv_main_top_exam, 8);
        sViewsWithIds.put(R.id.tv_main_top_point_assessment, 9);
        sViewsWithIds.put(R.id.tv_group_person_info, 10);
        sViewsWithIds.put(R.id.pie_chat_person_info, 11);
        sViewsWithIds.put(R.id.view_exam_rank_bg, 12);
        sViewsWithIds.put(R.id.tv_group_exam_rank, 13);
        sViewsWithIds.put(R.id.iv_exam_rank_tip, 14);
        sViewsWithIds.put(R.id.view_exam_rank_divider, 15);
        sViewsWithIds.put(R.id.rv_exam_rank, 16);
        sViewsWithIds.put(R.id.tv_exam_rank_type, 17);
        sViewsWithIds.put(R.id.tv_group_deduction_statistics, 18);
        sViewsWithIds.put(R.id.view_deduction_statistics_divider, 19);
        sViewsWithIds.put(R.id.bar_chat_deduction_info, 20);
        sViewsWithIds.put(R.id.tv_deduction_type, 21);
        sViewsWithIds.put(R.id.view_status, 22);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonManagerMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot that sViewsWithIds assigned to that view's id. For example,
     * bar_chat_deduction_info maps to 20, so bindings[20] becomes barChatDeductionInfo. The 0
     * passed before them is the local field count, which matches onFieldChange watching nothing.
     */
    private ActivityPersonManagerMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (com.selroria.lib_basic.widget.RefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.selroria.lib_common.widget.TopBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (com.selroria.lib_common.widget.StatusView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 under the lock before requesting the rebind, so
                // hasPendingBindings reports true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock. With no expressions to evaluate nothing
        // else happens, and hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * Access is guarded by this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

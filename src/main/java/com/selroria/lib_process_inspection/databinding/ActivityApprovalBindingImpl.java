/*
 * Provides the concrete approval-screen binding. It finds the layout's views by id and hands them
 * to ActivityApprovalBinding. It binds no variables and watches no observables, so its dirty flag
 * only records whether a first pass is still pending. executeBindings just clears that flag and
 * never touches a view.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.ui.attachment.AttachmentView;
import com.selroria.lib_common.ui.rich.DateView;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.MultipleTextView;
import com.selroria.lib_common.ui.rich.OptionView;
import com.selroria.lib_common.ui.rich.ToggleView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.approval.ApprovalDataView;

public class ActivityApprovalBindingImpl extends ActivityApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root ConstraintLayout takes slot 0. Each id listed here takes slot 1 to 11, which is
        // the index the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_approval, 1);
        sViewsWithIds.put(R.id.tv_group_approval_info, 2);
        sViewsWithIds.put(R.id.toggle_view_status, 3);
        sViewsWithIds.put(R.id.option_view_back_node, 4);
        sViewsWithIds.put(R.id.date_view_end_time, 5);
        sViewsWithIds.put(R.id.mtv_message, 6);
        sViewsWithIds.put(R.id.ov_candidate_users, 7);
        sViewsWithIds.put(R.id.attachment_view, 8);
        sViewsWithIds.put(R.id.view_approval_data, 9);
        sViewsWithIds.put(R.id.btn_approval, 10);
        sViewsWithIds.put(R.id.status_view, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, one for the root and one for each of the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means there are no observable slots, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (AttachmentView) bindings[8]
            , (AppCompatButton) bindings[10]
            , (DateView) bindings[5]
            , (MultipleTextView) bindings[6]
            , (OptionView) bindings[4]
            , (OptionView) bindings[7]
            , (StatusView) bindings[11]
            , (ToggleView) bindings[3]
            , (TopBar) bindings[1]
            , (GroupView) bindings[2]
            , (ApprovalDataView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough, because any set bit only means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags under the lock. No view depends on a variable, so there
        // is nothing to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the activity_add_batch_ebs layout. At construction, mapBindings fills five view slots:
 * sViewsWithIds maps slots 2 to 4 by id, slot 0 is the root ConstraintLayout, and slot 1 is a
 * RecyclerView that has no entry in that table. The mDirtyFlags bit mask records what changed, and
 * setAdapter and invalidateAll set bits and request a rebind. executeBindings later reads and
 * clears the mask under the same lock and pushes the adapter into the RecyclerView.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;

public class ActivityAddBatchEbsBindingImpl extends ActivityAddBatchEbsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_add_batch_ebs, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_add_batch_ebs, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityAddBatchEbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddBatchEbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selroria.lib_basic.widget.RefreshLayout) bindings[4]
            , (com.selroria.lib_common.widget.TopBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial mask. Bit 0x2
                // alone still passes the 0x3 test in executeBindings, so the adapter, which is
                // null at first, is applied on the first pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the adapter variable is recognised; any other id leaves state unchanged and returns
        // false so callers can tell it was not applied.
        if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.batch.add.ebs.WbsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(com.selroria.lib_process_inspection.business.batch.add.ebs.WbsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed; setting it under the lock keeps it from being
            // lost to a concurrent clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting happen together, so changes made during binding set fresh bits
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.selroria.lib_process_inspection.business.batch.add.ebs.WbsAdapter adapter = mAdapter;

        // Either bit triggers the update: after setAdapter the mask is 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll it is 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the list fragment layout to a single adapter variable through a two-bit dirty mask.
 * setAdapter stores the adapter, sets bit 0x1 and requests a rebind. invalidateAll sets the
 * full-refresh bit 0x2. executeBindings clears the mask under the lock and hands the adapter to
 * the recycler view whenever either bit is set. No observable fields are tracked, so only the
 * setter and invalidation trigger updates.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;

public class FragmentPiListBindingImpl extends FragmentPiListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, into slot 2. The recycler view sits in slot 1
        // because it carries the adapter binding.
        sViewsWithIds.put(R.id.refresh_pi_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: 2 is the refresh layout and 1 is the recycler view, in the
        // order the base constructor expects.
        super(bindingComponent, root, 0
            , (com.selroria.lib_basic.widget.RefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags that mapBindings read from the root and the recycler view.
        this.rvPiList.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind attaches the current adapter, which
        // may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, the full-refresh bit, which the 0x3 mask includes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.adapter is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.list.PIListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.list.PIListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-apply the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a setter that runs during this pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        com.selroria.lib_process_inspection.business.list.PIListAdapter adapter = mAdapter;

        // 0x3 covers both bits, so either setAdapter or a full refresh re-applies the adapter. A
        // null adapter is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvPiList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}

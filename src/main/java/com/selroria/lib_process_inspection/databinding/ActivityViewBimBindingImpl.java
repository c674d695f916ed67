/*
 * Finds the toolbar and the list in activity_view_bim and keeps the adapter variable in a word of
 * pending-change bits. On the next rebind the adapter is handed to the list. setAdapter sets bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings clears the bits and
 * calls setAdapter on the list if either bit was set.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.bim.ViewBIMAdapter;
import com.selroria.lib_process_inspection.BR;

/**
 * Binds the views of activity_view_bim by id. Variables are kept for the screen to read back; the adapter variable, when set, goes to the list.
 */
public class ActivityViewBimBindingImpl extends ActivityViewBimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the two views take slots 1 and 2, and the array size below is 3.
        sViewsWithIds.put(R.id.top_bar_view_bim, 1);
        sViewsWithIds.put(R.id.rv_view_bim, 2);
    }

    public ActivityViewBimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityViewBimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind is requested after the views are stored, so the list receives the
        // current adapter, or null, on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the full-rebind bit, one place above the adapter bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the adapter id is known here; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.adapter == variableId) {
            setAdapter((ViewBIMAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable ViewBIMAdapter adapter) {
        // The field is written before its bit is set, so the rebind that the bit triggers reads
        // the new adapter.
        this.mAdapter = adapter;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // 0x3 covers the adapter bit and the full-rebind bit. After setAdapter the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the list gets the adapter. After invalidateAll alone the flags are
        // 0x2, and the list is given the current field again, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvViewBim.setAdapter(mAdapter);
        }
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the workspace binding by mapping the layout's views into slots and pushing the
 * adapter into the list view when it changes. Slot 0 is the root LinearLayout, slot 1 the
 * RecyclerView, and slots 2 and 3 the top bar and the refresh layout found by id. Bits in
 * mDirtyFlags record what changed: setAdapter and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits under the lock and then calls RecyclerView.setAdapter.
 */
package com.selroria.myluban.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.libsecurity.R;

public class FragmentWorkspaceBindingImpl extends FragmentWorkspaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These slot numbers must match the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_workspace, 2);
        sViewsWithIds.put(R.id.refresh_workspace, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private long mDirtyFlags = -1;

    public FragmentWorkspaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the RecyclerView, the top bar and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWorkspaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selroria.lib_basic.widget.RefreshLayout) bindings[3]
                , (com.selroria.libmodulebridge.view.HomeTopBar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes the current adapter,
        // even a null one, to the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, not only the adapter bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the adapter. Any other id is ignored and reported back as false.
        if (1 == variableId) {
            setAdapter((com.selroria.myluban.workbench.WorkbenchAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selroria.myluban.workbench.WorkbenchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setAdapter that arrives
            // during binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.myluban.workbench.WorkbenchAdapter adapter = mAdapter;
        // 0x3 covers both bits. After the constructor the flags are 0x2, and after setAdapter they
        // include 0x1, so either way the adapter is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}

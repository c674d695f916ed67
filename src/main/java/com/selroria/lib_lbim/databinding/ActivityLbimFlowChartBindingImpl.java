/*
 * Binds activity_lbim_flow_chart to its single variable, a FlowChartAdapter. The public
 * constructor has mapBindings fill a four-slot view array: 0 is the root LinearLayout, 1 is
 * rvFlowChart, 2 is the top bar and 3 is the refresh layout. It passes the array to the base class
 * and then calls invalidateAll. mDirtyFlags records pending work: 0x1 means the adapter changed
 * and 0x2 means a full refresh. Setters OR in a bit and request a rebind, and executeBindings
 * takes and clears the bits, then sets mAdapter on rvFlowChart.
 */
package com.selroria.lib_lbim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.lib_lbim.BR;
import com.selroria.lib_lbim.R;

/**
 * Data binding for activity_lbim_flow_chart. Its only expression sets the bound FlowChartAdapter on
 * rvFlowChart.
 */
public class ActivityLbimFlowChartBindingImpl extends ActivityLbimFlowChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds tells mapBindings which array slot each id-only view fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (rvFlowChart) carries an expression and is found by its binding_1 tag.
        sViewsWithIds.put(R.id.top_bar_flow_chart, 2);
        sViewsWithIds.put(R.id.srl_flow_chart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLbimFlowChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three mapped views, matching indexes 0 to 3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLbimFlowChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.selroria.lib_basic.widget.RefreshLayout) bindings[3]
            , (com.selroria.lib_common.widget.TopBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping has read them, so the views no longer carry binding tags.
        this.mboundView0.setTag(null);
        this.rvFlowChart.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask in executeBindings, so
                // the first pass sets the adapter even if setAdapter was never called, which
                // leaves it null in that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter variable is accepted. Any other id returns false so the caller knows it
        // was not consumed.
        if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_lbim.business.todo.FlowChartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selroria.lib_lbim.business.todo.FlowChartAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps bits from earlier changes that are still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_lbim.business.todo.FlowChartAdapter adapter = mAdapter;

        // For example, flags are 0x2 after invalidateAll and 0x1 or 0x3 after setAdapter. Each of
        // these is nonzero under the 0x3 mask, so the adapter is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rvFlowChart.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

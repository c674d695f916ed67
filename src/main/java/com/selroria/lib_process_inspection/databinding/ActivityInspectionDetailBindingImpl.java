/*
 * Connects two RecyclerViews in the inspection-detail layout to the knowledge and form adapters.
 * Setting either adapter stores it, marks a dirty bit under the object lock and requests a rebind.
 * executeBindings then hands only the marked adapters to their lists. Nothing is observed, so
 * onFieldChange marks nothing, and updates come only through the setters or invalidateAll.
 */
package com.selroria.lib_process_inspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.R;

public class ActivityInspectionDetailBindingImpl extends ActivityInspectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 13. Slots 1 and 2 are the two RecyclerViews, which have no entry
        // here and whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_inspection_detail, 3);
        sViewsWithIds.put(R.id.refresh_inspection_detail, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.header_inspection_detail, 6);
        sViewsWithIds.put(R.id.view_inspection_media, 7);
        sViewsWithIds.put(R.id.group_knowledge, 8);
        sViewsWithIds.put(R.id.group_remark, 9);
        sViewsWithIds.put(R.id.mtv_remark, 10);
        sViewsWithIds.put(R.id.group_form, 11);
        sViewsWithIds.put(R.id.view_approval_data, 12);
        sViewsWithIds.put(R.id.status_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityInspectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root, the two lists and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the adapters are plain fields, not observables, so no
        // updateRegistration is ever needed.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[11]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[8]
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[9]
            , (com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView) bindings[6]
            , (com.selroria.lib_common.ui.rich.MultipleTextView) bindings[10]
            , (com.selroria.lib_basic.widget.RefreshLayout) bindings[4]
            , (com.selroria.lib_common.widget.StatusView) bindings[13]
            , (com.selroria.lib_common.widget.TopBar) bindings[3]
            , (com.selroria.lib_process_inspection.business.approval.ApprovalDataView) bindings[12]
            , (com.selroria.lib_process_inspection.business.inspection.MediaView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to the root, and invalidateAll queues the first pass that
        // sets both adapters.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x5 and mask 0x6 both include 0x4, so a full refresh sets both lists'
                // adapters, even when an adapter is still null.
                mDirtyFlags = 0x4L;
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
        // Returns false for any BR id other than the two adapters, so the caller can tell the
        // variable does not belong here.
        boolean variableSet = true;
        if (BR.knowledgeAdapter == variableId) {
            setKnowledgeAdapter((com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter) variable);
        }
        else if (BR.formAdapter == variableId) {
            setFormAdapter((com.selroria.lib_process_inspection.business.inspection.detail.DetailFormAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKnowledgeAdapter(@Nullable com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter KnowledgeAdapter) {
        // Storing the adapter is not observed. Replacing it through this setter is the only way
        // the new value reaches the list.
        this.mKnowledgeAdapter = KnowledgeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.knowledgeAdapter);
        super.requestRebind();
    }
    @Override
    public void setFormAdapter(@Nullable com.selroria.lib_process_inspection.business.inspection.detail.DetailFormAdapter FormAdapter) {
        this.mFormAdapter = FormAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a setter call during the pass
        // triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter knowledgeAdapter = mKnowledgeAdapter;
        com.selroria.lib_process_inspection.business.inspection.detail.DetailFormAdapter formAdapter = mFormAdapter;

        // Mask 0x5 is the knowledge bit or the full-refresh bit. For example, after only
        // setFormAdapter the flags are 0x2, so this list is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setAdapter(knowledgeAdapter);
        }
        // Mask 0x6 is the form bit or 0x4. Passing a null adapter to RecyclerView detaches the
        // current one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setAdapter(formAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): knowledgeAdapter
        flag 1 (0x2L): formAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}

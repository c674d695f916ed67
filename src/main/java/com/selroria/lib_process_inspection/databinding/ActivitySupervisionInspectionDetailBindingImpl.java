/*
 * Wires the supervision inspection detail screen's eight views to fields of the base binding. It
 * also tracks two adapter variables in one word of pending-change bits. The constructor finds the
 * views through the id table, stores this binding on the root and asks for a first rebind. Each
 * setter records its value, sets its bit and requests another rebind. executeBindings takes and
 * clears the bits under the lock, and in this class it writes no view from them.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.approval.ApprovalDataView;
import com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView;
import com.selroria.lib_process_inspection.business.inspection.detail.DetailFormAdapter;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter;
import com.selroria.lib_process_inspection.BR;

/**
 * Binds the views of activity_supervision_inspection_detail by id. Variables are kept for the screen to read back.
 */
public class ActivitySupervisionInspectionDetailBindingImpl extends ActivitySupervisionInspectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these views take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.group_form, 2);
        sViewsWithIds.put(R.id.group_knowledge, 3);
        sViewsWithIds.put(R.id.header_supervision_inspection_detail, 4);
        sViewsWithIds.put(R.id.refresh_supervision_inspection_detail, 5);
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.top_bar_supervision_inspection_detail, 7);
        sViewsWithIds.put(R.id.view_approval_data, 8);
    }

    public ActivitySupervisionInspectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least the highest slot plus one, which here is 8 + 1 = 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySupervisionInspectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts read slots 1
        // to 8, in the slot numbers set in the id table.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (GroupView) bindings[2]
            , (GroupView) bindings[3]
            , (InspectionHeaderView) bindings[4]
            , (RefreshLayout) bindings[5]
            , (StatusView) bindings[6]
            , (TopBar) bindings[7]
            , (ApprovalDataView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared just above, and here the binding is stored as the root's
        // tag, so a later lookup of the binding for that view returns this object.
        setRootTag(root);
        // This is the last step, so the first rebind is requested only after the views are stored.
        // It also replaces the all-ones starting flags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit, one place above the variable bits 0x1 and 0x2. Plain
            // assignment drops any pending variable bits, because a full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a variable bit or the full bit, counts as pending. The lock
            // matches the one the setters use when they write the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its typed setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false so the caller learns the layout has
        // no such variable.
        if (BR.formAdapter == variableId) {
            setFormAdapter((DetailFormAdapter) variable);
            return true;
        }
        else if (BR.knowledgeAdapter == variableId) {
            setKnowledgeAdapter((KnowledgeAttachmentAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFormAdapter(@Nullable DetailFormAdapter formAdapter) {
        // The field is written before its bit is set, so the value is in place when the bit
        // triggers a rebind.
        this.mFormAdapter = formAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear of the change before executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.formAdapter);
        super.requestRebind();
    }

    @Override
    public void setKnowledgeAdapter(@Nullable KnowledgeAttachmentAdapter knowledgeAdapter) {
        this.mKnowledgeAdapter = knowledgeAdapter;
        synchronized(this) {
            // This is the knowledge adapter bit; setting both adapters gives 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.knowledgeAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the
            // rebind leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

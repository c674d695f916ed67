/*
 * Finds three id'd views of the media layout, a GroupView and two AttachmentViews for photos and
 * videos, under the root and hands them to the ViewMediaBinding fields. The layout declares no
 * variables: setVariable and onFieldChange return false, and executeBindings only takes and clears
 * mDirtyFlags. The flags therefore track only whether a pass is pending, for hasPendingBindings.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.BR;

/**
 * Binds the views of view_media by id.
 */
public class ViewMediaBindingImpl extends ViewMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the group view and the two attachment views take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_group_media, 1);
        sViewsWithIds.put(R.id.view_attachment_photo, 2);
        sViewsWithIds.put(R.id.view_attachment_video, 3);
    }

    public ViewMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both cast to AttachmentView; their order must match the base
        // constructor's photo and video parameters.
        super(bindingComponent, root, 0
            , (com.selroria.lib_common.ui.rich.GroupView) bindings[1]
            , (com.selroria.lib_common.ui.attachment.AttachmentView) bindings[2]
            , (com.selroria.lib_common.ui.attachment.AttachmentView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is rejected.
        return false;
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
    }

    /**
     * All bits start set, so a pass is pending until the constructor's invalidateAll sets the
     * flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_choose_media. mapBindings fills an array with the layout's views,
 * and the constructor passes them to the parent class. A dirty-flag word records what changed:
 * setMediaAdapter sets bit 0, invalidateAll sets bit 1, and both request a rebind. executeBindings
 * takes and clears the flags under the lock, then sets rvPhoto's adapter when either bit was set.
 */
package com.selroria.lib_basic.databinding;

import com.selroria.lib_basic.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_basic.BR;

public class ActivityChooseMediaBindingImpl extends ActivityChooseMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to array slots. Slot 0 is the root and slot 1 is rvPhoto, which has no
        // entry here and is found by mapBindings through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.tv_choose_folder, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable field is watched; onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the root and rvPhoto are cleared once the views have been collected.
        this.mboundView0.setTag(null);
        this.rvPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1, so the next executeBindings applies the
                // current adapter again.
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
        // Any other variable ID returns false, telling the caller this layout has no such
        // variable.
        if (BR.mediaAdapter == variableId) {
            setMediaAdapter((com.selroria.lib_basic.media.MediaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaAdapter(@Nullable com.selroria.lib_basic.media.MediaAdapter MediaAdapter) {
        this.mMediaAdapter = MediaAdapter;
        synchronized(this) {
            // Bit 0 marks the adapter as changed. The bit is set under the same lock that
            // executeBindings takes, so the change is not lost during a binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setter that runs during this pass sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_basic.media.MediaAdapter mediaAdapter = mMediaAdapter;
        // The mask 0x3 covers both bits. For example, flags 0x1 after setMediaAdapter or 0x2 after
        // invalidateAll both reach setAdapter, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvPhoto.setAdapter(mediaAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}

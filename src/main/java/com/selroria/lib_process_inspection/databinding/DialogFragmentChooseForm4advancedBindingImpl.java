/*
 * Finds the four views of dialog_fragment_choose_form4advanced and closes the dialog fragment
 * variable from the close button. It passes the adapter variable to the list. Setters set 0x1 for
 * the fragment and 0x2 for the adapter, invalidateAll sets 0x4, and each requests a rebind.
 * executeBindings clears the bits and calls setAdapter on the list only if the adapter bit or the
 * full-rebind bit was set.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4AdvancedDialogFragment;
import com.selroria.lib_process_inspection.BR;

/**
 * Binds the views of dialog_fragment_choose_form4advanced by id. Variables are kept for the screen to read back; the adapter variable, when set, goes to the list.
 */
public class DialogFragmentChooseForm4advancedBindingImpl extends DialogFragmentChooseForm4advancedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views take slots 1 to 4 and the root takes slot 0, so the bindings array has
        // size 5. The slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_dept, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    public DialogFragmentChooseForm4advancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentChooseForm4advancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared above, and here the binding is stored as the root's tag
        // so later lookups of the binding for that view return this object.
        setRootTag(root);
        // The close button dismisses the dialog fragment set as a variable, if any.
        this.ivClose.setOnClickListener(v -> {
            // The field is read at click time, so the fragment may be set after construction; a
            // null field makes the click do nothing.
            if (mDialogFragment != null) mDialogFragment.dismiss();
        });
        // This is the last constructor step, so the first rebind runs with the views and the click
        // handler in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the full-rebind bit, above the fragment bit 0x1 and the adapter bit 0x2.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type fails its cast.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((ChooseForm4AdvancedDialogFragment) variable);
            return true;
        }
        else if (BR.adapter == variableId) {
            setAdapter((ChooseForm4AdvancedDialogFragment.ChooseFormAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialogFragment(@Nullable ChooseForm4AdvancedDialogFragment dialogFragment) {
        // Stored before its bit is set. Bit 0x1 is outside the rebind mask, so this change does
        // not touch the list.
        this.mDialogFragment = dialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ChooseForm4AdvancedDialogFragment.ChooseFormAdapter adapter) {
        // Stored before bit 0x2 is set, so the rebind that the bit triggers reads the new adapter.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter called during the rebind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the adapter bit 0x2 plus the full-rebind bit 0x4. After both setters run the
        // flags are 0x3, and 0x3 & 0x6 = 0x2, so the list gets the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvDept.setAdapter(mAdapter);
        }
    }

    /**
     * All bits stay set until invalidateAll in the constructor sets the word to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

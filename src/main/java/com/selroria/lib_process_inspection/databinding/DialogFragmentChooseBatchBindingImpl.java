/*
 * Implements the choose-batch binding. It maps the inflated views into slots, wires the close icon
 * to dismiss the dialog fragment, and pushes the adapter into the batch list. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the object's lock and updates only the views tied to them. The click
 * callback reads mDialogFragment at the moment of the click, so changing the fragment needs no
 * view update.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.R;

public class DialogFragmentChooseBatchBindingImpl extends DialogFragmentChooseBatchBinding implements com.selroria.lib_process_inspection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are located by id into the given slot of the bindings array (slots 3
        // to 6); slots 0 to 2 (root, close icon, list) are filled by mapBindings without this
        // table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.status_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogFragmentChooseBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view index 0 to 6, which the private
        // constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selroria.lib_common.widget.StatusView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used to match these views once they are mapped; setRootTag then ties the
        // root view to this binding.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBatch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.selroria.lib_process_inspection.generated.callback.OnClickListener(this, 1);
        // Starts with flag 0x4, so the first pass installs the click listener and the current
        // adapter, which is null until setAdapter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because it selects both view
                // updates in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored; a known id paired with an object of another type fails at the cast.
        boolean variableSet = true;
        if (BR.dialogFragment == variableId) {
            setDialogFragment((com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment.ChooseBatchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Bit 0x1 is recorded, but no branch of executeBindings tests it, so a new fragment
            // changes no view; only the click callback sees it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the dialogFragment property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment.ChooseBatchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass hands the new adapter to the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass sets its bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment dialogFragment = mDialogFragment;
        com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment.ChooseBatchAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidation, because the listener object itself never changes.
            this.ivClose.setOnClickListener(mCallback11);
        }
        // Example: after setAdapter alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the list is
        // updated. After setDialogFragment alone they are 0x1, and 0x1 & 0x6 = 0, so this is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvBatch.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogFragment
        com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment dialogFragment = mDialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;



        // sourceId is not consulted because only one callback exists; a click before
        // setDialogFragment, or after it is set to null, does nothing.
        dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        if (dialogFragmentJavaLangObjectNull) {


            dialogFragment.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}

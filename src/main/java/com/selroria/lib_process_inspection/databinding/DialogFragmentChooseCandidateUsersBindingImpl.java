/*
 * Implements the candidate-users binding. The close icon dismisses the dialog fragment, and the
 * adapter variable is pushed into the list held privately in mboundView2. Each setter stores a
 * value, sets a bit in mDirtyFlags and asks for a rebind; executeBindings takes and clears the
 * bits under the object's lock and updates only the views tied to them. Because the click handler
 * reads mDialogFragment at click time, a new fragment needs no view update.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.R;

public class DialogFragmentChooseCandidateUsersBindingImpl extends DialogFragmentChooseCandidateUsersBinding implements com.selroria.lib_process_inspection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the hint, divider and confirm text are found by id, into slots 3 to 5; mapBindings
        // fills slots 0 to 2 without this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The list has no field in the base class, so this private reference is the only handle this
     * binding keeps for setting its adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DialogFragmentChooseCandidateUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover view indices 0 to 5, and the private constructor casts each into its
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseCandidateUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the matching tags once the views are mapped; setRootTag then ties the root view
        // to this binding.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.selroria.lib_process_inspection.generated.callback.OnClickListener(this, 1);
        // Starts with flag 0x4, so the first pass installs the listener and the current adapter,
        // which is null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 on its own selects both updates in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False signals an id this layout does not declare; a known id with an object of another
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.dialogFragment == variableId) {
            setDialogFragment((com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment.ChooseCandidateUsersAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit matters only to the click
            // handler, which reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the dialogFragment property hear of the change before the rebind runs.
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment.ChooseCandidateUsersAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 lies in the 0x6 mask, so the next pass sets this adapter on the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs mid-pass
            // re-marks its bit and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment dialogFragment = mDialogFragment;
        com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment.ChooseCandidateUsersAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidation, because the listener object never changes.
            this.ivClose.setOnClickListener(mCallback5);
        }
        // Example: setAdapter alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the list gets the
        // adapter. setDialogFragment alone leaves 0x1, and 0x1 & 0x6 is 0, so this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogFragment
        com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment dialogFragment = mDialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;



        // sourceId is not consulted because there is one callback; with no fragment set, the click
        // is dropped instead of dismissing anything.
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

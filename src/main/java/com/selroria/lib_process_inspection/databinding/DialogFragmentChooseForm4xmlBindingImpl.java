/*
 * Wires the choose-form dialog's ivClose click and rvDept adapter through a set of dirty bits.
 * Each setter stores its value, sets its bit under the instance lock, and requests a rebind.
 * executeBindings later takes and clears all bits in one step, then touches only the views whose
 * bits are set. Bit 0x4 is set only by invalidateAll, so the click listener is attached per full
 * invalidation, while the adapter is reapplied when bit 0x2 or 0x4 is set. A click goes through
 * mCallback into _internalCallbackOnClick, which dismisses whatever fragment is stored at click
 * time.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4XmlDialogFragment;

public class DialogFragmentChooseForm4xmlBindingImpl extends DialogFragmentChooseForm4xmlBinding implements com.selroria.lib_process_inspection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expressions take slots 3 and 4 of the bindings array.
        // Slots 0 to 2 are found through their tags.
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback;

    public DialogFragmentChooseForm4xmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root ConstraintLayout, 1 is ivClose, 2 is rvDept, 3
        // is tvHint and 4 is viewDivider. These match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseForm4xmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags served only to locate these views during mapping, so they are cleared once the
        // references are held.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDept.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.selroria.lib_process_inspection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value is replaced by 0x4
                // when the constructor calls this method.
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
        boolean variableSet = true;
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((ChooseForm4XmlDialogFragment) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((ChooseForm4XmlDialogFragment.ChooseFormAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogFragment(@Nullable ChooseForm4XmlDialogFragment DialogFragment) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        // Bit 0x1 is tested by no branch in executeBindings, so a new fragment changes no view.
        // The click handler reads mDialogFragment directly.
        super.requestRebind();
    }
    public void setAdapter(@Nullable ChooseForm4XmlDialogFragment.ChooseFormAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reapplies the adapter, even when it
            // is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields, and no field change ever
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step. A setter running concurrently then
            // sets bits for the following pass instead of losing them.
            mDirtyFlags = 0;
        }
        ChooseForm4XmlDialogFragment dialogFragment = mDialogFragment;
        ChooseForm4XmlDialogFragment.ChooseFormAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback);
        }
        // For example, after only setAdapter, dirtyFlags is 0x2. 0x2 & 0x4 is 0, so the listener
        // is left alone, and 0x2 & 0x6 is 0x2, so rvDept gets the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvDept.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChooseForm4XmlDialogFragment dialogFragment = mDialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;


        // When no fragment has been set, the click does nothing.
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

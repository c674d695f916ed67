/*
 * Wires the inspection-form chooser's ivClose click and rvDept adapter using three dirty bits. 0x1
 * marks a new fragment, 0x2 a new adapter, and 0x4 a full invalidation. Setters store the value,
 * set a bit under the lock and request a rebind. executeBindings swaps the bits out atomically,
 * attaches the click listener only on 0x4, and reassigns the adapter on 0x2 or 0x4. statusView and
 * tvConfirm are mapped but receive no bindings here, so the fragment has to drive them. A click
 * reaches _internalCallbackOnClick through mCallback and dismisses the stored fragment if there is
 * one.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment;

public class DialogFragmentChooseInspectionFormBindingImpl extends DialogFragmentChooseInspectionFormBinding implements com.selroria.lib_process_inspection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four plain id views fill slots 3 to 6. tv_confirm and status_view take the last two,
        // which is why the constructor reads bindings[5] and bindings[6] out of order.
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.status_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback;

    public DialogFragmentChooseInspectionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: 0 is root, 1 is ivClose, 2 is rvDept, 3 is tvHint, 4 is
        // viewDivider, 5 is tvConfirm and 6 is statusView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseInspectionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so that
        // statusView (6) precedes tvConfirm (5).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selroria.lib_common.widget.StatusView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Only the tagged views need their mapping tags cleared. The id-only views in slots 3 to 6
        // are left untouched.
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
                // Assigning rather than ORing replaces the all-ones initial value. The first pass
                // therefore runs exactly the 0x4 work, which also covers the adapter through the
                // 0x6 mask.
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
        // Returns false for ids this layout does not declare, so the caller can try elsewhere.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((ChooseInspectionFormDialogFragment) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((ChooseInspectionFormDialogFragment.ChooseInspectionFormAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogFragment(@Nullable ChooseInspectionFormDialogFragment DialogFragment) {
        // The value is stored before the bit is set, so the pending pass sees the new fragment.
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        // No branch in executeBindings tests 0x1, so this causes no view change. The fragment
        // matters only when the click handler reads it.
        super.requestRebind();
    }
    public void setAdapter(@Nullable ChooseInspectionFormDialogFragment.ChooseInspectionFormAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a null adapter is also applied and clears rvDept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits together under the lock keeps a concurrent setter's
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        ChooseInspectionFormDialogFragment dialogFragment = mDialogFragment;
        ChooseInspectionFormDialogFragment.ChooseInspectionFormAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback);
        }
        // For example, invalidateAll leaves 0x4. 0x4 & 0x4 attaches the listener, and 0x4 & 0x6 is
        // non-zero, so the adapter is also set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvDept.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChooseInspectionFormDialogFragment dialogFragment = mDialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = false;


        // A null fragment turns the click into a no-op.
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

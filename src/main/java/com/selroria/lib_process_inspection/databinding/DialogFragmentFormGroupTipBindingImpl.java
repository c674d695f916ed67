/*
 * Binds the group-tip dialog layout to two variables, a tip string and a dialog fragment, using a
 * dirty-bit mask. Setters store their value, set a bit and request a rebind. executeBindings reads
 * and clears the mask under the lock and writes only what changed. The tip text is refreshed when
 * the tip bit or the full-refresh bit is set. The close listener is attached only on a full
 * refresh, and a click dismisses the stored dialog fragment if there is one.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.generated.callback.OnClickListener;

public class DialogFragmentFormGroupTipBindingImpl extends DialogFragmentFormGroupTipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the hint and the divider are found by id. The close image and tip text sit in slots
        // 1 and 2 because they carry binding expressions.
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogFragmentFormGroupTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentFormGroupTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are deliberately out of order: tvHint comes from slot 3 and tvTip from slot 2,
        // which matches the slots assigned above. Swapping them would compile but bind the tip to
        // the wrong text view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the marker tags that mapBindings read, on the three views it located through
        // them.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Placed after every view and the listener are assigned, because the scheduled rebind
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit 0x4, which both masks in
                // executeBindings include, so any older bits are not needed.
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
        // The tip is checked first. An unknown id leaves everything untouched and returns false.
        if (BR.tip == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (BR.dialogFragment == variableId) {
            setDialogFragment((com.selroria.lib_process_inspection.business.form.FormGroupTipDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(@Nullable java.lang.String Tip) {
        // Bit 0x1 lies inside the 0x5 mask, so the next pass rewrites tvTip even when the value is
        // null.
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }
    @Override
    public void setDialogFragment(@Nullable com.selroria.lib_process_inspection.business.form.FormGroupTipDialogFragment DialogFragment) {
        // Bit 0x2 is in neither mask. Setting this field changes no view and only affects what a
        // later click dismisses.
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogFragment);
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
            // The copy-and-clear is done under the lock so that bits set by a concurrent setter
            // are kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tip
        java.lang.String tip = mTip;
        // dialogFragment
        com.selroria.lib_process_inspection.business.form.FormGroupTipDialogFragment dialogFragment = mDialogFragment;

        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback3);
        }
        // 0x5 is the tip bit plus the full-refresh bit. After setTip, 0x1 & 0x5 = 0x1 and the text
        // is written. After setDialogFragment, 0x2 & 0x5 = 0 and it is skipped. The adapter skips
        // the write when the text already matches.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tip);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialogFragment
        com.selroria.lib_process_inspection.business.form.FormGroupTipDialogFragment dialogFragment = mDialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        // Before a dialog fragment is set, the click is ignored.
        if (dialogFragmentJavaLangObjectNull) {



            dialogFragment.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): dialogFragment
        flag 2 (0x4L): null
    flag mapping end*/
}

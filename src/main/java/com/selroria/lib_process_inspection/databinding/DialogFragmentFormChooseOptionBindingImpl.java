/*
 * Binds the option-choosing dialog layout to two variables, a dialog fragment and an option
 * adapter, and tracks pending changes in a bit mask. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings then reads and clears the mask under the object lock
 * and pushes only the changed values into views. The close image gets its click listener only when
 * the full-refresh bit is set, and a click dismisses whatever dialog fragment is stored at that
 * moment. The constructor maps the views, clears their tags, creates the listener and only then
 * invalidates everything.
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

public class DialogFragmentFormChooseOptionBindingImpl extends DialogFragmentFormChooseOptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here with their slot in the
        // bindings array (3 and 4), so mapBindings can still locate them for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DialogFragmentFormChooseOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root layout, 1 the close image, 2 the recycler view, 3
        // the hint text and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentFormChooseOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reports a
        // change. The casts must follow the slot order listed for the array above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The view tags held the binding markers that mapBindings used to find these views;
        // clearing them leaves the tags free for other code.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDept.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // This must run last so the views and mCallback9 exist before the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the full-refresh bit, which both masks in
                // executeBindings include. Any pending 0x1 or 0x2 bits are therefore already
                // covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so a caller can tell that the
        // variable was ignored. A value of the wrong type causes a ClassCastException on the cast.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment.OptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogFragment(@Nullable com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment DialogFragment) {
        // No view reads this field during executeBindings. Only the click handler uses it, and it
        // reads the field at the time of the click.
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment.OptionAdapter Adapter) {
        // Bit 0x2 is covered by the 0x6 mask, so the next executeBindings hands this adapter to
        // rvDept. A null adapter is passed on unchanged.
        this.mAdapter = Adapter;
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
            // The mask is copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dialogFragment
        com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment dialogFragment = mDialogFragment;
        // adapter
        com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment.OptionAdapter adapter = mAdapter;

        // Only invalidateAll sets 0x4, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback9);
        }
        // 0x6 is the adapter bit plus the full-refresh bit. After setAdapter alone, 0x2 & 0x6 =
        // 0x2 and the adapter is applied. After setDialogFragment alone, 0x1 & 0x6 = 0 and nothing
        // is applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvDept.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialogFragment
        com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment dialogFragment = mDialogFragment;
        // dialogFragment != null
        boolean dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        // A click that comes before any dialog fragment has been set does nothing.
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

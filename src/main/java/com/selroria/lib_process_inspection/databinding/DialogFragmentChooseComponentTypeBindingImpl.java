/*
 * Finds the ten views of dialog_fragment_choose_component_type and wires the close button to the
 * dialog fragment variable. It passes the adapter variable to the component type list. Three
 * variables share one flag word: the dialog fragment sets 0x1, the adapter 0x2 and the view model
 * 0x4, while invalidateAll sets 0x8. Each setter records its value and asks for a rebind, and
 * executeBindings clears the word. It sets the list's adapter only when the adapter bit or the
 * full-rebind bit was among the cleared bits; the view model is stored for reading back and writes
 * to no view here.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeAdapter;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeDialogFragment;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel;
import com.selroria.lib_process_inspection.BR;

/**
 * Binds the views of dialog_fragment_choose_component_type by id. Variables are kept for the screen to read back; the adapter variable, when set, goes to the list.
 */
public class DialogFragmentChooseComponentTypeBindingImpl extends DialogFragmentChooseComponentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten views take slots 1 to 10 and the root holds slot 0, so the array size passed
        // below is 11. Each slot number must match the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_component_type, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_name_edit, 7);
        sViewsWithIds.put(R.id.tv_name_key, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.view_divider_component_type, 10);
    }

    public DialogFragmentChooseComponentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogFragmentChooseComponentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 to 10 to the view types the base binding expects. A view of another type
        // in the layout would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (StatusView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag after the root's layout tag is cleared, so later
        // lookups of the binding for that view find this object.
        setRootTag(root);
        // The close button dismisses the dialog fragment set as a variable, if any.
        this.ivClose.setOnClickListener(v -> {
            // The fragment is read when the button is clicked; while it is null, the click does
            // nothing.
            if (mDialogFragment != null) mDialogFragment.dismiss();
        });
        // Requested after the click handler exists, as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the full-rebind bit, above the three variable bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8L;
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
        // Three ids are accepted. Any other id returns false, and a value of the wrong type fails
        // its cast.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((ChooseComponentTypeDialogFragment) variable);
            return true;
        }
        else if (BR.adapter == variableId) {
            setAdapter((ChooseComponentTypeAdapter) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChooseComponentTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialogFragment(@Nullable ChooseComponentTypeDialogFragment dialogFragment) {
        this.mDialogFragment = dialogFragment;
        synchronized(this) {
            // Bit 0x1 is outside the rebind mask, because the fragment matters only to the click
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ChooseComponentTypeAdapter adapter) {
        // The field is written before bit 0x2 is set, so the rebind that follows gives the list
        // the new adapter.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChooseComponentTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is outside the rebind mask 0xa, so changing the view model requests a rebind
            // that updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and cleared under the lock, so a setter called during the
            // rebind keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x2 (adapter) plus 0x8 (full rebind). Setting the adapter and the view model
        // gives 0x6, and 0x6 & 0xa = 0x2, so the list is updated. Setting only the fragment and
        // the view model gives 0x5, and 0x5 & 0xa = 0, so nothing happens.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvComponentType.setAdapter(mAdapter);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets the word to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

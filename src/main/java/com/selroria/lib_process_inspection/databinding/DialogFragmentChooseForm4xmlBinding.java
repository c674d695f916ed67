/*
 * Holds typed references to the views of the dialog_fragment_choose_form4xml layout, plus two
 * bound variables: a ChooseForm4XmlDialogFragment and its ChooseFormAdapter. It builds on the
 * AndroidX ViewDataBinding base. Callers get an instance from an inflate overload, or from bind on
 * a view already inflated from this layout. Each path ends in ViewDataBinding, which creates the
 * concrete subclass for the layout id. The variable setters are abstract, so the subclass decides
 * how a new fragment or adapter reaches the views. The getters here only return the last value
 * stored in the protected fields.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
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

import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4XmlDialogFragment;

public abstract class DialogFragmentChooseForm4xmlBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvDept;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final View viewDivider;

    /**
     * Last fragment passed to setDialogFragment, or null until one is set. The subclass reads this
     * field when ivClose is clicked.
     */
    protected ChooseForm4XmlDialogFragment mDialogFragment;

    /**
     * Last adapter passed to setAdapter, or null until one is set. The subclass hands it to rvDept
     * on the next binding pass.
     */
    protected ChooseForm4XmlDialogFragment.ChooseFormAdapter mAdapter;

    /**
     * _localFieldCount goes only to the base class. The four views are stored exactly as the
     * caller passes them.
     */
    protected DialogFragmentChooseForm4xmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose, RecyclerView rvDept, AppCompatTextView tvHint, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDept = rvDept;
        this.tvHint = tvHint;
        this.viewDivider = viewDivider;
    }

    public abstract void setDialogFragment(@Nullable ChooseForm4XmlDialogFragment dialogFragment);

    @Nullable
    public ChooseForm4XmlDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    public abstract void setAdapter(@Nullable ChooseForm4XmlDialogFragment.ChooseFormAdapter adapter);

    @Nullable
    public ChooseForm4XmlDialogFragment.ChooseFormAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentChooseForm4xmlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds. The deprecated overload
        // below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseForm4xmlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentChooseForm4xmlBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_form4xml, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentChooseForm4xmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseForm4xmlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the root is inflated detached, with no parent
        // layout params applied.
        return ViewDataBinding.<DialogFragmentChooseForm4xmlBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_form4xml, null, false, component);
    }

    public static DialogFragmentChooseForm4xmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseForm4xmlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_fragment_choose_form4xml,
        // so that the base returns this binding type.
        return (DialogFragmentChooseForm4xmlBinding)bind(component, view, R.layout.dialog_fragment_choose_form4xml);
    }
}

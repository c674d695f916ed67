/*
 * Holds typed references to the views of the dialog_fragment_form_choose_option layout, plus two
 * bound variables: a FormChooseOptionDialogFragment and its OptionAdapter. It extends the AndroidX
 * ViewDataBinding base. Callers obtain an instance through an inflate overload or bind. Every path
 * ends in ViewDataBinding, which creates the subclass registered for this layout id. Setting the
 * variables is abstract, so the subclass decides how values reach the views, while the getters
 * here only return what was last stored.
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

import com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment;

public abstract class DialogFragmentFormChooseOptionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvDept;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final View viewDivider;

    /**
     * Last fragment given to setDialogFragment, or null until set. It is read back by
     * getDialogFragment.
     */
    protected FormChooseOptionDialogFragment mDialogFragment;

    /**
     * Last adapter given to setAdapter, or null until set. The subclass is expected to place it on
     * rvDept.
     */
    protected FormChooseOptionDialogFragment.OptionAdapter mAdapter;

    /**
     * The view references are kept as passed. Only _localFieldCount is forwarded to the base.
     */
    protected DialogFragmentFormChooseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose, RecyclerView rvDept, AppCompatTextView tvHint, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDept = rvDept;
        this.tvHint = tvHint;
        this.viewDivider = viewDivider;
    }

    public abstract void setDialogFragment(@Nullable FormChooseOptionDialogFragment dialogFragment);

    @Nullable
    public FormChooseOptionDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    public abstract void setAdapter(@Nullable FormChooseOptionDialogFragment.OptionAdapter adapter);

    @Nullable
    public FormChooseOptionDialogFragment.OptionAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentFormChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's current default component and delegates to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentFormChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentFormChooseOptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_form_choose_option, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentFormChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentFormChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // params.
        return ViewDataBinding.<DialogFragmentFormChooseOptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_form_choose_option, null, false, component);
    }

    public static DialogFragmentFormChooseOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentFormChooseOptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_fragment_form_choose_option, so that
        // the base returns this binding type.
        return (DialogFragmentFormChooseOptionBinding)bind(component, view, R.layout.dialog_fragment_form_choose_option);
    }
}

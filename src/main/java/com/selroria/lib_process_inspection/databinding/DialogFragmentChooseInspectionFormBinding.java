/*
 * Holds typed references to the views of the dialog_fragment_choose_inspection_form layout: a
 * close icon, a RecyclerView, a StatusView, a confirm text, a hint text and a divider. It also
 * holds two bound variables, a ChooseInspectionFormDialogFragment and its
 * ChooseInspectionFormAdapter. Instances come from the inflate overloads or from bind, each of
 * which ends in ViewDataBinding creating the concrete subclass for this layout id. Setters are
 * abstract and left to the subclass, while the getters only return the protected fields.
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

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment;

public abstract class DialogFragmentChooseInspectionFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvDept;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final View viewDivider;

    /**
     * Last fragment passed to setDialogFragment, or null until one is set. The subclass reads it
     * on an ivClose click.
     */
    protected ChooseInspectionFormDialogFragment mDialogFragment;

    /**
     * Last adapter passed to setAdapter, or null until one is set. The subclass applies it to
     * rvDept during binding.
     */
    protected ChooseInspectionFormDialogFragment.ChooseInspectionFormAdapter mAdapter;

    /**
     * Note the argument order: statusView and tvConfirm come before tvHint and viewDivider. The
     * subclass must cast its slots in this same order.
     */
    protected DialogFragmentChooseInspectionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose, RecyclerView rvDept, StatusView statusView,
        AppCompatTextView tvConfirm, AppCompatTextView tvHint, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDept = rvDept;
        this.statusView = statusView;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.viewDivider = viewDivider;
    }

    public abstract void setDialogFragment(@Nullable ChooseInspectionFormDialogFragment dialogFragment);

    @Nullable
    public ChooseInspectionFormDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    public abstract void setAdapter(@Nullable ChooseInspectionFormDialogFragment.ChooseInspectionFormAdapter adapter);

    @Nullable
    public ChooseInspectionFormDialogFragment.ChooseInspectionFormAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentChooseInspectionFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's current default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseInspectionFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentChooseInspectionFormBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_inspection_form, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentChooseInspectionFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseInspectionFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated without a parent and stays detached, so no parent layout params
        // apply.
        return ViewDataBinding.<DialogFragmentChooseInspectionFormBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_inspection_form, null, false, component);
    }

    public static DialogFragmentChooseInspectionFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseInspectionFormBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_fragment_choose_inspection_form.
        return (DialogFragmentChooseInspectionFormBinding)bind(component, view, R.layout.dialog_fragment_choose_inspection_form);
    }
}

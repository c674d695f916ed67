/*
 * Declares the close button, list, hint and divider views of dialog_fragment_choose_form4advanced.
 * It also declares two variables, the dialog fragment and the list adapter. The static inflate and
 * bind methods build the concrete binding from a new or an existing view. The forms without a
 * component pass DataBindingUtil's default one, and the forms without a parent inflate detached.
 * The concrete subclass implements both setters, which store into the protected fields that the
 * getters return.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4AdvancedDialogFragment;

/**
 * Binding for the dialog_fragment_choose_form4advanced layout: the forms an advanced form (PDF) can be generated for; its variables are the dialog fragment and the list adapter.
 */
public abstract class DialogFragmentChooseForm4advancedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This list receives the adapter variable on each rebind in which the adapter or full-rebind
     * bit is set.
     */
    @NonNull
    public final RecyclerView rvDept;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final View viewDivider;

    /**
     * Read by the close button's handler at click time; while it is null, a click does nothing.
     */
    @Nullable
    protected ChooseForm4AdvancedDialogFragment mDialogFragment;

    /**
     * Holds the adapter that was set last; it is null until one is set.
     */
    @Nullable
    protected ChooseForm4AdvancedDialogFragment.ChooseFormAdapter mAdapter;

    /**
     * Takes the views that the subclass has already found. All four fields are final and refer to
     * the same views for the binding's life.
     */
    protected DialogFragmentChooseForm4advancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose,
        RecyclerView rvDept,
        AppCompatTextView tvHint,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDept = rvDept;
        this.tvHint = tvHint;
        this.viewDivider = viewDivider;
    }

    public abstract void setDialogFragment(@Nullable ChooseForm4AdvancedDialogFragment dialogFragment);

    @Nullable
    public ChooseForm4AdvancedDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    public abstract void setAdapter(@Nullable ChooseForm4AdvancedDialogFragment.ChooseFormAdapter adapter);

    @Nullable
    public ChooseForm4AdvancedDialogFragment.ChooseFormAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentChooseForm4advancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseForm4advancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<DialogFragmentChooseForm4advancedBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_form4advanced, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentChooseForm4advancedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseForm4advancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller adds the returned root to a container.
        return ViewDataBinding.<DialogFragmentChooseForm4advancedBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_form4advanced, null, false, component);
    }

    public static DialogFragmentChooseForm4advancedBinding bind(@NonNull View view) {
        // Reuses a view that was inflated from this layout, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseForm4advancedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_fragment_choose_form4advanced.
        return (DialogFragmentChooseForm4advancedBinding)bind(component, view, R.layout.dialog_fragment_choose_form4advanced);
    }
}

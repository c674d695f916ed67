/*
 * Declares the close button, list and hint views of dialog_fragment_choose_back_node. It also
 * declares two variables: the dialog fragment and the adapter for the list of back nodes. Static
 * inflate and bind methods create the concrete binding for a new or an existing view, and the
 * shorter forms fill in DataBindingUtil's default component. The concrete subclass implements both
 * setters and stores the values in the protected fields. It uses the fragment when the close
 * button is clicked and gives the adapter to the list; the getters return whatever was stored
 * last.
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
import com.selroria.lib_process_inspection.business.approval.ChooseBackNodeDialogFragment;

/**
 * Binding for the dialog_fragment_choose_back_node layout: the list of nodes an approval can be sent back to; its variables are the dialog fragment and the list adapter.
 */
public abstract class DialogFragmentChooseBackNodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvBackNode;

    @NonNull
    public final AppCompatTextView tvHint;

    /**
     * Set through setDialogFragment. The close button's handler reads this field at click time, so
     * a fragment set after construction still takes effect.
     */
    @Nullable
    protected ChooseBackNodeDialogFragment mDialogFragment;

    /**
     * Holds the last adapter passed to setAdapter; the list receives it on the next rebind.
     */
    @Nullable
    protected ChooseBackNodeDialogFragment.BackNodeAdapter mAdapter;

    /**
     * The views arrive already found by the subclass from its id table. _localFieldCount is the
     * number of observable fields the binding tracks.
     */
    protected DialogFragmentChooseBackNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose,
        RecyclerView rvBackNode,
        AppCompatTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvBackNode = rvBackNode;
        this.tvHint = tvHint;
    }

    public abstract void setDialogFragment(@Nullable ChooseBackNodeDialogFragment dialogFragment);

    @Nullable
    public ChooseBackNodeDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    public abstract void setAdapter(@Nullable ChooseBackNodeDialogFragment.BackNodeAdapter adapter);

    @Nullable
    public ChooseBackNodeDialogFragment.BackNodeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentChooseBackNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseBackNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.<DialogFragmentChooseBackNodeBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_back_node, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentChooseBackNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseBackNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller adds the returned root to the dialog's
        // container.
        return ViewDataBinding.<DialogFragmentChooseBackNodeBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_back_node, null, false, component);
    }

    public static DialogFragmentChooseBackNodeBinding bind(@NonNull View view) {
        // Reuses a view that was inflated from this layout, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseBackNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_fragment_choose_back_node.
        return (DialogFragmentChooseBackNodeBinding)bind(component, view, R.layout.dialog_fragment_choose_back_node);
    }
}

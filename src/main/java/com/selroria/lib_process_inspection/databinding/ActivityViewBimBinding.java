/*
 * Declares the typed view fields and the adapter variable for the activity_view_bim layout, plus
 * the static entry points that create a binding from a new or an existing view. The inflate
 * overloads without a component pass DataBindingUtil's default component, and the short form
 * inflates with no parent and no attach. bind casts the base class lookup result to this type. The
 * concrete subclass supplies setAdapter and fills the protected field that getAdapter returns.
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
import androidx.recyclerview.widget.RecyclerView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.bim.ViewBIMAdapter;

/**
 * Binding for the activity_view_bim layout: the BIM component tree of an inspection; its variable is the tree adapter.
 */
public abstract class ActivityViewBimBinding extends ViewDataBinding {

    @NonNull
    public final TopBar topBarViewBim;

    @NonNull
    public final RecyclerView rvViewBim;

    /**
     * Holds the last adapter given to setAdapter. It stays null until one is set, or becomes null
     * again when null is passed.
     */
    @Nullable
    protected ViewBIMAdapter mAdapter;

    /**
     * Receives the views that the subclass has already found. The fields are final, so they refer
     * to the same views for the binding's whole life.
     */
    protected ActivityViewBimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBar topBarViewBim,
        RecyclerView rvViewBim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarViewBim = topBarViewBim;
        this.rvViewBim = rvViewBim;
    }

    public abstract void setAdapter(@Nullable ViewBIMAdapter adapter);

    @Nullable
    public ViewBIMAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityViewBimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewBimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityViewBimBinding>inflateInternal(inflater, R.layout.activity_view_bim, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewBimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewBimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<ActivityViewBimBinding>inflateInternal(inflater, R.layout.activity_view_bim, null, false, component);
    }

    public static ActivityViewBimBinding bind(@NonNull View view) {
        // Reuses a view that was inflated from this layout, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewBimBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_view_bim.
        return (ActivityViewBimBinding)bind(component, view, R.layout.activity_view_bim);
    }
}

/*
 * Gives typed access to the two views of the view_approval_data layout: a date view and a group
 * view. The inflate overloads create a fresh tree from the layout, and bind attaches to an
 * existing one. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated versions, which call into ViewDataBinding with the layout id.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.R;

/**
 * Abstract so that a concrete subclass can find the views and pass them to the protected
 * constructor.
 */
public abstract class ViewApprovalDataBinding extends ViewDataBinding {
    @NonNull
    public final com.selroria.lib_common.ui.rich.DateView dateViewActualTime;
    @NonNull
    public final com.selroria.lib_common.ui.rich.GroupView tvGroupActualTime;

    /**
     * Both views are stored as given and never reassigned, so the parameter order must match the
     * field each one belongs in.
     */
    protected ViewApprovalDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selroria.lib_common.ui.rich.DateView dateViewActualTime
        , com.selroria.lib_common.ui.rich.GroupView tvGroupActualTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateViewActualTime = dateViewActualTime;
        this.tvGroupActualTime = tvGroupActualTime;
    }

    @NonNull
    public static ViewApprovalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewApprovalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewApprovalDataBinding>inflateInternal(inflater, R.layout.view_approval_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewApprovalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewApprovalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the result in a container
        // later.
        return ViewDataBinding.<ViewApprovalDataBinding>inflateInternal(inflater, R.layout.view_approval_data, null, false, bindingComponent);
    }

    @NonNull
    public static ViewApprovalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewApprovalDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for a view already inflated
        // from view_approval_data.
        return (ViewApprovalDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_approval_data);
    }
}

/*
 * Binds the workspace fragment layout, exposing its RefreshLayout, its HomeTopBar and a bindable
 * WorkbenchAdapter whose setter subclasses implement. The static inflate and bind methods build an
 * instance for the workspace layout resource id through ViewDataBinding. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package com.selroria.myluban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.libmodulebridge.view.HomeTopBar;
import com.selroria.myluban.workbench.WorkbenchAdapter;

public abstract class FragmentWorkspaceBinding extends ViewDataBinding {

  @NonNull
  public final RefreshLayout refreshWorkspace;

  @NonNull
  public final HomeTopBar topBarWorkspace;

  /**
   * Null until setAdapter assigns it, and getAdapter returns it as is.
   */
  @Bindable
  protected WorkbenchAdapter mAdapter;

  protected FragmentWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshWorkspace, HomeTopBar topBarWorkspace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshWorkspace = refreshWorkspace;
    this.topBarWorkspace = topBarWorkspace;
  }

  public abstract void setAdapter(@Nullable WorkbenchAdapter adapter);

  @Nullable
  public WorkbenchAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is passed by the other inflate and by bind, so all of them build the same
    // binding type.
    return ViewDataBinding.<FragmentWorkspaceBinding>inflateInternal(inflater, 2131558810, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkspaceBinding>inflateInternal(inflater, 2131558810, null, false, component);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout, because the result of ViewDataBinding.bind is cast
    // to this type.
    return (FragmentWorkspaceBinding)bind(component, view, 2131558810);
  }
}

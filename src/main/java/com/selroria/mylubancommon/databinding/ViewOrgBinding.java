/*
 * Binding for the view_org layout: it holds the layout's BreadcrumbNavigationView in a final field
 * and an OrgAdapter that a subclass pushes into the layout through setAdapter. The inflate
 * overloads build a new view tree from R.layout.view_org, while the bind overloads wrap a tree
 * that already exists. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component.
 */
package com.selroria.mylubancommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.ui.view.BreadcrumbNavigationView;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.ui.view.OrgView;

public abstract class ViewOrgBinding extends ViewDataBinding {
  @NonNull
  public final BreadcrumbNavigationView navigateOrgView;

  /**
   * Written only by a subclass's setAdapter and returned unchanged by getAdapter, so it stays null
   * until an adapter is set.
   */
  @Bindable
  protected OrgView.OrgAdapter mAdapter;

  protected ViewOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadcrumbNavigationView navigateOrgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateOrgView = navigateOrgView;
  }

  public abstract void setAdapter(@Nullable OrgView.OrgAdapter adapter);

  @Nullable
  public OrgView.OrgAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ViewOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<ViewOrgBinding>inflateInternal(inflater, R.layout.view_org, parent, attachToParent, component);
  }

  @NonNull
  public static ViewOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false means the root gets no container layout parameters
    // and is attached nowhere.
    return ViewDataBinding.<ViewOrgBinding>inflateInternal(inflater, R.layout.view_org, null, false, component);
  }

  public static ViewOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrgBinding)bind(component, view, R.layout.view_org);
  }
}

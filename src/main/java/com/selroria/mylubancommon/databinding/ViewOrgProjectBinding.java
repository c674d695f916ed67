/*
 * Binding for the view_org_project layout, shaped like the plain org binding but carrying an
 * OrgProjectAdapter. It keeps the layout's BreadcrumbNavigationView in a final field and leaves
 * setAdapter to a subclass, which moves the adapter into the layout. Inflate overloads create a
 * fresh tree from R.layout.view_org_project, and bind overloads attach to an existing tree.
 * Overloads without a component argument delegate to the deprecated ones using DataBindingUtil's
 * default component.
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
import com.selroria.mylubancommon.ui.view.OrgProjectView;

public abstract class ViewOrgProjectBinding extends ViewDataBinding {
  @NonNull
  public final BreadcrumbNavigationView navigateOrgView;

  /**
   * Holds the last adapter given to setAdapter; getAdapter returns it as is and it is null before
   * the first call.
   */
  @Bindable
  protected OrgProjectView.OrgProjectAdapter mAdapter;

  protected ViewOrgProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadcrumbNavigationView navigateOrgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateOrgView = navigateOrgView;
  }

  public abstract void setAdapter(@Nullable OrgProjectView.OrgProjectAdapter adapter);

  @Nullable
  public OrgProjectView.OrgProjectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ViewOrgProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrgProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent contributes only layout parameters, and adding the root
    // to it is left to the caller.
    return ViewDataBinding.<ViewOrgProjectBinding>inflateInternal(inflater, R.layout.view_org_project, parent, attachToParent, component);
  }

  @NonNull
  public static ViewOrgProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrgProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<ViewOrgProjectBinding>inflateInternal(inflater, R.layout.view_org_project, null, false, component);
  }

  public static ViewOrgProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrgProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_org_project for the lookup to yield this binding type.
    return (ViewOrgProjectBinding)bind(component, view, R.layout.view_org_project);
  }
}

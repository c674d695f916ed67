/*
 * Abstract data-binding base for the rv_org_view_item layout, holding an image view, a text view
 * and a bindable item of type DeptOrgEntity.DeptOrgTree. The inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout id. bind routes through ViewDataBinding.bind
 * and casts the result. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setItem is abstract, and getItem just returns the stored
 * mItem.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.mylubancommon.events.DeptOrgEntity;

public abstract class RvOrgViewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOrgViewNext;

  @NonNull
  public final AppCompatTextView tvOrgViewName;

  @Bindable
  protected DeptOrgEntity.DeptOrgTree mItem;

  protected RvOrgViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOrgViewNext, AppCompatTextView tvOrgViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrgViewNext = ivOrgViewNext;
    this.tvOrgViewName = tvOrgViewName;
  }

  /**
   * Abstract, so the concrete subclass decides how the item is stored and pushed to the views;
   * null is allowed.
   */
  public abstract void setItem(@Nullable DeptOrgEntity.DeptOrgTree item);

  @Nullable
  public DeptOrgEntity.DeptOrgTree getItem() {
    return mItem;
  }

  @NonNull
  public static RvOrgViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null, and forwards to the deprecated
    // overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOrgViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rv_org_view_item and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<RvOrgViewItemBinding>inflateInternal(inflater, R.layout.rv_org_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvOrgViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOrgViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the result is a detached view
    // tree.
    return ViewDataBinding.<RvOrgViewItemBinding>inflateInternal(inflater, R.layout.rv_org_view_item, null, false, component);
  }

  @NonNull
  public static RvOrgViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOrgViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given view and this layout id; the cast to
    // RvOrgViewItemBinding relies on the view being inflated from rv_org_view_item.
    return (RvOrgViewItemBinding)ViewDataBinding.bind(component, view, R.layout.rv_org_view_item);
  }
}

/*
 * Declares the typed data-binding handle for the activity_add_batch_ebs layout. It exposes the
 * refresh layout, the top bar and the title text as final fields, and it holds a WbsAdapter
 * variable whose setter is left to subclasses. Each of the static inflate and bind overloads
 * funnels into ViewDataBinding.inflateInternal or bind with that one layout id. When no binding
 * component is given, they pass the default component.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.batch.add.ebs.WbsAdapter;

public abstract class ActivityAddBatchEbsBinding extends ViewDataBinding {
  public final RefreshLayout refreshAddBatchEbs;

  public final TopBar topBarAddBatchEbs;

  public final AppCompatTextView tvTitle;

  /**
   * Holds the current adapter variable, which the subclass setter writes and getAdapter reads
   * back; it is null until set.
   */
  protected WbsAdapter mAdapter;

  protected ActivityAddBatchEbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshAddBatchEbs, TopBar topBarAddBatchEbs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshAddBatchEbs = refreshAddBatchEbs;
    this.topBarAddBatchEbs = topBarAddBatchEbs;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the adapter and schedule a rebind so the layout picks it up.
   */
  public abstract void setAdapter(WbsAdapter adapter);

  public WbsAdapter getAdapter() {
    return mAdapter;
  }

  public static ActivityAddBatchEbsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchEbsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddBatchEbsBinding>inflateInternal(inflater, R.layout.activity_add_batch_ebs, root, attachToRoot, component);
  }

  public static ActivityAddBatchEbsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchEbsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAddBatchEbsBinding>inflateInternal(inflater, R.layout.activity_add_batch_ebs, null, false, component);
  }

  public static ActivityAddBatchEbsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchEbsBinding bind(View view, Object component) {
    return (ActivityAddBatchEbsBinding)bind(component, view, R.layout.activity_add_batch_ebs);
  }
}

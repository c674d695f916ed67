/*
 * Declares the view fields and the adapter variable for the activity_choose_batch layout, plus the
 * usual static inflate and bind factories. A concrete subclass must implement setAdapter and is
 * expected to store the value in mAdapter, which getAdapter returns. The factories create the
 * binding from the layout id through ViewDataBinding's static helpers.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchAdapter;

public abstract class ActivityChooseBatchBinding extends ViewDataBinding {

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TopBar topBarChooseBatchList;

  @Bindable
  protected ChooseBatchAdapter mAdapter;

  protected ActivityChooseBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshLayout, TopBar topBarChooseBatchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.topBarChooseBatchList = topBarChooseBatchList;
  }

  /**
   * Abstract, so the subclass decides how a new adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable ChooseBatchAdapter adapter);

  @Nullable
  public ChooseBatchAdapter getAdapter() {
    // Returns null before any adapter has been set.
    return mAdapter;
  }

  @NonNull
  public static ActivityChooseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choose_batch under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseBatchBinding>inflateInternal(inflater, R.layout.activity_choose_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityChooseBatchBinding>inflateInternal(inflater, R.layout.activity_choose_batch, null, false, component);
  }

  public static ActivityChooseBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_choose_batch.
    return (ActivityChooseBatchBinding)bind(component, view, R.layout.activity_choose_batch);
  }
}

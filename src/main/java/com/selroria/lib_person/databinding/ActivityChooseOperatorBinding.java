/*
 * Abstract binding for the activity_choose_operator layout, exposing its search field, refresh
 * layout, list and top bar, plus one bindable ChooseOperatorAdapter variable. The concrete
 * subclass implements setAdapter and copies the adapter into the list during a binding pass, while
 * getAdapter only reads the stored field. Static inflate and bind overloads resolve this layout's
 * binding through inflateInternal or the runtime bind call, using the default component when none
 * is given.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_person.ui.adapter.ChooseOperatorAdapter;

public abstract class ActivityChooseOperatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchOperator;

  @NonNull
  public final RefreshLayout refreshChooseOperator;

  @NonNull
  public final RecyclerView rvChooseOperator;

  @NonNull
  public final TopBar topBarChooseOperator;

  /**
   * Written by the subclass's setAdapter, which is why it is protected; it is null until an
   * adapter is set.
   */
  @Bindable
  protected ChooseOperatorAdapter mAdapter;

  protected ActivityChooseOperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtSearchOperator, RefreshLayout refreshChooseOperator,
      RecyclerView rvChooseOperator, TopBar topBarChooseOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchOperator = edtSearchOperator;
    this.refreshChooseOperator = refreshChooseOperator;
    this.rvChooseOperator = rvChooseOperator;
    this.topBarChooseOperator = topBarChooseOperator;
  }

  /**
   * ActivityChooseOperatorBindingImpl stores the adapter and marks it dirty, so the next binding
   * pass applies it to rvChooseOperator.
   */
  public abstract void setAdapter(@Nullable ChooseOperatorAdapter adapter);

  @Nullable
  public ChooseOperatorAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityChooseOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseOperatorBinding>inflateInternal(inflater, R.layout.activity_choose_operator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseOperatorBinding>inflateInternal(inflater, R.layout.activity_choose_operator, null, false, component);
  }

  public static ActivityChooseOperatorBinding bind(@NonNull View view) {
    // The view's tag must be layout/activity_choose_operator_0, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseOperatorBinding)bind(component, view, R.layout.activity_choose_operator);
  }
}

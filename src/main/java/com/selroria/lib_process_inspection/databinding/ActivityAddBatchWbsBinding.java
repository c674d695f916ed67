/*
 * Declares the typed data-binding handle for the activity_add_batch_wbs layout. It exposes a
 * StatusView, a top bar and a project-choice text view as final fields. It also holds three
 * binding variables, each with an abstract setter and a plain getter: a BIMAdapter, an
 * ObservableBoolean for the project pop-up state and an AddBatchWbsViewModel. Each of the static
 * inflate and bind overloads resolves to that one layout id, using the default binding component
 * unless one is passed.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel;
import com.selroria.lib_process_inspection.business.batch.add.wbs.BIMAdapter;

public abstract class ActivityAddBatchWbsBinding extends ViewDataBinding {
  public final StatusView statusView;

  public final TopBar topBarAddBatchWbs;

  public final AppCompatTextView tvChooseProject;

  protected BIMAdapter mAdapter;

  /**
   * Holds the ObservableBoolean instance itself: swapping in another instance goes through
   * setProjectPopWinShowing, while the value can change through the instance's own set method.
   */
  protected ObservableBoolean mProjectPopWinShowing;

  /**
   * Holds the view model variable; it is null until setVm is called, so getVm can return null.
   */
  protected AddBatchWbsViewModel mVm;

  protected ActivityAddBatchWbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView statusView, TopBar topBarAddBatchWbs, AppCompatTextView tvChooseProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.topBarAddBatchWbs = topBarAddBatchWbs;
    this.tvChooseProject = tvChooseProject;
  }

  public abstract void setAdapter(BIMAdapter adapter);

  public BIMAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setProjectPopWinShowing(ObservableBoolean projectPopWinShowing);

  public ObservableBoolean getProjectPopWinShowing() {
    return mProjectPopWinShowing;
  }

  public abstract void setVm(AddBatchWbsViewModel vm);

  public AddBatchWbsViewModel getVm() {
    return mVm;
  }

  public static ActivityAddBatchWbsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchWbsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddBatchWbsBinding>inflateInternal(inflater, R.layout.activity_add_batch_wbs, root, attachToRoot, component);
  }

  public static ActivityAddBatchWbsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchWbsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root, the view is inflated detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityAddBatchWbsBinding>inflateInternal(inflater, R.layout.activity_add_batch_wbs, null, false, component);
  }

  public static ActivityAddBatchWbsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchWbsBinding bind(View view, Object component) {
    // Passes this layout's id so the returned binding matches activity_add_batch_wbs before the
    // cast.
    return (ActivityAddBatchWbsBinding)bind(component, view, R.layout.activity_add_batch_wbs);
  }
}

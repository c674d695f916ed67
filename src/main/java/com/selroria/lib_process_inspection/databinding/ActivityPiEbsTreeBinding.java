/*
 * Declares the typed binding for R.layout.activity_pi_ebs_tree. It exposes the search field,
 * status view, top bar and project chooser text to callers, and holds three bindable variables.
 * The setters are abstract, so a concrete subclass decides how setting a variable marks views for
 * rebinding, while the getters here only return the stored field. The static inflate and bind
 * methods create a binding for that layout or attach one to an existing view.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeAdapter;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel;

public abstract class ActivityPiEbsTreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchEbs;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarEbsTree;

  @NonNull
  public final AppCompatTextView tvChooseProject;

  /**
   * These fields are written only by the subclass setters and read back unchanged by the getters.
   */
  @Bindable
  protected PIEBSTreeAdapter mAdapter;

  /**
   * An ObservableBoolean, so flipping its value, not only replacing the object, can update the
   * views.
   */
  @Bindable
  protected ObservableBoolean mProjectPopWinShowing;

  @Bindable
  protected PIEBSTreeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
   * already located by the subclass.
   */
  protected ActivityPiEbsTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearchEbs, StatusView statusView, TopBar topBarEbsTree,
      AppCompatTextView tvChooseProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchEbs = edtSearchEbs;
    this.statusView = statusView;
    this.topBarEbsTree = topBarEbsTree;
    this.tvChooseProject = tvChooseProject;
  }

  public abstract void setAdapter(@Nullable PIEBSTreeAdapter adapter);

  @Nullable
  public PIEBSTreeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setProjectPopWinShowing(@Nullable ObservableBoolean project_pop_win_showing);

  @Nullable
  public ObservableBoolean getProjectPopWinShowing() {
    return mProjectPopWinShowing;
  }

  public abstract void setVm(@Nullable PIEBSTreeViewModel vm);

  @Nullable
  public PIEBSTreeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityPiEbsTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiEbsTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding made for it.
    return ViewDataBinding.<ActivityPiEbsTreeBinding>inflateInternal(inflater, R.layout.activity_pi_ebs_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiEbsTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiEbsTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityPiEbsTreeBinding>inflateInternal(inflater, R.layout.activity_pi_ebs_tree, null, false, component);
  }

  public static ActivityPiEbsTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPiEbsTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_pi_ebs_tree.
    return (ActivityPiEbsTreeBinding)bind(component, view, R.layout.activity_pi_ebs_tree);
  }
}

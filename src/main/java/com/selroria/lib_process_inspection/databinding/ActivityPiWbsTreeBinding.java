package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeAdapter;

/**
 * Binding for activity_pi_wbs_tree. It exposes the views that have ids and holds the list adapter
 * as a bindable variable.
 */
public abstract class ActivityPiWbsTreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearchWbs;

  @NonNull
  public final RefreshLayout srlWbsTree;

  @NonNull
  public final TopBar topBarWbsTree;

  /**
   * Written only through setAdapter, which also schedules the rebind that hands it to the list.
   */
  @Bindable
  protected PIWBSTreeAdapter mAdapter;

  protected ActivityPiWbsTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearchWbs, RefreshLayout srlWbsTree, TopBar topBarWbsTree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchWbs = edtSearchWbs;
    this.srlWbsTree = srlWbsTree;
    this.topBarWbsTree = topBarWbsTree;
  }

  public abstract void setAdapter(@Nullable PIWBSTreeAdapter adapter);

  @Nullable
  public PIWBSTreeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityPiWbsTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because
   * it is used in Java code in which case casting is not required for
   * DataBindingComponent however if it
   * is called from Kotlin, one would have to cast it to DataBindingComponent.
   * Therefore type Object is
   * used to avoid the cast in Kotlin code.
   */
  @Deprecated
  @NonNull
  public static ActivityPiWbsTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiWbsTreeBinding>inflateInternal(inflater, R.layout.activity_pi_wbs_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiWbsTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes are not resolved against one
    // and the view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because
   * it is used in Java code in which case casting is not required for
   * DataBindingComponent however if it
   * is called from Kotlin, one would have to cast it to DataBindingComponent.
   * Therefore type Object is
   * used to avoid the cast in Kotlin code.
   */
  @Deprecated
  @NonNull
  public static ActivityPiWbsTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiWbsTreeBinding>inflateInternal(inflater, R.layout.activity_pi_wbs_tree, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pi_wbs_tree layout.
   */
  @NonNull
  public static ActivityPiWbsTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because
   * it is used in Java code in which case casting is not required for
   * DataBindingComponent however if it
   * is called from Kotlin, one would have to cast it to DataBindingComponent.
   * Therefore type Object is
   * used to avoid the cast in Kotlin code.
   */
  @Deprecated
  @NonNull
  public static ActivityPiWbsTreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPiWbsTreeBinding)bind(component, view, R.layout.activity_pi_wbs_tree);
  }
}

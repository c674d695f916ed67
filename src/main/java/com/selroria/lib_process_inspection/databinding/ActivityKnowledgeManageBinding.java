/*
 * Holds the knowledge-manage layout's view handles plus a bindable view model and adapter. It
 * offers static inflate and bind entry points that all resolve R.layout.activity_knowledge_manage
 * through ViewDataBinding. The vm and adapter setters are abstract, leaving a subclass to decide
 * how they reach the views; the getters return the stored fields.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAdapter;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel;

public abstract class ActivityKnowledgeManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKnowledgeManage;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarKnowledgeManage;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvSecondary;

  @Bindable
  protected KnowledgeManageViewModel mVm;

  @Bindable
  protected KnowledgeAdapter mAdapter;

  /**
   * The views are stored exactly as passed, so their order must match the parameter list.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityKnowledgeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKnowledgeManage, StatusView statusView, TopBar topBarKnowledgeManage,
      AppCompatTextView tvMain, AppCompatTextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKnowledgeManage = rvKnowledgeManage;
    this.statusView = statusView;
    this.topBarKnowledgeManage = topBarKnowledgeManage;
    this.tvMain = tvMain;
    this.tvSecondary = tvSecondary;
  }

  /**
   * A subclass must store the view model and request a rebind; getVm only returns mVm.
   */
  public abstract void setVm(@Nullable KnowledgeManageViewModel vm);

  @Nullable
  public KnowledgeManageViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable KnowledgeAdapter adapter);

  @Nullable
  public KnowledgeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityKnowledgeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeManageBinding>inflateInternal(inflater, R.layout.activity_knowledge_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach. The caller supplies the binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeManageBinding>inflateInternal(inflater, R.layout.activity_knowledge_manage, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast relies on the binding found being for
   * this layout id.
   */
  @NonNull
  public static ActivityKnowledgeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKnowledgeManageBinding)ViewDataBinding.bind(component, view, R.layout.activity_knowledge_manage);
  }
}

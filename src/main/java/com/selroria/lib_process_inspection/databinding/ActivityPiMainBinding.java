/*
 * Declares the binding for the activity_pi_main layout. It has seven view references, including a
 * status view and a plain top View, set once in the constructor. It also has three bindable
 * variables: two ObservableBoolean holders and a PIMainViewModel. Their setters are abstract and
 * their getters return the protected fields, so storing values and scheduling view updates belong
 * to a subclass. The inflate and bind factories mirror those of the other bindings and all resolve
 * to the activity_pi_main layout id.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.main.PIMainViewModel;

public abstract class ActivityPiMainBinding extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarPiMain;

  @NonNull
  public final AppCompatTextView tvChooseDept;

  @NonNull
  public final AppCompatTextView tvChooseSection;

  @NonNull
  public final AppCompatTextView tvPiMainAdd;

  @NonNull
  public final AppCompatTextView tvPiMainTodo;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Holds the ObservableBoolean instance itself, not its value. The getter returns that same
   * instance, so changes made through it are seen by everything else holding it.
   */
  @Bindable
  protected ObservableBoolean mDeptPopWinShowing;

  @Bindable
  protected ObservableBoolean mSectionPopWinShowing;

  @Bindable
  protected PIMainViewModel mViewModel;

  protected ActivityPiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView statusView, TopBar topBarPiMain, AppCompatTextView tvChooseDept,
      AppCompatTextView tvChooseSection, AppCompatTextView tvPiMainAdd,
      AppCompatTextView tvPiMainTodo, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.topBarPiMain = topBarPiMain;
    this.tvChooseDept = tvChooseDept;
    this.tvChooseSection = tvChooseSection;
    this.tvPiMainAdd = tvPiMainAdd;
    this.tvPiMainTodo = tvPiMainTodo;
    this.viewTop = viewTop;
  }

  /**
   * Left abstract. The getters read the protected fields, so a subclass setter must assign them
   * for getDeptPopWinShowing and the others to return the new value.
   */
  public abstract void setDeptPopWinShowing(@Nullable ObservableBoolean deptPopWinShowing);

  @Nullable
  public ObservableBoolean getDeptPopWinShowing() {
    return mDeptPopWinShowing;
  }

  public abstract void setSectionPopWinShowing(@Nullable ObservableBoolean sectionPopWinShowing);

  @Nullable
  public ObservableBoolean getSectionPopWinShowing() {
    return mSectionPopWinShowing;
  }

  public abstract void setViewModel(@Nullable PIMainViewModel viewModel);

  @Nullable
  public PIMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiMainBinding>inflateInternal(inflater, R.layout.activity_pi_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiMainBinding>inflateInternal(inflater, R.layout.activity_pi_main, null, false, component);
  }

  @NonNull
  public static ActivityPiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view was inflated from activity_pi_main.
    return (ActivityPiMainBinding)bind(component, view, R.layout.activity_pi_main);
  }
}

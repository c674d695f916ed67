/*
 * Declares the typed binding for the group-tip dialog layout. It holds four view references, two
 * bindable variables (a dialog fragment and a tip string) and static factories. The inflate
 * variants build the view tree from R.layout.dialog_fragment_form_group_tip, and bind wraps a view
 * that already exists. Both use the default binding component unless one is passed in. The setters
 * are abstract, and the concrete subclass decides how a new value reaches the views.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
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

import com.selroria.lib_process_inspection.business.form.FormGroupTipDialogFragment;

public abstract class DialogFragmentFormGroupTipBinding extends ViewDataBinding {
  /**
   * The subclass supplies these views from its mapped bindings array. _localFieldCount tells the
   * base class how many observable fields it watches.
   */
  protected DialogFragmentFormGroupTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvHint,
      AppCompatTextView tvTip, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
  }

  @Bindable
  protected FormGroupTipDialogFragment mDialogFragment;

  /**
   * Also exposed through BR.tip, which the subclass uses to route setVariable to setTip.
   */
  @Bindable
  protected String mTip;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvTip;

  public final View viewDivider;

  public abstract void setDialogFragment(@Nullable FormGroupTipDialogFragment dialogFragment);

  @Nullable
  public FormGroupTipDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  public abstract void setTip(@Nullable String tip);

  public String getTip() {
    return mTip;
  }

  @NonNull
  public static DialogFragmentFormGroupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is whatever
    // DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFormGroupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, typed through
    // the explicit type argument.
    return ViewDataBinding.<DialogFragmentFormGroupTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_form_group_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFormGroupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFormGroupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<DialogFragmentFormGroupTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_form_group_tip, null, false, component);
  }

  public static DialogFragmentFormGroupTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFormGroupTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (DialogFragmentFormGroupTipBinding)bind(component, view, R.layout.dialog_fragment_form_group_tip);
  }
}

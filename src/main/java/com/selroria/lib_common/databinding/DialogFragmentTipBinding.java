/*
 * Abstract binding for the tip dialog layout. The constructor stores four views, and a subclass
 * implements setDialogFragment to fill the bindable mDialogFragment that getDialogFragment
 * returns. All the static inflate and bind methods reach ViewDataBinding with
 * R.layout.dialog_fragment_tip, and the shorter forms supply DataBindingUtil's default component.
 */
package com.selroria.lib_common.databinding;

import com.selroria.lib_common.R;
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

import com.selroria.lib_common.ui.fragment.TipDialogFragment;

/**
 * Base binding for dialog_fragment_tip. It exposes four views and one bindable variable, the
 * dialog fragment that ivClose dismisses.
 */
public abstract class DialogFragmentTipBinding extends ViewDataBinding {
  protected DialogFragmentTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvHint,
      AppCompatTextView tvTip, View viewDivider) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
  }

  @Bindable
  protected TipDialogFragment mDialogFragment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final View viewDivider;

  public abstract void setDialogFragment(@Nullable TipDialogFragment dialogFragment);

  @Nullable
  public TipDialogFragment getDialogFragment() {
    // Returns null if no dialog fragment has been set.
    return mDialogFragment;
  }

  @NonNull
  public static DialogFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root; with attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_tip, null, false, component);
  }

  public static DialogFragmentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_fragment_tip layout, because the cast assumes the binding
    // found for that layout is of this type.
    return (DialogFragmentTipBinding)bind(component, view, R.layout.dialog_fragment_tip);
  }
}

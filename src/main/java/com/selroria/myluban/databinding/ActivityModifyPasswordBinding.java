/*
 * Binds the modify-password screen layout. It holds final references to its submit button, three
 * password inputs, top bar and three error labels, plus a bindable ModifyPasswordViewModel.
 * Subclasses implement the view-model setter, while the static inflate and bind methods create an
 * instance through ViewDataBinding for the same layout resource id. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.selroria.myluban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.myluban.viewmodels.ModifyPasswordViewModel;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSubmitPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtNewPasswordAgain;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final TopBar topbarModifyPassword;

  @NonNull
  public final AppCompatTextView tvErrorConfirmNewPassword;

  @NonNull
  public final AppCompatTextView tvErrorNewPassword;

  @NonNull
  public final AppCompatTextView tvErrorOldPassword;

  /**
   * Read by getModifyPasswordViewModel, and null until a setter assigns it.
   */
  @Bindable
  protected ModifyPasswordViewModel mModifyPasswordViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout tracks. The view
   * arguments are stored unchanged.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitPassword, TextInputEditText edtNewPassword,
      TextInputEditText edtNewPasswordAgain, TextInputEditText edtOldPassword,
      TopBar topbarModifyPassword, AppCompatTextView tvErrorConfirmNewPassword,
      AppCompatTextView tvErrorNewPassword, AppCompatTextView tvErrorOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitPassword = btnSubmitPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordAgain = edtNewPasswordAgain;
    this.edtOldPassword = edtOldPassword;
    this.topbarModifyPassword = topbarModifyPassword;
    this.tvErrorConfirmNewPassword = tvErrorConfirmNewPassword;
    this.tvErrorNewPassword = tvErrorNewPassword;
    this.tvErrorOldPassword = tvErrorOldPassword;
  }

  public abstract void setModifyPasswordViewModel(@Nullable ModifyPasswordViewModel modifyPasswordViewModel);

  @Nullable
  public ModifyPasswordViewModel getModifyPasswordViewModel() {
    return mModifyPasswordViewModel;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same layout resource id that the other inflate and bind pass, so every path
    // builds the same binding type.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, 2131558552, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, 2131558552, null, false, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the matching layout, and the result of ViewDataBinding.bind is cast
    // to this type.
    return (ActivityModifyPasswordBinding)bind(component, view, 2131558552);
  }
}

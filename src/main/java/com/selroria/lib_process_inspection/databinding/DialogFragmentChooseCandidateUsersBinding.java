/*
 * Declares the typed view holder for the candidate-users dialog layout. It holds final references
 * to the close icon, confirm and hint texts and divider, plus two bindable variables: the owning
 * dialog fragment and its adapter. The layout's list has no field here, so callers get no direct
 * handle to it and fill it through the adapter variable. The setters are abstract and left to the
 * subclass, while the getters return the stored fields. Every inflate and bind overload routes to
 * ViewDataBinding with the dialog_fragment_choose_candidate_users layout, and the short forms
 * supply DataBindingUtil's default component.
 */
package com.selroria.lib_process_inspection.databinding;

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

import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment;

public abstract class DialogFragmentChooseCandidateUsersBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatImageView ivClose;

  @NonNull

  public final AppCompatTextView tvConfirm;

  @NonNull

  public final AppCompatTextView tvHint;

  @NonNull

  public final View viewDivider;

  /**
   * Stored for getDialogFragment; the subclass sets it and then schedules a rebind.
   */
  @Bindable

  protected ChooseCandidateUsersDialogFragment mDialogFragment;

  @Bindable

  protected ChooseCandidateUsersDialogFragment.ChooseCandidateUsersAdapter mAdapter;

  /**
   * Keeps the views located during inflation; the list is not among them.
   */
  protected DialogFragmentChooseCandidateUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvConfirm,
      AppCompatTextView tvHint, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.viewDivider = viewDivider;
  }

  public abstract void setDialogFragment(@Nullable ChooseCandidateUsersDialogFragment dialogFragment);

  @Nullable
  public ChooseCandidateUsersDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  public abstract void setAdapter(@Nullable ChooseCandidateUsersDialogFragment.ChooseCandidateUsersAdapter adapter);

  @Nullable
  public ChooseCandidateUsersDialogFragment.ChooseCandidateUsersAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentChooseCandidateUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal; the shorter overloads supply the default
   * component.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentChooseCandidateUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseCandidateUsersBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_candidate_users, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogFragmentChooseCandidateUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseCandidateUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseCandidateUsersBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_candidate_users, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  public static DialogFragmentChooseCandidateUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChooseCandidateUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentChooseCandidateUsersBinding)bind(component, view, R.layout.dialog_fragment_choose_candidate_users);
  }
}

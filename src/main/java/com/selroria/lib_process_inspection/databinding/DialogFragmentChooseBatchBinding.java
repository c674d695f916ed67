/*
 * Declares the typed view holder for the choose-batch dialog layout. It keeps final references to
 * the close icon, batch list, status view, delete and hint texts and divider, plus two bindable
 * variables: the owning dialog fragment and the list adapter. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views; the getters return the stored
 * field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the same layout resource, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment;

public abstract class DialogFragmentChooseBatchBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatImageView ivClose;

  @NonNull

  public final RecyclerView rvBatch;

  @NonNull

  public final StatusView statusView;

  @NonNull

  public final AppCompatTextView tvDelete;

  @NonNull

  public final AppCompatTextView tvHint;

  @NonNull

  public final View viewDivider;

  /**
   * Read back by getDialogFragment; the subclass assigns it in setDialogFragment before it
   * schedules a rebind.
   */
  @Bindable

  protected ChooseBatchDialogFragment mDialogFragment;

  @Bindable

  protected ChooseBatchDialogFragment.ChooseBatchAdapter mAdapter;

  /**
   * Receives views already located in the inflated layout and keeps them for the binding's
   * lifetime; _localFieldCount is passed straight to the base class.
   */
  protected DialogFragmentChooseBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvBatch, StatusView statusView,
      AppCompatTextView tvDelete, AppCompatTextView tvHint, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvBatch = rvBatch;
    this.statusView = statusView;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
    this.viewDivider = viewDivider;
  }

  public abstract void setDialogFragment(@Nullable ChooseBatchDialogFragment dialogFragment);

  @Nullable
  public ChooseBatchDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  public abstract void setAdapter(@Nullable ChooseBatchDialogFragment.ChooseBatchAdapter adapter);

  @Nullable
  public ChooseBatchDialogFragment.ChooseBatchAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogFragmentChooseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes unchanged to inflateInternal; the three-argument form fills it
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentChooseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseBatchBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_batch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogFragmentChooseBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseBatchBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_batch, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogFragmentChooseBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class bind to this layout's binding type.
   */
  @Deprecated
  public static DialogFragmentChooseBatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentChooseBatchBinding)bind(component, view, R.layout.dialog_fragment_choose_batch);
  }
}

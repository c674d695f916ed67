/*
 * Declares the typed view holder for the component-type dialog layout. It holds final references
 * to a name input with its key and edit texts, the close icon, the component-type list, a status
 * view, confirm and hint texts and two dividers. It also holds three bindable variables: the
 * dialog fragment, the adapter and a view model. The setters are abstract, so a concrete subclass
 * decides which views react to each variable; the getters return the stored fields. All inflate
 * and bind overloads go through ViewDataBinding with the dialog_fragment_choose_component_type
 * layout, and the short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeAdapter;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeDialogFragment;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel;

public abstract class DialogFragmentChooseComponentTypeBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatEditText edtName;

  @NonNull

  public final AppCompatImageView ivClose;

  @NonNull

  public final RecyclerView rvComponentType;

  @NonNull

  public final StatusView statusView;

  @NonNull

  public final AppCompatTextView tvConfirm;

  @NonNull

  public final AppCompatTextView tvHint;

  @NonNull

  public final AppCompatTextView tvNameEdit;

  @NonNull

  public final AppCompatTextView tvNameKey;

  @NonNull

  public final View viewDivider;

  @NonNull

  public final View viewDividerComponentType;

  /**
   * Stored for getDialogFragment; the subclass setter assigns it.
   */
  @Bindable

  protected ChooseComponentTypeDialogFragment mDialogFragment;

  /**
   * Holds the list adapter for getAdapter; how it reaches rvComponentType is decided by the
   * subclass setter.
   */
  @Bindable

  protected ChooseComponentTypeAdapter mAdapter;

  /**
   * A third bindable variable, unlike the two choose-dialog bindings alongside it, which hold only
   * a fragment and an adapter.
   */
  @Bindable

  protected ChooseComponentTypeViewModel mViewModel;

  /**
   * Takes the ten views in the listed order, already located during inflation; _localFieldCount
   * goes straight to the base class.
   */
  protected DialogFragmentChooseComponentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtName, AppCompatImageView ivClose,
      RecyclerView rvComponentType, StatusView statusView, AppCompatTextView tvConfirm,
      AppCompatTextView tvHint, AppCompatTextView tvNameEdit, AppCompatTextView tvNameKey,
      View viewDivider, View viewDividerComponentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.ivClose = ivClose;
    this.rvComponentType = rvComponentType;
    this.statusView = statusView;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvNameEdit = tvNameEdit;
    this.tvNameKey = tvNameKey;
    this.viewDivider = viewDivider;
    this.viewDividerComponentType = viewDividerComponentType;
  }

  /**
   * Abstract: the implementing class stores the fragment and decides what, if anything, rebinds.
   */
  public abstract void setDialogFragment(@Nullable ChooseComponentTypeDialogFragment dialogFragment);

  @Nullable
  public ChooseComponentTypeDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  public abstract void setAdapter(@Nullable ChooseComponentTypeAdapter adapter);

  @Nullable
  public ChooseComponentTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract: how a view-model change reaches the views is left to the implementing class.
   */
  public abstract void setViewModel(@Nullable ChooseComponentTypeViewModel viewModel);

  /**
   * Returns the field as last stored, which is null before any setViewModel call.
   */
  @Nullable
  public ChooseComponentTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentChooseComponentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes unchanged to inflateInternal; the three-argument form fills it
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentChooseComponentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseComponentTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_component_type, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller places the root view itself.
   */
  @NonNull
  public static DialogFragmentChooseComponentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseComponentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseComponentTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_component_type, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than creating one.
   */
  public static DialogFragmentChooseComponentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class bind to this layout's binding type.
   */
  @Deprecated
  public static DialogFragmentChooseComponentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentChooseComponentTypeBinding)bind(component, view, R.layout.dialog_fragment_choose_component_type);
  }
}

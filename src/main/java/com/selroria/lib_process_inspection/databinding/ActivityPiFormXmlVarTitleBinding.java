/*
 * Declares the binding for the activity_pi_form_xml_var_title layout. It holds six view
 * references, filled once by the constructor, and two bindable variables: an adapter and a
 * reference value. Their setters are abstract, so a subclass records the change and schedules a
 * rebind. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every route yields this binding type for this layout.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.form.PIFormXmlVarTitleAdapter;

public abstract class ActivityPiFormXmlVarTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final Group groupBtn;

  @NonNull
  public final RecyclerView rvXmlVarTitle;

  @NonNull
  public final TopBar topBarXmlVarTitle;

  @NonNull
  public final AppCompatTextView tvXmlVarTitleTip;

  /**
   * Last adapter handed to setAdapter. The getter returns it as stored, possibly null, even before
   * the next binding pass has applied it to the list.
   */
  @Bindable
  protected PIFormXmlVarTitleAdapter mAdapter;

  /**
   * Last string handed to setReferenceValue; it may be null.
   */
  @Bindable
  protected String mReferenceValue;

  protected ActivityPiFormXmlVarTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClear, AppCompatButton btnDone, Group groupBtn,
      RecyclerView rvXmlVarTitle, TopBar topBarXmlVarTitle, AppCompatTextView tvXmlVarTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.groupBtn = groupBtn;
    this.rvXmlVarTitle = rvXmlVarTitle;
    this.topBarXmlVarTitle = topBarXmlVarTitle;
    this.tvXmlVarTitleTip = tvXmlVarTitleTip;
  }

  public abstract void setAdapter(@Nullable PIFormXmlVarTitleAdapter adapter);

  @Nullable
  public PIFormXmlVarTitleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and request a rebind after storing
   * it.
   */
  public abstract void setReferenceValue(@Nullable String referenceValue);

  @Nullable
  public String getReferenceValue() {
    return mReferenceValue;
  }

  @NonNull
  public static ActivityPiFormXmlVarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPiFormXmlVarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiFormXmlVarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below with the same layout id. Root and attachToRoot
    // keep their LayoutInflater meaning, so passing false with a parent uses the parent only for
    // layout parameters.
    return ViewDataBinding.<ActivityPiFormXmlVarTitleBinding>inflateInternal(inflater, R.layout.activity_pi_form_xml_var_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPiFormXmlVarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiFormXmlVarTitleBinding>inflateInternal(inflater, R.layout.activity_pi_form_xml_var_title, null, false, component);
  }

  @NonNull
  public static ActivityPiFormXmlVarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiFormXmlVarTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one. The cast assumes the view was
    // inflated from activity_pi_form_xml_var_title.
    return (ActivityPiFormXmlVarTitleBinding)bind(component, view, R.layout.activity_pi_form_xml_var_title);
  }
}

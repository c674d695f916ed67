/*
 * Declares the typed binding for R.layout.activity_pi_fj_form_xml. It exposes the save button,
 * status view and top bar, and holds three bindable variables: the form adapter, whether saving is
 * enabled and the save button text. The setters are abstract and left to a concrete subclass, and
 * the getters return the stored field. The static inflate and bind methods create a binding for
 * that layout or attach one to an existing view.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.form.PIFormXmlAdapter;

public abstract class ActivityPiFjFormXmlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarFjFormXml;

  /**
   * These fields are written only by the subclass setters and returned unchanged by the getters.
   */
  @Bindable
  protected PIFormXmlAdapter mInspectionAdapter;

  /**
   * A boxed Boolean, so the value can also be null, apart from true and false.
   */
  @Bindable
  protected Boolean mIsSaveEnabled;

  /**
   * Text for the save button; null is accepted.
   */
  @Bindable
  protected String mSaveBtnText;

  /**
   * The views arrive already located; only the three needed outside the binding are kept as public
   * fields.
   */
  protected ActivityPiFjFormXmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, StatusView statusView, TopBar topBarFjFormXml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.statusView = statusView;
    this.topBarFjFormXml = topBarFjFormXml;
  }

  public abstract void setInspectionAdapter(@Nullable PIFormXmlAdapter inspectionAdapter);

  @Nullable
  public PIFormXmlAdapter getInspectionAdapter() {
    return mInspectionAdapter;
  }

  public abstract void setIsSaveEnabled(@Nullable Boolean isSaveEnabled);

  @Nullable
  public Boolean getIsSaveEnabled() {
    return mIsSaveEnabled;
  }

  public abstract void setSaveBtnText(@Nullable String saveBtnText);

  @Nullable
  public String getSaveBtnText() {
    return mSaveBtnText;
  }

  @NonNull
  public static ActivityPiFjFormXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFjFormXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding made for it.
    return ViewDataBinding.<ActivityPiFjFormXmlBinding>inflateInternal(inflater, R.layout.activity_pi_fj_form_xml, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiFjFormXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFjFormXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityPiFjFormXmlBinding>inflateInternal(inflater, R.layout.activity_pi_fj_form_xml, null, false, component);
  }

  public static ActivityPiFjFormXmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPiFjFormXmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_pi_fj_form_xml.
    return (ActivityPiFjFormXmlBinding)bind(component, view, R.layout.activity_pi_fj_form_xml);
  }
}

/*
 * Gives typed access to the header_security_inspect layout: a LinearLayout root with thirteen
 * child views, namely a ClearEditText, six LinearLayouts, an OfflineRelationBimView and five
 * TextViews. Both inflate methods inflate the layout detached and pass the result to bind, which
 * also accepts a view inflated elsewhere. bind resolves every id in a fixed order and only then
 * calls the private constructor, so any binding it returns has all fourteen references set. A
 * missing id ends in a NullPointerException naming that id.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libmodulebridge.view.OfflineRelationBimView;
import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.ui.view.ClearEditText;

/**
 * A view binding type.
 */
public final class HeaderSecurityInspectBinding implements ViewBinding {
  /**
   * Holds the cast root from bind; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ClearEditText, so the view with id et_inspcet_department_value must be of that
   * type or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etInspcetDepartmentValue;

  @NonNull
  public final LinearLayout llytInspectDate;

  @NonNull
  public final LinearLayout llytInspectDepartment;

  @NonNull
  public final LinearLayout llytInspectPerson;

  @NonNull
  public final LinearLayout llytInspectType;

  @NonNull
  public final LinearLayout llytProjCategory;

  @NonNull
  public final LinearLayout llytSelectDept;

  /**
   * Typed as OfflineRelationBimView; as with every field here, the view found in bind is cast to
   * the declared type when it is assigned.
   */
  @NonNull
  public final OfflineRelationBimView rbimView;

  @NonNull
  public final TextView tvInspcetDateValue;

  @NonNull
  public final TextView tvInspcetPersonValue;

  @NonNull
  public final TextView tvInspcetTypeValue;

  @NonNull
  public final TextView tvProjCategoryValue;

  @NonNull
  public final TextView tvSelectDeptValue;

  private HeaderSecurityInspectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etInspcetDepartmentValue, @NonNull LinearLayout llytInspectDate,
      @NonNull LinearLayout llytInspectDepartment, @NonNull LinearLayout llytInspectPerson,
      @NonNull LinearLayout llytInspectType, @NonNull LinearLayout llytProjCategory,
      @NonNull LinearLayout llytSelectDept, @NonNull OfflineRelationBimView rbimView,
      @NonNull TextView tvInspcetDateValue, @NonNull TextView tvInspcetPersonValue,
      @NonNull TextView tvInspcetTypeValue, @NonNull TextView tvProjCategoryValue,
      @NonNull TextView tvSelectDeptValue) {
    this.rootView = rootView;
    this.etInspcetDepartmentValue = etInspcetDepartmentValue;
    this.llytInspectDate = llytInspectDate;
    this.llytInspectDepartment = llytInspectDepartment;
    this.llytInspectPerson = llytInspectPerson;
    this.llytInspectType = llytInspectType;
    this.llytProjCategory = llytProjCategory;
    this.llytSelectDept = llytSelectDept;
    this.rbimView = rbimView;
    this.tvInspcetDateValue = tvInspcetDateValue;
    this.tvInspcetPersonValue = tvInspcetPersonValue;
    this.tvInspcetTypeValue = tvInspcetTypeValue;
    this.tvProjCategoryValue = tvProjCategoryValue;
    this.tvSelectDeptValue = tvSelectDeptValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSecurityInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSecurityInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.header_security_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSecurityInspectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id whose lookup returned
    // null; with the thirteen lookups in this order, a layout missing both llyt_inspect_type and
    // rbim_view reports llyt_inspect_type.
    missingId: {
      id = R.id.et_inspcet_department_value;
      ClearEditText etInspcetDepartmentValue = ViewBindings.findChildViewById(rootView, id);
      if (etInspcetDepartmentValue == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_date;
      LinearLayout llytInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectDate == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_department;
      LinearLayout llytInspectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectDepartment == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_person;
      LinearLayout llytInspectPerson = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectPerson == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_type;
      LinearLayout llytInspectType = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectType == null) {
        break missingId;
      }

      id = R.id.llyt_proj_category;
      LinearLayout llytProjCategory = ViewBindings.findChildViewById(rootView, id);
      if (llytProjCategory == null) {
        break missingId;
      }

      id = R.id.llyt_select_dept;
      LinearLayout llytSelectDept = ViewBindings.findChildViewById(rootView, id);
      if (llytSelectDept == null) {
        break missingId;
      }

      id = R.id.rbim_view;
      OfflineRelationBimView rbimView = ViewBindings.findChildViewById(rootView, id);
      if (rbimView == null) {
        break missingId;
      }

      id = R.id.tv_inspcet_date_value;
      TextView tvInspcetDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInspcetDateValue == null) {
        break missingId;
      }

      id = R.id.tv_inspcet_person_value;
      TextView tvInspcetPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInspcetPersonValue == null) {
        break missingId;
      }

      id = R.id.tv_inspcet_type_value;
      TextView tvInspcetTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInspcetTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_proj_category_value;
      TextView tvProjCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjCategoryValue == null) {
        break missingId;
      }

      id = R.id.tv_select_dept_value;
      TextView tvSelectDeptValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeptValue == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups returned views; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new HeaderSecurityInspectBinding((LinearLayout) rootView, etInspcetDepartmentValue,
          llytInspectDate, llytInspectDepartment, llytInspectPerson, llytInspectType,
          llytProjCategory, llytSelectDept, rbimView, tvInspcetDateValue, tvInspcetPersonValue,
          tvInspcetTypeValue, tvProjCategoryValue, tvSelectDeptValue);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

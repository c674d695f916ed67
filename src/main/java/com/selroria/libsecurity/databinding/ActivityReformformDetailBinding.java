/*
 * Holds typed references to the views of the activity_reformform_detail layout, so callers can
 * reach them without looking each one up. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up sixteen child views by ID in a fixed order. It either builds the instance from all
 * of them or throws, naming the first ID it could not find. Every reference is final and set once,
 * so the object does not change after construction.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.ui.view.ProcessRecyclerView;
import com.selroria.libsecurity.R;

public final class ActivityReformformDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts it to LinearLayout, so a
   * root of another class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so reaching any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final LinearLayout llytProcessNode;

  @NonNull
  public final LinearLayout llytReformDetailOperate;

  @NonNull
  public final LinearLayout llytReformNode;

  @NonNull
  public final MaterialRefreshLayout mrlReformDetail;

  @NonNull
  public final NestedScrollView nsvReformDetail;

  @NonNull
  public final ProcessRecyclerView rrvReformDetail;

  @NonNull
  public final RecyclerView rvProcessHistory;

  @NonNull
  public final RecyclerView rvProcessNode;

  @NonNull
  public final RecyclerView rvSecurityInspectList;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvProcessNodeHint;

  @NonNull
  public final TextView tvProcessType;

  @NonNull
  public final TextView tvReformNum;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so no field of a
   * constructed instance is null.
   */
  private ActivityReformformDetailBinding(@NonNull LinearLayout rootView, @NonNull View errorView,
      @NonNull LinearLayout llytParent, @NonNull LinearLayout llytProcessNode,
      @NonNull LinearLayout llytReformDetailOperate, @NonNull LinearLayout llytReformNode,
      @NonNull MaterialRefreshLayout mrlReformDetail, @NonNull NestedScrollView nsvReformDetail,
      @NonNull ProcessRecyclerView rrvReformDetail, @NonNull RecyclerView rvProcessHistory,
      @NonNull RecyclerView rvProcessNode, @NonNull RecyclerView rvSecurityInspectList,
      @NonNull TopBar topbar, @NonNull TextView tvDeptName, @NonNull TextView tvProcessNodeHint,
      @NonNull TextView tvProcessType, @NonNull TextView tvReformNum) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.llytParent = llytParent;
    this.llytProcessNode = llytProcessNode;
    this.llytReformDetailOperate = llytReformDetailOperate;
    this.llytReformNode = llytReformNode;
    this.mrlReformDetail = mrlReformDetail;
    this.nsvReformDetail = nsvReformDetail;
    this.rrvReformDetail = rrvReformDetail;
    this.rvProcessHistory = rvProcessHistory;
    this.rvProcessNode = rvProcessNode;
    this.rvSecurityInspectList = rvSecurityInspectList;
    this.topbar = topbar;
    this.tvDeptName = tvDeptName;
    this.tvProcessNodeHint = tvProcessNodeHint;
    this.tvProcessType = tvProcessType;
    this.tvReformNum = tvReformNum;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout rather than the plain
   * View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The layout's root therefore gets no layout params
   * from a parent until it is added to one.
   */
  @NonNull
  public static ActivityReformformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReformformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root view itself and not the
    // parent. The parent is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_reformform_detail, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here. Because the
    // view is added before bind runs, a missing ID still leaves it attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReformformDetailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it holds the ID of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and reaching
    // the return means all sixteen views were found. The lookups run in a fixed order, so when
    // several views are missing only the first is reported.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.llyt_parent;
      // The result is cast to the variable's type. A view with this ID but of an unrelated class
      // therefore fails with ClassCastException instead of the missing-view error.
      LinearLayout llytParent = ViewBindings.findChildViewById(rootView, id);
      if (llytParent == null) {
        break missingId;
      }

      id = R.id.llyt_process_node;
      LinearLayout llytProcessNode = ViewBindings.findChildViewById(rootView, id);
      if (llytProcessNode == null) {
        break missingId;
      }

      id = R.id.llyt_reform_detail_operate;
      LinearLayout llytReformDetailOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytReformDetailOperate == null) {
        break missingId;
      }

      id = R.id.llyt_reform_node;
      LinearLayout llytReformNode = ViewBindings.findChildViewById(rootView, id);
      if (llytReformNode == null) {
        break missingId;
      }

      id = R.id.mrl_reform_detail;
      MaterialRefreshLayout mrlReformDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrlReformDetail == null) {
        break missingId;
      }

      id = R.id.nsv_reform_detail;
      NestedScrollView nsvReformDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvReformDetail == null) {
        break missingId;
      }

      id = R.id.rrv_reform_detail;
      ProcessRecyclerView rrvReformDetail = ViewBindings.findChildViewById(rootView, id);
      if (rrvReformDetail == null) {
        break missingId;
      }

      id = R.id.rv_process_history;
      RecyclerView rvProcessHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessHistory == null) {
        break missingId;
      }

      id = R.id.rv_process_node;
      RecyclerView rvProcessNode = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessNode == null) {
        break missingId;
      }

      id = R.id.rv_security_inspect_list;
      RecyclerView rvSecurityInspectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurityInspectList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_process_node_hint;
      TextView tvProcessNodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNodeHint == null) {
        break missingId;
      }

      id = R.id.tv_process_type;
      TextView tvProcessType = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessType == null) {
        break missingId;
      }

      id = R.id.tv_reform_num;
      TextView tvReformNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReformNum == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new ActivityReformformDetailBinding((LinearLayout) rootView, errorView, llytParent,
          llytProcessNode, llytReformDetailOperate, llytReformNode, mrlReformDetail,
          nsvReformDetail, rrvReformDetail, rvProcessHistory, rvProcessNode, rvSecurityInspectList,
          topbar, tvDeptName, tvProcessNodeHint, tvProcessType, tvReformNum);
    }
    // Example: if only tv_dept_name is absent, the twelve checks before it pass and id holds
    // R.id.tv_dept_name. The message then ends with the resource name in package:id/tv_dept_name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to handle a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

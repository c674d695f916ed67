/*
 * Declares the typed view fields of the approval screen's activity_approval layout and the static
 * factories that create a binding for it. The fields cover the form views: an attachment view,
 * date, message, option and toggle inputs, a status view, a top bar, a group view, an approval
 * data view and the approval button. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind and
 * casts the result. The overloads without a component all use DataBindingUtil's default component.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.ui.attachment.AttachmentView;
import com.selroria.lib_common.ui.rich.DateView;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.MultipleTextView;
import com.selroria.lib_common.ui.rich.OptionView;
import com.selroria.lib_common.ui.rich.ToggleView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.approval.ApprovalDataView;

public abstract class ActivityApprovalBinding extends ViewDataBinding {

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final AppCompatButton btnApproval;

  @NonNull
  public final DateView dateViewEndTime;

  @NonNull
  public final MultipleTextView mtvMessage;

  @NonNull
  public final OptionView optionViewBackNode;

  @NonNull
  public final OptionView ovCandidateUsers;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ToggleView toggleViewStatus;

  @NonNull
  public final TopBar topBarApproval;

  @NonNull
  public final GroupView tvGroupApprovalInfo;

  @NonNull
  public final ApprovalDataView viewApprovalData;

  /**
   * Takes the views in the order a subclass pulls them from its bindings array and stores each one
   * in its final field. The count of observable slots goes to ViewDataBinding.
   */
  protected ActivityApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentView attachmentView, AppCompatButton btnApproval, DateView dateViewEndTime,
      MultipleTextView mtvMessage, OptionView optionViewBackNode, OptionView ovCandidateUsers,
      StatusView statusView, ToggleView toggleViewStatus, TopBar topBarApproval,
      GroupView tvGroupApprovalInfo, ApprovalDataView viewApprovalData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentView = attachmentView;
    this.btnApproval = btnApproval;
    this.dateViewEndTime = dateViewEndTime;
    this.mtvMessage = mtvMessage;
    this.optionViewBackNode = optionViewBackNode;
    this.ovCandidateUsers = ovCandidateUsers;
    this.statusView = statusView;
    this.toggleViewStatus = toggleViewStatus;
    this.topBarApproval = topBarApproval;
    this.tvGroupApprovalInfo = tvGroupApprovalInfo;
    this.viewApprovalData = viewApprovalData;
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_approval under root. The root view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityApprovalBinding>inflateInternal(inflater, R.layout.activity_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent, so it uses the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created unattached and layout params
    // from a parent are not applied.
    return ViewDataBinding.<ActivityApprovalBinding>inflateInternal(inflater, R.layout.activity_approval, null, false, component);
  }

  public static ActivityApprovalBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_approval.
    return (ActivityApprovalBinding)bind(component, view, R.layout.activity_approval);
  }
}

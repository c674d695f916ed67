/*
 * Declares the inspection-detail layout's view handles and two bindable adapters, and offers
 * static ways to get a binding for that layout. Callers either inflate the layout, which also
 * creates the binding, or bind a view that is already inflated. Both paths go through
 * ViewDataBinding with R.layout.activity_inspection_detail. The adapter setters are abstract, so a
 * subclass decides how a new adapter reaches the views, while the getters return the protected
 * fields.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.MultipleTextView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;
import com.selroria.lib_process_inspection.business.approval.ApprovalDataView;
import com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView;
import com.selroria.lib_process_inspection.business.inspection.MediaView;
import com.selroria.lib_process_inspection.business.inspection.detail.DetailFormAdapter;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter;

public abstract class ActivityInspectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final GroupView groupForm;

  @NonNull
  public final GroupView groupKnowledge;

  @NonNull
  public final GroupView groupRemark;

  @NonNull
  public final InspectionHeaderView headerInspectionDetail;

  @NonNull
  public final MultipleTextView mtvRemark;

  @NonNull
  public final RefreshLayout refreshInspectionDetail;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarInspectionDetail;

  @NonNull
  public final ApprovalDataView viewApprovalData;

  @NonNull
  public final MediaView viewInspectionMedia;

  @Bindable
  protected KnowledgeAttachmentAdapter mKnowledgeAdapter;

  @Bindable
  protected DetailFormAdapter mFormAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored as given, so a caller must pass them in this order.
   */
  protected ActivityInspectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentView, GroupView groupForm, GroupView groupKnowledge,
      GroupView groupRemark, InspectionHeaderView headerInspectionDetail,
      MultipleTextView mtvRemark, RefreshLayout refreshInspectionDetail, StatusView statusView,
      TopBar topBarInspectionDetail, ApprovalDataView viewApprovalData, MediaView viewInspectionMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.groupForm = groupForm;
    this.groupKnowledge = groupKnowledge;
    this.groupRemark = groupRemark;
    this.headerInspectionDetail = headerInspectionDetail;
    this.mtvRemark = mtvRemark;
    this.refreshInspectionDetail = refreshInspectionDetail;
    this.statusView = statusView;
    this.topBarInspectionDetail = topBarInspectionDetail;
    this.viewApprovalData = viewApprovalData;
    this.viewInspectionMedia = viewInspectionMedia;
  }

  /**
   * A subclass must store the adapter and trigger a rebind; the getter below only reads back
   * mKnowledgeAdapter.
   */
  public abstract void setKnowledgeAdapter(@Nullable KnowledgeAttachmentAdapter knowledgeAdapter);

  @Nullable
  public KnowledgeAttachmentAdapter getKnowledgeAdapter() {
    return mKnowledgeAdapter;
  }

  /**
   * Same contract as setKnowledgeAdapter, for mFormAdapter.
   */
  public abstract void setFormAdapter(@Nullable DetailFormAdapter formAdapter);

  @Nullable
  public DetailFormAdapter getFormAdapter() {
    return mFormAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets the caller pass a binding component explicitly instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionDetailBinding>inflateInternal(inflater, R.layout.activity_inspection_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached, and no parent layout params are applied.
   */
  @NonNull
  public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionDetailBinding>inflateInternal(inflater, R.layout.activity_inspection_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, so no new inflation happens. The cast
   * relies on the binding found being for this layout id.
   */
  @NonNull
  public static ActivityInspectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInspectionDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_inspection_detail);
  }
}

/*
 * Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.activity_supervision_inspection_detail, filling in the default binding component when
 * the caller gives none. A subclass passes the views to the constructor and implements the two
 * adapter setters. The getters return mFormAdapter and mKnowledgeAdapter as they stand, which is
 * null until something assigns them.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.approval.ApprovalDataView;
import com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView;
import com.selroria.lib_process_inspection.business.inspection.detail.DetailFormAdapter;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAttachmentAdapter;

/**
 * Binding for the activity_supervision_inspection_detail layout: the supervision spot-check detail screen; its variables are the form and knowledge list adapters.
 */
public abstract class ActivitySupervisionInspectionDetailBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and cannot be reassigned once the constructor has run.
     */
    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final GroupView groupForm;

    @NonNull
    public final GroupView groupKnowledge;

    @NonNull
    public final InspectionHeaderView headerSupervisionInspectionDetail;

    @NonNull
    public final RefreshLayout refreshSupervisionInspectionDetail;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TopBar topBarSupervisionInspectionDetail;

    @NonNull
    public final ApprovalDataView viewApprovalData;

    /**
     * Backs getFormAdapter() and is null until assigned.
     */
    @Nullable
    protected DetailFormAdapter mFormAdapter;

    /**
     * Backs getKnowledgeAdapter() and is null until assigned.
     */
    @Nullable
    protected KnowledgeAttachmentAdapter mKnowledgeAdapter;

    /**
     * _localFieldCount goes to the base unchanged, and the views arrive in the order of the fields
     * above and are stored one to one.
     */
    protected ActivitySupervisionInspectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView contentView,
        GroupView groupForm,
        GroupView groupKnowledge,
        InspectionHeaderView headerSupervisionInspectionDetail,
        RefreshLayout refreshSupervisionInspectionDetail,
        StatusView statusView,
        TopBar topBarSupervisionInspectionDetail,
        ApprovalDataView viewApprovalData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.groupForm = groupForm;
        this.groupKnowledge = groupKnowledge;
        this.headerSupervisionInspectionDetail = headerSupervisionInspectionDetail;
        this.refreshSupervisionInspectionDetail = refreshSupervisionInspectionDetail;
        this.statusView = statusView;
        this.topBarSupervisionInspectionDetail = topBarSupervisionInspectionDetail;
        this.viewApprovalData = viewApprovalData;
    }

    public abstract void setFormAdapter(@Nullable DetailFormAdapter formAdapter);

    @Nullable
    public DetailFormAdapter getFormAdapter() {
        return mFormAdapter;
    }

    public abstract void setKnowledgeAdapter(@Nullable KnowledgeAttachmentAdapter knowledgeAdapter);

    @Nullable
    public KnowledgeAttachmentAdapter getKnowledgeAdapter() {
        return mKnowledgeAdapter;
    }

    /**
     * Uses the default component; with attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivitySupervisionInspectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupervisionInspectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // component may be null, and the layout id is always
        // activity_supervision_inspection_detail.
        return ViewDataBinding.<ActivitySupervisionInspectionDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_inspection_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupervisionInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupervisionInspectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivitySupervisionInspectionDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_inspection_detail, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivitySupervisionInspectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupervisionInspectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_supervision_inspection_detail.
        return (ActivitySupervisionInspectionDetailBinding)bind(component, view, R.layout.activity_supervision_inspection_detail);
    }
}

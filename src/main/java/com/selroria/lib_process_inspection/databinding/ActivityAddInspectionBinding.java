/*
 * Holds typed references to the views of the activity_add_inspection layout and offers static ways
 * to inflate that layout or bind an already inflated view. It declares no bindable variables, so
 * it only exposes views: a next button, a save button, a remark group with its multi-line text, an
 * inspection header, a media view, a status view and a top bar.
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

import com.selroria.lib_common.ui.rich.GroupView;
import com.selroria.lib_common.ui.rich.MultipleTextView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.inspection.InspectionHeaderView;
import com.selroria.lib_process_inspection.business.inspection.MediaView;

public abstract class ActivityAddInspectionBinding extends ViewDataBinding {
    public final AppCompatButton btnNext;
    public final AppCompatButton btnSave;
    public final GroupView groupRemark;
    public final InspectionHeaderView headerAddInspection;
    public final MultipleTextView mtvRemark;
    public final StatusView statusView;
    public final TopBar topBarAddInspection;
    public final MediaView viewMedia;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register. The view arguments are stored as given.
     */
    protected ActivityAddInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnSave, GroupView groupRemark, InspectionHeaderView headerAddInspection, MultipleTextView mtvRemark, StatusView statusView, TopBar topBarAddInspection, MediaView viewMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.groupRemark = groupRemark;
        this.headerAddInspection = headerAddInspection;
        this.mtvRemark = mtvRemark;
        this.statusView = statusView;
        this.topBarAddInspection = topBarAddInspection;
        this.viewMedia = viewMedia;
    }

    @NonNull
    public static ActivityAddInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_add_inspection. attachToRoot decides whether the new view is
        // added to root or root only supplies layout parameters.
        return ViewDataBinding.<ActivityAddInspectionBinding>inflateInternal(inflater, R.layout.activity_add_inspection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ActivityAddInspectionBinding>inflateInternal(inflater, R.layout.activity_add_inspection, null, false, component);
    }
    public static ActivityAddInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddInspectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_add_inspection. The cast relies on
        // the binding returned for that layout id being of this type.
        return (ActivityAddInspectionBinding)bind(component, view, R.layout.activity_add_inspection);
    }
}

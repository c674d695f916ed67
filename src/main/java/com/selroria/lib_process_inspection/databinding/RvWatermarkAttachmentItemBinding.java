/*
 * Holds typed references to the eight views of the rv_watermark_attachment_item layout and offers
 * static factories to obtain them. The inflate overloads build a new view tree from that layout,
 * while bind wraps a tree that is already inflated. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work through
 * ViewDataBinding. A concrete subclass finds the views and hands them to the protected
 * constructor, and the fields do not change after that.
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.R;

/**
 * @Description: 添加水印图片item
 */
public abstract class RvWatermarkAttachmentItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemAttachment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEditWatermark;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    @NonNull
    public final com.selroria.lib_common.ui.swipe.SwipeItemLayout swipeItemLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRename;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSize;

    /**
     * The views are assigned in the order given, so a subclass must pass them in exactly this
     * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected RvWatermarkAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemAttachment
        , androidx.appcompat.widget.AppCompatImageView ivEditWatermark
        , androidx.appcompat.widget.AppCompatImageView ivThumb
        , com.selroria.lib_common.ui.swipe.SwipeItemLayout swipeItemLayout
        , androidx.appcompat.widget.AppCompatTextView tvDelete
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvRename
        , androidx.appcompat.widget.AppCompatTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAttachment = itemAttachment;
        this.ivEditWatermark = ivEditWatermark;
        this.ivThumb = ivThumb;
        this.swipeItemLayout = swipeItemLayout;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvRename = tvRename;
        this.tvSize = tvSize;
    }

    @NonNull
    public static RvWatermarkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvWatermarkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RvWatermarkAttachmentItemBinding>inflateInternal(inflater, R.layout.rv_watermark_attachment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RvWatermarkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvWatermarkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root view's layout_ attributes are not resolved
        // against a parent until the caller adds it to one.
        return ViewDataBinding.<RvWatermarkAttachmentItemBinding>inflateInternal(inflater, R.layout.rv_watermark_attachment_item, null, false, bindingComponent);
    }

    @NonNull
    public static RvWatermarkAttachmentItemBinding bind(@NonNull View view) {
        // Use this on a view that was already inflated from this layout, such as an item view
        // being reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvWatermarkAttachmentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from rv_watermark_attachment_item. The layout id
        // passed here tells ViewDataBinding which binding to produce.
        return (RvWatermarkAttachmentItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.rv_watermark_attachment_item);
    }
}

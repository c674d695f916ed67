/*
 * Declares the data-binding holder for rv_attachment_item. It exposes a container, a thumbnail
 * image, a SwipeItemLayout, and text views for name, size, rename and delete. It extends
 * ViewDataBinding and is abstract. Its static factories delegate inflation and binding to the data
 * binding library, which supplies the binding registered for this layout. The non-deprecated
 * overloads pass DataBindingUtil's default component, and the deprecated ones let a caller supply
 * one.
 */
package com.selroria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.R;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;

/**
 * Layout: layout/rv_attachment_item
 */
public abstract class RvAttachmentItemBinding extends ViewDataBinding {

  public final ConstraintLayout itemAttachment;

  public final AppCompatImageView ivThumb;

  public final SwipeItemLayout swipeItemLayout;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvRename;

  public final AppCompatTextView tvSize;


  /**
   * _bindingComponent, _root and _localFieldCount pass through unchanged to ViewDataBinding. The
   * seven view fields are assigned once here and, being final, never change.
   */
  protected RvAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemAttachment, AppCompatImageView ivThumb,
      SwipeItemLayout swipeItemLayout, AppCompatTextView tvDelete, AppCompatTextView tvName,
      AppCompatTextView tvRename, AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAttachment = itemAttachment;
    this.ivThumb = ivThumb;
    this.swipeItemLayout = swipeItemLayout;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRename = tvRename;
    this.tvSize = tvSize;
  }

  public static RvAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false still lends layout params to the inflated view without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvAttachmentItemBinding>inflateInternal(inflater, R.layout.rv_attachment_item, root, attachToRoot, component);
  }

  public static RvAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout_* attributes on the layout's root element cannot be resolved
    // against a container.
    return ViewDataBinding.<RvAttachmentItemBinding>inflateInternal(inflater, R.layout.rv_attachment_item, null, false, component);
  }

  public static RvAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from rv_attachment_item, since the library
    // looks the binding up by that layout id.
    return (RvAttachmentItemBinding)bind(component, view, R.layout.rv_attachment_item);
  }
}

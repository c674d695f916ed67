/*
 * Exposes the view_media layout's group header and its two attachment views as final fields, one
 * for photos and one for video. Static inflate methods create the tree from the layout, and bind
 * wraps a tree that is already inflated. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding with the view_media layout id.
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
 * A concrete subclass supplies the views through the protected constructor.
 */
public abstract class ViewMediaBinding extends ViewDataBinding {
    @NonNull
    public final com.selroria.lib_common.ui.rich.GroupView tvGroupMedia;
    /**
     * This field and viewAttachmentVideo share the AttachmentView type, so only the constructor's
     * argument order keeps them apart.
     */
    @NonNull
    public final com.selroria.lib_common.ui.attachment.AttachmentView viewAttachmentPhoto;
    @NonNull
    public final com.selroria.lib_common.ui.attachment.AttachmentView viewAttachmentVideo;

    /**
     * Parameters are assigned to fields in their declared order, so callers must pass the photo
     * view before the video view.
     */
    protected ViewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selroria.lib_common.ui.rich.GroupView tvGroupMedia
        , com.selroria.lib_common.ui.attachment.AttachmentView viewAttachmentPhoto
        , com.selroria.lib_common.ui.attachment.AttachmentView viewAttachmentVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGroupMedia = tvGroupMedia;
        this.viewAttachmentPhoto = viewAttachmentPhoto;
        this.viewAttachmentVideo = viewAttachmentVideo;
    }

    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree joins root. With it false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMediaBinding>inflateInternal(inflater, R.layout.view_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller decides where the media view
        // goes.
        return ViewDataBinding.<ViewMediaBinding>inflateInternal(inflater, R.layout.view_media, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from view_media, and the layout id selects the binding
        // that ViewDataBinding creates.
        return (ViewMediaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_media);
    }
}

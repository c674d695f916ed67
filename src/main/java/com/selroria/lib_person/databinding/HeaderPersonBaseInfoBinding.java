/*
 * Binds the header_person_base_info layout: a ConstraintLayout with an avatar image, a delete
 * image, an upload label and a plain View whose id is view. A binding is made either by inflate
 * followed by bind, or by calling bind directly on an existing tree. bind resolves the four
 * children in declaration order and throws on the first one that is absent, so any returned
 * binding has every field set.
 */
package com.selroria.lib_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selroria.lib_person.R;

/**
 * 头部界面
 */
public final class HeaderPersonBaseInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivAvatarDelete;

    @NonNull
    public final AppCompatTextView tvUploadAvatar;

    /**
     * Held as a plain View, so only View methods are available without a cast; the field and its
     * id are both named view.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind after all four lookups succeed.
     */
    private HeaderPersonBaseInfoBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ShapeableImageView ivAvatar,
                                        @NonNull ShapeableImageView ivAvatarDelete,
                                        @NonNull AppCompatTextView tvUploadAvatar, @NonNull View view) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarDelete = ivAvatarDelete;
        this.tvUploadAvatar = tvUploadAvatar;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderPersonBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderPersonBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.header_person_base_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderPersonBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is avatar, delete image, upload label, then view, and the id is stored
        // before each search so the error names the first view that is missing.
        missingId:
        {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_delete;
            ShapeableImageView ivAvatarDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarDelete == null) {
                break missingId;
            }

            id = R.id.tv_upload_avatar;
            AppCompatTextView tvUploadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadAvatar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the given view to be the layout's ConstraintLayout root.
            return new HeaderPersonBaseInfoBinding((ConstraintLayout) rootView, ivAvatar,
                    ivAvatarDelete, tvUploadAvatar, view);
        }
        // Resolves the recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

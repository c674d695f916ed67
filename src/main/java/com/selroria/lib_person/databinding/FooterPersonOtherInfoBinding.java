/*
 * Binds the footer_person_other_info layout, a LinearLayout that holds two AttachmentView widgets,
 * one for a certificate and one for a file. inflate builds the view tree and passes it to bind,
 * which resolves both children by id and throws with the name of the first one missing.
 */
package com.selroria.lib_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_person.R;
import com.selroria.lib_person.ui.view.AttachmentView;

/**
 * 底部界面
 */
public final class FooterPersonOtherInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AttachmentView attachmentCertificate;

    @NonNull
    public final AttachmentView attachmentFile;

    /**
     * Private, so only bind creates instances, and only after both lookups have returned non-null
     * views.
     */
    private FooterPersonOtherInfoBinding(@NonNull LinearLayout rootView,
                                         @NonNull AttachmentView attachmentCertificate,
                                         @NonNull AttachmentView attachmentFile) {
        this.rootView = rootView;
        this.attachmentCertificate = attachmentCertificate;
        this.attachmentFile = attachmentFile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterPersonOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterPersonOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true needs a non-null parent
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.footer_person_other_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterPersonOtherInfoBinding bind(@NonNull View rootView) {
        int id;
        // The certificate view is checked before the file view, so if both are absent the error
        // names attachment_certificate.
        missingId:
        {
            id = R.id.attachment_certificate;
            AttachmentView attachmentCertificate = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCertificate == null) {
                break missingId;
            }

            id = R.id.attachment_file;
            AttachmentView attachmentFile = ViewBindings.findChildViewById(rootView, id);
            if (attachmentFile == null) {
                break missingId;
            }

            // The cast requires the given view to be this layout's LinearLayout root, not one of
            // its children.
            return new FooterPersonOtherInfoBinding((LinearLayout) rootView, attachmentCertificate,
                    attachmentFile);
        }
        // Resolves the id recorded at the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

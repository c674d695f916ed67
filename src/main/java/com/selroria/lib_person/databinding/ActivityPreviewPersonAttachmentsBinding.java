/*
 * View binding for activity_preview_person_attachments, a LinearLayout holding a TopBar and an
 * AttachmentView. Both inflate overloads funnel into bind, which looks up each child by id and
 * throws if one is absent. As a result, any binding it returns has non-null fields.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.ui.attachment.AttachmentView;
import com.selroria.lib_common.widget.TopBar;

public final class ActivityPreviewPersonAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBarPreviewPersonAttachments;

  @NonNull
  public final AttachmentView viewAttachment;

  private ActivityPreviewPersonAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar topBarPreviewPersonAttachments, @NonNull AttachmentView viewAttachment) {
    this.rootView = rootView;
    this.topBarPreviewPersonAttachments = topBarPreviewPersonAttachments;
    this.viewAttachment = viewAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPersonAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPersonAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked. This way bind always
    // receives the layout's own LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_preview_person_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPersonAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either lookup break out early. At that point id still holds the id
    // that failed, for example view_attachment when only the top bar was found, and that id names
    // the missing view in the exception.
    missingId: {
      id = R.id.top_bar_preview_person_attachments;
      TopBar topBarPreviewPersonAttachments = ViewBindings.findChildViewById(rootView, id);
      if (topBarPreviewPersonAttachments == null) {
        break missingId;
      }

      id = R.id.view_attachment;
      AttachmentView viewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachment == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout.
      return new ActivityPreviewPersonAttachmentsBinding((LinearLayout) rootView,
          topBarPreviewPersonAttachments, viewAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

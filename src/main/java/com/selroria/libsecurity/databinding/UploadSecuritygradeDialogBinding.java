/*
 * Gives typed access to the progress bar and two TextViews of the upload_securitygrade_dialog
 * layout under a LinearLayout root. The progressbar field uses the library's own ProgressBar class
 * from ui.view, not android.widget.ProgressBar, so the view declared under that id must be of that
 * class. inflate defers to bind, which checks the progressbar, tv_cancel and tv_content ids in
 * that order.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.view.ProgressBar;

public final class UploadSecuritygradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  private UploadSecuritygradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadSecuritygradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadSecuritygradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_securitygrade_dialog, parent, false);
    // When attachToParent is true, the root is appended to parent as its last child, after
    // inflation used parent only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadSecuritygradeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressbar;
      // findChildViewById is generic, so a view of a different class under this id surfaces as a
      // ClassCastException at this assignment, not as a null.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new UploadSecuritygradeDialogBinding((LinearLayout) rootView, progressbar, tvCancel,
          tvContent);
    }
    // The message carries the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

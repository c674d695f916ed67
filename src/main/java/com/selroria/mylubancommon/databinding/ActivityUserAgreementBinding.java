/*
 * Binds the activity_user_agreement layout, exposing six TextViews and a top bar under a
 * LinearLayout root as final fields. The inflate overloads create the tree from the layout
 * resource and forward it to bind. bind resolves all seven children in a fixed order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws with the resource
 * name of the first absent view. Callers read the fields after construction; nothing here sets
 * text or listeners.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumTv;

  @NonNull
  public final TextView mailTv;

  @NonNull
  public final TextView siteTv;

  @NonNull
  public final TextView softwareProtocolContent;

  @NonNull
  public final TextView softwareProtocolTitle;

  @NonNull
  public final TopBar topbarSoftware;

  @NonNull
  public final TextView tvCopyright;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView forumTv,
      @NonNull TextView mailTv, @NonNull TextView siteTv,
      @NonNull TextView softwareProtocolContent, @NonNull TextView softwareProtocolTitle,
      @NonNull TopBar topbarSoftware, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.forumTv = forumTv;
    this.mailTv = mailTv;
    this.siteTv = siteTv;
    this.softwareProtocolContent = softwareProtocolContent;
    this.softwareProtocolTitle = softwareProtocolTitle;
    this.topbarSoftware = topbarSoftware;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so when several views are missing only the first is
    // reported. For example, with both mail_tv and tv_copyright absent, the loop stops at mail_tv
    // and the error names mail_tv.
    missingId: {
      id = R.id.forum_tv;
      TextView forumTv = ViewBindings.findChildViewById(rootView, id);
      if (forumTv == null) {
        break missingId;
      }

      id = R.id.mail_tv;
      TextView mailTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTv == null) {
        break missingId;
      }

      id = R.id.site_tv;
      TextView siteTv = ViewBindings.findChildViewById(rootView, id);
      if (siteTv == null) {
        break missingId;
      }

      id = R.id.software_protocol_content;
      TextView softwareProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (softwareProtocolContent == null) {
        break missingId;
      }

      id = R.id.software_protocol_title;
      TextView softwareProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (softwareProtocolTitle == null) {
        break missingId;
      }

      id = R.id.topbar_software;
      TopBar topbarSoftware = ViewBindings.findChildViewById(rootView, id);
      if (topbarSoftware == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      return new ActivityUserAgreementBinding((LinearLayout) rootView, forumTv, mailTv, siteTv,
          softwareProtocolContent, softwareProtocolTitle, topbarSoftware, tvCopyright);
    }
    // getResourceName maps the int id back to its package:type/name form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

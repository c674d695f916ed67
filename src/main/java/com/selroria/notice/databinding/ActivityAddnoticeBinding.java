/*
 * Holds ready references to the views of the activity_addnotice layout, so callers can avoid
 * repeated lookups. Every instance is built by bind, which is called either directly on an already
 * inflated view or through either inflate overload. The inflate overloads inflate the layout first
 * and then call bind. The private constructor only stores what bind found. bind requires all ten
 * child views to be present and throws with the resource name of the first missing one, so a
 * returned binding never holds a null view.
 */
package com.selroria.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.view.ClearEditText;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.notice.R;

public final class ActivityAddnoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etNoticeContent;

  @NonNull
  public final ClearEditText etTheme;

  @NonNull
  public final LBAttachmentView lbavItem;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final NestedScrollView nsvAddnotice;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvNoticeContentTextLimit;

  @NonNull
  public final TextView tvReleaseRange;

  @NonNull
  public final TextView tvType;

  private ActivityAddnoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etNoticeContent, @NonNull ClearEditText etTheme,
      @NonNull LBAttachmentView lbavItem, @NonNull LinearLayout llytContent,
      @NonNull NestedScrollView nsvAddnotice, @NonNull TopBar topbar, @NonNull TextView tvIssue,
      @NonNull TextView tvNoticeContentTextLimit, @NonNull TextView tvReleaseRange,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etNoticeContent = etNoticeContent;
    this.etTheme = etTheme;
    this.lbavItem = lbavItem;
    this.llytContent = llytContent;
    this.nsvAddnotice = nsvAddnotice;
    this.topbar = topbar;
    this.tvIssue = tvIssue;
    this.tvNoticeContentTextLimit = tvNoticeContentTextLimit;
    this.tvReleaseRange = tvReleaseRange;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the layout's own root rather
    // than the parent. A given parent only shapes the root's layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_addnotice, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddnoticeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Each lookup searches only the root's descendants. The first absent view jumps past the
    // return to the error path, so later views are not checked.
    missingId: {
      id = R.id.et_notice_content;
      ClearEditText etNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeContent == null) {
        break missingId;
      }

      id = R.id.et_theme;
      ClearEditText etTheme = ViewBindings.findChildViewById(rootView, id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.lbav_item;
      LBAttachmentView lbavItem = ViewBindings.findChildViewById(rootView, id);
      if (lbavItem == null) {
        break missingId;
      }

      id = R.id.llyt_content;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.nsv_addnotice;
      NestedScrollView nsvAddnotice = ViewBindings.findChildViewById(rootView, id);
      if (nsvAddnotice == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_notice_content_text_limit;
      TextView tvNoticeContentTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContentTextLimit == null) {
        break missingId;
      }

      id = R.id.tv_release_range;
      TextView tvReleaseRange = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseRange == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityAddnoticeBinding((LinearLayout) rootView, etNoticeContent, etTheme,
          lbavItem, llytContent, nsvAddnotice, topbar, tvIssue, tvNoticeContentTextLimit,
          tvReleaseRange, tvType);
    }
    // For example, if et_notice_content is found but et_theme is not, id still holds
    // R.id.et_theme, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_notice_detail layout: a TopBar, a MaterialRefreshLayout, a RecyclerView, a
 * reply text view and an error view, all under a LinearLayout root. Both inflate overloads end in
 * bind. bind finds each view by id in a fixed order and throws at the first one that is missing,
 * so a binding only exists when all five children were found.
 */
package com.selroria.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.notice.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final MaterialRefreshLayout mrlNoticeDetail;

  @NonNull
  public final RecyclerView rvNoticeReply;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvReply;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull View errorView,
      @NonNull MaterialRefreshLayout mrlNoticeDetail, @NonNull RecyclerView rvNoticeReply,
      @NonNull TopBar topbar, @NonNull AppCompatTextView tvReply) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mrlNoticeDetail = mrlNoticeDetail;
    this.rvNoticeReply = rvNoticeReply;
    this.topbar = topbar;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout's own root; attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order listed, so the error names the earliest missing id. For example,
    // when error_view and tv_reply are both absent, only error_view is reported.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mrl_notice_detail;
      MaterialRefreshLayout mrlNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrlNoticeDetail == null) {
        break missingId;
      }

      id = R.id.rv_notice_reply;
      RecyclerView rvNoticeReply = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeReply == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, errorView, mrlNoticeDetail,
          rvNoticeReply, topbar, tvReply);
    }
    // Reached only by a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

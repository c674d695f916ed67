/*
 * Binds the activity_notice_list layout, whose RelativeLayout root holds a MaterialRefreshLayout,
 * a RecyclerView and a TopBar. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks the three child views in order and either returns a complete binding or
 * throws.
 */
package com.selroria.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.notice.R;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRefreshLayout mrlNoticeList;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final TopBar topbar;

  private ActivityNoticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRefreshLayout mrlNoticeList, @NonNull RecyclerView rvNoticeList,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.mrlNoticeList = mrlNoticeList;
    this.rvNoticeList = rvNoticeList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is what gets returned and bound, never the parent. That still holds when
    // attachToParent is true, because attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path below can report which view was
      // absent.
      id = R.id.mrl_notice_list;
      MaterialRefreshLayout mrlNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (mrlNoticeList == null) {
        break missingId;
      }

      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Unlike the other notice layouts, this one's root is a RelativeLayout, and that is the only
      // root type this cast accepts.
      return new ActivityNoticeListBinding((RelativeLayout) rootView, mrlNoticeList, rvNoticeList,
          topbar);
    }
    // Builds the message from the full resource name of the first missing id, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_security_inspect_detail layout, whose root is a RelativeLayout, to seven
 * typed view references. inflate builds the layout and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind fetches each view by ID in a fixed order, from
 * cdl_drawer to tv_commit, and throws on the first one it cannot find. A constructed instance
 * therefore holds only non-null references.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.ui.view.CoustomDrawerLayout;

public final class ActivitySecurityInspectDetailBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts it to RelativeLayout only after
   * all seven lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoustomDrawerLayout cdlDrawer;

  @NonNull
  public final LinearLayout llytOperate;

  @NonNull
  public final MaterialRefreshLayout mrlInspectDetail;

  @NonNull
  public final RecyclerView rvSecurityInspect;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCommit;

  /**
   * Reached only from bind, once every view has been found.
   */
  private ActivitySecurityInspectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoustomDrawerLayout cdlDrawer, @NonNull LinearLayout llytOperate,
      @NonNull MaterialRefreshLayout mrlInspectDetail, @NonNull RecyclerView rvSecurityInspect,
      @NonNull TopBar topbar, @NonNull TextView tvAdd, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.cdlDrawer = cdlDrawer;
    this.llytOperate = llytOperate;
    this.mrlInspectDetail = mrlInspectDetail;
    this.rvSecurityInspect = rvSecurityInspect;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityInspectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityInspectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root view itself is returned and the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_security_inspect_detail, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityInspectDetailBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves this block early, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.cdl_drawer;
      // The lookup's result is cast to CoustomDrawerLayout, so a view with this ID of another
      // class fails with ClassCastException.
      CoustomDrawerLayout cdlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cdlDrawer == null) {
        break missingId;
      }

      id = R.id.llyt_operate;
      LinearLayout llytOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytOperate == null) {
        break missingId;
      }

      id = R.id.mrl_inspect_detail;
      MaterialRefreshLayout mrlInspectDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrlInspectDetail == null) {
        break missingId;
      }

      id = R.id.rv_security_inspect;
      RecyclerView rvSecurityInspect = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurityInspect == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivitySecurityInspectDetailBinding((RelativeLayout) rootView, cdlDrawer,
          llytOperate, mrlInspectDetail, rvSecurityInspect, topbar, tvAdd, tvCommit);
    }
    // Example: if tv_add is missing, id is R.id.tv_add and the message ends with its resource name
    // in package:id/tv_add form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

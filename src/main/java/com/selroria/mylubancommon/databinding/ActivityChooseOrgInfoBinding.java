/*
 * Wraps the activity_choose_org_info layout so callers get its root and two child views as typed
 * fields instead of looking them up by hand. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id and either returns a filled binding or
 * throws, naming the first id it could not find. Fields are final, and getRoot returns the same
 * view that bind received.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.widget.TopBar;
import com.selroria.mylubancommon.ui.view.OrgView;

public final class ActivityChooseOrgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrgView orgViewChoose;

  @NonNull
  public final TopBar topBarChooseOrgInfo;

  private ActivityChooseOrgInfoBinding(@NonNull LinearLayout rootView,
      @NonNull OrgView orgViewChoose, @NonNull TopBar topBarChooseOrgInfo) {
    this.rootView = rootView;
    this.orgViewChoose = orgViewChoose;
    this.topBarChooseOrgInfo = topBarChooseOrgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOrgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while parent can still supply layout params. Attaching is done separately just
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_org_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOrgInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still holding the failing id, so the message
    // names that view.
    missingId: {
      id = R.id.org_view_choose;
      OrgView orgViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (orgViewChoose == null) {
        break missingId;
      }

      id = R.id.top_bar_choose_org_info;
      TopBar topBarChooseOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (topBarChooseOrgInfo == null) {
        break missingId;
      }

      return new ActivityChooseOrgInfoBinding((LinearLayout) rootView, orgViewChoose,
          topBarChooseOrgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

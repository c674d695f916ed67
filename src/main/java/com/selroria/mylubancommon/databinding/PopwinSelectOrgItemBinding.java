/*
 * Binds the popwin_select_org_item layout, exposing an OrgView and a cover view inside a
 * FrameLayout root. inflate creates the tree, optionally attaches it, and hands it to bind. bind
 * finds org_view first and then view_cover. It returns a binding when both exist and otherwise
 * throws naming the missing id.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.mylubancommon.ui.view.OrgView;

public final class PopwinSelectOrgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OrgView orgView;

  @NonNull
  public final View viewCover;

  private PopwinSelectOrgItemBinding(@NonNull FrameLayout rootView, @NonNull OrgView orgView,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.orgView = orgView;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinSelectOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinSelectOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popwin_select_org_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinSelectOrgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.org_view;
      OrgView orgView = ViewBindings.findChildViewById(rootView, id);
      if (orgView == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root element to be a FrameLayout, or this
      // throws ClassCastException.
      return new PopwinSelectOrgItemBinding((FrameLayout) rootView, orgView, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

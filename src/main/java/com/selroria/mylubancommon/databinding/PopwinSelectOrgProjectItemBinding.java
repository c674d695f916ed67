/*
 * Binds the popwin_select_org_project_item layout, exposing an OrgProjectView and a cover view
 * inside a FrameLayout root. Both inflate overloads end in bind. bind resolves the two children in
 * order and constructs an immutable binding only if both are found. Otherwise it throws naming the
 * first missing one.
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

import com.selroria.mylubancommon.ui.view.OrgProjectView;

public final class PopwinSelectOrgProjectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OrgProjectView orgprojectView;

  @NonNull
  public final View viewCover;

  private PopwinSelectOrgProjectItemBinding(@NonNull FrameLayout rootView,
      @NonNull OrgProjectView orgprojectView, @NonNull View viewCover) {
    this.rootView = rootView;
    this.orgprojectView = orgprojectView;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinSelectOrgProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinSelectOrgProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so inflate returns it rather than the parent, and attaching
    // happens next only when asked.
    View root = inflater.inflate(R.layout.popwin_select_org_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinSelectOrgProjectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // orgproject_view is checked before view_cover, so if both are absent the error names
      // orgproject_view.
      id = R.id.orgproject_view;
      OrgProjectView orgprojectView = ViewBindings.findChildViewById(rootView, id);
      if (orgprojectView == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new PopwinSelectOrgProjectItemBinding((FrameLayout) rootView, orgprojectView,
          viewCover);
    }
    // getResourceName converts the int id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

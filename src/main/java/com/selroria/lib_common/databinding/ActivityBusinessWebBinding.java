/*
 * Binds the activity_business_web layout to a top bar and a web view, with a ConstraintLayout
 * root. inflate() builds the view tree and optionally adds it to a parent, then hands the root to
 * bind(). bind() looks up the top bar first and then the web view, and fails with the first id
 * that has no view. getRoot() returns the root that bind() received.
 */
package com.selroria.lib_common.databinding;

import com.selroria.lib_common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.widget.CommonWebView;
import com.selroria.lib_common.widget.TopBar;

public final class ActivityBusinessWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBar topBarBusinessWeb;

  @NonNull
  public final CommonWebView wvBusinessWeb;

  private ActivityBusinessWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBar topBarBusinessWeb, @NonNull CommonWebView wvBusinessWeb) {
    this.rootView = rootView;
    this.topBarBusinessWeb = topBarBusinessWeb;
    this.wvBusinessWeb = wvBusinessWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, which bind()
    // needs. A requested attach to a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_business_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessWebBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.top_bar_business_web;
      TopBar topBarBusinessWeb = ViewBindings.findChildViewById(rootView, id);
      if (topBarBusinessWeb == null) {
        break missingId;
      }

      id = R.id.wv_business_web;
      CommonWebView wvBusinessWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvBusinessWeb == null) {
        break missingId;
      }

      // Both children were found. The root is cast here and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityBusinessWebBinding((ConstraintLayout) rootView, topBarBusinessWeb,
          wvBusinessWeb);
    }
    // id holds the failing lookup. If only wv_business_web is absent, the top bar check passed and
    // the message names wv_business_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_privacy_policy layout, giving typed access to a top bar and a BaseWebView
 * under a LinearLayout root. The inflate overloads create the tree from the layout resource and
 * hand it to bind. bind checks the top bar first and the web view second, stopping at the first
 * one missing. It returns an immutable binding only when both children exist.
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

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_basic.widget.BaseWebView;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbarPrivacyPolicy;

  @NonNull
  public final BaseWebView wvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar topbarPrivacyPolicy, @NonNull BaseWebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.topbarPrivacyPolicy = topbarPrivacyPolicy;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root, then attach manually if
    // asked; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topbar_privacy_policy;
      TopBar topbarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (topbarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wv_privacy_policy;
      BaseWebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, topbarPrivacyPolicy,
          wvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_base_h5 layout to typed fields: a status view, a top bar, the root
 * ConstraintLayout and a web view. inflate() inflates the layout, attaches it to the parent if
 * asked, and then passes the inflated root to bind(). bind() looks up each child by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. getRoot() returns the
 * root that bind() received.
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
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;

public final class ActivityBaseH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBar;

  /**
   * This is the same object as rootView, because bind() casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout topRoot;

  @NonNull
  public final CommonWebView webView;

  private ActivityBaseH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull StatusView statusView, @NonNull TopBar topBar,
      @NonNull ConstraintLayout topRoot, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.topBar = topBar;
    this.topRoot = topRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. This way bind() gets
    // the layout's own root rather than the parent. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseH5Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the web
      // view is looked up.
      ConstraintLayout topRoot = (ConstraintLayout) rootView;

      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBaseH5Binding((ConstraintLayout) rootView, statusView, topBar, topRoot,
          webView);
    }
    // id still holds the id whose lookup returned null. For example, if top_bar is missing, id
    // equals R.id.top_bar here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

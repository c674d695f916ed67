/*
 * Binds the flowchart web screen to typed fields: a RelativeLayout root holding an error view, a
 * MylubanWebView and a TopBar. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id in turn. It either returns a binding that holds all three or throws a
 * NullPointerException naming the resource of the first missing id.
 */
package com.selroria.libco.databinding;

import com.selroria.libco.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.view.MylubanWebView;

public final class ActivityFlowchartWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final MylubanWebView mlwebview;

  @NonNull
  public final TopBar topbar;

  private ActivityFlowchartWebBinding(@NonNull RelativeLayout rootView, @NonNull View errorView,
      @NonNull MylubanWebView mlwebview, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mlwebview = mlwebview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowchartWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowchartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout parameters still come from the parent, and adds
    // the view only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_flowchart_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowchartWebBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The checks run
    // in the order error_view, mlwebview, topbar, so only the first missing view is named.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mlwebview;
      MylubanWebView mlwebview = ViewBindings.findChildViewById(rootView, id);
      if (mlwebview == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with
      // ClassCastException.
      return new ActivityFlowchartWebBinding((RelativeLayout) rootView, errorView, mlwebview,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references for the choose-reform-processtype activity layout: the LinearLayout root,
 * a FrameLayout content area and a TopBar. inflate produces the tree and passes it to bind, which
 * resolves both children and builds the holder or throws on the first missing id.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;

public final class ActivityChooseReformProcesstypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TopBar topbar;

  private ActivityChooseReformProcesstypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.content = content;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so its parent and layout parameters are
    // whatever the caller arranged.
    return rootView;
  }

  @NonNull
  public static ActivityChooseReformProcesstypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseReformProcesstypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_choose_reform_processtype, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseReformProcesstypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Both children were confirmed non-null above, so the holder's fields satisfy their NonNull
      // annotations.
      return new ActivityChooseReformProcesstypeBinding((LinearLayout) rootView, content, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

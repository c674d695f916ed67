/*
 * Gives typed access to four TextViews of the view_line_marker layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or wrap
 * an existing view with bind. Both routes look up tv_all, tv_qualified, tv_time and
 * tv_unqualified, and they fail with an exception naming the first one that is absent.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

public final class ViewLineMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnqualified;

  private ViewLineMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvQualified, @NonNull TextView tvTime, @NonNull TextView tvUnqualified) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvQualified = tvQualified;
    this.tvTime = tvTime;
    this.tvUnqualified = tvUnqualified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share the local id. Each step overwrites it just before searching, which lets
    // the failure path report the right view.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_qualified;
      TextView tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unqualified;
      TextView tvUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualified == null) {
        break missingId;
      }

      // All four children were found at this point, and the root cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new ViewLineMarkerBinding((LinearLayout) rootView, tvAll, tvQualified, tvTime,
          tvUnqualified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single RecyclerView of the securityrank_dialog layout, whose root is a
 * LinearLayout. bind, reached directly or through either inflate overload, refuses to build an
 * instance unless that RecyclerView is found.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

public final class SecurityrankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSecurityrank;

  private SecurityrankDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSecurityrank) {
    this.rootView = rootView;
    this.rvSecurityrank = rvSecurityrank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityrankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityrankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.securityrank_dialog, parent, false);
    // Setting attachToParent with a null parent fails at this call, since parent is used here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityrankDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports rv_securityrank.
      id = R.id.rv_securityrank;
      RecyclerView rvSecurityrank = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurityrank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new SecurityrankDialogBinding((LinearLayout) rootView, rvSecurityrank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

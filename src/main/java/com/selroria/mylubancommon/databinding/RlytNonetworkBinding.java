/*
 * Binds the rlyt_nonetwork layout, exposing one TextView under a RelativeLayout root. inflate
 * builds the tree, optionally attaches it, and passes it to bind. bind either returns the binding
 * or throws with the missing view's resource name.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class RlytNonetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNonetwork;

  private RlytNonetworkBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNonetwork) {
    this.rootView = rootView;
    this.tvNonetwork = tvNonetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlytNonetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlytNonetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlyt_nonetwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlytNonetworkBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check does what the labeled-block pattern does for
    // several views.
    int id = R.id.tv_nonetwork;
    TextView tvNonetwork = ViewBindings.findChildViewById(rootView, id);
    if (tvNonetwork == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout; getRoot then returns it with that
    // type.
    return new RlytNonetworkBinding((RelativeLayout) rootView, tvNonetwork);
  }
}

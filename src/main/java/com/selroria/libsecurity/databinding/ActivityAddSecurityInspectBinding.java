/*
 * Exposes the add-security-inspect activity layout as typed references, including a nested binding
 * for an included no-network section. inflate builds the tree from the layout resource and
 * forwards its root to bind. bind checks each required child in order, wraps the included
 * section's root via that section's own bind, and returns the holder or throws naming the missing
 * id.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.databinding.RlytNonetworkBinding;

public final class ActivityAddSecurityInspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytAdd;

  @NonNull
  public final LinearLayout llytOperate;

  /**
   * Holds a binding object rather than a View, so the included section's children are reached
   * through this field.
   */
  @NonNull
  public final RlytNonetworkBinding rlytNonetwork;

  @NonNull
  public final RecyclerView rvSecurityInspect;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCommit;

  private ActivityAddSecurityInspectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytAdd, @NonNull LinearLayout llytOperate,
      @NonNull RlytNonetworkBinding rlytNonetwork, @NonNull RecyclerView rvSecurityInspect,
      @NonNull TopBar topbar, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llytAdd = llytAdd;
    this.llytOperate = llytOperate;
    this.rlytNonetwork = rlytNonetwork;
    this.rvSecurityInspect = rvSecurityInspect;
    this.topbar = topbar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSecurityInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, and the caller is responsible for placing getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSecurityInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_security_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSecurityInspectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llyt_add;
      LinearLayout llytAdd = ViewBindings.findChildViewById(rootView, id);
      if (llytAdd == null) {
        break missingId;
      }

      id = R.id.llyt_operate;
      LinearLayout llytOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytOperate == null) {
        break missingId;
      }

      id = R.id.rlyt_nonetwork;
      // Typed as plain View because only the included section's root is needed before it is handed
      // to RlytNonetworkBinding.bind, which is called only once that root is found.
      View rlytNonetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlytNonetwork == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method instead of going
      // through the missing-id path below.
      RlytNonetworkBinding binding_rlytNonetwork = RlytNonetworkBinding.bind(rlytNonetwork);

      id = R.id.rv_security_inspect;
      RecyclerView rvSecurityInspect = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurityInspect == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast applies to the view passed in, so bind must be given this layout's own top view,
      // not a container holding it.
      return new ActivityAddSecurityInspectBinding((LinearLayout) rootView, llytAdd, llytOperate,
          binding_rlytNonetwork, rvSecurityInspect, topbar, tvCommit);
    }
    // Reached only by a break, so the message names the first lookup in order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the process node list item layout: a plain View, an ImageView, a
 * RecyclerView, three TextViews and the root LinearLayout, which is exposed both by getRoot and by
 * llytRoot. inflate builds the layout, optionally attaches it and calls bind. bind resolves the
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

public final class RvReformProcessNodelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivProcessNodeItemLine;

  @NonNull
  public final ImageView ivState;

  /**
   * Same object as rootView; bind casts the root into it rather than looking it up.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvProcessNumber;

  @NonNull
  public final TextView tvRolePost;

  private RvReformProcessNodelistBinding(@NonNull LinearLayout rootView,
      @NonNull View ivProcessNodeItemLine, @NonNull ImageView ivState,
      @NonNull LinearLayout llytRoot, @NonNull RecyclerView rvUsers,
      @NonNull TextView tvProcessName, @NonNull TextView tvProcessNumber,
      @NonNull TextView tvRolePost) {
    this.rootView = rootView;
    this.ivProcessNodeItemLine = ivProcessNodeItemLine;
    this.ivState = ivState;
    this.llytRoot = llytRoot;
    this.rvUsers = rvUsers;
    this.tvProcessName = tvProcessName;
    this.tvProcessNumber = tvProcessNumber;
    this.tvRolePost = tvRolePost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReformProcessNodelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReformProcessNodelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the item root that bind casts; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_reform_process_nodelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReformProcessNodelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. Example: if iv_state is absent, id is R.id.iv_state
    // and the message names it, even though rv_users and later ids were never checked.
    missingId: {
      id = R.id.iv_process_node_item_line;
      View ivProcessNodeItemLine = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessNodeItemLine == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // llytRoot is the root itself, not a child: ViewBindings.findChildViewById searches only
      // below the root, so the root is cast directly, and a non-LinearLayout root fails here with
      // ClassCastException before rv_users is searched.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_process_number;
      TextView tvProcessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNumber == null) {
        break missingId;
      }

      id = R.id.tv_role_post;
      TextView tvRolePost = ViewBindings.findChildViewById(rootView, id);
      if (tvRolePost == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llytRoot, so both fields
      // refer to one view.
      return new RvReformProcessNodelistBinding((LinearLayout) rootView, ivProcessNodeItemLine,
          ivState, llytRoot, rvUsers, tvProcessName, tvProcessNumber, tvRolePost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

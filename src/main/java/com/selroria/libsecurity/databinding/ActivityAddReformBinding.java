/*
 * Wraps the add-reform activity layout in a holder of six required child views plus the
 * LinearLayout root. Callers either inflate, which builds the tree and passes its root to bind, or
 * call bind directly on an existing tree. bind resolves each id in turn and either returns a fully
 * populated instance or throws, naming the first id not found.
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
import com.selroria.libsecurity.ui.view.ReformProcessRecyclerView;

public final class ActivityAddReformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final ReformProcessRecyclerView rvAddReform;

  @NonNull
  public final RecyclerView rvProcessNode;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCommitProcess;

  @NonNull
  public final TextView tvProcessNodeHint;

  private ActivityAddReformBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytParent,
      @NonNull ReformProcessRecyclerView rvAddReform, @NonNull RecyclerView rvProcessNode,
      @NonNull TopBar topbar, @NonNull TextView tvCommitProcess,
      @NonNull TextView tvProcessNodeHint) {
    this.rootView = rootView;
    this.llytParent = llytParent;
    this.rvAddReform = rvAddReform;
    this.rvProcessNode = rvProcessNode;
    this.topbar = topbar;
    this.tvCommitProcess = tvCommitProcess;
    this.tvProcessNodeHint = tvProcessNodeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout_ attributes have no container to be turned
    // into layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_reform, parent, false);
    // Adding the root after inflation, rather than passing true to inflate, keeps the returned
    // view as the layout's own top view, which bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A lookup that finds a view of another class fails with ClassCastException on assignment
      // rather than reaching the missing-id path. Only a null result breaks out.
      id = R.id.llyt_parent;
      LinearLayout llytParent = ViewBindings.findChildViewById(rootView, id);
      if (llytParent == null) {
        break missingId;
      }

      id = R.id.rv_add_reform;
      ReformProcessRecyclerView rvAddReform = ViewBindings.findChildViewById(rootView, id);
      if (rvAddReform == null) {
        break missingId;
      }

      id = R.id.rv_process_node;
      RecyclerView rvProcessNode = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessNode == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_commit_process;
      TextView tvCommitProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitProcess == null) {
        break missingId;
      }

      id = R.id.tv_process_node_hint;
      TextView tvProcessNodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNodeHint == null) {
        break missingId;
      }

      // Adding a view to this holder means adding a field, a constructor parameter and a lookup
      // block before this return, all kept non-null.
      return new ActivityAddReformBinding((LinearLayout) rootView, llytParent, rvAddReform,
          rvProcessNode, topbar, tvCommitProcess, tvProcessNodeHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It runs only after a
    // break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

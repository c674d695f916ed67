/*
 * Binds the push list screen's layout to typed fields. The inflate methods build the view tree
 * from the layout and pass its root to bind. Bind looks up the swipe menu list and the top bar by
 * ID and wraps them together with the root. The root is cast to ConstraintLayout, so bind expects
 * that as the layout's root view.
 */
package com.selroria.libim.databinding;

import com.selroria.libim.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;

public final class ActivityPushListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView rvPushList;

  @NonNull
  public final TopBar topBarPushList;

  private ActivityPushListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeMenuRecyclerView rvPushList, @NonNull TopBar topBarPushList) {
    this.rootView = rootView;
    this.rvPushList = rvPushList;
    this.topBarPushList = topBarPushList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the layout's own root layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand when asked, so it is attached
    // at most once; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at the moment of a break, so the error below names the exact
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so a binding
    // is only built when both views are found.
    missingId: {
      id = R.id.rv_push_list;
      SwipeMenuRecyclerView rvPushList = ViewBindings.findChildViewById(rootView, id);
      if (rvPushList == null) {
        break missingId;
      }

      id = R.id.top_bar_push_list;
      TopBar topBarPushList = ViewBindings.findChildViewById(rootView, id);
      if (topBarPushList == null) {
        break missingId;
      }

      return new ActivityPushListBinding((ConstraintLayout) rootView, rvPushList, topBarPushList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, for example a
    // layout without the top bar fails with its ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

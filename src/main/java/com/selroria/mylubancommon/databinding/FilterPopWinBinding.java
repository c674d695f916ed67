/*
 * Binds the filter_pop_win layout, giving typed access to a breadcrumb navigation view, a
 * RecyclerView and a cover view under a ConstraintLayout root. inflate builds the tree and
 * forwards it to bind. bind looks up the three children in order and either returns the binding or
 * throws with the name of the first missing one. getRoot returns the ConstraintLayout that was
 * bound.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.ui.view.BreadcrumbNavigationView;

public final class FilterPopWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BreadcrumbNavigationView navigateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewCover;

  private FilterPopWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreadcrumbNavigationView navigateView, @NonNull RecyclerView recyclerView,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.navigateView = navigateView;
    this.recyclerView = recyclerView;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so root is the layout's own
    // root; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.filter_pop_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopWinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigate_view;
      BreadcrumbNavigationView navigateView = ViewBindings.findChildViewById(rootView, id);
      if (navigateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // The declared type is plain View, so any widget carrying view_cover satisfies this lookup
      // without a cast.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new FilterPopWinBinding((ConstraintLayout) rootView, navigateView, recyclerView,
          viewCover);
    }
    // Reached only through a break above. id then holds the failed lookup, for example
    // R.id.recycler_view if the list is absent, and the message ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

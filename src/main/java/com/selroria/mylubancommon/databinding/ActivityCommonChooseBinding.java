/*
 * Binds the activity_common_choose layout, exposing a RecyclerView, a search layout and a top bar
 * beside the LinearLayout root. inflate creates the tree, optionally adds it to a parent, then
 * delegates to bind. bind resolves the three children in a fixed order and builds the binding only
 * when all three are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first absent view.
 */
package com.selroria.mylubancommon.databinding;

import com.selroria.mylubancommon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.widget.TopBar;
import com.selroria.mylubancommon.ui.view.CommonSearchLayout;

public final class ActivityCommonChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommonChoose;

  @NonNull
  public final CommonSearchLayout searchLayout;

  @NonNull
  public final TopBar topbarCommonChoose;

  private ActivityCommonChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommonChoose, @NonNull CommonSearchLayout searchLayout,
      @NonNull TopBar topbarCommonChoose) {
    this.rootView = rootView;
    this.rvCommonChoose = rvCommonChoose;
    this.searchLayout = searchLayout;
    this.topbarCommonChoose = topbarCommonChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the explicit addView below does the attaching,
    // so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_common_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonChooseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path with id set to the missing view.
    missingId: {
      id = R.id.rv_common_choose;
      RecyclerView rvCommonChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonChoose == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CommonSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topbar_common_choose;
      TopBar topbarCommonChoose = ViewBindings.findChildViewById(rootView, id);
      if (topbarCommonChoose == null) {
        break missingId;
      }

      return new ActivityCommonChooseBinding((LinearLayout) rootView, rvCommonChoose, searchLayout,
          topbarCommonChoose);
    }
    // getResourceName turns the numeric id into a package:type/name string. For example, if only
    // the search layout is absent, id is R.id.search_layout and the message ends in
    // id/search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

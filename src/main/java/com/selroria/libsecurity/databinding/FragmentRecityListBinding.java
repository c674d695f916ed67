/*
 * Binds a MaterialRefreshLayout and a RecyclerView from R.layout.fragment_recity_list, whose root
 * must be a LinearLayout. The inflate overloads inflate the layout and pass the root to bind,
 * which finds both children by id and throws if either is missing.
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

import com.cjj.MaterialRefreshLayout;
import com.selroria.libsecurity.R;

public final class FragmentRecityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRefreshLayout mrlRecityList;

  @NonNull
  public final RecyclerView rvRecityList;

  private FragmentRecityListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRefreshLayout mrlRecityList, @NonNull RecyclerView rvRecityList) {
    this.rootView = rootView;
    this.mrlRecityList = mrlRecityList;
    this.rvRecityList = rvRecityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not parent. Attaching, when asked for, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecityListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Here the refresh layout is a child found by id, not the root. The root is cast to
      // LinearLayout only when the binding is built.
      id = R.id.mrl_recity_list;
      MaterialRefreshLayout mrlRecityList = ViewBindings.findChildViewById(rootView, id);
      if (mrlRecityList == null) {
        break missingId;
      }

      id = R.id.rv_recity_list;
      RecyclerView rvRecityList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecityList == null) {
        break missingId;
      }

      return new FragmentRecityListBinding((LinearLayout) rootView, mrlRecityList, rvRecityList);
    }
    // After a break, id names the child that was not found. For example, it names rv_recity_list
    // if only the refresh layout was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

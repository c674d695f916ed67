/*
 * Binds a MaterialRefreshLayout and a RecyclerView from R.layout.fragment_securitylist, whose root
 * must be a LinearLayout. Both inflate overloads pass the new root to bind, which finds each child
 * by id and throws on the first missing one, so every field of a returned binding is set.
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

public final class FragmentSecuritylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRefreshLayout mrlSecurityList;

  @NonNull
  public final RecyclerView rvSecurityList;

  private FragmentSecuritylistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRefreshLayout mrlSecurityList, @NonNull RecyclerView rvSecurityList) {
    this.rootView = rootView;
    this.mrlSecurityList = mrlSecurityList;
    this.rvSecurityList = rvSecurityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecuritylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view for bind. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_securitylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritylistBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The refresh layout is a child found by id here, not the root. The root is cast to
      // LinearLayout only in the return.
      id = R.id.mrl_security_list;
      MaterialRefreshLayout mrlSecurityList = ViewBindings.findChildViewById(rootView, id);
      if (mrlSecurityList == null) {
        break missingId;
      }

      id = R.id.rv_security_list;
      RecyclerView rvSecurityList = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurityList == null) {
        break missingId;
      }

      return new FragmentSecuritylistBinding((LinearLayout) rootView, mrlSecurityList,
          rvSecurityList);
    }
    // After a break, id names the missing child. For example, it names rv_security_list if only
    // mrl_security_list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_recity_list layout, rooted at a RelativeLayout, to typed fields for a
 * TabLayout, a DeptProjectFilterTopBar and a ViewPager. bind finds the three children in that
 * order and constructs the binding only when all exist, throwing a NullPointerException that names
 * the first missing id otherwise.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;

public final class ActivityRecityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tlRecity;

  /**
   * Declared as DeptProjectFilterTopBar, so the view under the topbar id must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final DeptProjectFilterTopBar topbar;

  @NonNull
  public final ViewPager vpRecity;

  private ActivityRecityListBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tlRecity,
      @NonNull DeptProjectFilterTopBar topbar, @NonNull ViewPager vpRecity) {
    this.rootView = rootView;
    this.tlRecity = tlRecity;
    this.topbar = topbar;
    this.vpRecity = vpRecity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_recity_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecityListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // tl_recity is looked up first, so it is the id named when it and later ids are all missing.
      id = R.id.tl_recity;
      TabLayout tlRecity = ViewBindings.findChildViewById(rootView, id);
      if (tlRecity == null) {
        break missingId;
      }

      id = R.id.topbar;
      // A view of any class other than DeptProjectFilterTopBar under this id fails the assignment
      // with ClassCastException.
      DeptProjectFilterTopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.vp_recity;
      ViewPager vpRecity = ViewBindings.findChildViewById(rootView, id);
      if (vpRecity == null) {
        break missingId;
      }

      // Runs only after all three lookups pass; a root that is not a RelativeLayout throws at the
      // cast.
      return new ActivityRecityListBinding((RelativeLayout) rootView, tlRecity, topbar, vpRecity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_securitylist layout to five typed view references, one of which is the root
 * itself. inflate builds the layout and hands the root to bind. bind finds the other views by ID
 * in a fixed order and throws on the first one that is absent.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;

public final class ActivitySecuritylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout rlytNonetwork;

  @NonNull
  public final DeptProjectFilterTopBar topbarSecurityList;

  @NonNull
  public final TextView tvNonetwork;

  private ActivitySecuritylistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout rlytNonetwork,
      @NonNull DeptProjectFilterTopBar topbarSecurityList, @NonNull TextView tvNonetwork) {
    this.rootView = rootView;
    this.content = content;
    this.layoutContent = layoutContent;
    this.rlytNonetwork = rlytNonetwork;
    this.topbarSecurityList = topbarSecurityList;
    this.tvNonetwork = tvNonetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back directly. When attachToParent is
    // true it is added to parent next, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_securitylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritylistBinding bind(@NonNull View rootView) {
    int id;
    // Only the four views looked up by ID can break out of this block. id names the failing one at
    // that point.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast and reused, so this entry can never be the
      // reported missing ID, and a root that is not a RelativeLayout fails with ClassCastException
      // at this point, after content has already been found.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.rlyt_nonetwork;
      RelativeLayout rlytNonetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlytNonetwork == null) {
        break missingId;
      }

      id = R.id.topbar_security_list;
      DeptProjectFilterTopBar topbarSecurityList = ViewBindings.findChildViewById(rootView, id);
      if (topbarSecurityList == null) {
        break missingId;
      }

      id = R.id.tv_nonetwork;
      TextView tvNonetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNonetwork == null) {
        break missingId;
      }

      return new ActivitySecuritylistBinding((RelativeLayout) rootView, content, layoutContent,
          rlytNonetwork, topbarSecurityList, tvNonetwork);
    }
    // Example: with tv_nonetwork absent, the three earlier lookups pass and the message ends with
    // the name in package:id/tv_nonetwork form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

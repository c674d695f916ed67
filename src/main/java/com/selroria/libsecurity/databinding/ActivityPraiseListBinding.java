/*
 * Binds the activity_praise_list layout, rooted at a RelativeLayout, to final fields for a
 * MaterialRefreshLayout, a RecyclerView and a TopBar. Inflation always ends in bind, which checks
 * the three ids in order and returns a binding only when every one resolves; the first missing id
 * is reported by name in a NullPointerException.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;

public final class ActivityPraiseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRefreshLayout mrlPraiseList;

  @NonNull
  public final RecyclerView rvPraiseList;

  @NonNull
  public final TopBar topbarPraiseList;

  private ActivityPraiseListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRefreshLayout mrlPraiseList, @NonNull RecyclerView rvPraiseList,
      @NonNull TopBar topbarPraiseList) {
    this.rootView = rootView;
    this.mrlPraiseList = mrlPraiseList;
    this.rvPraiseList = rvPraiseList;
    this.topbarPraiseList = topbarPraiseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller is responsible for adding getRoot() to the screen.
   */
  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the RelativeLayout root itself; attachment, if
    // wanted, happens on the next line.
    View root = inflater.inflate(R.layout.activity_praise_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when mrl_praise_list and a later id are both missing, the message names
      // mrl_praise_list.
      id = R.id.mrl_praise_list;
      MaterialRefreshLayout mrlPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (mrlPraiseList == null) {
        break missingId;
      }

      id = R.id.rv_praise_list;
      RecyclerView rvPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (rvPraiseList == null) {
        break missingId;
      }

      id = R.id.topbar_praise_list;
      TopBar topbarPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (topbarPraiseList == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityPraiseListBinding((RelativeLayout) rootView, mrlPraiseList, rvPraiseList,
          topbarPraiseList);
    }
    // Reports the full resource name of the missing id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

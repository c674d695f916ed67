/*
 * Binds the activity_grade_list layout, rooted at a RelativeLayout, to typed fields for its
 * MaterialRefreshLayout, RecyclerView and TopBar. Both inflate overloads end in bind, which finds
 * the three children in order and builds the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityGradeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRefreshLayout mrlGradeList;

  @NonNull
  public final RecyclerView rvGradeList;

  @NonNull
  public final TopBar topbarGradeList;

  private ActivityGradeListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRefreshLayout mrlGradeList, @NonNull RecyclerView rvGradeList,
      @NonNull TopBar topbarGradeList) {
    this.rootView = rootView;
    this.mrlGradeList = mrlGradeList;
    this.rvGradeList = rvGradeList;
    this.topbarGradeList = topbarGradeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a container
   * before it shows.
   */
  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_grade_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. With attachToParent true and parent null, this throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // mrl_grade_list is checked first, so it is the id reported if it and a later id are both
      // missing.
      id = R.id.mrl_grade_list;
      MaterialRefreshLayout mrlGradeList = ViewBindings.findChildViewById(rootView, id);
      if (mrlGradeList == null) {
        break missingId;
      }

      id = R.id.rv_grade_list;
      RecyclerView rvGradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeList == null) {
        break missingId;
      }

      id = R.id.topbar_grade_list;
      TopBar topbarGradeList = ViewBindings.findChildViewById(rootView, id);
      if (topbarGradeList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityGradeListBinding((RelativeLayout) rootView, mrlGradeList, rvGradeList,
          topbarGradeList);
    }
    // Only reached through a break, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

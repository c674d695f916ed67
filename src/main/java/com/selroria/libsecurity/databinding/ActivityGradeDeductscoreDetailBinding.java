/*
 * Binds the views of the activity_grade_deductscore_detail layout, whose root is a LinearLayout
 * holding a RecyclerView, a TopBar and a TextView. Both inflate overloads end in bind. bind looks
 * up each required child by id and returns a binding holding all three, or throws naming the first
 * id it could not find.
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

public final class ActivityGradeDeductscoreDetailBinding implements ViewBinding {
  /**
   * The same object passed to bind, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeductscoreList;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCheckTempName;

  private ActivityGradeDeductscoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeductscoreList, @NonNull TopBar topbar,
      @NonNull TextView tvCheckTempName) {
    this.rootView = rootView;
    this.rvDeductscoreList = rvDeductscoreList;
    this.topbar = topbar;
    this.tvCheckTempName = tvCheckTempName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeDeductscoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeDeductscoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that suit it, but
    // attachToRoot is always false; attaching happens in the addView call below, so attachToParent
    // set to true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_grade_deductscore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeDeductscoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both topbar and tv_check_temp_name are absent, the
      // error names topbar.
      id = R.id.rv_deductscore_list;
      RecyclerView rvDeductscoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeductscoreList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_check_temp_name;
      TextView tvCheckTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTempName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGradeDeductscoreDetailBinding((LinearLayout) rootView, rvDeductscoreList,
          topbar, tvCheckTempName);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the grade-deductscore activity layout onto typed fields: a content container, a
 * RecyclerView, a TopBar and two text views beneath a LinearLayout root. inflate reads the layout
 * resource, optionally adds the root to a parent, and hands it to bind. bind fetches the five
 * children in declaration order and returns the holder, or throws naming the first id it cannot
 * find.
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

public final class ActivityGradeDeductscoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final RecyclerView rvDeductscoreList;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCheckTempName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after checking all five views, so the constructor itself does no
   * validation.
   */
  private ActivityGradeDeductscoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytContent, @NonNull RecyclerView rvDeductscoreList,
      @NonNull TopBar topbar, @NonNull TextView tvCheckTempName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llytContent = llytContent;
    this.rvDeductscoreList = rvDeductscoreList;
    this.topbar = topbar;
    this.tvCheckTempName = tvCheckTempName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeDeductscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeDeductscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when a parent is given, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_grade_deductscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeDeductscoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_check_temp_name is absent, the first three lookups succeed and id is left
    // at R.id.tv_check_temp_name. The break then skips tv_submit, so the message names
    // tv_check_temp_name even if tv_submit is missing too.
    missingId: {
      id = R.id.llyt_content;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every child lookup and fails only at this cast.
      return new ActivityGradeDeductscoreBinding((LinearLayout) rootView, llytContent,
          rvDeductscoreList, topbar, tvCheckTempName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

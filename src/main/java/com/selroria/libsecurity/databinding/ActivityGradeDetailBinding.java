/*
 * Binds the activity_grade_detail layout, whose LinearLayout root contains a LinearLayout, an
 * error view, a GradeDetailHeaderView, a MaterialRefreshLayout, a RecyclerView, a TopBar and two
 * TextViews. The inflate overloads inflate the layout, add it to a parent if asked, and hand the
 * root to bind. bind resolves the eight children by id one after another. All of them must exist,
 * so one absent id stops the whole binding with an exception rather than returning a partial
 * object.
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

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.view.GradeDetailHeaderView;

public final class ActivityGradeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only in the constructor, so callers read it directly
   * and it never changes for the life of the binding.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * Typed as a plain View, so bind accepts any view class under error_view; a caller that needs a
   * subtype must cast.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final GradeDetailHeaderView headerGradeDetail;

  @NonNull
  public final MaterialRefreshLayout mrlGradeDetail;

  @NonNull
  public final RecyclerView rvGradeSheet;

  @NonNull
  public final TopBar topbarGradeDetail;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  private ActivityGradeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull View errorView,
      @NonNull GradeDetailHeaderView headerGradeDetail,
      @NonNull MaterialRefreshLayout mrlGradeDetail, @NonNull RecyclerView rvGradeSheet,
      @NonNull TopBar topbarGradeDetail, @NonNull TextView tvResult, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.headerGradeDetail = headerGradeDetail;
    this.mrlGradeDetail = mrlGradeDetail;
    this.rvGradeSheet = rvGradeSheet;
    this.topbarGradeDetail = topbarGradeDetail;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent set to true is carried out by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_view;
      // The result type of findChildViewById is inferred from this declaration, so a view of
      // another class under content_view throws ClassCastException at this assignment instead of
      // giving null.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header_grade_detail;
      GradeDetailHeaderView headerGradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerGradeDetail == null) {
        break missingId;
      }

      id = R.id.mrl_grade_detail;
      MaterialRefreshLayout mrlGradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrlGradeDetail == null) {
        break missingId;
      }

      id = R.id.rv_grade_sheet;
      RecyclerView rvGradeSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeSheet == null) {
        break missingId;
      }

      id = R.id.topbar_grade_detail;
      TopBar topbarGradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (topbarGradeDetail == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityGradeDetailBinding((LinearLayout) rootView, contentView, errorView,
          headerGradeDetail, mrlGradeDetail, rvGradeSheet, topbarGradeDetail, tvResult, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; for example, if only tv_score
    // is missing, the message ends with its id/tv_score name after the other seven lookups
    // succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the grade_recycle_item layout, a LinearLayout root with six TextViews.
 * Both inflate methods inflate the layout detached and end in bind, which also accepts a view
 * inflated elsewhere. bind finds every child by id before the private constructor runs, so a
 * returned binding has all seven references set.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

/**
 * A view binding type.
 */
public final class GradeRecycleItemBinding implements ViewBinding {
  /**
   * Set from bind's cast, so the layout's top element must be a LinearLayout; getRoot returns this
   * same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatorGradeItem;

  @NonNull
  public final TextView tvResultGradeItem;

  @NonNull
  public final TextView tvScoreGradeItem;

  @NonNull
  public final TextView tvTimeGradeItem;

  @NonNull
  public final TextView tvTitleGradeItem;

  @NonNull
  public final TextView tvUnitGradeItem;

  private GradeRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatorGradeItem, @NonNull TextView tvResultGradeItem,
      @NonNull TextView tvScoreGradeItem, @NonNull TextView tvTimeGradeItem,
      @NonNull TextView tvTitleGradeItem, @NonNull TextView tvUnitGradeItem) {
    this.rootView = rootView;
    this.tvCreatorGradeItem = tvCreatorGradeItem;
    this.tvResultGradeItem = tvResultGradeItem;
    this.tvScoreGradeItem = tvScoreGradeItem;
    this.tvTimeGradeItem = tvTimeGradeItem;
    this.tvTitleGradeItem = tvTitleGradeItem;
    this.tvUnitGradeItem = tvUnitGradeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grade_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeRecycleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is written before each lookup, so after a break it names the view that was not found; if
    // tv_score_grade_item and tv_unit_grade_item are both missing, the error names
    // tv_score_grade_item because it is looked up first.
    missingId: {
      id = R.id.tv_creator_grade_item;
      TextView tvCreatorGradeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorGradeItem == null) {
        break missingId;
      }

      id = R.id.tv_result_grade_item;
      TextView tvResultGradeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvResultGradeItem == null) {
        break missingId;
      }

      id = R.id.tv_score_grade_item;
      TextView tvScoreGradeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGradeItem == null) {
        break missingId;
      }

      id = R.id.tv_time_grade_item;
      TextView tvTimeGradeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGradeItem == null) {
        break missingId;
      }

      id = R.id.tv_title_grade_item;
      TextView tvTitleGradeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGradeItem == null) {
        break missingId;
      }

      id = R.id.tv_unit_grade_item;
      TextView tvUnitGradeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitGradeItem == null) {
        break missingId;
      }

      return new GradeRecycleItemBinding((LinearLayout) rootView, tvCreatorGradeItem,
          tvResultGradeItem, tvScoreGradeItem, tvTimeGradeItem, tvTitleGradeItem, tvUnitGradeItem);
    }
    // The message is the fixed prefix plus the full resource name that getResourceName returns for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

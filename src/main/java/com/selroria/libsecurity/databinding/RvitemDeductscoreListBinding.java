/*
 * Holds the views of the deduct-score list item layout, rooted at a LinearLayout: an ImageView, an
 * inner LinearLayout, a RecyclerView and two TextViews. inflate builds and optionally attaches the
 * layout before handing it to bind. bind finds the five children in order and either builds the
 * holder or throws a NullPointerException naming the first missing id.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

public final class RvitemDeductscoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckItem;

  @NonNull
  public final LinearLayout llytContent;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvScoreList;

  @NonNull
  public final TextView tvDeductscoreContent;

  @NonNull
  public final TextView tvDeductscoreNum;

  private RvitemDeductscoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckItem, @NonNull LinearLayout llytContent,
      @NonNull RecyclerView rvScoreList, @NonNull TextView tvDeductscoreContent,
      @NonNull TextView tvDeductscoreNum) {
    this.rootView = rootView;
    this.ivCheckItem = ivCheckItem;
    this.llytContent = llytContent;
    this.rvScoreList = rvScoreList;
    this.tvDeductscoreContent = tvDeductscoreContent;
    this.tvDeductscoreNum = tvDeductscoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemDeductscoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemDeductscoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root rather than parent, which its
    // LinearLayout cast depends on.
    View root = inflater.inflate(R.layout.rvitem_deductscore_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemDeductscoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: with iv_check_item and llyt_content present but rv_score_list absent, the break
    // exits with id equal to R.id.rv_score_list, so the two TextView ids are never searched and
    // the message names rv_score_list.
    missingId: {
      id = R.id.iv_check_item;
      ImageView ivCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckItem == null) {
        break missingId;
      }

      id = R.id.llyt_content;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.rv_score_list;
      RecyclerView rvScoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreList == null) {
        break missingId;
      }

      id = R.id.tv_deductscore_content;
      TextView tvDeductscoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductscoreContent == null) {
        break missingId;
      }

      id = R.id.tv_deductscore_num;
      TextView tvDeductscoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductscoreNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new RvitemDeductscoreListBinding((LinearLayout) rootView, ivCheckItem, llytContent,
          rvScoreList, tvDeductscoreContent, tvDeductscoreNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

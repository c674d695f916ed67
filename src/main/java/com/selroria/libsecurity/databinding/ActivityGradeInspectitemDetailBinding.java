/*
 * Binds the views of the activity_grade_inspectitem_detail layout, whose root is a LinearLayout,
 * to typed final fields so callers can reach each child without looking it up themselves. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up all twenty-three child
 * ids in a fixed order and calls the private constructor only after every one is found, so a
 * binding never holds a null view. A missing id ends binding with a NullPointerException that
 * names the resource, and a root that is not a LinearLayout fails at the cast.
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

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

/**
 * Holds references to one inflated tree. Every field is final and set once in the constructor, so
 * a binding stays tied to the tree it was built from and cannot be pointed at another.
 */
public final class ActivityGradeInspectitemDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding. It is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLbav;

  @NonNull
  public final View errorView;

  @NonNull
  public final ImageView ivHintRule;

  /**
   * Declared as LBAttachmentView, so bind's lookup throws ClassCastException if the layout puts a
   * different view class under lbav_item.
   */
  @NonNull
  public final LBAttachmentView lbavItem;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytFirstItem;

  @NonNull
  public final LinearLayout llytInspectContent;

  @NonNull
  public final LinearLayout llytSecondItem;

  @NonNull
  public final RecyclerView rvGeneralItem;

  @NonNull
  public final RecyclerView rvGuaranteeItem;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvActualscore;

  @NonNull
  public final TextView tvCheckscore;

  @NonNull
  public final TextView tvDeductscore;

  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvGeneralItemScore;

  @NonNull
  public final TextView tvGradeSheetName;

  @NonNull
  public final TextView tvGuaranteeItemScore;

  @NonNull
  public final TextView tvHintRule;

  @NonNull
  public final TextView tvInspectContent;

  @NonNull
  public final TextView tvSecondItem;

  @NonNull
  public final TextView tvShouldscore;

  @NonNull
  public final View viewFirstDivider;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   * The parameters follow the order of the fields.
   */
  private ActivityGradeInspectitemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLbav, @NonNull View errorView, @NonNull ImageView ivHintRule,
      @NonNull LBAttachmentView lbavItem, @NonNull LinearLayout llytContent,
      @NonNull LinearLayout llytFirstItem, @NonNull LinearLayout llytInspectContent,
      @NonNull LinearLayout llytSecondItem, @NonNull RecyclerView rvGeneralItem,
      @NonNull RecyclerView rvGuaranteeItem, @NonNull TopBar topbar, @NonNull TextView tvActualscore,
      @NonNull TextView tvCheckscore, @NonNull TextView tvDeductscore, @NonNull TextView tvFirstItem,
      @NonNull TextView tvGeneralItemScore, @NonNull TextView tvGradeSheetName,
      @NonNull TextView tvGuaranteeItemScore, @NonNull TextView tvHintRule,
      @NonNull TextView tvInspectContent, @NonNull TextView tvSecondItem,
      @NonNull TextView tvShouldscore, @NonNull View viewFirstDivider) {
    this.rootView = rootView;
    this.dividerLbav = dividerLbav;
    this.errorView = errorView;
    this.ivHintRule = ivHintRule;
    this.lbavItem = lbavItem;
    this.llytContent = llytContent;
    this.llytFirstItem = llytFirstItem;
    this.llytInspectContent = llytInspectContent;
    this.llytSecondItem = llytSecondItem;
    this.rvGeneralItem = rvGeneralItem;
    this.rvGuaranteeItem = rvGuaranteeItem;
    this.topbar = topbar;
    this.tvActualscore = tvActualscore;
    this.tvCheckscore = tvCheckscore;
    this.tvDeductscore = tvDeductscore;
    this.tvFirstItem = tvFirstItem;
    this.tvGeneralItemScore = tvGeneralItemScore;
    this.tvGradeSheetName = tvGradeSheetName;
    this.tvGuaranteeItemScore = tvGuaranteeItemScore;
    this.tvHintRule = tvHintRule;
    this.tvInspectContent = tvInspectContent;
    this.tvSecondItem = tvSecondItem;
    this.tvShouldscore = tvShouldscore;
    this.viewFirstDivider = viewFirstDivider;
  }

  /**
   * Returns the top of the bound tree. Every other field was found beneath it by bind, so placing
   * this view places all of them.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent, and the caller must add it to a window or container.
   */
  @NonNull
  public static ActivityGradeInspectitemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView directly.
   */
  @NonNull
  public static ActivityGradeInspectitemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching. The parent only supplies layout params,
    // and the call returns the layout's own root rather than the parent, which bind needs as its
    // argument.
    View root = inflater.inflate(R.layout.activity_grade_inspectitem_detail, parent, false);
    // If parent is null while attachToParent is true, addView throws NullPointerException before
    // any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the tree
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. rootView must be a LinearLayout and must contain every
   * required id below it; otherwise this method throws rather than returning null.
   */
  @NonNull
  public static ActivityGradeInspectitemDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code after it,
    // with id still holding the id that was not found. Control cannot fall off the end of the
    // block, because its last statement returns.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both divider_lbav
      // and topbar were absent, only divider_lbav would appear in the message.
      id = R.id.divider_lbav;
      View dividerLbav = ViewBindings.findChildViewById(rootView, id);
      if (dividerLbav == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_hint_rule;
      // Each typed local receives the generic result through an unchecked cast. A view of the
      // wrong class under an id therefore throws ClassCastException here instead of taking the
      // missing-id path.
      ImageView ivHintRule = ViewBindings.findChildViewById(rootView, id);
      if (ivHintRule == null) {
        break missingId;
      }

      id = R.id.lbav_item;
      LBAttachmentView lbavItem = ViewBindings.findChildViewById(rootView, id);
      if (lbavItem == null) {
        break missingId;
      }

      id = R.id.llyt_content;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.llyt_first_item;
      LinearLayout llytFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (llytFirstItem == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_content;
      LinearLayout llytInspectContent = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectContent == null) {
        break missingId;
      }

      id = R.id.llyt_second_item;
      LinearLayout llytSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (llytSecondItem == null) {
        break missingId;
      }

      id = R.id.rv_general_item;
      RecyclerView rvGeneralItem = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralItem == null) {
        break missingId;
      }

      id = R.id.rv_guarantee_item;
      RecyclerView rvGuaranteeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvGuaranteeItem == null) {
        break missingId;
      }

      // The id topbar must resolve to a TopBar instance for this assignment to succeed.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_actualscore;
      TextView tvActualscore = ViewBindings.findChildViewById(rootView, id);
      if (tvActualscore == null) {
        break missingId;
      }

      id = R.id.tv_checkscore;
      TextView tvCheckscore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckscore == null) {
        break missingId;
      }

      id = R.id.tv_deductscore;
      TextView tvDeductscore = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductscore == null) {
        break missingId;
      }

      id = R.id.tv_first_item;
      TextView tvFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstItem == null) {
        break missingId;
      }

      id = R.id.tv_general_item_score;
      TextView tvGeneralItemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralItemScore == null) {
        break missingId;
      }

      id = R.id.tv_grade_sheet_name;
      TextView tvGradeSheetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeSheetName == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_item_score;
      TextView tvGuaranteeItemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeItemScore == null) {
        break missingId;
      }

      id = R.id.tv_hint_rule;
      TextView tvHintRule = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRule == null) {
        break missingId;
      }

      id = R.id.tv_inspect_content;
      TextView tvInspectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectContent == null) {
        break missingId;
      }

      id = R.id.tv_second_item;
      TextView tvSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondItem == null) {
        break missingId;
      }

      id = R.id.tv_shouldscore;
      TextView tvShouldscore = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldscore == null) {
        break missingId;
      }

      // This is the last lookup. Only after it passes are all twenty-three views known to be
      // non-null.
      id = R.id.view_first_divider;
      View viewFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityGradeInspectitemDetailBinding((LinearLayout) rootView, dividerLbav,
          errorView, ivHintRule, lbavItem, llytContent, llytFirstItem, llytInspectContent,
          llytSecondItem, rvGeneralItem, rvGuaranteeItem, topbar, tvActualscore, tvCheckscore,
          tvDeductscore, tvFirstItem, tvGeneralItemScore, tvGradeSheetName, tvGuaranteeItemScore,
          tvHintRule, tvInspectContent, tvSecondItem, tvShouldscore, viewFirstDivider);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, keeping the
    // @NonNull return contract: bind either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

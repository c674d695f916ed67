/*
 * Binds the activity_grade_inspectitem layout, a LinearLayout root with twenty-three required
 * children: twelve TextViews, three LinearLayouts, two RecyclerViews, two plain Views, an
 * ImageView, a ClearEditText, an LBAttachmentView and a TopBar. Either inflate overload produces
 * the root view and passes it to bind. bind checks all twenty-three ids in a fixed sequence and
 * builds the binding only if each one is found. Nothing is cached or shared between bindings, so
 * every call to bind performs the full set of lookups against the given root.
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
import com.selroria.mylubancommon.ui.view.ClearEditText;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

public final class ActivityGradeInspectitemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under error_view passes bind; callers needing a
   * subtype must cast.
   */
  @NonNull
  public final View errorView;

  /**
   * Declared as ClearEditText, so bind throws ClassCastException if the view under
   * et_inspect_content is of any other class.
   */
  @NonNull
  public final ClearEditText etInspectContent;

  @NonNull
  public final ImageView ivHintRule;

  @NonNull
  public final LBAttachmentView lbavItem;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytFirstItem;

  @NonNull
  public final LinearLayout llytSecondItem;

  /**
   * bind attaches no adapter or layout manager to this RecyclerView or the next one, so the caller
   * must set both before any items appear.
   */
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
  public final TextView tvInspectContentTextLimit;

  @NonNull
  public final TextView tvSecondItem;

  @NonNull
  public final TextView tvShouldscore;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A plain View like errorView; bind checks only that it exists, not its class.
   */
  @NonNull
  public final View viewFirstDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checks. The argument order must match the call in bind,
   * because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityGradeInspectitemBinding(@NonNull LinearLayout rootView, @NonNull View errorView,
      @NonNull ClearEditText etInspectContent, @NonNull ImageView ivHintRule,
      @NonNull LBAttachmentView lbavItem, @NonNull LinearLayout llytContent,
      @NonNull LinearLayout llytFirstItem, @NonNull LinearLayout llytSecondItem,
      @NonNull RecyclerView rvGeneralItem, @NonNull RecyclerView rvGuaranteeItem,
      @NonNull TopBar topbar, @NonNull TextView tvActualscore, @NonNull TextView tvCheckscore,
      @NonNull TextView tvDeductscore, @NonNull TextView tvFirstItem,
      @NonNull TextView tvGeneralItemScore, @NonNull TextView tvGradeSheetName,
      @NonNull TextView tvGuaranteeItemScore, @NonNull TextView tvHintRule,
      @NonNull TextView tvInspectContentTextLimit, @NonNull TextView tvSecondItem,
      @NonNull TextView tvShouldscore, @NonNull TextView tvSubmit,
      @NonNull View viewFirstDivider) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.etInspectContent = etInspectContent;
    this.ivHintRule = ivHintRule;
    this.lbavItem = lbavItem;
    this.llytContent = llytContent;
    this.llytFirstItem = llytFirstItem;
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
    this.tvInspectContentTextLimit = tvInspectContentTextLimit;
    this.tvSecondItem = tvSecondItem;
    this.tvShouldscore = tvShouldscore;
    this.tvSubmit = tvSubmit;
    this.viewFirstDivider = viewFirstDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeInspectitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeInspectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, so attachToParent set to
    // true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_grade_inspectitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeInspectitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are tested in this sequence, so when several are missing only the earliest is
      // reported; for example, if both lbav_item and tv_submit are absent, the message names
      // lbav_item.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.et_inspect_content;
      // The generic return of findChildViewById takes its type from this declaration, so a view of
      // the wrong class causes ClassCastException at the assignment, not a null.
      ClearEditText etInspectContent = ViewBindings.findChildViewById(rootView, id);
      if (etInspectContent == null) {
        break missingId;
      }

      id = R.id.iv_hint_rule;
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

      id = R.id.tv_inspect_content_text_limit;
      TextView tvInspectContentTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectContentTextLimit == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_first_divider;
      View viewFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstDivider == null) {
        break missingId;
      }

      // Every one of the twenty-three local views is non-null here; the cast requires the inflated
      // root element itself to be a LinearLayout.
      return new ActivityGradeInspectitemBinding((LinearLayout) rootView, errorView,
          etInspectContent, ivHintRule, lbavItem, llytContent, llytFirstItem, llytSecondItem,
          rvGeneralItem, rvGuaranteeItem, topbar, tvActualscore, tvCheckscore, tvDeductscore,
          tvFirstItem, tvGeneralItemScore, tvGradeSheetName, tvGuaranteeItemScore, tvHintRule,
          tvInspectContentTextLimit, tvSecondItem, tvShouldscore, tvSubmit, viewFirstDivider);
    }
    // Runs only after a break; id still holds the value assigned just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name, so the missing id can be
    // matched to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one ImageView and six TextViews of the rvitem_subentrysheet_temps_list
 * layout, held under a LinearLayout root. bind resolves the seven children one after another and
 * constructs the binding only when all are present. Both inflate overloads funnel into bind, so
 * code holding an instance may use every public field without null checks. The fields are final
 * and set once in the private constructor, so a binding refers to the same views for as long as it
 * lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

public final class RvitemSubentrysheetTempsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvActualScore;

  @NonNull
  public final TextView tvLeftSymbol;

  @NonNull
  public final TextView tvRightSymbol;

  @NonNull
  public final TextView tvSheetName;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotalScore;

  private RvitemSubentrysheetTempsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComplete, @NonNull TextView tvActualScore,
      @NonNull TextView tvLeftSymbol, @NonNull TextView tvRightSymbol,
      @NonNull TextView tvSheetName, @NonNull TextView tvSlash, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.tvActualScore = tvActualScore;
    this.tvLeftSymbol = tvLeftSymbol;
    this.tvRightSymbol = tvRightSymbol;
    this.tvSheetName = tvSheetName;
    this.tvSlash = tvSlash;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemSubentrysheetTempsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemSubentrysheetTempsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is left to the addView call below, so bind
    // receives the inflated row root.
    View root = inflater.inflate(R.layout.rvitem_subentrysheet_temps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemSubentrysheetTempsListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order iv_complete, tv_actual_score, tv_left_symbol,
    // tv_right_symbol, tv_sheet_name, tv_slash, tv_total_score, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.tv_actual_score;
      TextView tvActualScore = ViewBindings.findChildViewById(rootView, id);
      if (tvActualScore == null) {
        break missingId;
      }

      id = R.id.tv_left_symbol;
      TextView tvLeftSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSymbol == null) {
        break missingId;
      }

      id = R.id.tv_right_symbol;
      TextView tvRightSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSymbol == null) {
        break missingId;
      }

      id = R.id.tv_sheet_name;
      TextView tvSheetName = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetName == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded, and the cast still requires the
      // root to be a LinearLayout.
      return new RvitemSubentrysheetTempsListBinding((LinearLayout) rootView, ivComplete,
          tvActualScore, tvLeftSymbol, tvRightSymbol, tvSheetName, tvSlash, tvTotalScore);
    }
    // For example, with the first five views present and tv_slash absent, id equals R.id.tv_slash
    // and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

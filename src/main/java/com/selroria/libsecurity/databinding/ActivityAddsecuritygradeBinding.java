/*
 * Gives typed access to the add-security-grade activity layout: nine required child views under a
 * LinearLayout root. inflate creates the tree from the layout resource and passes the root to
 * bind, which resolves the nine child ids one after another. Only when all are found does it
 * construct the holder; otherwise it throws naming the first absent id.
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
import com.selroria.libsecurity.ui.view.AddSecurityGradeRecyclerView;

public final class ActivityAddsecuritygradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id is accepted without
   * a cast.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final AddSecurityGradeRecyclerView rvAddgrade;

  @NonNull
  public final RecyclerView rvGradeType;

  @NonNull
  public final RecyclerView rvSubentrysheetList;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityAddsecuritygradeBinding(@NonNull LinearLayout rootView, @NonNull View errorView,
      @NonNull LinearLayout llytContent, @NonNull AddSecurityGradeRecyclerView rvAddgrade,
      @NonNull RecyclerView rvGradeType, @NonNull RecyclerView rvSubentrysheetList,
      @NonNull TopBar topbar, @NonNull TextView tvIssue, @NonNull TextView tvResult,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.llytContent = llytContent;
    this.rvAddgrade = rvAddgrade;
    this.rvGradeType = rvGradeType;
    this.rvSubentrysheetList = rvSubentrysheetList;
    this.topbar = topbar;
    this.tvIssue = tvIssue;
    this.tvResult = tvResult;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddsecuritygradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddsecuritygradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout_ attributes be resolved against
    // parent while the tree stays detached until the optional addView.
    View root = inflater.inflate(R.layout.activity_addsecuritygrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddsecuritygradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for a chain of early returns: each null result breaks to the
    // shared throw, and the normal path returns from inside the block.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.llyt_content;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.rv_addgrade;
      // Custom view types fail here with ClassCastException if the id resolves to a view of a
      // different class.
      AddSecurityGradeRecyclerView rvAddgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvAddgrade == null) {
        break missingId;
      }

      id = R.id.rv_grade_type;
      RecyclerView rvGradeType = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeType == null) {
        break missingId;
      }

      id = R.id.rv_subentrysheet_list;
      RecyclerView rvSubentrysheetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubentrysheetList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The argument order must match the constructor's, since several parameters share types and
      // a swap would still compile.
      return new ActivityAddsecuritygradeBinding((LinearLayout) rootView, errorView, llytContent,
          rvAddgrade, rvGradeType, rvSubentrysheetList, topbar, tvIssue, tvResult, tvTotalPoints);
    }
    // id only ever holds R.id values, which the resource lookup resolves to names for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

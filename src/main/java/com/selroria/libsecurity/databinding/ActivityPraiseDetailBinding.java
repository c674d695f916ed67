/*
 * Binds the activity_praise_detail layout: a LinearLayout root with an error view, a
 * MaterialRefreshLayout, a PraiseDetailView and a TopBar, each exposed as a final field. Both
 * inflate overloads end in bind, which looks up the four children in order and constructs the
 * binding only after all are found, so a caller never receives a partly filled binding.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.view.PraiseDetailView;

public final class ActivityPraiseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final MaterialRefreshLayout mrlPraiseDetail;

  @NonNull
  public final PraiseDetailView rvPraiseDetail;

  @NonNull
  public final TopBar topbar;

  private ActivityPraiseDetailBinding(@NonNull LinearLayout rootView, @NonNull View errorView,
      @NonNull MaterialRefreshLayout mrlPraiseDetail, @NonNull PraiseDetailView rvPraiseDetail,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mrlPraiseDetail = mrlPraiseDetail;
    this.rvPraiseDetail = rvPraiseDetail;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root, which bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_praise_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // error_view is checked first, so when several ids are missing it is the one named in the
      // exception.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mrl_praise_detail;
      MaterialRefreshLayout mrlPraiseDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrlPraiseDetail == null) {
        break missingId;
      }

      id = R.id.rv_praise_detail;
      // The assignment to PraiseDetailView throws ClassCastException if the layout holds another
      // view class under rv_praise_detail.
      PraiseDetailView rvPraiseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPraiseDetail == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityPraiseDetailBinding((LinearLayout) rootView, errorView, mrlPraiseDetail,
          rvPraiseDetail, topbar);
    }
    // id still holds the value that failed, because each break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

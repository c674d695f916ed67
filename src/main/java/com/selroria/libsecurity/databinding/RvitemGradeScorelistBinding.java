/*
 * Wraps the grade score list item, a LinearLayout root holding a single TextView, so callers reach
 * that TextView through tvScoreNum; inflate creates the layout and bind performs the one lookup.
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

public final class RvitemGradeScorelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScoreNum;

  private RvitemGradeScorelistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemGradeScorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemGradeScorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root that bind casts; any attaching is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rvitem_grade_scorelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemGradeScorelistBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a missing tv_score_num throws right away
    // with its resource name in the message.
    int id = R.id.tv_score_num;
    TextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
    if (tvScoreNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a LinearLayout root, otherwise ClassCastException.
    return new RvitemGradeScorelistBinding((LinearLayout) rootView, tvScoreNum);
  }
}

/*
 * Gives typed access to the ImageView and two TextViews of the rvitem_sheettemps_list layout under
 * a LinearLayout root. Inflating and binding are split, so a caller can either inflate the layout
 * here or wrap a row view inflated elsewhere. Either way, bind checks that iv_complete,
 * tv_temp_name and tv_temp_score all exist before building the instance.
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

public final class RvitemSheettempsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvTempName;

  @NonNull
  public final TextView tvTempScore;

  private RvitemSheettempsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComplete, @NonNull TextView tvTempName, @NonNull TextView tvTempScore) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.tvTempName = tvTempName;
    this.tvTempScore = tvTempScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemSheettempsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemSheettempsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rvitem_sheettemps_list, parent, false);
    // addView runs after inflation instead of letting the inflater attach, so the view passed to
    // bind is the inflated row root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemSheettempsListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early, and the value of id at that moment picks the
    // resource named in the exception.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.tv_temp_name;
      TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      id = R.id.tv_temp_score;
      TextView tvTempScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTempScore == null) {
        break missingId;
      }

      return new RvitemSheettempsListBinding((LinearLayout) rootView, ivComplete, tvTempName,
          tvTempScore);
    }
    // getResourceName resolves through the root's Resources, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

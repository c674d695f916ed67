/*
 * Holds the five TextView children of the praise list item layout, whose root is a LinearLayout,
 * in final fields for direct access. inflate builds the layout, optionally adds it to a parent and
 * then calls bind. bind looks up the five ids in field order and either constructs the holder or
 * throws a NullPointerException naming the first id not found.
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

public final class PraiseRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPraiseTheme;

  @NonNull
  public final TextView tvPraised;

  @NonNull
  public final TextView tvPraisedUnit;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTime;

  private PraiseRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPraiseTheme, @NonNull TextView tvPraised,
      @NonNull TextView tvPraisedUnit, @NonNull TextView tvSponsor, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPraiseTheme = tvPraiseTheme;
    this.tvPraised = tvPraised;
    this.tvPraisedUnit = tvPraisedUnit;
    this.tvSponsor = tvSponsor;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraiseRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraiseRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the item root, not parent; passing true
    // would hand bind the parent and fail the LinearLayout cast.
    View root = inflater.inflate(R.layout.praise_recycle_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraiseRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If tv_praise_theme exists but tv_praised does not, the break leaves id at R.id.tv_praised
    // and the message names that id; tv_praised_unit onward is never searched.
    missingId: {
      id = R.id.tv_praise_theme;
      TextView tvPraiseTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseTheme == null) {
        break missingId;
      }

      id = R.id.tv_praised;
      TextView tvPraised = ViewBindings.findChildViewById(rootView, id);
      if (tvPraised == null) {
        break missingId;
      }

      id = R.id.tv_praised_unit;
      TextView tvPraisedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisedUnit == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all five views found; the cast requires a LinearLayout root, otherwise
      // ClassCastException.
      return new PraiseRecycleItemBinding((LinearLayout) rootView, tvPraiseTheme, tvPraised,
          tvPraisedUnit, tvSponsor, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

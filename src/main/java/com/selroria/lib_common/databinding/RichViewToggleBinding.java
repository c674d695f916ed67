/*
 * Binds the views of the rich_view_toggle layout: a LinearLayout container and four text views
 * under a ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the result to bind. bind resolves parent_value first and then the text views,
 * in declaration order. It returns a holder whose references never change, or throws on the first
 * id that is absent.
 */
package com.selroria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.R;

public final class RichViewToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout parentValue;

  @NonNull
  public final AppCompatTextView tvAsterisk;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvValue1;

  @NonNull
  public final AppCompatTextView tvValue2;

  private RichViewToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout parentValue, @NonNull AppCompatTextView tvAsterisk,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue1,
      @NonNull AppCompatTextView tvValue2) {
    this.rootView = rootView;
    this.parentValue = parentValue;
    this.tvAsterisk = tvAsterisk;
    this.tvKey = tvKey;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichViewToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichViewToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view itself. Attachment happens
    // only through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rich_view_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichViewToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup, including the text views, searches from rootView rather than from
      // parentValue. So the text views may sit anywhere beneath the root.
      id = R.id.parent_value;
      LinearLayout parentValue = ViewBindings.findChildViewById(rootView, id);
      if (parentValue == null) {
        break missingId;
      }

      id = R.id.tv_asterisk;
      AppCompatTextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      AppCompatTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      AppCompatTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is deferred until every child is found. A wrong root type
      // therefore surfaces only when the layout is otherwise complete.
      return new RichViewToggleBinding((ConstraintLayout) rootView, parentValue, tvAsterisk, tvKey,
          tvValue1, tvValue2);
    }
    // Because id is reassigned before each lookup, it names the first missing view. If only
    // tv_value2 is absent, the message carries the resource name of tv_value2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the rich_view_multi_text layout, exposing edtValue and the text views tvAsterisk, tvKey,
 * tvLimit and tvValue, all children of a ConstraintLayout root. The inflate overloads inflate
 * unattached, optionally add the view to the parent and then call bind. bind finds the five
 * children by id in a fixed order and throws an exception naming the first one absent.
 */
package com.selroria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.R;

public final class RichViewMultiTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * edtValue and tvValue are distinct views, found under the separate ids edt_value and tv_value.
   */
  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final AppCompatTextView tvAsterisk;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvValue;

  private RichViewMultiTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtValue, @NonNull AppCompatTextView tvAsterisk,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvLimit,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.tvAsterisk = tvAsterisk;
    this.tvKey = tvKey;
    this.tvLimit = tvLimit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichViewMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichViewMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_view_multi_text, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichViewMultiTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edt_value, tv_asterisk, tv_key, tv_limit, tv_value, and id is updated before
    // each. If tv_key and tv_limit were both absent, the exception would name only tv_key.
    missingId: {
      id = R.id.edt_value;
      AppCompatEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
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

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new RichViewMultiTextBinding((ConstraintLayout) rootView, edtValue, tvAsterisk, tvKey,
          tvLimit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

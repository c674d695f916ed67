/*
 * Binds the views of the rich_view_single_text layout: an editable field plus three text views
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves the four
 * children by id in the order edt_value, tv_asterisk, tv_key, tv_value. It returns a holder of
 * final typed references, or throws naming the first child it could not find.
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

public final class RichViewSingleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final AppCompatTextView tvAsterisk;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvValue;

  private RichViewSingleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtValue, @NonNull AppCompatTextView tvAsterisk,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.tvAsterisk = tvAsterisk;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static RichViewSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

  @NonNull
  public static RichViewSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only supplies layout params. The explicit
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rich_view_single_text, parent, false);
      if (attachToParent) {
            parent.addView(root);
      }
    return bind(root);
    }

  @NonNull
  public static RichViewSingleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edt_value;
      // findChildViewById searches only beneath rootView and returns null on no match. The result
      // type is taken from this local, so a view with this id but an unrelated class fails with
      // ClassCastException here rather than returning null.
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

            id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
                break missingId;
            }

      // The root cast happens only after all four lookups succeed. So a missing child is reported
      // in preference to a root of the wrong type.
      return new RichViewSingleTextBinding((ConstraintLayout) rootView, edtValue, tvAsterisk, tvKey,
              tvValue);
        }
    // id holds whichever lookup failed. If edt_value and tv_asterisk resolve but tv_key does not,
    // the exception names tv_key.
    String missingId =
            rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the two text views of the view_kv_horizontal layout, whose root is a LinearLayout. The
 * inflate overloads produce the view and then always call bind. bind looks up the key view, then
 * the value view. It returns a holder of both plus the root, or throws naming the first id it
 * cannot find.
 */
package com.selroria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.R;

public final class ViewKvHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvKvHorizontalKey;

  @NonNull
  public final AppCompatTextView tvKvHorizontalValue;

  private ViewKvHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvKvHorizontalKey,
      @NonNull AppCompatTextView tvKvHorizontalValue) {
    this.rootView = rootView;
    this.tvKvHorizontalKey = tvKvHorizontalKey;
    this.tvKvHorizontalValue = tvKvHorizontalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKvHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKvHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params while leaving attachment to the addView
    // call. That call needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_kv_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKvHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The key is looked up before the value, so when both are missing the error names
      // tv_kv_horizontal_key.
      id = R.id.tv_kv_horizontal_key;
      AppCompatTextView tvKvHorizontalKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKvHorizontalKey == null) {
        break missingId;
      }

      id = R.id.tv_kv_horizontal_value;
      AppCompatTextView tvKvHorizontalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKvHorizontalValue == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewKvHorizontalBinding((LinearLayout) rootView, tvKvHorizontalKey,
          tvKvHorizontalValue);
    }
    // id holds the id that failed. getResourceName turns it into its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

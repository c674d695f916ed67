/*
 * Binds the key and value text views of the view_kv_vertical layout under a LinearLayout root.
 * Inflation through either inflate overload always finishes in bind. bind resolves
 * tv_kv_vertical_key and then tv_kv_vertical_value. It returns a holder of final references, or
 * throws for the first id that is not found.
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

public final class ViewKvVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvKvVerticalKey;

  @NonNull
  public final AppCompatTextView tvKvVerticalValue;

  private ViewKvVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvKvVerticalKey, @NonNull AppCompatTextView tvKvVerticalValue) {
    this.rootView = rootView;
    this.tvKvVerticalKey = tvKvVerticalKey;
    this.tvKvVerticalValue = tvKvVerticalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKvVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKvVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by the addView
    // call below, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.view_kv_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKvVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_kv_vertical_key;
      // The search covers only views beneath rootView. A null result means no descendant carries
      // this id.
      AppCompatTextView tvKvVerticalKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKvVerticalKey == null) {
        break missingId;
      }

      id = R.id.tv_kv_vertical_value;
      AppCompatTextView tvKvVerticalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKvVerticalValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both children are found.
      return new ViewKvVerticalBinding((LinearLayout) rootView, tvKvVerticalKey,
          tvKvVerticalValue);
    }
    // If the key view is found but the value view is not, id is tv_kv_vertical_value, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

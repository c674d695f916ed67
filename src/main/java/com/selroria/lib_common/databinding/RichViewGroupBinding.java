/*
 * Wraps the rich_view_group layout, whose root is itself a single AppCompatTextView, so getRoot
 * and tvItemGroupName return the same view.
 */
package com.selroria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selroria.lib_common.R;

public final class RichViewGroupBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemGroupName;

  private RichViewGroupBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemGroupName) {
    this.rootView = rootView;
    this.tvItemGroupName = tvItemGroupName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RichViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_view_group, parent, false);
    // When attachToParent is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichViewGroupBinding bind(@NonNull View rootView) {
    // There are no children to look up. The only checks are this explicit null test and the cast
    // below, which throws ClassCastException when the root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvItemGroupName = (AppCompatTextView) rootView;

    return new RichViewGroupBinding((AppCompatTextView) rootView, tvItemGroupName);
  }
}

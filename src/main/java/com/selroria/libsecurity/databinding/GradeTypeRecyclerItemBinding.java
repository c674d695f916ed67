/*
 * Binds the grade_type_recycler_item layout, a CardView root with a single TextView, either by
 * inflating it or by taking an existing view and handing it to bind, which returns the binding
 * only when that TextView is found.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

/**
 * A view binding type.
 */
public final class GradeTypeRecyclerItemBinding implements ViewBinding {
  /**
   * Set from bind's cast, so the layout root must be a CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGradeTypeTitle;

  private GradeTypeRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvGradeTypeTitle) {
    this.rootView = rootView;
    this.tvGradeTypeTitle = tvGradeTypeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeTypeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeTypeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only if asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grade_type_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeTypeRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_grade_type_title;
      TextView tvGradeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTypeTitle == null) {
        break missingId;
      }

      return new GradeTypeRecyclerItemBinding((CardView) rootView, tvGradeTypeTitle);
    }
    // With a single lookup, the only id that can reach here is tv_grade_type_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the choose-project-category activity layout, keeping its LinearLayout root, a FrameLayout
 * content area and a TopBar. Both inflate overloads end in bind, which looks up the two children
 * by id in turn and throws naming the first one missing.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;

public final class ActivityChooseProjectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so bind throws ClassCastException if the layout declares a different
   * class for this id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TopBar topbarChooseProjectCategory;

  private ActivityChooseProjectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TopBar topbarChooseProjectCategory) {
    this.rootView = rootView;
    this.content = content;
    this.topbarChooseProjectCategory = topbarChooseProjectCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProjectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned tree is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_project_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProjectCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing: content is checked
    // first, then the top bar.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.topbar_choose_project_category;
      TopBar topbarChooseProjectCategory = ViewBindings.findChildViewById(rootView, id);
      if (topbarChooseProjectCategory == null) {
        break missingId;
      }

      return new ActivityChooseProjectCategoryBinding((LinearLayout) rootView, content,
          topbarChooseProjectCategory);
    }
    // Reached only after a null lookup. The NullPointerException carries the resource name, not
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

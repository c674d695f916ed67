package com.selroria.mine.databinding;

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

import com.selroria.mine.R;

/**
 * A view binding class for the layout {@code view_lineshowtext.xml}. Contains tools for interacting
 * with view hierarchy (e.g. find view by id), etc. It is also a utility that can inflate a full view
 * hierarchy with a single line of code.
 */
public final class ViewLineshowtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView leftTextView;

  @NonNull
  public final AppCompatEditText rightTextView;

  private ViewLineshowtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView leftTextView, @NonNull AppCompatEditText rightTextView) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineshowtextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineshowtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_lineshowtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineshowtextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int viewId;
    // Each lookup stores its id in viewId before searching, so on a miss the exception names the
    // first view that is absent.
    missingId: {
      viewId = R.id.leftTextView;
      AppCompatTextView leftTextView = ViewBindings.findChildViewById(rootView, viewId);
      if (leftTextView == null) {
        break missingId;
      }

      viewId = R.id.rightTextView;
      AppCompatEditText rightTextView = ViewBindings.findChildViewById(rootView, viewId);
      if (rightTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ViewLineshowtextBinding((ConstraintLayout) rootView, leftTextView, rightTextView);
    }
    // Reached only when a break skipped the return. A missing view fails here instead of yielding
    // a binding with null fields.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

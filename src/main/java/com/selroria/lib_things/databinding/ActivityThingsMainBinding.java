/*
 * View binding for the activity_things_main layout. It inflates the layout, finds the error view,
 * top bar and ThingsWebView by id, and keeps them in final fields beside the ConstraintLayout
 * root. Both inflate overloads end in bind(), which throws at once if any required child is
 * missing.
 */
package com.selroria.lib_things.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_things.R;
import com.selroria.lib_things.ui.view.ThingsWebView;

public final class ActivityThingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final TopBar topbarThingsMain;

  @NonNull
  public final ThingsWebView wvThingsMain;

  private ActivityThingsMainBinding(@NonNull ConstraintLayout rootView, @NonNull View errorView,
      @NonNull TopBar topbarThingsMain, @NonNull ThingsWebView wvThingsMain) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.topbarThingsMain = topbarThingsMain;
    this.wvThingsMain = wvThingsMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind() needs that root. Attachment is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_things_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThingsMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On a miss, the break leaves id holding the missing
    // view's id, and the error message is built from it.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.topbar_things_main;
      TopBar topbarThingsMain = ViewBindings.findChildViewById(rootView, id);
      if (topbarThingsMain == null) {
        break missingId;
      }

      id = R.id.wv_things_main;
      ThingsWebView wvThingsMain = ViewBindings.findChildViewById(rootView, id);
      if (wvThingsMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityThingsMainBinding((ConstraintLayout) rootView, errorView,
          topbarThingsMain, wvThingsMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the analysis statistic-list screen to typed fields: a LinearLayout root holding a TopBar
 * and a RecyclerView. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id. It either returns a binding that holds all of them or throws a
 * NullPointerException naming the resource of the missing id.
 */
package com.selroria.libco.databinding;

import com.selroria.libco.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;

public final class ActivityEntpAnalysisStatisticlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatisticlist;

  @NonNull
  public final TopBar topbar;

  private ActivityEntpAnalysisStatisticlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatisticlist, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.rvStatisticlist = rvStatisticlist;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntpAnalysisStatisticlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntpAnalysisStatisticlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout parameters still come from the parent, and adds
    // the view only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_entp_analysis_statisticlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntpAnalysisStatisticlistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, and the code
    // after the block turns that id into a resource name for the error message.
    missingId: {
      id = R.id.rv_statisticlist;
      RecyclerView rvStatisticlist = ViewBindings.findChildViewById(rootView, id);
      if (rvStatisticlist == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityEntpAnalysisStatisticlistBinding((LinearLayout) rootView, rvStatisticlist,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

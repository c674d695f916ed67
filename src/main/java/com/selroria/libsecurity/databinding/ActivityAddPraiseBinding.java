/*
 * Binds the add-praise activity layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds each required child by id and constructs
 * the holder, throwing if any child is absent. The fields are fixed once constructed, and getRoot
 * exposes the LinearLayout root.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.view.AddPraiseView;

public final class ActivityAddPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddPraiseView rvAddPraise;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCommitPraise;

  private ActivityAddPraiseBinding(@NonNull LinearLayout rootView, @NonNull AddPraiseView rvAddPraise,
      @NonNull TopBar topBar, @NonNull TextView tvCommitPraise) {
    this.rootView = rootView;
    this.rvAddPraise = rvAddPraise;
    this.topBar = topBar;
    this.tvCommitPraise = tvCommitPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that, on the first missing view, the break leaves id
    // naming that view for the error message. Checks run in field order and stop at the first
    // failure.
    missingId: {
      id = R.id.rv_add_praise;
      AddPraiseView rvAddPraise = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPraise == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_commit_praise;
      TextView tvCommitPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitPraise == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAddPraiseBinding((LinearLayout) rootView, rvAddPraise, topBar,
          tvCommitPraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

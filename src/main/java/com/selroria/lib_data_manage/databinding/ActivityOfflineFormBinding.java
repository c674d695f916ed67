/*
 * Holds typed references to the views of the activity_offline_form layout. inflate() builds the
 * view tree and hands it to bind(), which looks up seven child views by ID and wraps them together
 * with the ConstraintLayout root. The private constructor is called only from bind(), and bind()
 * refuses to produce a binding when any view is absent, so every public field is non-null once an
 * instance exists. Callers either inflate a fresh layout or bind a root that is already inflated.
 */
package com.selroria.lib_data_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_data_manage.R;

public final class ActivityOfflineFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView rvOffline;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBarOfflineForm;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvOfflineCategory;

  @NonNull
  public final AppCompatTextView tvOfflineProject;

  @NonNull
  public final AppCompatTextView tvOfflineSection;

  private ActivityOfflineFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeMenuRecyclerView rvOffline, @NonNull StatusView statusView,
      @NonNull TopBar topBarOfflineForm, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvOfflineCategory, @NonNull AppCompatTextView tvOfflineProject,
      @NonNull AppCompatTextView tvOfflineSection) {
    this.rootView = rootView;
    this.rvOffline = rvOffline;
    this.statusView = statusView;
    this.topBarOfflineForm = topBarOfflineForm;
    this.tvDelete = tvDelete;
    this.tvOfflineCategory = tvOfflineCategory;
    this.tvOfflineProject = tvOfflineProject;
    this.tvOfflineSection = tvOfflineSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the returned binding's root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_offline_form, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineFormBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error after the block can name whichever view
    // was missing.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view, and reaching the
    // return means all seven were found. Because the checks run in order, a layout lacking both
    // rv_offline and tv_delete reports rv_offline.
    missingId: {
      id = R.id.rv_offline;
      // findChildViewById searches the root's descendants for the ID and yields null when none
      // matches.
      SwipeMenuRecyclerView rvOffline = ViewBindings.findChildViewById(rootView, id);
      if (rvOffline == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.top_bar_offline_form;
      TopBar topBarOfflineForm = ViewBindings.findChildViewById(rootView, id);
      if (topBarOfflineForm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_offline_category;
      AppCompatTextView tvOfflineCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineCategory == null) {
        break missingId;
      }

      id = R.id.tv_offline_project;
      AppCompatTextView tvOfflineProject = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineProject == null) {
        break missingId;
      }

      id = R.id.tv_offline_section;
      AppCompatTextView tvOfflineSection = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineSection == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityOfflineFormBinding((ConstraintLayout) rootView, rvOffline, statusView,
          topBarOfflineForm, tvDelete, tvOfflineCategory, tvOfflineProject, tvOfflineSection);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks any of the seven views fail at bind time instead of
    // on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding, without data binding, for the activity_preview_video layout. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one not found.
 */
package com.selroria.lib_basic.databinding;

import com.selroria.lib_basic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewTop;

  private ActivityPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBack, @NonNull VideoView videoView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.videoView = videoView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so bind receives the layout's own root
    // and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout.
      return new ActivityPreviewVideoBinding((ConstraintLayout) rootView, tvBack, videoView,
          viewTop);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the data-binding class for the activity_doc_download layout and exposes its download
 * group, type icon, progress bar, top bar and text views as public fields. Each inflate and bind
 * overload that takes no component fills in DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one. Those overloads pass the activity_doc_download layout id
 * to ViewDataBinding.inflateInternal or to ViewDataBinding's static bind, which returns the
 * concrete binding.
 */
package com.selroria.lib_common.databinding;

import com.selroria.lib_common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.TopBar;

public abstract class ActivityDocDownloadBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupDownloading;

  @NonNull
  public final AppCompatImageView ivDocType;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TopBar topBarDocDownload;

  @NonNull
  public final AppCompatTextView tvCancelDownload;

  @NonNull
  public final AppCompatTextView tvDocDownload;

  @NonNull
  public final AppCompatTextView tvDocName;

  @NonNull
  public final AppCompatTextView tvDocOnlinePreview;

  @NonNull
  public final AppCompatTextView tvDownloadInfo;

  /**
   * The first three arguments go to ViewDataBinding. Each view argument is stored unchanged in its
   * field, and this class does no null check.
   */
  protected ActivityDocDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDownloading, AppCompatImageView ivDocType, ProgressBar progressDownload,
      TopBar topBarDocDownload, AppCompatTextView tvCancelDownload,
      AppCompatTextView tvDocDownload, AppCompatTextView tvDocName,
      AppCompatTextView tvDocOnlinePreview, AppCompatTextView tvDownloadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDownloading = groupDownloading;
    this.ivDocType = ivDocType;
    this.progressDownload = progressDownload;
    this.topBarDocDownload = topBarDocDownload;
    this.tvCancelDownload = tvCancelDownload;
    this.tvDocDownload = tvDocDownload;
    this.tvDocName = tvDocName;
    this.tvDocOnlinePreview = tvDocOnlinePreview;
    this.tvDownloadInfo = tvDownloadInfo;
  }

  @NonNull
  public static ActivityDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. If attachToRoot is true, root
    // must be non-null for the view to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocDownloadBinding>inflateInternal(inflater, R.layout.activity_doc_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocDownloadBinding>inflateInternal(inflater, R.layout.activity_doc_download, null, false, component);
  }

  public static ActivityDocDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static bind is cast, so a view from a different layout fails here instead
    // of returning a wrong type.
    return (ActivityDocDownloadBinding)bind(component, view, R.layout.activity_doc_download);
  }
}

/*
 * Abstract data-binding class for the activity_choose_media layout. It holds final references to
 * the layout's views and a bindable MediaAdapter. The static inflate and bind factories pass the
 * layout ID to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component. ActivityChooseMediaBindingImpl supplies setMediaAdapter, which pushes the adapter
 * into rvPhoto.
 */
package com.selroria.lib_basic.databinding;

import com.selroria.lib_basic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_basic.media.MediaAdapter;

public abstract class ActivityChooseMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvChooseFolder;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the implementation's setMediaAdapter; getMediaAdapter returns null until it has
   * been set.
   */
  @Bindable
  protected MediaAdapter mMediaAdapter;

  /**
   * The view arguments come from the implementation's bindings array; _localFieldCount is the
   * number of observed fields.
   */
  protected ActivityChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, RecyclerView rvPhoto, View topView,
      AppCompatTextView tvChooseFolder, AppCompatTextView tvDone, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvPhoto = rvPhoto;
    this.topView = topView;
    this.tvChooseFolder = tvChooseFolder;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  public abstract void setMediaAdapter(@Nullable MediaAdapter mediaAdapter);

  @Nullable
  public MediaAdapter getMediaAdapter() {
    return mMediaAdapter;
  }

  @NonNull
  public static ActivityChooseMediaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMediaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChooseMediaBinding>inflateInternal(inflater, R.layout.activity_choose_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMediaBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityChooseMediaBinding>inflateInternal(inflater, R.layout.activity_choose_media, null, false, component);
  }

  public static ActivityChooseMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMediaBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // activity_choose_media.
    return (ActivityChooseMediaBinding)bind(component, view, R.layout.activity_choose_media);
  }
}

/*
 * Abstract data-binding class for the activity_preview_photo layout. It holds the top bar, the
 * save and title texts, the ViewPager2, and a bindable PreviewPhotoBaseAdapter. Its static inflate
 * and bind factories pass the layout ID to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.selroria.lib_basic.databinding;

import com.selroria.lib_basic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selroria.lib_basic.media.PreviewPhotoBaseAdapter;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpPhoto;

  /**
   * Set through the abstract setAdapter, which the concrete binding provides; getAdapter returns
   * null until then.
   */
  @Bindable
  protected PreviewPhotoBaseAdapter mAdapter;

  /**
   * The view arguments arrive already resolved from the concrete binding's view lookup.
   */
  protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topBar, AppCompatTextView tvSave,
      AppCompatTextView tvTitle, ViewPager2 vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vpPhoto = vpPhoto;
  }

  public abstract void setAdapter(@Nullable PreviewPhotoBaseAdapter adapter);

  @Nullable
  public PreviewPhotoBaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, null, false, component);
  }

  public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPhotoBinding bind(@NonNull View view, Object component) {
    // The cast expects the view to have been inflated from activity_preview_photo.
    return (ActivityPreviewPhotoBinding)bind(component, view, R.layout.activity_preview_photo);
  }
}

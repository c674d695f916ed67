/*
 * Declares the binding for the activity_pi_list layout: four view references set once in the
 * constructor, and one bindable path string whose setter a subclass implements. The static inflate
 * and bind overloads route through ViewDataBinding with this layout id; those without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.selroria.lib_process_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.R;

public abstract class ActivityPiListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabPiList;

  @NonNull
  public final TopBar topBarPiList;

  @NonNull
  public final AppCompatTextView tvPiListPath;

  @NonNull
  public final ViewPager2 vpPiList;

  /**
   * Last value handed to setPath. getPath returns it even if the text view has not been rebound
   * yet.
   */
  @Bindable
  protected String mPath;

  protected ActivityPiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabPiList, TopBar topBarPiList, AppCompatTextView tvPiListPath,
      ViewPager2 vpPiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPiList = tabPiList;
    this.topBarPiList = topBarPiList;
    this.tvPiListPath = tvPiListPath;
    this.vpPiList = vpPiList;
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static ActivityPiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and four-argument inflate paths end in inflateInternal with this
    // layout id.
    return ViewDataBinding.<ActivityPiListBinding>inflateInternal(inflater, R.layout.activity_pi_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiListBinding>inflateInternal(inflater, R.layout.activity_pi_list, null, false, component);
  }

  @NonNull
  public static ActivityPiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one. The cast assumes the view came from
    // activity_pi_list.
    return (ActivityPiListBinding)bind(component, view, R.layout.activity_pi_list);
  }
}

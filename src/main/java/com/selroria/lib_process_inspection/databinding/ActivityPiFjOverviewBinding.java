/*
 * Abstract binding for the overview screen layout. It holds final handles to the tab strip, top
 * bar, path text view and view pager, plus a bindable path string. Static factories either inflate
 * the layout or attach to an existing view. Subclasses supply setPath and the code that writes the
 * path into the views.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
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

public abstract class ActivityPiFjOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabPiFjOverview;

  @NonNull
  public final TopBar topBarPiFjOverview;

  @NonNull
  public final AppCompatTextView tvPiFjOverviewPath;

  @NonNull
  public final ViewPager2 vpPiFjOverview;

  /**
   * Returned by getPath. It is assigned only through setPath, so it stays null until that is
   * called.
   */
  @Bindable
  protected String mPath;

  protected ActivityPiFjOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabPiFjOverview, TopBar topBarPiFjOverview, AppCompatTextView tvPiFjOverviewPath,
      ViewPager2 vpPiFjOverview) {
    // The local field count is passed straight to the base class. The view handles below are taken
    // from the caller once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPiFjOverview = tabPiFjOverview;
    this.topBarPiFjOverview = topBarPiFjOverview;
    this.tvPiFjOverviewPath = tvPiFjOverviewPath;
    this.vpPiFjOverview = vpPiFjOverview;
  }

  public abstract void setPath(@Nullable String Path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static ActivityPiFjOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is false, the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFjOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiFjOverviewBinding>inflateInternal(inflater, R.layout.activity_pi_fj_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiFjOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFjOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityPiFjOverviewBinding>inflateInternal(inflater, R.layout.activity_pi_fj_overview, null, false, component);
  }

  @NonNull
  public static ActivityPiFjOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiFjOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast assumes the binding found for
    // that view belongs to this layout.
    return (ActivityPiFjOverviewBinding)bind(component, view, R.layout.activity_pi_fj_overview);
  }
}

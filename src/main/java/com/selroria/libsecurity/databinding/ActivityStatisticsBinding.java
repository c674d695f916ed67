/*
 * Binds the activity_statistics layout, whose root is a LinearLayout, to seven typed view
 * references. inflate builds the layout and passes the root to bind, and bind can also be used on
 * a root inflated elsewhere. bind looks up each view by ID in a fixed order, from
 * rlyt_filter_own_range to vp_statistics, and throws naming the first that is missing. The tab
 * layout and the view pager are only looked up here and not linked to each other, so any
 * connection between them has to be made by the caller.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlytFilterOwnRange;

  @NonNull
  public final RelativeLayout rlytFilterTimeRange;

  @NonNull
  public final TabLayout tlStatistics;

  @NonNull
  public final TopBar topbarStatistics;

  @NonNull
  public final TextView tvFilterOwnRange;

  @NonNull
  public final TextView tvFilterTimeRange;

  @NonNull
  public final ViewPager vpStatistics;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only when every view
   * was found.
   */
  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlytFilterOwnRange, @NonNull RelativeLayout rlytFilterTimeRange,
      @NonNull TabLayout tlStatistics, @NonNull TopBar topbarStatistics,
      @NonNull TextView tvFilterOwnRange, @NonNull TextView tvFilterTimeRange,
      @NonNull ViewPager vpStatistics) {
    this.rootView = rootView;
    this.rlytFilterOwnRange = rlytFilterOwnRange;
    this.rlytFilterTimeRange = rlytFilterTimeRange;
    this.tlStatistics = tlStatistics;
    this.topbarStatistics = topbarStatistics;
    this.tvFilterOwnRange = tvFilterOwnRange;
    this.tvFilterTimeRange = tvFilterTimeRange;
    this.vpStatistics = vpStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so the
    // inflater returns the root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // A true flag with a null parent throws NullPointerException here, and the view is attached
    // before bind can fail on a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block. Only when all seven views are present does control
    // reach the return.
    missingId: {
      id = R.id.rlyt_filter_own_range;
      RelativeLayout rlytFilterOwnRange = ViewBindings.findChildViewById(rootView, id);
      if (rlytFilterOwnRange == null) {
        break missingId;
      }

      id = R.id.rlyt_filter_time_range;
      RelativeLayout rlytFilterTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rlytFilterTimeRange == null) {
        break missingId;
      }

      id = R.id.tl_statistics;
      // The result is cast to TabLayout, so a view with this ID of another class throws
      // ClassCastException rather than the missing-view error.
      TabLayout tlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tlStatistics == null) {
        break missingId;
      }

      id = R.id.topbar_statistics;
      TopBar topbarStatistics = ViewBindings.findChildViewById(rootView, id);
      if (topbarStatistics == null) {
        break missingId;
      }

      id = R.id.tv_filter_own_range;
      TextView tvFilterOwnRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOwnRange == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_range;
      TextView tvFilterTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeRange == null) {
        break missingId;
      }

      id = R.id.vp_statistics;
      ViewPager vpStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vpStatistics == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup has succeeded.
      return new ActivityStatisticsBinding((LinearLayout) rootView, rlytFilterOwnRange,
          rlytFilterTimeRange, tlStatistics, topbarStatistics, tvFilterOwnRange, tvFilterTimeRange,
          vpStatistics);
    }
    // Example: if tl_statistics is absent, the two filter layouts are found first, id holds
    // R.id.tl_statistics, and the message ends with package:id/tl_statistics.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is the type a caller handling a missing view must
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

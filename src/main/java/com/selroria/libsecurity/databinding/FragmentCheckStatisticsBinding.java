/*
 * Binds the charts, text views, layouts, scroll view and SegmentControl of
 * R.layout.fragment_check_statistics to typed final fields, and its root must be a
 * MaterialRefreshLayout. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view they already hold. bind looks up each required child by id in a fixed order
 * and throws on the first one it cannot find. A returned binding therefore has every field set,
 * and the private constructor sets each field once.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.view.SegmentControl;

public final class FragmentCheckStatisticsBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the same object as mrlCheckStatistics
   * because bind casts the root instead of searching for it.
   */
  @NonNull
  private final MaterialRefreshLayout rootView;

  @NonNull
  public final HorizontalBarChart barChatCheckItemCount;

  @NonNull
  public final HorizontalBarChart barChatCheckItemRank;

  @NonNull
  public final LineChart lineChatCheckItem;

  @NonNull
  public final LinearLayout llytCheckItemLegendParent;

  @NonNull
  public final LinearLayout llytCount;

  /**
   * Not filled by an id lookup: bind casts the root view itself, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final MaterialRefreshLayout mrlCheckStatistics;

  @NonNull
  public final NestedScrollView nsvCheckStatistics;

  @NonNull
  public final LinearLayout parentCheckItemLevel;

  @NonNull
  public final PieChart pieChatCheckItemLevel;

  @NonNull
  public final PieChart pieChatCheckItemResult;

  @NonNull
  public final PieChart pieChatCheckItemStatus;

  @NonNull
  public final PieChart pieChatCheckItemType;

  @NonNull
  public final SegmentControl scCount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCheckItemRankTitle;

  @NonNull
  public final TextView tvCheckItemTitle;

  @NonNull
  public final TextView tvCountSort;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvRankSort;

  @NonNull
  public final TextView tvUnqualified;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each argument
   * can be non-null.
   */
  private FragmentCheckStatisticsBinding(@NonNull MaterialRefreshLayout rootView,
      @NonNull HorizontalBarChart barChatCheckItemCount,
      @NonNull HorizontalBarChart barChatCheckItemRank, @NonNull LineChart lineChatCheckItem,
      @NonNull LinearLayout llytCheckItemLegendParent, @NonNull LinearLayout llytCount,
      @NonNull MaterialRefreshLayout mrlCheckStatistics, @NonNull NestedScrollView nsvCheckStatistics,
      @NonNull LinearLayout parentCheckItemLevel, @NonNull PieChart pieChatCheckItemLevel,
      @NonNull PieChart pieChatCheckItemResult, @NonNull PieChart pieChatCheckItemStatus,
      @NonNull PieChart pieChatCheckItemType, @NonNull SegmentControl scCount,
      @NonNull TextView tvAll, @NonNull TextView tvCheckItemRankTitle,
      @NonNull TextView tvCheckItemTitle, @NonNull TextView tvCountSort,
      @NonNull TextView tvCountTitle, @NonNull TextView tvQualified, @NonNull TextView tvRankSort,
      @NonNull TextView tvUnqualified) {
    this.rootView = rootView;
    this.barChatCheckItemCount = barChatCheckItemCount;
    this.barChatCheckItemRank = barChatCheckItemRank;
    this.lineChatCheckItem = lineChatCheckItem;
    this.llytCheckItemLegendParent = llytCheckItemLegendParent;
    this.llytCount = llytCount;
    this.mrlCheckStatistics = mrlCheckStatistics;
    this.nsvCheckStatistics = nsvCheckStatistics;
    this.parentCheckItemLevel = parentCheckItemLevel;
    this.pieChatCheckItemLevel = pieChatCheckItemLevel;
    this.pieChatCheckItemResult = pieChatCheckItemResult;
    this.pieChatCheckItemStatus = pieChatCheckItemStatus;
    this.pieChatCheckItemType = pieChatCheckItemType;
    this.scCount = scCount;
    this.tvAll = tvAll;
    this.tvCheckItemRankTitle = tvCheckItemRankTitle;
    this.tvCheckItemTitle = tvCheckItemTitle;
    this.tvCountSort = tvCountSort;
    this.tvCountTitle = tvCountTitle;
    this.tvQualified = tvQualified;
    this.tvRankSort = tvRankSort;
    this.tvUnqualified = tvUnqualified;
  }

  @Override
  @NonNull
  public MaterialRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return parent instead
    // of the new root, and bind would then search the wrong tree. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_check_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before this call, so a missing child can throw here
    // after the tree has been attached.
    return bind(root);
  }

  /**
   * The view must be a MaterialRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentCheckStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the first
    // missing view. For example, if both bar charts are found but the line chart is not, the block
    // exits with id equal to R.id.line_chat_check_item.
    missingId: {
      id = R.id.bar_chat_check_item_count;
      // findChildViewById searches below rootView and not rootView itself. Its generic result is
      // cast to the declared type, so a view with this id but of another class fails with
      // ClassCastException instead of null.
      HorizontalBarChart barChatCheckItemCount = ViewBindings.findChildViewById(rootView, id);
      if (barChatCheckItemCount == null) {
        break missingId;
      }

      id = R.id.bar_chat_check_item_rank;
      HorizontalBarChart barChatCheckItemRank = ViewBindings.findChildViewById(rootView, id);
      if (barChatCheckItemRank == null) {
        break missingId;
      }

      id = R.id.line_chat_check_item;
      LineChart lineChatCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (lineChatCheckItem == null) {
        break missingId;
      }

      id = R.id.llyt_check_item_legend_parent;
      LinearLayout llytCheckItemLegendParent = ViewBindings.findChildViewById(rootView, id);
      if (llytCheckItemLegendParent == null) {
        break missingId;
      }

      id = R.id.llyt_count;
      LinearLayout llytCount = ViewBindings.findChildViewById(rootView, id);
      if (llytCount == null) {
        break missingId;
      }

      // Taken from the root because the child search never matches the root's own id. id is left
      // unchanged here because this step cannot fail.
      MaterialRefreshLayout mrlCheckStatistics = (MaterialRefreshLayout) rootView;

      id = R.id.nsv_check_statistics;
      NestedScrollView nsvCheckStatistics = ViewBindings.findChildViewById(rootView, id);
      if (nsvCheckStatistics == null) {
        break missingId;
      }

      id = R.id.parent_check_item_level;
      LinearLayout parentCheckItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckItemLevel == null) {
        break missingId;
      }

      id = R.id.pie_chat_check_item_level;
      PieChart pieChatCheckItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (pieChatCheckItemLevel == null) {
        break missingId;
      }

      id = R.id.pie_chat_check_item_result;
      PieChart pieChatCheckItemResult = ViewBindings.findChildViewById(rootView, id);
      if (pieChatCheckItemResult == null) {
        break missingId;
      }

      id = R.id.pie_chat_check_item_status;
      PieChart pieChatCheckItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (pieChatCheckItemStatus == null) {
        break missingId;
      }

      id = R.id.pie_chat_check_item_type;
      PieChart pieChatCheckItemType = ViewBindings.findChildViewById(rootView, id);
      if (pieChatCheckItemType == null) {
        break missingId;
      }

      id = R.id.sc_count;
      SegmentControl scCount = ViewBindings.findChildViewById(rootView, id);
      if (scCount == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_check_item_rank_title;
      TextView tvCheckItemRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_item_title;
      TextView tvCheckItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_sort;
      TextView tvCountSort = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSort == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_qualified;
      TextView tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
        break missingId;
      }

      id = R.id.tv_rank_sort;
      TextView tvRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSort == null) {
        break missingId;
      }

      id = R.id.tv_unqualified;
      TextView tvUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualified == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, giving the same object as mrlCheckStatistics.
      return new FragmentCheckStatisticsBinding((MaterialRefreshLayout) rootView,
          barChatCheckItemCount, barChatCheckItemRank, lineChatCheckItem, llytCheckItemLegendParent,
          llytCount, mrlCheckStatistics, nsvCheckStatistics, parentCheckItemLevel,
          pieChatCheckItemLevel, pieChatCheckItemResult, pieChatCheckItemStatus,
          pieChatCheckItemType, scCount, tvAll, tvCheckItemRankTitle, tvCheckItemTitle, tvCountSort,
          tvCountTitle, tvQualified, tvRankSort, tvUnqualified);
    }
    // Runs only after a break, and turns the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

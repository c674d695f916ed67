/*
 * Slides a filter panel in and out, and sends the custom-time child of a group through a
 * date-range dialog instead of the inherited check logic. Tapping that child slides the panel away
 * and opens the dialog, pre-filled with the last accepted range. A valid result is written into
 * the group's displayed condition, and the panel slides back. Tapping any other child clears the
 * remembered range and checks the item the normal way. startTime and endTime are shared by the
 * click listener and the dialog callbacks, with -1 meaning no range chosen.
 */
package com.selroria.mylubancommon.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ViewUtil;

public class CustomTimeMlFilterLayout extends MyLubanFilterLayout {

  /**
   * Both stay -1 until a range is accepted, and both go back to -1 together when a non-custom
   * child is picked.
   */
  private long startTime = -1;
  private long endTime = -1;
  private FragmentManager fragmentManager;

  public CustomTimeMlFilterLayout(Context context, RelativeLayout filterRootLayout,
      SType sType, FragmentManager fragmentManager) {
    super(context, filterRootLayout, sType);
    this.fragmentManager = fragmentManager;
  }

  @Override
  protected void setFilterElvChildClickListener() {
    filterElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition,
          final int childPosition, long id) {
        // A child counts as the custom-time entry only when the second element of its bigCataValue
        // pair equals the label "自定义".
        boolean isCustomTime = tempShowConditions.get(groupPosition).childList
            .get(childPosition).bigCataValue.second.equals("自定义");
        if (isCustomTime) {
          closeLayout();
          // The dialog is pre-filled only when an earlier range was accepted, so the first use
          // opens without preset dates.
          boolean isNeedInit = startTime != -1 || endTime != -1;
          new DateSelectDialog
              .Builder(fragmentManager)
              .setShowType(DateSelectDialog.ShowType.CUSTOM)
              .isInit(isNeedInit)
              .setStartStamp(startTime)
              .setEndStamp(endTime)
              .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                @Override
                public void onDateSelectComplete(WheelMainFragment.DateType dateType, String backShowStr, long startStamp, long endStamp) {
                  // A reversed range only shows a toast and nothing is stored; the panel still
                  // slides back because openLayout runs after both branches.
                  if (startStamp > endStamp) {
                    ViewUtil.showText(context, "开始时间不能大于结束时间");
                  } else {
                    String itemKey = tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.first;
                    // For example, key "k" with stamps 1000 and 2000 gives "k#1000#2000". It is
                    // paired with the dialog's display string so the list shows readable text
                    // while the encoded value carries the range.
                    String itemValue = itemKey + "#" + startStamp + "#" + endStamp;
                    tempShowConditions.get(groupPosition).value.bigCataValue =
                        new Pair<>(itemValue, backShowStr);
                    filterAdapter.notifyDataSetChanged();
                    filterElv.collapseGroup(groupPosition);
                    startTime = startStamp;
                    endTime = endStamp;
                  }
                  openLayout();
                }

                @Override
                public void onDismiss() {
                  openLayout();
                }
              })
              .build();
        } else {
          startTime = -1;
          endTime = -1;
          checkedListChildItem(groupPosition, childPosition);
        }
        // Returning false means the click is not reported as consumed.
        return false;
      }
    });
  }

  public void openLayout() {
    if (null == filterLayout) return;

    // Slides from an offset of screen width minus 48dp back to 0. On a 1080px screen at density 3,
    // 48dp is 144px, so the panel starts at x = 936.
    ObjectAnimator openAnimaion = ObjectAnimator.ofFloat(
        filterMainLayout, "translationX", (ScreenUtil.getScreenSize((Activity) context).first - ScreenUtil.dip2px(context, 48)), 0f);
    openAnimaion.setDuration(500);
    openAnimaion.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        isAnimation = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The cover becomes usable again only once the slide-in has finished; closeLayout disables
        // it as soon as its slide-out starts.
        filterCoverV.setEnabled(true);
        isAnimation = false;
        isOpen = true;
      }
    });
    openAnimaion.start();
  }

  public void closeLayout() {
    if (null == filterLayout) return;
    // Ignores a close request while the isAnimation flag is set.
    if(isAnimation) return;

    ObjectAnimator closeAnimation = ObjectAnimator.ofFloat(filterMainLayout, "translationX", 0f, (ScreenUtil.getScreenSize((Activity) context).first - ScreenUtil.dip2px(context, 48)));
    closeAnimation.setDuration(500);
    closeAnimation.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        filterCoverV.setEnabled(false);
        isAnimation = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        isOpen = false;
      }
    });
    closeAnimation.start();
  }
}

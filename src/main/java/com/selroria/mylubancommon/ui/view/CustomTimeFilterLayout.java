/*
 * Filter side panel whose child rows each pick a value for their group; the row labelled 自定义 opens
 * a date-range dialog instead of being checked directly. Choosing that row slides the panel away
 * and shows the dialog preset with the last range. On completion the range is written into the
 * group's value before the panel slides back. Any other row clears the remembered range and goes
 * to the base class's checkedListChildItem. openLayout and closeLayout animate filterMainLayout's
 * horizontal translation and keep isAnimation, isOpen and the cover view's enabled state in step.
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
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.tools.ViewUtil;

import java.util.List;

/**
 * 动态层级的筛选view
 */
public class CustomTimeFilterLayout extends CommonFilterLayout {


    /**
     * Last accepted range, passed to and returned from the dialog. Both are -1 when no range
     * exists, and the code always sets or clears them together.
     */
    private long startTime = -1;
    private long endTime = -1;
    private FragmentManager fragmentManager;


    public CustomTimeFilterLayout(Context context, RelativeLayout parentLayout,
                                  List<Common.DynamicGroup> dynamicGroups,
                                  FragmentManager fragmentManager) {

        super(context, parentLayout, dynamicGroups);
        this.fragmentManager = fragmentManager;
    }


    @Override
    protected void setFilterElvChildClickListener() {
        filterElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView,
                                        View view, final int groupPosition, final int childPosition, long l) {

                // Matches on the row's display label (second); the stored value is built from
                // first.
                if (tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.second.equals("自定义")) {
                    /**显示时间选择树*/
                    closeLayout();

                    boolean isNeedInit;
                    // True once a range has been accepted, so the dialog starts from that range;
                    // otherwise the -1 stamps go in unused.
                    if (startTime == -1 && endTime == -1) {
                        isNeedInit = false;
                    } else {
                        isNeedInit = true;
                    }

                    new DateSelectDialog.Builder(fragmentManager)
                            .setShowType(DateSelectDialog.ShowType.CUSTOM)
                            .isInit(isNeedInit)
                            .setStartStamp(startTime)
                            .setEndStamp(endTime)
                            .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                                @Override
                                public void onDateSelectComplete(WheelMainFragment.DateType type, String showTime, long starts, long ends) {

                                    // Equal stamps are accepted. A reversed range only shows a
                                    // message and keeps the previous value and stamps.
                                    if(starts<= ends ) {
                                        String serverTime = tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.first;
                                        // Packs first, start and end with # separators: first "x",
                                        // starts 1000 and ends 2000 give "x#1000#2000", with
                                        // showTime as the label.
                                        tempShowConditions.get(groupPosition).value.bigCataValue = new Pair<>(serverTime + "#" + starts + "#" + ends, showTime);
                                        filterAdapter.notifyDataSetChanged();
                                        filterElv.collapseGroup(groupPosition);
                                        startTime = starts;
                                        endTime = ends;
                                    }else {
                                        ViewUtil.showText(context, "开始时间不能大于结束时间");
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
                    // Leaving the custom row forgets the range, so the next custom pick opens the
                    // dialog without presets.
                    startTime = -1;
                    endTime = -1;
                    checkedListChildItem(groupPosition, childPosition);
                }

                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    /**
     * 展开
     */
    public void openLayout() {
        // Unlike closeLayout, this does not check isAnimation and runs even while another slide is
        // playing.
        if (filterLayout == null) {
            return;
        }
        // Slides from screen width minus 48 dp to 0; on a 1080 px screen at density 3 that is 936
        // to 0. context must be an Activity for the cast.
        ObjectAnimator openAnimation = ObjectAnimator.ofFloat(filterMainLayout,
                "translationX",
                ScreenUtil.getScreenSize((Activity) context).first - ScreenUtil.dip2px(context, 48), 0);
        openAnimation.setDuration(500);
        openAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                filterCoverV.setEnabled(true);
                isAnimation = false;
                isOpen = true;
            }
        });
        openAnimation.start();
    }

    /**
     * 关闭
     */
    public void closeLayout() {
        if (filterLayout == null || isAnimation) {
            return;
        }
        final ObjectAnimator closeAnimation =
                ObjectAnimator.ofFloat(filterMainLayout, "translationX",
                        0, ScreenUtil.getScreenSize((Activity) context).first - ScreenUtil.dip2px(context, 48));
        closeAnimation.setDuration(500);
        closeAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The cover is disabled as the close starts and is re-enabled only at the end of
                // openLayout.
                filterCoverV.setEnabled(false);
                isAnimation = true;
            }

            // isAnimation stays true after this point because only openLayout's end resets it, so
            // further closeLayout calls return early until the panel has reopened.
            @Override
            public void onAnimationEnd(Animator animation) {
                isOpen = false;
            }
        });
        closeAnimation.start();
    }
}

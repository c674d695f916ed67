/*
 * Extends the shared filter panel so that picking the custom option in a consumption filter opens
 * a date-range dialog instead of a plain check. A child click either toggles a sub-list, opens the
 * dialog, or marks the child as chosen. The panel slides out before the dialog and slides back
 * when the dialog returns or is dismissed. The last accepted range is kept in startTime and
 * endTime so the next dialog opens preset, and it is cleared when any other option is picked.
 */
package com.selroria.bimview4phone.ui.view;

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
import com.selroria.mylubancommon.common.FilterCondition;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

public class ConsumptionDynamicFilterLayout extends MyLubanFilterLayout {
    /**
     * 时间
     */
    private long startTime = -1;
    /**
     * Both values at -1 means no custom range is held. They are only written together, so they are
     * either both -1 or a range whose start is not after its end.
     */
    private long endTime = -1;

    /**
     * This is needed only to build the date dialog.
     */
    private FragmentManager fragmentManager;

    public ConsumptionDynamicFilterLayout(Context context, RelativeLayout filterLayout, SType unitType, FragmentManager fragmentManager) {
        super(context, filterLayout, unitType);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void setFilterElvChildClickListener() {
        filterElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // childPosition 为 bigCateVal 的下标
                if (((FilterCondition) tempShowConditions.get(groupPosition)).childList.get(childPosition).hasSmallCata) {
                    // Children with sub-categories toggle their sub-list and never reach the date
                    // logic.
                    expandOrCollapseListChildItem(groupPosition, childPosition);
                } else {
                    /**
                     * 防止是自定义选择-->显示时间转盘
                     */
                    String bigCataDisName = ((FilterCondition) tempShowConditions.get(groupPosition)).childList.get(childPosition).bigCataValue.second;

                    if ("自定义".equals(bigCataDisName)) {
                        closeLayout();
                        boolean isNeedInit;
                        // Init is requested only when a previous range is stored, so the stamps
                        // passed below matter only then.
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
                                    public void onDateSelectComplete(WheelMainFragment.DateType dateType, String showStr, long startDateMillis, long endDateMillis) {
                                        // A reversed range shows a message and keeps the previous
                                        // values, and the panel still reopens below.
                                        if (startDateMillis > endDateMillis) {
                                            ViewUtil.showText(context, "开始时间不能大于结束时间");
                                        } else {
                                            // The result goes on the group's value, not the child.
                                            // Key "k" with start 1000 and end 2000 becomes
                                            // "k#1000#2000", shown as showStr once the group
                                            // collapses.
                                            String key = ((FilterCondition) tempShowConditions.get(groupPosition)).childList.get(childPosition).bigCataValue.first;
                                            ((FilterCondition) tempShowConditions.get(groupPosition)).value.bigCataValue = new Pair<>(key + '#' + startDateMillis + '#' + endDateMillis, showStr);
                                            filterAdapter.notifyDataSetChanged();
                                            filterElv.collapseGroup(groupPosition);

                                            startTime = startDateMillis;
                                            endTime = endDateMillis;
                                        }
                                        // The panel reopens after both accepted and rejected
                                        // picks, undoing the closeLayout done before the dialog.
                                        openLayout();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // Cancelling also reopens the panel, so it is not left
                                        // slid out.
                                        openLayout();
                                    }
                                }).build();
                    } else {
                        // These are reset so that a later custom pick starts without a preset
                        // range.
                        startTime = -1;
                        endTime = -1;
                        checkedListChildItem(groupPosition, childPosition);
                    }
                }
                // Returning false reports the click to the ExpandableListView as not consumed.
                return false;
            }
        });
    }

    public void openLayout() {
        if (filterLayout == null) {
            return;
        }
        // The panel slides from the first value of getScreenSize minus 48dp to 0, e.g. 1080 with a
        // 144-pixel conversion goes from 936 to 0. The context must be an Activity or the cast
        // throws.
        ObjectAnimator mover = ObjectAnimator.ofFloat(filterMainLayout, "translationX", ScreenUtil.getScreenSize((Activity) context).first - ScreenUtil.dip2px(context, 48), 0);
        mover.setDuration(500);
        mover.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting isAnimation makes closeLayout ignore calls while this slide runs.
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The cover is enabled only once the panel is fully open, and closeLayout disables
                // it as soon as sliding out starts.
                filterCoverV.setEnabled(true);
                isAnimation = false;
                isOpen = true;
            }
        });

        mover.start();
    }

    public void closeLayout() {
        // The early return while a slide is running stops a close from starting on top of it.
        if (filterLayout == null || isAnimation) {
            return;
        }
        ObjectAnimator mover = ObjectAnimator.ofFloat(filterMainLayout, "translationX", 0, ScreenUtil.getScreenSize((Activity) context).first - ScreenUtil.dip2px(context, 48));
        mover.setDuration(500);
        mover.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                filterCoverV.setEnabled(false);
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // isOpen is cleared only after the slide finishes.
                isOpen = false;
            }
        });

        mover.start();
    }
}

/*
 * Builds a filter panel that slides in over a parent RelativeLayout from groups of dynamic items,
 * lets the user pick one first- or second-level value per group, and reports the picks back as
 * parameter objects. The constructor turns the incoming groups into default conditions plus a
 * secondaryList lookup of second-level items, then copies the defaults into tempSaveConditions,
 * the committed selection. open inflates the panel and gives the adapter a fresh copy,
 * tempShowConditions, to edit; the confirm button copies that copy back, the cancel button
 * restores the defaults, and close animates the panel out and detaches it. getFilterParamList and
 * checkIsFiltered read only the committed selection, so on-screen edits count only once they are
 * copied back.
 */
package com.selroria.mylubancommon.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.common.FilterCondition;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.adapter.FilterExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选弹出框
 */
public class CommonFilterLayout extends LinearLayout {

    /**
     * Must be an Activity, because close and addFilterLayout cast it to Activity to read the
     * screen size.
     */
    protected Context context;

    protected RelativeLayout parentLayout;
    /**
     * Null whenever the panel is not attached; open and close use it as the shown or hidden test.
     */
    protected RelativeLayout filterLayout;
    protected LinearLayout filterMainLayout;
    protected View filterCoverV;
    private Button cancelBtn;
    protected ExpandableListView filterElv;
    private Button yesBtn;
    private Button noBtn;

    private LayoutInflater inflater;

    /**
     * Set true as soon as open starts, and false only when the close animation ends.
     */
    protected boolean isOpen = false;
    /**
     * Set true while the slide-in or slide-out animation runs; close does nothing while it is
     * true.
     */
    protected boolean isAnimation = false;

    /**
     * Called after the committed selection has been replaced and before the panel closes.
     */
    private OnSureBtnClickListener onSureBtnClickListener;

    /**
     * 存放二级菜单所有数据
     */
    protected List<Map<String, List<FilterCondition.FilterValue>>> secondaryList;
    /**
     * 存放筛选条件默认值，用于点击重置时使用
     */
    private List<FilterCondition> defaultConditions;
    /**
     * 临时保存筛选条件的实体对象，作随点随取用，同时点击重置和确定按钮时，取里面的值用于界面显示和返回
     */
    protected List<FilterCondition> tempSaveConditions;
    /**
     * 临时显示筛选条件的实体对象，使用clear的ExpandableListView的adapter时，
     * 如果使用父菜单和子菜单都绑子数据相同的一个对象，在adapter里面的改变，父菜单的也会跟着改变，所以需要另外在保存一个对象来显示
     * 在temShowConditions里面，并同步tempSaveConditions
     */
    protected List<FilterCondition> tempShowConditions;
    /**
     * Created in bindViews over tempShowConditions and set back to null when the close animation
     * ends.
     */
    protected FilterExpandableListAdapter filterAdapter;
    /**
     * 存放二级菜单选中列表的标签名
     */
    protected Map<String, String> tagsMap = new HashMap<>();

    /**
     * originalList must be non-null, and each group needs at least one item, because
     * handleOriginalList takes item 0 as that group's default. secondaryList is created before
     * handleOriginalList, which fills it.
     */
    public CommonFilterLayout(Context context, RelativeLayout parentLayout, List<Common.DynamicGroup> originalList) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        secondaryList = new ArrayList<>();
        defaultConditions = new ArrayList<>();
        defaultConditions.addAll(handleOriginalList(originalList));
        tempSaveConditions = new ArrayList<>();
        // A separate copy, so later changes to the committed selection leave the defaults for
        // reset untouched.
        tempSaveConditions.addAll(clones(defaultConditions));
    }

    public void setOnSureBtnClickListener(OnSureBtnClickListener listener) {
        onSureBtnClickListener = listener;
    }

    /**
     * 从列表前页面传过来的值反显到筛选项里面
     * @param dashboardList
     */
    public void setInitData(List<Common.DynamicGroupParam> dashboardList) {
        // A null list leaves the committed selection unchanged.
        if (dashboardList == null)
            return;;
        for (Common.DynamicGroupParam dynamicGroupParam : dashboardList) {
            // Every condition whose group key equals the incoming type gets a new value built from
            // fresh objects.
            for (FilterCondition filterCondition : tempSaveConditions) {
                // A group matching by type keeps its value when no first-level key matches. When no
                // second-level key matches, that part of the new value is left unset.
                if (filterCondition.groupName.first.equals(dynamicGroupParam.type)) {
                    FilterCondition.FilterValue filterValue = new FilterCondition.FilterValue();
                    Common.DynamicItemParam valueParam = dynamicGroupParam.value;
                    Common.DynamicItemParam childParam = valueParam.child;
                    // With no child key, only a first-level value is set and smallCataValue stays
                    // null.
                    if (childParam == null) {
                        String bigCataKey = valueParam.key;
                        for (FilterCondition.FilterValue dashboard : filterCondition.childList) {
                            if (dashboard.bigCataValue.first.equals(bigCataKey)) {
                                filterValue.bigCataValue = dashboard.bigCataValue;
                                break;
                            }
                        }
                        if (filterValue.bigCataValue == null) {
                            continue;
                        }
                    } else {
                        String smallKey = childParam.key;
                        String bigCataKey = valueParam.key;
                        for (FilterCondition.FilterValue dashboard : filterCondition.childList) {
                            if (dashboard.bigCataValue.first.equals(bigCataKey)) {
                                filterValue.bigCataValue = dashboard.bigCataValue;
                                break;
                            }
                        }
                        if (filterValue.bigCataValue == null) {
                            continue;
                        }
                        // Every secondary map is searched, because each first-level item with
                        // children has its own single-entry map.
                        for (Map<String, List<FilterCondition.FilterValue>> dashboard : secondaryList) {
                            // Secondary lists are keyed by first-level key + name, taken from the
                            // first-level match above. For example, key "3" and name "A" give the
                            // key "3A".
                            if (dashboard.containsKey(bigCataKey + filterValue.bigCataValue.second)) {
                                for (FilterCondition.FilterValue itemValue : dashboard.get(bigCataKey + filterValue.bigCataValue.second)) {
                                    // Entries without a second-level pair are skipped, and the
                                    // loop stops at the first key match in each map.
                                    if (itemValue.smallCataValue != null && itemValue.smallCataValue.first.equals(smallKey)) {
                                        if (filterValue.smallCataValue == null) {
                                            // The first match builds a new pair from the incoming
                                            // key and the stored display name, which keeps the
                                            // four-space indent added in handleOriginalList.
                                            filterValue.smallCataValue = new Pair<>(smallKey, itemValue.smallCataValue.second);
                                        } else {
                                            filterValue.smallCataValue = itemValue.smallCataValue;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Replaces only the selected value; the group's childList and expansion flags
                    // are left as they were.
                    filterCondition.value = filterValue;
                }
            }
        }
    }

    /**
     * Does nothing while the panel is attached. bindViews must run first, because the animator in
     * addFilterLayout targets filterMainLayout and initViews sets listeners on the bound views.
     */
    public void open() {
        if (filterLayout == null) {
            bindViews();
            addFilterLayout();
            initViews();
            isOpen = true;
        }
    }

    /**
     * No-op when the panel is not attached or while an animation is running.
     */
    public void close() {
        if (filterLayout != null) {
            if (!isAnimation) {
                // Disabling the cover stops taps during the slide-out from starting close again.
                filterCoverV.setEnabled(false);
                int screenWidth = ScreenUtil.getScreenSize((Activity) context).first;
                // 要先算出弹出窗口显示处距屏幕右边缘的距离，进行平移动画。因为要把它看成0点的起始位置
                ObjectAnimator outAnim = ObjectAnimator.ofFloat(filterMainLayout, "translationX", 0f, screenWidth - ScreenUtil.dip2px(context, 48f));
                outAnim.setDuration(500);
                outAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // 要在动画开始时就把这些更改本地数据的方法执行，这样显示出来的才是新的数据，如果在动画结束时才清空，会导致在退出弹出框时，显示出来的
                        // 仍然是未应用新的数据的列表数据。
                        handleTempSaveConditions();
                        isAnimation = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After removal, the next open rebuilds the views and adapter from
                        // scratch.
                        parentLayout.removeView(filterLayout);
                        filterLayout = null;
                        filterAdapter = null;
                        isOpen = false;
                    }
                });
                outAnim.start();
            }
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Builds one parameter per condition, in condition order, with the group key as the type. The
     * first-level key is always sent, and a child key is added only when a second-level value was
     * chosen. Each condition's value must hold a non-null first-level pair.
     */
    public List<Common.DynamicGroupParam> getFilterParamList() {
        List<Common.DynamicGroupParam> dynamicGroupParams = new ArrayList<>();
        for (FilterCondition filterCondition : tempSaveConditions) {
            Common.DynamicGroupParam dynamicGroupParam = new Common.DynamicGroupParam();
            dynamicGroupParam.type = filterCondition.groupName.first;
            Common.DynamicItemParam dynamicItemParam = new Common.DynamicItemParam();
            FilterCondition.FilterValue filterValue = filterCondition.value;
            if (filterValue.smallCataValue != null) {
                Common.DynamicItemParam childItemParam = new Common.DynamicItemParam();
                childItemParam.key = filterCondition.value.smallCataValue.first;
                dynamicItemParam.child = childItemParam;
                dynamicItemParam.key = filterCondition.value.bigCataValue.first;
            } else {
                dynamicItemParam.key = filterValue.bigCataValue.first;
            }
            dynamicGroupParam.value = dynamicItemParam;
            dynamicGroupParams.add(dynamicGroupParam);
        }
        return dynamicGroupParams;
    }
    private void bindViews() {
        // Inflated without a parent, so filterMainLayout gets explicit layout params below.
        filterLayout = (RelativeLayout) inflater.inflate(R.layout.filter_layout, null);
        filterMainLayout = (LinearLayout) filterLayout.findViewById(R.id.filter_main_layout);
        RelativeLayout.LayoutParams filterMainLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Left margin is 48dp − 10dp = 38dp; top and bottom margins are the status bar height
        // minus 10dp. At density 3 the left margin is 144 − 30 = 114 px.
        filterMainLayoutParams.setMargins(ScreenUtil.dip2px(context, 48f) - ScreenUtil.dip2px(context, 10f), ScreenUtil.getStatusBarHeight(context)-ScreenUtil.dip2px(context, 10f), 0, ScreenUtil.getStatusBarHeight(context)-ScreenUtil.dip2px(context, 10f));
        filterMainLayout.setLayoutParams(filterMainLayoutParams);
        filterCoverV = filterLayout.findViewById(R.id.v_cover_filter);
        cancelBtn = (Button) filterLayout.findViewById(R.id.btn_cancel_filter);
        filterElv = (ExpandableListView) filterLayout.findViewById(R.id.elv_filter);
        yesBtn = (Button) filterLayout.findViewById(R.id.btn_yes_filter);
        noBtn = (Button) filterLayout.findViewById(R.id.btn_no_filter);
        filterCoverV.setEnabled(false);
        // A fresh copy on each open, so edits from a session closed without confirming are
        // dropped.
        tempShowConditions = new ArrayList<>();
        tempShowConditions.addAll(clones(tempSaveConditions));
        filterAdapter = new FilterExpandableListAdapter(context, tempShowConditions);
        filterElv.setAdapter(filterAdapter);


    }

    private void initViews() {
        // Both touch listeners return true and so consume the touches, keeping them from reaching
        // the views under the panel.
        filterLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        filterMainLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Tapping the cover outside the panel closes it without committing the edits.
        filterCoverV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                close();
            }
        });

        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the tag names and restores a copy of the defaults, then notifies the
                // listener as confirm does.
                tagsMap.clear();
                tempSaveConditions.clear();
                tempSaveConditions.addAll(clones(defaultConditions));
                if (onSureBtnClickListener != null) {
                    onSureBtnClickListener.onClick();
                }
                close();
            }
        });

        yesBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Commits the on-screen edits before the listener runs, so getFilterParamList
                // inside the callback already sees them.
                tempSaveConditions.clear();
                tempSaveConditions.addAll(clones(tempShowConditions));
                if (onSureBtnClickListener != null) {
                    onSureBtnClickListener.onClick();
                }
                close();
            }
        });

        // Only closes; the edits stay in tempShowConditions, which the next open replaces.
        noBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        setFilterElvChildClickListener();
        // Arrow taps on a first-level row expand or collapse its second-level rows, while row taps
        // choose a value.
        filterAdapter.setOnChildArrowClickListener(new FilterExpandableListAdapter.OnChildArrowClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                expandOrCollapseListChildItem(groupPosition, childPosition);
            }
        });
    }

    /**
     * Slides filterMainLayout in from screenWidth minus 48dp to 0. The cover is enabled only when
     * the animation ends, so a tap during the slide-in cannot close the panel.
     */
    private void addFilterLayout() {
        int screenWidth = ScreenUtil.getScreenSize((Activity) context).first;
        // 要先算出弹出窗口的宽度，然后再加上这个宽度进行平移动画。因为要把它看成0点的起始位置
        ObjectAnimator inAnim = ObjectAnimator.ofFloat(filterMainLayout, "translationX", screenWidth - ScreenUtil.dip2px(context, 48f), 0f);
        inAnim.setDuration(500);
        inAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                filterCoverV.setEnabled(true);
                isAnimation = false;
            }
        });
        inAnim.start();
        parentLayout.addView(filterLayout);
    }

    /**
     * 设置ExpandableListView的child点击事件监听
     */
    protected void setFilterElvChildClickListener() {
        filterElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                checkedListChildItem(groupPosition, childPosition);

                // Returning false leaves the event unconsumed, so the list view keeps its default
                // child-click handling.
                return false;
            }
        });
    }

    /**
     * 选中父列表子项，并显示，同时折叠列表
     *
     * @param groupPosition
     * @param childPosition
     */
    protected void checkedListChildItem(int groupPosition, int childPosition) {
        // Stores a copy of the tapped row as the group's value, so later changes to the list rows
        // do not alter it. The row may be a second-level row inserted by
        // expandOrCollapseListChildItem, and then the value carries both keys.
        tempShowConditions.get(groupPosition).value = cloneFilterValue(tempShowConditions.get(groupPosition).childList.get(childPosition));
        filterElv.collapseGroup(groupPosition);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 返回过滤值的复制对象
     *
     * @param filterValue
     * @return
     */
    public FilterCondition.FilterValue cloneFilterValue(FilterCondition.FilterValue filterValue) {
        // The pairs are rebuilt, but tagsName is the same reference in both objects.
        if (filterValue == null)
            return null;

        FilterCondition.FilterValue newFilterValue = new FilterCondition.FilterValue();
        if (filterValue.smallCataValue == null) {
            newFilterValue.smallCataValue = null;
        } else {
            newFilterValue.smallCataValue = new Pair<>(filterValue.smallCataValue.first, filterValue.smallCataValue.second);
        }
        if (filterValue.bigCataValue == null) {
            newFilterValue.bigCataValue = null;
        } else {
            newFilterValue.bigCataValue = new Pair<>(filterValue.bigCataValue.first, filterValue.bigCataValue.second);
        }
        newFilterValue.hasSmallCata = filterValue.hasSmallCata;
        newFilterValue.isExpanded = filterValue.isExpanded;
        newFilterValue.isCheck = filterValue.isCheck;
        newFilterValue.tagsName = filterValue.tagsName;
        return newFilterValue;
    }

    /**
     * 展开或折叠二级子项
     *
     * @param groupPosition
     * @param childPosition
     */
    protected void expandOrCollapseListChildItem(int groupPosition, int childPosition) {
        // The second-level rows are found by first-level key + name, the key form
        // handleOriginalList uses; for example, "3" and "A" give "3A".
        String groupChildKey = tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.first;
        String groupChildName = tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.second;
        List<FilterCondition.FilterValue> childList = new ArrayList<>();
        for (Map<String, List<FilterCondition.FilterValue>> childMap : secondaryList) {
            if (childMap.containsKey(groupChildKey + groupChildName)) {
                childList.addAll(childMap.get(groupChildKey + groupChildName));
            }
        }
        // The same objects from secondaryList are inserted, so a later containsAll finds them. If
        // some are missing, the rows go in right after the tapped row; otherwise they are removed.
        // When there are none, containsAll of an empty list is true, so only the flag is cleared.
        if (!tempShowConditions.get(groupPosition).childList.containsAll(childList)) {
            tempShowConditions.get(groupPosition).childList.get(childPosition).isExpanded = true;
            tempShowConditions.get(groupPosition).childList.addAll(childPosition + 1, childList);
        } else {
            tempShowConditions.get(groupPosition).childList.removeAll(childList);
            tempShowConditions.get(groupPosition).childList.get(childPosition).isExpanded = false;
        }
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 移除默认初始化的二级列表以外的列表数据
     * 选用折叠和展开二级数据，减少默认情况的显示量
     */
    protected void handleTempSaveConditions() {
        // Removes every second-level row from each committed childList. Rows expanded on screen
        // and copied back by confirm are dropped, so the next open starts collapsed. It runs when
        // the close animation starts.
        for (FilterCondition filterCondition : tempSaveConditions) {
            List<FilterCondition.FilterValue> childrenItems = new ArrayList<>();
            for (FilterCondition.FilterValue filterValue : filterCondition.childList) {
                if (filterValue.smallCataValue != null) {
                    childrenItems.add(filterValue);
                }
            }
            filterCondition.childList.removeAll(childrenItems);
        }
    }

    /**
     * 复制FilterCondition集合对象
     *
     * @param list
     */
    private List<FilterCondition> clones(List<FilterCondition> list) {
        // Builds new conditions, values and child rows, but the groupName and key pairs are shared
        // with the source. isExpanded is not copied, so copies start collapsed. Each source
        // condition's value must be non-null.
        List<FilterCondition> newList = new ArrayList<>();
        for (FilterCondition filterCondition : list) {
            FilterCondition condition = new FilterCondition();
            condition.groupName = filterCondition.groupName;
            FilterCondition.FilterValue filterValue = new FilterCondition.FilterValue();
            filterValue.bigCataValue = filterCondition.value.bigCataValue;
            filterValue.tagsName = filterCondition.value.tagsName;
            filterValue.smallCataValue = filterCondition.value.smallCataValue;
            filterValue.hasSmallCata = filterCondition.value.hasSmallCata;
            condition.value = filterValue;
            List<FilterCondition.FilterValue> childList = new ArrayList<>();
            for (FilterCondition.FilterValue childValue : filterCondition.childList) {
                FilterCondition.FilterValue childCopy = new FilterCondition.FilterValue();
                childCopy.bigCataValue = childValue.bigCataValue;
                childCopy.smallCataValue = childValue.smallCataValue;
                childCopy.hasSmallCata = childValue.hasSmallCata;
                childCopy.isCheck = childValue.isCheck;
                childList.add(childCopy);
            }
            condition.childList = childList;
            newList.add(condition);
        }
        return newList;
    }
    /**
     * 分割和处理返回的数据
     *
     * @param list
     * @return
     */
    private List<FilterCondition> handleOriginalList(List<Common.DynamicGroup> list) {
        List<FilterCondition> filterConditions = new ArrayList<>();
        // Each group's first item is its default value; an empty item list fails at get(0).
        for (Common.DynamicGroup group : list) {
            FilterCondition condition = new FilterCondition();
            condition.groupName = new Pair<>(group.type, group.name);
            FilterCondition.FilterValue filterValue = new FilterCondition.FilterValue();
            filterValue.bigCataValue = new Pair<String, String>(group.list.get(0).key, group.list.get(0).name);
            condition.value = filterValue;
            List<FilterCondition.FilterValue> firstList = new ArrayList<>();
            for (Common.DynamicItem item : group.list) {
                FilterCondition.FilterValue firstLevel = new FilterCondition.FilterValue();
                firstLevel.bigCataValue = new Pair<>(item.key, item.name);
                firstList.add(firstLevel);
                // An item with children gets a single-entry map from key + name to its
                // second-level rows; for example, key "3" and name "A" give "3A". An item without
                // children is marked false.
                if (item.childList != null) {
                    firstLevel.hasSmallCata = true;
                    Map<String, List<FilterCondition.FilterValue>> secondaryData = new HashMap<>();
                    List<FilterCondition.FilterValue> secondaryList = new ArrayList<>();
                    for (Common.DynamicItem orginalItem2 : item.childList) {
                        FilterCondition.FilterValue secondaryLevel = new FilterCondition.FilterValue();
                        // Second-level rows share their parent's first-level pair, and their
                        // display names get a four-space indent.
                        secondaryLevel.bigCataValue = firstLevel.bigCataValue;
                        secondaryLevel.smallCataValue = new Pair<>(orginalItem2.key, "    " + orginalItem2.name);
                        secondaryList.add(secondaryLevel);
                    }
                    secondaryData.put(firstLevel.bigCataValue.first + firstLevel.bigCataValue.second, secondaryList);
                    // This is the field; the local secondaryList above hides it within this loop.
                    this.secondaryList.add(secondaryData);
                } else {
                    firstLevel.hasSmallCata = false;
                }
            }
            condition.childList = firstList;
            filterConditions.add(condition);
        }
        return filterConditions;
    }


    /**
     * 检查是否有选择筛选项
     */
    public boolean checkIsFiltered() {
        // Compares first-level keys by index. Both lists come from the same originalList, so they
        // match in length. A differing second-level value alone is not detected.
        for (int i = 0; i < tempSaveConditions.size(); i++) {
            String saveTemp = tempSaveConditions.get(i).value.bigCataValue.first;
            String defaultTemp = defaultConditions.get(i).value.bigCataValue.first;
            if (!saveTemp.equals(defaultTemp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 点击确定的监听器
     */
    public interface OnSureBtnClickListener {

        /**
         * Takes no arguments; when it is called, the committed selection can be read with
         * getFilterParamList.
         */
        void onClick();
    }
}

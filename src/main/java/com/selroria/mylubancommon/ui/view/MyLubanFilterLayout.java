/*
 * Shows a slide-in filter panel over a host RelativeLayout, turning server filter groups into
 * selectable first-level and second-level options plus an optional search box and checkbox. Three
 * copies of the conditions are kept: defaults from initData, the committed set, and a working copy
 * that the expandable list edits. initData must run before open, because bindViews clones the
 * committed set; setInitData must also follow initData, since it reads secondaryList. Confirming
 * copies the working set into the committed set, notifies the listener and slides the panel out.
 * getFilterParamList and checkIsFiltered then read the committed state, and every open rebuilds
 * the working copy from it.
 */
package com.selroria.mylubancommon.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.common.FilterCondition;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.adapter.FilterExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The visible panel is filterLayout, which is inflated here and added to parentLayout. In the
 * shown code this LinearLayout never adds filterLayout to itself.
 */
public class MyLubanFilterLayout extends LinearLayout {
    protected EditText etSearch;
    /**
     * 筛选布局全局对象
     */
    protected RelativeLayout filterLayout;

    /**
     * Host container that filterLayout is added to by addFilterLayout and removed from at the end
     * of close.
     */
    protected RelativeLayout parentLayout;
    /**
     * 伪模态对象
     */
    protected View filterCoverV;
    /**
     * 实际筛选区域布局对象
     */
    protected LinearLayout filterMainLayout;
    /**
     * 筛选布局问价夹Listview控件
     */
    protected ExpandableListView filterElv;
    /**
     * LayoutInflater对象
     */
    private LayoutInflater inflater;

    /**
     * Confirm button: saves the working selections, notifies the listener, then closes.
     */
    private Button yesBtn;

    /**
     * Reset button: restores the defaults into the working list only; the committed list changes
     * on confirm.
     */
    private Button resetBtn;
    protected Context context;
    /**
     * 是否打开
     */
    protected boolean isOpen = false;
    /**
     * 是否正在执行动画
     */
    protected boolean isAnimation = false;
    /**
     * 二级列表Adapter对象
     */
    protected FilterExpandableListAdapter filterAdapter;
    /**
     * 默认的筛选条件
     */
    private List<FilterCondition> defaultConditions;
    /**
     * 二级列表的数据
     */
    protected List<Map<String, List<FilterCondition.FilterValue>>> secondaryList;
    /**
     * 临时显示在列表中的筛选条件
     */
    protected List<FilterCondition> tempShowConditions;
    /**
     * 用于保存筛选条件的集合
     */
    protected List<FilterCondition> tempSaveConditions;

    /**
     * Clear icon for the search box; the text watcher shows it only while the box has text.
     */
    private ImageView clearSearchIv;

    /**
     * Cleared by resetFilterConditions.
     */
    protected Map<String, String> tagsMap = new HashMap<>();

    /**
     * Selects the search hint in getHint and which extra controls bindViews shows or hides.
     */
    private SType sType;

    /**
     * Called after confirm and after a search submitted from the keyboard, once the committed
     * state is updated.
     */
    private CommonFilterLayout.OnSureBtnClickListener onSureBtnClickListener;

    /**
     * Committed search text. It is restored into the search box on every bind, and an empty value
     * counts as no search in checkIsFiltered.
     */
    private String searchKey = "";

    /**
     * Extra checkbox, shown only for the CO type. On confirm its state is written to
     * FilterConditionCache.
     */
    private CheckBox switchCb;

    private TextView switchTv;

    /**
     * Set when a reset happens while no adapter exists (the panel is closed). The next open
     * animation then repeats the reset on the freshly rebuilt working list.
     */
    private boolean isNeedReset = false;


    /**
     * context must be an Activity, because close and addFilterLayout cast it to Activity to read
     * the screen size.
     */
    public MyLubanFilterLayout(Context context, RelativeLayout parentLayout, SType sType) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        this.sType = sType;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each group's first item becomes its default selection. The committed list starts as a
     * structural copy, so later edits to it never touch defaultConditions.
     */
    public void initData(List<Common.DynamicGroup> groups) {

        // Must be recreated before handleOriginalList runs, because that method appends the
        // second-level maps into it.
        secondaryList = new ArrayList<>();
        defaultConditions = new ArrayList<>();
        defaultConditions.addAll(handleOriginalList(groups));
        tempSaveConditions = new ArrayList<>();
        tempSaveConditions.addAll(clones(defaultConditions));

    }

    public void setOnSureBtnClickListener(CommonFilterLayout.OnSureBtnClickListener onSureBtnClickListener) {
        this.onSureBtnClickListener = onSureBtnClickListener;
    }

    /**
     * Restores earlier selections into the committed list. For each param it finds the condition
     * whose group type matches, then looks up the first-level item by key to recover its display
     * name. If a child key is given, it also looks up the second-level entry under that item. The
     * change shows on the next open, when bindViews clones the committed list.
     */
    public void setInitData(List<Common.DynamicGroupParam> valList) {
        if (valList == null)
            return;
        for (Common.DynamicGroupParam groupParam : valList) {

            for (FilterCondition condition : tempSaveConditions) {
                if (condition.groupName.first.equals(groupParam.type)) {

                    FilterCondition.FilterValue firstVal = new FilterCondition.FilterValue();
                    // No child key means only a first-level item was chosen.
                    if (groupParam.value.child == null) {
                        String bigKey = groupParam.value.key;
                        for (FilterCondition.FilterValue value : condition.childList) {
                            if (value.bigCataValue.first.equals(bigKey)) {
                                firstVal.bigCataValue = value.bigCataValue;
                                break;
                            }
                        }
                    } else {
                        String bigKey = groupParam.value.key;
                        String smallKey = groupParam.value.child.key;
                        for (FilterCondition.FilterValue value : condition.childList) {
                            if (value.bigCataValue.first.equals(bigKey)) {
                                firstVal.bigCataValue = value.bigCataValue;
                                break;
                            }
                        }
                        // Searches every single-entry map for the second-level rows that belong to
                        // the matched first-level item.
                        for (Map<String, List<FilterCondition.FilterValue>> map : secondaryList) {
                            if (firstVal.bigCataValue != null) {
                                // Same key form as handleOriginalList: the item key joined to its
                                // name. Example: key "12" and name "Floor" give "12Floor".
                                if (map.containsKey(bigKey + firstVal.bigCataValue.second)) {
                                    List<FilterCondition.FilterValue> valueList = map.get(bigKey + firstVal.bigCataValue.second);
                                    for (FilterCondition.FilterValue value : valueList) {
                                        // Rows without smallCataValue are skipped. The break stops
                                        // at the first child whose key matches.
                                        if (value.smallCataValue != null && value.smallCataValue.first.equals(smallKey)) {
                                            if (firstVal.smallCataValue == null) {
                                                // Both branches keep the matched key and the stored
                                                // name. The stored name still carries the four-space
                                                // indent added in handleOriginalList.
                                                firstVal.smallCataValue = new Pair<>(smallKey, value.smallCataValue.second);
                                            } else {
                                                firstVal.smallCataValue = value.smallCataValue;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Assigned even when no item key matched, which leaves a value whose
                    // bigCataValue is null.
                    condition.value = firstVal;
                }
            }

        }
    }

    /**
     * 打开筛选布局
     */
    public void open() {
        // Order matters here. bindViews inflates the views and creates the adapter,
        // addFilterLayout needs filterMainLayout for its animation, and initViews wires listeners
        // onto both.
        if (filterLayout == null) {
            bindViews();
            addFilterLayout();
            initViews();
            isOpen = true;
        } else {
            // The panel still exists, because it is open or its close animation is running. Only
            // the slide-in is replayed.
            addFilterLayout();
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 关闭筛选布局
     */
    public void close() {

        // Ignored while an animation is flagged, so repeated taps start only one close.
        if (filterLayout == null || isAnimation)
            return;
        // Disabled so taps on the cover during the slide cannot call close again; the open
        // animation re-enables it.
        filterCoverV.setEnabled(false);
        // Slides the panel from 0 to the screen width minus 48dp. Example: on a 1080px screen at
        // density 3, it ends at 1080 - 144 = 936px.
        ObjectAnimator anim = ObjectAnimator.
                ofFloat(filterMainLayout,
                        "translationX",
                        new float[]{
                                0,
                                ScreenUtil.getScreenSize((Activity) context).first
                                        - ScreenUtil.dip2px(context, 48)});
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Prunes the second-level rows out of the committed list before the next bind
                // clones it.
                handleTempSaveConditions();
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropping the layout and adapter makes the next open rebind from the committed
                // list, so unconfirmed edits in the working list are discarded.
                parentLayout.removeView(filterLayout);
                filterLayout = null;
                filterAdapter = null;
                isOpen = false;
                // Hides the keyboard through the application's top activity, not through context.
                Activity curActivity = ApplicationHolder.Instance().getTopActivity();
                ScreenUtil.hideKeyboard(curActivity);
            }
        });
        anim.start();
    }

    /**
     * Builds one group param per committed condition, in list order. The item key is the
     * first-level key, and the child key is nested under it when a second-level value was chosen.
     * etSearch is assigned only in bindViews, so open must have run at least once.
     */
    public Common.FilterParam getFilterParamList() {
        Common.FilterParam filterParam = new Common.FilterParam();
        List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
        for (FilterCondition condition : tempSaveConditions) {
            Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
            groupParam.type = condition.groupName.first;
            Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
            if (condition.value.smallCataValue != null) {
                Common.DynamicItemParam childItemParam = new Common.DynamicItemParam();
                childItemParam.key = condition.value.smallCataValue.first;
                itemParam.child = childItemParam;
                itemParam.key = condition.value.bigCataValue.first;
            } else if (condition.value != null && condition.value.bigCataValue != null) {
                itemParam.key = condition.value.bigCataValue.first;
            }
            groupParam.value = itemParam;
            groupParamList.add(groupParam);
        }
        filterParam.groupParamList = groupParamList;
        // Reads the live box text, not searchKey, so any typed but unconfirmed text is included.
        filterParam.searchKey = etSearch.getText().toString();
        return filterParam;
    }

    public boolean getSwitchStatus(){
        // Returns false if the panel has never been bound.
        return switchCb != null && switchCb.isChecked();
    }

    /**
     * 绑定所需控件
     */
    protected void bindViews() {
        // Inflated with no parent, so the layout params for the main area are set by hand below.
        filterLayout = (RelativeLayout) inflater.inflate(R.layout.myluban_filter_layout, null);
        filterMainLayout = (LinearLayout) filterLayout.findViewById(R.id.filter_main_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Left margin is 38dp. Top margin is the status bar height minus 12 raw pixels.
        params.setMargins(ScreenUtil.dip2px(context, 38), ScreenUtil.getStatusBarHeight(context) - 12, 0, 0);
        filterMainLayout.setLayoutParams(params);
        etSearch = (EditText) filterLayout.findViewById(R.id.et_search);
        filterCoverV = filterLayout.findViewById(R.id.v_cover_filter);
        filterElv = (ExpandableListView) filterLayout.findViewById(R.id.elv_filter);
        yesBtn = (Button) filterLayout.findViewById(R.id.btn_yes_filter);
        resetBtn = (Button) filterLayout.findViewById(R.id.btn_reset_filter);
        clearSearchIv = (ImageView) filterLayout.findViewById(R.id.iv_search_clear);
        // Stays disabled until the open animation ends.
        filterCoverV.setEnabled(false);
        // The working list is rebuilt from the committed list on every bind, so the adapter edits
        // a copy. Confirm copies it back.
        tempShowConditions = new ArrayList<>();
        tempShowConditions.addAll(clones(tempSaveConditions));
        filterAdapter = new FilterExpandableListAdapter(context, tempShowConditions);
        filterElv.setAdapter(filterAdapter);

        switchCb = (CheckBox) filterLayout.findViewById(R.id.cb_switch_extra);
        switchTv = (TextView) filterLayout.findViewById(R.id.tv_switch_extra);

        switch (sType) {
            case CO:
                switchCb.setVisibility(VISIBLE);
                // Restores the checkbox from the cached value written on the last confirm.
                switchCb.setChecked(FilterConditionCache.instance().unassociatedDept);
                switchTv.setVisibility(VISIBLE);
                switchTv.setText("显示未关联的协作");
                break;

            case CONSUMPTION_DEPT_STATISTIC:
            // For these two types the search row and its dividers are hidden.
            case PATROL:
                filterLayout.findViewById(R.id.llyt_search).setVisibility(View.GONE);
                filterLayout.findViewById(R.id.view_divider_1).setVisibility(View.GONE);
                filterLayout.findViewById(R.id.view_divider_2).setVisibility(GONE);
                break;

            default:

                break;
        }

    }


    /**
     * 初始化筛选布局
     */
    private void initViews() {

        initSearchEditText();

        // Returning true consumes every touch that reaches the overlay and the panel, so nothing
        // falls through to the views below.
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

        //阴影区域点击事件
        filterCoverV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLubanFilterLayout.this.close();
            }
        });

        //确定按钮点击事件
        yesBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the listener runs, so the listener reads the committed state.
                saveFilterConditions();
                if (onSureBtnClickListener != null) {
                    onSureBtnClickListener.onClick();
                }
                MyLubanFilterLayout.this.close();
            }
        });

        //重置按钮点击事件
        resetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the working list, the checkbox and the search text are reset here; the
                // committed list waits for confirm.
                resetFilterConditions();
            }
        });


        //列表子项点击事件
        setFilterElvChildClickListener();


        //展开/关闭箭头点击事件
        filterAdapter.setOnChildArrowClickListener(new FilterExpandableListAdapter.OnChildArrowClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                expandOrCollapseListChildItem(groupPosition, childPosition);
            }
        });
    }

    private void initSearchEditText() {
        setSearchEditTextHint(getHint());
        // Restores the committed key. The watcher is added after this call, so it does not fire
        // for the restored text.
        etSearch.setText(searchKey);
        etSearch.setSingleLine();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon for any non-empty text and hides it, keeping its space,
                // when the box is empty.
                if (s.length() > 0) {
                    clearSearchIv.setVisibility(VISIBLE);
                } else {
                    clearSearchIv.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Submits when either the committed key or the current text is non-empty, so
                    // clearing a previous search and pressing search still applies the empty key.
                    // When both are empty, the keyboard is only hidden.
                    if (!searchKey.isEmpty() || !etSearch.getText().toString().isEmpty()) {
                        // Only the search key is committed here; list selections made since the
                        // last confirm are not saved.
                        searchKey = etSearch.getText().toString();
                        if (onSureBtnClickListener != null) {
                            onSureBtnClickListener.onClick();
                        }
                        MyLubanFilterLayout.this.close();
                    }
                    ScreenUtil.hideKeyboard((Activity) context);
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        clearSearchIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also fires the watcher, which hides this icon.
                etSearch.setText("");
            }
        });
    }

    private void setSearchEditTextHint(String hint) {
        SpannableString ss = new SpannableString(hint);
        // Sized in dp, so the hint keeps 15dp whatever size the typed text uses.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        //设置字体大小（true表示单位是dp）
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The hint is set from an immutable SpannedString copy of the styled text.
        etSearch.setHint(new SpannedString(ss));
    }

    /**
     * 点击确定保存选项的状态
     */
    public void saveFilterConditions() {
        // Each null check lets this run before initData or before the first open.
        if (tempSaveConditions != null) {
            tempSaveConditions.clear();
            // Stored as clones, so later edits in the working list do not leak into the committed
            // state.
            tempSaveConditions.addAll(clones(tempShowConditions));
        }
        if (switchCb != null){
            FilterConditionCache.instance().unassociatedDept = switchCb.isChecked();
        }
        if (etSearch != null){
            // searchKey is updated from the box so the committed key matches what was confirmed.
            searchKey = etSearch.getText().toString();
        }
    }

    /**
     * 点击重置，恢复默认筛选条件
     */
    public void resetFilterConditions() {
        // Cleared first, then set again at the end only if no adapter exists yet.
        isNeedReset = false;
        // Unlike the list, the search key is committed as empty at once.
        searchKey = "";
        if (etSearch != null) {
            etSearch.setText("");
        }
        if (tagsMap != null) {
            tagsMap.clear();
        }

        if (tempShowConditions != null) {
            tempShowConditions.clear();
            // Defaults are cloned so that editing the working list never changes
            // defaultConditions.
            tempShowConditions.addAll(clones(defaultConditions));
        }

        if (switchCb != null) {
            switchCb.setChecked(false);
        }

        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        } else {
            // With the panel closed, the next bindViews would overwrite this list from the
            // committed copy, so the reset is repeated when the panel next opens.
            isNeedReset = true;
        }
    }

    /**
     * 将筛选布局添加至父布局中
     */
    public void addFilterLayout() {
        // The reverse of the close slide: from the screen width minus 48dp back to 0.
        ObjectAnimator anim = ObjectAnimator.
                ofFloat(filterMainLayout,
                        "translationX",
                        new float[]{
                                ScreenUtil.getScreenSize((Activity) context).first
                                        - ScreenUtil.dip2px(context, 48),
                                0});
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
                // Runs after bindViews has rebuilt the working list and the adapter, so the
                // deferred reset reaches the list being shown.
                if (isNeedReset){
                    resetFilterConditions();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only here are the cover and isAnimation released, which lets the panel be
                // closed.
                filterCoverV.setEnabled(true);
                isAnimation = false;
            }
        });
        anim.start();
        // Attached only when detached, so a repeated open on a shown panel only replays the
        // animation.
        if (filterLayout.getParent() == null) {
            parentLayout.addView(filterLayout);
        }
    }

    /**
     * 集合子项点击事件
     */
    protected void setFilterElvChildClickListener() {
        filterElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                checkedListChildItem(groupPosition, childPosition);
                // Returning false does not consume the click.
                return false;
            }
        });
    }

    /**
     * 选中某一项，取消其他选项
     */
    protected void checkedListChildItem(int groupPosition, int childPosition) {
        // Stores a clone of the clicked row as the group's selection, so the selection keeps none
        // of the row's later state changes. The group then collapses to show the choice.
        tempShowConditions.get(groupPosition).value = cloneFilterValue(tempShowConditions.get(groupPosition).childList.get(childPosition));
        filterAdapter.notifyDataSetChanged();
        filterElv.collapseGroup(groupPosition);
    }

    /**
     * Returns null for null. New Pairs are built for both levels; the tagsName reference and the
     * flags are copied as they are.
     */
    public FilterCondition.FilterValue cloneFilterValue(FilterCondition.FilterValue source) {
        if (source == null) {
            return null;
        }
        FilterCondition.FilterValue clone = new FilterCondition.FilterValue();
        if (source.smallCataValue == null) {
            clone.smallCataValue = null;
        } else {
            clone.smallCataValue = new Pair<>(source.smallCataValue.first, source.smallCataValue.second);
        }
        if (source.bigCataValue == null) {
            clone.bigCataValue = null;
        } else {
            clone.bigCataValue = new Pair<>(source.bigCataValue.first, source.bigCataValue.second);
        }
        clone.hasSmallCata = source.hasSmallCata;
        clone.isExpanded = source.isExpanded;
        clone.isCheck = source.isCheck;
        clone.tagsName = source.tagsName;
        return clone;
    }

    /**
     * 数据发生变化时处理集合的开闭方式
     */
    protected void expandOrCollapseListChildItem(int groupPosition, int childPosition) {
        // Finds the second-level rows for the clicked item under its key joined to its name, the
        // same key used in handleOriginalList.
        String key = tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.first;
        String value = tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.second;
        List<FilterCondition.FilterValue> fLists = new ArrayList<>();
        for (Map<String, List<FilterCondition.FilterValue>> map : secondaryList) {
            if (map.containsKey(key + value)) {
                fLists.addAll(map.get(key + value));
            }
        }
        // If any child row is missing from the group, all of them are inserted right after the
        // clicked row; otherwise they are removed. The same instances from secondaryList are
        // inserted and later removed. An item without children gives an empty list, which counts
        // as present, so it is only marked collapsed.
        if (!tempShowConditions.get(groupPosition).childList.containsAll(fLists)) {
            tempShowConditions.get(groupPosition).childList.get(childPosition).isExpanded = true;
            tempShowConditions.get(groupPosition).childList.addAll(childPosition + 1, fLists);
        } else {
            tempShowConditions.get(groupPosition).childList.removeAll(fLists);
            tempShowConditions.get(groupPosition).childList.get(childPosition).isExpanded = false;
        }
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 移除保存集合中已展开的二级筛选项
     */
    protected void handleTempSaveConditions() {
        // Drops every row with a second-level value from the committed groups, leaving the
        // first-level rows. clones does not carry over isExpanded, so parent rows come back
        // without the flag too.
        for (FilterCondition condition : tempSaveConditions) {
            List<FilterCondition.FilterValue> secondLevelValues = new ArrayList<>();
            for (FilterCondition.FilterValue fValue : condition.childList) {
                if (fValue.smallCataValue != null) {
                    secondLevelValues.add(fValue);
                }
            }
            condition.childList.removeAll(secondLevelValues);
        }
    }

    /**
     * 克隆数据
     */
    protected List<FilterCondition> clones(List<FilterCondition> list) {
        // Builds new condition and row objects but shares the immutable Pairs. copy.value is never
        // null: a null source value becomes an empty FilterValue.
        List<FilterCondition> clones = new ArrayList<>();
        for (FilterCondition o : list) {
            FilterCondition copy = new FilterCondition();
            copy.groupName = o.groupName;
            FilterCondition.FilterValue startStopValue = new FilterCondition.FilterValue();
            if (o.value != null) {
                startStopValue.bigCataValue = o.value.bigCataValue;
                startStopValue.tagsName = o.value.tagsName;
                startStopValue.smallCataValue = o.value.smallCataValue;
                startStopValue.hasSmallCata = o.value.hasSmallCata;
            }
            copy.value = startStopValue;
            List<FilterCondition.FilterValue> fList = new ArrayList<>();
            if (o.childList != null && !o.childList.isEmpty()) {
                for (FilterCondition.FilterValue value : o.childList) {
                    // Each row copy keeps its keys, hasSmallCata and isCheck. isExpanded and
                    // tagsName are not copied.
                    FilterCondition.FilterValue fValue = new FilterCondition.FilterValue();
                    fValue.bigCataValue = value.bigCataValue;
                    fValue.smallCataValue = value.smallCataValue;
                    fValue.hasSmallCata = value.hasSmallCata;
                    fValue.isCheck = value.isCheck;
                    fList.add(fValue);
                }
            }
            copy.childList = fList;
            clones.add(copy);
        }
        return clones;

    }

    /**
     * 将后台接口返回的数据转化成本地使用的数据类型
     */
    protected List<FilterCondition> handleOriginalList(List<Common.DynamicGroup> conditionList) {
        // Each server group becomes one condition keyed by its type and name. A group with a null
        // or empty item list gets no default value here and an empty row list.
        List<FilterCondition> list = new ArrayList<>();
        for (Common.DynamicGroup groupMeta : conditionList) {
            FilterCondition condition = new FilterCondition();
            Pair<Integer, String> groupName = new Pair<>(groupMeta.type, groupMeta.name);
            condition.groupName = groupName;
            FilterCondition.FilterValue firstFilterValue = new FilterCondition.FilterValue();
            List<FilterCondition.FilterValue> fList = new ArrayList<>();
            if (groupMeta.list != null && !groupMeta.list.isEmpty()) {
                Pair<String, String> defaultFilterValue = new Pair<>(groupMeta.list.get(0).key, groupMeta.list.get(0).name);
                firstFilterValue.bigCataValue = defaultFilterValue;
                condition.value = firstFilterValue;
                for (Common.DynamicItem item : groupMeta.list) {
                    FilterCondition.FilterValue fValue = new FilterCondition.FilterValue();
                    Pair<String, String> bigCataValue = new Pair<>(item.key, item.name);
                    fValue.bigCataValue = bigCataValue;
                    fList.add(fValue);
                    // A non-null child list, even an empty one, marks the item as having
                    // second-level rows and registers a map for it.
                    if (item.childList != null) {
                        fValue.hasSmallCata = true;
                        Map<String, List<FilterCondition.FilterValue>> smallFilters = new HashMap<>();
                        List<FilterCondition.FilterValue> smallList = new ArrayList<>();
                        for (Common.DynamicItem childValue : item.childList) {
                            FilterCondition.FilterValue childFilter = new FilterCondition.FilterValue();
                            childFilter.bigCataValue = fValue.bigCataValue;
                            // Child rows carry the parent's first-level pair, so selecting one
                            // still reports the parent key. The four leading spaces indent the
                            // name in the list.
                            Pair<String, String> smallCataValue = new Pair<>(childValue.key, "    " + childValue.name);
                            childFilter.smallCataValue = smallCataValue;
                            smallList.add(childFilter);
                        }
                        smallFilters.put(fValue.bigCataValue.first + fValue.bigCataValue.second, smallList);
                        // Removes any earlier map under the same key, so a later item with the
                        // same key and name replaces it. Example: two items with key "5" and name
                        // "A" leave only the second one's children.
                        for (Iterator<Map<String, List<FilterCondition.FilterValue>>> iter = secondaryList.iterator(); iter.hasNext(); ) {
                            Map<String, List<FilterCondition.FilterValue>> map = iter.next();
                            if (map.containsKey(fValue.bigCataValue.first + fValue.bigCataValue.second)) {
                                iter.remove();
                            }
                        }
                        secondaryList.add(smallFilters);
                    } else {
                        fValue.hasSmallCata = false;
                    }
                }
            }
            condition.childList = fList;
            list.add(condition);
        }
        return list;
    }


    /**
     * Reports true if the checkbox is checked, a committed search key exists, or any committed
     * group's first-level key differs from the default at the same index. A missing value compares
     * as "". Because only first-level keys are compared, picking a child under the default item
     * reports false.
     */
    public boolean checkIsFiltered() {
        if (switchCb != null && switchCb.isChecked()) {
            return true;
        } else if (!searchKey.isEmpty()) {
            return true;
        } else if (tempSaveConditions == null) {
            return false;
        }

        // Indexes both lists together; they line up because both come from the same initData call.
        for (int i = 0; i < tempSaveConditions.size(); i++) {
            String key = "";
            if (tempSaveConditions.get(i) != null && tempSaveConditions.get(i).value != null && tempSaveConditions.get(i).value.bigCataValue != null) {
                key = tempSaveConditions.get(i).value.bigCataValue.first;
            }
            String defaultKey = "";
            if (defaultConditions.get(i) != null && defaultConditions.get(i).value != null && defaultConditions.get(i).value.bigCataValue != null) {
                defaultKey = defaultConditions.get(i).value.bigCataValue.first;
            }
            if (!key.equals(defaultKey)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Types without a case return the search prefix alone.
     */
    private String getHint() {
        String sHint = "";
        switch (sType) {
            case PROJ:
            case OFFLINE_BIM:
                sHint = "工程名称";
                break;
            case TASK:
                sHint = "任务名称";
                break;
            case BBS:
                sHint = "话题名称";
                break;
            case DYNAMIC:
                sHint = "资料名称、上传人";
                break;
            case DOC:
                sHint = "资料、文件夹名称";
                break;
            case CO:
                sHint = "协作名称、创建人";
                break;
            case CONSUMPTION:
                sHint = "录入人";
                break;
            case CONSUMPTION_PROJ:
                sHint = "工程";
                break;
            case DWG:
                sHint = "DWG图纸文件名称";
                break;
            case PDF_DRAWING:
                sHint = "PDF图纸文件名称";
                break;
            case APPROVAL:
                sHint = "审批名称";
                break;
            case DISCLOSURE:
                sHint = "交底名称";
                break;
            case PRAISE:
                sHint = "发起人或主题";
                break;
            case SECURITY_INSPECT:
                sHint = "安全名称，检查内容，检查部位";
                break;
            case SECURITY_REFORM:
                sHint = "安全整改台账名称";
                break;
            case QUALITY_INSPECT:
                sHint = "质量名称，检查内容，检查部位";
                break;
            case QUALITY_REFORM:
                sHint = "质量整改台账名称";
                break;
            case PATROL:
                sHint = "巡检";
                break;
            case NOTICE:
                sHint = "公告主题";
                break;
            case GRADE:
                sHint = "发起人、责任单位或主题";
                break;
        }
        return "搜索" + sHint;
    }

}

/*
 * Backs an expandable list with a list of DeptGroupInfo. Each group row shows its branchCompName,
 * falling back to compName, and each child row shows one DeptInfo's deptName. Rows are plain
 * TextViews built in code by makeRow and reused whenever the list hands back a TextView. Ids are
 * plain positions, so hasStableIds reports false.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selroria.mylubancommon.common.DeptGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects grouped by company: a group row per company and a child row per project.
 */
public class ChooseDeptAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private final List<DeptGroupInfo> mGroups;

    public ChooseDeptAdapter(Context context, List<DeptGroupInfo> groups) {
        mContext = context;
        // A null list becomes an empty one, so getGroupCount returns 0 instead of throwing; a
        // non-null list is kept by reference, so later changes to it appear once the adapter is
        // notified.
        mGroups = groups != null ? groups : new ArrayList<DeptGroupInfo>();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<DeptGroupInfo.DeptInfo> deptInfos = mGroups.get(groupPosition).deptInfos;
        // A group whose deptInfos is null counts as childless, so getChild is never asked for one
        // of its rows.
        return deptInfos != null ? deptInfos.size() : 0;
    }

    @Override
    public DeptGroupInfo getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public DeptGroupInfo.DeptInfo getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).deptInfos.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions, so they shift when groups are inserted or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled TextView is reused as is; otherwise a new 15sp group row is built.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : makeRow(15, true);
        DeptGroupInfo group = getGroup(groupPosition);
        // An empty or null branchCompName falls back to compName, so a group with branchCompName
        // "" shows its compName.
        tv.setText(!TextUtils.isEmpty(group.branchCompName) ? group.branchCompName : group.compName);
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : makeRow(14, false);
        tv.setText(getChild(groupPosition, childPosition).deptName);
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView makeRow(int textSizeSp, boolean isGroup) {
        TextView tv = new TextView(mContext);
        // Pixels in one dp, truncated to an int: at density 2.75 this gives 2, so a 40dp indent
        // becomes 80px rather than 110px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, mContext.getResources().getDisplayMetrics());
        // Child rows are indented 56dp against 40dp for groups, so projects sit under their
        // company.
        tv.setPadding(isGroup ? 40 * dp : 56 * dp, 12 * dp, 16 * dp, 12 * dp);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        // Group text uses the darker grey and child text the lighter one.
        tv.setTextColor(isGroup ? Color.parseColor("#333333") : Color.parseColor("#666666"));
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}

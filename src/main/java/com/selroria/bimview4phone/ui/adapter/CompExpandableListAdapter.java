/*
 * Drives a component search list in which each group holds component rows and, optionally, a
 * load-more row, told apart by SubItem.subType. Groups and their subItems come from the caller's
 * list and are read by position on every bind, and no method here changes them. Clicks on the
 * expand arrow, the check icons and the load-more row are forwarded to an ICompListNotify
 * callback. Rows show the stored isExpand, checked and isLoadingData values, so a change appears
 * only after the caller updates the items and refreshes the list. A multi-selection flag shows or
 * hides the check icons, and a keyword is passed to each component name for highlighting.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.mylubancommon.ui.view.HighlightTextView;

import java.util.ArrayList;
import java.util.List;

public class CompExpandableListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<GroupItem> groups;
    private String keyword;
    private boolean isMultiSelMode;
    /**
     * Target of every click callback from group and child rows.
     */
    private ICompListNotify notify;
    private Animation mRotateAnimation;

    public CompExpandableListAdapter(LayoutInflater inflater, List<GroupItem> groups, ICompListNotify notify){
        this.inflater = inflater;
        this.groups = groups;
        this.isMultiSelMode = false;
        this.notify = notify;

        // One animation instance shared by all load-more spinners: two full turns (0 to 720
        // degrees) about the view's centre every 1200 ms, at linear speed, repeating forever.
        mRotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(1200);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Only stores the flag; visible rows pick it up on their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setMultiSelMode(boolean multi){
        isMultiSelMode = multi;
    }

    public boolean isMultiSelMode(){
        return isMultiSelMode;
    }

    /**
     * Keyword handed to HighlightTextView on the next bind of each component row.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).subItems.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).subItems.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The row type is the item's subType, so the list offers a recycled view only to a row of
        // the same kind and the holder casts in getChildView match; subType must stay 0 or 1 to
        // fit getChildTypeCount.
        SubItem item = groups.get(groupPosition).subItems.get(childPosition);
        return item.subType;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {

        final GroupItem groupItem = groups.get(groupPosition);
        GroupHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.listitem_compsearch_group,null);
            holder = new GroupHolder();
            holder.headerView = convertView.findViewById(R.id.view_header);
            holder.ivGroupCheck = (ImageView) convertView.findViewById(R.id.iv_group_check);
            holder.tvText = (TextView) convertView.findViewById(R.id.tv_group_name);
            holder.ivExpandCollapse = (ImageView) convertView.findViewById(R.id.iv_expand);

            convertView.setTag(holder);
        }else{
            holder = (GroupHolder) convertView.getTag();
        }
        // The header spacer appears only above the first group.
        holder.headerView.setVisibility(groupPosition == 0 ? View.VISIBLE : View.GONE);
        holder.tvText.setText(groupItem.groupName);
        // The arrow follows the stored isExpand flag, not the list's isExpanded argument, so it
        // changes only after the caller updates the item.
        holder.ivExpandCollapse.setImageResource(groupItem.isExpand ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r);
        // Listeners are reattached on every bind because a recycled row may now stand for another
        // position; a tap asks for the opposite of the stored state.
        holder.ivExpandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notify.onExpandCollapseGroup(groupPosition,!groupItem.isExpand);
            }
        });

        if(isMultiSelMode){
            holder.ivGroupCheck.setImageResource(groupItem.checked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
            holder.ivGroupCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rechecks the mode at click time, since a row bound before multi-selection
                    // was turned off may still carry this listener.
                    if(!isMultiSelMode){
                        return;
                    }

                    notify.onGroupChecked(groupPosition,v);
                }
            });
            holder.ivGroupCheck.setVisibility(View.VISIBLE);
        }else{
            // In single-selection mode the icon is hidden, and any listener left from an earlier
            // bind is stopped by the mode check.
            holder.ivGroupCheck.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {

        final SubItem item = groups.get(groupPosition).subItems.get(childPosition);
        switch (item.subType){
            // normal component item
            case 0:
                ItemHolder itemHolder;
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.listitem_compsearch_normal,null);
                    itemHolder = new ItemHolder();
                    itemHolder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
                    itemHolder.tvCompName = (HighlightTextView) convertView.findViewById(R.id.tv_comp_name);
                    itemHolder.tvSubClassName = (TextView) convertView.findViewById(R.id.tv_subClass_name);
                    itemHolder.tvCompSize = (TextView) convertView.findViewById(R.id.tv_comp_size);
                    convertView.setTag(itemHolder);
                }else{
                    itemHolder = (ItemHolder) convertView.getTag();
                }

                itemHolder.tvCompName.setTextAndKeyword(item.compName,keyword);
                itemHolder.tvSubClassName.setText(item.subcompClassName);
                // Counts of 999 and above are capped: 998 shows as 998, while 999 or 1500 show as
                // 999+.
                itemHolder.tvCompSize.setText(item.compSize < 999 ? String.format("%d",item.compSize) + "" : "999+");
                if(isMultiSelMode) {
                    itemHolder.ivCheck.setImageResource(item.checked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
                    itemHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!isMultiSelMode) {
                                return;
                            }

                            notify.onChecked(groupPosition, childPosition, v);
                        }
                    });
                    itemHolder.ivCheck.setVisibility(View.VISIBLE);
                }else{
                    itemHolder.ivCheck.setVisibility(View.GONE);
                }
                break;
            // "load more" item
            case 1:
                LoadMoreHolder holder;
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.listitem_compsearch_loadmore,null);
                    holder = new LoadMoreHolder();
                    holder.ivLoading = (ImageView) convertView.findViewById(R.id.iv_loading);
                    holder.ibLoadMore = (TextView) convertView.findViewById(R.id.ib_loadmore);
                    convertView.setTag(holder);
                }else{
                    holder = (LoadMoreHolder) convertView.getTag();
                }

                // Starts the shared spinner only when none is attached and clears it once loading
                // ends, so rebinding a row that is already spinning does not restart its
                // animation.
                Animation animation = holder.ivLoading.getAnimation();
                if(animation != null && !item.isLoadingData){
                    holder.ivLoading.clearAnimation();
                }else if(animation == null && item.isLoadingData){
                    holder.ivLoading.startAnimation(mRotateAnimation);
                }

                // The label switches between a loading text and a load-more text depending on
                // isLoadingData.
                holder.ibLoadMore.setText(item.isLoadingData ? "加载中..." : "加载更多");
                // Both the label and the spinner request more children for this group.
                holder.ibLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notify.onLoadMore(groupPosition);
                    }
                });
                holder.ivLoading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notify.onLoadMore(groupPosition);
                    }
                });
                break;
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows accept clicks through the list's own child click handling, in addition to the
        // check icon listener.
        return true;
    }

    public static class ItemHolder {
        public ImageView ivCheck;
        public HighlightTextView tvCompName;
        public TextView tvSubClassName;
        public TextView tvCompSize;
    }

    public static class GroupHolder {
        public View headerView;
        public ImageView ivGroupCheck;
        public TextView tvText;
        public ImageView ivExpandCollapse;
    }

    public static class LoadMoreHolder {
        public ImageView ivLoading;
        public TextView ibLoadMore;
    }

    public static class SubItem {
        // 0 = normal item, 1 = "load more" item
        public int subType = 0;
        public String floor;
        public String aliasName;
        public String compName;
        public String subcompClassName;
        public int compSize;
        public boolean checked;
        public boolean isLoadingData;

        /**
         * Builds a load-more row; every other field keeps its default (null, 0 or false), so the
         * row starts in the not-loading state.
         */
        public static SubItem makeLoadMoreSubItem(){
            SubItem si = new SubItem();
            si.subType = 1;
            return si;
        }
    }

    /**
     * Group row data; subItems starts as an empty list, so a new group reports zero children.
     */
    public static class GroupItem {
        public String groupName;
        public String floor;
        public int childTotalSize;
        public int floorCompSize;
        public boolean checked;
        public List<SubItem> subItems;
        public boolean isExpand;

        public GroupItem(){
            subItems = new ArrayList<>();
        }
    }

    /**
     * Callbacks from row clicks; group and child are adapter positions, and view is the tapped
     * check icon.
     */
    public interface ICompListNotify {

        void onExpandCollapseGroup(int group, boolean expand);

        void onChecked(int group, int child, View view);

        void onGroupChecked(int group, View view);

        void onLoadMore(int group);
    }
}

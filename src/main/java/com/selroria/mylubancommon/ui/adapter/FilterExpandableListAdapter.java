/*
 * Feeds an expandable list from a list of FilterCondition objects: each condition becomes a group
 * row showing its name and current value, and each entry in its childList becomes a child row.
 * Rows are recycled through holder objects stored in the view's tag. The adapter keeps the list it
 * was given and reads it on every bind, so the caller's changes show once the list is refreshed. A
 * tap on a child's arrow image is only passed on to the registered listener with the group and
 * child positions; the adapter changes no data itself.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroria.mobileui.widget.MarqueeTextView;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.common.FilterCondition;

import java.util.List;

public class FilterExpandableListAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final List<FilterCondition> conditions;
    /**
     * Stays null until set; arrow taps are ignored while it is null.
     */
    private OnChildArrowClickListener arrowClickListener;

    public void setOnChildArrowClickListener(OnChildArrowClickListener arrowClickListener) {
        this.arrowClickListener = arrowClickListener;
    }

    public FilterExpandableListAdapter(Context context, List<FilterCondition> conditions) {
        this.conditions = conditions;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getGroupCount() {
        return conditions.size();
    }

    /**
     * Reads childList with no null check, so every condition needs a non-null childList before the
     * list asks for counts.
     */
    public int getChildrenCount(int groupPosition) {
        return conditions.get(groupPosition).childList.size();
    }

    public Object getGroup(int groupPosition) {
        return conditions.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return conditions.get(groupPosition).childList.get(childPosition);
    }

    /**
     * Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
     * tells the list not to rely on them across data changes.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupHolder groupHolder;
        // A null convertView means a fresh row: the layout is inflated once and its views are
        // cached in a holder; a recycled row reuses that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_filter_group_item, null);
            groupHolder = new GroupHolder();
            groupHolder.conditionNameTv = (TextView) convertView.findViewById(R.id.tv_filter_group_condition_name);
            groupHolder.conditionValueTv = (MarqueeTextView) convertView.findViewById(R.id.tv_filter_group_condition_value);
            groupHolder.arrowIv = (ImageView) convertView.findViewById(R.id.iv_filter_group_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // The label is groupName.second followed by " : ", for example "Type : ".
        groupHolder.conditionNameTv.setText(conditions.get(groupPosition).groupName.second + " : ");
        // group 405 shows the selected tag names instead of a category value
        if (conditions.get(groupPosition).value.smallCataValue != null) {
            // With a small value present, other groups show "big/small", e.g. big "Steel" and
            // small " Beam " gives "Steel/Beam"; bigCataValue is read without a check here, so it
            // must be set whenever smallCataValue is.
            if (conditions.get(groupPosition).groupName.first == 405) {
                groupHolder.conditionValueTv.setText(conditions.get(groupPosition).value.tagsName);
            } else {
                groupHolder.conditionValueTv.setText(conditions.get(groupPosition).value.bigCataValue.second
                        + "/" + conditions.get(groupPosition).value.smallCataValue.second.trim());
            }
        } else {
            // With no small value, a non-405 group shows the trimmed big value, or nothing if
            // there is none.
            if (conditions.get(groupPosition).groupName.first == 405) {
                groupHolder.conditionValueTv.setText(conditions.get(groupPosition).value.tagsName);
            } else if (conditions.get(groupPosition).value.bigCataValue != null) {
                groupHolder.conditionValueTv.setText(conditions.get(groupPosition).value.bigCataValue.second.trim());
            } else {
                // Setting empty text clears whatever value a recycled row still showed.
                groupHolder.conditionValueTv.setText("");
            }
        }

        // The group arrow follows the list's own expanded state, not a field of the condition.
        groupHolder.arrowIv.setBackgroundResource(isExpanded ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r);

        return convertView;
    }

    /**
     * Caches the three group-row views so recycled rows skip the lookups.
     */
    private class GroupHolder {
        TextView conditionNameTv;
        MarqueeTextView conditionValueTv;
        ImageView arrowIv;
    }

    /**
     * Caches the child-row views the same way; childIbtn is the expand arrow and checkIv the check
     * mark.
     */
    private class ChildHolder {
        TextView conditionValueTv;
        ImageView childIbtn;
        ImageView checkIv;
    }

    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ChildHolder childHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_filter_child_item, null);
            childHolder = new ChildHolder();
            childHolder.conditionValueTv = (TextView) convertView.findViewById(R.id.tv_filter_child_condition_value);
            childHolder.childIbtn = (ImageView) convertView.findViewById(R.id.ibtn_filter_child_expand);
            childHolder.checkIv = (ImageView) convertView.findViewById(R.id.check_tag_iv);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // in group 405 every child except the first one is checkable
        if (conditions.get(groupPosition).groupName.first == 405 && childPosition != 0) {
            childHolder.checkIv.setVisibility(View.VISIBLE);
            // The icon follows the child's isCheck flag, so toggling that flag and refreshing the
            // list is what changes the mark.
            if (conditions.get(groupPosition).childList.get(childPosition).isCheck) {
                childHolder.checkIv.setImageResource(R.drawable.comp_list_check);
            } else {
                childHolder.checkIv.setImageResource(R.drawable.comp_list_uncheck);
            }
        } else {
            // GONE rather than INVISIBLE, so rows without a check mark take no space for it.
            childHolder.checkIv.setVisibility(View.GONE);
        }

        // A child with a small value is a leaf: it shows that name and hides the arrow, with
        // INVISIBLE keeping the text aligned with rows that have one.
        if (conditions.get(groupPosition).childList.get(childPosition).smallCataValue != null) {
            childHolder.conditionValueTv.setText(conditions.get(groupPosition).childList.get(childPosition).smallCataValue.second);
            childHolder.childIbtn.setVisibility(View.INVISIBLE);
        } else if (conditions.get(groupPosition) != null
                && conditions.get(groupPosition).childList != null
                && conditions.get(groupPosition).childList.get(childPosition) != null) {
            // Otherwise the big value is shown, and the arrow appears only when hasSmallCata says
            // there is a further level to open.
            childHolder.conditionValueTv.setText(conditions.get(groupPosition).childList.get(childPosition).bigCataValue.second);
            childHolder.childIbtn.setVisibility(conditions.get(groupPosition).childList.get(childPosition).hasSmallCata
                    ? View.VISIBLE
                    : View.INVISIBLE);

        }

        if (conditions.get(groupPosition).childList != null
                && conditions.get(groupPosition).childList.get(childPosition) != null) {
            // The child arrow image follows the child's own isExpanded flag, which the adapter
            // never sets.
            childHolder.childIbtn.setImageResource(conditions.get(groupPosition).childList.get(childPosition).isExpanded ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r);
        }
        // A new listener is set on every bind so a recycled row reports the positions it is bound
        // to now, not the ones it was first made for.
        childHolder.childIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrowClickListener != null) {
                    arrowClickListener.onClick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * Returning true lets the list deliver child click events for every child.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Receives the positions of the child whose arrow was tapped; the caller decides what opening
     * it means.
     */
    public interface OnChildArrowClickListener {
        void onClick(int groupPosition, int childPosition);
    }
}

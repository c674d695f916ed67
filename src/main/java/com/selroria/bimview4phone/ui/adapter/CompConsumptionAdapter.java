/*
 * Feeds an expandable list with consumption data grouped by type. Each key of the given map
 * becomes a group row, and each bean in that key's list becomes a child row showing name, unit and
 * formatted quantity. The constructor and setNewData both copy the map's keys into typeList, in
 * the map's key iteration order, and that order fixes group positions. Every position lookup goes
 * through typeList into the map. Rows reuse inflated views through small holder objects stored as
 * view tags.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompConsumptionAdapter extends BaseExpandableListAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Grouped data keyed by type name; the field holds the caller's map reference and is read
     * again on each bind.
     */
    private Map<String, List<GetMultiCompConsumptionEvent.CompConsumptionBean>> compConsumptionMap;
    /**
     * Keys of compConsumptionMap in iteration order; index i here is group position i, so it must
     * be rebuilt whenever the map reference changes.
     */
    private List<String> typeList;

    /**
     * Groups thousands and keeps up to three fraction digits with no trailing zeros, e.g.
     * 1234567.8914 shows as 1,234,567.891 and 12.0 as 12.
     */
    private DecimalFormat quantityFormat = new DecimalFormat("#,###.###");

    public CompConsumptionAdapter(Context context, Map<String, List<GetMultiCompConsumptionEvent.CompConsumptionBean>>
            compConsumptionMap) {
        layoutInflater = LayoutInflater.from(context);
        this.compConsumptionMap = compConsumptionMap;
        getTypeListFromCompConsumptionMap(compConsumptionMap);
    }

    @Override
    public int getGroupCount() {
        return compConsumptionMap == null ? 0 : compConsumptionMap.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (typeList == null || compConsumptionMap == null) {
            return 0;
        }
        // Guards positions past the map's size, which matches typeList's size because typeList is
        // built from the map's keys.
        if (groupPosition >= compConsumptionMap.size()) {
            return 0;
        }
        String type = typeList.get(groupPosition);
        List<GetMultiCompConsumptionEvent.CompConsumptionBean> consumptionInfos = compConsumptionMap.get(type);
        return consumptionInfos == null ? 0 : consumptionInfos.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return typeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String type = typeList.get(groupPosition);
        List<GetMultiCompConsumptionEvent.CompConsumptionBean> consumptionList = compConsumptionMap.get(type);
        return consumptionList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.elv_item_compconsumption_group, parent, false);
            viewHolder = new GroupHolder();
            viewHolder.typeNameTv = (TextView) convertView.findViewById(R.id.tv_typeName);

            viewHolder.groupArrowIv = (ImageView) convertView.findViewById(R.id.iv_group_arrow);

            viewHolder.topDivider = convertView.findViewById(R.id.topDivider);
            viewHolder.bottomDivider = convertView.findViewById(R.id.bottomDivider);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (GroupHolder) convertView.getTag();
        }

        viewHolder.typeNameTv.setText(typeList.get(groupPosition));

        viewHolder.groupArrowIv.setBackgroundResource(isExpanded ? R.drawable.common_second_item_arrow_up_r : R
                .drawable.common_second_item_arrow_down_r);

        // The first group has no top divider, and the bottom divider appears only under an
        // expanded group, separating it from its children.
        viewHolder.topDivider.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        viewHolder.bottomDivider.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        ChildHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.elv_item_compconsumption_child, parent, false);
            viewHolder = new ChildHolder();

            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.unitTv = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.amountTv = (TextView) convertView.findViewById(R.id.tv_amount);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ChildHolder) convertView.getTag();
        }
        // Resolves the bean the same way as getChild: position to type name via typeList, then
        // type name to list via the map.
        String type = typeList.get(groupPosition);
        List<GetMultiCompConsumptionEvent.CompConsumptionBean> list = compConsumptionMap.get(type);
        GetMultiCompConsumptionEvent.CompConsumptionBean consumptionInfo = list.get(childPosition);

        viewHolder.nameTv.setText(consumptionInfo.consumptionName);
        viewHolder.unitTv.setText(consumptionInfo.consumptionUnit);
        viewHolder.amountTv.setText(quantityFormat.format(consumptionInfo.quantity));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only and take no selection.
        return false;
    }

    public void setNewData(Map<String, List<GetMultiCompConsumptionEvent.CompConsumptionBean>> compConsumptionMap) {
        // The map is replaced and typeList rebuilt before notifyDataSetChanged, because the rebind
        // that follows reads both.
        this.compConsumptionMap = compConsumptionMap;
        getTypeListFromCompConsumptionMap(compConsumptionMap);
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list rather than clearing the old one, so typeList holds only the given map's
     * keys.
     */
    private void getTypeListFromCompConsumptionMap(Map<String, List<GetMultiCompConsumptionEvent
            .CompConsumptionBean>> compConsumptionMap) {

        Set<String> keySet = compConsumptionMap.keySet();

        typeList = new ArrayList<>();
        for (String typeStr : keySet) {
            typeList.add(typeStr);
        }
    }

    /**
     * Caches a group row's views so recycled rows skip findViewById.
     */
    private static class GroupHolder {
        public TextView typeNameTv;

        public ImageView groupArrowIv;

        public View topDivider;
        public View bottomDivider;
    }

    private static class ChildHolder {
        public TextView nameTv;
        public TextView unitTv;
        public TextView amountTv;
    }
}

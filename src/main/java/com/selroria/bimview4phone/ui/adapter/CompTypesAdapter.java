/*
 * Renders the rows of a tree list of component types on top of TreeListViewAdapter, one row per
 * visible Node. Each row is indented by its node's level, shows a check icon chosen from the
 * node's state and an expand arrow for non-leaf nodes, and reports check-icon taps to an
 * OnCheckChangeListener. selectType decides whether non-leaf rows get a check icon.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;

import java.util.List;

public class CompTypesAdapter<T> extends TreeListViewAdapter<T> {
    private Context context;
    private int selectType;
    private OnCheckChangeListener listener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public CompTypesAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel, int startLine,
                            int selectType) throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel, startLine);
        this.context = context;
        this.selectType = selectType;
    }

    @Override
    public View getConvertView(final Node node, int position, View convertView, ViewGroup parent) {
        // Views are inflated once per recycled row and cached in a ViewHolder stored as the view's
        // tag.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_comptype, parent, false);
            holder = new ViewHolder();
            holder.checkIv = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.graphTv = (TextView) convertView.findViewById(R.id.tv_graph_show_control);
            holder.graphIv = (ImageView) convertView.findViewById(R.id.iv_graph_show_control);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convertView.setBackgroundResource(node.isRoot() ? R.drawable.common_list_item_selector :
                R.drawable.common_secondary_list_item_selector);
        // Indentation grows by 16dp per level; a node at level 2 gets 32dp of left padding,
        // converted to pixels.
        convertView.setPadding(node.getLevel() * ScreenUtil.dip2px(context, 16), 0, 0, 0);
        // in select type 3 only leaf nodes show the check box
        if (selectType == 3) {
            holder.checkIv.setVisibility(node.isLeaf() ? View.VISIBLE : View.GONE);
        } else {
            holder.checkIv.setVisibility(View.VISIBLE);
        }
        // State 0 shows the checked icon and 1 the unchecked one; 4 hides the icon even if the
        // selectType rule above made it visible, and other states keep the icon as set above.
        switch (node.getState()) {
            case 0:
                holder.checkIv.setImageResource(R.drawable.comp_list_check);
                break;
            case 1:
                holder.checkIv.setImageResource(R.drawable.comp_list_uncheck);
                break;
            case 4:
                holder.checkIv.setVisibility(View.GONE);
                break;
        }
        holder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only forwards the node; updating its state and refreshing the list is left
                    // to the listener.
                    listener.onCheckChanged(node);
                }
            }
        });
        holder.graphTv.setText(node.getName());
        // Leaves keep their arrow's space through INVISIBLE, so names line up with those on
        // non-leaf rows.
        holder.graphIv.setVisibility(node.isLeaf() ? View.INVISIBLE : View.VISIBLE);
        holder.graphIv.setBackgroundResource(node.isExpand() ? R.drawable.common_second_item_arrow_up_r :
                R.drawable.common_second_item_arrow_down_r);

        return convertView;
    }

    public List<Node> getNodes() {
        // Returns the base adapter's mAllNodes field itself, so changes made to that list affect
        // this adapter.
        return mAllNodes;
    }

    private class ViewHolder {
        ImageView checkIv;
        ImageView graphIv;
        TextView graphTv;

    }

    public interface OnCheckChangeListener {
        void onCheckChanged(Node node);
    }
}

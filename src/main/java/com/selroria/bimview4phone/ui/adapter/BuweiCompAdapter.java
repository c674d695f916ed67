/*
 * Renders the rows of a checkable tree list of nodes, reusing row views through a ViewHolder
 * stored in each view's tag. Each row gets a check icon chosen by the node's state, a left indent
 * from its level, its name, an expand arrow and, for some nodes, a component count. Taps on the
 * check icon go to an OnCheckChangeListener. Two flags, check mode and component-type mode, change
 * which parts show, and setting either one redraws the whole list.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;

import java.util.List;

public class BuweiCompAdapter<T> extends TreeListViewAdapter<T> {

    private Context context;

    public void setOnCheckChangeListener(OnCheckChangeListener l) {
        listener = l;
    }

    /**
     * Receives check-icon taps; when it is null, taps do nothing.
     */
    private OnCheckChangeListener listener;

    public BuweiCompAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel, int startLine) throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel, startLine);
        this.context = context;
    }

    @Override
    public View getConvertView(final Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_search_comp, parent, false);
            holder = new ViewHolder();
            holder.checkIv = convertView.findViewById(R.id.iv_check);
            holder.graphTv = convertView.findViewById(R.id.tv_graph_show_control);
            holder.graphIv = convertView.findViewById(R.id.iv_graph_show_control);
            holder.compSize = convertView.findViewById(R.id.tv_comp_size);
            holder.layout = convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Root rows and child rows get different background selectors.
        convertView.setBackgroundResource(node.isRoot() ? R.drawable.common_list_item_selector : R.drawable.common_secondary_list_item_selector);

        // Check mode sets visibility first, so state 4 below can still hide the icon while check
        // mode is on.
        if (isCheckModel) {//显示checkbox
            holder.checkIv.setVisibility(View.VISIBLE);
        } else {//不显示checkbox
            holder.checkIv.setVisibility(View.GONE);
        }
        // Node states 0, 1 and 3 choose the checked, unchecked and partly checked icons; state 4
        // hides the icon. Each of these cases also sets the indent.
        switch (node.getState()) {
            case 0://选中
                holder.checkIv.setImageResource(R.drawable.comp_list_check);
                setLeftM(holder.layout, node.getLevel());
                break;
            case 1://未选中
                holder.checkIv.setImageResource(R.drawable.comp_list_uncheck);
                setLeftM(holder.layout, node.getLevel());
                break;
            case 3://半选中
                holder.checkIv.setImageResource(R.drawable.check_some);
                setLeftM(holder.layout, node.getLevel());
                break;
            case 4://无check
                holder.checkIv.setVisibility(View.GONE);
                setLeftM(holder.layout, node.getLevel());
                break;
            default:
                break;
        }
        // The listener is reattached on every bind so that a reused row reports its current node
        // rather than the one it showed before.
        holder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckChanged(node);
                }
            }
        });
        holder.graphTv.setText(node.getName());

        holder.graphIv.setBackgroundResource(node.isExpand() ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r);

        // In component-type mode the arrow shows only for nodes with children; otherwise it is
        // hidden when the node has no component info or its type is 1000.
        if (isCompTypeActivity) {
            holder.graphIv.setVisibility(ListUtil.isEmpty(node.getChildren())
                    ? View.GONE : View.VISIBLE);
        } else {
            holder.graphIv.setVisibility(node.getCompListInfo() == null
                    || node.getCompListInfo().type == 1000
                    ? View.GONE
                    : View.VISIBLE);
        }
        // The count shows only for type-1000 nodes with num above 0, and it is hidden on every
        // other path so a reused row drops an old count.
        if (node.getCompListInfo() != null) {
            if (node.getCompListInfo().type == 1000 && node.getCompListInfo().num > 0) {
                holder.compSize.setVisibility(View.VISIBLE);
                holder.compSize.setText(String.valueOf(node.getCompListInfo().num));
            } else {
                holder.compSize.setVisibility(View.GONE);
            }
        } else
            holder.compSize.setVisibility(View.GONE);

        return convertView;

    }

    /**
     * Indents by 16dp per level plus one, so level 0 gets 16dp and level 2 gets 48dp. The cast
     * needs the view's layout params to be LinearLayout.LayoutParams, or it throws
     * ClassCastException.
     */
    private void setLeftM(View v, int level) {
        int padding = ScreenUtil.dip2px(context, 16);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.leftMargin = padding * (level + 1);
        v.setLayoutParams(lp);
    }

    /**
     * Check mode shows the check icons; it is off until setCheckModel is called.
     */
    private boolean isCheckModel;

    public void setCheckModel(boolean checkModel) {
        isCheckModel = checkModel;
        notifyDataSetChanged();
    }

    /**
     * Switches the arrow rule in getConvertView from component info to whether the node has
     * children.
     */
    private boolean isCompTypeActivity;

    public void setCompTypeActivity(boolean checkModel) {
        isCompTypeActivity = checkModel;
        notifyDataSetChanged();
    }

    public boolean isMultiSelMode() {
        return isCheckModel;
    }

    /**
     * Returns the base adapter's mAllNodes list itself, not a copy.
     */
    public List<Node> getListAllDate() {
        return mAllNodes;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(Node node);
    }

    private class ViewHolder {
        ImageView checkIv;
        TextView compSize;
        TextView graphTv;
        ImageView graphIv;
        LinearLayout layout;
    }
}

/*
 * Shows a tree of nodes as an indented RecyclerView list where each row has a tristate check icon,
 * a name and an expand arrow. Tree bookkeeping comes from the TristateTreeRecyclerAdapter base.
 * This class only inflates rows, binds node state to the views and turns a tap on the check icon
 * into a call to the base setCheckState. Every bind re-chooses the check and arrow images from the
 * node's current state.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.TristateTreeRecyclerAdapter;

import java.util.List;

public class GraphDisplayControlAdapter extends TristateTreeRecyclerAdapter {

    public GraphDisplayControlAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.listitem_graph_display_control, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Both branches set a background, so a recycled holder never keeps a root style on a child
        // row.
        if (node.isRoot()) {
            holder.itemView.setBackgroundResource(R.drawable.common_list_item_selector);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.common_secondary_list_item_selector);
        }
        // The indent grows by 40 pixels per level, so a level-2 node starts 80 pixels in;
        // setPadding takes raw pixels, not density-independent units.
        myHolder.graphLlyt.setPadding(node.getLevel() * 40, 0, 0, 0);
        myHolder.graphTv.setText(node.getName());

        // A new listener is attached on each bind so it captures this row's node rather than the
        // node the recycled holder last showed.
        myHolder.graphDisplayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A partly checked node becomes fully checked on tap, just like an unchecked one;
                // only a fully checked node is cleared.
                switch (node.getCheckState()) {
                    case CHECK_ALL:
                       setNodeCheck(node, Node.CHECK_STATE.CHECK_NONE);
                        break;
                    case CHECK_SOME:
                    case CHECK_NONE:
                        setNodeCheck(node, Node.CHECK_STATE.CHECK_ALL);
                        break;
                }
            }
        });

        // Each state sets its own image, so no stale icon survives view recycling.
        switch (node.getCheckState()) {
            case CHECK_SOME:
                myHolder.graphDisplayIv.setImageResource(R.drawable.check_some);

                break;
            case CHECK_ALL:
                myHolder.graphDisplayIv.setImageResource(R.drawable.comp_list_check);
                break;
            case CHECK_NONE:
                myHolder.graphDisplayIv.setImageResource(R.drawable.comp_list_uncheck);
                break;
        }

        // Leaf nodes get GONE, which removes the arrow's space entirely.
        myHolder.graphIv.setVisibility(node.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
        myHolder.graphIv.setBackgroundResource(node.isExpand() ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r);

    }

    /**
     * Forwards to the base class's setCheckState with the chosen state; the click handler above
     * reaches the base through this method.
     */
    public void setNodeCheck(Node node, Node.CHECK_STATE statue) {
       setCheckState(node, statue);
    }


    /**
     * Caches the four row views found once at creation, so binding avoids repeated findViewById
     * lookups.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout graphLlyt;
        ImageView graphDisplayIv;
        TextView graphTv;
        ImageView graphIv;

        private MyHolder(View itemView) {
            super(itemView);
            graphLlyt = (LinearLayout) itemView.findViewById(R.id.llyt_graph_display_control);
            graphDisplayIv = (ImageView) itemView.findViewById(R.id.iv_check_graph_display_control);
            graphTv = (TextView) itemView.findViewById(R.id.tv_graph_display_control);
            graphIv = (ImageView) itemView.findViewById(R.id.iv_graph_display_control);
        }
    }
}

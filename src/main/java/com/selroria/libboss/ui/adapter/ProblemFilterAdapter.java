/*
 * Shows a filter tree where nodes whose parent id is "parent_id" act as bold section headers and
 * the other nodes are toggleable options. Each bind styles the row by that parent id and shows the
 * checked state with an open or closed toggle drawable. Clicking an option, or the header with id
 * "follow_id", calls expandOrCollapse and then the tree's click listener.
 */
package com.selroria.libboss.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.libboss.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

public class ProblemFilterAdapter extends TreeRecyclerAdapter {
    public ProblemFilterAdapter(RecyclerView mTree, Context context, List<Node>
            datas) {
        super(mTree, context, datas, 1, -1, -1);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int position) {
        final MyHolder viewHolder = (MyHolder) holder;
        viewHolder.divider.setVisibility(node.getpId().equals("parent_id") ? View.VISIBLE : View.GONE);
        viewHolder.label.setText(node.getName());
        viewHolder.label.setTypeface(null, node.getpId().equals("parent_id") ? Typeface.BOLD : Typeface.NORMAL);
        viewHolder.label.setTextSize(node.getpId().equals("parent_id") ? 15f : 14f);
        // The toggle is hidden only on headers other than "follow_id", which are the same rows
        // whose clicks are ignored below.
        viewHolder.check.setVisibility(node.getpId().equals("parent_id") && !node.getId().equals("follow_id") ? View
                .GONE : View.VISIBLE);
        viewHolder.check.setBackgroundResource(node.isChecked() ? R.drawable.toggle_button_open : R.drawable
                .toggle_button_close);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, and header clicks do nothing unless the
                // node id is "follow_id".
                if (!node.getpId().equals("parent_id") || node.getId().equals("follow_id")) {
                    expandOrCollapse(position);
                    if (onTreeNodeClickListener != null) {
                        onTreeNodeClickListener.onClick(node, position);

                    }
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row type uses the same layout and holder.
        return new MyHolder(mInflater.inflate(R.layout.item_problem_filter, parent, false));
    }

    /**
     * Caches the label, toggle image and divider so that binding skips repeated view lookups.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private ImageView check;
        private View divider;

        private MyHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.text_problem_filter_item);
            check = (ImageView) itemView.findViewById(R.id.image_problem_filter_item);
            divider = itemView.findViewById(R.id.divider_problem_filter_item);
        }
    }
}

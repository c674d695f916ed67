/*
 * Binds a tree of project nodes for problem filtering, with a three-state check box per node. Each
 * bind sets a background for parent or child nodes, indents by depth, and shows a check icon and
 * an expand arrow. A check-box tap flips the node between fully checked and unchecked through the
 * base adapter's setCheckState. It then reports the node and its position to an optional
 * OnNodeCheckListener.
 */
package com.selroria.libboss.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.libboss.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TristateTreeRecyclerAdapter;

import java.util.List;

/**
 * 问题筛选中项目树的adapter
 */

public class ProblemProjectAdapter extends TristateTreeRecyclerAdapter {
  /**
   * Optional; when null, taps still change the check state but nothing is notified.
   */
  private OnNodeCheckListener listener;

  public ProblemProjectAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
    super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
  }

  public void setOnNodeCheckListener(OnNodeCheckListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(final Node node, final RecyclerView.ViewHolder holder, final int position) {
    MyHolder viewHolder = (MyHolder) holder;
    // Nodes whose parent id equals "parent_id" get the parent selector; all other nodes get the
    // child selector.
    holder.itemView.setBackgroundDrawable(
            node.getpId().equals("parent_id")
                    ? mContext.getResources().getDrawable(R.drawable.filter_project_parent_item_selector)
                    : mContext.getResources().getDrawable(R.drawable.filter_project_child_item_selector)
    );
    // Indentation grows by 40 px per level, e.g. level 2 gives a left padding of 80.
    viewHolder.parent.setPadding(node.getLevel() * 40, 0, 0, 0);
    viewHolder.label.setText(node.getName());
    viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A fully checked node becomes unchecked, while a partly checked or unchecked node becomes
        // fully checked, so a tap never produces the partial state directly.
        switch (node.getCheckState()) {
          case CHECK_ALL:
            setNodeCheck(node, Node.CHECK_STATE.CHECK_NONE);
            break;
          case CHECK_SOME:
          case CHECK_NONE:
            setNodeCheck(node, Node.CHECK_STATE.CHECK_ALL);
            break;
        }
        // The listener runs after the state change, so it sees the updated state.
        if(null != listener) {
          listener.onCheck(node, position);
        }
      }

    });
    // The icon reflects the state at bind time; it changes only when the row is bound again.
    switch (node.getCheckState()) {
      case CHECK_ALL:
        viewHolder.checkBox.setImageResource(R.drawable.comp_list_check);
        break;
      case CHECK_SOME:
        viewHolder.checkBox.setImageResource(R.drawable.check_some);
        break;
      case CHECK_NONE:
        viewHolder.checkBox.setImageResource(R.drawable.comp_list_uncheck);
        break;
      default:
        break;
    }
    // Leaf nodes hide the arrow; nodes with children show up or down according to their expanded
    // state.
    viewHolder.arrow.setVisibility(node.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
    viewHolder.arrow.setBackgroundResource(
        node.isExpand() ? R.drawable.up_arrow_selector : R.drawable.down_arrow_selector);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyHolder(mInflater.inflate(R.layout.item_problem_project, parent, false));
  }

  /**
   * Public entry point that lets callers set a state the same way the check-box tap does.
   */
  public void setNodeCheck(Node node, Node.CHECK_STATE checkState) {
    setCheckState(node, checkState);
  }

  private class MyHolder extends RecyclerView.ViewHolder {

    private LinearLayout parent;
    private ImageView checkBox;
    private TextView label;
    private View divider;
    private ImageView arrow;

    private MyHolder(View itemView) {
      super(itemView);
      parent = (LinearLayout) itemView.findViewById(R.id.llyt_problem_project_item);
      checkBox = (ImageView) itemView.findViewById(R.id.checkbox_problem_project_item);
      label = (TextView) itemView.findViewById(R.id.text_problem_project_item);
      divider = itemView.findViewById(R.id.divider_problem_project_item);
      arrow = (ImageView) itemView.findViewById(R.id.image_problem_project_arrow_item);
    }
  }

  public interface OnNodeCheckListener {
    void onCheck(Node node, int position);
  }
}

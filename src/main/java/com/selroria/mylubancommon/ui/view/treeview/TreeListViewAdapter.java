/*
 * Abstract ListView adapter that turns data objects into a tree of Node objects through
 * TreeHelper. mAllNodes holds every node in order, mNodes the subset chosen by
 * TreeHelper.filterVisibleNode, and tAllNodes the flat nodes that notifyData rebuilds from.
 * ListView clicks toggle a node and go on to an optional listener; subclasses build each row.
 */
package com.selroria.mylubancommon.ui.view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Count of ListView rows before the first node; clicks on them are ignored.
     */
    protected int startLine;
    protected List<Node> mNodes;
    protected LayoutInflater mInflater;
    protected List<Node> mAllNodes;
    private int defaultExpandLevel = 0;
    protected List<Node> tAllNodes;

    /**
     * position indexes mNodes; allposition is what TreeHelper.getPos returns for the node in
     * mAllNodes.
     */
    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position, int allposition);
    }

    private OnTreeNodeClickListener onTreeNodeClickListener;

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * Replaces any item click listener already set on mTree. The checked IllegalAccessException
     * can only come from the TreeHelper calls.
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel, int startLine)
            throws IllegalArgumentException, IllegalAccessException {
        this.startLine = startLine;
        mContext = context;
        /**
         * 对所有的Node进行排序
         */
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
        /**
         * 过滤出可见的Node
         */
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        mInflater = LayoutInflater.from(context);

        this.defaultExpandLevel = defaultExpandLevel;
        // tAllNodes starts with the constructor's nodes, so notifyData inserts among them.
        tAllNodes = new ArrayList<Node>(mAllNodes);
        /**
         * 设置节点点击时，可以展开以及关闭；并且将ItemClick事件继续往外公布
         */
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With startLine 2, positions 0 and 1 are ignored and position 5 maps to node
                // index 3.
                if(startLine > position){
                    return;
                }
                position = position - startLine;
                expandOrCollapse(position);

                if (onTreeNodeClickListener != null) {
                    // The listener runs after the toggle, so it reads mNodes as rebuilt by
                    // expandOrCollapse.
                    onTreeNodeClickListener.onClick(mNodes.get(position), position, TreeHelper.getPos(mNodes.get(position),mAllNodes));
                }
            }

        });

    }

    /**
     * 相应ListView的点击事件 展开或关闭某节点
     */
    public void expandOrCollapse(int position) {
        // get throws for an index outside mNodes, so the null check only guards null entries.
        Node n = mNodes.get(position);

        if (n != null)// 排除传入参数错误异常
        {
            // Leaves are ignored; any other node flips its state and the visible list is
            // recomputed from mAllNodes before the view refreshes.
            if (!n.isLeaf()) {
                n.setExpand(!n.isExpand());
                mNodes = TreeHelper.filterVisibleNode(mAllNodes);
                notifyDataSetChanged();// 刷新视图
            }
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are visible positions, so they shift when nodes expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);

        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    /**
     * index -1 replaces all nodes with those from mListNodes; any other index inserts them into
     * tAllNodes there, and an index above its size throws IndexOutOfBoundsException.
     */
    public void notifyData(int index, List<T> mListNodes) {
        try {
            if (index != -1) {
                List<Node> mallNodes = new ArrayList<>();

                tAllNodes.addAll(index, TreeHelper.convetDataNode(mListNodes));

                // The whole of tAllNodes is rebuilt, so mAllNodes and mNodes become fresh lists.
                List<Node> temNode = TreeHelper.convertData2Node2(tAllNodes);

                List<Node> rootNode = TreeHelper.getRootNodes(temNode);
                for (Node node : rootNode) {
                    TreeHelper.addSubtree(mallNodes, node, 1);
                }
                List<Node> node = TreeHelper.filterVisibleNode(mallNodes);
                /**
                 * 过滤出可见的Node
                 */
                mNodes = node;
                mAllNodes = mallNodes;

                notifyDataSetChanged();// 刷新视图
            } else {
                // Cleared before conversion, so if TreeHelper throws they stay empty and the view
                // is not refreshed.
                this.mAllNodes.clear();
                this.mNodes.clear();
                tAllNodes.clear();
                List<Node> mallNodes = new ArrayList<>();

                tAllNodes.addAll(TreeHelper.convetDataNode(mListNodes));

                List<Node> temNode = TreeHelper.convertData2Node2(tAllNodes);

                List<Node> rootNode = TreeHelper.getRootNodes(temNode);
                for (Node node : rootNode) {
                    TreeHelper.addSubtree(mallNodes, node, 1);
                }
                List<Node> node = TreeHelper.filterVisibleNode(mallNodes);
                /**
                 * 过滤出可见的Node
                 */
                mNodes = node;
                mAllNodes = mallNodes;

                notifyDataSetChanged();// 刷新视图
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }
}

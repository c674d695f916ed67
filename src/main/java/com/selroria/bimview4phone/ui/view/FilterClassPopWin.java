/*
 * Shows a drop-down popup holding a checkable tree of Node items with tri-state checks, and keeps
 * a snapshot so that unconfirmed changes are rolled back. clones() copies each node's id, pId,
 * name and check state into savedList at construction. The confirm button copies the list's states
 * into savedList when anything is checked, then reports to the listener. Every dismissal copies
 * savedList back into list, with nodes matched by both id and pId. Callers register an
 * OnPopWindowListener to hear about show, dismiss and confirm, then open the window with
 * showPopupWindow.
 */
package com.selroria.bimview4phone.ui.view;

import com.selroria.bimview4phone.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.multilevel.treelist.TristateTreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterClassPopWin extends PopupWindow {

    protected OnPopWindowListener listener;
    /**
     * The caller's nodes, which the adapter shows and edits directly.
     */
    private List<Node> list;
    /**
     * The last accepted check states, held in separate Node objects so that edits to list do not
     * touch them.
     */
    private List<Node> savedList = new ArrayList<>();
    private RecyclerView recyclerView;
    private FilterClassAdapter adapter;
    private Context context;


    public FilterClassPopWin(Context context, int width, int height, List<Node> list) {
        super(width, height);
        this.context = context;
        this.list = list;
        clones();
        setContentView(init());
        setAnimationStyle(R.style.ListPopWinAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside or Back dismiss the window, which
        // also triggers the rollback.
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setOnPopWindowListener(OnPopWindowListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow(View view) {
        // Nothing is shown for a null list. The dismiss listener is installed again on each show.
        if (list != null) {
            showAsDropDown(view);
            if (listener != null) {
                listener.onPopupWindowShow();
            }
            this.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores list from savedList, undoing any checks made since the last
                    // confirm. Right after a confirm the two already match, so nothing changes.
                    handleNodesCheckState(list, savedList);
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onPopupWindowDismiss();
                    }
                }
            });
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0 only, the height is set to the space between the anchor's bottom edge and
        // the screen bottom. For example, a 1920 px screen with an anchor ending at y=400 gives
        // 1920 − 400 = 1520 px.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    protected View init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_filter_class_ppw, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.lv_graph_show_control);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FilterClassAdapter(recyclerView, context, list, 1);
        recyclerView.setAdapter(adapter);
        adapter.setExpandable(false);
        adapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // A row click toggles the node: a fully checked node becomes unchecked, and a
                // partly checked or unchecked node becomes fully checked.
                switch (node.getCheckState()) {
                    case CHECK_ALL:
                        adapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_NONE);
                        break;
                    case CHECK_SOME:
                    case CHECK_NONE:
                        adapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_ALL);
                        break;
                }
            }
        });
        Button yesBtn = (Button) view.findViewById(R.id.btn_yes_graph_show);
        Button noBtn = (Button) view.findViewById(R.id.btn_no_graph_show);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the snapshot is left alone, so a later dismissal puts the
                // previous states back into list. The listener still receives list and the flag.
                // The window is not dismissed here.
                boolean isNoneCheck = isNoneCheck(list);
                if (!isNoneCheck) {
                    handleNodesCheckState(savedList, list);
                }
                //保存选项 根据选项筛选列表
                if (FilterClassPopWin.this.listener != null) {
                    FilterClassPopWin.this.listener.onSureBtnClickListener(list, isNoneCheck);
                }
            }
        });

        // Cancel and the cover area only dismiss the window, which rolls back through the dismiss
        // listener.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterClassPopWin.this.dismiss();
            }
        });
        view.findViewById(R.id.cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterClassPopWin.this.dismiss();
            }
        });

        return view;
    }

    /**
     * Copies only id, pId, name and check state. Other Node fields are not carried into the
     * snapshot.
     */
    private void clones() {
        for (Node node : list) {
            Node newNode = new Node(node.getId(), node.getpId(), node.getName());
            newNode.setCheckState(node.getCheckState());
            savedList.add(newNode);
        }
    }

    /**
     * Copies the check state from dependency into show for every pair with equal id and pId, using
     * a nested scan of size show × dependency. Nodes in show without a match keep their state.
     */
    private void handleNodesCheckState(List<Node> show, List<Node> dependency) {
        for (Node dependencyNode : dependency) {
            for (Node needLinkNode : show) {
                if (needLinkNode.getId().equals(dependencyNode.getId())
                        && needLinkNode.getpId().equals(dependencyNode.getpId())) {
                    needLinkNode.setCheckState(dependencyNode.getCheckState());
                }
            }
        }
    }

    /**
     * Returns true when no node is partly or fully checked, which includes an empty list. A single
     * CHECK_SOME node makes it false.
     */
    private boolean isNoneCheck(List<Node> list) {
        for (Node node : list) {
            if (node.getCheckState() == Node.CHECK_STATE.CHECK_SOME
                    || node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                return false;
            }
        }
        return true;
    }

    /**
     * onSureBtnClickListener receives the live list and whether it has no checks at all.
     */
    public interface OnPopWindowListener {
        void onSureBtnClickListener(List<Node> list, boolean isNoneCheck);

        void onPopupWindowShow();

        void onPopupWindowDismiss();
    }

    private class FilterClassAdapter extends TristateTreeRecyclerAdapter {
        private FilterClassAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
            super(mTree, context, datas, defaultExpandLevel);
        }

        /**
         * Tapping the check icon toggles the node the same way a row click does. The icon shows
         * one of three drawables, for all, some or none checked.
         */
        @Override
        public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
            MyHolder viewHolder = (MyHolder) holder;
            viewHolder.classNameTv.setText(node.getName());
            viewHolder.checkIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            switch (node.getCheckState()) {
                case CHECK_ALL:
                    viewHolder.checkIv.setImageResource(R.drawable.comp_list_check);
                    break;
                case CHECK_SOME:
                    viewHolder.checkIv.setImageResource(R.drawable.check_some);
                    break;
                case CHECK_NONE:
                    viewHolder.checkIv.setImageResource(R.drawable.comp_list_uncheck);
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(mInflater.inflate(R.layout.listitem_filter_class, parent, false));
        }

        /**
         * Public wrapper that exposes the inherited setCheckState to the outer click handler.
         */
        public void setNodeCheck(Node node, Node.CHECK_STATE checkState) {
            setCheckState(node, checkState);
        }

        private class MyHolder extends RecyclerView.ViewHolder {
            ImageView checkIv;
            TextView classNameTv;

            private MyHolder(View itemView) {
                super(itemView);
                checkIv = (ImageView) itemView.findViewById(R.id.iv_check_filter_class);
                classNameTv = (TextView) itemView.findViewById(R.id.tv_filter_class);
            }
        }
    }

}

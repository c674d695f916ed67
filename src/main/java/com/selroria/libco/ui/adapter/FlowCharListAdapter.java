/*
 * Renders an approval flow as numbered node rows (type 1) and end rows (type 2). Each node row
 * gets a step number from its adapter position, a gradient-coloured name and a state icon chosen
 * by selectability, position, node type and the or-approval flag. It also shows either a grid of
 * approver users or a text line of roles or posts. curNodeId marks the current node unless
 * isHistoryList is set, and that flag also changes the end row's label. selectItem tracks one
 * selected position for selectable nodes.
 */
package com.selroria.libco.ui.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.mylubancommon.ui.view.GradientTextView;

import java.util.List;

public class FlowCharListAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    private String curNodeId;
    private boolean isHistoryList;
    /**
     * -1 means no row is selected.
     */
    private int selectedPos = -1;

    public FlowCharListAdapter(List<MultiItemEntity> data, String curNodeId, boolean isHistoryList) {
        super(data);
        this.curNodeId = curNodeId;
        this.isHistoryList = isHistoryList;
        addItemType(1, R.layout.rvitem_flowchar);
        addItemType(2, R.layout.rvitem_flowend);
    }

    /**
     * Selecting the position that is already selected does nothing. Otherwise both the old and the
     * new rows are rebound so that only one shows the checked icon. For example, selecting 2 and
     * then 4 rebinds rows 2 and 4.
     */
    public void selectItem(int pos){
        if(pos == selectedPos){
            return;
        }
        int oldPos = selectedPos;
        selectedPos  = pos;
        notifyItemChanged(oldPos);
        notifyItemChanged(pos);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 1:
                // Items of type 1 are assumed to be FlowChartNode instances.
                ProcessEntity.FlowChartNode flowChartNode = (ProcessEntity.FlowChartNode) item;
                // History lists never mark a current node.
                if (isHistoryList) {
                    helper.setVisible(R.id.iv_curnode, View.INVISIBLE);
                } else {
                    helper.setVisible(R.id.iv_curnode, TextUtils.equals(flowChartNode.flowNodeId, curNodeId) ? View.VISIBLE : View.INVISIBLE);
                }
                // Numbering is the 1-based adapter position, so row 0 shows "1".
                helper.setText(R.id.tv_process_number, "" + (helper.getAdapterPosition() + 1));
                GradientTextView tv = helper.getView(R.id.tv_process_name);

                // Two ARGB colours for the name's gradient.
                tv.setmColorList(new int[]{0xff7f48ef, 0xff5c58f9});
                tv.setText(flowChartNode.flowNodeName);

                int position = helper.getAdapterPosition();
                // Selectable nodes show a checked or unchecked icon depending on selectedPos, plus
                // a list-item selector background.
                if (flowChartNode.isCanSelecte) {
                    if (position == selectedPos) {
                        helper.setImageResource(R.id.iv_state, R.drawable.libco_process_selestate_checked);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.drawable.libco_process_selestate_unchecked);
                    }
                    helper.setBackgroundRes(R.id.llyt_root, R.drawable.common_list_item_selector);
                } else {
                    // For non-selectable nodes, the first row always gets the start icon. Later
                    // rows are chosen by type: 0, 2 and 3 get or-sign or countersign depending on
                    // isOrApproval. Type 1 gets the single icon when there are fewer than two
                    // users (null counts as none) and otherwise or-sign or countersign. Type 4
                    // gets the start icon. For example, a type 1 node with one user shows the
                    // single icon.
                    if (position == 0) {
                        helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_start);
                    } else {
                        if (flowChartNode.type == 0 ||
                                flowChartNode.type == 2 ||
                                flowChartNode.type == 3) {
                            if (flowChartNode.isOrApproval) {
                                helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_orsign);
                            } else {
                                helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_countersign);
                            }
                        } else if (flowChartNode.type == 1) {
                            List<ProcessEntity.ApprovalUsers> approvalUsers = flowChartNode.approvalUsers;
                            if (approvalUsers == null || approvalUsers.size() < 2) {

                                helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_single);//这个是包含单个人

                            } else {
                                if (flowChartNode.isOrApproval) {
                                    helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_orsign);//这个是单选的标志
                                } else {
                                    helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_countersign);//会签
                                }
                            }
                        } else if (flowChartNode.type == 4){
                            helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_start);
                        }
                    }
                }
                // Types 1, 3 and 4 show the user grid, 0 shows roles and 2 shows posts. Each
                // branch hides the other view because rows are recycled.
                if (flowChartNode.type == 1) {
                    setUserList(helper, flowChartNode.approvalUsers);
                } else if (flowChartNode.type == 3 || flowChartNode.type == 4) {
                    setUserList(helper, flowChartNode.approvalUsers);
                } else if (flowChartNode.type == 0) {
                    helper.setVisible(R.id.rv_users, View.GONE);
                    TextView textView = helper.getView(R.id.tv_role_post);
                    textView.setVisibility(View.VISIBLE);
                    List<ProcessEntity.ApprovalRoles> approvalRoles = flowChartNode.approvalRoles;
                    // For an empty role list the label text is cleared.
                    if (approvalRoles != null && !approvalRoles.isEmpty()) {
                        // Each name is followed by a separator. For example, roles A and B give
                        // the prefix, then "A；B；", ending with a trailing separator.
                        String roleList = "审批角色：";
                        for (ProcessEntity.ApprovalRoles role : approvalRoles) {
                            roleList += role.roleName + "；";
                        }
                        textView.setText(roleList);
                    } else {
                        textView.setText("");
                    }
                } else if (flowChartNode.type == 2) {
                    helper.setVisible(R.id.rv_users, View.GONE);
                    TextView textView = helper.getView(R.id.tv_role_post);
                    textView.setVisibility(View.VISIBLE);
                    List<ProcessEntity.ApprovalPosts> approvalRoles = flowChartNode.approvalPosts;
                    // Built the same way as the role line, but from post names.
                    if (approvalRoles != null && !approvalRoles.isEmpty()) {
                        String roleList = "审批岗位：";
                        for (ProcessEntity.ApprovalPosts role : approvalRoles) {
                            roleList += role.postName + "；";
                        }
                        textView.setText(roleList);
                    } else {
                        textView.setText("");
                    }
                }
                break;
            case 2:
                // Items of type 2 are assumed to be FlowChartEndNode instances.
                ProcessEntity.FlowChartEndNode flowEnd = (ProcessEntity.FlowChartEndNode) item;
                helper.setText(R.id.tv_process_number, "" + (helper.getAdapterPosition() + 1));
                // In a history list, the end row is labelled as the user's own node position
                // rather than as the archive end.
                if (isHistoryList) {
                    helper.setText(R.id.tv_process_name, "您的节点位置");
                } else {
                    helper.setText(R.id.tv_process_name, "归档结束");
                }
                // Whether the end image shows is decided per entity.
                helper.setVisible(R.id.iv_end, flowEnd.isShowEndImage ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * A new three-column GridLayoutManager and a new adapter are created each time the row is
     * bound.
     */
    private void setUserList(final BaseViewHolder helper, List<ProcessEntity.ApprovalUsers> approvalUserVos) {
        helper.setVisible(R.id.tv_role_post, View.GONE);
        RecyclerView rv = helper.getView(R.id.rv_users);
        rv.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        ProcessApprovalUserListAdapter adapter = new ProcessApprovalUserListAdapter(R.layout.rvitem_approval_userlist, approvalUserVos);
        rv.setAdapter(adapter);
        // Pass touches on the user grid through to the item root
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LinearLayout llyt = helper.getView(R.id.llyt_root);
                // The grid returns the root's result. When the root handles the event, the grid's
                // own touch handling for it is skipped.
                return llyt.onTouchEvent(event);
            }
        });
    }

}

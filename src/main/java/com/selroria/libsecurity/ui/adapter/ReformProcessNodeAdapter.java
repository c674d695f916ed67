/*
 * Shows an approval process as a numbered list of nodes and lets the user pick approvers for nodes
 * the reporter fills in. convert picks each node's status icon and then shows either a text line
 * of roles or posts or a horizontal list of users. For selectable nodes, the inner list's add
 * entry records the node position in mClickAddPosition and opens the contact chooser. The host
 * must forward the chooser result to onActivityResult, which replaces that node's users.
 * getOptionNodeUsers and judgeHaveOptionNodeEmpty read the same reporter-chosen nodes back out for
 * submission and validation.
 */
package com.selroria.libsecurity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.adapter.ApprovalUserListAdapter;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.ChooseContactActivity;

import java.util.ArrayList;
import java.util.List;

public class ReformProcessNodeAdapter extends QuickAdapter<ProcessEntity.NodeFromForm> {

    /**
     * Request code used both when launching the contact chooser and when matching its result in
     * onActivityResult, so both places must stay equal.
     */
    public static final int REQUEST_CODE_CHOOSECONTACT = 201;

    /**
     * Department id passed unchanged to the contact chooser each time it is opened.
     */
    private String mDeptId;

    /**
     * Adapter position of the node whose add entry was tapped last; set in onAdd and read when the
     * chooser result arrives, so a later tap overwrites it before an earlier result is handled.
     */
    private int mClickAddPosition;

    public ReformProcessNodeAdapter(int layoutResId, List<ProcessEntity.NodeFromForm> data, String deptId) {
        super(layoutResId, data);
        mDeptId = deptId;
    }

    /**
     * Returns early on a null intent. Otherwise, for this request code, the chosen contacts
     * replace the node's user list entirely rather than being merged, and only that row is
     * redrawn. resultCode is not checked, so any non-null intent is applied.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSECONTACT) {
            ProcessEntity.NodeFromForm item = getItem(mClickAddPosition);
            // The extra key must match the one the chooser writes its selection under.
            ArrayList<ContactResponseResult.Contact> contacts = data.getParcelableArrayListExtra("selectContactListKey");
            item.approvalUserVos = contactConvertUsers(contacts);
            notifyItemChanged(mClickAddPosition);
        }
    }

    // approverType: 0 role, 1 fixed users, 2 post, 3 users chosen by the reporter, 4 current user
    // approvalType: 1 or-sign, 2 countersign
    @Override
    protected void convert(final BaseViewHolder helper, ProcessEntity.NodeFromForm item) {
        // Position comes straight from the holder with no header offset, so the first data row is
        // numbered 1 and treated as the start node.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_process_number, "" + (position + 1));
        helper.setText(R.id.tv_process_name, item.approvalNodeName);
        // The connector line under the last node is hidden with INVISIBLE, which keeps its space,
        // since no node follows it.
        if (position == getData().size() - 1) {
            helper.setVisible(R.id.iv_process_node_item_line, View.INVISIBLE);
        } else {
            helper.setVisible(R.id.iv_process_node_item_line, View.VISIBLE);
        }
        // Node 0 always gets the start icon. Role, post and reporter-chosen nodes take or-sign or
        // countersign from approvalType. Fixed-user and current-user nodes use the single icon
        // when they hold fewer than two users. Example: approverType 1 with 3 users and
        // approvalType 2 shows countersign, while the same node with 1 user shows single.
        if (position == 0) {
            helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_start);
        } else if (item.approverType == 0 || item.approverType == 2 || item.approverType == 3) {
            if (item.approvalType == 1) {
                helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_orsign);
            } else if (item.approvalType == 2) {
                helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_countersign);
            }
        } else if (item.approverType == 1 || item.approverType == 4) {
            int userNum = item.approvalUserVos == null ? 0 : item.approvalUserVos.size();
            if (userNum < 2) {
                helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_single);
            } else {
                if (item.approvalType == 1) {
                    helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_orsign);
                } else if (item.approvalType == 2) {
                    helper.setImageResource(R.id.iv_state, R.drawable.libco_process_type_countersign);
                }
            }
        }
        // Node 0 always shows the current user, whatever its approverType.
        if (position == 0) {
            setCurUserToUserList(helper);
        } else if (item.approverType == 0) {
            helper.setVisible(R.id.rv_users, View.GONE);
            TextView rolePostTv = helper.getView(R.id.tv_role_post);
            rolePostTv.setVisibility(View.VISIBLE);
            List<ProcessEntity.ApprovalRoles> roles = item.approvalRoleVos;
            String text = "";
            // Text is a label followed by each role name and a "；"; for example, roles A and B
            // give the label then "A；B；". An empty or null list leaves the text blank but the view
            // visible.
            if (roles != null && !roles.isEmpty()) {
                text = text + "审批角色：";
                for (ProcessEntity.ApprovalRoles role : roles) {
                    text = text + role.roleName + "；";
                }
            }
            rolePostTv.setText(text);
        } else if (item.approverType == 1) {
            // Fixed users are shown read-only, with no add entry and no tap-to-remove.
            setUserList(helper, item.approvalUserVos, false);

        } else if (item.approverType == 2) {
            helper.setVisible(R.id.rv_users, View.GONE);
            TextView rolePostTv = helper.getView(R.id.tv_role_post);
            rolePostTv.setVisibility(View.VISIBLE);
            List<ProcessEntity.ApprovalPosts> posts = item.approvalPostVos;
            String text = "";
            if (posts != null && !posts.isEmpty()) {
                text = text + "审批岗位：";
                for (ProcessEntity.ApprovalPosts post : posts) {
                    text = text + post.postName + "；";
                }
            }
            rolePostTv.setText(text);
        } else if (item.approverType == 3) {
            // Reporter-chosen nodes are the only editable ones: they get an add entry and
            // tap-to-remove.
            setUserList(helper, item.approvalUserVos, true);

        } else if (item.approverType == 4) {
            setCurUserToUserList(helper);
        }
    }

    private void setCurUserToUserList(final BaseViewHolder helper) {
        List<ProcessEntity.ApprovalUsers> userList = new ArrayList<>();
        ProcessEntity.ApprovalUsers user = new ProcessEntity.ApprovalUsers();
        user.userName = SharedData.Instance().getUserName();
        user.realName = SharedData.Instance().getRealName();
        String userPortraitPath = MylubanTool.getUserPortraitPath();
        if (!TextUtils.isEmpty(userPortraitPath)) {
            user.portraitUuid = "file://" + userPortraitPath;
        }
        userList.add(user);
        setUserList(helper, userList, false);
    }

    /**
     * Maps users to contacts carrying portrait, user name, real name and leave flag, so the
     * current selection can be passed into the chooser; an empty input gives an empty list.
     */
    private ArrayList<ContactResponseResult.Contact> usersConvertContact(List<ProcessEntity.ApprovalUsers> users) {
        ArrayList<ContactResponseResult.Contact> contacts = new ArrayList<>();
        if (ListUtil.isEmpty(users)) {
            return contacts;
        }
        for (ProcessEntity.ApprovalUsers user : users) {
            ContactResponseResult.Contact contact = new ContactResponseResult.Contact(user.portraitUuid,
                    user.userName, user.realName, user.isLeave);
            contacts.add(contact);
        }
        return contacts;
    }

    /**
     * Hides the role/post text and builds a fresh horizontal adapter on each bind. Entries keep
     * the order of approvalUserVos, and the add entry (type 1) is appended last. An entry's index
     * therefore equals the user's index in the node's list, which the removal handler relies on.
     */
    private void setUserList(final BaseViewHolder helper, List<ProcessEntity.ApprovalUsers> approvalUserVos, boolean isEnableSelect) {
        helper.setVisible(R.id.tv_role_post, View.GONE);
        final RecyclerView usersRv = helper.getView(R.id.rv_users);
        usersRv.setVisibility(View.VISIBLE);
        usersRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // item type 0 is a user, 1 is the add button
        List<ApprovalUserListAdapter.UserInfoEntity> entityList = new ArrayList<>();
        if (!ListUtil.isEmpty(approvalUserVos)) {
            for (ProcessEntity.ApprovalUsers user : approvalUserVos) {
                ApprovalUserListAdapter.UserInfoEntity entity = new ApprovalUserListAdapter.UserInfoEntity(user, 0);
                entityList.add(entity);
            }
        }
        if (isEnableSelect) {
            ApprovalUserListAdapter.UserInfoEntity entity = new ApprovalUserListAdapter.UserInfoEntity(null, 1);
            entityList.add(entity);
        }

        final ApprovalUserListAdapter userListAdapter = new ApprovalUserListAdapter(entityList);
        userListAdapter.setEdit(isEnableSelect);
        if (isEnableSelect) {
            userListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    ApprovalUserListAdapter.UserInfoEntity item = userListAdapter.getItem(position);
                    if (item == null)
                        return;

                    if (item.itemType == 0) {

                        // The parent position is read at click time, not bind time, so the node
                        // found is the one currently in that row.
                        int clickPos = helper.getAdapterPosition();
                        ProcessEntity.NodeFromForm node = getItem(clickPos);
                        // Removes from the node data and the inner adapter at the same index, so
                        // both stay aligned without rebinding the row.
                        node.approvalUserVos.remove(position);
                        userListAdapter.remove(position);
                    }
                }
            });
        }
        // The add listener is registered in every mode, but the add entry is appended only when
        // selecting is enabled.
        userListAdapter.setOnUserAddListener(new ApprovalUserListAdapter.OnUserAddListener() {
            @Override
            public void onAdd() {
                // Stores which node opened the chooser so onActivityResult knows where to write
                // the result; mContext must be an Activity for the cast.
                mClickAddPosition = helper.getAdapterPosition();
                ChooseContactActivity.enterForResult((Activity) mContext, REQUEST_CODE_CHOOSECONTACT,
                        "选择相关人", usersConvertContact(approvalUserVos), null, null, null, false, false,
                        mDeptId, null, null);
            }
        });
        usersRv.setAdapter(userListAdapter);
    }

    /**
     * Inverse of usersConvertContact: every user built here gets sourceType -1, and an empty input
     * gives an empty list.
     */
    public List<ProcessEntity.ApprovalUsers> contactConvertUsers(ArrayList<ContactResponseResult.Contact> contacts) {
        List<ProcessEntity.ApprovalUsers> users = new ArrayList<>();
        if (ListUtil.isEmpty(contacts)) {
            return users;
        }
        for (ContactResponseResult.Contact contact : contacts) {
            ProcessEntity.ApprovalUsers user = new ProcessEntity.ApprovalUsers();
            user.userName = contact.userName;
            user.realName = contact.realName;
            user.isLeave = contact.isLeave;
            user.portraitUuid = contact.portraitUuid;
            user.sourceType = -1;
            users.add(user);
        }
        return users;
    }

    /**
     * Collects, for each reporter-chosen node with at least one user, its node id and its users'
     * user names in order; other node types and empty nodes are skipped. Example: nodes [type 3
     * with A and B, type 1, type 3 with no users] give one entry holding [A, B].
     */
    public List<SecurityEntity.NodeUsersBean> getOptionNodeUsers() {
        List<SecurityEntity.NodeUsersBean> nodes = new ArrayList<>();
        List<ProcessEntity.NodeFromForm> data = getData();
        if (ListUtil.isEmpty(data)) {
            return nodes;
        }
        for (ProcessEntity.NodeFromForm nodeFromForm : data) {
            if (nodeFromForm.approverType != 3 || ListUtil.isEmpty(nodeFromForm.approvalUserVos)) {
                continue;
            }
            SecurityEntity.NodeUsersBean node = new SecurityEntity.NodeUsersBean();
            node.approvalNodeId = nodeFromForm.approvalNodeId;
            List<String> approvalUsers = new ArrayList<>();
            for (ProcessEntity.ApprovalUsers users : nodeFromForm.approvalUserVos) {
                approvalUsers.add(users.userName);
            }
            node.approvalUsers = approvalUsers;
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Returns true as soon as any reporter-chosen node has no users, and false for an empty list.
     * getOptionNodeUsers silently drops such nodes, so this check is how an empty one is detected.
     */
    public boolean judgeHaveOptionNodeEmpty() {
        List<ProcessEntity.NodeFromForm> data = getData();
        if (ListUtil.isEmpty(data)) {
            return false;
        }
        for (ProcessEntity.NodeFromForm nodeFromForm : data) {
            if (nodeFromForm.approverType == 3 && ListUtil.isEmpty(nodeFromForm.approvalUserVos)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Shows contacts grouped by role in an expandable list and lets the user pick them, either one at
 * a time or several, and mark picked ones as needing sign-off. The starting state comes from the
 * argument bundle. initData triggers the refresh listener, which starts GetContactRoleJob;
 * ContactResponseResult events land in onEventMainThread, which caches the role groups and calls
 * handleData to build header and contact rows. Click, group and sign listeners change
 * selectedUserList and signUserList, tell the host activity to redraw its selected bar, and pass
 * each change to the activity's organ fragment. setContactClick, setContactSign and cancleChecked
 * take changes coming back the other way, and setSearchKeyWord refilters the cached groups without
 * a new request.
 */
package com.selroria.mylubancommon.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.GetContactsRoleEvent;
import com.selroria.mylubancommon.jobs.GetContactRoleJob;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.ui.activity.BaseChooseContactActivity;
import com.selroria.mylubancommon.ui.adapter.ChooseContactAdapter;
import com.selroria.mylubancommon.ui.adapter.ChooseContactOrganAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy-loading fragment: CreateRootView only builds and wires the views, and the first request is
 * made later, when initData runs.
 */
public class ChooseContRoleFragment extends BVLazyLoadingFragment {

    private RecyclerView contactRv;
    private ChooseContactAdapter contactAdapter;
    private MaterialRefreshLayout refreshLayout;
    /**
     * Role groups from the last successful response with non-empty users. handleData rebuilds
     * every row from this cache, and it also deletes filtered contacts from it in place.
     */
    private ArrayList<ContactResponseResult.ContactUser> userList = new ArrayList<>();
    /**
     * Current search text. The empty string means no filtering, and handleData turns null into it.
     */
    private String keyword = "";
    /**
     * Contacts currently picked. handleData makes new row objects on each rebuild and finds their
     * match here with contains and indexOf, so selection depends on ContactInfo equality and not
     * on object identity.
     */
    protected ArrayList<ChooseContactAdapter.ContactInfo> selectedUserList = new ArrayList<>();
    /**
     * Contacts that must never be listed. They are removed from userList before any row is built.
     */
    protected ArrayList<ContactResponseResult.Contact> filterUserList = new ArrayList<>();
    /**
     * Contacts that are shown as picked but locked. When one of them is also in selectedUserList,
     * both the row and the stored selected entry get isSelectable set to false.
     */
    protected ArrayList<ContactResponseResult.Contact> createUserList = new ArrayList<>();
    /**
     * User names flagged as needing sign-off. Every add is guarded by a contains check, so a name
     * appears at most once.
     */
    protected ArrayList<String> signUserList = new ArrayList<>();
    protected boolean mIsSingleChioce = false;//是否单选
    protected boolean isNeedSign = false; //是否需要处理签收
    protected String mDeptId = "";
    private LinearLayout mParentLayoutLl;
    private String nodeId;
    private int nodeType;
    /**
     * Set by the keyboard listener. The delayed focus task reads it so that focus only moves if
     * the keyboard is still hidden when the delay ends.
     */
    private boolean keyboardShow;


    /**
     * The bundle keys read in getBundleData are the contract for this fragment; pass them all when
     * creating it.
     */
    public static ChooseContRoleFragment newInstance(Bundle params) {
        ChooseContRoleFragment fragment = new ChooseContRoleFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Order matters here. The arguments must be read before initViews, because the adapter is
        // built with mIsSingleChioce and isNeedSign, and the views must be bound first because
        // initViews uses them.
        View view = inflater.inflate(R.layout.fragment_choose_contact_role, container, false);
        getBundleData();
        bindViews(view);
        initViews();
        return view;
    }

    /**
     * Bundle returns null for a missing list key. When arguments exist, each list key must be
     * present, or the empty default list gets replaced by null.
     */
    private void getBundleData() {
        Bundle arguments = getArguments();
        if(arguments != null){
            createUserList = arguments.getParcelableArrayList("create_user_list");
            selectedUserList = arguments.getParcelableArrayList("select_user_list");
            filterUserList = arguments.getParcelableArrayList("filter_user_list");
            signUserList = arguments.getStringArrayList("sign_user_list");
            isNeedSign = arguments.getBoolean("need_sign");
            mIsSingleChioce = arguments.getBoolean("is_single_chioce");
            mDeptId = arguments.getString("dept_id");
            nodeId = arguments.getString("node_id");
            nodeType = arguments.getInt("node_type");
        }
    }

    private void bindViews(View view) {
        refreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.mrl_choose_contact);
        contactRv = (RecyclerView) view.findViewById(R.id.rv_choose_contact);
        mParentLayoutLl = (LinearLayout) view.findViewById(R.id.ll_parent_layout);
    }

    private void initViews() {
        // Single-choice mode hands the chosen contact straight to the activity, so the activity's
        // selected bar is hidden.
        if (mIsSingleChioce) {
            if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
                ((BaseChooseContactActivity)getActivity()).setSelectedLlytVisibility(View.GONE);
            }
        }
        // Both pull-to-refresh and initData's autoRefresh come through this listener, so every
        // load builds the same request from mDeptId and the node fields.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                GetContactsRoleEvent.RequestParam param = new GetContactsRoleEvent.RequestParam();
                param.deptId = mDeptId;
                // nodeType 为 3 时需要带上 nodeId
                if(nodeType == 3){
                    param.nodeId = nodeId;
                    param.nodeType = nodeType;
                }
                // The answer arrives as a ContactResponseResult event in onEventMainThread, which
                // also stops the refresh spinner.
                startJob(new GetContactRoleJob(param));

            }
        });

        //软键盘监听，软键盘隐藏后让父布局重新获取焦点
        if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
            // The listener is only set up when the host is a BaseChooseContactActivity, because
            // the focus task below needs that activity.
            SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(getActivity(), new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
                @Override
                public void onKeyboardShow(int i) {
                    keyboardShow = true;
                }

                @Override
                public void onKeyboardHide(int i) {
                    keyboardShow = false;
                    // Waits 500 ms and checks keyboardShow again. If the keyboard was hidden and
                    // quickly shown again, keyboardShow is true by then, and focus is left where
                    // it is.
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!keyboardShow) {
                                // 如果软键盘不可见时：获取当前窗口焦点所在的view
                                if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
                                    View view = ((BaseChooseContactActivity)getActivity()).getCurrentFocus();
                                    // Focus moves only when it is not already on the parent
                                    // layout; requesting focus there takes it off whatever view
                                    // held it.
                                    if (mParentLayoutLl.equals(view) != true) {
                                        mParentLayoutLl.requestFocus();
                                        mParentLayoutLl.setFocusable(true);
                                        mParentLayoutLl.setFocusableInTouchMode(true);
                                    }
                                }
                            }
                        }
                    }, 500);
                }
            });
        }

        contactRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts with no data; handleData supplies the rows later through setNewData.
        contactAdapter = new ChooseContactAdapter(null,mIsSingleChioce,isNeedSign);
        contactRv.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 1 is cast to a ContactRole header and type 2 to a ContactInfo row;
                // other types are ignored.
                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
                switch (multiItemEntity.getItemType()) {
                    case 1:
                        ChooseContactAdapter.ContactRole role = (ChooseContactAdapter.ContactRole) multiItemEntity;
                        // Tapping a header only expands or collapses it. Selecting a whole group
                        // goes through the group-check listener instead.
                        if (role.isExpanded()) {
                            adapter.collapse(position, false);
                        } else {
                            adapter.expand(position, false);
                        }

                        break;
                    case 2:
                        ChooseContactAdapter.ContactInfo info = (ChooseContactAdapter.ContactInfo) multiItemEntity;
                        // The new state is the opposite of the row's current check. It is applied
                        // here first, then sent to the organ fragment so that both lists show the
                        // same selection.
                        boolean check = !info.check;
                        onContactInfoClick(info, check);
                        //单位详情页联系人设置点击
                        if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
                            ((BaseChooseContactActivity)getActivity()).getFragmentOrgan().setContactClick(info, check);
                        }
                        break;
                }
            }
        });

        contactAdapter.setOnGroupCheckListener(new ChooseContactAdapter.OnGroupCheckListener() {
            @Override
            public void onGroupCheck(ChooseContactAdapter.ContactRole role) {
                // Toggling a group sets every selectable child to the opposite of the header's
                // current state. For example, a header that is checked with three children
                // unchecks all three.
                boolean check = !role.check;
                for (ChooseContactAdapter.ContactInfo info : role.getSubItems()) {
                    // 不可选的人员只处理签收状态
                    if (!info.isSelectable) {
                        if(!check){
                            if(isNeedSign && signUserList.contains(info.userName)){
                                signUserList.remove(info.userName);
                            }
                            info.isNeedSign = false;
                        }
                        continue;
                    }
                    //单位详情页联系人设置点击
                    if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
                        ((BaseChooseContactActivity)getActivity()).getFragmentOrgan().setContactClick(info, check);
                    }
                    info.check = check;
                    if (check) {
                        // The contains check stops a child that is already picked from being added
                        // twice, and the activity bar is only redrawn when the list really grows.
                        if (!selectedUserList.contains(info)) {
                            selectedUserList.add(info);
                            if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                                ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
                            }
                        }
                    } else {
                        // Unchecking also clears the sign-off flag, because only picked contacts
                        // can need sign-off.
                        if(isNeedSign && signUserList.contains(info.userName)){
                            signUserList.remove(info.userName);
                        }
                        info.isNeedSign = false;
                        selectedUserList.remove(info);
                        if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                            ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
                        }
                    }
                }
                // The header takes the new state even when some children were skipped as locked.
                role.check = check;
                contactAdapter.notifyDataSetChanged();
            }
        });

        contactAdapter.setOnSignCheckListener(new ChooseContactAdapter.OnSignCheckListener() {
            @Override
            public void onSignChecked(ChooseContactAdapter.ContactInfo info, View v) {
                // Sign-off can only be toggled on rows that are checked or locked. A selectable
                // row that is not checked ignores the tap.
                if(!info.check && info.isSelectable){
                    return;
                }
                TextView checkSignIv = (TextView) v;
                //条目状态颠倒
                info.isNeedSign = !info.isNeedSign;
                // The tapped view's background is changed directly, so the new flag shows without
                // redrawing the whole adapter.
                checkSignIv.setBackground(getResources().getDrawable(info.isNeedSign ? R.drawable.shape_need_sign : R.drawable.shape_not_need_sign));
                if(info.isNeedSign){
                    // signUserList follows the flag, and the contains guards keep names unique.
                    if(!signUserList.contains(info.userName)){
                        signUserList.add(info.userName);
                    }
                }else{
                    if(signUserList.contains(info.userName)){
                        signUserList.remove(info.userName);
                    }
                }
                //获取单位详情页联系人设置负责人签收点击
                ((BaseChooseContactActivity)getActivity()).getFragmentOrgan().setContactSign(info, info.isNeedSign);
            }
        });
    }

    @Override
    public void initData() {
        // Uses the same path as pull-to-refresh, so the first load goes through the refresh
        // listener above.
        refreshLayout.autoRefresh();
    }


    /**
     * 集合转换
     */
    private ArrayList<ContactResponseResult.Contact> getContact(ArrayList<ChooseContactAdapter.ContactInfo> infoList) {
        // Turns picked rows into Contact objects made of avatar UUID, user name and real name, for
        // the activity's single-choice callback.
        ArrayList<ContactResponseResult.Contact> contactList = new ArrayList<>();
        ContactResponseResult.Contact contact;
        for (ChooseContactAdapter.ContactInfo info : infoList) {
            if(contactList.contains(info)){
                continue;
            }
            contact = new ContactResponseResult.Contact(info.avatarUuid, info.userName, info.realName);
            contactList.add(contact);
        }
        return contactList;
    }

    /**
     * Rebuilds the rows from the cached userList only; no new request is made.
     */
    public void setSearchKeyWord(String key) {
        this.keyword = key;
        handleData();
    }

    /**
     * 联系人按角色分组，并按关键字过滤
     */
    private void handleData() {
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        //先在本地将需要过滤的用户去掉
        for (ContactResponseResult.ContactUser userTemp : userList) {
            if (userTemp.users == null) continue;
            for (int i = 0; i < userTemp.users.size(); i++) {
                ContactResponseResult.Contact contact = userTemp.users.get(i);
                if(filterUserList.contains(contact)){
                    userTemp.users.remove(i);
                    i--;
                }
            }
        }
        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();

        for (ContactResponseResult.ContactUser user : userList) {
            // 为空则不添加
            if(user.users == null || user.users.isEmpty())continue;

            // There are three cases. If the keyword matches the role name, the whole group is
            // shown. Otherwise only users whose userName or realName contains the keyword are
            // shown under the header. With no keyword, every group is shown in full. All matching
            // ignores case.
            if (!TextUtils.isEmpty(keyword)) {
                if(user.role.toLowerCase().contains(keyword.toLowerCase())) {
                    ChooseContactAdapter.ContactRole role = new ChooseContactAdapter.ContactRole(user.role);
                    role.setExpanded(true);
                    multiItemEntityList.add(role);
                    // roleCheck starts out true, and any row that is not picked sets it to false,
                    // so the header is checked only when every row under it is picked.
                    boolean roleCheck = true;
                    for (ContactResponseResult.Contact info : user.users) {
                        ChooseContactAdapter.ContactInfo row = new ChooseContactAdapter.ContactInfo(info.portraitUuid, info.userName, info.realName);
                        // The new row is matched against selectedUserList by equality, so a
                        // selection survives rebuilds caused by searching or refreshing.
                        if (selectedUserList.contains(row)) {
                            row.check = true;
                            // A locked contact is marked on the stored selected entry as well as
                            // on the new row, so code that works on selectedUserList sees the lock
                            // too.
                            if(createUserList.contains(info)){
                                row.isSelectable = false;
                                ChooseContactAdapter.ContactInfo contactInfo = selectedUserList.get(selectedUserList.indexOf(row));
                                contactInfo.isSelectable = false;
                            }
                            // The sign flag is only restored when sign-off handling is on and the
                            // user's name is in signUserList.
                            if(isNeedSign && signUserList.contains(info.userName)){
                                row.isNeedSign = true;
                            }
                        }else{
                            roleCheck = false;
                        }
                        // Each row goes into the flat list right after its header and also into
                        // the header's sub items; the group-check and parent-update code work
                        // through those sub items.
                        multiItemEntityList.add(row);
                        role.addSubItem(row);
                    }
                    role.check = roleCheck;
                }else{
                    ArrayList<ChooseContactAdapter.ContactInfo> matchedContents = new ArrayList<>();
                    boolean roleCheck = true;
                    for (ContactResponseResult.Contact contTemp : user.users) {
                        if (contTemp.userName.toLowerCase().contains(keyword.toLowerCase()) || contTemp.realName.toLowerCase().contains(keyword.toLowerCase())) {
                            ChooseContactAdapter.ContactInfo row = new ChooseContactAdapter.ContactInfo(contTemp.portraitUuid, contTemp.userName, contTemp.realName);
                            if (selectedUserList.contains(row)) {
                                row.check = true;
                                if(createUserList.contains(contTemp)){
                                    row.isSelectable = false;
                                    ChooseContactAdapter.ContactInfo contactInfo = selectedUserList.get(selectedUserList.indexOf(row));
                                    contactInfo.isSelectable = false;
                                }
                                if(isNeedSign && signUserList.contains(contTemp.userName)){
                                    row.isNeedSign = true;
                                }
                            }else{
                                roleCheck = false;
                            }
                            matchedContents.add(row);
                        }
                    }
                    // A header is added only if at least one user matched. For example, keyword
                    // "li" in a group "Manager" with users lisa and tom gives the header with only
                    // lisa under it.
                    if(!matchedContents.isEmpty()){
                        ChooseContactAdapter.ContactRole role = new ChooseContactAdapter.ContactRole(user.role);
                        role.setExpanded(true);
                        role.setSubItemList(matchedContents);
                        role.check = roleCheck;
                        multiItemEntityList.add(role);
                        multiItemEntityList.addAll(matchedContents);
                    }
                }
            } else {
                ChooseContactAdapter.ContactRole role = new ChooseContactAdapter.ContactRole(user.role);
                role.setExpanded(true);

                multiItemEntityList.add(role);

                boolean roleCheck = true;

                for (ContactResponseResult.Contact info : user.users) {
                    ChooseContactAdapter.ContactInfo row = new ChooseContactAdapter.ContactInfo(info.portraitUuid, info.userName, info.realName);
                    if (selectedUserList.contains(row)) {
                        row.check = true;
                        if(createUserList.contains(info)){
                            row.isSelectable = false;
                            ChooseContactAdapter.ContactInfo contactInfo = selectedUserList.get(selectedUserList.indexOf(row));
                            contactInfo.isSelectable = false;
                        }
                        if(isNeedSign && signUserList.contains(info.userName)){
                            row.isNeedSign = true;
                        }
                    }else{
                        roleCheck = false;
                    }
                    multiItemEntityList.add(row);
                    role.addSubItem(row);
                }

                role.check = roleCheck;
            }
        }

        contactAdapter.setKeyword(keyword);

        // When no group is left after filtering, the list is cleared and an empty-search hint is
        // shown.
        if (multiItemEntityList.isEmpty()) {
            contactAdapter.setNewData(null);
            if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                contactAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到相关人员", null);
            }
        } else {
            contactAdapter.setNewData(multiItemEntityList);
        }
    }

    public void onEventMainThread(ContactResponseResult result) {
        // The spinner stops first, so it stops whatever the outcome is.
        refreshLayout.finishRefresh();
        if (result.isSucc) {
            // A successful, non-empty answer replaces the cache and rebuilds the rows. The
            // selected bar is shown, then hidden again in single-choice mode.
            if (result.userList != null && !result.userList.isEmpty()) {
                userList.clear();
                userList.addAll(result.userList);
                handleData();
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    ((BaseChooseContactActivity) getActivity()).setSelectedLlytVisibility(View.VISIBLE);
                }
                if (mIsSingleChioce) {
                    if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
                        ((BaseChooseContactActivity)getActivity()).setSelectedLlytVisibility(View.GONE);
                    }
                }
            } else {
                // A successful but empty answer clears the list and shows the server's message
                // with the empty-content hint.
                contactAdapter.setNewData(null);
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    contactAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, result.getErrMsg(), null);
                }
            }
        } else if (!result.isExceptionHandled) {
            // Error code 1032 clears the list, shows the empty-data hint with the server message,
            // hides the selected bar and stops.
            if (result.errCode == 1032) {
                contactAdapter.setNewData(null);
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    contactAdapter.setErrorMsg(getActivity(), R.drawable.hint_data_empty, result.getErrMsg(), null);
                }
                if(getActivity() != null && getActivity() instanceof BaseChooseContactActivity){
                    ((BaseChooseContactActivity)getActivity()).setSelectedLlytVisibility(View.GONE);
                }
                return;
            }
            //没数据的情况下，显示错误界面,已经有数据了，就显示Toast
            if (contactAdapter.getData().isEmpty()) {
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    contactAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            refreshLayout.autoRefresh();
                        }
                    });
                }
            } else {
                showToast(result.getErrMsg());
            }
        }
    }

    /**
     * Applies a sign change made in the organ fragment. Rows are matched by userName, and only the
     * first match is updated. A contact that is not listed here still has its name added to or
     * removed from signUserList.
     */
    public void setContactSign(ChooseContactOrganAdapter.ContactInfo info, boolean isNeedSign) {
        boolean contactIsIncurrentList = false;
        for (MultiItemEntity temp : contactAdapter.getData()) {
            if(temp.getItemType() == 2){
                ChooseContactAdapter.ContactInfo rowContact = (ChooseContactAdapter.ContactInfo)temp;
                if (!info.userName.equals(rowContact.userName)){
                    continue;
                }
                contactIsIncurrentList = true;
                rowContact.isNeedSign = isNeedSign;
                if(isNeedSign){
                    if(!signUserList.contains(rowContact.userName)){
                        signUserList.add(rowContact.userName);
                    }
                }else{
                    if(signUserList.contains(rowContact.userName)){
                        signUserList.remove(rowContact.userName);
                    }
                }
                contactAdapter.notifyDataSetChanged();
                break;
            }
        }
        if(!contactIsIncurrentList){
            if(isNeedSign){
                if(!signUserList.contains(info.userName)){
                    signUserList.add(info.userName);
                }
            }else{
                if(signUserList.contains(info.userName)){
                    signUserList.remove(info.userName);
                }
            }
        }
    }

    /**
     * Applies a selection made in the organ fragment. If no row has the same userName, a
     * standalone ContactInfo is built from the organ item's fields so the selection is still
     * recorded in selectedUserList.
     */
    public void setContactClick(ChooseContactOrganAdapter.ContactInfo info, boolean check) {
        ChooseContactAdapter.ContactInfo contactInfo = null;
        for (MultiItemEntity temp : contactAdapter.getData()) {
            if(temp.getItemType() == 2){
                ChooseContactAdapter.ContactInfo rowContact = (ChooseContactAdapter.ContactInfo)temp;
                if (!info.userName.equals(rowContact.userName)){
                    continue;
                }
                contactInfo = rowContact;
                break;
            }
        }
        if(contactInfo == null){
            contactInfo = new ChooseContactAdapter.ContactInfo();
            contactInfo.isNeedSign = info.isNeedSign;
            contactInfo.userName = info.userName;
            contactInfo.realName = info.realName;
            contactInfo.avatarUuid = info.avatarUuid;
            contactInfo.check = info.check;
            contactInfo.isSelectable = info.isSelectable;
        }
        onContactInfoClick(contactInfo, check);
    }

    private void onContactInfoClick(ChooseContactAdapter.ContactInfo info, boolean check) {
        // In single-choice mode the picked contact replaces the whole selection and is passed to
        // the activity right away. No check flag or header is changed.
        if(info == null)return;
        if (mIsSingleChioce) {
            selectedUserList.clear();
            selectedUserList.add(info);
            if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                ((BaseChooseContactActivity) getActivity()).singleChooseClickItem(getContact(selectedUserList));
            }
            return;
        }

        // In multi-choice mode, the row's check is set before selectedUserList is updated.
        info.check = check;

        if (check) {
            if (!selectedUserList.contains(info)) {
                selectedUserList.add(info);
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
                }
            }
        } else {
            // Unchecking drops the sign flag and the name from signUserList, as the group toggle
            // does.
            if (isNeedSign && signUserList.contains(info.userName)) {
                signUserList.remove(info.userName);
            }
            info.isNeedSign = false;
            selectedUserList.remove(info);
            if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
            }
        }
            /*更新父级item的状态*/
        ChooseContactAdapter.ContactRole contactRole = (ChooseContactAdapter.ContactRole)contactAdapter.getItem(contactAdapter.getParentPosition(info));
        boolean roleCheck = true;
        if (contactRole == null) {
            contactAdapter.notifyDataSetChanged();
            return;
        }
        // The header is checked only if every child is checked; the first unchecked child ends the
        // loop.
        for (ChooseContactAdapter.ContactInfo temp : contactRole.getSubItems()) {
            if (!temp.check) {
                roleCheck = false;
                break;
            }
        }
        contactRole.check = roleCheck;
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Unchecks the first row, found through the headers' sub items, that equals info. It clears
     * that row's sign flag and signUserList entry and unchecks its header, but it does not change
     * selectedUserList.
     */
    public void cancleChecked(ChooseContactAdapter.ContactInfo info) {
        outer:
        for (MultiItemEntity itemTemp : contactAdapter.getData()) {
            if(itemTemp.getItemType() == 1){
                List<ChooseContactAdapter.ContactInfo> tempList = ((ChooseContactAdapter.ContactRole)itemTemp).getSubItems();
                for (ChooseContactAdapter.ContactInfo temp : tempList) {
                    if (temp.equals(info)) {
                        temp.check = false;
                        if(signUserList.contains(temp.userName)){
                            signUserList.remove(temp.userName);
                        }
                        temp.isNeedSign = false;
                        ((ChooseContactAdapter.ContactRole)itemTemp).check = false;
                        break outer;
                    }
                }
            }
        }
        contactAdapter.notifyDataSetChanged();
    }
}

/*
 * Lets the user pick people from an organisation tree, one level at a time. Pull-to-refresh starts
 * a GetContactOrganJob, and its result arrives in onEventMainThread. That result is flattened into
 * mBranchCompNodes, a list of department entries (ContactComp, item type 0) and person entries
 * (ContactInfo, item type 1) linked by orgId and parentId. The list shows direct children of one
 * node, or keyword matches, using the same objects held in mBranchCompNodes. Selection lives in
 * two places: the entries' check and isNeedSign flags, and selectedUserList and signUserList.
 * Every change spreads to child departments, to the same user listed under other departments and
 * up through ancestors, and is mirrored to the hosting BaseChooseContactActivity.
 */
package com.selroria.mylubancommon.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.GetContactsOrganEvent;
import com.selroria.mylubancommon.jobs.GetContactOrganJob;
import com.selroria.mylubancommon.ui.activity.BaseChooseContactActivity;
import com.selroria.mylubancommon.ui.adapter.ChooseContactAdapter;
import com.selroria.mylubancommon.ui.adapter.ChooseContactOrganAdapter;
import com.selroria.mylubancommon.ui.adapter.HorizontalRvAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The view is built in CreateRootView, and the first load is started from initData. Changes made
 * from outside, such as from the activity's role fragment, come through setContactClick,
 * setContactSign, cancleChecked and setSearchKeyWord.
 */
public class ChooseContOrganFragment extends BVLazyLoadingFragment {

    private MaterialRefreshLayout refreshLayout;
    private RecyclerView contentRv;

    //记录当前选择的人员
    protected ArrayList<ChooseContactOrganAdapter.ContactInfo> selectedUserList = new ArrayList<>();
    //筛选的人员列表
    protected ArrayList<ContactResponseResult.Contact> filterUserList = new ArrayList<>();
    //创建人或上一节点的人
    protected ArrayList<ContactResponseResult.Contact> createUserList = new ArrayList<>();
    //选中需要签收的列表
    protected ArrayList<String> signUserList = new ArrayList<>();
    //是否单选，false 为多选
    protected boolean mIsSingleChioce = false;
    //需要签收审批
    protected boolean isNeedSign = false;
    //组织Id
    protected String mDeptId = "";
    //组织架构列表
    public List<MultiItemEntity> mBranchCompNodes = new ArrayList<>();
    /**
     * Holds whatever getCurrentListByOrgId or getCurrentListByKeyWord returned. Those lists
     * contain the tree entries themselves, so flags changed on a row change mBranchCompNodes as
     * well.
     */
    private ChooseContactOrganAdapter mAdapter;

    //滚动标题
    private LinearLayout mParentLayoutLl;
    /**
     * Holds the breadcrumb strip; it is hidden when there is nothing to show or a search has no
     * hits.
     */
    private LinearLayout mHorizontalLl;
    private RecyclerView mHorizontalRv;
    /**
     * Tapping this goes back to the root level. Its right-arrow drawable is shown only while the
     * breadcrumb has entries.
     */
    private TextView mRootNodeTv;
    private HorizontalRvAdapter mHorizontalRvAdapter;
    //滚动标题数据
    public List<ChooseContactOrganAdapter.ContactComp> mHorizontalData = new ArrayList<>();
    //设置搜标题设置的关键字
    private String keyword = "";
    //当前组织
    private String nodeId;
    //当前组织类型
    private int nodeType;

    /**
     * The bundle keys read by getBundleData are the ones callers must set here.
     */
    public static ChooseContOrganFragment newInstance(Bundle bundle) {
        ChooseContOrganFragment chooseContOrganFragment = new ChooseContOrganFragment();
        chooseContOrganFragment.setArguments(bundle);
        return chooseContOrganFragment;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getBundleData has to run before initViews, because the adapter is built with
        // mIsSingleChioce and isNeedSign, which come from the arguments.
        View containerView = inflater.inflate(R.layout.fragment_choose_contact_organize, container, false);
        //获取传递数据
        getBundleData();
        bindViews(containerView);
        initViews();

        return containerView;
    }

    /**
     * Without arguments every field keeps its default. The selected list arrives as
     * ChooseContactAdapter entries and is converted to this fragment's ContactInfo type.
     */
    private void getBundleData() {
        Bundle bd = getArguments();
        if (bd != null) {
            createUserList = bd.getParcelableArrayList("create_user_list");
            ArrayList<ChooseContactAdapter.ContactInfo> selectedUserListTemp = bd.getParcelableArrayList("select_user_list");
            selectedUserList = converSelectedUserList(selectedUserListTemp);
            filterUserList = bd.getParcelableArrayList("filter_user_list");
            signUserList = bd.getStringArrayList("sign_user_list");
            isNeedSign = bd.getBoolean("need_sign");
            mIsSingleChioce = bd.getBoolean("is_single_chioce");
            mDeptId = bd.getString("dept_id");
            nodeId = bd.getString("node_id");
            nodeType = bd.getInt("node_type");
        }
    }


    /**
     * Only realName, userName and avatarUuid are copied; check, sign, selectable and parentId keep
     * their defaults. A null or empty input gives a new empty list.
     */
    private ArrayList<ChooseContactOrganAdapter.ContactInfo> converSelectedUserList(ArrayList<ChooseContactAdapter.ContactInfo> infos) {
        ArrayList<ChooseContactOrganAdapter.ContactInfo> infoTemp = new ArrayList<>();
        if (infos == null || infos.isEmpty())
            return infoTemp;
        for (ChooseContactAdapter.ContactInfo info : infos) {
            ChooseContactOrganAdapter.ContactInfo organInfo = new ChooseContactOrganAdapter.ContactInfo();
            organInfo.realName = info.realName;
            organInfo.userName = info.userName;
            organInfo.avatarUuid = info.avatarUuid;
            infoTemp.add(organInfo);
        }
        return infoTemp;
    }


    private void bindViews(View view) {
        refreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.mrl_choose_contact_organ);
        contentRv = (RecyclerView) view.findViewById(R.id.rv_choose_contact_organ);
        mParentLayoutLl = view.findViewById(R.id.ll_parent_layout);
        //滚动标题
        mHorizontalLl = view.findViewById(R.id.ll_horizontal);
        mHorizontalRv = view.findViewById(R.id.rv_horizontal);
        mRootNodeTv = view.findViewById(R.id.iv_root_node);
    }


    /**
     * Wires the breadcrumb, the root tap, touch sharing between the two lists, pull-to-refresh,
     * and the item and group callbacks. The main list starts empty until the first load event
     * arrives.
     */
    private void initViews() {
        //滚动标题
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHorizontalRv.setLayoutManager(linearLayoutManager);
        mHorizontalRvAdapter = new HorizontalRvAdapter(mHorizontalData, getContext());
        mHorizontalRv.setAdapter(mHorizontalRvAdapter);
        mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.root_node, 0, 0, 0);//传入的常数是由R文件自动产生
        mHorizontalRvAdapter.setOnItemClickListener(new HorizontalRvAdapter.OnItemClickListener() {

            @Override
            @SuppressLint("ResourceType")
            public void onClick(ChooseContactOrganAdapter.ContactComp comp) {
                // Cuts the breadcrumb back to the tapped department. Example: with [A, B, C] and a
                // tap on B, index is 1 and count is 3, so only position 2 is removed, leaving [A,
                // B]. Removal runs from the end so the indices still to be removed don't shift.
                int index = mHorizontalData.indexOf(comp);
                int count = mHorizontalData.size();
                for (int i = count - 1; i > index; i--) {
                    mHorizontalData.remove(i);
                }
                //滑动到指定位置
                mHorizontalRv.scrollToPosition(mHorizontalData.size() - 1);
                mHorizontalRvAdapter.notifyDataSetChanged();
                // A non-root id also turns pull-to-refresh off, so reloading is only possible at
                // the root level.
                mAdapter.setNewData(getCurrentListByOrgId(mBranchCompNodes, comp.orgId));
                mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.root_node, 0, R.drawable.arrow_right_nor_output, 0);
            }
        });
        mRootNodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is dropped because the breadcrumb is cleared below. An active keyword
                // is re-applied, so the root tap returns to the search result rather than the
                // plain root level.
                mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.root_node, 0, 0, 0);
                //设置RefreshLayout可以刷新
                refreshLayout.setEnabled(true);
                if (TextUtils.isEmpty(keyword)) {
                    mAdapter.setNewData(getCurrentListByOrgId(mBranchCompNodes, "-1"));
                } else {
                    mAdapter.setNewData(getCurrentListByKeyWord(mBranchCompNodes, keyword));
                }
                mHorizontalData.clear();
                mHorizontalRvAdapter.notifyDataSetChanged();
            }
        });
        mHorizontalRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While a finger is down on the horizontal strip, the vertical list is asked not
                // to intercept, so a sideways drag is not taken over. ACTION_UP releases it.
                // Returning false lets the strip still handle the event itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    contentRv.requestDisallowInterceptTouchEvent(false);
                } else
                    contentRv.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(
                    MaterialRefreshLayout materialRefreshLayout) {

                // The request always carries mDeptId. nodeId and nodeType are added only when
                // nodeType is 3. The job's answer comes back through onEventMainThread.
                GetContactsOrganEvent.RequestParam param = new GetContactsOrganEvent.RequestParam();
                param.deptId = mDeptId;
                if (nodeType == 3) {
                    param.nodeId = nodeId;
                    param.nodeType = nodeType;
                }
                startJob(new GetContactOrganJob(param));
            }
        });
        contentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化
        mAdapter = new ChooseContactOrganAdapter(null, mIsSingleChioce, isNeedSign);
        contentRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Type 0 is a department and type 1 is a person. Other types are ignored.
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                switch (entity.getItemType()) {
                    case 0:

                        ChooseContactOrganAdapter.ContactComp contactComp = (ChooseContactOrganAdapter.ContactComp) entity;
                        // A department with no child departments and no people does nothing when
                        // tapped: the list stays and no breadcrumb entry is added.
                        if (!isHasChild(contactComp)) {
                            return;
                        }
                        adapter.setNewData(getCurrentListByOrgId(mBranchCompNodes, contactComp.orgId));

                        // The contains check keeps the breadcrumb from listing the same department
                        // twice.
                        if (!mHorizontalData.contains(contactComp)) {
                            //添加数据
                            mHorizontalData.add(contactComp);
                            mHorizontalRvAdapter.notifyDataSetChanged();
                            //滑动到指定位置
                            mHorizontalRv.scrollToPosition(mHorizontalData.size() - 1);
                            mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.root_node, 0, R.drawable.arrow_right_nor_output, 0);
                        }
                        break;
                    case 1:
                        ChooseContactOrganAdapter.ContactInfo info = (ChooseContactOrganAdapter.ContactInfo) entity;
                        // The new state is the inverse of the current flag. It is applied here
                        // first and then mirrored to the activity's role fragment.
                        boolean checkStatus = !info.check;
                        onContactInfoClick(info, checkStatus);
                        if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                            ((BaseChooseContactActivity) getActivity()).getFragmentRole().setContactClick(info, checkStatus);
                        }

                        break;
                    default:
                        break;
                }

            }
        });
        mAdapter.setOnClickListener(new ChooseContactOrganAdapter.onClickListener() {

            @Override
            public void onGroupCheck(ChooseContactOrganAdapter.ContactComp contactComp) {

                // Children are set before the node's own state. setNodeAndParentCheck marks a node
                // checked only when all its direct children are checked, so it must see the
                // updated children.
                boolean status = !contactComp.check;
                //设置子节点选中
                setChildrenCheck(contactComp, status);
                //设置上下节点选中
                setNodeAndParentCheck(contactComp, status);

                // Lets the activity refresh its selected-people bar after the whole subtree has
                // changed.
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
                }
                //通知adapter
                mAdapter.notifyDataSetChanged();


            }

            @Override
            public void onSignChecked(ChooseContactOrganAdapter.ContactInfo info, View view) {

                // Returns only for a person who is unchecked and selectable. The sign toggle
                // therefore works for checked people and for people who cannot be deselected, such
                // as those from createUserList.
                if (!info.check && info.isSelectable)
                    return;
                TextView signTv = (TextView) view;
                boolean signStatus = !info.isNeedSign;
                // Flips the flag and keeps signUserList free of duplicates: the name is added only
                // if absent and removed only if present.
                info.isNeedSign = signStatus;
                //设置签收需要人员
                if (signStatus) {
                    if (!signUserList.contains(info.userName)) {
                        signUserList.add(info.userName);
                    }

                } else {
                    if (signUserList.contains(info.userName)) {
                        signUserList.remove(info.userName);
                    }
                }
                //设置其余相同人的签收
                setOtherSameContactInfoSign(info, signStatus);

                //通知adapter
                mAdapter.notifyDataSetChanged();
                //设置右边选中项签收/无需签收
                ((BaseChooseContactActivity) getActivity()).getFragmentRole().setContactSign(info, signStatus);

            }
        });

    }

    public void onEventMainThread(GetContactsOrganEvent.Result result) {

        // The refresh indicator is stopped first, so it ends in every branch below. The branches
        // are: success with data rebuilds the tree; success without data shows an empty hint; a
        // failure already handled elsewhere does nothing; errCode 1032 clears the list; any other
        // failure shows a retry hint or a toast.
        refreshLayout.finishRefresh();
        //判断业务是否成功
        if (result.isSucc) {
            // A successful answer without any organisation data empties the list and hides the
            // breadcrumb, and the empty hint shows the server's message.
            if (result.orgUsers == null || result.orgUsers.isEmpty()) {
                //无数据
                mHorizontalLl.setVisibility(View.GONE);
                mAdapter.setNewData(null);
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    mAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, result.getErrMsg(), null);
                }
                return;
            } else {
                //有数据
                mHorizontalLl.setVisibility(View.VISIBLE);
            }
            // Rebuilding the tree clears the breadcrumb, so setSearchKeyWord is then called to
            // show either the root level or the last search against the new data.
            handleData(result.orgUsers);
            //刷新显示之前的搜索内容
            setSearchKeyWord(keyword);
            //更新已选人员布局
            if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                ((BaseChooseContactActivity) getActivity()).setSelectedLlytVisibility(View.VISIBLE);

            }
            // In single-choice mode the selected bar is hidden again right after being made
            // visible, so it never shows there.
            if (mIsSingleChioce) {
                //单选隐藏
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    ((BaseChooseContactActivity) getActivity()).setSelectedLlytVisibility(View.GONE);
                }
            }

            return;
        } else {
            //业务异常已经被处理了
            if (result.isExceptionHandled)
                return;
            //业务异常码
            if (result.errCode == 1032) {
                // For this code the list is cleared, the data-empty hint is shown and the selected
                // bar is hidden.
                mAdapter.setNewData(null);
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    mHorizontalLl.setVisibility(View.GONE);
                    mAdapter.setErrorMsg(getActivity(), R.drawable.hint_data_empty, result.getErrMsg(), null);
                    ((BaseChooseContactActivity) getActivity()).setSelectedLlytVisibility(View.GONE);
                }
            } else {
                // If rows are already on screen they are kept and only a toast is shown. Otherwise
                // a retry hint is shown, and its retry calls autoRefresh, which runs the same
                // refresh listener as a pull.
                if (mAdapter.getData().isEmpty()) {
                    if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                        mHorizontalLl.setVisibility(View.GONE);
                        mAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                //重新加载
                                refreshLayout.autoRefresh();
                            }
                        });
                    }
                } else {
                    showToast(result.getErrMsg());
                }
            }

        }

    }

    /**
     * Makes a detached copy for selectedUserList; parentId is not copied, so stored selections
     * carry no department. Each call creates a new object, so the contains and remove calls that
     * use these copies depend on ContactInfo's equals.
     */
    private ChooseContactOrganAdapter.ContactInfo converContactInfo(ChooseContactOrganAdapter.ContactInfo info) {
        ChooseContactOrganAdapter.ContactInfo infoTemp = new ChooseContactOrganAdapter.ContactInfo();
        infoTemp.isNeedSign = info.isNeedSign;
        infoTemp.isSelectable = info.isSelectable;
        infoTemp.check = info.check;
        infoTemp.realName = info.realName;
        infoTemp.userName = info.userName;
        infoTemp.avatarUuid = info.avatarUuid;
        return infoTemp;
    }

    /**
     * In single-choice mode the selection is replaced by this one person and handed to the
     * activity as Contacts. Flags and the tree are not touched there. In multi-choice mode the
     * flag, the selected list and the sign list are updated, followed by the parent state and the
     * person's other department entries. This method never calls the role fragment's
     * setContactClick, so calls coming from there do not loop back.
     */
    private void onContactInfoClick(ChooseContactOrganAdapter.ContactInfo info, boolean status) {
        if (info == null)
            return;
        if (mIsSingleChioce) {
            //单选
            selectedUserList.clear();
            selectedUserList.add(converContactInfo(info));
            if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                ((BaseChooseContactActivity) getActivity()).singleChooseClickItem(getContact(selectedUserList));
            }
            return;
        } else {
            info.check = status;
            if (status) {
                // The copy is added only when no equal entry exists, so one person is stored once
                // even when listed under several departments.
                if (!selectedUserList.contains(converContactInfo(info))) {
                    selectedUserList.add(converContactInfo(info));
                    if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                        ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
                    }
                }
            } else {
                //判断是否选中需要签收
                if (isNeedSign) {
                    if (signUserList.contains(info.userName)) {
                        signUserList.remove(info.userName);
                    }
                }
                //设置无需签收
                info.isNeedSign = false;
                //修改已选项
                selectedUserList.remove(converContactInfo(info));
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    ((BaseChooseContactActivity) getActivity()).updateSelectedLlyt();
                }
            }
            //设置父节点选中
            updateParentNodeCheck(info);
            //设置其余相同人的选中
            setOtherSameContactInfoCheck(info, info.check);
            //通知adapter
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 设置其余相同人的选中
     */
    public void setOtherSameContactInfoCheck(ChooseContactOrganAdapter.ContactInfo info, boolean status) {


        // Finds the same user, by userName, under other departments; the entry whose parentId
        // equals the given one is skipped. Example: a user under A and B checked from A sets B's
        // entry checked and re-evaluates B through updateParentNodeCheck. Unchecking also clears
        // the copies' sign flags.
        for (MultiItemEntity entityTemp : mBranchCompNodes) {
            if (entityTemp.getItemType() != 1)
                continue;
            ChooseContactOrganAdapter.ContactInfo contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) entityTemp;
            if (info.userName.equals(contactInfoTemp.userName)) {
                if (!info.parentId.equals(contactInfoTemp.parentId)) {
                    contactInfoTemp.check = status;
                    if (!status) {
                        contactInfoTemp.isNeedSign = false;
                    }
                    //设置父节点选中
                    updateParentNodeCheck(contactInfoTemp);
                }
            }
        }
    }

    /**
     * 设置其余相同人的签收
     */
    public void setOtherSameContactInfoSign(ChooseContactOrganAdapter.ContactInfo info, boolean status) {
        // Same matching as setOtherSameContactInfoCheck, but it sets isNeedSign on the copies and
        // keeps signUserList in step, without duplicates.
        for (MultiItemEntity entityTemp : mBranchCompNodes) {
            if (entityTemp.getItemType() != 1)
                continue;
            ChooseContactOrganAdapter.ContactInfo contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) entityTemp;
            if (info.userName.equals(contactInfoTemp.userName)) {
                if (!info.parentId.equals(contactInfoTemp.parentId)) {
                    contactInfoTemp.isNeedSign = status;
                    if (status) {
                        if (!signUserList.contains(contactInfoTemp.userName)) {
                            signUserList.add(contactInfoTemp.userName);
                        }
                    } else {
                        if (signUserList.contains(contactInfoTemp.userName)) {
                            signUserList.remove(contactInfoTemp.userName);
                        }
                    }

                }
            }
        }
    }

    /**
     * Applies a sign change made outside this fragment. Only the first tree entry with that
     * userName is handled directly, then the loop breaks; the other entries follow through
     * setOtherSameContactInfoSign. If no entry matches, nothing changes and the adapter is not
     * refreshed.
     */
    public void setContactSign(ChooseContactAdapter.ContactInfo contactInfo, boolean status) {
        ChooseContactOrganAdapter.ContactInfo contactInfoTemp;
        for (MultiItemEntity entityTemp : mBranchCompNodes) {
            if (entityTemp.getItemType() != 1)
                continue;
            contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) entityTemp;
            if (contactInfo.userName.equals(contactInfoTemp.userName)) {
                contactInfoTemp.isNeedSign = status;
                if (status) {
                    if (!signUserList.contains(contactInfoTemp.userName)) {
                        signUserList.add(contactInfoTemp.userName);
                    }
                } else {
                    if (signUserList.contains(contactInfoTemp.userName)) {
                        signUserList.remove(contactInfoTemp.userName);
                    }
                }
                setOtherSameContactInfoSign(contactInfoTemp, status);
                //通知adapter
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Applies a check change made outside this fragment. The first tree entry with that userName
     * is used. When none exists, a detached entry is built from the given fields so that the
     * selected list can still be updated through onContactInfoClick.
     */
    public void setContactClick(ChooseContactAdapter.ContactInfo contactInfo, boolean status) {
        ChooseContactOrganAdapter.ContactInfo contactInfoOrgan = null;
        ChooseContactOrganAdapter.ContactInfo contactInfoTemp;
        for (MultiItemEntity entityTemp : mBranchCompNodes) {
            if (entityTemp.getItemType() != 1)
                continue;
            contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) entityTemp;
            if (contactInfo.userName.equals(contactInfoTemp.userName)) {
                contactInfoOrgan = contactInfoTemp;
                break;
            }
        }
        if (contactInfoOrgan == null) {
            contactInfoOrgan = new ChooseContactOrganAdapter.ContactInfo();
            contactInfoOrgan.isNeedSign = contactInfo.isNeedSign;
            contactInfoOrgan.userName = contactInfo.userName;
            contactInfoOrgan.realName = contactInfo.realName;
            contactInfoOrgan.avatarUuid = contactInfo.avatarUuid;
            contactInfoOrgan.check = contactInfo.check;
            contactInfoOrgan.isSelectable = contactInfo.isSelectable;
        }
        onContactInfoClick(contactInfoOrgan, status);
    }

    /**
     * 更新父节点选中状态
     */
    private void updateParentNodeCheck(ChooseContactOrganAdapter.ContactInfo info) {

        // Looks up the department whose orgId equals the person's parentId. If none is found,
        // compParent stays null, and setNodeAndParentCheck returns at once for null.
        ChooseContactOrganAdapter.ContactComp compParent = null;
        for (MultiItemEntity entityTemp : mBranchCompNodes) {
            if (entityTemp.getItemType() != 0)
                continue;
            ChooseContactOrganAdapter.ContactComp comp = (ChooseContactOrganAdapter.ContactComp) entityTemp;
            if (comp.orgId.equals(info.parentId)) {
                compParent = comp;
                break;
            }
        }

        // Passes the person's current check flag, so callers must set that flag before calling
        // here.
        setNodeAndParentCheck(compParent, info.check);
    }


    /**
     * 设置子节点选中(递归)
     */
    private void setChildrenCheck(ChooseContactOrganAdapter.ContactComp comp, boolean status) {
        // Null and the comp of type -1, the one treated as the root, are skipped, so the root
        // level is never changed in bulk. Each pass scans the whole flat list for direct children
        // and recurses into child departments.
        if (comp == null || comp.type == -1)
            return;
        for (MultiItemEntity entityTemp : mBranchCompNodes) {
            if (entityTemp.getItemType() == 0) {
                ChooseContactOrganAdapter.ContactComp compTemp = (ChooseContactOrganAdapter.ContactComp) entityTemp;
                if (compTemp.parentId.equals(comp.orgId)) {
                    compTemp.check = status;
                    //递归
                    setChildrenCheck(compTemp, status);
                }
            } else if (entityTemp.getItemType() == 1) {
                ChooseContactOrganAdapter.ContactInfo contactInfo = (ChooseContactOrganAdapter.ContactInfo) entityTemp;
                //判断是否不可选
                if (!contactInfo.isSelectable && contactInfo.parentId.equals(comp.orgId)) {
                    //取消选中时清除签收
                    if (!status) {
                        if (isNeedSign) {
                            if (signUserList.contains(contactInfo.userName)) {
                                signUserList.remove(contactInfo.userName);
                            }
                        }
                        contactInfo.isNeedSign = false;
                    }
                    continue;
                }
                if (contactInfo.parentId.equals(comp.orgId)) {

                    // Each person is mirrored to the role fragment one by one, as a single tap
                    // would be.
                    if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                        //设置右边选中项
                        ((BaseChooseContactActivity) getActivity()).getFragmentRole().setContactClick(contactInfo, status);
                    }
                    contactInfo.check = status;
                    //设置其余相同人的选中
                    setOtherSameContactInfoCheck(contactInfo, status);

                    if (status) {
                        //加入已选人员
                        if (!selectedUserList.contains(converContactInfo(contactInfo))) {
                            selectedUserList.add(converContactInfo(contactInfo));
                        }
                    } else {
                        //判断是否选中需要签收
                        if (isNeedSign) {
                            if (signUserList.contains(contactInfo.userName)) {
                                signUserList.remove(contactInfo.userName);
                            }
                        }
                        //设置无需签收
                        contactInfo.isNeedSign = false;
                        //移出已选人员
                        selectedUserList.remove(converContactInfo(contactInfo));
                    }
                }

            }
        }
    }

    /**
     * 设置节点选中和父亲节点状态
     */
    private void setNodeAndParentCheck(ChooseContactOrganAdapter.ContactComp comp, boolean status) {

        // The root (type -1) and null are never changed, so the walk up stops below the root.
        // Checking marks a department only when all its direct child departments and people are
        // checked, including people who cannot be deselected. Unchecking clears the department and
        // every ancestor unconditionally.
        if (comp == null || comp.type == -1)
            return;
        if (status) {
            // Example: department D with p1 checked and p2 unchecked gives false, so D and its
            // ancestors stay as they are. Once p2 is checked as well, D is checked and its parent
            // is tested the same way.
            boolean checkedAll = true;
            for (MultiItemEntity entityTemp : mBranchCompNodes) {
                if (entityTemp.getItemType() == 0) {
                    ChooseContactOrganAdapter.ContactComp compTemp = (ChooseContactOrganAdapter.ContactComp) entityTemp;
                    if (compTemp.parentId.equals(comp.orgId) && !compTemp.check) {
                        checkedAll = false;
                        break;
                    }
                } else if (entityTemp.getItemType() == 1) {
                    ChooseContactOrganAdapter.ContactInfo contactInfo = (ChooseContactOrganAdapter.ContactInfo) entityTemp;
                    if (contactInfo.parentId.equals(comp.orgId) && !contactInfo.check) {
                        checkedAll = false;
                        break;
                    }
                }
            }
            //判断设置节点选中状态
            if (checkedAll) {
                comp.check = true;

                //设置父节点的状态(递归上层)
                for (MultiItemEntity entityTemp : mBranchCompNodes) {
                    if (entityTemp.getItemType() == 0) {
                        ChooseContactOrganAdapter.ContactComp compTemp = (ChooseContactOrganAdapter.ContactComp) entityTemp;
                        if (compTemp.orgId.equals(comp.parentId)) {
                            setNodeAndParentCheck(compTemp, status);
                            break;
                        }
                    }
                }
            }
        } else {
            // An unchecked child means the parent can't be fully checked, so the walk goes up
            // through every ancestor without testing siblings.
            if (comp.check) {
                comp.check = false;
            }
            //取消父节点的状态
            for (MultiItemEntity entityTemp : mBranchCompNodes) {
                if (entityTemp.getItemType() == 0) {
                    ChooseContactOrganAdapter.ContactComp compTemp = (ChooseContactOrganAdapter.ContactComp) entityTemp;
                    if (compTemp.orgId.equals(comp.parentId)) {
                        setNodeAndParentCheck(compTemp, status);
                        break;
                    }
                }
            }

        }
    }

    /**
     * 判断是否有下级
     */
    private boolean isHasChild(ChooseContactOrganAdapter.ContactComp contactComp) {
        // The loop never breaks, so the result comes after a full scan. It is true when at least
        // one department or person names this orgId as parentId.
        boolean isHasChild = false;
        for (MultiItemEntity multiItemEntity : mBranchCompNodes) {

            if (multiItemEntity.getItemType() == 0) {
                ChooseContactOrganAdapter.ContactComp contactCompTemp = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                // A department whose parentId equals its own orgId is skipped, so it is not
                // counted as its own child.
                if (contactCompTemp.parentId.equals(contactCompTemp.orgId))
                    continue;
                if (contactCompTemp.parentId.equals(contactComp.orgId)) {
                    isHasChild = true;
                }
            } else if (multiItemEntity.getItemType() == 1) {
                ChooseContactOrganAdapter.ContactInfo contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) multiItemEntity;
                if (contactInfoTemp.parentId.equals(contactComp.orgId)) {
                    isHasChild = true;
                }
            }

        }
        return isHasChild;
    }

    /**
     * Filtered people are removed from the response lists in place, before the tree is built. The
     * i-- after a removal makes the loop look at the element that moved into slot i. Example:
     * users [a, b, c] with b filtered: at i = 1, b is removed, i goes back to 0 and then to 1, so
     * c is still checked.
     */
    private void handleData(List<GetContactsOrganEvent.ResponseData> datas) {

        for (GetContactsOrganEvent.ResponseData data : datas) {
            //过滤人员
            for (int i = 0; i < data.users.size(); i++) {
                GetContactsOrganEvent.Contact contactTemp = data.users.get(i);
                ContactResponseResult.Contact contact = new ContactResponseResult.Contact(contactTemp.portraitUuid, contactTemp.userName, contactTemp.realName);
                if (filterUserList.contains(contact)) {
                    data.users.remove(i);
                    i--;
                }
            }
        }
        // converData reads the already-filtered lists, so filtered people never enter
        // mBranchCompNodes.
        converData(datas);
    }

    private void converData(List<GetContactsOrganEvent.ResponseData> datas) {
        // The old tree and breadcrumb are cleared before the empty check, so an empty answer
        // leaves an empty tree.
        mBranchCompNodes.clear();
        mHorizontalData.clear();
        mHorizontalRvAdapter.notifyDataSetChanged();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        ArrayList<ChooseContactOrganAdapter.ContactInfo> needSelectedUserList = new ArrayList<>();
        ChooseContactOrganAdapter.ContactInfo contactInfo;
        ChooseContactOrganAdapter.ContactInfo contactInfoTemp;
        ChooseContactOrganAdapter.ContactComp compInfo;
        // Each response node adds its department entry followed by its people, so the flat list
        // keeps the response order with each department just before its members.
        for (GetContactsOrganEvent.ResponseData node : datas) {
            compInfo = new ChooseContactOrganAdapter.ContactComp();
            compInfo.orgName = node.name;
            compInfo.type = node.type;
            compInfo.orgId = node.id;
            compInfo.parentId = node.parentId;
            mBranchCompNodes.add(compInfo);

            if (!node.users.isEmpty()) {

                for (int i = 0; i < node.users.size(); i++) {

                    GetContactsOrganEvent.Contact contact = node.users.get(i);
                    contactInfo = new ChooseContactOrganAdapter.ContactInfo();
                    contactInfo.avatarUuid = contact.portraitUuid;
                    contactInfo.realName = contact.realName;
                    contactInfo.userName = contact.userName;
                    contactInfo.parentId = compInfo.orgId;

                    // The new entry already has its parentId, while stored selections do not, so
                    // this match depends on how ContactInfo's equals treats parentId.
                    if (selectedUserList.contains(contactInfo)) {
                        //添加需要选中的列表
                        needSelectedUserList.add(contactInfo);
                        contactInfo.check = true;

                        ContactResponseResult.Contact contactTemp = new ContactResponseResult.Contact(contact.portraitUuid, contact.userName, contact.realName);
                        //判断是否是创建人或者上一级通知人
                        if (createUserList.contains(contactTemp)) {
                            contactInfo.isSelectable = false;
                            // indexOf finds the stored selection equal to this entry. That stored
                            // copy is marked not selectable as well, so the flag holds outside the
                            // tree too.
                            contactInfoTemp = selectedUserList.get(selectedUserList.indexOf(contactInfo));
                            contactInfoTemp.isSelectable = false;
                        }
                        //判断是否需要签
                        if (isNeedSign) {
                            if (signUserList.contains(contact.userName)) {
                                contactInfo.isNeedSign = true;
                            }
                        }
                    }
                    mBranchCompNodes.add(contactInfo);
                }
            }
        }
        //设置父节点状态
        if (!needSelectedUserList.isEmpty()) {
            for (ChooseContactOrganAdapter.ContactInfo info : needSelectedUserList) {
                updateParentNodeCheck(info);
            }
        }
        //设置子节点数量
        for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
            if (multiItemEntity.getItemType() == 0) {
                compInfo = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                compInfo.childrenCount = getCompCount(compInfo);
            }
        }


    }

    /**
     * Counts direct children only. Example: a department with two sub-departments and three people
     * gives 5. A department whose parentId is its own orgId counts itself.
     */
    private int getCompCount(ChooseContactOrganAdapter.ContactComp compInfo) {
        int count = 0;
        for (MultiItemEntity multiItemEntity : mBranchCompNodes) {

            if (multiItemEntity.getItemType() == 0) {
                ChooseContactOrganAdapter.ContactComp compInfoTemp = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                if (compInfo.orgId.equals(compInfoTemp.parentId)) {
                    count++;
                }
            } else if (multiItemEntity.getItemType() == 1) {
                ChooseContactOrganAdapter.ContactInfo contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) multiItemEntity;
                if (compInfo.orgId.equals(contactInfoTemp.parentId)) {
                    count++;
                }
            }
        }
        return count;
    }

    private List<MultiItemEntity> getCurrentListByOrgId(List<MultiItemEntity> sumData, String orgId) {
        List<MultiItemEntity> tempData = new ArrayList<>();
        // "-1" selects the root level. The first department of type -1 is the root, and its direct
        // children are listed, leaving out the root itself when it names itself as parent. If no
        // such department exists, the result is empty. Pull-to-refresh is enabled here and
        // disabled for any deeper id.
        if (orgId.equals("-1")) {
            refreshLayout.setEnabled(true);
            ChooseContactOrganAdapter.ContactComp rootContactComp = null;
            for (MultiItemEntity multiItemEntity : sumData) {
                if (multiItemEntity.getItemType() != 0)
                    continue;
                ChooseContactOrganAdapter.ContactComp contactComp = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                if (contactComp.type == -1) {
                    rootContactComp = contactComp;
                    break;
                }
            }
            if (rootContactComp != null) {
                for (MultiItemEntity multiItemEntity : sumData) {
                    if (multiItemEntity.getItemType() == 0) {
                        ChooseContactOrganAdapter.ContactComp contactComp = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                        if (contactComp.parentId.equals(rootContactComp.orgId)) {
                            if (!contactComp.orgId.equals(rootContactComp.orgId))
                                tempData.add(multiItemEntity);
                        }
                    } else if (multiItemEntity.getItemType() == 1) {
                        ChooseContactOrganAdapter.ContactInfo contactInfo = (ChooseContactOrganAdapter.ContactInfo) multiItemEntity;
                        if (contactInfo.parentId.equals(rootContactComp.orgId)) {
                            tempData.add(multiItemEntity);
                        }
                    }
                }
            }
        } else {
            refreshLayout.setEnabled(false);
            for (MultiItemEntity multiItemEntity : sumData) {
                if (multiItemEntity.getItemType() == 0) {
                    ChooseContactOrganAdapter.ContactComp contactComp = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                    if (contactComp.parentId.equals(orgId)) {
                        tempData.add(multiItemEntity);
                    }
                } else if (multiItemEntity.getItemType() == 1) {
                    ChooseContactOrganAdapter.ContactInfo contactInfo = (ChooseContactOrganAdapter.ContactInfo) multiItemEntity;
                    if (contactInfo.parentId.equals(orgId)) {
                        tempData.add(multiItemEntity);
                    }
                }
            }
        }
        //人员放在组织组后面
        Collections.sort(tempData, new Comparator<MultiItemEntity>() {
            @Override
            public int compare(MultiItemEntity multiItemEntity, MultiItemEntity t1) {
                return multiItemEntity.getItemType() - t1.getItemType();
            }
        });
        return tempData;
    }

    /**
     * A case-insensitive substring match on department names, leaving out the root, and on
     * people's userName or realName. Hits from every depth form one flat list. A person listed
     * under several departments appears once, as the first match found.
     */
    private List<MultiItemEntity> getCurrentListByKeyWord(List<MultiItemEntity> sumData, String keyword) {
        List<MultiItemEntity> tempData = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : sumData) {
            if (multiItemEntity.getItemType() == 0) {
                ChooseContactOrganAdapter.ContactComp contactComp = (ChooseContactOrganAdapter.ContactComp) multiItemEntity;
                if (contactComp.type == -1)
                    continue;
                if (contactComp.orgName.toLowerCase().contains(keyword.toLowerCase())) {
                    tempData.add(contactComp);
                }
            } else if (multiItemEntity.getItemType() == 1) {
                ChooseContactOrganAdapter.ContactInfo contactInfo = (ChooseContactOrganAdapter.ContactInfo) multiItemEntity;
                if (contactInfo.userName.toLowerCase().contains(keyword.toLowerCase())
                        || contactInfo.realName.toLowerCase().contains(keyword.toLowerCase())) {
                    boolean isHasSame = false;
                    ChooseContactOrganAdapter.ContactInfo contactInfoTe;
                    for (MultiItemEntity multiItem : tempData) {
                        if (multiItem.getItemType() != 1)
                            continue;
                        contactInfoTe = (ChooseContactOrganAdapter.ContactInfo) multiItem;
                        if (contactInfoTe.userName.equals(contactInfo.userName)) {
                            isHasSame = true;
                            break;
                        }
                    }
                    if (!isHasSame) {
                        tempData.add(contactInfo);
                    }


                }
            }
        }

        //人员放在组织组后面
        Collections.sort(tempData, new Comparator<MultiItemEntity>() {
            @Override
            public int compare(MultiItemEntity multiItemEntity, MultiItemEntity t1) {
                return multiItemEntity.getItemType() - t1.getItemType();
            }
        });
        return tempData;
    }


    /**
     * Builds one Contact per entry from avatarUuid, userName and realName, in list order, for the
     * activity's single-choice callback.
     */
    private ArrayList<ContactResponseResult.Contact> getContact(ArrayList<ChooseContactOrganAdapter.ContactInfo> contactInfos) {
        ArrayList<ContactResponseResult.Contact> selectedContact = new ArrayList<>();
        for (ChooseContactOrganAdapter.ContactInfo contactInfo : contactInfos) {
            if (!selectedContact.contains(contactInfo)) {
                //添加数据
                ContactResponseResult.Contact contact = new ContactResponseResult.Contact(contactInfo.avatarUuid, contactInfo.userName, contactInfo.realName);
                selectedContact.add(contact);
            }
        }
        return selectedContact;
    }

    @Override
    public void initData() {
        // The first load goes through the same refresh listener as a manual pull, so both use one
        // request path and end in onEventMainThread.
        refreshLayout.autoRefresh();
    }

    /**
     * 设置搜索的关键字
     */
    public void setSearchKeyWord(String keyword) {
        mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.root_node, 0, 0, 0);
        refreshLayout.setEnabled(true);
        mHorizontalData.clear();
        mHorizontalRvAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(keyword)) {
            mHorizontalLl.setVisibility(View.VISIBLE);
            this.keyword = keyword;
            mAdapter.setKeyword(keyword);
            mAdapter.setNewData(getCurrentListByOrgId(mBranchCompNodes, "-1"));
        } else {
            this.keyword = keyword;
            mAdapter.setKeyword(keyword);
            List<MultiItemEntity> result = getCurrentListByKeyWord(mBranchCompNodes, keyword);
            if (result.isEmpty()) {
                mAdapter.setNewData(null);
                mHorizontalLl.setVisibility(View.GONE);
                if (getActivity() != null && getActivity() instanceof BaseChooseContactActivity) {
                    mAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到相关人员", null);
                }
            } else {
                mHorizontalLl.setVisibility(View.VISIBLE);
                mAdapter.setNewData(result);
            }

        }


    }

    /**
     * Unlike the tap path, the signUserList entry is removed whether or not sign mode is on, and
     * the activity's selected bar is not asked to update.
     */
    public void cancleChecked(ChooseContactAdapter.ContactInfo info) {
        ChooseContactOrganAdapter.ContactInfo contactInfo = null;
        for (MultiItemEntity entity : mBranchCompNodes) {
            if (entity.getItemType() != 1)
                continue;
            ChooseContactOrganAdapter.ContactInfo contactInfoTemp = (ChooseContactOrganAdapter.ContactInfo) entity;
            // Matches the first tree entry by userName. The others follow through
            // setOtherSameContactInfoCheck. The entry is also dropped from selectedUserList. If
            // nothing matches, nothing changes.
            if (contactInfoTemp.userName.equals(info.userName)) {
                contactInfo = contactInfoTemp;
                break;
            }
        }
        if (contactInfo == null)
            return;
        // The flag is cleared before updateParentNodeCheck runs, because that call reads it; false
        // makes the parent and all its ancestors unchecked.
        contactInfo.check = false;
        selectedUserList.remove(converContactInfo(contactInfo));
        if (signUserList.contains(contactInfo.userName)) {
            signUserList.remove(contactInfo.userName);
        }
        contactInfo.isNeedSign = false;
        //设置其余相同人的选中
        setOtherSameContactInfoCheck(contactInfo, false);
        //设置父节点选中
        updateParentNodeCheck(contactInfo);
        //通知adapter
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opts this fragment into event delivery; onEventMainThread is where the load job's result is
     * received.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }
}

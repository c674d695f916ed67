/*
 * Lets the user pick a node under one project node, either by drilling down a tree or by keyword
 * search, and then acts on the picked node. bindView reads the launch extras, and initView wires
 * the views and ends with initData, which looks up rootOrg and starts a refresh. The refresh runs
 * one of two jobs, whose results arrive in the onEventMainThread handlers and lead to doSearch,
 * which fills the list from rootOrg and its children. The node list and a horizontal breadcrumb
 * path change together: drilling into a node appends it to the path, and tapping a path entry
 * trims the path back to that entry.
 */
package com.selroria.mylubancommon.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.business.project.ProjectPageParam;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.cache.DeptOrgCache;
import com.selroria.mylubancommon.cache.OrgCache;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.jobs.GetDeptOrgList2Job;
import com.selroria.mylubancommon.jobs.GetJiJianDeptOrgListJob;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ObjectUtil;
import com.selroria.mylubancommon.ui.view.CommonSearchLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * description:选择当前项目部门、组织、标段activity
 */
@SuppressWarnings("unchecked")
public class ChooseDeptOrgActivity extends MyLubanBaseActivity {

    private CommonSearchLayout searchLayout;

    private LinearLayout navigationLlyt;
    private TextView rootTv;
    private RecyclerView pathRv;
    private PathRecyclerAdapter pathAdapter;
    private MaterialRefreshLayout refreshLayout;
    private RecyclerView orgRv;
    private OrgRecyclerAdapter orgAdapter;

    //内部数据
    private List<OrgInfo> searchList = new ArrayList<>();
    /**
     * Handed to whichever load job runs, together with the node being loaded.
     */
    private HashMap<String, List<OrgInfo>> orgProjectMap = new HashMap<>();
    /**
     * Key used by initData to find rootOrg in the cached project info map.
     */
    private String nodeId;
    private int nodeType;
    /**
     * Set on every text change; it filters the list in doSearch and is passed with each name when
     * rows are bound.
     */
    private String keyword;
    private OrgInfo rootOrg;
    //选择的类型
    private int selectType;

    /**
     * The extra keys must match those read in bindView; a selectType of 2 later routes the picked
     * node to the upload-document page.
     */
    public static void enter(Activity activity, int selectType, String nodeId, int nodeType) {
        Intent intent = new Intent(activity, ChooseDeptOrgActivity.class);
        intent.putExtra("ChooseDeptOrgActivity.selectType", selectType);
        intent.putExtra("ChooseDeptOrgActivity.nodeId", nodeId);
        intent.putExtra("ChooseDeptOrgActivity.nodeType", nodeType);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true lets the onEventMainThread handlers below receive the job results.
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_choose_dept_org);
        searchLayout = findViewById(R.id.csl_choose_dept_org);
        navigationLlyt = findViewById(R.id.llyt_navigation);
        rootTv = findViewById(R.id.tv_root);
        pathRv = findViewById(R.id.rv_path);
        refreshLayout = findViewById(R.id.mrl_choose_dept_org);
        orgRv = findViewById(R.id.rv_choose_dept_org);
        Intent intent = getIntent();
        nodeId = intent.getStringExtra("ChooseDeptOrgActivity.nodeId");
        // Both int extras default to 0 when the caller left them out.
        nodeType = intent.getIntExtra("ChooseDeptOrgActivity.nodeType", 0);
        //选择的类型
        selectType = getIntent().getIntExtra("ChooseDeptOrgActivity.selectType", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        DeptOrgCache.INSTANCE.initDeptOrgTree();
        initTopBar();
        initSearchLayout();
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                reFreshList();
            }
        });
        pathRv.setLayoutManager(new LinearLayoutManager(ChooseDeptOrgActivity.this, LinearLayoutManager.HORIZONTAL, false));
        pathAdapter = new PathRecyclerAdapter(R.layout.item_horizontal_list, new ArrayList<OrgInfo>());
        pathRv.setAdapter(pathAdapter);
        // Tapping a path entry drops every entry after it. For example, with the path [A, B, C]
        // and A tapped, subList(1, 3) is cleared, leaving [A], and the list shows A's children.
        // Because the adapter's list is cut in place, notifyDataSetChanged is needed to redraw it.
        pathAdapter.setOnItemClickListener((adapter, view, position) -> {
            int sum = pathAdapter.getItemCount();
            if (sum > (position + 1)) {
                pathAdapter.getData().subList(position + 1, sum).clear();
            }
            pathAdapter.notifyDataSetChanged();
            orgAdapter.setNewData(((OrgInfo) adapter.getItem(position)).getChildren());
            // A path is now showing, so the root label gets a trailing arrow to separate it from
            // the path.
            rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
        });
        rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Tapping the root label goes back to the top level, because doSearch clears the path.
        rootTv.setOnClickListener(v -> doSearch());
        orgRv.setLayoutManager(new LinearLayoutManager(this));
        orgAdapter = new OrgRecyclerAdapter(R.layout.dept_org_recycle_item, new ArrayList<>());
        orgRv.setAdapter(orgAdapter);
        // Tapping the row itself, rather than its next area, ends the selection with that node.
        orgAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选择所点击的item
            OrgInfo tree = (OrgInfo) adapter.getItem(position);
            finishSelect(tree);
        });
        // Runs last because the refresh it starts leads to handlers that use orgAdapter,
        // pathAdapter and the other views set up above.
        initData();
    }

    /**
     * Called for both a pull-to-refresh and the autoRefresh in initData or in an error view's
     * retry.
     */
    private void reFreshList() {
        if (rootOrg != null) {
            // Type 2 is a 房建 project department, which uses its own job. Every other type goes
            // through the 基建 query. When rootOrg is null nothing is loaded and the refresh ends.
            if (rootOrg.getType() == 2) {
                loadFangJianChildNode(rootOrg);
            } else {
                loadJiJianDeptChildNode(rootOrg);
            }
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void initData() {
        orgProjectMap = ObjectUtil.clone(OrgCache.INSTANCE.getOrgProjectMap());
        // rootOrg is the node looked up by nodeId. While it is null, reFreshList only ends the
        // refresh and doSearch does nothing.
        OrgInfo orgInfo = (OrgInfo) OrgCache.INSTANCE.getOrgProjectInfoMap().get(nodeId);
        rootOrg = ObjectUtil.clone(orgInfo);
        // Shows the refresh spinner and fires the listener set in initView, which loads rootOrg's
        // children.
        refreshLayout.autoRefresh();
    }

    private void initTopBar() {
        TopBar topBar = (TopBar)findViewById(R.id.topbar_choose_dept_org);
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择当前项目关联节点", R.drawable.topbar_bg2);
        // The top bar's first button closes the screen.
        topBar.setOnFirstBtnClickListener(this::finish);
    }

    private void initSearchLayout() {
        searchLayout.setHint("输入关键字");
        // Each edit reruns doSearch; clearing the field brings back the list holding only the root
        // node.
        searchLayout.setTextWatcher(new CommonSearchLayout.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                doSearch();
            }
        });
    }

    /**
     * Maps a node type code to the bracketed label shown before its name. For example, type 4
     * gives 【基建标段】. Any type not listed gives an empty string, and convert then hides the label
     * and pads the name by 16dp instead.
     */
    private String getOwnTypeName(int type) {
        String name = "";
        switch (type) {
            case 2:
                name = "【房建项目部】";
                break;
            case 3:
                name = "【基建项目部】";
                break;
            case 4:
                name = "【基建标段】";
                break;
            case 9:
                name = "【工程】";
                break;
            case 7:
                name = "【房建单项工程】";
                break;
            case 8:
                name = "【房建单位工程】";
                break;
            case 6:
                name = "【房建标段】";
                break;
        }
        return name;
    }
    /**
     * Only type 9 nodes get an icon, chosen from their project type, with a null project type
     * treated as 0. Every other type gets 0, which means no drawable.
     */
    private int getOwnTypeResId(int type, Integer projType) {
        int resId = 0;
        switch (type) {
            case 9:
                resId = MylubanTool.getProjectIcon(null == projType ? 0 : projType);
                break;
        }
        return resId;
    }

    private void loadFangJianChildNode(OrgInfo item) {
        DeptOrgEntity.GetDeptOrgList2Param param = new DeptOrgEntity.GetDeptOrgList2Param(item, orgProjectMap);
        startJob(new GetDeptOrgList2Job(param));
    }

    /**
     * Result of the 房建 job. The spinner is stopped first whatever the outcome. On success, the
     * search bar and path are shown and the list is rebuilt. On a failure that was not handled
     * elsewhere, an empty list shows an error view whose retry refreshes again, while a list that
     * already has rows keeps them and only shows a toast.
     */
    public void onEventMainThread(DeptOrgEntity.GetDeptOrgListResult result) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (result.isSucc) {
            searchLayout.setVisibility(View.VISIBLE);
            navigationLlyt.setVisibility(View.VISIBLE);
            doSearch();
        } else {
            if (!result.isExceptionHandled) {
                if (ListUtil.isEmpty(orgAdapter.getData())) {
                    orgAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), () -> refreshLayout.autoRefresh());
                } else {
                    showToast(result.getErrMsg());
                }
            }
        }
    }

    /**
     * Asks for page 1 with a page size of Integer.MAX_VALUE, so the whole result comes in one
     * page. A section is queried through its parent and filtered by its own id. For example,
     * section s1 under p1 gives nodeId p1 with filterNodeIds [s1]. Any other node is queried by
     * its own id. The node type sent is always 2.
     */
    private void loadJiJianDeptChildNode(OrgInfo item) {
        ProjectPageParam param = new ProjectPageParam();
        param.setPageNum(1);
        param.setPageSize(Integer.MAX_VALUE);
        if (item.isSection()) {
            param.setNodeId(item.getParentId());
            List<String> filterNodeIds = new ArrayList<>();
            filterNodeIds.add(item.getId());
            param.setFilterNodeIds(filterNodeIds);
        } else {
            param.setNodeId(item.getId());
        }
        param.setNodeType(2);
        DeptOrgEntity.GetJiJianDeptOrgParam jobParam = new DeptOrgEntity.GetJiJianDeptOrgParam(param, item, orgProjectMap);
        startJob(new GetJiJianDeptOrgListJob(jobParam));
    }

    /**
     * Handles the 基建 job's result the same way as the 房建 handler above, so a change to one usually
     * needs the same change in the other.
     */
    public void onEventMainThread(DeptOrgEntity.GetJiJianDeptOrgListResult result) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (result.isSucc) {
            searchLayout.setVisibility(View.VISIBLE);
            navigationLlyt.setVisibility(View.VISIBLE);
            doSearch();
        } else {
            if (!result.isExceptionHandled) {
                if (ListUtil.isEmpty(orgAdapter.getData())) {
                    orgAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), () -> refreshLayout.autoRefresh());
                } else {
                    showToast(result.getErrMsg());
                }
            }
        }
    }

    /**
     * Drills into a node: its children replace the list, and the node is appended to the path. The
     * path scrolls to its last entry so the newest entry is visible.
     */
    private void next(OrgInfo current) {
        orgAdapter.setNewData(current.getChildren());
        pathAdapter.addData(current);
        pathAdapter.notifyDataSetChanged();
        pathRv.scrollToPosition(pathAdapter.getData().size() - 1);
        rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
    }

    /**
     * Resets to the top level: the path is emptied and pull-to-refresh is turned back on after
     * next turned it off. With a keyword, searchList collects the root and every descendant whose
     * name contains the keyword, sorted by OrgInfo's natural order. The same list object is
     * cleared and reused on each search. With no hits, the path bar is hidden and an empty message
     * is shown.
     */
    private void doSearch() {
        if (rootOrg == null) {
            return;
        }
        navigationLlyt.setVisibility(View.VISIBLE);
        pathAdapter.setNewData(null);
        rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        refreshLayout.setEnabled(true);
        if (!TextUtils.isEmpty(keyword)) {
            searchList.clear();
            if (rootOrg.getName().contains(keyword)) {
                searchList.add(rootOrg);
            }
            recursive(rootOrg.getChildren(), keyword);
            Collections.sort(searchList);
            orgAdapter.setNewData(searchList);
            if (searchList.isEmpty()) {
                navigationLlyt.setVisibility(View.GONE);
                orgAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "没有搜索到关联节点", null);
            }
        } else {
            orgAdapter.setNewData(Collections.singletonList(rootOrg));
        }
    }

    /**
     * Walks the tree depth-first, checking each node before its children; a null or empty list
     * ends that branch. The match is a case-sensitive substring check.
     */
    private void recursive(List<OrgInfo> list, String keyword) {
        if (!ListUtil.isEmpty(list)) {
            for (OrgInfo info : list) {
                if (info.getName().contains(keyword)) {
                    searchList.add(info);
                }
                recursive(info.getChildren(), keyword);
            }
        }
    }

    /**
     * An inner class rather than a static one, so that binding can use the activity's keyword,
     * type helpers, next and refreshLayout.
     */
    public class OrgRecyclerAdapter extends QuickAdapter<OrgInfo> {

        OrgRecyclerAdapter(int layoutResId, List<OrgInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OrgInfo item) {
            String typeName = getOwnTypeName(item.getType());
            helper.setText(R.id.tv_dept_org_recycle_item_type_name, typeName)
                    .setVisible(R.id.tv_dept_org_recycle_item_type_name, TextUtils.isEmpty(typeName) ? View.GONE : View.VISIBLE);
            TextView nameTv = (TextView) helper.getView(R.id.tv_dept_org_recycle_item_name);
            helper.setHTMLText(R.id.tv_dept_org_recycle_item_name, item.getName(), keyword);
            nameTv.setCompoundDrawablesWithIntrinsicBounds(getOwnTypeResId(item.getType(), item.getProjType()), 0, 0, 0);
            // Names without a type label are indented 16dp so they still line up.
            nameTv.setPadding(TextUtils.isEmpty(typeName) ? ScreenUtil.dip2px(mContext, 16.0F) : 0, 0, 0, 0);
            // While the list shows a subtree, pull-to-refresh stays off, since a refresh reloads
            // from rootOrg; doSearch turns it back on.
            helper.setOnClickListener(R.id.rlyt_dept_org_recycle_item_next, v -> {
                next(item);
                refreshLayout.setEnabled(false);
            });
            // The next area shows only for nodes that have children, so a leaf cannot be drilled
            // into.
            boolean isGone = ListUtil.isEmpty(item.getChildren());
            helper.setVisible(R.id.rlyt_dept_org_recycle_item_next, !isGone ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The last entry is the current level and is drawn in the selected color with no arrow. Each
     * earlier entry gets the selector color and a trailing arrow.
     */
    public static class PathRecyclerAdapter extends QuickAdapter<OrgInfo> {

        PathRecyclerAdapter(int layoutResId, List<OrgInfo> data) {
            super(layoutResId, data);
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(final BaseViewHolder helper, final OrgInfo item) {
            TextView branchCompNameTv = (TextView) helper.getView(R.id.tv_branch_comp_name);
            branchCompNameTv.setText(item.getName());
            // Depends on the full notifyDataSetChanged after each append or trim, so the entry
            // that used to be last is bound again and gets its arrow back.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                branchCompNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_main_txt_select_color));
                branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                branchCompNameTv.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.home_horizontal_list_item_selector));
                branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
            }
        }
    }

    /**
     * A null node just closes the screen. When selectType is 2, the node is sent to the
     * upload-document route with type 7 and FLAG_ACTIVITY_CLEAR_TOP, so if that page is already in
     * the back stack the activities above it are closed, this one included. Any other select type
     * closes the screen without passing the node on.
     */
    private void finishSelect(OrgInfo tree) {
        //tree不为空时，按选择的类型决定跳转页面
        if (tree == null) {
            finish();
            return;
        }
        switch (selectType) {
            case 2:
                String routePath = "/BIM/UploadDoc";
                ARouter.getInstance().build(routePath)
                        .withParcelable("key_on_new_intent_dept_org", tree)
                        .withInt("type_key_on_new_intent", 7)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this);
                return;
            default:
                finish();
                return;
        }
    }
}

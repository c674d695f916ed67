/*
 * Shows a project's component states as an expandable tree so the user can pick one, and returns
 * the pick to the caller. The project id comes from the "ppid" intent extra. With it, the tree is
 * taken from the cache in CompStateFragment.stateTreeProj, or else loaded by a pull-to-refresh
 * that starts GetProjStateJob and is answered by a GetProjStateEvent on the main thread. MakeTree
 * and traverse flatten the nested ProjStateNode into CompStateBean rows with ids and parent ids,
 * which TreeHelper turns into Node lists for the adapter. Typing filters that tree on a background
 * thread, and a sequence number drops results that newer searches have overtaken.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.bimview4phone.jobs.GetProjStateJob;
import com.selroria.bimview4phone.ui.adapter.SelectCompStateAdapter;
import com.selroria.bimview4phone.ui.fragment.CompStateFragment;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.events.CompStateEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.BVSmartEditText;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeHelper;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeColor;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeId;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeLabel;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodePid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description:选择状态页面
 */

public class SelectStateActivity extends MyLubanBaseActivity {
    private BVSmartEditText searchEdt;
    private View headView;
    private PullToRefreshListView selectStateLv;
    private LinearLayout topSearchLlyt;
    private  View leftFillView;
    private  LinearLayout topLnly;
    private TextView searchCancelTv;
    private View topView;
    private  ImageButton filterBtn;
    private ImageView searchClearIv;
    private SelectCompStateAdapter adapter;
    private GetProjStateEvent.ProjStateNode projStateNode;
    /**
     * Flat rows of the current tree, rebuilt on each load; both the full listing and every search
     * start from this list.
     */
    private List<CompStateBean> compStateBeen = new ArrayList<>();
    long sumLine = 0;
    /**
     * True once a tree has been shown, either from the cache or from a successful load; it decides
     * whether later errors replace the list with an error view or only show a toast.
     */
    private boolean hasSucc = false;
    /**
     * Bumped on every searchState call so that only the newest background search may update the
     * adapter.
     */
    private int searchSeq;
    private InputMethodManager manager;
    /**
     * Holds -1 when the intent has no "ppid" extra; the cache lookup then uses the key "-1".
     */
    private Integer ppid;


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_select_state);

    }

    @Override
    protected void bindView() {
        topSearchLlyt = getViewById(R.id.include_topbar_search);
        topView = getViewById(R.id.topbar_search_top);
        filterBtn = getViewById(R.id.ibtn_filter_topbar);
        searchEdt = getViewById(R.id.edt_search_topbar);
        searchCancelTv = getViewById(R.id.tv_cancel_topbar);
        searchClearIv = getViewById(R.id.iv_search_clear);
        leftFillView = getViewById(R.id.v_left_fill);
        topLnly = getViewById(R.id.lnly_top);
        topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
        // Inflated without a parent here and attached as the list header in initView, after the
        // adapter is set.
        headView = LayoutInflater.from(this).inflate(R.layout.sel_state_head, null);
        selectStateLv = getViewById(R.id.lv_select_state);

    }
    
    

    @Override
    protected void initView() {
        // initIntentData must run before initStateTree, because the cache lookup and the load job
        // both use ppid.
        initTopBar();
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initIntentData();
        try {
            adapter = new SelectCompStateAdapter<>(
                    selectStateLv.getRefreshableView(),
                    this,
                    compStateBeen
                    ,0,2);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        selectStateLv.setAdapter(adapter);
        selectStateLv
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Resets the id counter so a reload numbers its rows from 0 again instead
                        // of continuing from the previous tree.
                        seed=0;
                        getProjStateList();
                    }
                });
        selectStateLv.getRefreshableView().addHeaderView(headView);
        // Either fills the list from the cache at once or arms an automatic refresh; it needs the
        // adapter created above.
        initStateTree();
        adapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position,int allPosition) {
                // Only rows that carry a state color return a result; the group rows made in
                // traverse never set stateColor, so tapping them does nothing here.
                if(node.getStateData().stateColor!=null) {
                    GetProjStateEvent.ProjState projStateEvent=new GetProjStateEvent.ProjState();
                    projStateEvent.stateColor=node.getStateData().stateColor;
                    projStateEvent.stateKey=node.getStateData().stateKey;
                    projStateEvent.stateName=node.getStateData().stateName;
                    Intent intent = new Intent();
                    intent.putExtra("state_select",projStateEvent);
                    // Hands the chosen state back under "state_select" with result code 1 and
                    // closes the page.
                    setResult(1, intent);
                    finish();
                }
            }
        });
        }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    private void initTopBar(){
        // Gives the top spacer the status bar's height so the search bar starts below it.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this));
        topView.setLayoutParams(layoutParams);
        leftFillView.setVisibility(View.VISIBLE);
        filterBtn.setVisibility(View.GONE);
        searchEdt.setHint("搜索状态");
        searchClearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdt.setText("");
                searchEdt.requestFocus();
                ScreenUtil.showKeyboard(SelectStateActivity.this, searchEdt);
            }
        });
        searchCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdt.setAfterTextChangedListener(new BVSmartEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search with the trimmed text; the clear icon is hidden
                // while the box is empty.
                searchClearIv.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                searchState(s.toString().trim());
            }
        });
    }

    private void initIntentData() {
        ppid = getIntent().getIntExtra("ppid",-1);
    }
    private void initStateTree(){
        // The cache is keyed by ppid as text, e.g. ppid 42 looks up "42". On a hit the tree is
        // built without any request and hasSucc is set.
        projStateNode = CompStateFragment.stateTreeProj.get(ppid+"");
        if (projStateNode!=null){
            compStateBeen.clear();
            compStateBeen.addAll(MakeTree(projStateNode));
            upListData(compStateBeen);
            hasSucc = true;
        }else {
            // On a miss the list waits until its header is laid out and then calls setRefreshing,
            // which fires onRefresh and so starts the load job.
            selectStateLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            selectStateLv.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
                @Override
                public void onFinish() {
                    selectStateLv.setRefreshing();
                }
            });
        }
    }

    /**
     * Runs on the main thread for each load result; it first stops the refresh spinner in every
     * case.
     */
    public void onEventMainThread(GetProjStateEvent event) {
        selectStateLv.onRefreshComplete();
        if(event.isSucc) {
            selectStateLv.clearErrorMsg();
            hasSucc = true;
            selectStateLv.setVisibility(View.VISIBLE);
            projStateNode = event.result;
            compStateBeen.clear();
            // Rows are rebuilt from the new result; if the search box holds text, the search is
            // applied again so the filtered view survives a reload.
            compStateBeen.addAll(MakeTree(projStateNode));
            String key = searchEdt.getText().toString().trim();
            if (key!=null&&!key.isEmpty()) {
                searchState(key);
            }else {
                upListData(compStateBeen);
            }
            return;
        }else if(event.isExceptionHandled){
        }
        else{
            // Code 1000 always shows the empty-data view, even over a tree shown before. Code 1005
            // goes through showErrorMsg, and other codes show a retry view only if nothing was
            // ever loaded. When isExceptionHandled is set, nothing is shown here.
            if (event.errCode == 1000) {
                String msg = (event.errMsg == null || event.errMsg.isEmpty()) ? "当前工程没有状态信息！\n请先在客户端中进行相关设置" : event.errMsg;
                selectStateLv.setErrorMsg(R.drawable.hint_data_empty, msg, null);
            } else if(event.errCode == 1005){
                String msg = (event.errMsg == null || event.errMsg.isEmpty()) ? "无当前工程权限或工程不存在！\n详情请咨询企业管理员" : event.errMsg;
                showErrorMsg(hasSucc, msg);
            }
            else {
                if (!hasSucc) {
                    String errMsg = event.getErrMsg();
                    selectStateLv.setErrorMsg(R.drawable.hint_net_error, errMsg, new PullToRefreshBase.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            // Retrying restarts the pull-to-refresh, which calls getProjStateList
                            // again.
                            selectStateLv.setRefreshing();
                        }
                    });
                }
                // 网络请求错误
                else {
                    showToast(event.getErrMsg());
                }
            }
        }
    }
    /**
     * 弹出错误提示信息的方法
     *
     * @param hasSucc 之前是否有成功请求过列表信息
     * @param msg     错误提示信息
     */
    private void showErrorMsg(boolean hasSucc, String msg) {
        // After an earlier success the list stays as it is and only a toast is shown; otherwise
        // the list is replaced by the message.
        if (hasSucc) {
            showToast(msg);
        } else {
            selectStateLv.setErrorMsg(R.drawable.hint_data_empty, msg, null);
        }
    }
    private void getProjStateList(){
        // stateType is static on GetProjStateJob, so it is set before each job is built and
        // applies to every job that reads it.
        GetProjStateJob.stateType = 1;
        GetProjStateJob job = new GetProjStateJob(ppid);
        startJob(job);
    }
    private void searchState(final String keyWord){
                // An empty keyword or an empty tree is handled at once on the main thread, showing
                // the whole tree with the keyword passed to the adapter.
                final int seq = ++searchSeq;
                if (keyWord.equals("") || compStateBeen == null || compStateBeen.isEmpty()) {
                    adapter.setKeyWord(keyWord);
                    upListData(compStateBeen);
                    return;
                }
                // The background thread works on a snapshot, so a reload that clears and refills
                // compStateBeen on the main thread cannot change the list while it is being read.
                final List<CompStateBean> beanCopy = new ArrayList<>(compStateBeen);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<Node> nodes = null;
                        try {
                            List<CompStateBean> compStateBeen = new ArrayList<>();
                            compStateBeen.addAll(beanCopy);
                            // Fresh Node objects are built from the snapshot, so the expanding and
                            // removing done by filterByKeyword never touch the nodes the adapter
                            // is showing.
                            nodes = TreeHelper.convetData2Node(compStateBeen);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        filterByKeyword(nodes, keyWord);
                        final List<Node> visibleNodes = TreeHelper.filterVisibleNode(nodes);
                        final List<Node> allNodes = nodes;
                        // The adapter lists and notifyDataSetChanged have to be touched on the UI
                        // thread, so they are posted back.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A stale result is dropped: typing "a" then "ab" gives seq 1 and
                                // 2, and if the "a" search finishes last, 1 != searchSeq so the
                                // "ab" result stays.
                                if (seq != searchSeq) return;
                                adapter.getListAllDate().clear();
                                adapter.getListAllDate().addAll(allNodes);
                                adapter.getListDate().clear();
                                adapter.getListDate().addAll(visibleNodes);
                                adapter.    setKeyWord(keyWord);
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }).start();
    }

    /**
     * Converts the rows to Nodes, puts all of them in the adapter's full list and the subset
     * returned by TreeHelper.filterVisibleNode in its shown list, then redraws.
     */
    public void upListData(List<CompStateBean> compStateBeen){
        List<Node> mAllNodes = null;
        try {
            mAllNodes = TreeHelper.convetData2Node(compStateBeen);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        List<Node> nodes = TreeHelper.filterVisibleNode(mAllNodes);
        adapter.getListAllDate().clear();
        adapter.getListAllDate().addAll(mAllNodes);
        adapter.getListDate().clear();
        adapter.getListDate().addAll(nodes);
        adapter.notifyDataSetChanged();


    }
    /**
     * Works in two passes over the flat list. Pass one expands every node, then drops leaves whose
     * name lacks the keyword and matching leaves without a color. Pass two drops every node for
     * which checkHave finds no match. For example, with group G holding states "red" and "blue"
     * and keyword "re", "blue" goes in pass one and G stays in pass two through "red". A group
     * whose own name matches is still dropped if none of its states match.
     */
    public List<Node> filterByKeyword(List<Node> nodes, String keyWord) {
        for (Iterator<Node> it = nodes.iterator(); it.hasNext(); ) {
            Node node = it.next();
            node.setExpand(true);
            if (!node.getName().contains(keyWord) && node.isLeaf()) {
                it.remove();
            }else if (node.getName().contains(keyWord) && node.isLeaf()){
                if (node.getStateData().stateColor==null){
                    it.remove();
                }
            }
        }
        for (Iterator<Node> it= nodes.iterator(); it.hasNext(); ) {
            Node node = it.next();
            boolean ishave = false;
            ishave = checkHave(node, keyWord);
            if (!ishave) it.remove();
        }
        return nodes;
    }

    /**
     * A node without children counts only if it has a color; the keyword is not checked here,
     * since pass one already dropped leaves that do not match. Otherwise the search goes depth
     * first and stops at the first colored leaf child whose name contains the keyword, recursing
     * only into children that have children of their own. The children lists are not changed by
     * pass one, so they still include leaves that pass one removed.
     */
    private boolean checkHave(Node node, String keyWord) {
        boolean ishave = false;
        if (node.getChildren()==null||node.getChildren().isEmpty()) {
            if (node.getStateData().stateColor==null) {
                return ishave;
            }
                return true;
        } else {
            for (Node nodeC : node.getChildren()) {
                if (nodeC.getStateData().stateColor!=null) {
                    if (nodeC.isLeaf() && nodeC.getName().contains(keyWord))
                        return true;
                }
                if (nodeC.getChildren() == null||nodeC.getChildren().isEmpty())
                    continue;
                ishave = checkHave(nodeC, keyWord);
                if (ishave) return ishave;
            }
        }
        return ishave;
    }
    int seed=0;
    /**
     * Post-increments the shared counter, so ids are unique within one build as long as seed is
     * not reset partway through it.
     */
    int generateId() {
        return seed++;
    }
    /**
     * States placed directly on the root become root rows with parentId -1, added before any
     * group. Each subnode is then walked with parent -1. For example, root states [S1] and a
     * subnode G with state S2 give S1 id 0 pid -1, G id 1 pid -1, and S2 id 2 pid 1.
     */
    private List<CompStateBean> MakeTree(GetProjStateEvent.ProjStateNode pNode) {
        List<CompStateBean> nodesArray = new ArrayList<>();
        if(pNode.states!=null&&pNode.states.length!=0) {
            for(GetProjStateEvent.ProjState state : pNode.states){
                CompStateBean stateNode=new CompStateBean();
                stateNode.id=generateId();
                stateNode.parentId=-1;
                stateNode.name=state.stateName;
                CompStateEvent compStateEvent=new CompStateEvent();
                compStateEvent.stateKey=state.stateKey;
                compStateEvent.stateName=state.stateName;
                compStateEvent.stateColor=state.stateColor;
                stateNode.compStateEvent=compStateEvent;
                nodesArray.add(stateNode);
            }
        }
        if(pNode.subNodes!=null &&pNode.subNodes.length!=0){
            for(GetProjStateEvent.ProjStateNode stateRootNode:pNode.subNodes){
                    traverse(stateRootNode,-1,nodesArray);
            }
        }

        return nodesArray;
    }

    private void traverse(GetProjStateEvent.ProjStateNode sNode,long pid,List<CompStateBean> nodesArray){
        // A subnode without a name is skipped together with its whole subtree, so none of its
        // states become rows.
        if (sNode.nodeName!=null){
            CompStateBean nodeCurrent =new CompStateBean();
            nodeCurrent.id=generateId();
            nodeCurrent.parentId=pid;
            nodeCurrent.name=sNode.nodeName;
            CompStateEvent compStateEvent=new CompStateEvent();
            nodeCurrent.compStateEvent=compStateEvent;
            nodesArray.add(nodeCurrent);
            // A group row is always added first. If both arrays are missing or both are empty, it
            // has no children.
            if (sNode.states!=null||sNode.subNodes!=null){
                if (sNode.states!=null&&sNode.subNodes!=null&&sNode.states.length==0&&sNode.subNodes.length==0){
                    return;
                }
                // Child groups are walked before this group's own states, so in the flat list a
                // group's subgroups and their rows come before its states.
                if(sNode.subNodes!=null&&sNode.subNodes.length!=0){
                    for(GetProjStateEvent.ProjStateNode sChidNode:sNode.subNodes){
                        traverse(sChidNode,nodeCurrent.id,nodesArray);
                    }
                }
                if(sNode.states!=null&&sNode.states.length!=0){
                    for(GetProjStateEvent.ProjState state : sNode.states){
                        CompStateBean stateNode=new CompStateBean();
                        stateNode.id=generateId();
                        stateNode.parentId=nodeCurrent.id;
                        stateNode.name=state.stateName;
                        CompStateEvent statecompEvent=new CompStateEvent();
                        statecompEvent.stateColor=state.stateColor;
                        statecompEvent.stateName=state.stateName;
                        statecompEvent.stateKey=state.stateKey;
                        stateNode.compStateEvent=statecompEvent;
                        nodesArray.add(stateNode);
                    }
                }
            }

        }else {
            return;
        }
    }

    /**
     * Row type passed to TreeHelper: the annotations mark the fields it reads as id, parent id,
     * label and state data. A parentId of -1 marks a root row, and only state rows get a
     * CompStateEvent with a color.
     */
    public static class CompStateBean implements Serializable {
        @TreeNodeId
        public long id;
        @TreeNodePid
        public long parentId;
        @TreeNodeLabel
        public String name;
        @TreeNodeColor
        public CompStateEvent compStateEvent;
    }

}

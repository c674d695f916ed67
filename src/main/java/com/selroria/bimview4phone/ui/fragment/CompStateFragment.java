/*
 * Shows the states of one component within a project: the states that are currently open, and a
 * lifecycle list of every state with its dates. Data is fetched by GetCompStateJob and returned as
 * GetCompStateEvent on the main thread. enterType chooses how the component is identified: a
 * name-search parameter (0), floor handles (1) or a scanned QR code (2). Every job and
 * child-activity intent carries that identity. Server results are filtered and sorted against
 * stateTree, a static flat list built from the per-project tree cached in stateTreeProj. Add,
 * edit, finish and delete open other activities or start EditCompStateJob, and rebackToRfresh
 * applies their results locally or starts a pull-to-refresh.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.EditCompStateEvent;
import com.selroria.bimview4phone.events.GetCompStateEvent;
import com.selroria.bimview4phone.events.GetCompStateEvent.CompStateInfo;
import com.selroria.bimview4phone.events.GetCompStateEvent.CompStateLife;
import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.bimview4phone.events.GetProjStateEvent.ProjState;
import com.selroria.bimview4phone.events.GetProjStateEvent.ProjStateNode;
import com.selroria.bimview4phone.jobs.EditCompStateJob;
import com.selroria.bimview4phone.jobs.GetCompStateJob;
import com.selroria.bimview4phone.logaspectj.StateGroup;
import com.selroria.bimview4phone.ui.activity.EditStateActivity;
import com.selroria.bimview4phone.ui.activity.StateFinishActivity;
import com.selroria.bimview4phone.ui.adapter.CurrentStateAdapter;
import com.selroria.bimview4phone.ui.adapter.LifeCycleAdapter;
import com.selroria.bimview4phone.ui.adapter.SelectStateAdapter.NodeInfo;
import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.bimview4phone.ui.view.CurrentStateLv;
import com.selroria.bimview4phone.ui.view.LifeCycleExpLv;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.Common.CompnameResultParam;
import com.selroria.mylubancommon.events.Common.FloorHandle;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements LifeCycleAdapter.OnDetailClickListener so the finish, edit and delete actions in the
 * lifecycle list call back into onFinish, onEdit and onDelete.
 */
public class CompStateFragment extends BVBaseFragment implements LifeCycleAdapter.OnDetailClickListener {

    //collectLog 的切入点，供日志切面使用
    private static final JoinPoint.StaticPart collectLogPart;
    /**
     * Static, so every instance and every getStateFromKey caller share one flattened list. It is
     * replaced when a fetch succeeds with isGetTree set, and while it is empty getStateFromKey
     * returns null for every key.
     */
    public static List<GetProjStateEvent.ProjState> stateTree;
    /**
     * Static cache of state trees keyed by the project id as a string, e.g. "" + 42 gives "42". A
     * delete that fails with code 1000 removes this project's entry.
     */
    public static HashMap<String, GetProjStateEvent.ProjStateNode> stateTreeProj;

    static {
        // Describes collectLog once as a static join point: its name, parameter types and names,
        // and return type. collectLog later pairs this description with its actual arguments for
        // the StateGroup aspect.
        Factory factory = new Factory("CompStateFragment.java", CompStateFragment.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.fragment.CompStateFragment",
                        "java.lang.String:boolean:int", "function:isSucc:ppid", "", "void"), 824);
        stateTree = new ArrayList<>();
        stateTreeProj = new HashMap<>();
    }

    /**
     * Project id. For enterType 2 it is taken from the QR code's pid instead of the "ppid"
     * argument.
     */
    private int ppid;
    private CurrentStateLv currentStatelv;
    private CurrentStateAdapter currentStateAdapter;
    private LifeCycleExpLv cycleLifeExlv;
    private LifeCycleAdapter lifeCycleAdapter;
    private List<GetProjStateEvent.ProjState> currentStateInfoList = new ArrayList<GetProjStateEvent.ProjState>();
    private List<String> currentStateKeys = new ArrayList<String>();
    private List<CompStateInfo> compStateInfoList = new ArrayList<>();
    private LinearLayout contentLnly;
    private ImageButton addStateIbtn;
    private PullToRefreshScrollView contentPullSv;
    /**
     * Passed to every GetCompStateJob. It stays true until an add result sets it to whether the
     * show-time setting changed.
     */
    private boolean isRefresh = true;
    private Common.CompnameResultParam stateParam;
    private ArrayList<Common.FloorHandle> handles = new ArrayList<>();
    private BEQRCode beqrCode;
    /**
     * Selects how the component is identified: 0 by name parameter, 1 by handles, 2 by QR code. It
     * stays -1 when no arguments were read.
     */
    private int enterType = -1;
    /**
     * Whether lifecycle titles show times. Taken from each successful fetch and from edit or add
     * results, and forwarded to jobs, the lifecycle adapter and child activities.
     */
    private boolean isShowTime;
    private RelativeLayout currentStateEmptyLnly;
    private LinearLayout currentStateLnly;
    /**
     * Key of the state being deleted, kept so the success event can tell rebackToRfresh which
     * entry to drop.
     */
    private String delKey;
    /**
     * Most recently built fetch job; getCompStateFromServer reassigns it on every refresh.
     */
    GetCompStateJob job = null;//取构件
    /**
     * Set after the first GetCompStateEvent of any outcome. Until then, setUserVisibleHint
     * schedules the delayed first load each time the page becomes visible.
     */
    private boolean hasLoadOnece = false;//第一次加载过没,即是否有加载过
    /**
     * Becomes true after any successful fetch. Later errors then appear as a toast instead of
     * replacing loaded content with a full-page error.
     */
    private boolean hasSucc = false;
    private View footView;

    /**
     * Packs the component identity into fragment arguments under the keys onCreate reads back.
     * Because they are in the arguments bundle, the Serializable values survive fragment
     * recreation.
     */
    public static CompStateFragment newInstance(int ppid, CompnameResultParam stateParam, ArrayList<Common.FloorHandle> handle, BEQRCode beqrCode, int entertype) {
        Bundle arguments = new Bundle();
        arguments.putInt("ppid", ppid);
        arguments.putSerializable("param", stateParam);
        arguments.putSerializable("handle", handle);
        arguments.putSerializable("qrcode", beqrCode);
        arguments.putInt("entertype", entertype);
        CompStateFragment ret = new CompStateFragment();
        ret.setArguments(arguments);
        return ret;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Registration is required so the two onEventMainThread handlers receive job results.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.ppid = arguments.getInt("ppid");
            this.stateParam = (CompnameResultParam) arguments.getSerializable("param");
            this.handles= (ArrayList) arguments.getSerializable("handle");
            this.beqrCode = (BEQRCode) arguments.getSerializable("qrcode");
            this.enterType = arguments.getInt("entertype");
            // For QR entry the project id is parsed from the code's pid string, replacing the ppid
            // argument. A non-numeric pid throws NumberFormatException here.
            if(this.enterType == 2){
                this.ppid = Integer.parseInt(beqrCode.pid);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_comp_state, container, false);
        currentStatelv = (CurrentStateLv) contentView.findViewById(R.id.lv_current_state);
        cycleLifeExlv = (LifeCycleExpLv) contentView.findViewById(R.id.exlv_life_cycle);
        // The add button is the ibtn_self view inside the cbtn_add container.
        addStateIbtn = (ImageButton) contentView.findViewById(R.id.cbtn_add).findViewById(R.id.ibtn_self);
        contentPullSv = (PullToRefreshScrollView) contentView.findViewById(R.id.sv_content_pull);
        contentLnly = (LinearLayout) contentView.findViewById(R.id.lnly_content);
        currentStateEmptyLnly = (RelativeLayout) contentView.findViewById(R.id.lnly_empty_currentstate);
        currentStateLnly = (LinearLayout) contentView.findViewById(R.id.lnly_current_state);
        footView = inflater.inflate(R.layout.footview_compstate,null);
        // Opens EditStateActivity in add mode with the same identity extras that onEdit and
        // onFinish send.
        addStateIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditStateActivity.class);
                intent.putExtra("typestate", EditStateActivity.ADD_STATE_TYPE);
                intent.putExtra("compname", stateParam);
                intent.putExtra("handle", handles);
                intent.putExtra("qrcode", beqrCode);
                intent.putExtra("entertype",enterType);
                intent.putExtra("ppid_extra",ppid);
                intent.putExtra("time",isShowTime);
                getActivity().startActivity(intent);
            }
        });
        // Stays hidden until a fetch succeeds with isGetTree set, since adding a state needs the
        // project's state tree.
        addStateIbtn.setVisibility(View.INVISIBLE);
        // Every pull fetches again from the server, including pulls started programmatically
        // through setRefreshing.
        contentPullSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getCompStateFromServer();
            }
        });
        // A footer must be added before setAdapter is called in onActivityCreated on older Android
        // list views.
        cycleLifeExlv.addFooterView(footView);

        // Notifies the adapter before the click is handled. Returning false lets
        // ExpandableListView still expand or collapse the group itself.
        cycleLifeExlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                lifeCycleAdapter.notifyDataSetChanged();

                return false;
            }
        });

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are bound to the fragment's own lists. Later code therefore changes those lists
        // in place and calls notifyDataSetChanged or updateLifeCyle instead of creating new
        // adapters.
        currentStateAdapter = new CurrentStateAdapter(getActivity(), currentStateInfoList);
        currentStatelv.setAdapter(currentStateAdapter);
        // The lifecycle adapter receives currentStateKeys, which getCurrentState refills with the
        // keys of open states, and isShowTime as it is at this moment.
        lifeCycleAdapter = new LifeCycleAdapter(compStateInfoList, currentStateKeys, getActivity(),isShowTime);
        lifeCycleAdapter.setListener(this);
        cycleLifeExlv.setAdapter(lifeCycleAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    //取构建状态并刷新列表
    private void getCompStateFromServer() {
        // Builds the job from the identity enterType selects. Case 2 wraps the QR code's floor and
        // guid into a one-element handle list and parses its pid again.
        switch (enterType){
            case 0:
                job = new GetCompStateJob(Integer.valueOf(ppid), stateParam, isRefresh,isShowTime);
                break;
            case 1:
                job = new GetCompStateJob(Integer.valueOf(ppid), handles, isRefresh,isShowTime);
                break;
            case 2:
                String floor = beqrCode.floor;
                String handle = beqrCode.guid;
                Integer pp =Integer.parseInt(beqrCode.pid);
                Common.FloorHandle FloorHandel = new FloorHandle(floor, handle);
                List<FloorHandle> floorList = new ArrayList<>();
                floorList.add(FloorHandel);
                job = new GetCompStateJob(pp, floorList, isRefresh,isShowTime);
                break;
        }
        // The job's result comes back through onEventMainThread(GetCompStateEvent).
        startJob(job);
    }

    public void onEventMainThread(GetCompStateEvent getCompStateEvent) {
        // Ends the pull animation first, so the spinner stops on success and on failure alike.
        contentPullSv.onRefreshComplete();
        if (getCompStateEvent.isSucc) {
            hasSucc = true;
            isShowTime = getCompStateEvent.isShowTime;
            if (getCompStateEvent.isGetTree) {
                addStateIbtn.setVisibility(View.VISIBLE); //添加状态按钮在有工程状态信息的情况下才显示
                // Rebuilds the shared stateTree from this project's cached tree before rendering,
                // because sortInStateDate and getCurrentState resolve keys against it.
                stateTree = nodeToStateTree(stateTreeProj.get("" + ppid));
                // An empty result hides the content and shows the server's message over the
                // empty-data image.
                if (getCompStateEvent.result.isEmpty()) {
                    contentLnly.setVisibility(View.INVISIBLE);
                    contentPullSv.setErrorMsg(R.drawable.hint_data_empty, getCompStateEvent.errMsg, null);
                } else {
                    // Copies into the list the adapter already holds, rather than replacing the
                    // reference the adapter was built with.
                    compStateInfoList.clear();
                    compStateInfoList.addAll(getCompStateEvent.result);
                    updateLocalView(compStateInfoList);
                }
            }
        } else {
            // Errors marked isExceptionHandled leave the screen as it is.
            if(!getCompStateEvent.isExceptionHandled){
                // Code 1000 always clears the page and hides the add button. A default message is
                // used when the server sends none.
                if (getCompStateEvent.errCode == 1000) {
                    String errMsg = getCompStateEvent.errMsg;
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = "当前工程没有状态信息！\n请先在客户端中进行相关设置";
                    }
                    addStateIbtn.setVisibility(View.INVISIBLE); //添加状态按钮在有工程状态信息的情况下才显示
                    contentLnly.setVisibility(View.INVISIBLE);
                    contentPullSv.setErrorMsg(R.drawable.hint_data_empty, errMsg, null);
                }else if (getCompStateEvent.errCode == 1005) {
                    String errMsg = getCompStateEvent.errMsg;
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                    }
                    showErrorMsg(hasSucc, errMsg);
                } else {
                    // Any other error shows a full-page network error before the first success,
                    // with a retry that starts a pull-to-refresh. After a success it shows only a
                    // toast.
                    String errorHint = getCompStateEvent.getErrMsg();
                    if (!hasSucc) {
                        contentPullSv.setErrorMsg(R.drawable.hint_net_error, errorHint, new PullToRefreshBase.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                contentPullSv.setRefreshing();
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), errorHint, Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
        // Marks that a response arrived, which stops setUserVisibleHint from scheduling more
        // initial loads.
        hasLoadOnece = true;
    }

    //树结构转列表
    public List<ProjState> nodeToStateTree(ProjStateNode manageTree) {
        List<ProjState> stateLst = new ArrayList<>();
        List<NodeInfo> nodeInfos = manageStateTree(manageTree);
        List<NodeInfo> kidInfos = getAllStateNames(nodeInfos);
        for (NodeInfo kid : kidInfos) {
            ProjState state = kid.state;
            stateLst.add(state);
        }
        return stateLst;
    }

    //整理状态树，包括树和叶子，构造层级关系
    private List<NodeInfo> manageStateTree(ProjStateNode projStateNode) {
        // The root's subgroups are walked from level 0, and the root's own states are appended
        // last at level 0, after every nested entry.
        List<NodeInfo> nodeInfos = new ArrayList<>();

        int level = 0;
        recurseStateTree(nodeInfos, level, projStateNode.subNodes);
        if (projStateNode.states != null) {
            nodeInfos.addAll(arrayToList(projStateNode.states, 0));
        }
        return nodeInfos;

    }

    /**
     * For each group, adds its node at the given level, then everything nested below it, then the
     * group's own states one level deeper. A null or empty array ends that branch of the
     * recursion.
     */
    private void recurseStateTree(List<NodeInfo> nodeInfos, int level, ProjStateNode[] arrayNodes) {
        if (arrayNodes == null || arrayNodes.length <= 0) {
            return;
        }
        for (ProjStateNode pStateNode : arrayNodes) {
            NodeInfo node = new NodeInfo();
            node.nodeName = pStateNode.nodeName;
            node.level = level;
            nodeInfos.add(node);
            recurseStateTree(nodeInfos, level + 1, pStateNode.subNodes);
            if (pStateNode.states != null) {
                nodeInfos.addAll(arrayToList(pStateNode.states, level + 1));
            }
        }
    }

    /**
     * Wraps each state as a NodeInfo with only level and state set. nodeName is left at whatever
     * NodeInfo starts with, which getAllStateNames relies on being null.
     */
    private List<NodeInfo> arrayToList(ProjState[] states, int level) {
        List<NodeInfo> kids = new ArrayList<>();
        for (ProjState state : states) {
            NodeInfo kid = new NodeInfo();
            kid.level = level;
            kid.state = state;
            kids.add(kid);
        }
        return kids;
    }

    //得到树上所有的状态节点
    private List<NodeInfo> getAllStateNames(List<NodeInfo> nodeInfos) {
        // Keeps only entries with a null nodeName and a non-null state, which drops every group
        // header that recurseStateTree added.
        List<NodeInfo> nodeNames = new ArrayList<>();

        for (NodeInfo info : nodeInfos) {
            // 非分组节点
            if (info.nodeName == null) {
                if (info.state != null)
                    nodeNames.add(info);
            }
        }
        return nodeNames;
    }

    /**
     * When isSucc is true, only a toast is shown and the loaded content stays. Otherwise the page
     * shows the empty hint, and the content and add button are hidden.
     */
    private void showErrorMsg(boolean isSucc, String msg) {
        if (isSucc) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        } else {
            contentPullSv.setErrorMsg(R.drawable.hint_data_empty, msg, null);
            addStateIbtn.setVisibility(View.INVISIBLE);
            contentLnly.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Filters and sorts the list in place, then shows either the empty-state page or the content:
     * open states in the top list (or its placeholder) and the full lifecycle list below.
     */
    private void updateLocalView(List<CompStateInfo> compStatelst) {
        sortInStateDate(compStatelst);
        // Emptiness is checked after filtering, since every entry may have been dropped as
        // unresolvable.
        if (compStatelst.isEmpty()) {
            currentStateAdapter.notifyDataSetChanged();
            lifeCycleAdapter.updateLifeCyle(isShowTime);
            contentLnly.setVisibility(View.INVISIBLE);
            contentPullSv.setErrorMsg(R.drawable.ic_empty_state, "当前构件没有定义状态", null);
        } else {
            contentPullSv.clearErrorMsg();
            contentLnly.setVisibility(View.VISIBLE);
            // getCurrentState runs twice here. Each call clears and refills currentStateKeys, so
            // the keys end up the same either way.
            if (getCurrentState(compStatelst).isEmpty()) {
                currentStateEmptyLnly.setVisibility(View.VISIBLE);
                currentStateLnly.setVisibility(View.GONE);
            } else {
                currentStateEmptyLnly.setVisibility(View.GONE);
                currentStateLnly.setVisibility(View.VISIBLE);
                currentStateInfoList.clear();
                currentStateInfoList.addAll(getCurrentState(compStatelst));
                //将listView设置绑定滚动条，一屏显示5条数据
                if(currentStateInfoList.size()> 5) {
                    // With more than five entries the list is limited to five rows' height, so the
                    // scrollbar stays visible as a sign that more rows exist.
                    currentStatelv.setScrollbarFadingEnabled(false);

                }else {
                    currentStatelv.setScrollbarFadingEnabled(true);
                }

                currentStateAdapter.notifyDataSetChanged();
                // The height is set after notifyDataSetChanged so that it measures the new items.
                setListViewHeightBasedOnChildren(currentStatelv);
            }
            // The lifecycle list is refreshed in both branches, with the current show-time flag.
            lifeCycleAdapter.updateLifeCyle(isShowTime);
            // Collapses every group so the lifecycle list starts closed after each render.
            shrinkLifeCycle();
        }
    }

    //排序和去除脏数据
    private void sortInStateDate(List<CompStateInfo> compStatelst) {
        // Iterator.remove lets entries be dropped safely while the list is being walked.
        Iterator<CompStateInfo> iterator = compStatelst.iterator();
        while (iterator.hasNext()) {
            CompStateInfo info = iterator.next();
            String stateKey = info.stateKey;
            // Entries without a key, or whose key is missing from stateTree, are removed. The
            // comparator below calls getStateFromKey(...).stateName on every remaining key, so
            // each key must resolve.
            if (stateKey != null) {
                GetProjStateEvent.ProjState stateFromKey = getStateFromKey(stateKey);
                if (stateFromKey == null) {//去除脏数据
                    iterator.remove();
                }
            } else {//去除脏数据
                iterator.remove();
            }
        }
        // Runs only after filtering, because StartDateComparator dereferences each resolved state.
        Collections.sort(compStatelst, new StartDateComparator());
    }


    /**
     * Orders entries by earliest start date, latest first: compare returns 1 when lhs starts
     * earlier. For example, earliest starts of 200 and 100 put the 200 entry first. Equal dates
     * fall back to the first character of each trimmed state name, using the Chinese collator when
     * both characters are CJK and the English one otherwise.
     */
    class StartDateComparator implements Comparator<CompStateInfo> {
        Collator cmp1 = Collator.getInstance(java.util.Locale.ENGLISH);
        Collator cmp2 = Collator.getInstance(java.util.Locale.CHINA);

        @Override
        public int compare(CompStateInfo lhs, CompStateInfo rhs) {
            List<CompStateLife> lhsDates = lhs.stateDates;
            List<CompStateLife> rhsDates = rhs.stateDates;
            // Only the first character of each name is compared, so two names starting with the
            // same character compare equal.
            String lhsName = getStateFromKey(lhs.stateKey).stateName.trim().substring(0, 1);
            String rhsName = getStateFromKey(rhs.stateKey).stateName.trim().substring(0, 1);
            char lhsCh = lhsName.charAt(0);
            char rhsCh = rhsName.charAt(0);
            // Each entry needs at least one stateDates element, because Collections.min throws
            // NoSuchElementException on an empty collection.
            long lhsDate = getEarlyStartDate(lhsDates);
            long rhsDate = getEarlyStartDate(rhsDates);
            if (lhsDate < rhsDate) {
                return 1;
            } else if (lhsDate > rhsDate) {
                return -1;
            } else {
                // A mixed pair, with one CJK character and one not, is ordered by the English
                // collator.
                if (isChinese(lhsCh) && isChinese(rhsCh)) {
                    return cmp2.compare(lhsName, rhsName);
                } else {
                    return cmp1.compare(lhsName, rhsName);
                }
            }
        }
    }

    /**
     * 判断中文字符
     */
    public static boolean isChinese(char c) {
        // 19968 to 40959 is U+4E00 to U+9FFF, the CJK Unified Ideographs block. Characters outside
        // it, including the extension blocks, count as not Chinese.
        int i = (int) c;
        return i >= 19968 && i <= 40959;
    }

    //取开始时间最早
    private long getEarlyStartDate(List<CompStateLife> compStateLives) {
        // Returns the smallest startDate among the lives. For example, starts of 300, 120 and 250
        // give 120.
        List<Long> startDates = new ArrayList<>();
        for (CompStateLife date : compStateLives) {
            startDates.add(date.startDate);
        }

        return Collections.min(startDates);
    }

    //获取当前工程状态
    private List<ProjState> getCurrentState(List<CompStateInfo> compStateInfoList) {
        // Collects the states that have an open life, meaning one whose endDate is -1, and as a
        // side effect records their keys in currentStateKeys. Only the first open life of an entry
        // counts, thanks to the break. A key missing from stateTree is still recorded but adds no
        // ProjState.
        List<ProjState> retLst = new ArrayList<>();
        currentStateKeys.clear();
        for (CompStateInfo compStateInfo : compStateInfoList) {
            String stateKey = compStateInfo.stateKey;
            if (stateKey != null) {
                for (CompStateLife date : compStateInfo.stateDates) {
                    if (date.endDate == -1) {
                        currentStateKeys.add(stateKey);
                        ProjState pState = getStateFromKey(stateKey);
                        if (pState != null) {
                            retLst.add(pState);
                        }
                        break;
                    }
                }
            }
        }
        return retLst;
    }


    //状态key值-获取状态
    public static ProjState getStateFromKey(String stateKey) {
        // A linear search of the shared stateTree that returns null when the tree is empty or has
        // no match. Every tree entry must have a non-null stateKey, since equals is called on it.
        if (stateTree == null || stateTree.isEmpty()) {
            return null;
        }

        for (ProjState pState : stateTree) {
            if (pState.stateKey.equals(stateKey))
                return pState;
        }
        return null;
    }

    @Override
    public void onFinish(String stateKey, CompStateLife stateLife) {
        // Opens StateFinishActivity for the chosen state and life. The extras match onEdit's,
        // without the edit type.
        Intent intent = new Intent(getActivity(), StateFinishActivity.class);
        intent.putExtra("compname", stateParam);
        intent.putExtra("handle", handles);
        intent.putExtra("qrcode", beqrCode);
        intent.putExtra("entertype", enterType);
        intent.putExtra("statekey", stateKey);
        intent.putExtra("statelife", stateLife);
        intent.putExtra("ppid_extra", ppid);
        intent.putExtra("time", isShowTime);
        getActivity().startActivity(intent);
    }

    @Override
    public void onEdit(String stateKey, CompStateLife stateLife) {
        // Opens EditStateActivity in edit mode for one life of a state, passing the component
        // identity and the show-time flag.
        Intent intent = new Intent(getActivity(), EditStateActivity.class);
        intent.putExtra("typestate", EditStateActivity.EDIT_STATE_TYPE);
        intent.putExtra("compname", stateParam);
        intent.putExtra("handle", handles);
        intent.putExtra("qrcode", beqrCode);
        intent.putExtra("entertype", enterType);
        intent.putExtra("statekey", stateKey);
        intent.putExtra("statelife", stateLife);
        intent.putExtra("ppid_extra", ppid);
        intent.putExtra("time", isShowTime);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDelete(final String stateKey) {
        // Asks for confirmation first. Only the positive button starts the delete and logs it; the
        // negative button and a tap outside just close the dialog.
        new AlertDialog.Builder(getActivity()).setTitle(getActivity().getResources().getString(R.string.prompt_title)).setMessage("确认删除本条状态记录?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteStateJob(stateKey);
                        // Logged with isSucc false at the moment the delete is requested, before
                        // the result is known.
                        collectLog(BVLogService.Function.DELETE_COMPSTATE.getName(), false,ppid);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show().setCanceledOnTouchOutside(true);
    }
    //删除后台构建状态
    private void deleteStateJob(String stateKey) {
        // Builds the delete request for the identity enterType selects. Each variant carries a
        // one-element delStateKeys list and type 1, which the EditCompStateEvent handler checks
        // for.
        EditCompStateJob deleteCompStateJob = null;
        // Stored before the job starts so the success handler can report which key was deleted.
        delKey = stateKey;
        switch (enterType) {
            case 0:
                EditCompStateEvent.CompStateByCompnameUpdateParam compStateParam = new EditCompStateEvent.CompStateByCompnameUpdateParam();
                // Case 0 copies the search fields from stateParam, including stateParam's own ppid
                // rather than the fragment's field.
                compStateParam.floorCompnames = this.stateParam.floorCompnames;
                compStateParam.projType= this.stateParam.projType;
                compStateParam.ppid = this.stateParam.ppid;
                compStateParam.searchKey = this.stateParam.searchKey;
                compStateParam.groups = this.stateParam.groups;
                compStateParam.delStateKeys = getDeleteKeys(stateKey);
                deleteCompStateJob = new EditCompStateJob(compStateParam, isShowTime, 1, false);
                break;
            case 1:
                EditCompStateEvent.CompStateByHandleUpdateParam stateByHandleParam = new EditCompStateEvent.CompStateByHandleUpdateParam();
                stateByHandleParam.ppid = ppid;
                stateByHandleParam.handles = handles;
                stateByHandleParam.delStateKeys = getDeleteKeys(stateKey);
                deleteCompStateJob = new EditCompStateJob(stateByHandleParam, isShowTime, 1, false);
                break;
            case 2:
                EditCompStateEvent.CompStateByHandleUpdateParam stateByHandleParam2 = new EditCompStateEvent.CompStateByHandleUpdateParam();
                String floor = beqrCode.floor;
                String handle = beqrCode.guid;
                Common.FloorHandle FloorHandel = new FloorHandle(floor, handle);
                // Case 2 replaces the handles field with a new one-element list built from the QR
                // code, so later intents carry that list as well.
                handles = new ArrayList<>();
                handles.add(FloorHandel);
                stateByHandleParam2.ppid = ppid;
                stateByHandleParam2.handles = handles;

                stateByHandleParam2.delStateKeys = getDeleteKeys(stateKey);
                deleteCompStateJob = new EditCompStateJob(stateByHandleParam2, isShowTime, 1, false);
                break;
        }
        // Shows a busy indicator with a message while the job runs; the EditCompStateEvent handler
        // dismisses it.
        startJobWithBusyIndicator(deleteCompStateJob, "正在删除该条状态...");
    }

    private List<String> getDeleteKeys(String stateKey) {
        // Delete requests take a list of keys; this always holds exactly the one key.
        List<String> delKeys = new ArrayList<>();
        delKeys.add(stateKey);
        return delKeys;
    }

    public void onEventMainThread(EditCompStateEvent editCompStateParamEvent) {
        // Handles only type-1 events, the type deleteStateJob passes to EditCompStateJob.
        if (editCompStateParamEvent.typeEvent == 1) {
            ((LbBaseActivity) getActivity()).dismissBusyIndicator();
            // On success, the local list is updated through rebackToRfresh with a del_state_succ
            // intent instead of fetching again.
            if (editCompStateParamEvent.isSucc) {
                Toast.makeText(getActivity(), "删除成功!", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("update", true);
                intent.putExtra("deleteKey", delKey);
                intent.putExtra("key_extra", "del_state_succ");
                rebackToRfresh(intent);
            } else {
                if(!editCompStateParamEvent.isExceptionHandled){
                    String msg =editCompStateParamEvent.errMsg;
                    // For code 1000 this project's cached tree is dropped and a pull-to-refresh
                    // starts. A default message is used when none is sent.
                    if (editCompStateParamEvent.errCode == 1000) {
                        if (msg == null || msg.isEmpty()) {
                            msg = "当前状态不存在或已删除！";
                        } else {
                            msg = editCompStateParamEvent.errMsg;
                        }
                        stateTreeProj.remove("" + ppid);
                        if (contentPullSv != null) {
                            contentPullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            contentPullSv.setRefreshing();
                        }
                    }
                    // Only the 1000 branch guarantees a message, so other errors may end here with
                    // nothing to show.
                    if (msg != null) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
    }


    //动态给listview设置固定高度
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Sums the measured heights of at most the first five items, then adds the dividers
        // between them, so the list shows up to five rows and scrolls the rest. Example: seven
        // 60px rows with a 2px divider give 5×60 + 4×2 = 308.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                // measure(0, 0) passes UNSPECIFIED measure specs, so each item reports its natural
                // size.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计子项的总高度
                if (i== 4) // 最多统计5项的高度
                    break;
            }

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Counts dividers only between the rows that were summed: one fewer than the row count,
        // capped at five rows.
        params.height = totalHeight + (listView.getDividerHeight() * (Math.min(listAdapter.getCount(), 5) - 1));
        listView.setLayoutParams(params);
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        listView.requestLayout();
    }

    //刷新列表数据
    public void rebackToRfresh(Intent data) {
        // Applies a result intent from a child screen or from the delete handler. state_error
        // starts a full refresh. When update is true, key_extra selects the delete, edit/finish or
        // add handling.
        boolean isStateError = data.getBooleanExtra("state_error", false);
        if( isStateError){
            if (contentPullSv != null) {
                contentPullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                contentPullSv.setRefreshing();
            }
        }
        boolean updateState = data.getBooleanExtra("update", false);
        if (updateState) {
            String key = data.getStringExtra("key_extra");
            // For a delete, removes the entry with the deleted key and re-renders.
            if (key.equals("del_state_succ")) {
                String statekey = data.getStringExtra("deleteKey");
                for (int i = 0; i < compStateInfoList.size(); i++) {
                    CompStateInfo compState = compStateInfoList.get(i);
                    String tempKey = compState.stateKey;
                    if (tempKey.equals(statekey)) {
                        compStateInfoList.remove(i);
                        updateLocalView(compStateInfoList);
                    }
                }
            } else if (key.equals("edit_state_succ") || key.equals("finish_state_succ")) {
                EditCompStateEvent.CompStateParam stateParam = (EditCompStateEvent.CompStateParam) data.getSerializableExtra("editstate");
                boolean isTimeShow = data.getBooleanExtra("is_show_time", false);
                boolean timeIsChange = data.getBooleanExtra("timeIsChange", false);
                boolean isFinish = data.getBooleanExtra("isFinishState", false);
                // If the dates did not change, the show-time flag did, and the state was not
                // finished, only the adapter's title mode is updated and the method returns.
                if (!timeIsChange) {
                    if (isTimeShow != isShowTime) {//只更新甘特图标题是否显示时间
                        if (!isFinish) {//非时间改变且非终止状态
                            isShowTime = isTimeShow;
                            lifeCycleAdapter.setOnlyUpDateShowTime(isShowTime);
                            return;
                        }
                    }
                }
                // Otherwise the entry with the matching key is replaced by a new one holding just
                // the returned life. It is appended at the end, and updateLocalView sorts it back
                // into place.
                if (stateParam != null) {
                    String stateKey = stateParam.stateKey;
                    CompStateLife stateDate = stateParam.stateDate;
                    List<CompStateLife> compLifeLst = new ArrayList<>();
                    compLifeLst.add(stateDate);
                    CompStateInfo compStateInfo = new CompStateInfo();
                    compStateInfo.stateKey = stateKey;
                    compStateInfo.stateDates = compLifeLst;
                    for (int i = 0; i < compStateInfoList.size(); i++) {
                        CompStateInfo info = compStateInfoList.get(i);
                        String localKey = info.stateKey;
                        if (localKey.equals(stateKey)) {
                            compStateInfoList.remove(i);
                            compStateInfoList.add(compStateInfo);
                        }
                    }
                    // Takes the show-time flag from the result before rendering, so the lifecycle
                    // adapter receives it.
                    isShowTime = isTimeShow;
                    updateLocalView(compStateInfoList);
                }
            } else if (key.equals("add_state_succ")) {
                if (contentPullSv != null) {
                    boolean sTime =data.getBooleanExtra("is_show_time", false);
                    // The next fetch runs with isRefresh true only if the show-time setting
                    // changed. The pull below calls getCompStateFromServer, which passes that flag
                    // to the job.
                    isRefresh = sTime != isShowTime;
                    contentPullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    contentPullSv.setRefreshing();
                }
            }
        }
    }

    public void initToRefresh() {
        // Waits one second on the UI handler, then starts a pull-to-refresh whose listener fetches
        // from the server.
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                contentPullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                contentPullSv.setRefreshing();
            }
        }, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果此时第一次加载并且在可见状态
        if (isVisibleToUser && !hasLoadOnece) {
            // Runs each time the page becomes visible, until the first response sets hasLoadOnece.
            initToRefresh();
        }
    }

    private void shrinkLifeCycle(){
        // Uses the size of compStateInfoList as the group count and collapses every group that is
        // expanded.
        for(int i=0 ;i<compStateInfoList.size();i++){
            if(cycleLifeExlv.isGroupExpanded(i)){
                cycleLifeExlv.collapseGroup(i);
            }
        }
    }

    //交给状态日志切面记录操作
    private void collectLog(String function, boolean isSucc,int ppid) {
        // Pairs the static join point with this call's arguments, boxing the boolean and int, and
        // hands both to the StateGroup aspect's log method.
        JoinPoint point = Factory.makeJP(collectLogPart, this, this,
                new Object[]{function, Conversions.booleanObject(isSucc), Conversions.intObject(ppid)});
        StateGroup.aspectOf().log(point, function, isSucc, ppid);
    }
}

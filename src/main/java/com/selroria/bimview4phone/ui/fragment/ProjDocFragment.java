/*
 * Shows a project's documents either as pages fetched from the server or as the downloaded files
 * stored in the local database, and lets the user download, open, upload and inspect them. The
 * three factory methods put a mode number and query data into the arguments. onCreate reads them
 * back and calls convertFilterParam, which builds the shared getDocListParam query; setFilterArg
 * later layers search filters onto the same object. A pull-down refresh or load-more sets plvMode
 * and calls searchCompDoc, and onEventMainThread(ProjDocRes) reads plvMode again to either replace
 * or append rows. ProjDocDownloadMgr observer callbacks and controlDownloadTask keep each visible
 * row's download state in step with the download manager and the database.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetProjDocEvent;
import com.selroria.bimview4phone.jobs.GetDocByDeptForlderJob;
import com.selroria.bimview4phone.logaspectj.DocGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;
import com.selroria.bimview4phone.ui.adapter.AllProDocAdpter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.ProDocPidCache;
import com.selroria.mylubancommon.common.DownloadReceiver;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.database.ProjDocTag;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.jobs.GetDocDetailInfoJob;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 工程资料的页面，包含了工程资料和构件下的资料
 */
public class ProjDocFragment extends BVLazyLoadingFragment
    implements IProjDocDownloadObserver, AllProDocAdpter.IListClick, BaseQuickAdapter.OnRetryListener {
  /**
   * 列表刷新模式
   */
  private enum PLV_MODE {
    /**
     * PLV_DEFAULT is the starting mode: searchCompDoc leaves pageInfo as it is, and the result
     * handler matches neither row branch, so a response in this mode only updates the auth data
     * and the hints.
     */
    PLV_DEFAULT,
    PLV_PULL_DOWN,
    PLV_PULL_UP
  }

  /**
   * Set just before each searchCompDoc call and read again when the matching result event arrives.
   * Only one mode is stored, so the handler follows whichever request set it last.
   */
  private PLV_MODE plvMode = PLV_MODE.PLV_DEFAULT;

  private MaterialRefreshLayout mProjMrl;
  private RecyclerView mProjListRv;
  private TextView mDocOffline;
  private CircleBtn circleBtn;

  /**
   * Created in initView over projDocInfoList. Its error view calls back into onNetRetry, and its
   * list clicks call back into controlDownloadTask.
   */
  private AllProDocAdpter allProDocAdpter;

  /**
   * Rows currently shown. It is cleared and refilled on a successful pull-down and by
   * getInfoFromDb. updateItemStatus walks it by position to find the row that a download task
   * belongs to.
   */
  private List<DocPathEntity.PathDocInfo> projDocInfoList;

  /**
   * Built lazily by the first convertFilterParam call in onCreate and then changed in place by
   * later filters and by searchCompDoc's page info. The same object is handed to every
   * GetDocByDeptForlderJob.
   */
  private DocPathEntity.GetDocListParam getDocListParam;

  /**
   * Current search text. It is passed to the adapter for highlighting and to getInfoFromDb for
   * local filtering, and it can be null when the arguments carry no keyword.
   */
  private String keyword = "";

  private LinearLayoutManager layoutManager;

  /**
   * Read from the arguments and replaced by a (0, "") default when absent, which is always the
   * case for the doc-trend factory. Its ppid is used for the project node id, download record
   * setup, log calls and the database query of downloaded files.
   */
  private DynamicGroupEvent.ProjDocConditionParam conditionParam;
  /**
   * DownloadReceiver registered with the activity in onStart; onDestroy unregisters it only while
   * downloadReceiverFlag is set.
   */
  private BroadcastReceiver br;
  private LocalBroadcastManager broadcastMgr;
  /**
   * Local receiver for "dwg_file_update_notify", registered in onCreate and unregistered in
   * onDestroy.
   */
  private Receiver receiver;
  /**
   * Makes the receiver registration in onStart happen once per fragment and tells onDestroy
   * whether there is anything to unregister.
   */
  private boolean downloadReceiverFlag;

  /**
   * The "is_single_comp" argument: 1 from newInstanceForSingleComp, 2 from
   * newInstanceForDownloaded, 3 from newInstanceForDocTrend, and 0 when the argument is absent.
   * Mode 3 switches the query node, hides the upload button and suppresses the offline hint.
   */
  private int docListType;
  /**
   * Only the doc-trend factory supplies it; when it is non-null, convertFilterParam copies it into
   * the query.
   */
  private List<String> docIds;

  /**
   * 资料动态入口使用，分别是节点的类型，节点的标识，节点的名称
   */
  private int nodeType;
  private String nodeId;
  private String nodeName;

  /**
   * True only for newInstanceForDownloaded. It moves the list source to the local database,
   * disables load-more, and changes how refresh, onHiddenChanged and onSuccess behave.
   */
  private boolean isDownloaded;

  /**
   * Component binding passed by newInstanceForSingleComp; the other factories leave it null.
   */
  private DocPathEntity.DocCompBindParam handleInfo;
  /**
   * Initial filter groups, applied once in onCreate through convertFilterParam.
   */
  private BVSearchActivity.DynamicGroupParamWrapper groupWrapper;

  /**
   * Called at the end of every ProjDocRes handling, whether the request succeeded or failed.
   */
  private BVSearchActivity.OnFilterFinishListener onFilterFinishListener;

  /**
   * Last page loaded from the server. It is reset to 1 on a successful pull-down and raised by one
   * after a successful load-more, so the next load-more asks for curPageNum + 1.
   */
  private int curPageNum = 1;//当前展示的页码

  /**
   * Doc ID whose detail request or animation is pending. onDetailClick ignores repeat clicks on
   * the same ID until it is cleared, either when the animation ends or when the fetch fails.
   */
  public String clickDocID = "";// 点击某个model的id

  /**
   * True while the detail view's open animation runs; detail clicks are ignored during that time.
   */
  public boolean isPlaying = false;// 是否在播放动画

  private ProDocDetailView docDetailView;
  /**
   * Last page returned by the server. It supplies deptId and auth data when a document is opened
   * and when download parameters are built.
   */
  private DocPathEntity.DocInfoPage docInfoPage;
  /**
   * False whenever no page has been received yet.
   */
  private boolean allPathAuth;

  /**
   * Mode 1. Every key written here is read back under the same name in onCreate; a null
   * conditionParam is replaced there with the (0, "") default.
   */
  public static ProjDocFragment newInstanceForSingleComp(
      BVSearchActivity.DynamicGroupParamWrapper groupWrapper,
      String keyword,
      DocPathEntity.DocCompBindParam handleInfo,
      DynamicGroupEvent.ProjDocConditionParam conditionParam) {
    ProjDocFragment compDocFragment = new ProjDocFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("is_single_comp", 1);
    bundle.putSerializable("handleinfo", handleInfo);
    bundle.putString("BVSearchActivity.keyword", keyword);
    bundle.putSerializable("BVSearchActivity.DynamicGroupParam", groupWrapper);
    bundle.putSerializable("ProjDocFragment.projDocConditionParam", conditionParam);
    compDocFragment.setArguments(bundle);
    return compDocFragment;
  }

  /**
   * Mode 2. isDownload makes the list come from the local database instead of the server query.
   */
  public static ProjDocFragment newInstanceForDownloaded(
      String keyword, DynamicGroupEvent.ProjDocConditionParam conditionParam) {
    Bundle bundle = new Bundle();
    bundle.putInt("is_single_comp", 2);
    bundle.putBoolean("ProjDocFragment.isDownload", true);
    bundle.putString("BVSearchActivity.keyword", keyword);
    bundle.putSerializable("ProjDocFragment.projDocConditionParam", conditionParam);
    ProjDocFragment compDocFragment = new ProjDocFragment();
    compDocFragment.setArguments(bundle);
    return compDocFragment;
  }

  /**
   * 资料动态入口，按节点和资料ID查询
   */
  public static ProjDocFragment newInstanceForDocTrend(int nodeType,
                                                       String nodeId,
                                                       String nodeName,
                                                       ArrayList<String> docIds) {
    // Mode 3. No condition param is stored, so onCreate falls back to ppid 0. The node type, id
    // and name are used instead for the query node and for download parameters.
    ProjDocFragment compDocFragment = new ProjDocFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("is_single_comp", 3);
    bundle.putInt("ProjDocFragment.nodeType", nodeType);
    bundle.putString("ProjDocFragment.nodeId", nodeId);
    bundle.putString("ProjDocFragment.nodeName", nodeName);
    bundle.putStringArrayList("ProjDocActivity.docIds", docIds);
    compDocFragment.setArguments(bundle);
    return compDocFragment;
  }

  public void setOnFilterFinishListener(BVSearchActivity.OnFilterFinishListener onFilterFinishListener) {
    this.onFilterFinishListener = onFilterFinishListener;
  }

  /**
   * Applies a new search from the host. The query object already exists from onCreate, so only the
   * filter overlay runs. autoRefresh then fires the refresh listener, which starts a pull-down
   * search or reloads the database. mProjMrl must already be bound, so this needs the view to be
   * created first.
   */
  public void setFilterArg(List<Common.DynamicGroupParam> groupParamList, String searchStr) {
    this.keyword = searchStr;

    Common.FilterParam filterParam = new Common.FilterParam();
    filterParam.searchKey = searchStr;
    filterParam.groupParamList = groupParamList;
    convertFilterParam(filterParam);
    // 刷新数据
    mProjMrl.autoRefresh();
  }

  /**
   * Works in two phases: the first call builds the default query, and every call then overlays
   * filterParam. If groupParamList is empty, the method returns before the group loop, so
   * fileType, date, tag and component settings from an earlier call are left as they were.
   */
  private void convertFilterParam(Common.FilterParam filterParam) {
    if (getDocListParam == null) {
      // 初始化查询参数
      getDocListParam = new DocPathEntity.GetDocListParam();

      // 添加排序
      getDocListParam.sortColumn = "modifytime";
      getDocListParam.sortType = "desc";

      // 添加分页
      DocPathEntity.PageInfoBean pageInfoBean = new DocPathEntity.PageInfoBean();
      pageInfoBean.currentPage = 1;
      // The page size of 12 matches the size-below-12 checks in the result handler, which stop
      // further load-more requests.
      pageInfoBean.pageSize = 12; // 分页
      getDocListParam.pageInfo = pageInfoBean;

      // 加节点
      // 初始添加默认节点
      getDocListParam.fileType = 1;
      // An empty keyword is stored as null rather than as an empty string.
      getDocListParam.docName = TextUtils.isEmpty(this.keyword) ? null : this.keyword;

      DocPathEntity.DocOrgRelationParam docParam = new DocPathEntity.DocOrgRelationParam();
      // Mode 3 queries under the node passed by the doc-trend factory with no relTypes. All other
      // modes query under the project node built from ppid with relTypes 2, 3 and 4.
      if (docListType == 3) {
        docParam.nodeType = nodeType; // 传入的节点
        docParam.nodeId = nodeId;

        getDocListParam.relTypes = null;
      } else {
        docParam.nodeType = 5; // 工程下
        // ppid + "" turns the Integer into a string; with the default condition param this gives
        // "0".
        docParam.nodeId = conditionParam.ppid + "";

        getDocListParam.relTypes = Arrays.asList(2, 3, 4);
      }
      docParam.containChild = true; // 包含子节点
      getDocListParam.docOrgRelationParam = docParam;

      // When the list is for a single component, the binding is added. With the project node and
      // relTypes containing 3, a copy is sent with the last tree path dropped; for example,
      // treePaths [a, b, c] is sent as [a, b]. remove(size - 1) needs treePaths to be non-empty.
      if (null != handleInfo) {
        List<DocPathEntity.DocCompBindParam> docCompBindParams = new ArrayList<>();
        if (getDocListParam.docOrgRelationParam.nodeType == 5
            && getDocListParam.relTypes != null
            && getDocListParam.relTypes.contains(3)) {
          DocPathEntity.DocCompBindParam api_docCompBindParam = new DocPathEntity.DocCompBindParam();
          // Copying into a new ArrayList leaves handleInfo.treePaths whole, which matters because
          // the 1003 branch trims it again from handleInfo on later calls.
          ArrayList<String> replace_treePaths = new ArrayList<>(handleInfo.treePaths);
          replace_treePaths.remove(replace_treePaths.size() - 1);
          api_docCompBindParam.handle = handleInfo.handle;
          api_docCompBindParam.treePaths = replace_treePaths;
          docCompBindParams.add(api_docCompBindParam);
        } else {
          docCompBindParams.add(handleInfo);
        }
        getDocListParam.docCompBindParams = docCompBindParams;
      }
      if (docIds != null) {
        getDocListParam.docIds = docIds;
      }
    }

    // A null filter only clears the keyword and leaves the query as it is.
    if (null == filterParam) {
      keyword = "";
      return;
    }

    // The keyword follows the filter even when it is null; TextUtils.isEmpty treats null as empty,
    // so docName becomes null.
    keyword = filterParam.searchKey;
    getDocListParam.docName = TextUtils.isEmpty(filterParam.searchKey) ? null : filterParam.searchKey;
    // 无其他参数直接返回
    if (ListUtil.isEmpty(filterParam.groupParamList)) return;

    // Collects tag IDs from every 405 group and replaces tagIdList as a whole at the end, with
    // null when there are none.
    List<String> tagIdList = new ArrayList<>();
    for (Common.DynamicGroupParam groupParam : filterParam.groupParamList) {
      if (null == groupParam) {
        continue;
      }
      // A key that is not numeric is logged and the previous fileType is kept.
      if (groupParam.type == 1001) {// 文档类型
        try {
          // 将文档类型设置到当前的参数中
          getDocListParam.fileType = Integer.parseInt(groupParam.value.key);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
      } else if (groupParam.type == 405) {// 文档标签
        if (!TextUtils.isEmpty(groupParam.value.key)) tagIdList.add(groupParam.value.key);
      } else if (groupParam.type == 10001) {// 修改时间
        // 将日期字符串分析成两个时间值
        String[] dateStrList = groupParam.value.key.split("#");
        if (3 == dateStrList.length) {
          getDocListParam.startDateOfModifytime = "null".equals(dateStrList[1])
              ? null : Long.parseLong(dateStrList[1]);
          getDocListParam.endDateOfModifytime = "null".equals(dateStrList[2])
              ? null : Long.parseLong(dateStrList[2]);
        } else {
          getDocListParam.startDateOfModifytime = null;
          getDocListParam.endDateOfModifytime = null;
        }
      } else if (groupParam.type == 10002) {// 编制时间
        // Same three-part "#" format as the modification-time filter, applied to the weave-time
        // bounds.
        String[] dateStrList = groupParam.value.key.split("#");
        if (3 == dateStrList.length) {
          getDocListParam.startDateOfWeavetime = "null".equals(dateStrList[1])
              ? null : Long.parseLong(dateStrList[1]);
          getDocListParam.endDateOfWeavetime = "null".equals(dateStrList[2])
              ? null : Long.parseLong(dateStrList[2]);
        } else {
          getDocListParam.startDateOfWeavetime = null;
          getDocListParam.endDateOfWeavetime = null;
        }
      } else if (groupParam.type == 1003) {// 构件定位
        // The key format is "relType-level". For example "3-1" gives relTypes [3] under the
        // project node with containChild true, because 3 lies in 2..5, while "1-0" gives
        // containChild false. Any other shape restores the mode's default relTypes and
        // containChild.
        getDocListParam.compGroupIds = null;
        String[] typeList = groupParam.value.key.split("-");
        if (typeList.length == 2) {
          int relType = Integer.parseInt(typeList[0]);
          int rel_level = Integer.parseInt(typeList[1]);
          getDocListParam.relTypes = Collections.singletonList(relType);
          DocPathEntity.DocOrgRelationParam docParam = new DocPathEntity.DocOrgRelationParam();
          docParam.nodeType = 5;
          docParam.nodeId = conditionParam.ppid + "";// 工程下
          docParam.containChild = (relType >= 2 && relType <= 5);
          getDocListParam.docOrgRelationParam = docParam;
        } else {
          if (docListType == 3) {
            getDocListParam.relTypes = null;
          } else {
            getDocListParam.relTypes = Arrays.asList(2, 3, 4);
          }
          // 还原为默认值
          getDocListParam.docOrgRelationParam.containChild = true;
        }
        // 构件查询
        List<DocPathEntity.DocCompBindParam> docCompBindParams = new ArrayList<>();
        if (handleInfo != null && getDocListParam.docOrgRelationParam.nodeType == 5
            && getDocListParam.relTypes != null
            && getDocListParam.relTypes.contains(3)) {
          DocPathEntity.DocCompBindParam api_docCompBindParam = new DocPathEntity.DocCompBindParam();
          ArrayList<String> replace_treePaths = new ArrayList<>(handleInfo.treePaths);
          replace_treePaths.remove(replace_treePaths.size() - 1);
          api_docCompBindParam.handle = handleInfo.handle;
          api_docCompBindParam.treePaths = replace_treePaths;
          docCompBindParams.add(api_docCompBindParam);
        } else {
          docCompBindParams.add(handleInfo);
        }
        getDocListParam.docCompBindParams = docCompBindParams;
      }
    }
    // An empty list is sent as null.
    getDocListParam.tagIdList = ListUtil.isEmpty(tagIdList) ? null : tagIdList;
  }

  /**
   * 网络错误后重试
   */
  @Override public void onNetRetry() {
    // Retry entry from the adapter's network error view, which is given this fragment as its
    // listener in the failure branch of the result handler.
    mProjMrl.autoRefresh();
  }

  /**
   * Only the downloaded list reacts here. isHid is recorded for onSuccess, and the database is
   * reloaded 300 ms after the fragment becomes visible. The lambda captures hidden, so hiding the
   * fragment schedules no reload.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (this.isDownloaded) {
      this.isHid = hidden;
      ApplicationHolder.getUIHandler().postDelayed(() -> {
        if (!hidden) getInfoFromDb(keyword);
      }, 300);
    }
  }

  /**
   * Turns on event-bus delivery, which the two onEventMainThread handlers depend on.
   */
  @Override
  protected boolean shouldRegisterEventBus() { return true; }

  /**
   * Registers this fragment as a download observer and the dwg-update receiver, clears the shared
   * refresh flag, reads the arguments, and builds the initial query. CreateRootView relies on
   * conditionParam being set here.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 添加本地监听者变化
    ProjDocDownloadMgr.Instance().addObserver(this);

    // 初始化广播接收者
    broadcastMgr = LocalBroadcastManager.getInstance(requireActivity());
    receiver = new Receiver();
    broadcastMgr.registerReceiver(receiver, new IntentFilter("dwg_file_update_notify"));

    // Writing false into RefreshMgr keeps onResume from starting an extra refresh on the first
    // resume.
    boolean need_refresh = false;
    // 恢复点击查询按钮之前的状态
    RefreshMgr.instance().refreshDocList = need_refresh;

    Bundle bundle = getArguments();
    if (bundle != null) {
      // Missing arguments give mode 0, which is handled like modes 1 and 2 wherever only mode 3 is
      // tested.
      docListType = bundle.getInt("is_single_comp");
      handleInfo = (DocPathEntity.DocCompBindParam) bundle.getSerializable("handleinfo");
      conditionParam = (DynamicGroupEvent.ProjDocConditionParam) bundle.getSerializable("ProjDocFragment.projDocConditionParam");
      // Guarantees a non-null condition param, because ppid is unboxed in getIntentData, onStart
      // and other places.
      if (null == conditionParam) {
        conditionParam = new DynamicGroupEvent.ProjDocConditionParam(0, "");
      }
      docIds = bundle.getStringArrayList("ProjDocActivity.docIds");
      keyword = bundle.getString("BVSearchActivity.keyword");
      groupWrapper = (BVSearchActivity.DynamicGroupParamWrapper) bundle.getSerializable("BVSearchActivity.DynamicGroupParam");

      nodeType = bundle.getInt("ProjDocFragment.nodeType");
      nodeId = bundle.getString("ProjDocFragment.nodeId");
      nodeName = bundle.getString("ProjDocFragment.nodeName");

      isDownloaded = bundle.getBoolean("ProjDocFragment.isDownload", false);
    }

    // The initial filter uses the argument keyword and the wrapper's groups, or an empty list, in
    // which case convertFilterParam returns right after setting the name.
    Common.FilterParam filterParam = new Common.FilterParam();
    filterParam.searchKey = keyword;
    filterParam.groupParamList = groupWrapper == null ? new ArrayList<>() : groupWrapper.groups;
    convertFilterParam(filterParam);
  }

  /**
   * getIntentData needs the conditionParam from onCreate, and bindView has to run before initView
   * because initView wires listeners onto the bound views.
   */
  @Override public View CreateRootView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_proj_doc_list, container, false);

    // Adds ppid to ProDocPidCache and prepares the download records for this project before any
    // list row is drawn.
    getIntentData();

    bindView(rootView);

    initView();
    return rootView;
  }

  /**
   * The first load goes through autoRefresh, so it takes the same path as a user pull-down.
   */
  @Override public void initData() {
    mProjMrl.autoRefresh();
  }

  /**
   * Hidden state recorded by onHiddenChanged; onSuccess skips the database reload while it is
   * true.
   */
  private boolean isHid;

  /**
   * mProjMrl is null until the view is created. When another screen has set
   * RefreshMgr.refreshDocList, the list scrolls to the top, refreshes, and clears the flag so the
   * refresh runs only once.
   */
  @Override public void onResume() {
    super.onResume();
    if (null != mProjMrl) {
      if (RefreshMgr.instance().refreshDocList) {
        // 滑到顶部
        layoutManager.scrollToPosition(0);
        mProjMrl.autoRefresh();

        // 恢复点击查询按钮之前的状态
        RefreshMgr.instance().refreshDocList = false;
      }
    }
  }

  /**
   * The try block guards the activity receiver removal: unregisterReceiver throws if the receiver
   * is not registered, and requireActivity throws once the fragment is detached.
   */
  @Override public void onDestroy() {
    super.onDestroy();

    // 注销广播接收者
    broadcastMgr.unregisterReceiver(receiver);

    // 私有广播接收
    try {
      if (downloadReceiverFlag) {
        downloadReceiverFlag = false;
        requireActivity().unregisterReceiver(br);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // 移除监听
    ProjDocDownloadMgr.Instance().removeObserver(this);
  }

  /**
   * ppid.intValue() unboxes the Integer, which the default in onCreate keeps non-null.
   */
  private void getIntentData() {
    ProDocPidCache.instance().getPidList().add(String.valueOf(conditionParam.ppid));
    ProjDocDownloadMgr.Instance()
        .initDownloadRecord((long) conditionParam.ppid.intValue());
  }

  private void bindView(View rootView) {
    circleBtn = (CircleBtn) rootView.findViewById(R.id.cbtn_up_doc);
    // 上拉更新和下拉加载
    mProjMrl = (MaterialRefreshLayout) rootView.findViewById(R.id.mrl_proj);

    mProjListRv = (RecyclerView) rootView.findViewById(R.id.rv_proj_list);

    mDocOffline = (TextView) rootView.findViewById(R.id.tv_doc_offline);
  }

  private void initView() {

    projDocInfoList = new ArrayList<>();

    allProDocAdpter =
        new AllProDocAdpter(R.layout.download_doc_list_item, projDocInfoList, this.isDownloaded);
    allProDocAdpter.setIListClickListener(this);
    layoutManager = new LinearLayoutManager(requireActivity());
    mProjListRv.setLayoutManager(layoutManager);
    mProjListRv.setAdapter(allProDocAdpter);
    allProDocAdpter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes projDocInfoList directly, and the page's deptId and allPathAuth go
        // along with the opened document.
        if (projDocInfoList != null && !projDocInfoList.isEmpty()) {
          // Logged with type 3 when a document is opened; controlDownloadTask logs type 1 when a
          // download starts.
          collectLog(conditionParam.ppid, 3);
          DocTool.openDoc(requireActivity(),
              DocTool.convertBvDocInfo(projDocInfoList.get(position), docInfoPage, allPathAuth),
              docInfoPage == null ? null : docInfoPage.deptId);
        }
      }
    });

    mProjMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override
      public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // The downloaded list reloads from the database at once, and the spinner is closed 200 ms
        // later because no network event will arrive to close it.
        if (ProjDocFragment.this.isDownloaded) {
          getInfoFromDb(keyword);
          ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override public void run() {
              mProjMrl.finishRefresh();
            }
          }, 200);
          return;
        }

        // A pull-down always restarts at page 1 in searchCompDoc.
        plvMode = PLV_MODE.PLV_PULL_DOWN;
        searchCompDoc();
      }
    });

    // The database list is loaded in one piece, so load-more is turned off. For server lists the
    // adapter's preload count of 4 requests the next page before the true end of the list.
    if (this.isDownloaded) {
      allProDocAdpter.setEnableLoadMore(false);
    } else {
      allProDocAdpter.setAutoLoadMoreSize(4);
      allProDocAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override public void onLoadMoreRequested() {
          plvMode = PLV_MODE.PLV_PULL_UP;
          searchCompDoc();
        }
      });
    }

    // Builds the upload screen's intent from the host activity's extras. The "comp" list holds the
    // activity's compinfo extra, which may be null.
    circleBtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // 直接进入上传文件
        Intent upLoadDocIntent =
            new Intent(requireActivity(), UpLoadDocActivity.class);
        upLoadDocIntent.putExtra("type_key", 2);
        upLoadDocIntent.putExtra("type_key_on_new_intent", 1);

        ArrayList<GraphDefine.CompInfo> selectComps = new ArrayList<>();
        selectComps.add((GraphDefine.CompInfo) requireActivity().getIntent().getSerializableExtra("compinfo"));
        upLoadDocIntent.putExtra("comp", selectComps);// 当前构件
        ProjInfo projInfo = (ProjInfo) requireActivity().getIntent()
            .getSerializableExtra("projinfo");
        // 工程详情界面的,就给工程的参数
        if (projInfo != null) {
          upLoadDocIntent.putExtra("proj", projInfo);
          upLoadDocIntent.putExtra("com.luban.ProjNavigationActivity.subtype",
              projInfo.subType);
          upLoadDocIntent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",
              projInfo.modelFileUuid);
          upLoadDocIntent.putExtra("proj_ducid", projInfo.productId);
        } else {
          // 模型界面的,就需要获取他的参数,
          upLoadDocIntent.putExtra("com.luban.ProjNavigationActivity.subtype",
              requireActivity().getIntent()
                  .getStringExtra("com.luban.ProjNavigationActivity.subtype"));
          upLoadDocIntent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",
              requireActivity().getIntent()
                  .getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid"));
          upLoadDocIntent.putExtra("proj_ducid", requireActivity().getIntent()
              .getIntExtra("proj_ducid", 12));
        }
        upLoadDocIntent.putExtra("hasInitData", 1);
        upLoadDocIntent.putExtra("com.luban.entertype", requireActivity().getIntent()
            .getIntExtra("com.luban.entertype", -1));
        upLoadDocIntent.putExtra("enter_type", 1);

        requireActivity().startActivity(upLoadDocIntent);
      }
    });

    allProDocAdpter.setDetailButtonClickListener(
        new AllProDocAdpter.DetailButtonClickListener() {
          // The same doc ID, or any click while the animation is running, is ignored. The ID is
          // stored before the job starts so that a double tap cannot launch two detail requests.
          @Override public void onDetailClick(String modelID, DocPathEntity.PathDocInfo projDocInfo) {
            if (clickDocID.equals(modelID)) return;
            // 处于播放动画之中
            if (isPlaying) return;
            clickDocID = modelID;
            clickDetailBtn(modelID);
          }
        });

    // The offline hint opens the bim service's offline-file screen: with mode 1 and no name when
    // the condition param has no project name, otherwise with mode 2 and the project name. Nothing
    // happens if the service is unavailable.
    mDocOffline.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        IBimService pdmService = GetModuleServiceTool.getBimService();
        if (null != pdmService) {
          // 判断是否从工程入口
          if (TextUtils.isEmpty(conditionParam.projName)) {
            pdmService.enterOfflineFileActivity(requireActivity(),
                1, 0,
                null);
          } else {
            pdmService.enterOfflineFileActivity(requireActivity(),
                2, 0,
                conditionParam.projName);
          }
        }

      }
    });
  }

  /**
   * Broadcasts can arrive before the view exists, hence the null check on mProjMrl before
   * refreshing.
   */
  class Receiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("dwg_file_update_notify")) {
        if (mProjMrl == null) return;

        mProjMrl.autoRefresh();
      }
    }
  }

  public ProDocDetailView getDocDetailView() {
    return docDetailView;
  }

  /**
   * The result comes back through onEventMainThread(GetDocDetailInfoResult).
   */
  private void clickDetailBtn(String modelID) {
    GetDocDetailInfoJob getDocDetailInfoJob = new GetDocDetailInfoJob(modelID);
    startJob(getDocDetailInfoJob);
  }

  /**
   * The detail view is attached to the host's pro_navigation view, so the host layout must have it
   * as a RelativeLayout. open() reports whether the animation started. If it did not, clickDocID
   * is cleared and a toast is shown; otherwise the end listener clears clickDocID and isPlaying.
   */
  public void onEventMainThread(PdsDocEvent.GetDocDetailInfoResult evt) {
    if (evt.isSucc) {
      ScreenUtil.hideKeyboard(requireActivity());
      docDetailView = new ProDocDetailView(requireActivity(),
          (RelativeLayout) requireActivity().findViewById(R.id.pro_navigation),
          evt.docDetail);

      isPlaying = docDetailView.open();

      docDetailView.setAnimaEndListener(new ProDocDetailView.AnimaEnd() {
        @Override public void iAnimaEnd() {
          isPlaying = false;
          clickDocID = "";
        }
      });

      if (!isPlaying) {
        clickDocID = "";
        Toast.makeText(getContext(), "获取资料详情失败", Toast.LENGTH_LONG).show();
      }
    } else {
      clickDocID = "";
      showToast("获取资料详情失败");
    }
  }

  /**
   * 按当前刷新模式请求分页的资料
   */
  private void searchCompDoc() {
    // 若加载更多，则对起始页进行操作
    if (plvMode == PLV_MODE.PLV_PULL_DOWN) {
      DocPathEntity.PageInfoBean pageInfoBean = new DocPathEntity.PageInfoBean();
      pageInfoBean.currentPage = 1;
      pageInfoBean.pageSize = 12; // 分页
      getDocListParam.pageInfo = pageInfoBean;
    } else if (plvMode == PLV_MODE.PLV_PULL_UP) {
      DocPathEntity.PageInfoBean pageInfoBean = new DocPathEntity.PageInfoBean();
      pageInfoBean.currentPage = curPageNum + 1;
      pageInfoBean.pageSize = 12; // 分页
      getDocListParam.pageInfo = pageInfoBean;
    }

    // 请求分页的工程资料
    GetDocByDeptForlderJob getDocByDeptForlderJob =
        new GetDocByDeptForlderJob(getDocListParam, false);
    // The job result is delivered to onEventMainThread(ProjDocRes).
    startJob(getDocByDeptForlderJob);
  }

  /**
   * Runs once per job result. On success it updates auth data and hints and then replaces or
   * appends rows according to plvMode; on failure it chooses between the offline hint, an error
   * page, a toast and a load-more failure. It then notifies onFilterFinishListener.
   */
  public void onEventMainThread(GetProjDocEvent.ProjDocRes res) {
    // 关闭刷新动画
    if (mProjMrl.isRefreshing()) mProjMrl.finishRefresh();
    if (res.isSucc) {
      docInfoPage = res.docInfoPage;
      // allPathAuth is false whenever the page is missing, so permission checks then fall back to
      // each document's own auth statuses.
      allPathAuth = docInfoPage != null && docInfoPage.allPathAuth;

      // 标记无网络提示不可见
      mDocOffline.setVisibility(View.GONE);
      allProDocAdpter.clearErrorMsg();

      // 资料动态下不显示上传按钮
      circleBtn.setVisibility(docListType == 3 ? View.GONE : View.VISIBLE);

      // 是下拉刷新
      if (plvMode == PLV_MODE.PLV_PULL_DOWN) {
        curPageNum = 1;
        projDocInfoList.clear();
        // 设置关键字
        allProDocAdpter.setKeyWord(keyword);

        // 先判断是否为空
        List<DocPathEntity.PathDocInfo> infoList =
            res.docInfoPage == null ? null : res.docInfoPage.docInfoList;
        // 没有资料
        if (null == infoList || infoList.isEmpty()) {
          // An empty first page clears the adapter and shows the empty-content hint instead of the
          // list.
          allProDocAdpter.setNewData(null);
          allProDocAdpter.setErrorMsg(requireActivity(),
              R.drawable.hint_content_empty, "没有搜索到资料", null);
        } else {
          projDocInfoList.addAll(res.docInfoPage.docInfoList);
          allProDocAdpter.setNewData(projDocInfoList);
        }

        // 不满12就不显示更多资料
        if (projDocInfoList.size() < 12) {
          allProDocAdpter.loadMoreEnd();
        }
      } else if (plvMode == PLV_MODE.PLV_PULL_UP) { // 上拉加载更多
        // The counter advances before the rows are checked, so an empty page still counts as
        // loaded.
        curPageNum++;

        allProDocAdpter.loadMoreComplete();

        List<DocPathEntity.PathDocInfo> infoList = res.docInfoPage.docInfoList;
        if (null != infoList && !infoList.isEmpty()) {
          allProDocAdpter.addData(res.docInfoPage.docInfoList);
        }

        // 不满12就不显示更多资料
        infoList = res.docInfoPage.docInfoList; // 返回的并不一定是12个
        // Fewer than 12 new rows means this was the last page.
        if (null == infoList
            || infoList.size() < 12) {
          allProDocAdpter.loadMoreEnd();
        }
      }
    } else {// 请求失败
      // The offline hint is shown only outside mode 3 and only when checkNetworkState returns -1.
      if (docListType != 3 && HardwareUtil.checkNetworkState(requireActivity()) == -1) {
        mDocOffline.setVisibility(View.VISIBLE);
      } else {
        mDocOffline.setVisibility(View.GONE);
      }
      // 标记上传按钮不可见
      circleBtn.setVisibility(View.INVISIBLE);
      // Errors that have already been handled elsewhere get no further message here.
      if (!res.isExceptionHandled) {
        if (res.errCode == 1005) {// 无工程权限

          // 显示文档列表异常提示信息。获取到的实际异常信息。
          String finalErrMsg;
          // The server's message is preferred, and the fixed text is used only when that message
          // is null or empty.
          if ((res.errMsg != null) && !res.errMsg.isEmpty()) {
            finalErrMsg = res.errMsg;
          } else {
            finalErrMsg = "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
          }
          // 有文件显示toast，无文件显示硬盘图片显示错误页面。
          showErrorMsg(finalErrMsg);
        } else if (plvMode == PLV_MODE.PLV_PULL_DOWN) {
          // A pull-down failure with nothing on screen shows the network error page with this
          // fragment as the retry listener; if rows are already shown, they stay and only a toast
          // appears.
          if (projDocInfoList.isEmpty()) {// 下拉刷新，本地没有文档，显示错误配图
            allProDocAdpter.setErrorMsg(requireActivity(),
                R.drawable.hint_net_error, res.errMsg, this);
          } else {// 下拉刷新，本地有文档，显示Toast
            ((BaseActivity) requireActivity()).showToast(res.errMsg);
          }
        } else if (plvMode == PLV_MODE.PLV_PULL_UP) {
          // 上啦加载失败
          ((BaseActivity) requireActivity()).showToast(res.errMsg);
          // Tells the adapter that this load-more attempt failed, and curPageNum is left
          // unchanged.
          allProDocAdpter.loadMoreFail();
        }
      }
    }

    //本次请求完成，且已经刷新界面的时候
    if (onFilterFinishListener != null) {
      onFilterFinishListener.onFinish();
    }
  }

  /**
   * 通过是否在提供的文档列表中加载错误界面判断：
   * 有文件时，显示错误Toast，无文件显示硬盘图片的错误页面。
   *
   * @param errMsg 提供的文档列表中的错误信息。
   */
  private void showErrorMsg(String errMsg) {
    // Existing rows are kept, and the error is shown as a toast; with no rows, the empty-data page
    // carries the message and has no retry.
    if (!projDocInfoList.isEmpty()) {// 提供的文档列表中有文件
      Toast.makeText(requireActivity(), errMsg, Toast.LENGTH_SHORT).show();
    } else {// 提供的文档列表中无文件
      allProDocAdpter.setErrorMsg(requireActivity(), R.drawable.hint_data_empty, errMsg,
          null);
    }
  }


  /**
   * Start and progress both mark the row as downloading; the progress value drawn comes from the
   * manager's record in updateItemStatus, not from percent.
   */
  @Override
  public void OnStart(String taskId) {
    updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
  }

  @Override
  public void onProgress(String taskId, int percent) {
    updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
  }

  @Override
  public void OnStop(String taskId) {
    updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP);
  }

  /**
   * Cancellation changes no row here.
   */
  @Override
  public void OnCancle(String taskId) {
  }

  /**
   * Only this exact message removes the download record and resets the row to downloadable,
   * followed by a full redraw. Every other error marks the row as failed.
   */
  @Override
  public void onFailed(String taskId, String errMsg) {
    if (null != errMsg && 0 == errMsg.compareTo("Non Wify Network User Cancled Download")) {
      ProjDocDownloadMgr.Instance().deleteDownload(taskId);
      updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD);
      allProDocAdpter.notifyDataSetChanged();
    } else {
      updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD);
    }
  }

  /**
   * The downloaded list reloads from the database while it is visible; server lists just mark the
   * finished row as present on disk.
   */
  @Override
  public void onSuccess(String taskId) {
    if (this.isDownloaded) {
      if (!isHid) getInfoFromDb(keyword);
    } else {
      updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST);
    }
  }

  @Override
  public void onDownloadCountChanged(int aCount) {

  }

  /**
   * Acts on the row's stored status. A downloadable file is checked for download permission and
   * then downloaded; a running download is stopped; a failed or stopped download is restarted; an
   * existing file is opened. The file name gets the suffix appended when pickSuffixFromFileName
   * returns null for docName, so "plan" with suffix "pdf" becomes "plan.pdf".
   */
  @Override
  public void controlDownloadTask(DocPathEntity.PathDocInfo projDocInfo, ImageView downCancleBtn) {
    String docID = projDocInfo.docid;
    String fileUUID = projDocInfo.fileUuid;
    String fileExt = projDocInfo.suffix;
    String projDocName;
    if (null != FileUtil.pickSuffixFromFileName(projDocInfo.docName)) {
      projDocName = projDocInfo.docName;
    } else {
      projDocName = projDocInfo.docName + "." + fileExt;
    }

    DownloadRecord.PROJ_DOC_STATUS projDocFileStatus;
    // DWG files get their status from a separate lookup that also uses the file UUID.
    if (BVPhoneTool.isDwgFile(projDocInfo.suffix)) {
      projDocFileStatus = ProjDocUtils.getDwgFileStatus(1, projDocInfo.docid, projDocInfo.fileUuid);
    } else {
      projDocFileStatus = ProjDocUtils.getProjDocFileStatus(projDocInfo.docid);
    }

    if (projDocFileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {
      // 下载前检查权限
      if (!DocTools.checkDocPermission(this.requireActivity(), allPathAuth, projDocInfo.authStatuses,
              DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
        return;
      }
      // 下载文件
      String taskId = ProjDocDownloadMgr.Instance().startDownload(getDownloadParam(projDocInfo));
      // The log call runs right after startDownload, whether or not a task id came back.
      collectLog(conditionParam.ppid, 1);

      // A non-null task id means the download started; the cancel button then slides in from 46 dp
      // to 0 over 300 ms.
      if (taskId != null) {
        downCancleBtn.setVisibility(View.VISIBLE);
        // 文件下载动画
        ObjectAnimator translationX = ObjectAnimator
            .ofFloat(downCancleBtn, "translationX",
                ScreenUtil.dip2px(requireActivity(), 46), 0);
        translationX.setDuration(300).start();
      }
    } else if (projDocFileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
      // Stopping and restarting both look up the manager's task by doc ID and act on its taskId.
      DownloadRecord.ProjDocDownloadItem item = ProjDocDownloadMgr.Instance()
          .getFileDownloadInfoByDocId(docID);
      ProjDocDownloadMgr.Instance().stopDownload(item.taskId);
    } else if ((projDocFileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD ||
        projDocFileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP)) {// 下载失败或下载停止
      DownloadRecord.ProjDocDownloadItem item = ProjDocDownloadMgr.Instance()
          .getFileDownloadInfoByDocId(docID); // 重新开始下载
      ProjDocDownloadMgr.Instance().restartDownload(item.taskId);
    } else if (projDocFileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {// 文件存在，直接打开
      // If opening fails, a second attempt appends the extension once more, so "plan.pdf" is tried
      // as "plan.pdf.pdf".
      String filePath = ProjDocUtils.formatProjDocPath(fileUUID, projDocName);
      boolean ret = ProjDocUtils.openProjDoc(filePath, requireActivity());
      if (!ret) {
        filePath = ProjDocUtils
            .formatProjDocPath(fileUUID, projDocName + "." + fileExt);
        ret = ProjDocUtils.openProjDoc(filePath, requireActivity());
      }

      // When neither path opens, the database row for this file UUID is deleted and the list is
      // refreshed so the row's status is recomputed. unique() expects at most one row per UUID.
      if (!ret) {
        Toast.makeText(requireActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
        ProjDocDownload projDocDownload = BVPhoneDBHelper.getInstance().getProjDocDownloadDao()
            .queryBuilder()
            .where(
                ProjDocDownloadDao.Properties.FileUUID.eq(fileUUID)).unique();
        if (projDocDownload != null) {
          BVPhoneDBHelper.getInstance().getProjDocDownloadDao()
              .delete(projDocDownload);
        }
        mProjMrl.autoRefresh();
      }
    }
  }

  /**
   * 修改具体的item
   *
   * @param taskId 下载任务的id
   * @param projDocStatus 新的下载状态
   */
  protected void updateItemStatus(String taskId, DownloadRecord.PROJ_DOC_STATUS projDocStatus) {
    // For each row, the manager's record is found by doc ID and matched against taskId. The
    // on-screen child index is the list position minus the first visible position: row 10 with row
    // 8 at the top maps to child 2. Rows that are off screen give a null child, which getChildAt
    // returns for indexes out of range, and are skipped.
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    for (int i = 0; i < projDocInfoList.size(); i++) {
      DocPathEntity.PathDocInfo item = projDocInfoList.get(i);
      DownloadRecord.ProjDocDownloadItem docDownloadItem = null;
      docDownloadItem = ProjDocDownloadMgr.Instance()
          .getFileDownloadInfoByDocId(item.docid);
      if (docDownloadItem != null) {
        if (docDownloadItem.taskId.equals(taskId)) {
          View view = mProjListRv.getChildAt(i - firstVisibleItem);
          if (view != null) {
            BaseViewHolder helper = (BaseViewHolder) mProjListRv
                .getChildViewHolder(view);
            allProDocAdpter.updateFileStatus(helper, projDocStatus,
                docDownloadItem.progress);
            // A finished download also hides the row's cancel button.
            if (projDocStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
              helper.setVisible(R.id.cancle_down_btn, View.INVISIBLE);
            }
          }
        }
      }
    }
  }

  /**
   * In mode 3 under a project node, nodeId stands in for ppid when it is all digits, so "123"
   * gives 123 and "p1" gives 0, and nodeName is used as the project name. All other cases take
   * both values from the condition param.
   */
  private DownloadRecord.ProjDocAttr getDownloadParam(DocPathEntity.PathDocInfo docInfo) {
    int ppid;
    String projName;
    if (docListType == 3 && nodeType == 5) {
      ppid = TextUtils.isDigitsOnly(nodeId) ? Integer.parseInt(nodeId) : 0;
      projName = nodeName;
    } else {
      ppid = conditionParam.ppid;
      projName = conditionParam.projName;
    }
    return DocTools.getDownloadParam(docInfo, docInfoPage, ppid, projName);
  }

  @Override
  public void onStart() {
    super.onStart();

    // 注册私有广播接收者
    if (downloadReceiverFlag) return;
    downloadReceiverFlag = true;
    // A download receiver for this project is registered on the first start, and the flag tells
    // onDestroy to unregister it.
    br = new DownloadReceiver(
        3, conditionParam.ppid.intValue());
    // The receiver listens for the "com.luban.download" broadcast on the host activity, tied to
    // this project's ppid.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.luban.download");
    requireActivity().registerReceiver(br, intentFilter);
  }

  /**
   * 从数据库读取已下载的工程资料，并按关键字过滤
   */
  private void getInfoFromDb(String keyword) {
    // Reads only rows whose FileStatus equals the FILE_EXIST value written as a string and whose
    // ProjID matches ppid, with the newest completion time first.
    List<ProjDocDownload> projDocDownloadList = BVPhoneDBHelper.getInstance()
        .getProjDocDownloadDao().queryBuilder()
        .where(ProjDocDownloadDao.Properties.FileStatus.eq(DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST.value()
                + ""))
        .where(ProjDocDownloadDao.Properties.ProjID.eq(conditionParam.ppid))
        .orderDesc(ProjDocDownloadDao.Properties.CompletedTime).list();

    // The shown rows are always replaced, never merged with earlier ones.
    this.projDocInfoList.clear();

    if (ListUtil.isEmpty(projDocDownloadList)) {
      allProDocAdpter.setNewData(null);
      allProDocAdpter
          .setErrorMsg(requireActivity(), R.drawable.hint_content_empty, "没有已下载资料", null);
    } else {
      allProDocAdpter.clearErrorMsg();
      List<DocPathEntity.PathDocInfo> newProjDocInfoList = new ArrayList<>(
          projDocTemp2Info(projDocDownloadList));
      for (DocPathEntity.PathDocInfo newProjDocInfo : newProjDocInfoList) {
        // Matching is a case-insensitive substring test on "name.suffix", so the keyword "PDF"
        // matches docName "Plan" with suffix "pdf".
        boolean isSearchMode = !TextUtils.isEmpty(keyword);

        String fileFullName = String.format("%s.%s", newProjDocInfo.docName, newProjDocInfo.suffix);
        if(isSearchMode){
          String lowerFileFullName = fileFullName.toLowerCase();
          String lowerKeyword = keyword.toLowerCase();

          if(!lowerFileFullName.contains(lowerKeyword)) continue;
        }

        this.projDocInfoList.add(newProjDocInfo);
      }

      // The empty-search hint differs from the no-downloads hint above, so the user can tell a
      // filtered-out list from an empty database.
      if (ListUtil.isEmpty(this.projDocInfoList)) {
        allProDocAdpter.setNewData(null);
        allProDocAdpter.setErrorMsg(requireActivity(), R.drawable.hint_content_empty,
                "没有搜索到已下载资料", null);
      } else {
        // 设置关键字
        allProDocAdpter.setKeyWord(keyword);
        allProDocAdpter.setNewData(this.projDocInfoList);
      }
    }
  }

  /**
   * Maps each database row to a PathDocInfo so that the adapter can draw downloaded files the same
   * way as server rows. Stored date strings become milliseconds through DateUtil, and each tag
   * keeps only its name.
   */
  private List<DocPathEntity.PathDocInfo> projDocTemp2Info(List<ProjDocDownload> projDocTempList) {
    List<DocPathEntity.PathDocInfo> newProjDocInfoList = new ArrayList<>();
    DocPathEntity.PathDocInfo projDocInfo;
    for (ProjDocDownload projDocTemp : projDocTempList) {
      projDocInfo = new DocPathEntity.PathDocInfo();
      projDocInfo.suffix = projDocTemp.getFileExt();
      projDocInfo.docName = projDocTemp.getFileName();

      List<ProjDocTag> projDocTagList = projDocTemp.getProjDocTagList();
      List<com.selroria.mylubancommon.events.GetProjDocEvent.DocTag> tagList = new ArrayList<>();
      if (projDocTagList != null && !projDocTagList.isEmpty()) {
        for (ProjDocTag projDoc_tag : projDocTagList) {
          String tagName = projDoc_tag.getProjdoc_tag().getTagName();
          com.selroria.mylubancommon.events.GetProjDocEvent.DocTag tag =
              new com.selroria.mylubancommon.events.GetProjDocEvent.DocTag();
          tag.tagName = tagName;
          tagList.add(tag);
        }
      }
      projDocInfo.tagInfoList = tagList;

      projDocInfo.fileSize = projDocTemp.getFileSize();
      projDocInfo.fileUuid = projDocTemp.getFileUUID();
      projDocInfo.updater = projDocTemp.getUpdatePerson();
      projDocInfo.updateTime = DateUtil.getMsFromDate(projDocTemp.getUpdateTime());
      projDocInfo.docType = projDocTemp.getDocType();
      projDocInfo.docid = projDocTemp.getDocID();
      projDocInfo.weaveTime = DateUtil.getMsFromDate(projDocTemp.getCompileTime());
      projDocInfo.relType = projDocTemp.getRelateInfo();
      projDocInfo.thumbnailUuid = projDocTemp.getThumbnailUuid();
      projDocInfo.nodeId = projDocTemp.getNodeId();
      projDocInfo.nodeType = projDocTemp.getNodeType();
      newProjDocInfoList.add(projDocInfo);
    }
    return newProjDocInfoList;
  }

  // 交给日志切面记录资料操作
  private void collectLog(int ppid, int type) {
    // Builds a join point from the prepared static part with this fragment and the boxed ppid and
    // type, and hands it to the DocGroup aspect's log2. The method does nothing else.
    JoinPoint point = Factory.makeJP(collectLogPoint, this, this, Conversions.intObject(ppid),
        Conversions.intObject(type));
    DocGroup.aspectOf().log2(point, ppid, type);
  }

  /**
   * Lets the host force a refresh; the view must already be bound.
   */
  public void setRefresh() {
    mProjMrl.autoRefresh();
  }

  /**
   * Created once when the class initializes and reused by every collectLog call.
   */
  private static final JoinPoint.StaticPart collectLogPoint = makeCollectLogPoint();

  /**
   * Describes collectLog as a method execution with two int parameters, ppid and type, and a void
   * return.
   */
  private static JoinPoint.StaticPart makeCollectLogPoint() {
    Factory factory = new Factory("ProjDocFragment.java", ProjDocFragment.class);
    return factory.makeSJP(
        "method-execution", factory.makeMethodSig("2", "collectLog",
            "com.selroria.bimview4phone.ui.fragment.ProjDocFragment",
            "int:int", "ppid:type", "", "void"), 926);
  }
}

/*
 * Lets the user browse a component-type tree (floor, specialty, major class, minor class) and,
 * when a project is given, tick leaf types to attach. With no bind list, the tree is fetched by
 * GetBuweiTreeJob and flattened by the recursive convertData into CompBeans with ids and parent
 * ids. With a bind list, the tree is rebuilt from each bind's treePaths through pathIdMap, with
 * check mode off. Taps go through setNodeState, which pushes the new state down to descendants and
 * recomputes ancestors. The complete button turns checked leaves into BimBinds and routes them by
 * selectType.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.bimview4phone.jobs.GetBuweiTreeJob;
import com.selroria.bimview4phone.ui.adapter.BuweiCompAdapter;
import com.selroria.bimview4phone.ui.fragment.BuweiCompFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.CompListInfo;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.treeview.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseBuweiCompTypeActivity extends MyLubanBaseActivity
    implements PullToRefreshBase.OnRetryListener {

  private PullToRefreshListView listView;
  private BuweiCompAdapter adapter;
  private List<BuweiCompFragment.CompBean> compBeans;
  /**
   * Counter for node ids used by both convertData overloads; each new node takes the incremented
   * value, so ids start at 1 and 0 is left to mean "no parent".
   */
  private int lastNodeId = 0;
  private Map<String, Integer> pathIdMap = new HashMap<>();//构件路径到节点id的映射，压平时使用
  private ProjInfo projInfo;//进入到ChooseBuweiCompTypeActivity的proj
  private int selectType;//跳转目标页面的type
  private ArrayList<CollaborationEntity.BimBind> bimBinds;//进入到ChooseBuweiCompTypeActivity的BimBinds

  /**
   * Selection mode: the project and selectType decide the top-bar title, the complete button and
   * where the chosen types go.
   */
  public static void enter(Activity activity, ProjInfo projInfo, int selectType) {
    Intent intent = new Intent(activity, ChooseBuweiCompTypeActivity.class);
    intent.putExtra("ChooseBuweiCompTypeActivity.projInfo", projInfo);
    intent.putExtra(CONST_SELECT_TYPE, selectType);
    activity.startActivity(intent);
  }

  /**
   * Display mode: an empty or null list is rejected with a toast before anything starts, and no
   * project or selectType is passed.
   */
  public static void enter(Activity activity, ArrayList<CollaborationEntity.BimBind> bimBinds) {
    if (ListUtil.isEmpty(bimBinds)) {
      Toast.makeText(activity, "数据异常！", Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(activity, ChooseBuweiCompTypeActivity.class);
    intent.putExtra(CONST_BIM_BINDS, bimBinds);
    activity.startActivity(intent);
  }

  @Override
  protected boolean shouldRegisterEventBus() {
    return true;
  }

  @Override
  protected void bindView() {
    super.bindView();
    setContentView(R.layout.activity_buwei_comp_type);
    projInfo = (ProjInfo) getIntent().getSerializableExtra("ChooseBuweiCompTypeActivity.projInfo");
    selectType = getIntent().getIntExtra(CONST_SELECT_TYPE, 0);
    bimBinds = (ArrayList<CollaborationEntity.BimBind>) getIntent().getSerializableExtra(CONST_BIM_BINDS);
    // The screen closes only when project, selectType and bind list are all absent; any one of
    // them is enough to continue.
    if (projInfo == null && selectType == 0 && ListUtil.isEmpty(bimBinds)) {
      Toast.makeText(this, "数据异常！", Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    listView = (PullToRefreshListView) findViewById(R.id.plv_buwei_comp_type);
  }

  @Override protected void initView() {
    super.initView();
    initTopBar();
    initListView();
  }

  private void initTopBar() {
    TopBar topBar = (TopBar) findViewById(R.id.topbar_buwei_comp_type);
    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg2);
    // The complete handler reads projInfo, so its button is shown only when a project was passed.
    if (projInfo == null) {
      topBar.setTitle("构件类型");
      topBar.setThirdBtnUI(-1);
    } else {
      topBar.setTitle("选择构件类型");
      topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);
    }
    topBar.setOnFirstBtnClickListener(() -> {
      finish();
    });
    topBar.setOnThirdBtnClickListener(() -> {
      List<Node> nodes = adapter.getListAllDate();
      if (ListUtil.isEmpty(nodes)) {
        showToast("请选择需要关联的构件类型");
        return;
      }
      List<CollaborationEntity.BimBind> selectedBinds = new ArrayList<>();
      // Only leaves in state 0 (checked) become binds, because a parent's state is derived from
      // its children.
      for (Node workNode : nodes) {
        //只取选中的最后一级
        if (ListUtil.isEmpty(workNode.getChildren()) && workNode.getState() == 0) {
          CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
          // node2BimBind climbs from the leaf to the root, so one call fills every level's field
          // and the full treePaths.
          node2BimBind(workNode, bimBind);
          bimBind.ppid = projInfo.ppid;
          bimBind.projType = projInfo.projType;
          selectedBinds.add(bimBind);
        }
      }
      if (ListUtil.isEmpty(selectedBinds)) {
        showToast("请选择需要关联的构件类型");
        return;
      }
      // Codes 6 to 13 route through ARouter with relateType 3 and pass the selection through
      // BimBindCache rather than the intent. Codes 7 and 8 also add single-top, and 9 to 13 share
      // startOriginalActivity.
      if (selectType == 6) {
        setBimBindListCache(selectedBinds);
        ARouter.getInstance().build("/Process/AddProcessActivity")
            .withInt("relateType", 3)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(this);
        return;
      }
      if (selectType == 7) {//流程
        setBimBindListCache(selectedBinds);
        ARouter.getInstance().build("/Process/ProcessDetailActivity")
            .withInt("relateType", 3)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this);
        return;
      }
      if (selectType == 8) {
        setBimBindListCache(selectedBinds);
        ARouter.getInstance().build("/LDN/LBWebDevActivity")
            .withInt("relateType", 3)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this);
        return;
      }
      if (selectType == 9) {//建立安全检查
        startOriginalActivity(selectedBinds, "/Security/OnlineAddSecurityInspectActivity");
        return;
      }
      if (selectType == 10) {
        startOriginalActivity(selectedBinds, "/Security/SecurityInspectDetailActivity");
        return;
      }
      if (selectType == 11) {//建立整改
        startOriginalActivity(selectedBinds, "/Security/AddReformProcessActivity");
        return;
      }
      if (selectType == 12) {
        startOriginalActivity(selectedBinds, "/Security/ReformFormDetailActivity");
        return;
      }
      if (selectType == 13) {//安全评级建立
        startOriginalActivity(selectedBinds, "/Security/AddSecurityGradeActivity");
        return;
      }
      // Any other code, including 0, opens CreateCooperationActivity for 1 and UpLoadDocActivity
      // otherwise, carrying the binds and the project directly as extras under clear-top.
      Intent intent = new Intent(ChooseBuweiCompTypeActivity.this,
          selectType == 1 ? CreateCooperationActivity.class : UpLoadDocActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("type_key_on_new_intent", 1);
      intent.putExtra("type_key", 3);
      intent.putExtra("comptype", (Serializable) selectedBinds);
      intent.putExtra("proj", projInfo);
      startActivity(intent);
    });
  }

  private void initListView() {
    compBeans = new ArrayList<>();
    if (ListUtil.isEmpty(bimBinds)) {//bimBinds为空，需要发请求来获取构件树
      // The first refresh starts once the pull header is ready, and that refresh calls
      // getBuweiTree.
      listView.setHeaderInitCompleteListener(() -> {
        listView.setRefreshing();
      });
      try {
        adapter = new BuweiCompAdapter<BuweiCompFragment.CompBean>(listView.getRefreshableView(),
            this, compBeans, 0, 1);
        adapter.setCheckModel(true);
        adapter.setCompTypeActivity(true);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
          @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // The list is disabled while the request runs and re-enabled in onEventMainThread,
            // whatever the result.
            listView.getRefreshableView().setEnabled(false);
            getBuweiTree();
          }

          @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
          }
        });

        // Row taps toggle only leaf types; a node with children is not toggled by this listener,
        // while checkbox changes below toggle any node and cascade to its subtree.
        adapter.setOnTreeNodeClickListener((node, position, allPosition) -> {
          //构件类型点击---只能选择最后一级
          if (ListUtil.isEmpty(node.getChildren())) {
            setNodeState(node);
            return;
          }
        });
        adapter.setOnCheckChangeListener(node -> {
          setNodeState(node);
        });
      } catch (IllegalAccessException e) {
      }
    } else {//bimBinds不为空，直接由其构件路径建树
      try {
        convertData(bimBinds);//压平
        adapter = new BuweiCompAdapter<BuweiCompFragment.CompBean>(listView.getRefreshableView(),
            this, compBeans, 0, 1);
        adapter.setCheckModel(false);
        adapter.setCompTypeActivity(true);
        listView.setAdapter(adapter);
        // Pulling is disabled because no request backs this mode; the nodes were built before the
        // adapter was created.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter.setOnTreeNodeClickListener((node, position, allPosition) -> {
          //构件类型点击---只能选择最后一级
          if (ListUtil.isEmpty(node.getChildren())) {
            setNodeState(node);
            return;
          }
        });
      } catch (IllegalAccessException e) {
      }
    }
  }

  private void startOriginalActivity(List<CollaborationEntity.BimBind> selectedBinds, String path) {
    setBimBindListCache(selectedBinds);
    ARouter.getInstance().build(path)
        .withInt("relateType", 3)
        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .navigation(this);
  }

  private void setBimBindListCache(List<CollaborationEntity.BimBind> selectedBinds) {
    // Each selected bind is copied field by field into a new object that also carries the project
    // name. The shared BimBindCache list is then emptied and refilled, so it holds only the latest
    // selection.
    List<CollaborationEntity.BimBind> interceptBimBinds = new ArrayList<>();
    for (CollaborationEntity.BimBind bimBind : selectedBinds) {
      CollaborationEntity.BimBind intercept= new CollaborationEntity.BimBind();
      intercept.ppid = bimBind.ppid;
      intercept.projName = projInfo.projName;
      intercept.projType = bimBind.projType;
      intercept.floor = bimBind.floor;
      intercept.compClass = bimBind.compClass;
      intercept.subClass = bimBind.subClass;
      intercept.spec = bimBind.spec;
      intercept.handle = bimBind.handle;
      intercept.attrname = bimBind.attrname;
      intercept.treePaths = bimBind.treePaths;
      interceptBimBinds.add(intercept);
    }
    BimBindCache.INSTANCE.bimBindList.clear();
    BimBindCache.INSTANCE.bimBindList.addAll(interceptBimBinds);
  }


  //构件树压平
  private void convertData(List<CompSearchEvent.BuweiTreeNode> res,
      int pId, List<BuweiCompFragment.CompBean> ll, List<String> path) {
    if (ListUtil.isEmpty(res)) {
      return;
    }
    // Walks depth first: each node takes the next lastNodeId, is appended to ll, and then its
    // children are flattened with that id as their parent. For roots A (children B, C) and D,
    // starting at 0: A gets id 1, pid 0, path [A]; B gets 2/1, [A,B]; C gets 3/1, [A,C]; D gets
    // 4/0, [D].
    for (int i = 0; i < res.size(); i++) {
      lastNodeId++;
      CompSearchEvent.BuweiTreeNode temp = res.get(i);
      CompListInfo compListInfo = new CompListInfo();
      compListInfo.type = formatRel(temp.rel);
      compListInfo.rawName = temp.name;
      if (pId == 0) {//顶层节点清空路径，子节点沿用父节点的路径
        path.clear();
      }
      path.add(temp.name);//及时记录路径
      // path is one shared list, so addAll copies the current prefix into this node before
      // recursion changes it; the top-level ancestor, path[0], becomes the floor.
      compListInfo.path.addAll(path);

      compListInfo.floor = compListInfo.path.get(0);
      compListInfo.floorRaw = compListInfo.path.get(0);
      BuweiCompFragment.CompBean compBean =
          new BuweiCompFragment.CompBean(lastNodeId, pId, temp.name, 1,
              compListInfo);
      ll.add(compBean);
      if (!ListUtil.isEmpty(temp.treeNodeList)) {
        convertData(temp.treeNodeList, lastNodeId, ll, path);
      }
      path.remove(path.size() - 1);//回退到父节点的路径，兄弟节点不共用
    }
  }

  /**
   * Builds the tree from each bind's treePaths, keyed in pathIdMap by the ";"-joined prefix, so
   * nodes shared by several binds appear once. Binds [1F, 土建] and [1F, 安装] give "1F" id 1 pid 0,
   * "1F;土建" id 2 pid 1, and "1F;安装" id 3 pid 1. The parent lookup finds its entry because level
   * i-1 of the same bind was handled just before.
   */
  private void convertData(List<CollaborationEntity.BimBind> bimBinds) {
    for (CollaborationEntity.BimBind bind : bimBinds) {
      if (bind == null) continue;
      if (ListUtil.isEmpty(bind.treePaths)) continue;
      for (int i = 0; i < bind.treePaths.size(); i++) {
        String path = getPath(bind.treePaths, i);
        if (pathIdMap.containsKey(path)) continue;
        lastNodeId = lastNodeId + 1;
        if (i == 0) {
          BuweiCompFragment.CompBean temp = new BuweiCompFragment.CompBean(lastNodeId, 0, path,
              1, null);
          compBeans.add(temp);
        } else {
          BuweiCompFragment.CompBean temp = new BuweiCompFragment.CompBean(lastNodeId,
              pathIdMap.get(getPath(bind.treePaths, i - 1)), bind.treePaths.get(i),
              1, null);
          compBeans.add(temp);
        }
        pathIdMap.put(path, lastNodeId);
      }
    }
  }

  /**
   * Joins entries 0 to location with ";", so [a, b, c] and 1 give "a;b". An empty list or an
   * out-of-range index gives an empty string.
   */
  private String getPath(List<String> objects, int location) {
    if (ListUtil.isEmpty(objects) || location < 0 || location > objects.size() - 1) {
      return "";
    }
    StringBuilder path = new StringBuilder();
    for (int i = 0; i <= location; i++) {
      path.append(objects.get(i));
      if (i != location) {
        path.append(";");
      }
    }
    return path.toString();
  }

  //点击事件处理，状态：0选中，1未选，3半选
  private void setNodeState(Node node) {
    int state;
    // Unchecked or half-checked nodes become checked; a checked node becomes unchecked.
    if (node.getState() == 1 || node.getState() == 3) {
      //选中
      state = 0;
    } else {
      //取消选择
      state = 1;
    }
    setCheckState(node, state);
  }

  //点击
  protected void setCheckState(Node node, int state) {
    // Descendants are set before ancestors are recomputed, because each ancestor's state is
    // derived from its children's current states.
    node.setState(state);      //node自身的状态设置
    setChildCheckState(node, state);//child的状态设置
    if (node.getParent() != null) {
      setNodeParentCheckState(node.getParent());//parent状态的
    }
    adapter.notifyDataSetChanged();
  }

  public void setChildCheckState(Node node, int state) {
    if (!node.isLeaf()) {//有子节点，使用递归
      node.setState(state);
      List<Node> children = node.getChildren();
      for (Node child : children) {
        setChildCheckState(child, state);
      }
    } else {
      node.setState(state);
    }
  }

  /**
   * Recomputes each ancestor from the node's parent up to the root, so a change deep in the tree
   * reaches every level.
   */
  private void setNodeParentCheckState(Node parentNode) {
    parentNode.setState(getParentNodeState(parentNode));
    if (parentNode.getParent() != null) {
      setNodeParentCheckState(parentNode.getParent());
    }
  }

  /**
   * All children checked gives 0, none checked gives 1, otherwise 3, and any half-checked child
   * also forces 3. Children in states 0, 0, 1 make the parent 3; children in states 0, 1, 3 also
   * give 3.
   */
  private int getParentNodeState(Node parentNode) {
    List<Node> childrens = parentNode.getChildren();
    int childCount = childrens.size();
    int checkedChildCount = 0;

    boolean hasCheckSome = false;
    for (Node node : childrens) {
      if (node.getState() == 0) {
        checkedChildCount++;
        continue;
      }
      if (node.getState() == 3) {
        hasCheckSome = true;
      }
    }
    int state = 0;
    if (checkedChildCount == 0) {//子节点都未选择，则checkbox也都没选择
      state = 1;
    } else if (checkedChildCount == childCount) {//子节点都选择，则checkbox也选择
      state = 0;
    } else//有的选择，则checkbox半选择
    {
      state = 3;
    }
    if (hasCheckSome) {//有的节点半选择，则checkbox半选择
      state = 3;
    }

    return state;
  }

  //请求
  private void getBuweiTree() {
    // Uses the project's ppid; the result arrives in onEventMainThread.
    GetBuweiTreeJob job = new GetBuweiTreeJob(projInfo.ppid);
    startJob(job);
  }

  //请求回调
  public void onEventMainThread(CompSearchEvent.GetBuweiTreeResult result) {
    listView.onRefreshComplete();
    listView.getRefreshableView().setEnabled(true);
    // Success needs a first root with children. Only that root's children are flattened, so the
    // root itself never appears as a row.
    if (result.isSucc
        && !ListUtil.isEmpty(result.buweiTreeList)
        && !ListUtil.isEmpty(result.buweiTreeList.get(0).treeNodeList)) {
      listView.clearErrorMsg();
      compBeans.clear();
      List<String> path = new ArrayList<>();
      // A fresh path list starts the walk; lastNodeId is not reset, so ids keep rising across
      // refreshes.
      convertData(result.buweiTreeList.get(0).treeNodeList, 0, compBeans, path);
      adapter.notifyData(-1, compBeans);
      if (result.buweiTreeList.get(0).treeNodeList.size() == 1) {//只有一个时默认展开
        adapter.expandOrCollapse(0);
      }
      if (compBeans.isEmpty()) {
        listView.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相关信息", null);
      }
    } else {
      // Errors already handled elsewhere are skipped. An empty list shows the message with a retry
      // hook that reaches onNetRetry, while a populated list keeps its data and only shows a
      // toast.
      if (!result.isExceptionHandled) {
        if (compBeans.isEmpty()) {
          listView.setErrorMsg(R.drawable.hint_net_error, result.getErrMsg(), this);
        } else {
          showToast(result.getErrMsg());
        }
      }
    }
  }

  @Override
  public void onNetRetry() {
    listView.setRefreshing();
  }

  //关系
  private int formatRel(String rel) {
    // Maps the relation label (floor, specialty, major class, minor class) to 0 to 3; any other
    // label gives -1, which node2BimBind stores in no field.
    switch (rel) {
      case "楼层":
        return 0;
      case "专业":
        return 1;
      case "大类":
        return 2;
      case "小类":
        return 3;
      default:
        return -1;
    }
  }

  //node转换成BimBind
  private void node2BimBind(Node node, CollaborationEntity.BimBind bimBind) {
    // Fills the field for this node's level, inserts its name at the front of treePaths and
    // recurses to the parent, so the list ends up root first. A type-2 leaf X under specialty S
    // under floor F yields floor F, spec S, compClass X and treePaths [F, S, X].
    CompListInfo compListInfo = (CompListInfo) node.getCompListInfo();
    switch (compListInfo.type) {
      case 0:
        bimBind.floor = node.getName();
        break;
      case 1:
        bimBind.spec = node.getName();
        break;
      case 2:
        bimBind.compClass = node.getName();
        break;
      case 3:
        bimBind.subClass = node.getName();
        break;
    }
    if (bimBind.treePaths == null) {
      bimBind.treePaths = new ArrayList<>();
    }
    bimBind.treePaths.add(0, node.getName());
    if (node.getParent() != null) {
      node2BimBind(node.getParent(), bimBind);
    }
  }


  private static final String CONST_SELECT_TYPE = "ChooseBuweiCompTypeActivity.selectType";
  private static final String CONST_BIM_BINDS = "ChooseBuweiCompTypeActivity.bimBinds";
}

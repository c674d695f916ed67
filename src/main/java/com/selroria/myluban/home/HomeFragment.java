/*
 * Shows the home page organization tree as a flat list of BranchCompNode entries linked by
 * parentId. GetDeptsJob first loads from the local database, and its GetDeptsEvent then starts a
 * network fetch, which also runs on login success and on pull-to-refresh. Results arrive on the
 * main thread through EventBus handlers and replace mBranchCompNodes. getChildren cuts one level
 * out of that list for the adapter, and the breadcrumb records how far the user has drilled down.
 * Following or unfollowing a node starts a job through the mine service, and the result handler
 * edits both mBranchCompNodes and the adapter's displayed list, including the synthetic "my
 * attention project" header and its copied child nodes.
 */
package com.selroria.myluban.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseJob;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.login.SilentLoginMgr;
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoInitParam;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.lib_common.ui.view.BreadcrumbNavigationView;
import com.selroria.lib_common.ui.view.NavigationItem;
import com.selroria.libmodulebridge.job.GetDeptsJob;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.HomeTopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.receiver.NetworkStateChangeReceiver;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.myluban.commonui.view.SelectEnterpriseTopbar;
import com.selroria.myluban.logaspectj.HomePageGroup;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionGuide;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.BranchCompNode;
import com.selroria.mylubancommon.events.ChangeEnterpriseUpdateEvent;
import com.selroria.mylubancommon.events.GetDeptsEvent;
import com.selroria.mylubancommon.events.LibMineCommonEvent;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.module.ModuleRecyclerView;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import de.greenrobot.event.EventBus;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页-组织结构
 */
public class HomeFragment extends BVBaseFragment implements GetBranchCompDeptListAdapter.OnOperaListener {
	// collectLog 的 AspectJ 连接点
	private static JoinPoint.StaticPart collectLogJoinPoint;

		// 切换组织
	private SelectEnterpriseTopbar topBar;
	/**
	 * Banner shown while offline; tapping it opens the system network settings.
	 */
	private AppCompatTextView noNetworkTv;
	/**
	 * Created lazily on registration and set back to null on unregistration, so a later
	 * registration builds a fresh receiver.
	 */
	private NetworkStateChangeReceiver networkStateChangeReceiver;
	private MaterialRefreshLayout refreshLayout;
	private SwipeMenuRecyclerView contentRv;
	private BreadcrumbNavigationView navigationOrg;
	private GetBranchCompDeptListAdapter adapter;
	private ModuleRecyclerView moduleRv;
	/**
	 * Every entry must be a BranchCompNode, because the code casts them without checks. A followed
	 * project appears twice: once at its real place and once as a copy whose parentId is "my
	 * attention project".
	 */
	private List<MultiItemEntity> mBranchCompNodes = new ArrayList<>();
	/**
	 * List header holding the module grid, the offline banner and the breadcrumb. It stays hidden
	 * until a dept load succeeds.
	 */
	private View moduleView;

	/**
	 * This is the target of the pending attention request. A second tap before the result arrives
	 * is ignored.
	 */
	private BranchCompNode mBranchCompNode;
	/**
	 * Set just before the attention job starts and cleared as soon as its result arrives, whether
	 * it succeeded or not.
	 */
	private boolean mAttentionPending;

	static {
		// Builds the static join point for collectLog(String, String) once per class, so that each
		// collectLog call can pass a full join point to the HomePageGroup aspect.
		Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
		collectLogJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "collectLog", "com.selroria.myluban.home.HomeFragment",
						"java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 694);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration is needed for the onEventMainThread handlers below to receive job results;
		// onDestroy undoes it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);

		// The receiver is registered from initView through showNoNetworkView, so it is released
		// here along with the event subscription.
		unregisterNetworkStateChange();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		topBar = view.findViewById(R.id.topbar);
		refreshLayout = view.findViewById(R.id.refresh_layout);
		contentRv = view.findViewById(R.id.content);
		initView();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The module grid reloads its data on every resume, not only after a refresh.
		if (null != moduleRv) {
			moduleRv.updateData();
		}

		// The shared flag is cleared before autoRefresh, so one request causes exactly one
		// refresh. The listener then runs refreshAfter.
		if (null != refreshLayout && RefreshMgr.instance().refreshHomeFragment) {
			RefreshMgr.instance().refreshHomeFragment = false;
			refreshLayout.autoRefresh();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// Covers the case where the fragment is shown again without being resumed; only the change
		// to visible with a pending flag refreshes.
		if (!hidden && null != refreshLayout && RefreshMgr.instance().refreshHomeFragment) {
			RefreshMgr.instance().refreshHomeFragment = false;
			refreshLayout.autoRefresh();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result goes to the top bar; the fragment handles none itself.
		if (null != topBar) {
			topBar.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Returns a new instance each time.
	 */
	public static HomeFragment getInstance() {
		return new HomeFragment();
	}

	/**
	 * Login results come both from the start-up login and from the silent login started by
	 * refreshAfter. On success the title is redrawn and depts are fetched from the network only.
	 */
	public void onEventMainThread(LoginEvent.LoginStateEvent event) {
		if (event.loginSuccess) {
			if (null != topBar) {
				topBar.updateApplicationTitle();
			}
			startGetDeptsJob(false, true);
		} else {
			// Of the failures, only the network-disabled message is shown. The spinner is stopped
			// in every failure case, so a pull-to-refresh that waited on login does not keep
			// spinning.
			if (LbString.network_disable.equals(event.errMsg)) {
				showToast(event.errMsg);
			}
			if (null != refreshLayout && refreshLayout.isRefreshing()) {
				refreshLayout.finishRefresh();
			}
		}
	}

	private void initView() {
		// 初始化自定义title展示点击列表
		topBar.setType(HomeTopBar.TAB_TYPE.TYPE_APPLICATION);
		// The switch result comes back in onEventMainThread(ChangeEnterpriseEvent), which
		// dismisses the busy indicator.
		topBar.setOnEnterpriseChangedListener(companyInfo -> startJobWithBusyIndicator(
				new ChangeEnterpriseJob(companyInfo), "正在切换企业", null
		));
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				refreshAfter();
			}
		});

		// The header is inflated on its own and added to the adapter, so it scrolls with the dept
		// rows.
		moduleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_module_item_view, null);
		moduleRv = moduleView.findViewById(R.id.moduleRv);
		noNetworkTv = moduleView.findViewById(R.id.noNetworkTv);
		noNetworkTv.setOnClickListener(v -> NetworkUtil.openSettingActivity(getActivity()));

		navigationOrg = moduleView.findViewById(R.id.navigationOrg);
		navigationOrg
				.rootText("首页")
				.rootTextDrawable(com.selroria.libsecurity.R.drawable.root_node)
				.setOnItemClickListener(navigationItem -> {
					// A null item means the root was tapped; "-1" is the key getChildren uses for
					// the root level.
					if (null == navigationItem) {
						adapter.setNewData(getChildren("-1"));
					} else {
						adapter.setNewData(getChildren(navigationItem.getId()));
					}
					return null;
				})
				.build();

		contentRv.setFocusable(false);
		// Hidden so that no empty module area shows before the first successful load.
		moduleView.setVisibility(View.GONE);

		// The adapter starts with the initial empty list; later loads replace mBranchCompNodes and
		// hand new lists through setTotalData and setNewData.
		adapter = new GetBranchCompDeptListAdapter(mBranchCompNodes, this);
		adapter.addHeaderView(moduleView);
		contentRv.setAdapter(adapter);
		// Cached depts load first (isLoadDb true), and their event chains the network fetch.
		startGetDeptsJob(true, false);

		showNoNetworkView();
	}

	/**
	 * Sets the banner from the current state, then keeps it updated through the receiver.
	 */
	private void showNoNetworkView() {
		if (!NetworkUtil.isNetworkConnected(getContext())) {
			noNetworkTv.setVisibility(View.VISIBLE);
		} else {
			noNetworkTv.setVisibility(View.GONE);
		}

		registerNetworkStateChange();
	}

	protected void registerNetworkStateChange() {
		if (null == networkStateChangeReceiver) {
			networkStateChangeReceiver = new NetworkStateChangeReceiver();
		}

		networkStateChangeReceiver.register(getActivity());
		// A null networkInfo is read as no connection, which shows the banner; any non-null value
		// hides it.
		networkStateChangeReceiver.setNetworkStateChangeListener(networkInfo -> noNetworkTv.setVisibility(null == networkInfo ? View.VISIBLE : View.GONE));
	}

	protected void unregisterNetworkStateChange() {
		if (null != networkStateChangeReceiver) {
			networkStateChangeReceiver.unregister(getActivity());
			networkStateChangeReceiver = null;
		}
	}

	private void refreshAfter() {
		// When login has not finished, a silent login is started unless one is already running.
		// The dept fetch then comes from the LoginStateEvent handler instead of from here.
		if (!SilentLoginMgr.Instance().isLoginFinished()) {
			if (!SilentLoginMgr.Instance().isLoginRunning()) {
				SilentLoginMgr.Instance().silentLogin();
			}
		} else {
			startGetDeptsJob(false, true);
		}
	}

	private void startRefresh() {
		// autoRefresh runs the refresh listener, so this path also goes through refreshAfter.
		if (null != refreshLayout) {
			refreshLayout.autoRefresh();
		}
	}

	/**
	 * 获取项目部-企业组织结点
	 */
	private void startGetDeptsJob(boolean isLoadDb, boolean isRefresh) {
		// Both flags come back in the GetDeptsEvent, and the handler uses event.isLoadDb to tell a
		// cache load from a network load.
		GetDeptsEvent.Arg arg = new GetDeptsEvent.Arg();
		arg.isRefresh = isRefresh;
		arg.isLoadDb = isLoadDb;
		GetDeptsJob getDeptsJob = new GetDeptsJob(arg);
		startJob(getDeptsJob);
	}

	public void onEventMainThread(GetDeptsEvent event) {
		// The spinner stops first, for both success and failure.
		if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
		// After a cache load, the network fetch starts only if login has finished; otherwise the
		// login success handler starts it. This runs whether or not the cache load succeeded.
		if (event.isLoadDb && SilentLoginMgr.Instance().isLoginFinished()) {
			// 从本地数据库读写完毕，从网络请求数据
			startGetDeptsJob(false, true);
		}
		if (event.isSucc) {
			if (!TextUtils.isEmpty(event.getAtteProjListErrMsg)) {
				ViewUtil.showText(getActivity(), event.getAtteProjListErrMsg);
			}
			moduleView.setVisibility(View.VISIBLE);
			moduleRv.initData();
			adapter.clearErrorMsg();

			// The list is replaced and not merged. The attention group starts expanded so that the
			// root view lists the followed projects.
			mBranchCompNodes = event.result;
			adapter.setIsExpandAttention(true);
			adapter.setTotalData(mBranchCompNodes);

			navigationOrg.clear(false);
			// With no main-page modules available, the tree is hidden and the list is emptied,
			// even though the nodes are kept for later.
			if (ModuleMgr.getInstance().getAvailableBaseMainPageModules().isEmpty()) {
				navigationOrg.setVisibility(View.GONE);
				adapter.setNewData(null);
			} else {
				navigationOrg.setVisibility(View.VISIBLE);
				adapter.setNewData(getChildren("-1"));
			}
		} else {
			// Errors already handled elsewhere are skipped. An empty list gets the full error view
			// with a retry, and a filled list keeps its data and only shows a toast.
			if (!event.isExceptionHandled) {
				if (adapter.getData().isEmpty()) {
					showErrorView();
				} else {
					showToast(event.errMsg);
				}
			}
		}
	}

	private void showErrorView() {
		// The retry action calls autoRefresh, which goes back through refreshAfter.
		moduleView.setVisibility(View.GONE);
		adapter.setNewData(null);
		adapter.setErrorMsg(
				getActivity()
				, R.drawable.ic_common_image_default_off
				, "请检查网络连接"
				, () -> refreshLayout.autoRefresh()
		);
	}

	/**
	 * 重排List
	 */
	private List<MultiItemEntity> getChildren(String orgId) {
		// Attention rows are collected apart from the rest, so they can be put in front after the
		// sort.
		List<MultiItemEntity> tempData = new ArrayList<>();
		List<MultiItemEntity> attentionTempData = new ArrayList<>();
		// At the root, the result is the attention header (the first match only), then its copies
		// if expanded, then the direct children of the first type -1 node. The root node itself
		// and the attention header are left out of that last group.
		if (orgId.equals("-1")) {
			// 首页时创建项目根部
			for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
				BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
				if (branchCompNode.orgId.equals("my attention project")) {
					//设置我关注的项目根项目
					attentionTempData.add(multiItemEntity);
					break;
				}
			}
			if (adapter.isExpandAttention()) {
				// 首页需要展开子项目
				for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
					BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
					if (!branchCompNode.orgId.equals("my attention project")
							&& branchCompNode.parentId.equals("my attention project")) {
						attentionTempData.add(multiItemEntity);
					}
				}
			}

			BranchCompNode rootBranchCompNode = null;
			for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
				BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
				// With no type -1 node, the root view shows only the attention group.
				if (branchCompNode.type == -1) {
					rootBranchCompNode = branchCompNode;
					break;
				}
			}

			if (null != rootBranchCompNode) {
				for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
					BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
					if (branchCompNode.parentId.equals(rootBranchCompNode.orgId)
							&& !branchCompNode.orgId.equals(rootBranchCompNode.orgId)
							&& !branchCompNode.orgId.equals("my attention project")) {
						tempData.add(multiItemEntity);
					}
				}
			}
		} else {
			// Below the root, the result holds the direct children of orgId plus one synthetic
			// type 2 row for each section of the orgId node.
			for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
				// 非首页创建子项目以及分部
				BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
				if (branchCompNode.parentId.equals(orgId)) {
					tempData.add(multiItemEntity);
				}

				// The attention copy of a node shares its unitInfoList. Skipping copies means
				// sections are added only from the real node, so they appear once.
				if (!TextUtils.equals(branchCompNode.parentId, "my attention project")) {
					// 关注项目不显示分部
					if (TextUtils.equals(branchCompNode.orgId, orgId)
							&& null != branchCompNode.unitInfoList) {
						for (BranchCompNode.SectionInfo sectionInfo : branchCompNode.unitInfoList) {
							// 分部
							BranchCompNode sectionNode = new BranchCompNode();
							sectionNode.parentId = orgId;
							sectionNode.orgId = sectionInfo.nodeId;
							sectionNode.orgName = sectionInfo.name;
							sectionNode.type = 2;
							// An empty DeptInfo keeps code that reads deptInfo from failing on
							// section rows.
							sectionNode.deptInfo = new BranchCompNode.DeptInfo();

							tempData.add(sectionNode);
						}
					}
				}
			}
		}

		// 按条目类型排序
		tempData.sort(Comparator.comparingInt(MultiItemEntity::getItemType));
		// Attention rows are put in front after sorting, so they always lead the list at index 0
		// and up.
		tempData.addAll(0, attentionTempData);
		return tempData;
	}

	public void onEventMainThread(ChangeEnterpriseEvent event) {
		// Ends the busy indicator started for ChangeEnterpriseJob, whether the switch succeeded or
		// failed.
		dismissBusyIndicator();
		if (event.isSucc) {
			// 切换企业成功,更新其他同levi的界面
			EventBus.getDefault().post(new ChangeEnterpriseUpdateEvent(true));
		} else {
			if (!event.isExceptionHandled) {
				ViewUtil.showText(getActivity(), event.errMsg);
			}
		}
	}

	/**
	 * 切换企业时, 更新当前fragment
	 */
	public void updateEnterprise() {
		// 先清空当前保存的企业信息
		MlShareData.Instance().setCurrentOrgInfo(null);
		// Null checks allow calls made before the view is created.
		if (null != topBar) {
			topBar.updateApplicationTitle();
		}
		if (null != adapter && null != moduleView) {
			adapter.setNewData(null);
			adapter.clearErrorMsg();
			moduleView.setVisibility(View.GONE);
		}
		// The refresh goes through refreshAfter, which reloads the depts for the new enterprise.
		startRefresh();

		// 更新BIM企业标识
		IBimService bimService = GetModuleServiceTool.getBimService();
		// The BIM service is optional; without it, the marks job is skipped.
		if (bimService != null) {
			startJob(bimService.getEnterpriseMarksJob());
		}
	}

	@Override
	protected boolean shouldRegisterEventBus() {
		return true;
	}

	// ===================点击事件↓====================
	@Override
	public void setAttention(BranchCompNode branchCompNode) {
		// deptInfo.attention holds the current state, and the request asks for its opposite;
		// without deptInfo the state is unknown.
		if (branchCompNode.deptInfo == null) {
			showToast("项目部数据异常");
			return;
		}
		if (mAttentionPending) return;
		mBranchCompNode = branchCompNode;
		List<String> deptIds = new ArrayList<>();
		deptIds.add(branchCompNode.orgId);
		// 用户没关注该部门时,想要关注,否则想要取消关注
		IMineService mineService = GetModuleServiceTool.getMineService();
		// Without the mine service nothing starts and the pending flag stays false.
		// mBranchCompNode is still replaced.
		if (null != mineService) {
			LBBaseRestJob setAttentionDeptsJob = mineService.getSetAttentionDeptsJob(deptIds, !branchCompNode.deptInfo.attention);
			mAttentionPending = true;
			startJob(setAttentionDeptsJob);
		}
	}

	/**
	 * 点击分支节点,里边有子分支或者分部时,关注项目部展开/收起,其他节点进入下一级
	 */
	@SuppressLint("ResourceType")
	@Override
	public void onBranchCompItemClick(BranchCompNode branchCompEntity) {
		// Leaf nodes with no children or sections ignore taps.
		if (!isHasChild(branchCompEntity)) return;

		// The attention header appears only at the root, so the displayed list here is the root
		// list with the header at index 0.
		if (branchCompEntity.orgId.equals("my attention project")) {
			//关注项目部
			List<MultiItemEntity> tempData = adapter.getData();
			if (adapter.isExpandAttention()) {
				//现在是展开,列表移除子关注
				for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
					BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
					if (branchCompNode.parentId.equals("my attention project")
							&& !branchCompNode.parentId.equals(branchCompNode.orgId)) {
						// Collapsing removes only the copies from the displayed list;
						// mBranchCompNodes keeps them for expanding later.
						tempData.remove(multiItemEntity);
					}
				}
			} else {
				//现在是关闭,加上关注子项目
				List<MultiItemEntity> attentioinTempData = new ArrayList<>();
				for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
					BranchCompNode branchCompNode = (BranchCompNode) multiItemEntity;
					if (branchCompNode.parentId.equals("my attention project")
							&& !branchCompNode.parentId.equals(branchCompNode.orgId)) {
						attentioinTempData.add(multiItemEntity);
					}
				}
				if (!attentioinTempData.isEmpty()) {
					// The copies go in at index 1, right below the header, which matches the order
					// getChildren builds.
					tempData.addAll(1, attentioinTempData);
				}
			}
			// The flag is flipped after the list is edited, and getChildren("-1") reads it later
			// when the user returns to the root.
			adapter.setIsExpandAttention(!adapter.isExpandAttention());
			adapter.setNewData(tempData);
		} else {
			// Drilling down replaces the list and pushes a breadcrumb item, which the breadcrumb
			// click handler later uses to go back.
			adapter.setNewData(getChildren(branchCompEntity.orgId));
			navigationOrg.addData(new NavigationItem(branchCompEntity.orgName, branchCompEntity.orgId));
		}
	}

	/**
	 * 判断当前分支节点,是否还有子项目 true 有,false 没有
	 */
	private boolean isHasChild(BranchCompNode branchCompEntity) {
		// Sections count as children. Otherwise a child is any node whose parentId equals this
		// orgId and which is not its own parent; for the attention header these are the copies.
		if (!ListUtil.isEmpty(branchCompEntity.unitInfoList)) {
			return true;
		}

		boolean isHasChild = false;
		BranchCompNode branchCompEntityTemp;

		for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
			branchCompEntityTemp = (BranchCompNode) multiItemEntity;
			if (!branchCompEntityTemp.parentId.equals(branchCompEntityTemp.orgId)
					&& branchCompEntityTemp.parentId.equals(branchCompEntity.orgId)) {
				isHasChild = true;
				break;
			}
		}
		return isHasChild;
	}

	/**
	 * 设置关注后回调
	 * {@link #setAttention(BranchCompNode)}
	 * {@link #mBranchCompNode}
	 */
	public void onEventMainThread(LibMineCommonEvent.SetAttentionDeptResult result) {
		// The pending flag is cleared before any early return, so a failed or malformed result
		// still allows new taps.
		mAttentionPending = false;
		if (result.isSucc && result.isAttention) {
			FunctionGuide.getInstance().functionGuide("is_first_enter_cancelattention",
					com.selroria.libsecurity.R.layout.newfunction_gravity_cancelattention);
		}
		if (mBranchCompNode == null) {
			showToast("项目部数据异常");
			return;
		}
		if (null == mBranchCompNode.deptInfo) {
			showToast("项目部数据异常");
			return;
		}

		// The state before the request decides the branch: attention false means this was a follow
		// request.
		if (!mBranchCompNode.deptInfo.attention) {
			if (result.isSucc) {
				// The copy gets its own DeptInfo built field by field, but it shares unitInfoList
				// with the original node.
				BranchCompNode branchCompNode = new BranchCompNode();
				branchCompNode.parentId = "my attention project";
				branchCompNode.orgId = mBranchCompNode.orgId;
				branchCompNode.orgName = mBranchCompNode.orgName;
				branchCompNode.type = mBranchCompNode.type;
				BranchCompNode.DeptInfo deptInfo = new BranchCompNode.DeptInfo();
				deptInfo.attention = mBranchCompNode.deptInfo.attention;
				deptInfo.uuid = mBranchCompNode.deptInfo.uuid;
				deptInfo.isRead = mBranchCompNode.deptInfo.isRead;
				deptInfo.hasAuth = mBranchCompNode.deptInfo.hasAuth;
				deptInfo.deptDataType = mBranchCompNode.deptInfo.deptDataType;

				branchCompNode.deptInfo = deptInfo;
				branchCompNode.unitInfoList = mBranchCompNode.unitInfoList;

				List<MultiItemEntity> dataTemp = adapter.getData();

				boolean isHasAttentionLayout = false;
				for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
					BranchCompNode branchComp = (BranchCompNode) multiItemEntity;
					if (branchComp.orgId.equals("my attention project")) {
						isHasAttentionLayout = true;
					}
				}
				// The attention header is created when the first project is followed. It goes in
				// at index 0, with the type -1 root as its parent, or the root level's "-1" when
				// the list has no root.
				if (!isHasAttentionLayout) {
					BranchCompNode rootBranchCompNode = null;
					for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
						BranchCompNode node = (BranchCompNode) multiItemEntity;
						if (node.type == -1) {
							rootBranchCompNode = node;
							break;
						}
					}
					BranchCompNode branchComp = new BranchCompNode();
					branchComp.orgId = "my attention project";
					branchComp.orgName = "我关注的项目";
					branchComp.parentId = null != rootBranchCompNode ? rootBranchCompNode.orgId : "-1";
					branchComp.type = 0;

					// The header goes to index 0 of the full list. It is added to the displayed
					// list only at the root, where an empty breadcrumb means the user has not
					// drilled down.
					mBranchCompNodes.add(0, branchComp);

					if (navigationOrg.isEmpty()) dataTemp.add(0, branchComp);
				}

				branchCompNode.deptInfo.attention = true;
				// The copy goes to index 1, right after the header. It is shown only at the root
				// with the group expanded; otherwise getChildren picks it up later.
				mBranchCompNodes.add(1, branchCompNode);
				// Both the copy and the original are marked as followed, so either row shows the
				// new state.
				mBranchCompNode.deptInfo.attention = true;
				if (navigationOrg.isEmpty() && adapter.isExpandAttention()) dataTemp.add(1, branchCompNode);

				adapter.notifyDataSetChanged();
				ViewUtil.showText(getActivity(), "关注成功");
				collectLog(BVLogService.Group.ATTENTION_PROJECT_LIST.getName(), BVLogService.Function.CLICK_ATTENTION.getName());
			} else {
				ViewUtil.showText(getActivity(), result.errMsg);

				// 添加关注失败
				if (result.errCode == 1001 || result.errCode == 1005) {
					mBranchCompNodes.remove(mBranchCompNode);
					List<MultiItemEntity> dataTemp = adapter.getData();
					dataTemp.remove(mBranchCompNode);
					adapter.notifyDataSetChanged();
				}
			}

		} else {
			if (result.isSucc) {
				// Unfollowing from the original row: the matching copy is removed, and the header
				// is also removed once no copy is left.
				if (!mBranchCompNode.parentId.equals("my attention project")) {
					List<MultiItemEntity> dataTemp = adapter.getData();
					BranchCompNode branchComp;
					for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
						branchComp = (BranchCompNode) multiItemEntity;
						if (branchComp.orgId.equals(mBranchCompNode.orgId) && branchComp.parentId.equals("my attention project")) {
							mBranchCompNodes.remove(multiItemEntity);
							if (navigationOrg.isEmpty()) dataTemp.remove(multiItemEntity);
							break;
						}
					}

					boolean isHave = false;
					for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
						BranchCompNode node = (BranchCompNode) multiItemEntity;
						if (node.parentId.equals("my attention project")) {
							isHave = true;
							break;
						}
					}
					if (!isHave) {
						//移除我关注的项目
						for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
							BranchCompNode node = (BranchCompNode) multiItemEntity;
							if (node.orgId.equals("my attention project")) {
								mBranchCompNodes.remove(multiItemEntity);
								if (navigationOrg.isEmpty()) dataTemp.remove(multiItemEntity);
								break;
							}
						}
					}

					mBranchCompNode.deptInfo.attention = false;
					adapter.notifyDataSetChanged();
				} else {
					// Unfollowing from a copy: the copy goes, the header goes if it was the last
					// copy, and then the original node is marked not followed in both lists.
					List<MultiItemEntity> dataTemp = adapter.getData();
					mBranchCompNodes.remove(mBranchCompNode);
					dataTemp.remove(mBranchCompNode);
					boolean isHave = false;
					for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
						BranchCompNode branchComp = (BranchCompNode) multiItemEntity;
						if (!branchComp.orgId.equals(branchComp.parentId) && branchComp.parentId.equals("my attention project")) {
							isHave = true;
							break;
						}
					}
					if (!isHave) {
						for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
							BranchCompNode branchComp = (BranchCompNode) multiItemEntity;
							if (branchComp.orgId.equals("my attention project")) {
								mBranchCompNodes.remove(multiItemEntity);
								dataTemp.remove(multiItemEntity);
								break;
							}
						}
					}
					for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
						BranchCompNode branchComp = (BranchCompNode) multiItemEntity;
						if (branchComp.orgId.equals(mBranchCompNode.orgId)
								&& !branchComp.parentId.equals("my attention project")) {
							branchComp.deptInfo.attention = false;
						}
					}
					for (MultiItemEntity multiItemEntity : dataTemp) {
						BranchCompNode branchComp = (BranchCompNode) multiItemEntity;
						if (branchComp.orgId.equals(mBranchCompNode.orgId)
								&& !branchComp.parentId.equals("my attention project")) {
							branchComp.deptInfo.attention = false;
						}
					}
					adapter.notifyDataSetChanged();
				}
				ViewUtil.showText(getActivity(), "取消关注成功");
			} else {
				// 取消关注失败
				if (result.errCode == 1001) {
					// 没有权限
					ApplicationHolder.getUIHandler().postDelayed(this::showDialog, 200L);
				} else if (result.errCode == 1005) {
					// Every node with this orgId is removed, both the original and the copy. i--
					// rechecks the index that moved up: with [H, copyX, X], removing at 1 gives
					// [H, X], i goes back to 0 and then up to 1, so X is checked and removed.
					for (int i = 0; i < mBranchCompNodes.size(); i++) {
						if (((BranchCompNode) mBranchCompNodes.get(i)).orgId.equals(mBranchCompNode.orgId)) {
							MultiItemEntity removedNode = mBranchCompNodes.remove(i);
							if (navigationOrg.isEmpty()) {
								List<MultiItemEntity> dataTemp = adapter.getData();
								dataTemp.remove(removedNode);
							}
							i--;
						}
					}
					ViewUtil.showText(getActivity(), result.errMsg);
				} else {
					ViewUtil.showText(getActivity(), result.errMsg);
				}
			}
		}
	}

	@Override
	public void lookDeptInfo(BranchCompNode branchCompNode) {
		// Type 1 nodes take deptDataType from deptInfo, and type 2 section rows map to 3. Only
		// values 1 to 3 open the detail page: a section row opens with 3, and a type 1 node whose
		// deptDataType is 0 gets the toast.
		int departmentType = 0;

		BranchCompNode.DeptInfo deptInfo;
		if (branchCompNode.type == 1 && null != (deptInfo = branchCompNode.deptInfo)) {
			departmentType = deptInfo.deptDataType;
		} else if (branchCompNode.type == 2) {
			departmentType = 3;
		}

		if (departmentType >= 1 && departmentType <= 3) {
			ARouter.getInstance()
					.build("/module_bridge/DeptSectionDetailInfoActivity")
					.withParcelable("initParam", new DeptSectionDetailInfoInitParam(branchCompNode.orgId, departmentType))
					.navigation(requireActivity());
		} else {
			ToastUtils.showShort("暂不支持该节点类型");
		}
	}

	private void showDialog() {
		// The confirm button sends the unfollow again through setAttention, since the node still
		// has attention true. It then removes all rows with this orgId at once, without waiting
		// for the result.
		AlertDialog dialog = new AlertDialog.Builder(requireContext())
				.setTitle("您失去了该项目部访问权限，仍然关注该项目？")
				.setPositiveButton("取消关注", (dialog1, which) -> {
					//调用删除的api

					setAttention(mBranchCompNode);

					for(int i=0; i<mBranchCompNodes.size(); i++){

						if(((BranchCompNode) mBranchCompNodes.get(i)).orgId.equals(mBranchCompNode.orgId)){

							MultiItemEntity removedNode = mBranchCompNodes.remove(i);
							if (navigationOrg.isEmpty()) {
								List<MultiItemEntity> dataTemp = adapter.getData();
								dataTemp.remove(removedNode);
							}
							i--;
						}
					}
				})
				.setNegativeButton("关注", (dialog12, which) -> {
					// Keeping the follow changes only the copy under the attention header, marking
					// hasAuth false.
					for (MultiItemEntity multiItemEntity : mBranchCompNodes) {

						if (((BranchCompNode) multiItemEntity).orgId.equals(mBranchCompNode.orgId) && ((BranchCompNode) multiItemEntity).parentId.equals("my attention project")) {
							((BranchCompNode) multiItemEntity).deptInfo.hasAuth = false;
						}
					}
					adapter.notifyDataSetChanged();
				})
				.create();

		dialog.show();
		// The buttons are colored after show(), because the dialog sets up its buttons when it is
		// shown.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#A772FF"));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#A2A2A8"));
	}

	private void collectLog(String functionGroup, String function) {
		// Pairs the static join point with this call's arguments and hands it straight to the
		// HomePageGroup aspect's log4.
		JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this, functionGroup, function);
		HomePageGroup.aspectOf().log4(point, functionGroup, function);
	}
}

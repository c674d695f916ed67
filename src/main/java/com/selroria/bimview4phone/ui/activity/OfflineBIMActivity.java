/*
 * Shows the offline BIM model projects stored on the device, optionally narrowed to a department
 * passed in at launch, and lets the user open, multi-select and delete them. initView loads the
 * list through BVPhoneTool, builds a department/section filter from all stored projects, and
 * starts a CheckProjectUpdateJob. That job's result arrives through the event bus in
 * onEventMainThread and refreshes each project's status. A long press turns on selection mode (the
 * check flag): taps then toggle entries in selectedList, and the bottom bar offers select-all,
 * clear and delete. Back presses close the filter drawer first, then leave selection mode, then
 * finish the activity.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.chad.library2.adapter.base.listener.OnItemLongClickListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ProjectEvent;
import com.selroria.bimview4phone.events.ProjectEvent.ProjectUpdateInfo;
import com.selroria.bimview4phone.jobs.CheckProjectUpdateJob;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.adapter.OfflineBIMAdapter;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.Common.DynamicGroup;
import com.selroria.mylubancommon.events.Common.DynamicGroupParam;
import com.selroria.mylubancommon.events.Common.DynamicItem;
import com.selroria.mylubancommon.events.Common.DynamicItemParam;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.FilterConditionEvent.FilterResult;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineBIMActivity extends MyLubanBaseActivity {

	protected TopBar topBar;
	private RecyclerView offlineBIMRv;
	protected OfflineBIMAdapter offlineBIMAdapter;
	private LinearLayout operateLlyt;
	private TextView allCancelTv;
	private TextView allCheckTv;
	private RelativeLayout deleteRlly;
	/**
	 * True while in selection mode; it controls the operate bar's visibility and the adapter's
	 * check display, and it changes what a tap on a row does.
	 */
	private boolean check;
	/**
	 * Projects ticked in selection mode. Membership is tested with contains and remove, so it
	 * depends on OfflineModelProject equality. It is emptied on clear-all, select-all, delete and
	 * when leaving selection mode.
	 */
	private List<OfflineModelProject> selectedList = new ArrayList<>();
	/**
	 * Built lazily by createFilterPanel. Null means no filter panel exists yet, and the third
	 * top-bar button checks this.
	 */
	private FilterMgr filterMgr;
	/**
	 * True when a non-empty department id came with the launch intent; it picks the filtered
	 * top-bar icon and preselects that department in the filter.
	 */
	private boolean containsDeptId;
	private MyLubanFilterLayout filterLayout;

	protected String deptId;

	/**
	 * A null or empty deptId leaves containsDeptId false, so no department is preselected in the
	 * filter.
	 */
	public static void enter(Activity activity, String deptId) {
		Intent intent = new Intent(activity, OfflineBIMActivity.class);
		intent.putExtra("OfflineBIMActivity.deptId", deptId);
		activity.startActivity(intent);
	}

	public List<OfflineModelProject> getSelectedList() {
		return selectedList;
	}

	@Override
	protected boolean shouldRegisterEventBus() {
		return true;
	}

	/**
	 * Back is always consumed and routed through back(), so the system never finishes the activity
	 * directly on Back.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void bindView() {
		setContentView(R.layout.activity_offline_bim);
		topBar = findViewById(R.id.topbar_offline_bim);
		offlineBIMRv = findViewById(R.id.rv_offline_bim);
		operateLlyt = findViewById(R.id.llyt_operate);
		allCancelTv = findViewById(R.id.all_cancle_tv);
		allCheckTv = findViewById(R.id.all_select_tv);
		deleteRlly = findViewById(R.id.delete_select);
	}

	@Override
	protected void initView() {
		deptId = getIntent().getStringExtra("OfflineBIMActivity.deptId");
		containsDeptId = !TextUtils.isEmpty(deptId);
		// Order matters: the top bar and adapter must exist before initOperateLlyt and initFilter
		// touch them, and before any data is set.
		initTopbar();
		initBimList();
		initOperateLlyt();
		initFilter();
		List<OfflineModelProject> list =
				BVPhoneTool.getOfflineModelProjectList(deptId, null, null);
		// A null or empty result clears the adapter and shows the empty hint; checkProjectStatus
		// then returns at once for that list.
		if(ListUtil.isEmpty(list)){
			offlineBIMAdapter.setNewData(null);
			offlineBIMAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "离线模型为空", null);
		}else{
			offlineBIMAdapter.setNewData(list);
		}
		checkProjectStatus(list);
	}

	/**
	 * Filter groups come from every stored project, not just the launch department, so the panel
	 * can switch departments. With none stored, the third button gets -1, the same value
	 * initTopbar passes for its unused buttons.
	 */
	protected void initFilter() {
		createDynamicGroup();
		List<OfflineModelProject> offlineModelProjects =
				BVPhoneTool.getOfflineModelProjectList(null, null, null);
		boolean offlineNotEmpty = !ListUtil.isEmpty(offlineModelProjects);
		topBar.setThirdBtnUI(offlineNotEmpty ? (containsDeptId ? R.drawable.topbar_filtered_selector2
				: R.drawable.topbar_unfilter_selector2) : -1);
	}

	protected void initOperateLlyt() {
		allCancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clear-all empties the selection and redraws every row so all checkmarks drop.
				selectedList.clear();
				offlineBIMAdapter.notifyDataSetChanged();
				updateCheckTv();
			}
		});
		allCheckTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Select-all copies every row currently in the adapter, so after filtering only
				// the listed projects are selected; clearing first prevents duplicates.
				selectedList.clear();
				selectedList.addAll(offlineBIMAdapter.getData());
				offlineBIMAdapter.notifyDataSetChanged();
				updateCheckTv();
			}
		});
		deleteRlly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					(new AlertDialog.Builder(OfflineBIMActivity.this))
						.setTitle("提示")
						.setMessage("确认删除离线模型数据吗？")
						.setPositiveButton("删除",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Deletion runs only after confirmation; the negative
										// button or a touch outside leaves the selection intact.
										deleteProjects();
									}
								}).setNegativeButton("否", null).show()
						.setCanceledOnTouchOutside(true);
			}
		});
		// Applies the initial check=false state: the bar is hidden and the adapter is told not to
		// show checks.
		updateOperateLlyt();
	}

	private void initTopbar() {
		topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "离线模型",
				R.drawable.topbar_bg2);
		topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
			@Override
			public void onFirstBtnClick() {
				back();
			}
		});
		topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
			@Override
			public void onThirdBtnClick() {
				// createDynamicGroup normally builds filterMgr already when any project is stored;
				// otherwise this press only creates the panel.
				if(filterMgr!=null){
					filterMgr.openFilterSideBar();
				}else{
					createFilterPanel();
				}
			}
		});
	}

	private void initBimList() {
		offlineBIMRv.setLayoutManager(new LinearLayoutManager(OfflineBIMActivity.this));
		// With no item animator, notifyItemChanged on a toggle redraws the row without the default
		// change animation.
		offlineBIMRv.setItemAnimator(null);
		offlineBIMAdapter = new OfflineBIMAdapter(R.layout.offline_bim_recycle_item, null);
		offlineBIMRv.setAdapter(offlineBIMAdapter);
		offlineBIMAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				clickListItem(position);
			}
		});
		offlineBIMAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
				longClickListItem(position);
			}
		});
	}

	/**
	 * Only enters selection mode; the pressed item itself is not added to the selection.
	 */
	protected void longClickListItem(int position) {
		check = true;
		updateOperateLlyt();
		updateCheckTv();
	}

	protected void clickListItem(int position) {
		if(offlineBIMAdapter == null) return;
		OfflineModelProject info = offlineBIMAdapter.getItem(position);
		// In selection mode a tap toggles the item and redraws just that row; otherwise the
		// project's status picks an error dialog or opening it, and any other status does nothing.
		if (check) {
			if (selectedList.contains(info)) {
				selectedList.remove(info);
			} else {
				selectedList.add(info);
			}
			offlineBIMAdapter.notifyItemChanged(position);
			updateCheckTv();
		} else {
			int status = info.getStatus();
			// 0: deleted, 1: no permission, 3: openable
			switch (status) {
				case 0:
				case 1:
					showPromptBox(info);
					break;
				case 3:
					enterProject(info);
					break;
			}
		}
	}

	public void showPromptBox(OfflineModelProject info) {
		String msg = "";
		// Only statuses 0 and 1 have messages; any other status leaves msg empty.
		switch (info.getStatus()) {
			case 0:
				msg = "该工程已被企业管理员删除";
				break;
			case 1:
				msg = "无当前工程使用权限\n详情请咨询企业管理员";
				break;
		}
		(new AlertDialog.Builder(this)).setTitle("打开失败")
				.setMessage(msg).setPositiveButton("确定", null).show()
				.setCanceledOnTouchOutside(true);
	}

	private void enterProject(OfflineModelProject info) {
		if (info == null) return;
		Intent intent = new Intent(OfflineBIMActivity.this,
				ProjNavigationActivity.class);
		intent.putExtra("com.luban.ProjNavigationActivity.title", MylubanTool.formatProjectTitle(info.getProjName(), info.getProjModel()));
		intent.putExtra("ProjNavigationActivity.projInfo", MylubanTool.convertProjInfo(info));
		startActivity(intent);
	}

	/**
	 * Each press unwinds one layer: an open filter drawer closes, else selection mode ends and the
	 * selection is dropped, else the activity finishes.
	 */
	private void back() {
		if (filterLayout != null && filterLayout.isOpen()) {
			filterLayout.close();
		} else if (check) {
			check = false;
			updateOperateLlyt();
			selectedList.clear();
		} else {
			finish();
		}
	}

	private void updateOperateLlyt() {
		operateLlyt.setVisibility(check ? View.VISIBLE : View.GONE);
		offlineBIMAdapter.setCheck(check);
	}

	private void updateCheckTv() {
		// Example: 3 rows with 2 selected shows select-all; 3 of 3 shows clear-all. With zero rows
		// and zero selected the sizes match, so clear-all shows.
		if (selectedList.size() == offlineBIMAdapter.getData().size()) {
			allCheckTv.setVisibility(View.GONE);
			allCancelTv.setVisibility(View.VISIBLE);
		} else {
			allCheckTv.setVisibility(View.VISIBLE);
			allCancelTv.setVisibility(View.GONE);
		}
		// Delete is disabled and dimmed to half opacity while nothing is selected.
		if (selectedList.isEmpty()) {
			deleteRlly.setEnabled(false);
			deleteRlly.setAlpha(0.5f);
		} else {
			deleteRlly.setEnabled(true);
			deleteRlly.setAlpha(1f);
		}
	}

	/**
	 * Removes the selected projects from storage and deletes each one's cached model file, located
	 * by its model file UUID. It then drops them from the adapter's list in place. removeAll must
	 * run before selectedList.clear(), or nothing would be removed.
	 */
	private void deleteProjects() {
		BVPhoneTool.deleteOfflineModelProject(selectedList);
		for (OfflineModelProject project:selectedList) {
			FileUtil.deleteFile(GraphHelper.getLbgCacheFilePath(project.getModelFileUUID()));
		}
		offlineBIMAdapter.getData().removeAll(selectedList);
		selectedList.clear();
		offlineBIMAdapter.notifyDataSetChanged();
		updateCheckTv();
		// When the last row is gone, the empty hint is shown and selection mode ends, since
		// nothing is left to select.
		if (offlineBIMAdapter.getData().isEmpty()) {
			offlineBIMAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "离线模型为空", null);
			check = false;
			updateOperateLlyt();
		}
	}

	/**
	 * Collects the project ids and starts a background job that asks for their current status; the
	 * answer comes back through onEventMainThread.
	 */
	private void checkProjectStatus(List<OfflineModelProject> oms) {
		if (ListUtil.isEmpty(oms)) return;
		List<Integer> ppids = new ArrayList<>();
		for (OfflineModelProject item : oms) {
			int ppid = item.getProjId().intValue();
			ppids.add(ppid);
		}
		if(!ppids.isEmpty()){
			ProjectEvent.CheckProjectUpdateArg arg = new ProjectEvent.CheckProjectUpdateArg();
			arg.ppids = ppids;
			startJob(new CheckProjectUpdateJob(arg));
		}
	}

	/**
	 * Event-bus callback, delivered because shouldRegisterEventBus returns true. On success each
	 * returned status is written through BVPhoneTool and all rows are redrawn; on failure the list
	 * stays as it is.
	 */
	public void onEventMainThread(ProjectEvent.CheckProjectUpdateRes result) {
		if(result.isSucc) {
			List<ProjectUpdateInfo> infos = result.projectInfos;
			for (ProjectUpdateInfo info : infos) {
				BVPhoneTool.updateProject(info);
			}
			offlineBIMAdapter.notifyDataSetChanged();
		}
	}

	private void createFilterPanel(){
		// The drawer attaches to the content view's first child, which must be a RelativeLayout or
		// this cast throws.
		RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
		// Built only once: groups cached for OFFLINE_BIM, the request param, the launch department
		// as the initial selection, and the completion callback.
		if(filterMgr == null) {
			SType stype = SType.OFFLINE_BIM;
			filterMgr = new FilterMgr(stype);
			filterLayout = new MyLubanFilterLayout(this, llytRoot, stype);
			filterLayout.initData(FilterConditionCache.instance().getDynamicGroups(stype, "deptId"));
			filterMgr.setFilterLayout(filterLayout);
			FilterConditionEvent.BaseFilterRequestParam filterRequestParam = new FilterConditionEvent.BaseFilterRequestParam();
			filterRequestParam.deptId = "deptId";
			filterMgr.setFilterParam(filterRequestParam);
			filterMgr.setInitData(createDynamicGroupParam());
			filterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
				@Override
				public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
					onClickFilterComplete(filterParam, isFiltered);
				}
			});
		}
	}

	protected void onClickFilterComplete(Common.FilterParam filterParam, boolean isFiltered) {
		// The icon reflects whether a filter is active, whatever the reload below finds.
		topBar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2
				: R.drawable.topbar_unfilter_selector2);
		if (filterParam != null) {
			List<DynamicGroupParam> paramList = filterParam.groupParamList;
			if(!ListUtil.isEmpty(paramList)){
				// Only the first group, departments, is read: its value key is the department id
				// and its optional child key is the section id. Example: department D, section S
				// and keyword k reload the projects for (D, k, S).
				DynamicGroupParam dynamicGroupParam = paramList.get(0);
				if(dynamicGroupParam != null){
					DynamicItemParam param = dynamicGroupParam.value;
					String deptId = param.key;
					String sectionId = null;
					DynamicItemParam childParam = param.child;
					if (childParam != null) {
						sectionId = childParam.key;
					}
					List<OfflineModelProject> list = BVPhoneTool.getOfflineModelProjectList(deptId,
							filterParam.searchKey, sectionId);
					if (ListUtil.isEmpty(list)) {
						offlineBIMAdapter.setNewData(null);
						offlineBIMAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "离线模型为空", null);
					} else {
						// The keyword is handed to the adapter before the data, so the new rows
						// render with it.
						offlineBIMAdapter.setKeyword(filterParam.searchKey);
						offlineBIMAdapter.setNewData(list);
					}
				}
			}
		}
	}

	/**
	 * Caches groups derived from every stored project under OFFLINE_BIM, then builds the panel
	 * that reads them; with no stored projects neither happens and filterMgr stays null.
	 */
	private void createDynamicGroup() {
		List<OfflineModelProject> offlineModelProjects =
				BVPhoneTool.getOfflineModelProjectList(null, null, null);
		if (!ListUtil.isEmpty(offlineModelProjects)) {
			FilterResult filterResult = getFilterResult(offlineModelProjects);
			FilterConditionCache.instance()
					.setDynamicGroups(filterResult, SType.OFFLINE_BIM);
			createFilterPanel();
		}
	}

	/**
	 * Builds one department group: an "all" entry first, then one entry per distinct department
	 * id, each with one child per distinct section. Example: projects (d1,s1), (d1,s1), (d1,s2)
	 * and (d2, no section) give d1 with children s1 and s2, and d2 with none. Departments follow
	 * HashMap key order, which is not defined.
	 */
	protected FilterResult getFilterResult(List<OfflineModelProject> offlineModelProjects){
		List<DynamicGroup> paramList = new ArrayList<>();
		DynamicGroup dynamicGroup = new DynamicGroup();
		dynamicGroup.type = 1;
		dynamicGroup.name = "项目部";
		dynamicGroup.list = new ArrayList<>();
		DynamicItem item = new DynamicItem();
		item.key = "";
		item.name = "全部";
		dynamicGroup.list.add(item);
		Map<String, String> deptIdNameMap = new HashMap<>();
		Map<String, List<OfflineModelProject>> deptIdSectionMap = new HashMap<>();
		for (OfflineModelProject offlineModelProject : offlineModelProjects) {
			// The first project seen for a department supplies its display name.
			if(!deptIdNameMap.containsKey(offlineModelProject.getDeptId())){
				deptIdNameMap.put(offlineModelProject.getDeptId(), offlineModelProject.getDeptName());
			}
			// Projects without a section stay out of the section map, so a department whose
			// projects all lack one gets no childList.
			if(!TextUtils.isEmpty(offlineModelProject.getSectionId())){
				if(!deptIdSectionMap.containsKey(offlineModelProject.getDeptId())){
					List<OfflineModelProject> modelProjectList = new ArrayList<>();
					modelProjectList.add(offlineModelProject);
					deptIdSectionMap.put(offlineModelProject.getDeptId(), modelProjectList);
				}else{
					List<OfflineModelProject> modelProjectList = deptIdSectionMap.get(offlineModelProject.getDeptId());
					if(modelProjectList == null) modelProjectList = new ArrayList<>();
					modelProjectList.add(offlineModelProject);
				}
			}
		}

		for (String key : deptIdNameMap.keySet()) {
			item = new DynamicItem();
			item.key = key;
			item.name = deptIdNameMap.get(key);
			if(deptIdSectionMap.containsKey(key)){
				List<OfflineModelProject> modelProjectList = deptIdSectionMap.get(key);
				if(modelProjectList == null) modelProjectList = new ArrayList<>();
				List<String> ids = new ArrayList<>();
				item.childList = new ArrayList<>();
				for (OfflineModelProject offlineModelProject : modelProjectList) {
					// ids removes repeated sections within a department, keeping the name first
					// seen.
					if(!ids.contains(offlineModelProject.getSectionId())){
						ids.add(offlineModelProject.getSectionId());
						DynamicItem child = new DynamicItem();
						child.key = offlineModelProject.getSectionId();
						child.name = offlineModelProject.getSectionName();
						item.childList.add(child );
					}
				}
			}
			dynamicGroup.list.add(item);
		}
		paramList.add(dynamicGroup);
		FilterResult filterResult = new FilterResult();
		filterResult.depId = "deptId";
		filterResult.dynamicGroups = paramList;
		return filterResult;
	}

	/**
	 * Preselects the launch department in the filter; without one the list stays empty and nothing
	 * is preselected.
	 */
	private List<DynamicGroupParam> createDynamicGroupParam() {
		List<DynamicGroupParam> dynamicGroupParamList = new ArrayList<>();
		if (containsDeptId) {
			DynamicGroupParam groupParam = new DynamicGroupParam();
			groupParam.type = 1;
			groupParam.value = new DynamicItemParam();
			groupParam.value.key = deptId;
			dynamicGroupParamList.add(groupParam);
		}
		return dynamicGroupParamList;
	}

}

/*
 * Shows a paged, pull-to-refresh list of processes of one group type. Rows are fetched by
 * GetProcessListJob and come back as a GetProcessListResult event on the main thread. A pull or a
 * load-more sets requestStatus and starts the job, and the result handler reads requestStatus to
 * decide whether to replace the rows, append deduplicated rows or end paging, so only one kind of
 * request is tracked at a time. Filters and tree-node choices come in through setFilterParam and
 * setNodeInfo, which mark the list stale so lazyLoad can refresh it when the fragment is next
 * shown. In select mode, check changes are passed on to ChooseProcessListActivity.
 */
package com.selroria.libco.ui.fragment;

import com.selroria.libco.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.libco.job.GetProcessListJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.activity.ChooseProcessListActivity;
import com.selroria.libco.ui.activity.ProcessDetailActivity;
import com.selroria.libco.ui.adapter.ProcessListAdapter;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BaseProcessListFragment extends BVLazyLoadingFragment {

	/**
	 * Rows requested per page, and also the count below which a deduplicated load-more page makes
	 * the handler fetch again at once.
	 */
	private static final int PAGE_SIZE = 12;

	/**
	 * 流程分组类型
	 */
	private int processType;
	private Integer nodeType;
	private String nodeId;
	private ArrayList<String> approvalTypeIds;
	private ArrayList<String> excludedSerialNums;

	private Constants.REQUEST_STATUS requestStatus = Constants.REQUEST_STATUS.DEFAULT;// 当前请求节点是哪个，用于处理请求返回的情况
	/**
	 * Last page loaded successfully: a pull resets it to 1 and asks for that page, a load-more
	 * asks for the next page and advances this only on success, e.g. after page 1 a load asks for
	 * page 2 and a successful reply sets this to 2.
	 */
	private int mPageNumber = 1;
	private boolean mIsFiltered;// 是否已经过滤
	private boolean mIsSelect;// 是否选择模式
	private Common.FilterParam mFilterParam;
	/**
	 * Set when the filter or node changes so that lazyLoad refreshes later; cleared only when
	 * startRefresh finds the views already built.
	 */
	private boolean mNeedRefresh;

	private MaterialRefreshLayout mProcessMrl;
	private RecyclerView mProcessRv;

	private ProcessListAdapter mProcessAdapter;

	public static BaseProcessListFragment newInstance(int processType) {
		BaseProcessListFragment fragment = new BaseProcessListFragment();

		Bundle args = new Bundle();
		args.putInt("BaseProcessListFragment.processType", processType);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Selection-mode factory: both id lists are sent with every request, and isSelect turns on the
	 * check boxes in ProcessListAdapter.
	 */
	public static BaseProcessListFragment newInstance(int processType, ArrayList<String> approvalTypeIds, ArrayList<String> excludedSerialNums) {
		BaseProcessListFragment fragment = new BaseProcessListFragment();

		Bundle args = new Bundle();
		args.putInt("BaseProcessListFragment.processType", processType);
		args.putStringArrayList("BaseProcessListFragment.approvalTypeIds", approvalTypeIds);
		args.putStringArrayList("BaseProcessListFragment.excludedSerialNums", excludedSerialNums);
		args.putBoolean("BaseProcessListFragment.isSelect", true);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected boolean shouldRegisterEventBus() {
		// Needed so that onEventMainThread receives the job's GetProcessListResult.
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			processType = bundle.getInt("BaseProcessListFragment.processType");
			approvalTypeIds = bundle.getStringArrayList("BaseProcessListFragment.approvalTypeIds");
			excludedSerialNums = bundle.getStringArrayList("BaseProcessListFragment.excludedSerialNums");
			// Arguments from the one-argument factory lack both lists, so they stay null and
			// mIsSelect falls back to false.
			mIsSelect = bundle.getBoolean("BaseProcessListFragment.isSelect", false);
		}
	}

	@Override
	public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_processlist, container, false);

		bindView(v);
		// bindView must run first because initView uses both views.
		initView();

		return v;
	}

	private void bindView(View inflateView) {
		mProcessMrl = (MaterialRefreshLayout) inflateView.findViewById(R.id.mrl_process_list);
		mProcessRv = (RecyclerView) inflateView.findViewById(R.id.rv_process_list);
	}

	private void initView() {

		mProcessMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// A pull always restarts from page 1 under REFRESH, so the reply replaces the rows
				// instead of appending.
				requestStatus = Constants.REQUEST_STATUS.REFRESH;
				mPageNumber = 1;
				startGetProcessListJob();
			}
		});

		mProcessRv.setLayoutManager(new RvWrapContentLinearLayoutManager(getActivity()));
		mProcessAdapter = new ProcessListAdapter(R.layout.rvitem_processlist, processType, new ArrayList<ProcessEntity.ProcessItem>(), mIsSelect);
		mProcessRv.setAdapter(mProcessAdapter);
		mProcessAdapter.setAutoLoadMoreSize(2);
		mProcessAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				requestStatus = Constants.REQUEST_STATUS.LOAD;
				startGetProcessListJob();
			}
		});
		mProcessAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ProcessEntity.ProcessItem processItem = (ProcessEntity.ProcessItem)adapter.getItem(position);
				if (null != processItem) {
					ProcessDetailActivity.enter(getActivity(), processItem.name, processItem.serialNum, true);
				}
			}
		});
		mProcessAdapter.setOnProcessCheckChangedListener(new ProcessListAdapter.OnProcessCheckChangedListener() {
			@Override
			public void onCheckChanged() {
				// requireActivity throws if the fragment is detached; only a
				// ChooseProcessListActivity host is told about check changes, and any other host
				// ignores them.
				FragmentActivity activity = requireActivity();
				if (activity instanceof ChooseProcessListActivity) {
					((ChooseProcessListActivity) activity).updateProcessListCheck();
				}
			}
		});
	}

	@Override
	protected void lazyLoad() {
		super.lazyLoad();

		// Refreshes only when the base class reports the fragment loaded and a filter or node
		// change has marked the data stale.
		if (mLoaded && mNeedRefresh) {
			startRefresh();
		}
	}

	@Override
	public void initData() {
		startRefresh();
	}

	public void startRefresh() {
		// Before the views exist this does nothing and keeps mNeedRefresh set, so the reload waits
		// for lazyLoad; the REFRESH request itself comes from the onRefresh listener set in
		// initView.
		if (mProcessMrl != null) {
			mProcessRv.scrollToPosition(0);
			mProcessMrl.autoRefresh();
			mNeedRefresh = false;
		}
	}

	/**
	 * 加载流程列表信息
	 */
	protected void startGetProcessListJob() {
		ProcessEntity.ProcessListParam param = new ProcessEntity.ProcessListParam();
		ProcessEntity.PageParam pageParam = new ProcessEntity.PageParam();
		// REFRESH asks for mPageNumber, which the pull listener has reset to 1; any other status,
		// including the refill call from the result handler, asks for mPageNumber + 1.
		if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
			pageParam.page = mPageNumber;
		} else {
			pageParam.page = mPageNumber + 1;
		}
		pageParam.size = PAGE_SIZE;
		param.pageParam = pageParam;
		param.requestSource = 2;
		param.processType = processType;
		param.nodeType = nodeType;
		param.nodeId = nodeId;

		// Filter values apply only after setFilterParam marked the list filtered; null entries in
		// the group list are skipped.
		if (mIsFiltered && mFilterParam != null) {
			param.searchKey = mFilterParam.searchKey;
			if (!ListUtil.isEmpty(mFilterParam.groupParamList)) {
				for (Common.DynamicGroupParam dynamicGroupParam : mFilterParam.groupParamList) {
					if (dynamicGroupParam == null) {
						continue;
					}
					if (dynamicGroupParam.type == 1001) {
						// 流程类型
						if (dynamicGroupParam.value != null && !TextUtils.isEmpty(dynamicGroupParam.value.key)) {
							param.approvalTypeName = dynamicGroupParam.value.key;
						}
					} else if (dynamicGroupParam.type == 1004) {
						// 流程时间
						if (dynamicGroupParam.value != null && dynamicGroupParam.value.key != null) {
							// Today's end in GMT+8, the zone the list's dates are shown in.
							long todayEnd = DateUtil.getMsFromDate(DateUtil.getDateFromMs(System.currentTimeMillis(), false) + " 23:59:59");
							// Preset ranges end at todayEnd, and subtracting N days then adding
							// 1000 ms puts the start on a day's first second: taking
							// getDaysMillis(7) as seven days, 23:59:59 today minus 7 days plus 1 s
							// is 00:00:00 six days ago, so the range covers today and the six days
							// before it. The third preset sets only an end time, and any other key
							// sets nothing here.
							switch (dynamicGroupParam.value.key) {
								case "301":
									param.endTime = todayEnd;// 结束时间
									// 近七天数据
									param.startTime = param.endTime - DateUtil.getDaysMillis(7) + 1000;
									break;
								case "302":
									param.endTime = todayEnd;// 结束时间
									// 近三十天数据
									param.startTime = param.endTime - DateUtil.getDaysMillis(30) + 1000;
									break;
								case "303":
									// 30天以前数据
									param.endTime = todayEnd - DateUtil.getDaysMillis(30) + 1000;
									break;
								default:
									// 自定义
									break;
							}

							// A custom range is a key containing "300" that splits on '#' into
							// exactly three parts, the second and third being millisecond times
							// widened to day start and day end; a parse failure leaves unset
							// whichever time had not yet been assigned.
							if (!TextUtils.isEmpty(dynamicGroupParam.value.key)) {
								if (dynamicGroupParam.value.key.contains("300")) {
									String[] dateStrList = dynamicGroupParam.value.key.split("#");
									if (dateStrList != null && dateStrList.length == 3) {
										try {
											long startTime = Long.parseLong(dateStrList[1]);// 开始时间
											param.startTime = DateUtil.adjustTimeToTodayStart(startTime);

											long endTime = Long.parseLong(dateStrList[2]);// 结束时间
											param.endTime = DateUtil.adjustTimeToTodayEnd(endTime);
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// The selection-mode id lists go with every request, filtered or not.
		param.approvalTypeIds = approvalTypeIds;
		param.excludedSerialNums = excludedSerialNums;

		GetProcessListJob job = new GetProcessListJob(param);
		startJob(job);
	}

	/**
	 * @param result 普通流程列表
	 */
	public void onEventMainThread(ProcessEntity.GetProcessListResult result) {
		// The spinner is stopped for every reply, whether it succeeds or fails.
		if (mProcessMrl.isRefreshing()) {
			mProcessMrl.finishRefresh();
		}

		if (result.isSucc) {
			// The page is advanced before the empty check, so an empty load-more reply still
			// counts the page it asked for.
			if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
				mPageNumber++;
			}
			if (result.processListEntity == null || result.processListEntity.content == null || result.processListEntity.content.isEmpty()) {
				// An empty refresh clears the rows and shows the empty hint; an empty load-more
				// only ends paging.
				if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
					mProcessAdapter.setNewData(null);
					mProcessAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无内容", null);
				} else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
					mProcessAdapter.loadMoreEnd();
				}
				return;
			}

			if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
				mProcessAdapter.setNewData(result.processListEntity.content);
				if (result.processListEntity.last) {// 最后一页
					mProcessAdapter.loadMoreEnd();
				}
			} else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
				// Items whose serialNum is already on screen are dropped before they are appended.
				List<ProcessEntity.ProcessItem> addList = handleRepetition(result.processListEntity.content);// 需要显示去重
				mProcessAdapter.addData(addList);
				if (result.processListEntity.last) {// 最后一页
					mProcessAdapter.loadMoreEnd();
				} else {
					// requestStatus is still LOAD, so the next page is fetched at once. E.g. 12
					// rows of which 3 were already shown leave 9, and the following page is
					// requested without waiting for a scroll.
					if (addList.size() < PAGE_SIZE) {
						// 去重后不足一页，直接再次加载一次
						startGetProcessListJob();
					} else {
						mProcessAdapter.loadMoreComplete();
					}
				}
			}
		} else {
			// Nothing is shown when the job already handled the error. Otherwise a refresh over an
			// empty list shows an error view whose retry refreshes again, a refresh over existing
			// rows keeps them and shows a toast, and a failed load-more marks loading as failed.
			if (!result.isExceptionHandled) {
				if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
					if (mProcessAdapter.getData().isEmpty()) {
						mProcessAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
							@Override
							public void onNetRetry() {
								startRefresh();
							}
						});
					} else {
						Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
					}
				} else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
					mProcessAdapter.loadMoreFail();
					Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * 去重显示
	 */
	private List<ProcessEntity.ProcessItem> handleRepetition(List<ProcessEntity.ProcessItem> orignal) {
		// Compares serialNum against every row now in the adapter by linear search; null items are
		// passed through unchanged.
		List<ProcessEntity.ProcessItem> result = new ArrayList<>();
		if (orignal == null || orignal.isEmpty()) {
			return result;
		}
		List<ProcessEntity.ProcessItem> adapterList = mProcessAdapter.getData();
		List<String> adapterIdStrList = new ArrayList<>();// 旧数据
		for (int i = 0; i < adapterList.size(); i++) {
			adapterIdStrList.add(adapterList.get(i).serialNum);
		}
		for (int i = 0; i < orignal.size(); i++) {
			ProcessEntity.ProcessItem processItem = orignal.get(i);
			if (processItem == null) {
				result.add(processItem);
				continue;
			}
			if (!adapterIdStrList.contains(processItem.serialNum)) {
				// 旧数据里面没有，需要添加
				result.add(processItem);
			}
		}
		return result;
	}

	/**
	 * Needs the adapter built by CreateRootView because setKeyword is called on it, and a null
	 * filterParam leaves the keyword as it was. The list is always marked stale; needRefresh false
	 * leaves the reload to lazyLoad.
	 */
	public void setFilterParam(Common.FilterParam filterParam, boolean isFiltered, boolean needRefresh) {
		this.mFilterParam = filterParam;
		this.mIsFiltered = isFiltered;
		if (filterParam != null) {
			mProcessAdapter.setKeyword(TextUtils.isEmpty(filterParam.searchKey) ? "" : filterParam.searchKey);
		}
		mNeedRefresh = true;
		if (needRefresh) {
			startRefresh();
		}
	}

	public void setNodeInfo(Integer nodeType, String nodeId, boolean needRefresh) {
		// An update is ignored when old and new are both null, or when it repeats a fully set
		// pair, e.g. (2, "a") after (2, "a"). Any other change, including one to null, is stored
		// and marks the list stale.
		if (this.nodeType == null && nodeType == null && this.nodeId == null && nodeId == null) {
			return;
		}

		if (this.nodeType != null && this.nodeId != null && this.nodeType.equals(nodeType) && this.nodeId.equals(nodeId)) {
			return;
		}

		this.nodeType = nodeType;
		this.nodeId = nodeId;
		mNeedRefresh = true;
		if (needRefresh) {
			startRefresh();
		}
	}

	/**
	 * Redraws every row so that check marks follow selection changes made outside the adapter;
	 * does nothing before the view is built.
	 */
	public void updateCheck() {
		if (mProcessAdapter != null) {
			mProcessAdapter.notifyDataSetChanged();
		}
	}
}

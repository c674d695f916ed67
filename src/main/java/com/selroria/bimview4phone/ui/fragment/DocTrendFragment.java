/*
 * Shows a paged list of document trend entries fetched by a background job, with pull-to-refresh,
 * load-more and a filter sidebar that is built on first use. Every request reuses one shared param
 * object: the filter sidebar rewrites its filter fields and then refreshes, while paging only
 * changes its lastUploadTime cursor. The refresh and load-more listeners set requestStatus just
 * before starting GetDocTrendListJob. onEventMainThread reads that status to decide whether to
 * replace or append the results, then resets it to DEFAULT. The page size of 12 is set when the
 * param is built and checked again when results arrive.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.jobs.GetDocTrendFilterConditionJob;
import com.selroria.bimview4phone.jobs.GetDocTrendListJob;
import com.selroria.bimview4phone.ui.activity.ProjDocActivity;
import com.selroria.bimview4phone.ui.adapter.DocTrendAdapter;
import com.selroria.bimview4phone.ui.view.DynamicFilterLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.Constants.REQUEST_STATUS;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DocTrendFragment extends BVBaseFragment {
    private TopBar topBar;
    private MaterialRefreshLayout docTrendMrl;
    private RecyclerView docTrendRv;
    /**
     * Tells the result handler whether the pending reply belongs to a refresh or a load-more; it
     * is set just before each request and reset after each result.
     */
    private REQUEST_STATUS requestStatus = REQUEST_STATUS.DEFAULT;
    /**
     * The only request object; filter, updater, date and search fields persist across requests, so
     * a load-more keeps the current filters and only the cursor changes.
     */
    private DocTrendEntity.GetDocTrendParam param;
    private DocTrendAdapter docTrendAdapter;
    /**
     * Stays null until the filter button is first tapped, which is why back() checks it before
     * use.
     */
    private FilterMgr docTrendFilterMgr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dynamic_state, container, false);
        bindView(v);
        initView();
        return v;
    }

    private void bindView(View v) {
        topBar = (TopBar) v.findViewById(R.id.fragment_head);
        docTrendMrl = (MaterialRefreshLayout) v.findViewById(R.id.mrl_content);
        docTrendRv = (RecyclerView) v.findViewById(R.id.lv_dynamic_list);

        param = new DocTrendEntity.GetDocTrendParam();
        param.timestampPageParam = new DocTrendEntity.TimestampPageParam();
        // The same page size of 12 is the threshold in onEventMainThread for deciding there are no
        // more pages, so the two values must change together.
        param.timestampPageParam.size = 12;
    }

    private void initView() {
        topBar.initViews(R.drawable.topbar_back_selector,
                -1, R.drawable.topbar_unfilter_selector2, "动态", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::back);
        topBar.setOnThirdBtnClickListener(() -> {
            // The filter manager, its layout and its listener are built once and reused on later
            // taps, so sidebar state survives between openings.
            if (null == docTrendFilterMgr) {
                SType sType = SType.DYNAMIC;
                docTrendFilterMgr = new FilterMgr(sType);
                // The sidebar host is the first child of the activity's content view, cast to
                // RelativeLayout, so the host activity's root layout must be a RelativeLayout or
                // this cast throws.
                RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) requireActivity().findViewById(android.R.id.content)).getChildAt(0);
                DynamicFilterLayout filterLayout = new DynamicFilterLayout(requireActivity(), llytRoot, sType);
                docTrendFilterMgr.setFilterLayout(filterLayout);
                FilterConditionEvent.DynamicFilterParam filterParam = new FilterConditionEvent.DynamicFilterParam();
                // Uses the same 606 value that setFilterArg matches as a group type.
                filterParam.groupKey = 606;
                docTrendFilterMgr.setFilterParam(filterParam);
                docTrendFilterMgr.setGetFilterParamJob(new GetDocTrendFilterConditionJob(filterParam));
                // When filtering completes, the request param is rewritten and a refresh is
                // started, and the filter icon switches to its filtered look only when isFilter is
                // true.
                docTrendFilterMgr.setFilterCompleteListener((filterArgEvent, isFilter) -> {
                    setFilterArg(filterArgEvent.groupParamList, filterArgEvent.searchKey);
                    topBar.setThirdBtnUI(isFilter ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
                    collectLog(BVLogService.Function.SEARCH_DY.getName());
                });
            }

            docTrendFilterMgr.openFilterSideBar();
            collectLog(BVLogService.Function.FILTER_DRAWING.getName());
        });

        docTrendMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestStatus = REQUEST_STATUS.REFRESH;
                // A null cursor makes the job fetch the first page.
                requestDocTrendList(null);
            }
        });

        docTrendRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        docTrendAdapter = new DocTrendAdapter(R.layout.listitem_dynamic_info, null);
        docTrendRv.setAdapter(docTrendAdapter);
        docTrendAdapter.setAutoLoadMoreSize(2);
        docTrendAdapter.setOnLoadMoreListener(() -> {
            requestStatus = REQUEST_STATUS.LOAD;
            // The cursor is the createTime of the last loaded item, so each page continues after
            // the oldest entry shown; this needs the adapter to hold at least one item when
            // load-more fires.
            DocTrendEntity.DocTrend docTrend = docTrendAdapter.getData().get(docTrendAdapter.getData().size() - 1);
            requestDocTrendList(docTrend.createTime);
        });
        docTrendAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocTrendEntity.DocTrend docTrend = (DocTrendEntity.DocTrend) adapter.getItem(position);
            // Opens the document view for the trend's node, passing the ids of all documents in
            // the trend.
            ProjDocActivity.enter(requireActivity(),
                    docTrend.nodeType, docTrend.nodeId, getDocIds(docTrend), docTrend.nodeName);
            collectLog(BVLogService.Function.LOOK_DY_DETAIL.getName());
        });

        // Starts the initial load by driving the refresh listener, which requests the first page.
        docTrendMrl.autoRefresh();
    }

    /**
     * Bound to the top bar's first button; an open filter sidebar is closed first, and only
     * otherwise is the activity finished.
     */
    public void back() {
        if (null != docTrendFilterMgr && docTrendFilterMgr.isOpen()) {
            docTrendFilterMgr.close();
        } else {
            requireActivity().finish();
        }
    }

    private void setFilterArg(List<Common.DynamicGroupParam> filterParams, String searchKey) {
        // An empty group list clears all four filter fields; a non-empty list only updates the
        // fields whose group type appears in it, and the others keep their earlier values.
        if (ListUtil.isEmpty(filterParams)) {
            param.docOrgRelationParam = null;
            param.updater = null;
            param.startDateOfModifytime = null;
            param.endDateOfModifytime = null;
        } else {
            for (Common.DynamicGroupParam dgp : filterParams) {
                if (dgp.type == 606) {
                    // For type 606, a non-empty child key wins and is sent with nodeType 5;
                    // otherwise the value's own key is sent with nodeType 1; with neither, the org
                    // filter is cleared.
                    if (null != dgp.value && null != dgp.value.child && !TextUtils.isEmpty(dgp.value.child.key)) {
                        param.docOrgRelationParam = new DocTrendEntity.DocOrgRelationParam();
                        param.docOrgRelationParam.nodeType = 5;
                        param.docOrgRelationParam.nodeId = dgp.value.child.key;
                    } else if (null != dgp.value && !TextUtils.isEmpty(dgp.value.key)) {
                        param.docOrgRelationParam = new DocTrendEntity.DocOrgRelationParam();
                        param.docOrgRelationParam.nodeType = 1;
                        param.docOrgRelationParam.nodeId = dgp.value.key;
                    } else {
                        param.docOrgRelationParam = null;
                    }
                } else if (dgp.type == 608) {
                    if (null != dgp.value && null != dgp.value.child && !TextUtils.isEmpty(dgp.value.child.key)) {
                        param.updater = dgp.value.child.key;
                    } else {
                        param.updater = null;
                    }
                } else if (dgp.type == 607) {
                    // For type 607, key 301 keeps items changed from now minus 7 days onward, 302
                    // from now minus 30 days, and 303 keeps only items older than now minus 30
                    // days; any other key clears both bounds, and a null value leaves them
                    // unchanged.
                    if (null != dgp.value) {
                        if ("301".equals(dgp.value.key)) {
                            param.startDateOfModifytime = System.currentTimeMillis() - DateUtil.getDaysMillis(7);
                            param.endDateOfModifytime = null;
                        } else if ("302".equals(dgp.value.key)) {
                            param.startDateOfModifytime = System.currentTimeMillis() - DateUtil.getDaysMillis(30);
                            param.endDateOfModifytime = null;
                        } else if ("303".equals(dgp.value.key)) {
                            param.startDateOfModifytime = null;
                            param.endDateOfModifytime = System.currentTimeMillis() - DateUtil.getDaysMillis(30);
                        } else {
                            param.startDateOfModifytime = null;
                            param.endDateOfModifytime = null;
                        }
                    }
                }
            }
        }

        // An empty search key is stored as null, and the refresh that follows restarts from the
        // first page with the new filters.
        param.searchKey = !TextUtils.isEmpty(searchKey) ? searchKey : null;
        docTrendMrl.autoRefresh();
    }

    /**
     * 请求动态列表
     ***/
    private void requestDocTrendList(Long lastUploadTime) {
        // The same param object is handed to the job, so the cursor and filters set here are what
        // the job sends.
        param.timestampPageParam.lastUploadTime = lastUploadTime;
        startJob(new GetDocTrendListJob(param));
    }

    public void onEventMainThread(DocTrendEntity.GetDocTrendResult event) {
        // The refresh indicator is stopped for every result, whether it succeeded or failed, and
        // whether it came from a refresh or a load-more.
        docTrendMrl.finishRefresh();

        if (event.isSucc) {
            if (requestStatus == REQUEST_STATUS.REFRESH) {
                // An empty first page shows the empty-state view; otherwise each item's docName is
                // replaced by a summary built by getSpecTv before binding.
                if (ListUtil.isEmpty(event.trends)) {
                    docTrendAdapter.setErrorMsg(requireActivity(), R.drawable.hint_content_empty, "没有搜索到动态信息", null);
                } else {
                    for (DocTrendEntity.DocTrend t : event.trends) {
                        t.docName = getSpecTv(t);
                    }
                }
                // Gives the adapter the current search key before the new data replaces the list.
                docTrendAdapter.setKeyword(param.searchKey);
                docTrendAdapter.setNewData(event.trends);
                // A short page ends paging; for example, 7 items out of 12 means no load-more,
                // while exactly 12 leaves it on and the next empty page ends it at the LOAD
                // branch.
                if (event.trends == null || event.trends.size() < 12) {
                    docTrendAdapter.loadMoreEnd();
                }
            } else if (requestStatus == REQUEST_STATUS.LOAD) {
                // Load-more results are appended after the existing rows; an empty page marks the
                // end instead.
                docTrendAdapter.loadMoreComplete();
                if (!ListUtil.isEmpty(event.trends)) {
                    for (DocTrendEntity.DocTrend t : event.trends) {
                        t.docName = getSpecTv(t);
                    }
                    docTrendAdapter.addData(event.trends);
                } else {
                    docTrendAdapter.loadMoreEnd();
                }
            }

        } else if (!event.isExceptionHandled) {
            if (requestStatus == REQUEST_STATUS.LOAD) {
                docTrendAdapter.loadMoreFail();
            }
            // Error code 1005 shows an empty-content view without a retry action when the list is
            // empty; other errors show the network-error view, whose retry starts a refresh, and
            // when rows exist both cases fall back to a toast.
            if (event.errCode == 1005) {
                if (ListUtil.isEmpty(docTrendAdapter.getData())) {
                    docTrendAdapter.setErrorMsg(requireActivity(), R.drawable.hint_content_empty, event.getErrMsg(), null);
                } else {
                    Toast.makeText(requireActivity(), event.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (ListUtil.isEmpty(docTrendAdapter.getData())) {
                    docTrendAdapter.setErrorMsg(requireActivity(),
                            R.drawable.hint_net_error, event.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    docTrendMrl.autoRefresh();
                                }
                            });
                } else {
                    ((BaseActivity) requireActivity()).showCenterToast(event.getErrMsg());
                }
            }
        }

        // Reset so that a later event is not mistaken for a reply to this request.
        requestStatus = REQUEST_STATUS.DEFAULT;
    }

    /**
     * Builds the shown name from the first document and appends "   更多" when there are more; for
     * example, docs [a, b] give "a   更多", and a null trend or no docs give "".
     */
    private String getSpecTv(DocTrendEntity.DocTrend docTrend) {
        if (null != docTrend && !ListUtil.isEmpty(docTrend.docs)) {
            StringBuilder sb = new StringBuilder();
            sb.append(docTrend.docs.get(0).docName);
            if (docTrend.docs.size() > 1) {
                sb.append("   更多");
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Collects every document id of the trend in list order; the result is an empty list, never
     * null, when there are no docs.
     */
    private ArrayList<String> getDocIds(DocTrendEntity.DocTrend docTrend) {
        ArrayList<String> docIds = new ArrayList<>();
        if (null != docTrend && !ListUtil.isEmpty(docTrend.docs)) {
            for (DocTrendEntity.DocOfTrend doc : docTrend.docs) {
                docIds.add(doc.docid);
            }
        }

        return docIds;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    private void collectLog(String log) {

    }
}

/*
 * Drives a filter side bar. It fetches filter condition groups through a GetFilterConditionJob,
 * caches them in FilterConditionCache, fills and opens a MyLubanFilterLayout, and converts the
 * user's choice into a FilterParam for the listener. Each instance owns a private EventBus; the
 * job posts its FilterResult there, and onEventMainThread either opens the layout or offers a
 * retry. Callers configure it with the chained setters, which ignore null, and then call
 * openFilterSideBar. The first successful open loads data into the layout; later opens only reopen
 * it.
 */
package com.selroria.mylubancommon.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.CommonFilterLayout;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.UUID;

public class FilterMgr {
    /**
     * Built per instance and registered in the constructor, so results from this manager's job
     * reach only this instance.
     */
    private EventBus eventBus;
    private Activity activity;
    private BusyIndicator busyIndicator;
    private GetFilterConditionJob getFilterJob;
    private FilterConditionEvent.BaseFilterRequestParam filterParam;

    private SType filterType;
    private MyLubanFilterLayout filterLayout;
    private OnFilterCompleteListener filterCompleteListener;
    private List<Common.DynamicGroupParam> mInitFilterParam;   //传入的初始过滤参数
    /**
     * Becomes false once openFilterLayout has run; until then openFilterSideBar loads data instead
     * of just reopening.
     */
    private boolean isFirst = true;

    public FilterMgr(SType type) {
        filterType = type;
        eventBus = EventBus.builder().build();
        eventBus.register(this);
        // Uses whichever activity is on top at construction time, for the busy indicator, keyboard
        // hiding and the error dialog.
        activity = ApplicationHolder.Instance().getTopActivity();
        busyIndicator = new BusyIndicator(activity);
    }

    /** 设置SideBar */
    public FilterMgr setFilterLayout(final MyLubanFilterLayout filterLayout) {
        if (filterLayout == null) {
            return this;
        }
        this.filterLayout = filterLayout;
        this.filterLayout.setOnSureBtnClickListener(new CommonFilterLayout.OnSureBtnClickListener() {
            @Override
            public void onClick() {
                if (filterCompleteListener != null) {
                    Common.FilterParam filterParam = filterLayout.getFilterParamList();
                    // With no group params the plain FilterParam goes to the listener; otherwise
                    // it is wrapped in a CustomTimeFilterParam that carries the time ranges.
                    if (ListUtil.isEmpty(filterParam.groupParamList)) {
                        filterCompleteListener.onComplete(filterParam, filterLayout.checkIsFiltered());
                        return;
                    }
                    Common.CustomTimeFilterParam customTimeFilterParam = new Common.CustomTimeFilterParam(filterParam);
                    for (Common.DynamicGroupParam groupParam : filterParam.groupParamList) {
                        if (groupParam == null) continue;
                        // Time keys have the form "a#start#end". For example, "x#1000#2000" sets
                        // startTime 1000 and endTime 2000, "x#null#2000" sets startTime null, and
                        // a key that does not split into exactly three parts clears both. A
                        // non-numeric part other than "null" makes Long.parseLong throw. If
                        // several groups share this type, the last one wins.
                        if (groupParam.type == 10001) {//开始时间
                            String[] date = groupParam.value.key.split("#");
                            if (date.length == 3) {
                                customTimeFilterParam.startTime = "null".equals(date[1]) ? null : Long.parseLong(date[1]);
                                customTimeFilterParam.endTime = "null".equals(date[2]) ? null : Long.parseLong(date[2]);
                            } else {
                                customTimeFilterParam.startTime = null;
                                customTimeFilterParam.endTime = null;
                            }
                            continue;
                        }
                        // Same parsing as above, stored into startTime2 and endTime2 for the
                        // end-time group.
                        if (groupParam.type == 10002) {//结束时间
                            String[] date = groupParam.value.key.split("#");
                            if (date != null && date.length == 3) {
                                customTimeFilterParam.startTime2 = "null".equals(date[1]) ? null : Long.parseLong(date[1]);
                                customTimeFilterParam.endTime2 = "null".equals(date[2]) ? null : Long.parseLong(date[2]);
                            } else {
                                customTimeFilterParam.startTime2 = null;
                                customTimeFilterParam.endTime2 = null;
                            }
                        }
                    }
                    filterCompleteListener.onComplete(customTimeFilterParam, filterLayout.checkIsFiltered());
                }
            }
        });
        return this;
    }

    /** 设置过滤参数 */
    public FilterMgr setFilterParam(FilterConditionEvent.BaseFilterRequestParam filterParam) {
        // A null argument keeps the previous value, so these setters cannot clear a field.
        if (filterParam == null) {
            return this;
        }
        this.filterParam = filterParam;
        return this;
    }

    /** 设置获取过滤参数的Job */
    public FilterMgr setGetFilterParamJob(GetFilterConditionJob getFilterJob) {
        if (getFilterJob == null) {
            return this;
        }
        this.getFilterJob = getFilterJob;
        return this;
    }

    public FilterMgr setFilterCompleteListener(OnFilterCompleteListener filterCompleteListener) {
        if (filterCompleteListener == null) {
            return this;
        }
        this.filterCompleteListener = filterCompleteListener;
        return this;
    }

    public boolean checkIsFiltered() {
        if (this.filterLayout != null) {
            return this.filterLayout.checkIsFiltered();
        }
        // No attached layout counts as not filtered.
        return false;
    }

    public boolean isOpen() {
        return filterLayout != null && filterLayout.isOpen();
    }

    /** 关闭SideBar */
    public void close() {
        if (filterLayout != null) {
            filterLayout.close();
        }
    }

    public void setInitData(List<Common.DynamicGroupParam> filterParams) {
        mInitFilterParam = filterParams;
    }

    //打开SideBar
    public void openFilterSideBar() {
        // Dynamic filters always fetch on the first open and skip the cache; other types check the
        // cache first.
        if (filterType == SType.DYNAMIC) {
            if (isFirst) {
                startGetFilterConditionJob();
            } else {
                if (filterLayout != null) {
                    filterLayout.open();
                }
            }
        } else {
            // For non-dynamic types, setFilterParam must have been called first. The cache key is
            // filterParam.id, or deptId when id is null.
            String id = filterParam.id == null ? filterParam.deptId : filterParam.id;
            List<Common.DynamicGroup> dynamicGroup = FilterConditionCache.instance().getDynamicGroups(filterType, id);
            if (dynamicGroup == null) {
                startGetFilterConditionJob();
            } else {
                if (isFirst) {
                    openFilterLayout(dynamicGroup);
                } else {
                    if (filterLayout != null) {
                        filterLayout.open();
                    }
                }
            }
        }
        // Runs on every path, including when only a fetch was started.
        ScreenUtil.hideKeyboard(activity);
    }

    public void openFilterLayout(List<Common.DynamicGroup> dynamicGroup) {
        // Cleared even without a layout, so later opens take the reopen branch.
        isFirst = false;
        if (filterLayout != null) {
            filterLayout.initData(dynamicGroup);
            // Initial params are applied after initData and only when the list is non-empty; they
            // are set again each time this method runs.
            if (mInitFilterParam != null && !mInitFilterParam.isEmpty()) {
                filterLayout.setInitData(mInitFilterParam);
            }
            filterLayout.open();
        }
    }

    private void startGetFilterConditionJob() {
        // Without a job nothing is fetched and no indicator is shown, so the side bar stays
        // closed.
        if (getFilterJob == null) {
            return;
        }
        final String tag = UUID.randomUUID().toString();
        // The job must post to this manager's bus, or onEventMainThread never sees its result.
        getFilterJob.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJob(getFilterJob);
        // 进度框，取消时取消job
        busyIndicator.show("正在加载中...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Unless the job already reports itself cancelled, cancelling the dialog cancels,
                // in the background, any jobs carrying this random tag. The callback ignores the
                // outcome.
                if (!getFilterJob.isCancelled()) {
                    ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                        @Override public void onCancelled(CancelResult cancelResult) {}
                    }, TagConstraint.ALL, tag);
                }
            }
        });
    }

    /**
     * EventBus calls this on the main thread for each FilterResult posted to this instance's bus.
     */
    public void onEventMainThread(FilterConditionEvent.FilterResult result) {
        // 关闭进度框
        busyIndicator.dismiss();
        if (result.isSucc) {
            // The result is written to the cache and read back under the same id key that
            // openFilterSideBar uses, so later opens find it there.
            FilterConditionCache.instance().setDynamicGroups(result, filterType);
            // Unlike openFilterSideBar, this line tolerates a missing filterParam and uses a null
            // key.
            String id = filterParam == null ? null : (filterParam.id == null ? filterParam.deptId : filterParam.id);
            List<Common.DynamicGroup> dynamicGroup = FilterConditionCache.instance().getDynamicGroups(filterType, id);
            this.openFilterLayout(dynamicGroup);
        } else {
            // Errors already handled elsewhere show nothing; for others, a dialog's retry button
            // runs the same job flow again.
            if (!result.isExceptionHandled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示").setMessage(result.getErrMsg()).setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startGetFilterConditionJob();
                    }
                }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * Receives the final filter; isFiltered comes from the layout's checkIsFiltered.
     */
    public interface OnFilterCompleteListener
    {
        /**
         * 过滤完成，携带FilterParam（内部采用可 扩展对象CustomTimeFilterParam 携带自定义时间参数）
         *
         * @param filterParam
         * @param isFiltered 是否过滤， true —— 是， false —— 否
         */
        void onComplete(Common.FilterParam filterParam, boolean isFiltered);
    }
}

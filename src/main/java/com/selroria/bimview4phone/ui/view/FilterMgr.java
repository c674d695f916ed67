/*
 * Builds and opens a filter panel for one search type, taking its filter groups from FilterCache
 * or, on a cache miss, from a background network job. The constructor creates a private EventBus,
 * registers this object on it, and takes ppid from whichever condition-param type arg is.
 * openFilterLayout looks up the cache by search type and ppid. On a miss it calls getDynamicGroup,
 * which queues a job carrying this bus and shows a busy indicator. The matching onEventMainThread
 * handler stores the groups and calls openFilterLayout again, which then builds the panel once and
 * opens it. Callers must call unregisterEventBus when finished.
 */
package com.selroria.bimview4phone.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.FilterCache;
import com.selroria.bimview4phone.jobs.DynamicGroupJob;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.Common.DynamicGroupParam;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.DynamicGroupEvent.CompConditionParam;
import com.selroria.mylubancommon.events.DynamicGroupEvent.DwgArg;
import com.selroria.mylubancommon.events.DynamicGroupEvent.ProNodeConditionParam;
import com.selroria.mylubancommon.events.DynamicGroupEvent.ProjDocConditionParam;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.ui.view.CommonFilterLayout;
import com.selroria.mylubancommon.ui.view.CustomTimeFilterLayout;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FilterMgr {

    /**
     * Receives the condition list read from the panel when its confirm button is pressed, plus the
     * panel's own check of whether any condition is set.
     */
    public interface  OnFilterSureBtnClickListener{
        void onClick(List<DynamicGroupParam> params, boolean isFiltered);
    }

    private Activity activity;
    private RelativeLayout parentLayout;
    private CommonFilterLayout filterLayout;
    private OnFilterSureBtnClickListener listener;
    private BusyIndicator busyIndicator;
    /**
     * This is a bus of its own rather than the default one, so only jobs handed this bus reach the
     * handlers below.
     */
    protected EventBus eventBus;
    /**
     * This is the cache key together with searchType. It stays 0 when arg is none of the four
     * param types, and it is overwritten by result.ppid after a successful DynamicGroupResult.
     */
    private int ppid;
    private Constants.SEARCH_TYPE searchType;
    private Object arg;
    private FragmentManager fragmentMgr;
    /**
     * fragmentMgr stays null with this constructor and is passed as null to CustomTimeFilterLayout
     * for drawing searches. The top activity must hold a RelativeLayout with id pro_navigation,
     * because of the cast below.
     */
    public FilterMgr(Constants.SEARCH_TYPE  searchType,Object arg) {
        this.eventBus = EventBus.builder().build();
        this.eventBus.register(this);
        activity = ApplicationHolder.Instance().getTopActivity();
        busyIndicator = new BusyIndicator(activity);
        parentLayout = (RelativeLayout) activity.findViewById(R.id.pro_navigation);
        this.searchType = searchType;
        this.arg = arg;

        // The four checks are independent, so if arg matched more than one type the last match
        // would set ppid.
        if(arg instanceof CompConditionParam){
            ppid = ((CompConditionParam) arg).ppid;
        }
        if(arg instanceof ProjDocConditionParam){
            ppid = ((ProjDocConditionParam) arg).ppid;
        }
        if(arg instanceof ProNodeConditionParam){
            ppid = ((ProNodeConditionParam) arg).ppid;
        }
        if(arg instanceof DwgArg){
            ppid = ((DwgArg) arg).ppid;
        }

    }
    /**
     * This is the same setup as the other constructor, plus the fragment manager that the time
     * filter layouts for drawing and PDF drawing searches need.
     */
    public FilterMgr(Constants.SEARCH_TYPE  searchType,Object arg, FragmentManager fragmentMgr) {
        this.fragmentMgr=fragmentMgr;
        this.eventBus = EventBus.builder().build();
        this.eventBus.register(this);
        activity = ApplicationHolder.Instance().getTopActivity();
        busyIndicator = new BusyIndicator(activity);
        parentLayout = (RelativeLayout) activity.findViewById(R.id.pro_navigation);
        this.searchType = searchType;
        this.arg = arg;

        if(arg instanceof CompConditionParam){
            ppid = ((CompConditionParam) arg).ppid;
        }
        if(arg instanceof ProjDocConditionParam){
            ppid = ((ProjDocConditionParam) arg).ppid;
        }
        if(arg instanceof ProNodeConditionParam){
            ppid = ((ProNodeConditionParam) arg).ppid;
        }
        if(arg instanceof DwgArg){
            ppid = ((DwgArg) arg).ppid;
        }

    }

    /**
     * Without this the private bus keeps a reference to this object, and result events would still
     * open the panel.
     */
    public void unregisterEventBus(){
        eventBus.unregister(this);
    }
    public void setOnFilterSureBtnClickListener(OnFilterSureBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * On a cache miss this only starts a fetch, and the result handler calls back in once the
     * cache is filled. The panel is built from the groups found on the first successful call and
     * is reused on later calls.
     */
    public void openFilterLayout() {
        List<Common.DynamicGroup> groups = FilterCache.instance().getDynamicGroups(searchType,ppid);
        if (groups == null) {
            getDynamicGroup();
        } else {
            if (filterLayout == null) {
                if(searchType == Constants.SEARCH_TYPE.SEARCH_DOC && arg instanceof ProjDocConditionParam){
                    if(((ProjDocConditionParam) arg).isSingleComp){
                        handleSingleCompDocGroups(groups) ;
                    }
                    // For a single-component document search the panel gets the trimmed copy of
                    // the groups instead of the cached list.
                    filterLayout = new ContainsDocTagFilterLayout(activity, parentLayout, ((ProjDocConditionParam) arg).isSingleComp?handleSingleCompDocGroups(groups):groups);
                }else if(searchType==Constants.SEARCH_TYPE.SEARCH_DWG){
                    filterLayout = new CustomTimeFilterLayout(activity, parentLayout, groups,fragmentMgr);
                }else if(searchType==Constants.SEARCH_TYPE.SEARCH_PDF_DRAWING){
                    filterLayout = new CustomTimeFilterLayout(activity, parentLayout, groups,fragmentMgr);
                }else{
                    filterLayout = new CommonFilterLayout(activity, parentLayout, groups);
                }

                // The filter parameters are read at click time, so the listener sees the panel's
                // current selections.
                filterLayout.setOnSureBtnClickListener(new CommonFilterLayout.OnSureBtnClickListener() {
                    @Override
                    public void onClick() {
                        List<Common.DynamicGroupParam> filterArg = filterLayout.getFilterParamList();
                        if (listener != null) {
                            listener.onClick(filterArg,filterLayout.checkIsFiltered());
                        }
                    }
                });
            }
            filterLayout.open();
        }
        // The keyboard is hidden in both branches, including when only a fetch has been started.
        ScreenUtil.hideKeyboard(activity);
    }

    /**
     * Copies arg into whichever field of DynamicGroupArg matches its type. For drawing and PDF
     * drawing searches, arg must be a DwgArg, because dwgArg's ppid and type are read directly. In
     * those two cases the drawing module's job is preferred when its service is available, with
     * DynamicGroupJob as the fallback.
     */
    private void getDynamicGroup() {
        final DynamicGroupEvent.DynamicGroupArg arg = new DynamicGroupEvent.DynamicGroupArg();
        if (this.arg instanceof DynamicGroupEvent.CompConditionParam) {
            arg.compDynamicGroupParam = (DynamicGroupEvent.CompConditionParam) this.arg;
        }
        if (this.arg instanceof DynamicGroupEvent.ProjDocConditionParam) {
            arg.proDocConditionParam = (DynamicGroupEvent.ProjDocConditionParam) this.arg;
        }

        if (this.arg instanceof DynamicGroupEvent.ProNodeConditionParam) {
            arg.proNodeConditionParam = (DynamicGroupEvent.ProNodeConditionParam) this.arg;
        }
        if (this.arg instanceof DynamicGroupEvent.DwgArg) {
            arg.dwgArg = (DynamicGroupEvent.DwgArg) this.arg;
        }

        // Declared final so the cancel listener below can reach the same job.
        final LBBaseRestJob finalJob;
        if(searchType == Constants.SEARCH_TYPE.SEARCH_DWG){
            IDrawingService service= GetModuleServiceTool.getDrawingService();
            if(service!=null){
                finalJob = service.getDrawingConditionJob(arg.dwgArg.ppid,arg.dwgArg.type);
            }else{
                finalJob = new DynamicGroupJob(arg,searchType);
            }

        }else if(searchType==Constants.SEARCH_TYPE.SEARCH_PDF_DRAWING){
            IDrawingService service= GetModuleServiceTool.getDrawingService();
            if(service!=null){
                finalJob = service.getDrawingConditionJob(arg.dwgArg.ppid,arg.dwgArg.type);
            }else{
                finalJob = new DynamicGroupJob(arg,searchType);
            }
        }else{
            finalJob = new DynamicGroupJob(arg,searchType);
        }

        // The job gets this private bus, so its result arrives at one of the onEventMainThread
        // methods of this object.
        finalJob.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJob(finalJob);
        // Both result handlers dismiss this indicator. Cancelling it is the only way the user can
        // stop the fetch early.
        busyIndicator.show("正在加载中...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface datdg) {
                // Cancelling the indicator cancels, in the background, all jobs carrying this
                // job's tag, unless the job is already cancelled. The cancel result is ignored.
                if (!finalJob.isCancelled()) {
                    ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                                @Override
                                public void onCancelled(CancelResult cancelResult) {

                                }
                            }, TagConstraint.ALL, finalJob.getTag()
                    );
                }
            }
        });
    }

    /**
     * Runs on the main thread by greenrobot EventBus naming. On success, ppid is first taken from
     * the result so that the next openFilterLayout looks up the key the result carries. On failure
     * a dialog appears only if the error was not already handled elsewhere, and its retry button
     * runs getDynamicGroup again.
     */
    public void onEventMainThread(DynamicGroupEvent.DynamicGroupResult result) {
        busyIndicator.dismiss();
        if (result.isSucc) {
            ppid = result.ppid;
            FilterCache.instance().setDynamicGroups(result,searchType);
            openFilterLayout();
        } else {
            if (!result.isExceptionHandled) {
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(result.errMsg)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {      //  positive button
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getDynamicGroup();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * Results of this type are cached only when arg is a DwgArg, keyed by that arg's ppid. For
     * other arg types nothing is stored here, so openFilterLayout finds groups only if the cache
     * already held them. Failures are handled as in the other result handler.
     */
    public void onEventMainThread(FilterConditionEvent.FilterResult result) {
        busyIndicator.dismiss();
        if (result.isSucc) {
            if(arg instanceof DynamicGroupEvent.DwgArg){
                DynamicGroupEvent.DwgArg arg = (DynamicGroupEvent.DwgArg) this.arg;
                FilterCache.instance().setDynamicGroups(arg.ppid,result.dynamicGroups,searchType);
            }

            openFilterLayout();

        } else {
            if (!result.isExceptionHandled) {
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(result.errMsg)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {      //  positive button
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getDynamicGroup();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * Returns null until openFilterLayout has found groups and built the panel.
     */
    public CommonFilterLayout getCommonFilterLayout() {
        return filterLayout;
    }


    /**
     * 处理单个构件的文档分组：type为1003的分组只保留"全部"及构件相关的选项，其余分组原样保留
     */
    private  List<Common.DynamicGroup> handleSingleCompDocGroups(List<Common.DynamicGroup> groups){
        List<Common.DynamicGroup> groupList = new ArrayList<>();
        for(Common.DynamicGroup group : groups){
            // A type-1003 group becomes a new group with a new list, so the cached group is not
            // changed, though the kept items are the same objects. For example, items named "全部",
            // "构件相关" and any other name yield a list of just the first two. Groups of any other
            // type are added as the same object.
            Common.DynamicGroup dynamicGroup = new Common.DynamicGroup();
            if(group.type == 1003){
                dynamicGroup.type = group.type;
                dynamicGroup.name = group.name;
                dynamicGroup.list = new ArrayList<>();
                for(Common.DynamicItem item :group.list){
                    if("全部".equals(item.name)||"构件相关".equals(item.name)
                            || "构件类别相关".equals(item.name) || "构件属性相关".equals(item.name)){
                        dynamicGroup.list.add(item);
                    }
                }
            }else{
                dynamicGroup = group ;
            }
            groupList.add(dynamicGroup);
        }
        return groupList;
    }

}

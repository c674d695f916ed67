/*
 * Implements the security module's service interface by handing each call on to the module's
 * cache, offline data managers, activities and list fragments. Screens open from the application's
 * top activity, and the call does nothing when there is none. The two offline list fragments are
 * kept in fields when they are created, so later refresh calls can reach them. Offline record
 * counts and check-item queries go straight to singleton data managers. Asynchronous results come
 * back through a Handler.Callback.
 */
package com.selroria.libsecurity.include;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.selroria.libmodulebridge.events.ProcessCommonEvent;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libsecurity.cache.SecurityCache;
import com.selroria.libsecurity.job.ReformProcessSubmitJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam;
import com.selroria.libsecurity.offline.QIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.libsecurity.tools.GradeTool;
import com.selroria.libsecurity.ui.activity.OfflineAddSecurityInspectActivity;
import com.selroria.libsecurity.ui.activity.OnlineAddSecurityInspectActivity;
import com.selroria.libsecurity.ui.activity.ReformFormDetailActivity;
import com.selroria.libsecurity.ui.activity.SecurityInspectDetailActivity;
import com.selroria.libsecurity.ui.fragment.OfflineQIListFragment;
import com.selroria.libsecurity.ui.fragment.OfflineSIListFragment;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.statistics.config.ChartConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ISecurityServiceImpl implements ISecurityService {
    @Override
    public void clearSecurityCache() {
        // Goes through the shared INSTANCE, so the cache is freed for every user of SecurityCache,
        // not only for this service.
        SecurityCache.INSTANCE.free();
    }

    /**
     * Lint's permission warning is silenced because the availability test below reads network
     * state.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void enterCreateInspectActivity(final String moduleType) {
        final Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity != null) {
            // The choice is made inside the callback, so no screen opens until the check finishes.
            // The activity captured above is used even if another one has come to the top since
            // then. The online entry is used when the network is reachable and the offline entry
            // otherwise.
            NetworkUtils.isAvailableAsync(isAvailable -> {
                if (isAvailable) {
                    OnlineAddSecurityInspectActivity.onlineAdd(activity, moduleType);
                } else {
                    OfflineAddSecurityInspectActivity.offlineAdd(activity, moduleType);
                }
            });
        }
    }

    @Override
    public void enterReformDetailActivity(String serialno, String projectName, String moduleCode) {
        final Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity != null) {
            // The argument order differs from this method's own: the callee takes projectName
            // before serialno.
            ReformFormDetailActivity.enter(activity,projectName, serialno, moduleCode);
        }
    }

    @Override
    public LBBaseRestJob getReformProcessSubmitJob(ProcessCommonEvent.LocalBaseApprovalOperParam param) {
        // Only this module's reform-submit param produces a job. Null or any other subtype of
        // LocalBaseApprovalOperParam yields null.
        return param instanceof SecurityInspectEvent.ReformProcessSubmitLocalParam ? new ReformProcessSubmitJob((SecurityInspectEvent.ReformProcessSubmitLocalParam) param) : null;
    }

    /**
     * Holds the most recently created SI list fragment for refreshOfflineSIList. Each getter call
     * replaces it, and it stays null until the first call.
     */
    private OfflineSIListFragment mOfflineSIListFragment;

    @Override
    public Fragment getOfflineSIListFragment() {
        mOfflineSIListFragment = new OfflineSIListFragment();
        return mOfflineSIListFragment;
    }

    @Override
    public void refreshOfflineSIList() {
        // A refresh before getOfflineSIListFragment has run does nothing.
        if (mOfflineSIListFragment != null) {
            mOfflineSIListFragment.refreshList();
        }
    }

    /**
     * Same role as the SI field: the latest QI list fragment, which the QI refresh targets.
     */
    private OfflineQIListFragment mOfflineQIListFragment;

    @Override
    public Fragment getOfflineQIListFragment() {
        mOfflineQIListFragment = new OfflineQIListFragment();
        return mOfflineQIListFragment;
    }

    @Override
    public void refreshOfflineQIList() {
        // A refresh before getOfflineQIListFragment has run does nothing.
        if (mOfflineQIListFragment != null) {
            mOfflineQIListFragment.refreshList();
        }
    }

    @Override
    public int getOfflineSIListSize() {
        List<OfflineSecurityInspectParam> list = SIOfflineBusiDataMgr.Instance().getAllRecrod(SIOfflineBusiDataMgr.TYPE);
        // A null record list from the manager is counted as zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getOfflineQIListSize() {
        List<OfflineSecurityInspectParam> list = QIOfflineBusiDataMgr.Instance().getAllRecrod(QIOfflineBusiDataMgr.TYPE);
        return list == null ? 0 : list.size();
    }

    @Override
    public void init(Context context) {
        // Only the chart colour tables are set up; the context argument is not used.
        ChartConfig.initChartColors();
        ChartConfig.initTextChartColors();
    }

    @Override
    public void asyGetSecurityCheckItems( Handler.Callback cb) {
        // Nothing is returned here; the check items arrive later through cb.
        SIOfflineResDataMgr.Instance().asyGetCheckItems(cb);

    }

    @Override
    public void asyGetSecurityCheckRules(List<String> checkItemIds,  Handler.Callback cb) {
        SIOfflineResDataMgr.Instance().asyGetCheckRules(checkItemIds, cb);
    }

    @Override
    public void asyGetQualityCheckItems( Handler.Callback cb) {
        QIOfflineResDataMgr.Instance().asyGetCheckItems(cb);
    }

    @Override
    public void asyGetQualityReferencen(List<String> checkItemIds,  Handler.Callback cb) {
        QIOfflineResDataMgr.Instance().asyGetReferences(checkItemIds, cb);
    }

    @Override
    public List<Integer> getProjectPackageParam() {
        // Maps the creating template type to package levels: 1 gives [1], 2 gives [1, 2], and null
        // or any other value gives null.
        Integer type = GradeTool.Companion.getCreatingTempType();
        if (type == null) {
            return null;
        } else {
            // Collections.singletonList and Arrays.asList give fixed-size lists, so callers cannot
            // add to the result.
            return type .intValue() == 1 ? Collections.singletonList(1) : (type .intValue() == 2 ? Arrays.asList(1, 2) : null);
        }
    }

    @Override
    public void enterInspectDetailActivity(Context context, String typeId,String id) {
        SecurityInspectDetailActivity.enter(context,typeId, id);
    }
}

/*
 * Decides whether the locally stored safety-inspection check library is out of date, and downloads
 * it when needed. checkUpgrade and syncData both fetch the server's rule count and last update
 * time through the GetCheckLibStatus Retrofit call, then compare them with the SICData stored
 * under a fixed key by OfflineResDBHelper. syncData then requests project categories, inspection
 * types, each category's check items and, in batches of 200 ids, the rules those items reference,
 * and saves one new SICData. Progress runs from 0 to 100 and is scaled by syncSubPercent before
 * being reported. Any failed request makes syncData return false before anything is saved.
 */
package com.selroria.libsecurity.offline;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.job.GetCheckItemListJob;
import com.selroria.libsecurity.job.GetInspectTypeListJob;
import com.selroria.libsecurity.job.GetProjectCategoryJob;
import com.selroria.libsecurity.job.GetSatuteGistListJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.datadef.ProjCategorySIData;
import com.selroria.libsecurity.offline.datadef.SICData;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.offline.data.IFace.InnerFace;
import com.selroria.mylubancommon.offline.data.impl.OfflineResDBHelper;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class SICheckContentUpdateHandle implements InnerFace.INetResDataHandle {
    final protected static String TAG = SICheckContentUpdateHandle.class.getSimpleName();
    /**
     * This handle's share of the overall sync progress; publishProgress maps local progress from 0
     * to 100 into it.
     */
    protected int syncSubPercent=0;

    public SICheckContentUpdateHandle(int syncSubPercent) {
        this.syncSubPercent = syncSubPercent;
    }

    @Override
    public int getSyncSubPercent() {
        return syncSubPercent;
    }

    /**
     * A failed status request or one with no result returns false, so a network failure is read as
     * "no upgrade". Otherwise it returns true when local data is missing or invalid, or when the
     * count or time differs, e.g. local RuleCount 120 against a server count of 121.
     */
    @Override
    public boolean checkUpgrade() throws Exception {

        LbRestMethod.MethodResponse netRes = getServerDataUpdateStatus();
        if (null == netRes || !netRes.isSucc || null == netRes.result) {
            return false;
        }
        CheckUpdateRes serverStatus = (CheckUpdateRes) netRes.result;

        SICData localData = OfflineResDBHelper.getJavaObj("d245d2b1-11df-421f-872d-3f13db24a671",
                SICData.class);

        return localData == null || !localData.isValid() ||
                !(localData.RuleCount.equals(serverStatus.count) &&
                        localData.lastUpdateTime.equals(serverStatus.lastUpdateTime));
    }

    /**
     * Progress goes 0, then +10 after the status check, +10 after categories and +10 after types,
     * reaching 30. The categories then share 60, and 95 and 100 are published after the save.
     */
    @Override
    public boolean syncData(InnerFace.ISyncProgressNotify notify) throws Exception {

        int progressPercent = 0;
        publishProgress(notify, progressPercent);

        LbRestMethod.MethodResponse netRes = getServerDataUpdateStatus();
        if (null == netRes || !netRes.isSucc || null == netRes.result) {
            return false;
        }
        CheckUpdateRes serverStatus = (CheckUpdateRes) netRes.result;

        SICData localData = OfflineResDBHelper.getJavaObj("d245d2b1-11df-421f-872d-3f13db24a671",
                SICData.class);

        // Already current: it jumps straight to 100 and reports success without downloading
        // anything.
        if (localData != null && localData.isValid() &&
                localData.RuleCount.equals(serverStatus.count) &&
                localData.lastUpdateTime.equals(serverStatus.lastUpdateTime)) {
            publishProgress(notify, 100);
            return true;
        }
        progressPercent += 10;
        publishProgress(notify, progressPercent);

        ModuleMgr.MODULE_TYPE type = ModuleMgr.MODULE_TYPE.security;
        SecurityInspectEvent.GetProjectCategoryResult projCategoryRes = GetProjectCategoryJob.reqData(type.name());
        if (!projCategoryRes.isSucc) {
            return false;
        }
        progressPercent += 10;
        publishProgress(notify, progressPercent);

        SecurityInspectEvent.GetInspectTypeListResult typeRes = GetInspectTypeListJob.reqData(type.name());
        if (!typeRes.isSucc) {
            return false;
        }
        progressPercent += 10;
        publishProgress(notify, progressPercent);

        // An empty category list counts as failure even though the type request succeeded, and
        // nothing is saved.
        if (ListUtil.isEmpty(projCategoryRes.categoryList)) {
            return false;
        }
        List<ProjCategorySIData> dataList = new ArrayList<>();

        // Each category's share of the 60 points, truncated: 4 categories give 15 each, and 7 give
        // 8 (from 8.57).
        int singeCategoryPercent = (int) (60.0 * (1.0 / projCategoryRes.categoryList.size()));
        for (int i = 0; i < projCategoryRes.categoryList.size(); i++) {
            SecurityInspectEvent.ProjCategory category = projCategoryRes.categoryList.get(i);
            // Null categories are skipped and get no share of progress.
            if (null == category) {
                continue;
            }

            String projectCategoryId = category.id;
            SecurityInspectEvent.GetCheckItemListResult checkItemNetRes = GetCheckItemListJob.reqData(projectCategoryId);
            if (!checkItemNetRes.isSucc) {
                return false;
            }
            // The compound assignment truncates back to int. With a share of 15 and progress at
            // 30, this gives 37 (from 37.5), and the second half-step below gives 44 (from 44.5).
            progressPercent += (singeCategoryPercent / 2.0);
            publishProgress(notify, progressPercent);

            // getAllRuleItems starts its batch progress from the current value, but that progress
            // is not carried back; the second half-step is added below instead.
            SecurityInspectEvent.GetSatuteGistListResult checkRuleNetRes = getAllRuleItems(notify,
                    checkItemNetRes.checkItemList,
                    progressPercent,
                    (int)(singeCategoryPercent/2.0));
            if (! checkRuleNetRes.isSucc) {
                return false;
            }

            ProjCategorySIData data = new ProjCategorySIData();
            data.projectCategoryId = projectCategoryId;
            data.checkItemsList = checkItemNetRes.checkItemList;
            data.checkRuleList = checkRuleNetRes.satuteGistItems;
            dataList.add(data);

            progressPercent += (singeCategoryPercent / 2.0);
            publishProgress(notify, progressPercent);
        }

        // The new snapshot replaces the whole stored object under the same key, tagged with
        // SICData.VER.
        SICData localDataNew = new SICData();
        localDataNew.lastUpdateTime = serverStatus.lastUpdateTime;
        localDataNew.RuleCount = serverStatus.count;
        localDataNew.typeList = typeRes.typeList;
        localDataNew.projCategoryList = projCategoryRes.categoryList;
        localDataNew.dataList = dataList;

        OfflineResDBHelper.saveJavaObj("d245d2b1-11df-421f-872d-3f13db24a671", localDataNew, SICData.VER);

        progressPercent = 95;
        publishProgress(notify, progressPercent);

        progressPercent = 100;
        publishProgress(notify, progressPercent);

        return true;
    }

    /**
     * Collects the hidden-danger-point ids of every subentry of every check item, in order and
     * keeping duplicates; items or subentries whose lists are null or empty add nothing.
     */
    public static List<String> getRuleIds(List<SecurityInspectEvent.SecurityCheckItem> checkItemList) {
        List<String> ruleIds = new ArrayList<>();
        for (SecurityInspectEvent.SecurityCheckItem pCheckItem : checkItemList) {
            if (pCheckItem.checkSubentries == null || pCheckItem.checkSubentries.isEmpty()) {
                continue;
            }
            for (SecurityInspectEvent.CheckSubentriesBean pSubentry : pCheckItem.checkSubentries) {
                if (pSubentry.hiddenDangerPoints == null || pSubentry.hiddenDangerPoints.isEmpty()) {
                    continue;
                }
                for (SecurityInspectEvent.HiddenDangerPointsBean vo : pSubentry.hiddenDangerPoints) {
                    ruleIds.add(vo.id);
                }
            }
        }
        return ruleIds;
    }

    /**
     * Largest number of rule ids sent in one request.
     */
    final protected static int BATCH_COUNT = 200;

    protected SecurityInspectEvent.GetSatuteGistListResult getAllRuleItems(
            final InnerFace.ISyncProgressNotify notify,
            List<SecurityInspectEvent.SecurityCheckItem> checkItemList,
            final int progress, final int percent) {
        SecurityInspectEvent.GetSatuteGistListResult netRes = new SecurityInspectEvent.GetSatuteGistListResult();

        if (ListUtil.isEmpty(checkItemList)) {
            netRes.isSucc = true;
            netRes.satuteGistItems = new ArrayList<>();
            return netRes;
        }
        List<String> ruleIds = getRuleIds(checkItemList);
        if (ListUtil.isEmpty(ruleIds)) {
            netRes.isSucc = true;
            netRes.satuteGistItems = new ArrayList<>();
            return netRes;
        }
        // Rounds the division up: 450 ids give 2 + 1 = 3 batches.
        int batch_count = ruleIds.size() / BATCH_COUNT +
                (ruleIds.size() % BATCH_COUNT != 0 ? 1 : 0);

        List<SecurityInspectEvent.SatuteGistItem> ruleItem = new ArrayList<>(ruleIds.size());
        int curProgress = progress;
        // Share per batch, truncated, e.g. 7 points over 3 batches gives 2 each.
        int singlePercent = (int)(percent / (double)batch_count);

        for (int i = 0; i < batch_count; i++) {
            List<String> ids = new ArrayList<>(BATCH_COUNT);

            // Every batch but the last takes 200; the last takes the remainder, e.g. 450 - 2 * 200
            // = 50.
            int size = i != batch_count - 1 ?
                    BATCH_COUNT :
                    ruleIds.size() - i * BATCH_COUNT;
            for (int j = 0; j < size; j++) {
                int pos = i * BATCH_COUNT + j;
                ids.add(ruleIds.get(pos));
            }
            SecurityInspectEvent.GetSatuteGistListParam reqParam =
                    new SecurityInspectEvent.GetSatuteGistListParam(ids);
            SecurityInspectEvent.GetSatuteGistListResult tmpNetRes = GetSatuteGistListJob.reqData(reqParam);
            if (tmpNetRes.isSucc) {
                ruleItem.addAll(tmpNetRes.satuteGistItems);

                curProgress += singlePercent;
                publishProgress(notify, curProgress);
            } else {
                // On a failed batch it returns the result object without setting isSucc or the
                // items, so the rules fetched so far are dropped.
                return netRes;
            }
        }

        netRes.isSucc = true;
        netRes.satuteGistItems = ruleItem;
        return netRes;
    }

    /**
     * Multiplies as an int, then divides as a float: with syncSubPercent 50 and progress 37, 1850
     * / 100 gives 18.5, which is reported under sub-id 1.
     */
    protected void publishProgress(InnerFace.ISyncProgressNotify notify, int progress) {
        float pos = (float) (syncSubPercent * progress / 100.0f);
        notify.onSubProgressNotify(1,
                pos);

    }

    /**
     * Looks up the Retrofit method by reflection and calls it through the proxy with checkType 1.
     */
    protected LbRestMethod.MethodResponse getServerDataUpdateStatus() {

        Class<GetCheckLibStatus> clazz = GetCheckLibStatus.class;
        Method method = LbRestMethod.getMethod(clazz, "getSecurityCheckLibLastStatus", Integer.class);

        return LbRestMethodProxy.callMLCenterMethod(clazz, method, 1);
    }

    /**
     * Server status body; count and lastUpdateTime are compared with SICData's RuleCount and
     * lastUpdateTime.
     */
    public static class CheckUpdateRes {
        public String lastUpdateTime;
        public Integer count;
    }

    /**
     * Retrofit interface; the ServerName annotation names the backend that LbRestMethodProxy
     * calls.
     */
    public interface GetCheckLibStatus {
        @GET("rs/check/lib/status/last/{checkType}")
        @ServerName("BuilderCommonBusinessdata")
        Call<CheckUpdateRes> getSecurityCheckLibLastStatus(@Path("checkType") Integer checkType) throws Exception;
    }
}

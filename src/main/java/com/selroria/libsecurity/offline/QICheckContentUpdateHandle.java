/*
 * Keeps the offline quality-check content in step with the server. Both checkUpgrade and syncData
 * first fetch a rule count and last update time from the server and compare them with the copy
 * stored under a fixed key; when they match, nothing is downloaded. Otherwise syncData fetches the
 * inspect types, then the project categories, then for each category its check items and their
 * references, and saves the assembled QICData under the same key. Progress goes out through
 * publishProgress, scaled into this handle's share of the overall sync.
 */
package com.selroria.libsecurity.offline;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.job.GetInspectTypeListJob;
import com.selroria.libsecurity.job.GetProjectCategoryJob;
import com.selroria.libsecurity.job.GetQualityCheckItemListJob;
import com.selroria.libsecurity.job.GetQualityReferenceListJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.datadef.ProjCategoryQIData;
import com.selroria.libsecurity.offline.datadef.QICData;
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

public class QICheckContentUpdateHandle implements InnerFace.INetResDataHandle{

    protected static final String TAG = QICheckContentUpdateHandle.class.getSimpleName();

    /**
     * Share of the whole sync progress owned by this handle; publishProgress maps this handle's
     * 0–100 range into 0..syncSubPercent.
     */
    protected int syncSubPercent;

    public QICheckContentUpdateHandle(int syncSubPercent){
        this.syncSubPercent = syncSubPercent;
    }
    @Override
    public int getSyncSubPercent() {
        return syncSubPercent;
    }


    @Override
    public boolean checkUpgrade() throws Exception {
        LbRestMethod.MethodResponse netRes = getServerDataUpdateStatus();
        if(netRes == null || ! netRes.isSucc || netRes.result == null){
            return false;
        }
        CheckUpdateRes serverStatus = (CheckUpdateRes) netRes.result;
        QICData localData = OfflineResDBHelper
                .getJavaObj("8999359c-adfe-4d44-b3ad-69187807e4b1", QICData.class);
        if (localData != null && localData.isValid()
                && localData.RuleCount.equals(serverStatus.count)
                && localData.lastUpdateTime.equals(serverStatus.lastUpdateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean syncData(InnerFace.ISyncProgressNotify notify) throws Exception {
        int progress = 0;
        publishProgress(notify, progress);

        LbRestMethod.MethodResponse netRes = getServerDataUpdateStatus();

        if(netRes == null || ! netRes.isSucc || netRes.result == null){
            return false;
        }
        CheckUpdateRes serverStatus = (CheckUpdateRes) netRes.result;
        QICData localData = OfflineResDBHelper
                .getJavaObj("8999359c-adfe-4d44-b3ad-69187807e4b1", QICData.class);
        // Already up to date: report completion and succeed without downloading anything.
        if (localData != null && localData.isValid()
                && localData.RuleCount.equals(serverStatus.count)
                && localData.lastUpdateTime.equals(serverStatus.lastUpdateTime)) {
            publishProgress(notify, 100);
            return true;
        }
        progress += 10;
        publishProgress(notify, progress);

        SecurityInspectEvent.GetInspectTypeListResult inspectTypeRes = GetInspectTypeListJob
                .reqData(ModuleMgr.MODULE_TYPE.quality.name());
        if(! inspectTypeRes.isSucc){
            return false;
        }
        progress += 10;
        publishProgress(notify, progress);
        SecurityInspectEvent.GetProjectCategoryResult projCategoryResult = GetProjectCategoryJob
                .reqData(ModuleMgr.MODULE_TYPE.quality.name());
        if(! projCategoryResult.isSucc){
            return false;
        }
        progress += 10;
        publishProgress(notify, progress);
        // With no categories the sync fails instead of storing an empty library; this also keeps
        // the division below away from zero.
        if (ListUtil.isEmpty(projCategoryResult.categoryList)) {
            return false;
        }

        List<ProjCategoryQIData> dataList = new ArrayList<>();
        // 剩余进度
        int singePercent = (int) (60 * (1 / (double) projCategoryResult.categoryList.size()));
                for (int i = 0; i < projCategoryResult.categoryList.size(); i ++) {
            SecurityInspectEvent.ProjCategory category = projCategoryResult.categoryList.get(i);
            if (category == null) {
                continue;
            }
            String id = category.id;
            SecurityInspectEvent.GetQCheckItemListResult checkItemNetRes = GetQualityCheckItemListJob
                    .reqData(id);
            if(! checkItemNetRes.isSucc){
                return false;
            }
            progress += singePercent / 2d;
            publishProgress(notify, progress);


            // getAllReferences works on its own copy of progress, so the points it reports are not
            // added here. The second half-slice below catches up.
            SecurityInspectEvent.GetAllReferenceListResult checkRuleNetRes = getAllReferences(notify
                    , checkItemNetRes.checkItemList
                    , progress, (int) (singePercent / 2d));

            if(! checkRuleNetRes.isSucc){
                return false;
            }

            ProjCategoryQIData data = new ProjCategoryQIData();
            data.projectCategoryId = id;
            data.checkItemList = checkItemNetRes.checkItemList;
            data.referenceList = checkRuleNetRes.referenceList;
            dataList.add(data);

            progress += singePercent / 2d;
            publishProgress(notify, progress);
        }

        // Built only after every category has succeeded. The server's count and time are stored so
        // that the next checkUpgrade can compare against them.
        QICData localDataNew = new QICData();
        localDataNew.lastUpdateTime = serverStatus.lastUpdateTime;
        localDataNew. RuleCount = serverStatus.count;
        localDataNew.typeList = inspectTypeRes.typeList;
        localDataNew.projCategoryList = projCategoryResult.categoryList;
        localDataNew.dataList = dataList;

        OfflineResDBHelper.saveJavaObj("8999359c-adfe-4d44-b3ad-69187807e4b1"
                , localDataNew, QICData.VER);
        publishProgress(notify, 95);
        publishProgress(notify, 100);
        return true;
    }

    /**
     * Collects the id of each non-null check item in list order. Null or empty input gives an
     * empty list, never null.
     */
    public static List<String> getCheckItemIds(List<SecurityInspectEvent.QualityCheckItem> checkItemList){
        List<String> ruleIds = new ArrayList<>();
        if (ListUtil.isEmpty(checkItemList)) {
            return ruleIds;
        }
        for (SecurityInspectEvent.QualityCheckItem item : checkItemList) {
            if (item == null) {
                continue;
            }
            ruleIds.add(item.id);
        }
        return ruleIds;
    }

    /**
     * Requests references one check item at a time and pairs each result with its item id. An
     * empty item list, or one with only null items, counts as success with an empty reference
     * list. On the first failed request it returns netRes without setting isSucc or referenceList,
     * and the references already fetched are dropped. percent is split equally per item; for
     * example, 7 points over 3 items gives 2 each.
     */
    protected SecurityInspectEvent.GetAllReferenceListResult getAllReferences(
            final InnerFace.ISyncProgressNotify notify
            , List<SecurityInspectEvent.QualityCheckItem> checkItemList
            , int progress, int percent){

        SecurityInspectEvent.GetAllReferenceListResult netRes = new SecurityInspectEvent.GetAllReferenceListResult();
        if(ListUtil.isEmpty(checkItemList)){
            netRes.isSucc = true;
            netRes.referenceList = new ArrayList<>();
            return netRes;
        }

        List<String> checkItemIds = getCheckItemIds(checkItemList);
        if(ListUtil.isEmpty(checkItemIds)){
            netRes.isSucc = true;
            netRes.referenceList = new ArrayList<>();
            return netRes;
        }

        List<SecurityInspectEvent.CheckItemReference> itemReferences
                = new ArrayList<>();
        // 剩余进度
        int subPercent = percent;
        int singlePercent = (int) (subPercent / (double)checkItemIds.size());
        for(int i = 0; i < checkItemIds.size(); i ++){
            String id = checkItemIds.get(i);
            List<String> ids = new ArrayList<>();
            ids.add(id);
            SecurityInspectEvent.GetQReferenceListParam reqParam = new SecurityInspectEvent
                    .GetQReferenceListParam(ids);
            //此处一次只查一个检查项的参考
            SecurityInspectEvent.GetReferenceListResult tmpNetRes = GetQualityReferenceListJob.reqData(reqParam);
            if(!tmpNetRes.isSucc){
                return netRes;
            }


            SecurityInspectEvent.CheckItemReference itemReference =
                    new SecurityInspectEvent.CheckItemReference(id, tmpNetRes.referenceList);
            itemReferences.add(itemReference);

            progress += singlePercent;
            publishProgress(notify, progress);
        }
        netRes.isSucc = true;
        netRes.referenceList = itemReferences;

        return netRes;
    }

    /**
     * Scales a 0–100 value into this handle's share and always reports it as sub-stage 1. With
     * syncSubPercent 30, a progress of 50 sends 15.0. notify must not be null.
     */
    protected void publishProgress(InnerFace.ISyncProgressNotify notify, int progress){
        float pos = syncSubPercent * progress / 100f;
        notify.onSubProgressNotify(1, pos);
    }

    /**
     * Looks up the Retrofit method by reflection and calls it through the proxy with checkType 2.
     * The response may be null or unsuccessful, and callers treat either as no update.
     */
    protected LbRestMethod.MethodResponse getServerDataUpdateStatus(){
        Method m = LbRestMethod.getMethod(GetCheckLibStatus.class, "getSecurityCheckLibLastStatus"
        ,Integer.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy
                .callMLCenterMethod(GetCheckLibStatus.class, m, 2);

        return netRes;
    }

    /**
     * Retrofit declaration of the status request; the checkType argument fills the path segment.
     */
    public interface  GetCheckLibStatus{
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/check/lib/status/last/{checkType}")
        Call<CheckUpdateRes> getSecurityCheckLibLastStatus(@Path("checkType") Integer checkType)throws Exception;

    }

    /**
     * Server status compared field by field with the stored QICData; count is matched against
     * RuleCount.
     */
    public static class  CheckUpdateRes{

        public String lastUpdateTime;

        //检查项条数.
        public Integer count;
    }
}

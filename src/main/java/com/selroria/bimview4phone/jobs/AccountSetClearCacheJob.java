/*
 * Runs as a background job that wipes the signed-in user's local data. It cancels pending uploads
 * and downloads, then clears the user cache, search keywords, document, recent-project and
 * model-config data, offline model, resource and business data, stored offline forms and the
 * offline data cache. doExecute needs no input and reports success once every step has returned.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.network.projdoc.upload.DocUploadMgr;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.activity.SettingActivity;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lib_common.database.AppDatabase;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.common.SearchMgr;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.offline.data.OfflineDataMgr;
import com.tencent.mmkv.MMKV;

public class AccountSetClearCacheJob extends LBBaseRestJob<AccountSetEvent.ClearCacheRes> {

    public AccountSetClearCacheJob() {
        // The job takes no input, so the base job is given null.
        super(null);
    }

    @Override
    protected AccountSetEvent.ClearCacheRes doExecute(Object input) throws Throwable {

        AccountSetEvent.ClearCacheRes result = new AccountSetEvent.ClearCacheRes();

        SettingActivity.delUserCache();
        SearchMgr.clearSearchKeyword();
        BVPhoneTool.clearDocData();
        BVPhoneTool.clearRecentlyOpenProject();
        BVPhoneTool.clearModelCfgData();
        // Uploads and downloads are cancelled before the offline model and resource data are
        // cleared below.
        DocUploadMgr.getInstance().cancelAllUpload(true);

        FileDownloadJobMgr.instance().cancelAllJobs();
        ProjDocDownloadMgr.free();
        BVPhoneTool.clearOfflineModelProject();
        BVPhoneTool.clearOfflineResData();

        BVPhoneTool.clearOfflineBusinessData();
        //删除表单本地数据
        MMKV.defaultMMKV().putLong("deleteUserData", System.currentTimeMillis());
        // The deletion time has just been stored under deleteUserData. deleteAll returns the
        // number of offline-form rows removed, and that count is only logged.
        int total = AppDatabase.Companion.getINSTANCE().offlineFormDao().deleteAll();
        LogUtil.d("TTT", "AccountSetClearCacheJob  delete total= " + total);
        OfflineDataMgr.Instance().clearCache(null);

        // success is set without any check, so a step that fails can only show up as an exception
        // thrown out of doExecute.
        result.success = true;
        return result;
    }
}

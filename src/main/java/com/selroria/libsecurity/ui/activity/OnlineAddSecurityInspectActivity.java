/*
 * Reports a safety or quality patrol inspection online, either as a new report or as an edit of a
 * record saved offline, using the form provided by BaseAddSecurityInspectActivity. The static
 * launchers put the add mode, the module type and, for edits, the offline record into the Intent.
 * initView switches the matching resource manager to online mode, loads any edit data and starts
 * the lookup jobs. Committing validates the header and items and starts AddSecurityInspectJob; its
 * result event saves the project category, may open reform selection, removes the offline record
 * when editing, flags a list refresh and closes. When mModuleType equals the security module name
 * the SI managers and keys are used; any other value uses the QI ones.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libsecurity.job.AddSecurityInspectJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam;
import com.selroria.libsecurity.offline.QIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.libsecurity.tools.SecurityTool;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.database.OfflineBusinessData;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新增 安全巡检 在线上报
 */
public class OnlineAddSecurityInspectActivity extends BaseAddSecurityInspectActivity {

    /**
     * Starts a blank online report; no offline record is put in the Intent, so initList leaves
     * mOfflineParam null.
     */
    public static void onlineAdd(Activity context, String moduleType) {
        Intent intent = new Intent(context, OnlineAddSecurityInspectActivity.class);
        intent.putExtra("BaseAddSecurityInspectActivity.addMode", CommonAddEditMode.MODE_ONLINE_ADD);
        intent.putExtra("moduleType", moduleType);
        context.startActivity(intent);
    }

    /**
     * The record travels as a Serializable extra under the same key that initList reads back with
     * getSerializableExtra.
     */
    public static void onlineEdit(Activity context, OfflineSecurityInspectParam offlineSecurityInspectParam, String moduleType) {
        Intent intent = new Intent(context, OnlineAddSecurityInspectActivity.class);
        intent.putExtra("BaseAddSecurityInspectActivity.addMode", CommonAddEditMode.MODE_ONLINE_EDIT);
        intent.putExtra("OfflineSecurityInspectParam", offlineSecurityInspectParam);
        intent.putExtra("moduleType", moduleType);
        context.startActivity(intent);
    }

    @Override
    protected void pressBack() {
        // Only edit mode asks before leaving: a change in the header or in any item shows the save
        // dialog, and with no change there is nothing to lose, so it closes at once.
        if (mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT) {
            //编辑情况下，数据有修改则弹窗
            if (mHeaderView.editCheckModified() || mInspectListAdapter.editCheckModified()) {
                showSaveDialog();
            } else {
                finish();
            }
        } else {
            // Add mode keeps the base class back handling.
            super.pressBack();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the offline record from the Intent and fills the form in edit mode before the
        // lookups below run.
        initList();

        // equals is called on the constant, so a null mModuleType takes the quality branch instead
        // of throwing.
        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setOfflineMode(false);
        } else {
            QIOfflineResDataMgr.Instance().setOfflineMode(false);
        }

        // Inspection types and project categories are fetched only for a new report; edit mode
        // skips both jobs.
        if (mAddMode == CommonAddEditMode.MODE_ONLINE_ADD) {
            startGetInspectTypeJob();
        }
        if (mAddMode == CommonAddEditMode.MODE_ONLINE_ADD) {
            startGetProjectCategoryJob();
        }
        // Resource data is downloaded in both modes.
        SecurityTool.startDownloadResData(mModuleType);
    }

    private void initList() {
        Intent intent = getIntent();
        // With no Intent, mOfflineParam is not assigned and no edit data is loaded.
        if (intent == null) {
            return;
        }

        mOfflineParam = (OfflineSecurityInspectParam) intent.getSerializableExtra("OfflineSecurityInspectParam");
        // Edit mode without a record falls through and leaves the form empty.
        if (mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT && mOfflineParam != null) {
            initEditData();
        }
    }


    @Override
    protected String setCommitBtnText() {
        // This is only the initial label; updateCommitTvText later switches it between the pass
        // and rectify texts.
        return "发起整改";
    }

    @Override
    protected void clickCommitTv() {
        // The log below is collected even when checkParam rejects the input and no job starts.
        startAddSecurityInspectJob();

        if (mAddMode == CommonAddEditMode.MODE_ONLINE_ADD) {
            collectAddLog();
        } else if (mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT) {
            collectEditLog(BVLogService.Function.LAUNCH_OFFLINERECORD.getName(), mModuleType);
        }
    }

    protected void startAddSecurityInspectJob() {
        SecurityInspectEvent.AddSecurityInspectParam param = new SecurityInspectEvent.AddSecurityInspectParam();

        SecurityEntity.SecurityInspectHeaderEntity headData = mHeaderView.getEditData();

        // The project category check is skipped for an edited record stored under an older data
        // version, e.g. a record with RVer 1 while the manager's RVER is 2.
        boolean isCheckProjectCategory = true;
        if (mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT && mOfflineParam != null) {
            //安全巡检
            if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                OfflineBusinessData data = SIOfflineBusiDataMgr.Instance().load(mOfflineParam.dbId);
                if (data.getRVer() < SIOfflineBusiDataMgr.RVER) {
                    isCheckProjectCategory = false;
                }
            } else { //质量巡检
                OfflineBusinessData data = QIOfflineBusiDataMgr.Instance().load(mOfflineParam.dbId);
                if (data.getRVer() < QIOfflineBusiDataMgr.RVER) {
                    isCheckProjectCategory = false;
                }
            }
        }

        // When validation returns false, nothing is submitted and the form stays open.
        if (!mInspectListAdapter.checkParam(headData, isCheckProjectCategory)) {
            return;
        }

        List<SecurityEntity.SecurityInspectItemEntity> listItem = mInspectListAdapter.getData();

        // Fills the request from the header data; the items are attached separately just below.
        convertHeadData(param, headData);


        param.checkItems = listItem;

        AddSecurityInspectJob job = new AddSecurityInspectJob(param, mModuleType);
        // The outcome arrives as AddSecurityInspectResult in onEventMainThread.
        startJobWithBusyIndicator(job, "正在提交...");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(SecurityInspectEvent.AddSecurityInspectResult result) {
        // The busy indicator is hidden on both success and failure.
        dismissBusyIndicator();
        if (result.isSucc) {
            // Stores the chosen category id under a per-user key, with separate keys for security
            // and quality.
            if (mHeaderView != null && mHeaderView.getProjectCategory() != null) {
                if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                    SharedPreferencesHelper.setSpString(SharedPreferencesHelper.getUserNameDiffSpKey("security_check_last_project_category"), mHeaderView.getProjectCategory().id);
                } else {
                    SharedPreferencesHelper.setSpString(SharedPreferencesHelper.getUserNameDiffSpKey("quality_check_last_project_category"), mHeaderView.getProjectCategory().id);
                }
            }

            //需要整改
            if (!mInspectListAdapter.judgeIsPass()) {
                // The reform screen is opened before finish(), so it receives the job result while
                // this activity closes.
                enterChooseReformTypeActivity(result);
            }

            // After an edited offline record is uploaded, its local copy is deleted and the
            // matching offline list is flagged for refresh.
            if (mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT) {
                if (mOfflineParam != null) {
                    if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                        SIOfflineBusiDataMgr.Instance().deleteRecrod(mOfflineParam.dbId);
                    } else {
                        QIOfflineBusiDataMgr.Instance().deleteRecrod(mOfflineParam.dbId);
                    }
                }

                if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                    //离线转在线，刷新安全离线列表
                    RefreshMgr.instance().refreshOfflineSecurityList = true;
                } else {
                    //离线转在线，刷新质量离线列表
                    RefreshMgr.instance().refreshOfflineQualityList = true;
                }
            } else {
                // A new report only flags the online list for refresh.
                RefreshMgr.instance().refreshSecurityList = true;
            }

            finish();
        } else {
            // When the error was already handled elsewhere, no toast is shown.
            if (result.isExceptionHandled) {
                return;
            }

            showToast(result.getErrMsg());

            //data未下载、已过期,重新下载
            if (result.errCode == 403) {
                // A 403 error code restarts the resource download for this module.
                SecurityTool.startDownloadResData(mModuleType);
            }
        }
    }

    @Override
    protected void updateCommitTvText(boolean isQualified) {
        // true shows the pass label; false shows the rectify label.
        if (isQualified) {
            mCommitTv.setText("通过");
        } else {
            mCommitTv.setText("发起整改");
        }
    }

    //埋点，编辑离线记录（在线上报）
    private void collectEditLog(String function, String type) {
        // Wraps this activity and both arguments in a join point and passes them to
        // SecurityGroup's log11 advice; the method does nothing else.
        SecurityGroup.aspectOf().log11(Factory.makeJP(collectEditLogPoint, this, this, function, type), function, type);
    }

    /**
     * One static part is shared by all calls; it is set once when the class initializes.
     */
    private static JoinPoint.StaticPart collectEditLogPoint;

    static {
        initJoinPoints();
    }

    /**
     * Describes collectEditLog's signature for the join point; the static block runs this before
     * any instance can call collectEditLog.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineAddSecurityInspectActivity.java", OnlineAddSecurityInspectActivity.class);
        collectEditLogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectEditLog", "com.selroria.libsecurity.ui.activity.OnlineAddSecurityInspectActivity", "java.lang.String:java.lang.String", "function:type", "", "void"), 188);
    }
}

/*
 * Extends the shared login job so that a successful login also sets up user data and refreshes the
 * department list, folding any department-sync failure back into the returned login result.
 */
package com.selroria.myluban.login;

import android.text.TextUtils;

import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.login.LoginJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.libmodulebridge.job.GetDeptsJob;
import com.selroria.myluban.tools.IWorksTool;
import com.selroria.mylubancommon.events.GetDeptsEvent;

/**
 * 登录任务
 */

public class MylubanLoginJob extends LoginJob {

    public MylubanLoginJob(LoginEvent.LoginArg arg) {
        super(arg);
    }

    /**
     * 登录成功后初始化用户数据并同步部门
     */
    @Override
    protected LoginEvent.LoginRes login(Object result) {
        LoginEvent.LoginRes res = super.login(result);

        if (res.isSucc) {
            //如果需要强制更新的情况，返回
            CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes = res.checkAppUpdateRes;
            // A forced update returns at once, before user data is initialised or departments are
            // synced.
            if (checkAppUpdateRes != null && checkAppUpdateRes.forced) {
                return res;
            }

            if (res.result != null) {
                IWorksTool.initUserData(res.result.userName);

                //同步部门
                GetDeptsEvent.Arg arg = new GetDeptsEvent.Arg();
                arg.isRefresh = true;
                arg.isLoadDb = false;
                // The sync is forced to refresh rather than load from the database, and its event
                // is checked straight away to decide the login outcome.
                GetDeptsEvent event = GetDeptsJob.reqData(arg);
                if (!event.isSucc) {
                    res.isSucc = false;
                    res.errMsg = event.errMsg;
                }
                // A non-empty getAtteProjListErrMsg replaces errMsg even when the sync succeeded,
                // without changing isSucc.
                if (!TextUtils.isEmpty(event.getAtteProjListErrMsg)) {
                    res.errMsg = event.getAtteProjListErrMsg;
                }
            }
        }

        return res;
    }

}

package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.ui.usericon.GetHeadIconEvent;
import com.selroria.lbcommon.ui.usericon.GetHeadIconJob;
import com.selroria.lubanmobile.job.LBBaseRestJob;

/**
 * Refreshes the account settings page: asks whether a newer app version exists and where the
 * user's portrait is. The result succeeds when either answer arrived; updateRes is the new
 * version, or null when there is none.
 */
public class AccountSetUpdateUIJob extends LBBaseRestJob<AccountSetEvent.UpdateUIResult> {

    public AccountSetUpdateUIJob(AccountSetEvent.UpdateUIArg arg) {
        super(arg);
    }

    @Override
    protected AccountSetEvent.UpdateUIResult doExecute(Object param) throws Throwable {
        AccountSetEvent.UpdateUIArg arg = (AccountSetEvent.UpdateUIArg) param;
        AccountSetEvent.UpdateUIResult result = new AccountSetEvent.UpdateUIResult();

        boolean updateChecked = false;
        if (arg != null && arg.checkAppUpdatArg != null) {
            AccountSetEvent.CheckAppUpdateResV2 updateRes = CheckAppUpdateJob.checkAppUpdate(arg.checkAppUpdatArg, null);
            updateChecked = updateRes.success;
            if (updateRes.success) {
                result.updateRes = updateRes.data;
            } else {
                result.errMsg = updateRes.errMsg;
            }
        }

        GetHeadIconEvent headIcon = GetHeadIconJob.getHeadIcon(new GetHeadIconEvent.Arg(SharedData.Instance().getUserName()));
        if (headIcon.isSucc) {
            result.portraiDownloadInfo = headIcon.portraiDownloadInfo;
        } else if (result.errMsg == null) {
            result.errMsg = headIcon.errMsg;
        }

        result.success = updateChecked || headIcon.isSucc;
        return result;
    }
}

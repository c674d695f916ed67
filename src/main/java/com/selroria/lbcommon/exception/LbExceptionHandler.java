/*
 * Maps server error codes from REST, download and upload calls to recovery steps. Session expiry
 * leads to a silent re-login, a plain message to a toast, and use of the account elsewhere to a
 * forced return to the login screen. An invalid file address leads to a request for a fresh
 * download or upload address. The two file variants first run the REST variant and return 2 when
 * it reports the error handled, then 3 when a new address was obtained, and 1 in all other cases.
 * Init sets the login screen class that startLoginActivity opens.
 */
package com.selroria.lbcommon.exception;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.constant.LbBroadcastAction;
import com.selroria.lbcommon.network.UnifiedAuth.CasAuthMgr;
import com.selroria.lbcommon.network.download.LbDownloadAdapter;
import com.selroria.lbcommon.network.upload.LbUploadAdapter;
import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.entity.LbExceptionInfo;
import com.selroria.lubanmobile.exception.DownloadExceptionHandler;
import com.selroria.lubanmobile.exception.UploadExceptionHandler;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.thread.Event;
import com.selroria.lubanmobile.upload.HttpUploader;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LbExceptionHandler extends com.selroria.lubanmobile.exception.LbExceptionHandler implements
        DownloadExceptionHandler,
        UploadExceptionHandler
{

    /**
     * Read only by handleDisplayMessage; false suppresses the toast for codes 1000 and 1014.
     */
    private boolean displayErrorMsg = true;

    @Override
    public boolean handleException(LbExceptionInfo except, LbRestMethod.MethodStatus status)
    {
        // Marked handled for every code, including those passed on to the base class.
        status.isExceptionHandled = true;

        // Only 1002 can return true, and only when re-login succeeds; 1000 and 1007 act on their
        // message and return false, and any other code goes to the base handler.
        switch (except.infoCode)
        {
            case 1002:
                return handleSessionExpired();
            case 1000:
                handleDisplayMessage(except.message);
                return false;
            case 1007:
                handleLoginInOtherPlace(except.message);
                return false;
            default:
                break;
        }

        return super.handleException(except, status);
    }

    /**
     * Returns 2 when the shared REST handling returned true, 3 when fresh download metadata was
     * stored in fileInfo.fileMetaInfo, and 1 otherwise, including when fetching that metadata
     * throws.
     */
    @Override
    public int handleException(LbExceptionInfo except, FileInfo fileInfo)
    {
        // A throwaway status object: its handled flag is set but never read here.
        LbRestMethod.MethodStatus status = new LbRestMethod.MethodStatus();
        if (handleException(except, status))
        {
            return 2;
        }

        switch (except.infoCode)
        {
            case 1014:
                handleDisplayMessage(except.message);
                break;
            case 1015:
            {
                LbDownloadAdapter adapter = new LbDownloadAdapter();
                try
                {
                    // The key info kept on fileInfo is used to request new metadata, which
                    // replaces the old value in place so the caller can retry with it.
                    fileInfo.fileMetaInfo = adapter.applyDownload(fileInfo.fileKeyInfo);
                    return 3;
                } catch (Throwable e)
                {
                    // Leaves the switch to return 1, so a failed refresh is reported as unhandled
                    // instead of being thrown.
                    LogUtil.e("garin", "handle download url invalid exception failed!", e);
                    break;
                }
            }
            default:
                break;
        }
        return 1;
    }

    /**
     * Same return values as the download variant, but for 1015 it returns 3 as soon as the address
     * request returns without throwing; the new upload URLs, when it gives some, replace
     * fileUploadAddress.uploadUrls in place.
     */
    @Override
    public int handleException(LbExceptionInfo except, FileUploadInfo fileInfo, FileUploadAddress fileUploadAddress)
    {
        LbRestMethod.MethodStatus status = new LbRestMethod.MethodStatus();
        if (handleException(except, status))
        {
            return 2;
        }

        switch (except.infoCode)
        {
            case 1015:
            {
                try
                {
                    LbUploadAdapter adapter = new LbUploadAdapter();
                    // The address request takes a list, so a single entry is built from the
                    // upload's md5, size and file name.
                    List<HttpUploader.HttpUploadAdapter.FileInfo> lstFile = new ArrayList<HttpUploader.HttpUploadAdapter.FileInfo>();
                    HttpUploader.HttpUploadAdapter.FileInfo item = new HttpUploader.HttpUploadAdapter.FileInfo();
                    item.fileMd5 = fileInfo.fileMd5;
                    item.fileSize = fileInfo.fileSize;
                    item.fileName = FileUtil.pickFileNameFromPath(fileInfo.filePath);
                    lstFile.add(item);
                    Map<String, FileUploadAddress> mapAddress = adapter.applyUploadAddress(lstFile);
                    FileUploadAddress fileUrl = null;
                    if (mapAddress != null)
                    {
                        // The returned map is keyed by md5, so the lookup uses the same md5 that
                        // was sent.
                        fileUrl = mapAddress.get(fileInfo.fileMd5);
                    }
                    if (fileUrl != null && fileUrl.uploadUrls != null)
                    {
                        fileUploadAddress.uploadUrls = fileUrl.uploadUrls;
                    }
                    return 3;
                } catch (Throwable e)
                {
                    LogUtil.e("garin", "handle upload url invalid exception failed!", e);
                    break;
                }
            }
            default:
                break;
        }
        return 1;
    }

    private void handleDisplayMessage(final String errMsg)
    {
        if (displayErrorMsg)
        {
            // The toast is shown from the UI handler's queue, not on the calling thread.
            ApplicationHolder.getUIHandler().postDelayed(new Runnable()
            {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                public void run()
                {
                    LogUtil.d("garin", "show error message by exception handler!");
                    Toast.makeText(ApplicationHolder.getContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }, 0);
        }
    }

    /**
     * 处理session过期的情况：使用保存的登录参数重新登录
     *
     * @return 重新登录成功返回true，否则返回false
     */
    protected boolean handleSessionExpired()
    {
        // Depends on parameters saved by an earlier login that asked for its data to be saved;
        // without them no re-login is tried.
        LoginEvent.LoginParam loginParam = SharedData.Instance().getLoginParam();
        if (loginParam == null)
        {
            LogUtil.e("garin", "Exception: loginParam参数为空!" + this.getClass().getSimpleName());
            return false;
        }

        // Re-login targets the enterprise saved as current and passes no owning job and a false
        // save flag, so the saved login data is left as it is.
        LoginEvent.LoginArg loginArg = loginParam.convert(SharedData.Instance().getCurEnterpriseId());
        LoginEvent.LoginRes temp = new LoginEvent.LoginRes();

        CasAuthMgr casAuthMgr = CasAuthMgr.Instance();
        boolean result = casAuthMgr.bvLogin(loginArg, null, false, temp);
        if (result)
        {
            return true;
        }

        LogUtil.e("garin",
                "Exception: 处理session过期异常失败！", new Throwable());
        return false;
    }


    /**
     * Clears user logs, broadcasts the login-elsewhere action, then blocks the calling thread
     * until the UI side is done. With no activity on top, the UI side opens the login screen at
     * once. Otherwise it shows a dialog that cannot be cancelled, and dismissing that dialog
     * releases the wait.
     */
    public void handleLoginInOtherPlace(final String errMsg)
    {
        // clear user log
        LogService.getInstance().clearAllLog();
        final Intent intent = new Intent();
        intent.setAction("com.selroria.ACTION_USER_LOGIN_OTHER_PLACE");
        LbBroadcastAction.sendBroadCast(intent);

        final Event event = new Event();
        ApplicationHolder.getUIHandler().postDelayed(new Runnable()
        {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void run()
            {
                LogUtil.d("garin", "prepare to show exception message while handle exception!");
                Activity activity = ApplicationHolder.Instance().getTopActivity();

                if (activity == null)
                {
                    startLoginActivity();
                    // The waiting caller must be released on this path too, since no dialog exists
                    // to do it.
                    event.event_notifyAll();
                    return;
                }

                AlertDialog alertDlg = new AlertDialog.Builder(activity).setTitle("提示").setMessage(errMsg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                startLoginActivity();
                            }
                        }).create();
                // Not cancellable, so the dialog closes only through its button, which also opens
                // the login screen.
                alertDlg.setCancelable(false);
                alertDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        // Runs after the button's dismiss and releases the thread waiting at the
                        // end of the outer method.
                        event.event_notifyAll();
                    }
                });
                alertDlg.show();
            }
        }, 0);
        // block until the dialog is dismissed
        event.event_wait();
    }





    /**
     * Set through Init and read by startLoginActivity; shared by every handler instance.
     */
    private static Class<?> sloginActivityClass;

    public static void Init(Class<?> loginActivityClass)
    {

        sloginActivityClass = loginActivityClass;
    }


    public void startLoginActivity()
    {
        // The new-task flag is required because the activity is started from the application
        // context, not from an activity.
        Intent newIntent = new Intent(ApplicationHolder.getContext(), sloginActivityClass);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.putExtra("isForceRelogin", 1);
        ApplicationHolder.getContext().startActivity(newIntent);
    }

    /**
     * 设置是否在发生异常时提示错误信息给用户
     *
     * @param bShowErrMsg
     *            true表示提示， false不提示
     */
    public void setDisplayErrorMsg(boolean bShowErrMsg)
    {
        this.displayErrorMsg = bShowErrMsg;
    }
}

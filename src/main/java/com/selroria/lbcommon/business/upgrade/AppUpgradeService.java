/*
 * Shows an upgrade or downgrade dialog on the top activity and drives the APK download and
 * install. doUpgrade builds an instance and picks a path from the response's degrade flag. The
 * upgrade path offers to install an APK already cached under its MD5 name, or else starts a
 * download whose observer callbacks are filtered by task id and posted to a Handler. handleMessage
 * then updates progress, reports failure or installs. The degrade path opens the download URL in a
 * browser, then launches the uninstall screen and ends the app.
 */
package com.selroria.lbcommon.business.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.selroria.lbcommon.R;
import com.selroria.lbcommon.application.LBCommonManager;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 应用升级服务
 */
public class AppUpgradeService implements Handler.Callback, HttpDownloader.HttpDownloaderObserver {
    /**
     * userCacheDir holds the downloaded APK; isWiFiAutoDownload allows the background download
     * that starts when the dialog is dismissed.
     */
    public static class UserInfo {
        public String userCacheDir;
        public boolean isWiFiAutoDownload;
    }

    private static final String LOG_TAG = "AppUpgradeService";
    /**
     * Values for Message.what, posted by the observer callbacks and switched on in handleMessage.
     */
    private static final int DOWNLOAD_FAILD = 0x00;
    private static final int DOWNLOAD_UPDATE_PROGRESS = 0x01;
    private static final int DOWNLOAD_SUCCESS = 0x02;
    private static final String INSTALL_APK_DATATYPE = "application/vnd.android.package-archive";

    /**
     * Must carry versionDownloadInfo whenever a UserInfo is given, because the constructor reads
     * its fileMD5.
     */
    private CheckAppUpdateParam.CheckAppUpdateRes upgradeinfo;
    /**
     * Stays null when no UserInfo is supplied.
     */
    private String apk_file_path;
    /**
     * An empty string means no download is running; the dismiss listener and the upgrade button
     * both test this.
     */
    private String download_task_id;
    private Handler handler;
    private boolean isWiFiAutoDownload = true;
    /**
     * True when the download started from autoStartDownload: failures then raise no toast and
     * success does not open the installer.
     */
    private boolean isAutoDownload;
    private LinearLayout progressBlock;
    private AlertDialog dialog;

    /**
     * The file name comes from the MD5, e.g. userCacheDir "/cache/u1" and fileMD5 "abc" give
     * "/cache/u1/abc.apk", so a finished download is found again on a later check. Handler(this)
     * binds to the constructing thread's Looper, which then runs handleMessage.
     */
    protected AppUpgradeService(CheckAppUpdateParam.CheckAppUpdateRes upgradeinfo, UserInfo userInfo) {
        this.upgradeinfo = upgradeinfo;
        if (null != userInfo) {
            apk_file_path = userInfo.userCacheDir + "/" + upgradeinfo.versionDownloadInfo.fileMD5 + ".apk";
            isWiFiAutoDownload = userInfo.isWiFiAutoDownload;
        }
        handler = new Handler(this);
        download_task_id = "";
    }

    public static void doUpgrade(CheckAppUpdateParam.CheckAppUpdateRes upgradeinfo, UserInfo userInfo) {
        new AppUpgradeService(upgradeinfo, userInfo).doWork();
    }

    protected void doWork() {
        if (upgradeinfo.degrade) {
            degrade();
        } else {
            upgrade();
        }
    }

    protected void upgrade() {

        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!ApplicationHolder.isActivityValid(topActivity)) {
            return;
        }
        // Only the file's existence is checked before offering install; its content is not
        // verified here.
        File file = new File(apk_file_path);
        if (file.exists()) {
            showInstallCompleteDialog(topActivity);
            return;
        }

        dialog = new AlertDialog.Builder(topActivity, R.style.UpdateAppDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_upgrade_app);

        ImageView titleIv = (ImageView) dialog.getWindow().findViewById(R.id.iv_app_title);

        // A forced upgrade only changes the title image and adds 35dp of top padding.
        if (!upgradeinfo.forced) {
            titleIv.setImageResource(R.drawable.app_update_upgrade_title);
        } else {
            titleIv.setPadding(0, ScreenUtil.dip2px(topActivity, 35), 0, 0);
            titleIv.setImageResource(R.drawable.app_update_force_upgrade_title);
        }

        TextView versionTv = (TextView) dialog.getWindow().findViewById(R.id.tv_app_version);
        versionTv.setText("V " + upgradeinfo.version);

        final TextView tv = (TextView) dialog.getWindow().findViewById(R.id.upgrade_remarks);
        tv.setText(upgradeinfo.description);

        final NestedScrollView scrollView = (NestedScrollView) dialog.getWindow().findViewById(R.id.nsv_upgrade_remarks);
        // Posting waits until layout, so getHeight returns a measured value. Text taller than
        // 200dp, say 300dp, caps the scroll view at 200dp with 10dp bottom padding; shorter text
        // keeps the layout's own height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int height = tv.getHeight();
                if (height > ScreenUtil.dip2px(topActivity, 200)) {
                    height = ScreenUtil.dip2px(topActivity, 200);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    scrollView.setLayoutParams(lp);
                    scrollView.setPadding(0, 0, 0, ScreenUtil.dip2px(topActivity, 10));
                }
            }
        });

        progressBlock = (LinearLayout) dialog.getWindow().findViewById(R.id.upgrade_progress_block);

        final TextView upgradeTv = (TextView) dialog.getWindow().findViewById(R.id.tv_app_upgrade);
        final ImageView closeIv = (ImageView) dialog.getWindow().findViewById(R.id.iv_app_close);

        upgradeTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button label doubles as state: it reads "取消" only after startDownload
                // produced a task id, so a second tap cancels.
                if ("取消".contentEquals(upgradeTv.getText())) {
                    cancelDownload();
                } else {
                    progressBlock.setVisibility(View.VISIBLE);
                    // A tapped download shows errors and installs on completion.
                    isAutoDownload = false;
                    startDownload();
                    if (!TextUtils.isEmpty(download_task_id)) {
                        upgradeTv.setText("取消");
                    }
                }
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Closing without an active task tries a background download; cancelDownload removes this
        // listener first so cancelling does not restart one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (TextUtils.isEmpty(download_task_id)) {
                    autoStartDownload();
                }
            }
        });
    }

    /**
     * Starts only when the user setting allows it and the top activity reports a Wi-Fi connection.
     */
    private void autoStartDownload() {
        if (!isWiFiAutoDownload) return;
        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!NetworkUtil.isWiFiNetWorkConnected(topActivity)) {
            return;
        }
        isAutoDownload = true;
        startDownload();
    }

    /**
     * Installing reuses the cached path; the negative button just closes the dialog.
     */
    private void showInstallCompleteDialog(final Activity activity) {

        new AlertDialog.Builder(activity).setTitle("提示").setMessage("最新版本安装包已帮您下载完成，点击安装")
                .setNegativeButton("取消", null).setPositiveButton("安装", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                installAPK(apk_file_path);
            }
        }).show().setCanceledOnTouchOutside(true);
    }

    /**
     * Reuses the upgrade layout without the title image or progress block; the button is
     * relabelled for reinstalling.
     */
    protected void degrade() {
        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!ApplicationHolder.isActivityValid(topActivity)) {
            return;
        }

        dialog = new AlertDialog.Builder(topActivity, R.style.UpdateAppDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_upgrade_app);

        TextView versionTv = (TextView) dialog.getWindow().findViewById(R.id.tv_app_version);
        versionTv.setText("V " + upgradeinfo.version);

        TextView tv = (TextView) dialog.getWindow().findViewById(R.id.upgrade_remarks);
        tv.setText(upgradeinfo.description);

        TextView upgradeTv = (TextView) dialog.getWindow().findViewById(R.id.tv_app_upgrade);
        upgradeTv.setText("重新安装");
        upgradeTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The browser is asked to fetch the APK first, then the uninstall screen opens and
                // the app is torn down, so this order must hold.
                startDownloadDegrade();

                Intent NewIntent = new Intent();
                NewIntent.setAction(Intent.ACTION_DELETE);
                if (null == upgradeinfo.uninstallApk) {
                    // Falls back to this app's own package URI, e.g. "package:" followed by the
                    // package name.
                    upgradeinfo.uninstallApk=String.format("package:%s",ApplicationHolder.getContext().getPackageName());
                }
                Uri uri = Uri.parse(upgradeinfo.uninstallApk);
                NewIntent.setData(uri);
                NewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                topActivity.startActivity(NewIntent);
                ApplicationHolder.Instance().destroyApp();
            }
        });

        ImageView closeIv = (ImageView) dialog.getWindow().findViewById(R.id.iv_app_close);

        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Maps package name to activity class for every activity that can handle the intent; an empty
     * map is returned without a valid top activity.
     */
    private HashMap<String, String> getInterestedActivitiesByIntent(Intent intent) {
        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!ApplicationHolder.isActivityValid(topActivity)) {
            return new HashMap<String, String>();
        }

        HashMap<String, String> browserMap = new HashMap<String, String>();
        List<ResolveInfo> resolveInfoList = topActivity.getPackageManager().queryIntentActivities(intent, 0);

        if (null == resolveInfoList) {
            return browserMap;
        }

        for (int i = 0; i < resolveInfoList.size(); i++) {

            ResolveInfo info = resolveInfoList.get(i);
            ActivityInfo activityInfo = info.activityInfo;
            browserMap.put(activityInfo.packageName, activityInfo.name);
        }

        return browserMap;
    }

    private HashMap<String, String> getAllBrowser() {
        HashMap<String, String> browsersMap = new HashMap<String, String>();

        browsersMap.put("com.uc.browser", "com.uc.browser.ActivityUpdate");
        browsersMap.put("com.opera.mini.android", "com.opera.mini.android.Browser");
        browsersMap.put("com.tencent.mtt", "com.tencent.mtt.MainActivity");
        browsersMap.put("com.qihoo.browser", "com.qihoo.browser.BrowserActivity");
        browsersMap.put("com.baidu.browser.apps", "com.baidu.browser.framework.BdBrowserActivity");

        return browsersMap;
    }

    protected void startDownloadDegrade() {
        FileMetaInfo downloadInfo = upgradeinfo.versionDownloadInfo;

        // Same checks as startDownload: at least one URL and a non-empty MD5 are required.
        if (null == downloadInfo || null == downloadInfo.downloadUrls || downloadInfo.downloadUrls.isEmpty() || null == downloadInfo.fileMD5 || downloadInfo.fileMD5.isEmpty()) {
            handleDownloadFailed("无效参数");
            return;
        }

        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!ApplicationHolder.isActivityValid(topActivity)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Only the first download URL is opened.
        Uri content_url = Uri.parse(upgradeinfo.versionDownloadInfo.downloadUrls.get(0));
        intent.setData(content_url);
        HashMap<String, String> browserMaps = getInterestedActivitiesByIntent(intent);

        // 优先使用系统浏览器打开下载地址
        if (browserMaps.containsKey("com.android.browser")) {
            intent.setClassName("com.android.browser", browserMaps.get("com.android.browser"));
        } else if (Build.BRAND.equals("samsung") || browserMaps.containsKey("com.sec.android.app.sbrowser")) {
            // Otherwise the intent stays unresolved and the system picks the handler.
            intent.setPackage("com.sec.android.app.sbrowser");
        }

        topActivity.startActivity(intent);
    }

    /**
     * Builds a FileInfo targeting apk_file_path from the server's meta info and hands it to the
     * shared download manager.
     */
    protected void startDownload() {
        FileMetaInfo downloadInfo = upgradeinfo.versionDownloadInfo;

        if (null == downloadInfo || null == downloadInfo.downloadUrls || downloadInfo.downloadUrls.isEmpty() || null == downloadInfo.fileMD5 || downloadInfo.fileMD5.isEmpty()) {
            handleDownloadFailed("无效参数");
            return;
        }

        FileKeyInfo keyInfo = new FileKeyInfo();
        keyInfo.fileUUID = downloadInfo.fileUUID;
        keyInfo.fileType = downloadInfo.fileType;

        FileInfo fileInfo = new FileInfo();
        fileInfo.fileMetaInfo = downloadInfo;
        fileInfo.fileKeyInfo = keyInfo;
        fileInfo.finalFileName = apk_file_path;

        // The observer is registered before the job starts so no early callback is missed; a null
        // or empty task id undoes the registration and reports failure.
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);

        download_task_id = LbDownloadMgrProxy.startDownloadJob(fileInfo);

        if (null == download_task_id || download_task_id.isEmpty()) {
            LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
            handleDownloadFailed("开始下载任务失败");
        }
    }

    /**
     * Unregistering comes first so no further callbacks reach this instance; clearing the dismiss
     * listener stops dismissal from starting a background download, and nulling dialog and handler
     * ends this instance's UI.
     */
    protected void cancelDownload() {

        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);

        LbDownloadMgrProxy.getFileDownloadJobMgr().cancelJob(download_task_id);

        download_task_id = "";

        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }

        dialog = null;
        handler = null;
    }

    /**
     * Background downloads fail quietly; only a tapped download shows the toast.
     */
    protected void handleDownloadFailed(String errMsg) {

        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!ApplicationHolder.isActivityValid(topActivity)) {
            return;
        }

        dialog.dismiss();

        if (!isAutoDownload) {
            Toast.makeText(topActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns early once cancelDownload has cleared the dialog. Because fileSize is a long, rate *
     * size is computed in long: rate 40 and size 50,000,000 give 20,000,000 bytes shown against
     * the total.
     */
    protected void updateProgress(int rate) {

        if (dialog == null) {
            return;
        }

        ProgressBar progress = (ProgressBar) dialog.getWindow().findViewById(R.id.upgrade_progress);
        progress.setProgress(rate);

        long size = upgradeinfo.versionDownloadInfo.fileSize;
        long percentSize = rate * size / 100;

        TextView tv = (TextView) dialog.getWindow().findViewById(R.id.upgrade_file_size);
        String strText = String.format("%s/%s", FileUtil.formatSize(percentSize),
                FileUtil.formatSize(size));
        tv.setText(strText);

    }

    @Override
    public void onApplyDownloadSuccess(String tag, FileMetaInfo downloadInfo) {
    }

    @Override
    public void onProgress(String tag, int rate) {
        // Callbacks for other download jobs sharing the manager are ignored by comparing tags.
        if (!tag.equals(download_task_id)) {
            return;
        }
        // Work is posted to the Handler so UI updates run on its Looper thread rather than the
        // downloader's.
        Message m = new Message();
        m.what = DOWNLOAD_UPDATE_PROGRESS;
        m.arg1 = rate;
        handler.sendMessage(m);
    }

    @Override
    public void onSuccess(String tag, FileInfo fileInfo) {
        if (!tag.equals(download_task_id)) {
            return;
        }

        Message m = new Message();
        m.what = DOWNLOAD_SUCCESS;
        handler.sendMessage(m);
    }

    @Override
    public void onFailed(String tag, String errMsg) {
        if (!tag.equals(download_task_id)) {
            return;
        }

        Message m = new Message();
        m.what = DOWNLOAD_FAILD;
        m.obj = errMsg;

        handler.sendMessage(m);
    }

    @Override
    public void onCancel(String tag) {
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case DOWNLOAD_FAILD: {
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
                download_task_id = "";
                handleDownloadFailed("下载失败啦");
            }
            break;
            case DOWNLOAD_UPDATE_PROGRESS: {
                updateProgress(message.arg1);
            }
            break;
            case DOWNLOAD_SUCCESS: {

                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
                download_task_id = "";

                updateProgress(100);
                if (dialog != null) {
                    dialog.dismiss();
                }

                // A background download only leaves the APK in place; the next check finds it and
                // offers install.
                if (!isAutoDownload) {
                    installAPK(apk_file_path);
                }
            }
            break;
            default:
                break;
        }
        return true;
    }

    /**
     * Loosens the file mode so the installer can read it, then opens it through a FileProvider URI
     * with a temporary read grant; providerAuthorities must match a provider declared by the app.
     */
    protected void installAPK(String apkPath) {
        final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        if (!ApplicationHolder.isActivityValid(topActivity)) {
            return;
        }

        final File file = new File(apkPath);
        chmod("644", file.toString());
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = FileProvider.getUriForFile(topActivity, LBCommonManager.getInstance().providerAuthorities, file);
        // 给目标应用一个临时授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, INSTALL_APK_DATATYPE);

        topActivity.startActivity(intent);
    }

    /**
     * Runs chmod as a separate process; exceptions are logged and the command's result is not
     * checked.
     */
    protected void chmod(String mod, String path) {
        try {
            String cmd = "chmod " + mod + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(cmd);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, LogUtil.exception2String(e));
        }
    }

}

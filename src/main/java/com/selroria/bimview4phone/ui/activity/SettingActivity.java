/*
 * Builds a settings screen as a list of rows, each tagged with an integer function type, and sends
 * taps on those rows to actions such as clearing cache, checking for updates, logging out, and
 * opening the feedback, agreement, privacy and password pages. Slow work is started as jobs, and
 * the results come back through the onEventMainThread overloads on the event bus. Those handlers
 * find the matching row, patch its extraData and refresh the adapter. Cache size is measured on an
 * AsyncTask and shown on the clear-cache row, and a low-disk prompt may follow. The no-disturb row
 * is loaded from and written to the user config, and isSendMs keeps the last confirmed value.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.UserConfigEvent;
import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.jobs.AccountSetClearCacheJob;
import com.selroria.bimview4phone.jobs.GetUserConfigJob;
import com.selroria.bimview4phone.jobs.SetUserConfigJob;
import com.selroria.bimview4phone.logaspectj.AccountGroup;
import com.selroria.bimview4phone.ui.adapter.SettingAdapter;
import com.selroria.bimview4phone.ui.fragment.AccountSetFragment;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.login.AccountSetLogoutJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.policy.PrivacyPolicyActivity;
import com.selroria.mylubancommon.policy.UserAgreementActivity;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity extends MyLubanBaseActivity implements SettingAdapter.OnSendMsBtListener {

    /**
     * Created in initEvent, so initClearCache, initDownloadLimit and every result handler that
     * calls it must run after that.
     */
    private SettingAdapter listAdapter;
    /**
     * Rows in display order. Some rows are added only for some product types, so handlers find
     * rows by function type through functionType2Index rather than by fixed position.
     */
    private List<SettingItemData> listdata = new ArrayList<SettingItemData>();
    private ListView listView;
    private TopBar topBar;
    /**
     * Lets only one UpdateCacheSizeTask run at a time. It is set in asyUpdateCacheSize and cleared
     * in onPostExecute.
     */
    private boolean isUpdateCacheIng = false;
    /**
     * Last no-disturb state confirmed by the server. A tap on the switch requests the opposite of
     * this value.
     */
    private boolean isSendMs;
    /**
     * Reused for each set-config request and cleared before each one. It is created in initData.
     */
    private Map<String, String> userCofigMap;


    /**
     * A row with one extra value for the adapter to show. Its type depends on the row: a formatted
     * size string for clear cache, an int limit for downloads, a "true"/"false" string for
     * no-disturb, and a Boolean update flag.
     */
    public static final class SettingItemData extends AccountSetFragment.ListItemData {
        public Object extraData;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.fragment_setting);
        listView = (ListView) findViewById(R.id.lv_setting);
        topBar = (TopBar) findViewById(R.id.topbar);
        initTopBar();
    }

    private void initTopBar() {
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // The first top-bar button is the back button, so it closes this screen.
                finish();
            }
        });
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "设置", R.drawable.topbar_bg2);
    }

    /**
     * Fills listdata once. The feedback, agreement and privacy rows are skipped for custom
     * products, and modify password is skipped for cloud types. For example, for a custom product
     * the check-update row (type 8) sits at index 5 instead of 8.
     */
    private void initData() {
    	userCofigMap = new HashMap<String, String> ();
        // -1 makes sure the first updateCacheSize(0) from initClearCache passes its equality check
        // and blanks the row's text.
        curCacheSize = -1;
        SettingItemData itdata = new SettingItemData();
        
        itdata.functionType = 2;
        itdata.text = ApplicationHolder.getContext().getString(R.string.CLEAR_CACHE);
        itdata.extraData = listdata.add(itdata);

        itdata = new SettingItemData();
        itdata.functionType = 5;
        itdata.text = ApplicationHolder.getContext().getString(R.string.NOWIFY_FILE_DOWNLOAD_TIP_FILE_SIZE);
        itdata.extraData = SharedPreferencesHelper.getNoWifyFileLimitSize();
        listdata.add(itdata);
        
        itdata = new SettingItemData();
    	itdata.functionType = 10;
        // Shown as off until the GetUserConfigJob result replaces it.
        itdata.extraData = "false";
        itdata.text = ApplicationHolder.getContext().getString(R.string.NO_DISTURB);
        listdata.add(itdata);
        
        itdata = new SettingItemData();
        itdata.functionType = 23;
        itdata.extraData = SharedPreferencesHelper.getSupportWatermark();
        itdata.text = ApplicationHolder.getContext().getString(R.string.WATERMARK);
        listdata.add(itdata);

        itdata = new SettingItemData();
        itdata.functionType = 17;
        // Counts as enabled when no value has been stored.
        itdata.extraData = SharedPreferencesHelper.getSpBoolean("is_wifi_auto_download",true);
        itdata.text = ApplicationHolder.getContext().getString(R.string.WIFI_AUTO_DOWNLOAD);
        listdata.add(itdata);
        

        if (!ProductUtil.isCustom) {
	        itdata = new SettingItemData();
	        itdata.functionType = 6;
	        itdata.text = ApplicationHolder.getContext().getString(R.string.FEEDBACK);
	        listdata.add(itdata);

            itdata = new SettingItemData();
            itdata.functionType = 7;
            itdata.text = ApplicationHolder.getContext().getString(R.string.USER_AGREEMENT);
            listdata.add(itdata);

            itdata = new SettingItemData();
            itdata.functionType = 21;
            itdata.text = ApplicationHolder.getContext().getString(R.string.PRIVACY_POLICY);
            listdata.add(itdata);
        }

        itdata = new SettingItemData();
		itdata.functionType = 8;
		itdata.text = ApplicationHolder.getContext().getString(R.string.CHECK_UPDATE);
		itdata.extraData = SharedData.Instance().getIsAppUpGrade();
		listdata.add(itdata);

        if (!ProductUtil.isCloudType()){
            itdata = new SettingItemData();
            itdata.functionType = 20;
            itdata.text = ApplicationHolder.getContext().getString(R.string.MODIFY_PASSWORD);
            listdata.add(itdata);
        }

        itdata = new SettingItemData();
        itdata.functionType = 9;
        itdata.text = ApplicationHolder.getContext().getString(R.string.LOGOUT);
        listdata.add(itdata);
    }

    @Override
    protected void initView() {
        // initData must fill listdata before initEvent gives it to the adapter. The next two calls
        // need the adapter created there.
        initData();
        initEvent();
        initClearCache();
        initDownloadLimit();
        getIsSendMs();
    }

    private void initEvent() {
        listAdapter = new SettingAdapter(this, listdata);
        listAdapter.setOnSendMsListener(this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Types without a case here, such as 5 and 10, are handled through the adapter's
                // own listeners instead: the progress listener and OnSendBtOnclick.
                SettingItemData sitem = (SettingItemData) parent.getItemAtPosition(position);
                switch (sitem.functionType) {
                case 6: // feedback
                    doFeedback();
                    break;
                case 8: // check update
                    doCheckUpdate();
                    break;
                case 9: // logout
                    doLogout();
                    break;
                case 2: // clear cache
                    doClearCache(true);
                    break;
                case 7: // user agreement
                    doUserAgreement();
                    break;
                case 21: // privacy policy
                    doPrivacyPolicy();
                    break;
                case 20: // modify password
                    doModifyPassword();
                default:
                    break;
                }
            }
        });

    }

    ///////////////////////////// 下载设置 //////////////////////////////////
    private void initClearCache() {
        // Shows an empty size at once, then fills in the real size when the background measurement
        // ends.
        updateCacheSize(0);
        asyUpdateCacheSize();
    }
    
    private void initDownloadLimit() {
        listAdapter.setOnProgressChangedListener(new SettingAdapter.OnProgressChangedListener() {
            @Override
            public void OnProgressChanged(int position, int progress) {
                // Rows other than the download-limit row (type 5) are ignored. The new value is
                // saved to preferences and to the row before the label changes.
                SettingItemData item = listdata.get(position);
                if (item.functionType != 5) return;
                SharedPreferencesHelper.setNoWifyFileLimitSize(progress);
                item.extraData = progress;

                // Updates the visible row view directly instead of calling notifyDataSetChanged.
                // Subtracting the first visible position turns the adapter position into a child
                // index: position 3 with first visible 1 gives child 2.
                int firstPosition = listView.getFirstVisiblePosition();
                View targetView = listView.getChildAt(position - firstPosition);
                TextView second_text = (TextView) targetView.findViewById(R.id.account_set_list_second_text);
                // 0 and values above 20 get fixed labels. Values from 1 to 20 show as a megabyte
                // threshold, so 5 becomes ">5M".
                if (progress == 0) {
                    second_text.setText("始终");
                } else {
                    second_text.setText(progress > 20 ? "永不" : String.format(">%dM", progress));
                }
            }
        });
    }




    /////////////////////////////////// 清理缓存 /////////////////////////////////////
    private long curCacheSize;

    /**
     * Sums the sizes of the three user data folders. It is static and touches no UI, so
     * UpdateCacheSizeTask can call it off the main thread.
     */
    public static long calCacheSize() {
        long imgDir = FileUtil.getFolderSize(StorageHelper.getUserImageDir());
        long fileDir = FileUtil.getFolderSize(StorageHelper.getUserProFileDir());
        long lbcsFileDir = FileUtil.getFolderSize(StorageHelper.getUserProDocDir());
        return imgDir + fileDir + lbcsFileDir;
    }

    public static void delUserCache() {
        FileUtil.deleteFolder(StorageHelper.getUserImageDir(), false);
        FileUtil.deleteFolder(StorageHelper.getUserProFileDir(), false);
        FileUtil.deleteFolder(StorageHelper.getUserProDocDir(), false);
    }

    protected void updateCacheSize(long cacheSize) {
        // Returns early when the size is unchanged, so repeated equal results cause no refresh and
        // no second disk check.
        if (curCacheSize == cacheSize) {
            return;
        }
        curCacheSize = cacheSize;
        String strcache = "";
        // A size of 0 leaves the text empty instead of showing a formatted zero.
        if (cacheSize > 0) {
            strcache = FileUtil.formatSize(cacheSize);
        }

        int index = functionType2Index(listdata, 2);
        SettingItemData itemData = (SettingItemData) listView.getAdapter().getItem(index);
        itemData.extraData = strcache;
        listAdapter.notifyDataSetChanged();

        // The prompt appears only while the preference flag is on and there is cached data to
        // clear.
        if (SharedPreferencesHelper.isTipDisakSpaceNotEnough() && curCacheSize > 0) {
            long freeDiskSpaceSize = HardwareUtil.getAvailableExternalDiskSize();
            // Turns free bytes into whole gigabytes by cutting off the fraction. 900 MB gives
            // about 0.88, so 0, and triggers the prompt. 1.5 GB gives 1 and does not.
            if ((int) (freeDiskSpaceSize / 1024.0f / 1024.0f / 1024.0f) < 1) {
                // Switched off before the dialog is shown, so this prompt appears at most once
                // while the preference stays off.
                SharedPreferencesHelper.setTipDisakSpaceNotEnough(false);

                // Posted 200 ms later on the UI handler. Confirming calls doClearCache(false), so
                // no second confirmation dialog follows.
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog dlg = new AlertDialog.Builder(SettingActivity.this)
                                .setTitle(getResources().getString(R.string.prompt_title))
                                .setMessage("您的剩余磁盘空间不足"
                                        + String.format("%dG", 1) + "，是否清理缓存？")
                                .setPositiveButton(R.string.confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                doClearCache(false);
                                            }
                                        }).setNegativeButton("取消", null).show();
                        dlg.setCanceledOnTouchOutside(true);
                    }
                }, 200);

            }
        }
    }

    public void asyUpdateCacheSize() {
        if (isUpdateCacheIng) {
            return;
        }
        // The flag is set right after execute. Both run on the calling thread, so a second call
        // before onPostExecute returns early.
        UpdateCacheSizeTask task = new UpdateCacheSizeTask();
        task.execute();
        isUpdateCacheIng = true;
    }

    protected class UpdateCacheSizeTask extends AsyncTask<String, Void, Long> {
        @Override
        protected Long doInBackground(String... params) {
            long cacheSize = calCacheSize();
            return new Long(cacheSize);
        }

        @Override
        protected void onPostExecute(Long cacheSize) {
            // Runs on the main thread, so it can touch the list and show the low-disk dialog.
            updateCacheSize(cacheSize);
            isUpdateCacheIng = false;
        }
    }

    /**
     * Set once by the static initializer through initJoinPoints. collectLog reads it each time it
     * builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    protected void doClearCache(boolean bShowTip) {
        // Measures the cache size on the calling thread at the moment of the request and records
        // it with the log entry.
        collectLog(BVLogService.Function.CLEAR_CACHE.getName(), calCacheSize());
        // A tap on the row passes true and asks first. The low-disk dialog passes false because
        // the user has already agreed.
        if (bShowTip) {
            AlertDialog dlg = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.prompt_title))
                    .setMessage("清除后需要重新下载相关数据（含离线数据）")
                    .setPositiveButton("清除",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    executeClearCacheJob();
                                }
                            }).setNegativeButton("取消", null).show();
            dlg.setCanceledOnTouchOutside(true);
        } else {
            executeClearCacheJob();
        }
    }

    protected void executeClearCacheJob() {
        // The result comes back as AccountSetEvent.ClearCacheRes. The busy indicator shown here is
        // dismissed in that handler.
        AccountSetClearCacheJob job = new AccountSetClearCacheJob();
        startJob(job);
        showBusyIndicator("正在清理缓存", null);
    }

    public void onEventMainThread(AccountSetEvent.ClearCacheRes result) {
        dismissBusyIndicator();
        // On success the handler also clears WebView cookies, the two WebView database files and
        // the WebView cache. The throwaway WebView is created only to call clearCache.
        if (result.success) {
            CookieSyncManager.createInstance(ApplicationHolder
                    .getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            ApplicationHolder.getContext().deleteDatabase(
                    "webview.db");
            ApplicationHolder.getContext().deleteDatabase(
                    "webviewCache.db");
            WebView webView = new WebView(
                    ApplicationHolder.getContext());
            webView.clearCache(true);
            // Setting 0 here makes a later updateCacheSize(0) a no-op and keeps the row blank.
            curCacheSize = 0;

            int index = functionType2Index(listdata, 2);
            SettingItemData itemData = (SettingItemData) listAdapter.getItem(index);
            itemData.extraData = "";
            listAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, result.errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Turns on event bus registration, which the onEventMainThread handlers depend on to get
        // job results.
        return true;
    }

    private void doFeedback() {
        // -1 stands for "no size" in the log for actions that have nothing to measure.
        collectLog(BVLogService.Function.FEEDBACK.getName(), -1);
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    protected void doLogout() {
        // Local logs are cleared before the logout job starts.
        LogService.getInstance().clearAllLog();
        AccountSetLogoutJob job = new AccountSetLogoutJob(new AccountSetEvent.LogoutArg());
        startJobWithBusyIndicator(job, "正在退出登录");
    }

    public void onEventMainThread(AccountSetEvent.LogoutRes result) {
        dismissBusyIndicator();
        // Goes to login whatever the result, since LogoutRes is not checked for success.
        IBimServiceImpl.getInstance().enterLogin();
    }
    
    protected void doCheckUpdate() {
        collectLog(BVLogService.Function.CHECK_UPDATE.getName(), -1);
        CheckAppUpdateParam.CheckAppUpdatArg arg = MylubanTool.makeCheckUpdateArg();
        CheckAppUpdateJob job = new CheckAppUpdateJob(arg);
        startJobWithBusyIndicator(job, "正在检查版本更新");
    }

    public void onEventMainThread(AccountSetEvent.CheckAppUpdateResV2 result) {
        dismissBusyIndicator();
        if (result.success) {
            int index = functionType2Index(listdata, 8);
            // Stores the update flag in SharedData, which initData reads back to set this row's
            // state.
            SharedData.Instance().setAppUpGrade(result.data != null);
            SettingItemData itemData = (SettingItemData) listAdapter.getItem(index);
            itemData.extraData = new Boolean(result.data != null);
            listAdapter.notifyDataSetChanged();
            // A non-null data means a newer version exists, so the upgrade starts. Null means the
            // app is current.
            if (result.data != null) {
                MylubanTool.doUpgrade(result.data);
            } else {
                Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, result.errMsg, Toast.LENGTH_SHORT).show();
        }
    }
    
    private void doUserAgreement() {
        collectLog(BVLogService.Function.USER_ARGEEMENT.getName(), -1);
        startActivity(new Intent(this, UserAgreementActivity.class));
    }

    private  void doPrivacyPolicy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    private void doModifyPassword() {
        ARouter.getInstance().build("/Main/ModifyPasswordActivity").navigation(this);
    }
    
  //find item position, by function type in list data
    private int functionType2Index(List<SettingItemData> listdata, int functionType) {
        int i = 0;
        for (i = 0; i < listdata.size(); ++i) {
            SettingItemData item = listdata.get(i);
            if (item.functionType == functionType) {
                break;
            }
        }
        if (i >= listdata.size()) return -1;
        return i;
    }

    @Override
    public void OnSendBtOnclick() {
    	// Asks for the opposite of the confirmed state. The row changes only after SetConfigRes
    	// confirms it.
    	noNotifiedMs(!isSendMs);
    	
	}
	
	private void noNotifiedMs(boolean isSendNotifiedMs) {
		// Cleared first so the request carries only the blockStatus key.
		userCofigMap.clear();
		userCofigMap.put("blockStatus", isSendNotifiedMs ? "true" : "false");
		SetUserConfigJob job = new SetUserConfigJob(userCofigMap);
		startJob(job);
	}
	
	
	private void getIsSendMs() {
		// The reply arrives as UserConfigEvent.UserConfigRes.
		GetUserConfigJob job = new GetUserConfigJob(null);
		startJob(job);
	}
	
	public void onEventMainThread(final UserConfigEvent.UserConfigRes result) {
		if(result.isSucc) {
			int index = functionType2Index(listdata, 10);
			SettingItemData itemData = (SettingItemData) listAdapter.getItem(index);
	        itemData.extraData = result.configMap.get("blockStatus");
	        listAdapter.notifyDataSetChanged();
	        // isSendMs is true only when the stored value is exactly "true". Any other value
	        // counts as off.
	        isSendMs = itemData.extraData.equals("true");
		}else {
			// When the failure was already handled elsewhere, no toast is shown.
			if (result.isExceptionHandled)
				return;
			showToast("获取相关信息失败");
		}
	}
	
	public void onEventMainThread(final UserConfigEvent.SetConfigRes result) {
	    if(result.isSucc) {
	    	int index = functionType2Index(listdata, 10);
			SettingItemData itemData = (SettingItemData) listAdapter.getItem(index);
	        // The row follows the state reported in the result, not the value that was sent.
	        itemData.extraData = result.isSendMs ? "true" : "false";
	        isSendMs = result.isSendMs;
	        listAdapter.notifyDataSetChanged();
	        showToast("设置成功");
		}else {
			showToast("设置失败");
		}
	}
	
	/**
	 * Builds the AspectJ static part that describes collectLog(String, long), with parameter names
	 * function and size, for the AccountGroup aspect.
	 */
	private static void initJoinPoints() {
        Factory factory = new Factory("SettingActivity.java",
                SettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory
                .makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.SettingActivity",
                        "java.lang.String:long",
                        "function:size", "", "void"), 497);
    }

	static {
        initJoinPoints();
    }
	
    private void collectLog(String function, long size) {
        // Bundles this object and both arguments into a join point and passes it to
        // AccountGroup.log2, which receives the function name and size.
        JoinPoint aspectJF = Factory.makeJP(ajc$tjp_0,
                this, this, function, Conversions.longObject(size));
        AccountGroup.aspectOf().log2(
                aspectJF, function, size);
    }
}

/*
 * A camera and album QR scanner screen that reads a code, works out what kind of code it is and
 * sends the user to the matching screen or web page. Results arrive either from the camera through
 * handleDecode(Result, Bitmap, float) or from an album image decoded in an AsyncTask, and both go
 * through handleResult and then handleDecode(String). Several code kinds start a background
 * network job that posts its answer to this activity's own EventBus, and the onEventMainThread
 * handlers then dismiss the spinner and route on. A busy indicator, the torch state and a patrol
 * timeout timer are shared across these steps, and after most failures the preview is restarted so
 * scanning can continue.
 */
package com.selroria.bimview4phone.ui.qrcode;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.engine.www.coloZXing.activity.CaptureActivity;
import com.engine.www.coloZXing.decoding.QRCodeDecoder;
import com.engine.www.coloZXing.utils.ImageUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.PatrolEpMarksCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.ComponentInfo;
import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent;
import com.selroria.bimview4phone.events.WebLoginEntity;
import com.selroria.bimview4phone.jobs.GetCompInfoByUrlJob;
import com.selroria.bimview4phone.jobs.GetDeptInfoByQrcodeJob;
import com.selroria.bimview4phone.jobs.WebLoginJob;
import com.selroria.bimview4phone.logaspectj.SearchCompGroup;
import com.selroria.bimview4phone.ui.activity.AddPatrolActivity;
import com.selroria.bimview4phone.ui.activity.CompInformationActivity;
import com.selroria.bimview4phone.ui.activity.MaterialsInfoActivity;
import com.selroria.bimview4phone.ui.activity.PatrolDetailActivity;
import com.selroria.bimview4phone.ui.activity.WebLoginConfirmActivity;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.Constants;
import com.selroria.lib_common.H5Url;
import com.selroria.lib_common.router.RouterServiceToolKt;
import com.selroria.lib_common.service.IPersonService;
import com.selroria.lib_common.utils.UrlUtil;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SystemUtils;
import com.selroria.mylubancommon.ui.activity.WebActivity;

import de.greenrobot.event.EventBus;

import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends the library CaptureActivity, which owns cameraManager and restartPreviewAfterDelay; this
 * class supplies the layout, the top bar and all routing of decoded text.
 */
public class QRCodeActivity extends CaptureActivity {

  /**
   * Static, so every instance of this activity uses the same key when it registers with and
   * removes itself from ApplicationHolder.
   */
  private static final String mTag = UUID.randomUUID().toString();
  /**
   * A private bus rather than the default one, so only the jobs handed this bus through
   * setEventBus can deliver results to the onEventMainThread handlers below.
   */
  private EventBus eventBus;
  private BusyIndicator busyIndicator;
  private TopBar topBar;
  /**
   * Current torch state, flipped by the third top-bar button and forced off in onPause.
   */
  private boolean torch;
  private Feedback feedback;
  private boolean isExternalProcessing;
  /**
   * True while an album image is being decoded; the decode loop polls it, and the cancel listener
   * or onPostExecute clears it.
   */
  private boolean isImgParseing;
  /**
   * Set once in onCreate; the logging calls report the milliseconds elapsed since then.
   */
  private long startTime;
  /**
   * Stays true until any GetQRCodeInfoByUrlResult arrives; the patrol timeout runnable acts only
   * while it is still true.
   */
  private boolean timeout = true;
  /**
   * Kept in a field so a later patrol lookup or a cancel can remove the pending callback from the
   * UI handler.
   */
  private Runnable patrolTimeoutRunnable;

  @Override
  protected int setContentView() {
    return R.layout.activity_qrcode;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // Registered under mTag and removed again in onDestroy.
    ApplicationHolder.Instance().addActivityToApp(mTag, this);

    eventBus = EventBus.builder().build();
    eventBus.register(this);

    feedback = new Feedback();
    feedback.init(this);
    busyIndicator = new BusyIndicator(this);
    startTime = Tool.getNowTimeMs();

    // When the caller sets this extra, the decoded text is returned via setResult instead of being
    // routed inside the app.
    isExternalProcessing = getIntent().getBooleanExtra("is_external_processing", false);

    topBar = (TopBar) findViewById(R.id.topbar_qrcode);
    // The three buttons are back, album and torch, wired in that order by the listeners below.
    topBar.initViews(R.drawable.topbar_back_selector, R.drawable.topbar_album_selector, R.drawable.topbar_light_on_selector, "扫描二维码", R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });
    topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
      @Override
      public void onSecondBtnClick() {
        // Request code 300 is the value onActivityResult checks before decoding the chosen image.
        SystemUtils.openSystemAlbum(QRCodeActivity.this, 300);
      }
    });
    topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
      @Override
      public void onThirdBtnClick() {
        // cameraManager is null until the base activity has opened the camera, so torch taps
        // before then do nothing.
        if (cameraManager != null) {
          torch = !torch;
          cameraManager.setTorch(torch);
          topBar.setThirdBtnUI(torch ? R.drawable.topbar_light_off_selector : R.drawable.topbar_light_on_selector);
        }
      }
    });
  }

  //选择图片
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker delivers null data, which returns here without decoding anything.
    if (data == null) {
      return;
    }
    if (requestCode == 300) {
      // Turns the content URI into a file path; prasePhoto ignores empty paths, so nothing happens
      // if it cannot be resolved.
      String path = ImageUtil.getImageAbsolutePath(this, data.getData());
      prasePhoto(path);
    }
  }

  private void prasePhoto(final String path) {
    if (TextUtils.isEmpty(path)) {
      return;
    }
    isImgParseing = true;
    busyIndicator.show(R.string.scan_qrcode_scaning, new DialogInterface.OnCancelListener() {
      /**
       * This method will be invoked when the dialog is canceled.
       *
       * @param dialog The dialog that was canceled will be passed into the
       *               method.
       */
      @Override
      public void onCancel(DialogInterface dialog) {
        // Clearing the flag stops the decode loop, and onPostExecute then drops its result.
        isImgParseing = false;
        restartPreviewAfterDelay(0);
      }
    });
    AsyncTask<String, Integer, Result> asyncTask =
        new AsyncTask<String, Integer, Result>() {
          @Override
          protected Result doInBackground(String... params) {
            Result result = null;
            // Tries up to 15 decodes, passing 100, 200 and so on up to 1500 as the second
            // argument, and stops at the first result with non-empty text or as soon as the flag
            // is cleared by a cancel.
            for (int i = 1; i <= 15 && isImgParseing; i++) {
              result = QRCodeDecoder.decodeQRcodeByZxing(path, i * 100);
              if (result != null && (!TextUtils.isEmpty(result.getText()))) {
                break;
              }
            }
            return result;
          }

          @Override
          protected void onPostExecute(Result result) {
            super.onPostExecute(result);
            // busyIndicator is set to null in onDestroy, so a task that finishes after the
            // activity is gone must not touch it.
            if (QRCodeActivity.this.busyIndicator != null) {
              QRCodeActivity.this.busyIndicator.dismiss();
            }
            if (!isImgParseing) {
              return;
            }
            // Cleared before routing, so an empty result from all 15 tries still reaches
            // handleResult and shows the not-found toast.
            isImgParseing = false;
            QRCodeActivity.this.handleResult(result);
          }
        };
    asyncTask.execute(path);
  }

  @Override
  protected void onPause() {
    // Leaving the screen switches the torch off and resets the icon, so the button state matches
    // the hardware when the user returns.
    super.onPause();
    if (cameraManager != null) {
      torch = false;
      cameraManager.setTorch(torch);
      topBar.setThirdBtnUI(R.drawable.topbar_light_on_selector);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // busyIndicator is nulled last; the patrol timeout runnable and onPostExecute treat null as
    // meaning the activity is destroyed.
    ApplicationHolder.Instance().removeActivityFromApp(mTag);
    feedback.destory();
    eventBus.unregister(this);
    busyIndicator = null;
  }

  @Override
  public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
    handleResult(result);
  }

  private void handleResult(Result result) {
    // Non-empty QR codes are routed, other barcode formats get the unsupported-code prompt, and a
    // null or empty result gets a toast and beep before the preview restarts immediately.
    if (result != null && !TextUtils.isEmpty(result.getText())) {
      if (result.getBarcodeFormat() == BarcodeFormat.QR_CODE) {
        //扫描二维码调用扫描音效
        feedback.playBeepSound();
        // In external mode every QR code is accepted as is, with no check of its content.
        if (isExternalProcessing) {
          Intent resultIntent = new Intent();
          resultIntent.putExtra("qrcode_result", result.getText());
          setResult(Activity.RESULT_OK, resultIntent);
          finish();
        } else {
          handleDecode(result.getText());
        }
      } else {
        promptNotPDSQRCode();
      }
    } else {
      Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
      //扫描二维码调用扫描音效
      feedback.playBeepSound();
      restartPreviewAfterDelay(0);
    }
  }

  /**
   * The checks run in a fixed order and the first match wins, so a string that both parses as a
   * BEQRCode and carries a type is handled as the older BEQRCode kind.
   */
  private void handleDecode(String result) {
    if (TextUtils.isEmpty(result)) {
      promptNotPDSQRCode();
      return;
    }
    // Any text with this prefix stops here: only the web form is routed, every other form gets the
    // unsupported-code prompt.
    if (result.startsWith("iworksapp")) {
      if (result.startsWith("iworksapp://web/")) {
        String enterpriseId = String.valueOf(Constants.INSTANCE.getEnterpriseId());
        String bUrl = UrlUtil.formatBusinessUrl(Uri.decode(result));
        String epid = UrlUtil.getBusinessValueByKey(bUrl, "epid");
        // The decoded link must carry an epid equal to the current enterprise id; for example epid
        // 42 while the user is in enterprise 7 is rejected.
        if (TextUtils.isEmpty(bUrl) || TextUtils.isEmpty(epid) || !epid.equals(enterpriseId)) {
          promptNotPDSQRCode();
          return;
        }
        ARouter.getInstance().build("/common_new/BusinessWebV2Activity")
            .withString("businessUrl", bUrl)
            .navigation();
        finish();
      } else {
          promptNotPDSQRCode();
      }
      return;
    }
    // A non-null parse result selects the old code path, which looks up department data before
    // opening component details.
    BEQRCode beqrCode = BEQRCode.analysis(result);
    String qType = getQRCodeType(result);
    String hintText = getString(R.string.scan_qrcode_loading);
    if (isOldValidQRCode(beqrCode)) {
      // The job posts GetDeptInfoByQrcodeResult to this activity's bus, handled in the first
      // onEventMainThread.
      GetDeptInfoByQrcodeJob getDeptInfoByQrCodeJob = new GetDeptInfoByQrcodeJob(beqrCode);
      getDeptInfoByQrCodeJob.setEventBus(eventBus);
      ApplicationHolder.getNetworkJobManager().addJobInBackground(getDeptInfoByQrCodeJob);
      busyIndicator.show(hintText, new DialogInterface.OnCancelListener() {
        /**
         * This method will be invoked when the dialog is canceled.
         *
         * @param dialog The dialog that was canceled will be passed into the
         *               method.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
          restartPreviewAfterDelay(0);
        }
      });
    } else if (qType != null && qType.equals("1")) {
      //构件二维码
      GetCompInfoByUrlJob getCompInfoByUrlJob = new GetCompInfoByUrlJob(new GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg(getQRCodeId(result), 1));
      getCompInfoByUrlJob.setEventBus(eventBus);
      ApplicationHolder.getNetworkJobManager().addJobInBackground(getCompInfoByUrlJob);
      busyIndicator.show(hintText, new DialogInterface.OnCancelListener() {
        /**
         * This method will be invoked when the dialog is canceled.
         *
         * @param dialog The dialog that was canceled will be passed into the
         *               method.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
          restartPreviewAfterDelay(0);
        }
      });
    } else if (qType != null && qType.equals("2")) {
      // If this module is not enabled, patrol codes skip the network lookup and open the sphere H5
      // details page with type 11 instead.
      boolean isEnable = ModuleMgr.getInstance().isModuleEnable("1becfeaa01fbaa3807d32bbbbd01d635");
      if (!isEnable) {
        //巡检二维码
        int type = 11;
        String cid = getQRCodeId(result);
        // With an empty id nothing is opened and the scanner is left as it is.
        if (!TextUtils.isEmpty(cid)) {
          ARouter.getInstance().build("/security_quality/IWorksSphereH5Activity")
              .withString("businessUrl", H5Url.getSphere() + "details?type=" + type + "&id=" + cid)
              .navigation();
          finish();
        }
        return;
      }
      GetCompInfoByUrlJob getCompInfoByUrlJob = new GetCompInfoByUrlJob(new GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg(getQRCodeId(result), 2));
      getCompInfoByUrlJob.setEventBus(eventBus);
      ApplicationHolder.getNetworkJobManager().addJobInBackground(getCompInfoByUrlJob);
      busyIndicator.show(hintText, new DialogInterface.OnCancelListener() {
        /**
         * This method will be invoked when the dialog is canceled.
         *
         * @param dialog The dialog that was canceled will be passed into the
         *               method.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
          // Removing the timer on cancel keeps it from opening offline patrol after the user
          // backed out.
          ApplicationHolder.getUIHandler().removeCallbacks(patrolTimeoutRunnable);
          restartPreviewAfterDelay(0);
        }
      });
      // Fallback for patrol codes: if no GetQRCodeInfoByUrlResult arrives within 60 seconds, the
      // spinner closes and offline patrol opens. Any result event clears timeout, and each new
      // patrol lookup sets it back to true and replaces the previous timer.
      timeout = true;
      if (patrolTimeoutRunnable != null) {
        ApplicationHolder.getUIHandler().removeCallbacks(patrolTimeoutRunnable);
      }
      patrolTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
          // busyIndicator is null once the activity has been destroyed
          if (timeout && busyIndicator != null) {
            busyIndicator.dismiss();
            // Uses the id from the scanned text itself, since no server reply came back.
            enterOfflinePatrol(getQRCodeId(result));
          }
        }
      };
      // 60000 ms, that is one minute, measured from when the lookup was queued.
      ApplicationHolder.getUIHandler().postDelayed(patrolTimeoutRunnable, 60000L);
    } else if (qType != null && qType.equals("3")) {
      //材料类二维码
      GetCompInfoByUrlJob getMaterialsInfoByUrlJob = new GetCompInfoByUrlJob(new GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg(getQRCodeId(result), 3));
      getMaterialsInfoByUrlJob.setEventBus(eventBus);
      ApplicationHolder.getNetworkJobManager().addJobInBackground(getMaterialsInfoByUrlJob);
      busyIndicator.show(hintText, new DialogInterface.OnCancelListener() {
        /**
         * This method will be invoked when the dialog is canceled.
         *
         * @param dialog The dialog that was canceled will be passed into the
         *               method.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
          restartPreviewAfterDelay(0);
        }
      });
    } else if (qType != null && qType.equals("5")) {
      //网页登录扫码
      if (TextUtils.isEmpty(ServerAddrMgr.Instance().get("myluban"))) {
        Toast.makeText(QRCodeActivity.this, "连接服务器失败，请检查服务器地址配置是否正确！", Toast.LENGTH_SHORT).show();
        return;
      }
      // The job's WebLoginResult reaches the handler that opens the confirmation screen.
      WebLoginJob webLoginJob = new WebLoginJob(getQRCodeId(result));
      webLoginJob.setEventBus(eventBus);
      ApplicationHolder.getNetworkJobManager().addJobInBackground(webLoginJob);
      busyIndicator.show(hintText, new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          restartPreviewAfterDelay(0);
        }
      });

    }
    //region 工点扫码
    else if (qType != null && qType.equals("6")) {
      // Without the permission a dialog is shown and the preview restarts when it is dismissed;
      // with it, the person page opens if the service is available and this screen finishes either
      // way.
      if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("查看人员信息")) {
        FunctionPermissionCheck.getInstance().showPermissionDialog(this,"查看人员信息", dialog -> restartPreviewAfterDelay(0));
      } else {
        IPersonService personService = RouterServiceToolKt.getPersonService();
        if (personService != null) {
          personService.enterPersonDetailPage(getQRCodeId(result));
        }
        finish();
      }
    }
    //endregion
    //region 安全考核h5主页 二维码
    else if (isSphereH5Type(qType)) {
      // Maps types 7 to 12 onto sphere types 5 to 10; an empty id is treated as an unsupported
      // code.
      int type = convertQRTypeToSphereH5Type(qType);
      String cid = getQRCodeId(result);
      if (type == -1 || TextUtils.isEmpty(cid)) {
        promptNotPDSQRCode();
      } else {
        ARouter.getInstance().build("/security_quality/IWorksSphereH5Activity")
            .withString("businessUrl", H5Url.getSphere() + "details?type=" + type + "&id=" + cid)
            .navigation();
        finish();
      }
    }
    //endregion
    else if (result.startsWith("SXJGWLJC")) {
      // The whole scanned text is appended to the material form detail base URL.
      ARouter.getInstance().build("/common_new/BusinessWebActivity")
          .withString("businessUrl", H5Url.getMaterialFormDetail() + result)
          .navigation();
      finish();
    }
    //region 新项目员工二维码，新项目构件二维码
    else if (result.startsWith(Constants.INSTANCE.getH5_base_url())) {
      // Scanned links under the app's own H5 base URL open as they are in the business web screen.
      ARouter.getInstance().build("/common_new/BusinessWebActivity")
          .withString("businessUrl", result)
          .navigation();
    }
    //endregion
    //region 公用的url二维码
    else if (result.startsWith("http://") || result.startsWith("https://")) {
      // Any other http or https link goes through enterWebActivity, which may rebase it onto the
      // current server.
      enterWebActivity(result);
    }
    //endregion
    //region 其他都不是，弹出提示
    else {
      promptNotPDSQRCode();
    }
    //endregion
  }

  /**
   * 处理打开的url连接，有qrcode/proj，static/material特定地址的，转成当前环境地址，其他连接不处理
   *
   * @param url 二维码扫码结果
   */
  private void enterWebActivity(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    String bUrl = url;
    if (url.contains("qrcode/proj")) {
      //1、判断url中是否有qrcode/proj，有就从当前的pdscommon地址拼接一个连接
      String[] strArray = url.split("qrcode/proj");
      if (strArray != null && strArray.length >= 2) {
        String curBaseUrl = ServerAddrMgr.Instance().get("pdscommon");
        // An empty pdscommon address leaves just the path, starting at "/qrcode/proj".
        bUrl = (TextUtils.isEmpty(curBaseUrl) ? "" : curBaseUrl) + "/qrcode/proj" + strArray[1];
      }
    } else if (url.contains("static/material")) {
      //2、判断url中是否有static/material，有就从当前static/material的地址拼接一个连接
      String[] strArray = url.split("static/material");
      if (strArray != null && strArray.length >= 2) {
        String curBaseUrl = ServerAddrMgr.Instance().get("misc");
        // Same rebasing as above, using the "misc" address for static material links.
        bUrl = (TextUtils.isEmpty(curBaseUrl) ? "" : curBaseUrl) + "/static/material" + strArray[1];
      }
    }
    WebActivity.enter(QRCodeActivity.this, bUrl, "网页");
    finish();
  }

  /**
   * Reply to the old-code department lookup; success opens component details from the BEQRCode
   * carried by the event.
   */
  public void onEventMainThread(GetQRCodeInfoByUrlEvent.GetDeptInfoByQrcodeResult event) {
    busyIndicator.dismiss();
    if (event.isSucc) {
      startCompInformationActivity(event.beqrCode);
    } else {
      // When the event is flagged as handled, this method does nothing more, not even restart the
      // preview.
      if (!event.isExceptionHandled) {
        feedback.playVibrate();
        Toast.makeText(QRCodeActivity.this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
        restartPreviewAfterDelay(1000);
      }
    }
  }

  /**
   * Reply to type 1, 2 and 3 lookups; clearing timeout here keeps a pending patrol timer from also
   * opening offline patrol.
   */
  public void onEventMainThread(GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlResult event) {
    busyIndicator.dismiss();
    timeout = false;
    if (event.isSucc) {
      if (event.type == 1) {
        decodeQRCode(BEQRCode.analysis2(event.qrCodeMaps, "1", event.projInfo));
      } else if (event.type == 2) {
        // A successful patrol reply without a proxyid is shown as an error and scanning resumes.
        if (event.qrCodeMaps.get("proxyid") == null) {
          Toast.makeText(QRCodeActivity.this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
          restartPreviewAfterDelay(0);
        } else {
          // If the permission check fails, this method neither finishes nor restarts the preview.
          boolean hasPermission = FunctionPermissionCheck.getInstance().checkPermission(this, "查看巡检历史日志");
          if (hasPermission) {
            PatrolDetailActivity.scanCodeEnter(QRCodeActivity.this, event.qrCodeMaps.get("proxyid"), 0, true);
            finish();
          }
        }

      } else if (event.type == 3) {
        decodeQRCode(BEQRCode.analyMaterialsInfo(event.qrCodeMaps, "3"));
      }
    } else {
      if (!event.isExceptionHandled) {
        // Patrol lookups that fail with any status other than HTTP 500 fall back to offline
        // patrol; other failures vibrate, toast and restart after one second.
        if (event.type == 2 && event.httpStatusCode != 500) {
          enterOfflinePatrol(event.id);
        } else {
          feedback.playVibrate();
          Toast.makeText(QRCodeActivity.this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
          restartPreviewAfterDelay(1000);
        }
      }
    }
  }

  public void onEventMainThread(WebLoginEntity.WebLoginResult event) {
    busyIndicator.dismiss();
    if (event.isSucc) {
      WebLoginConfirmActivity.enter(this, event.token);
      finish();
    } else {
      if (!event.isExceptionHandled) {
        Toast.makeText(QRCodeActivity.this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
        restartPreviewAfterDelay(0);
      }
    }
  }

  /**
   * Offline patrol needs patrol marks cached for the current enterprise; with none cached, a
   * network message is shown and scanning resumes.
   */
  private void enterOfflinePatrol(String id) {
    if (PatrolEpMarksCache.instance().markListEpMap.get(SharedData.Instance().getCurEnterpriseId()) == null
        || PatrolEpMarksCache.instance().markListEpMap.get(SharedData.Instance().getCurEnterpriseId()).isEmpty()) {
      int status = HardwareUtil.checkNetworkState(this);
      // A network state of -1 selects the network-disabled message, any other state the generic
      // network error.
      Toast.makeText(QRCodeActivity.this, status == -1 ? LbString.network_disable : LbString.network_error, Toast.LENGTH_SHORT).show();
      restartPreviewAfterDelay(0);
    } else {
      AddPatrolEvent.Arg arg = new AddPatrolEvent.Arg();
      arg.proxyId = id;
      // The patrol name is a fixed prefix followed by the scanned id.
      arg.patrolName = "离线巡检" + arg.proxyId;
      arg.patrolDes = "";
      arg.origin = 0;
      AddPatrolActivity.enter(QRCodeActivity.this, arg, 2);
      finish();
    }
  }

  /**
   * Only code types "1" and "3" are routed; any other codeType leaves the scanner paused.
   */
  private void decodeQRCode(BEQRCode beqrCode) {
    if (beqrCode == null) {
      promptNotPDSQRCode();
    } else {
      switch (beqrCode.codeType) {
        case "1":
          startCompInformationActivity(beqrCode);
          break;
        case "3":
          MaterialsInfoActivity.enter(QRCodeActivity.this, Integer.parseInt(beqrCode.ppid), beqrCode.id);
          finish();
          break;
      }
    }
  }

  /**
   * A pid that cannot be parsed as a long becomes ppid -1 instead of aborting the launch.
   */
  private void startCompInformationActivity(BEQRCode beqrCode) {
    ComponentInfo componentInfo = new ComponentInfo();
    try {
      componentInfo.ppid = Long.parseLong(beqrCode.pid);
    } catch (Exception e) {
      componentInfo.ppid = -1;
    }
    componentInfo.floor = beqrCode.floor;
    componentInfo.handle = beqrCode.guid;

    Intent intent = new Intent(this, CompInformationActivity.class);
    intent.putExtra("com.luban.singlecomp", true);
    intent.putExtra("com.luban.entertype", 2);
    intent.putExtra("com.luban.select.fragment", 0);
    //埋点日志
    qrcoedLog(beqrCode.pid, "" + (System.currentTimeMillis() - startTime), "true", beqrCode.type);

    intent.putExtra("com.luban.brcode", beqrCode);
    intent.putExtra("com.luban.componentInfo", componentInfo);
    intent.putExtra("compinfo", conver(beqrCode));
    intent.putExtra("projinfo", beqrCode.projInfo);
    startActivity(intent);
    finish();
  }

  private boolean isOldValidQRCode(BEQRCode beqrCode) {
    return beqrCode != null;
  }

  private String getQRCodeType(String qrcode) {
    String qrCodeType = null;
    if (qrcode.contains("http://")) {
      int lastIndex = qrcode.lastIndexOf("/");
      if (lastIndex != -1) {
        qrCodeType = qrcode.substring(lastIndex + 1);
      }

      if (qrcode.contains("qrshare") && qrCodeType != null) {// qrshare
        return qrCodeType;
      } else {
        return null;
      }
    }
    return qrCodeType;
  }

  private String getQRCodeId(String qrcode) {
    String qrCodeId = null;

    int lastIndex = qrcode.lastIndexOf("/");
    if (lastIndex != -1) {

      String subCode = qrcode.substring(0, lastIndex);
      int lastIndex2 = subCode.lastIndexOf("/");
      qrCodeId = qrcode.substring(lastIndex2 + 1, lastIndex);
    }

    return qrCodeId;
  }

  /**
   * Logs a failed scan with the elapsed time and resumes scanning after one second.
   */
  private void restart() {
    qrcoedLog(null, "" + (System.currentTimeMillis() - startTime), "false", null);
    restartPreviewAfterDelay(1000);
  }

  private void promptNotPDSQRCode() {
    feedback.playVibrate();
    // The message depends on ProductUtil.isCustom; every unsupported-code path ends here, with a
    // vibration and a restart.
    Toast.makeText(this,  ProductUtil.isCustom ? "只支持扫描本系统生成的二维码" : "只支持扫描示例平台生成的二维码", Toast.LENGTH_SHORT).show();
    restart();
  }

  private GraphDefine.CompInfo conver(BEQRCode beqrCode) {
    GraphDefine.CompInfo mCompInfo = new GraphDefine.CompInfo();
    mCompInfo.compName = beqrCode.compName;
    // "Beams/Main" becomes big catalog "Beams" and small catalog "Main"; any other number of parts
    // leaves both unset.
    if (beqrCode.bigsmallCatalog != null && beqrCode.bigsmallCatalog.contains("/")) {
      String[] data = beqrCode.bigsmallCatalog.split("/");
      if (data.length == 2) {
        mCompInfo.bigCatalog = data[0];
        mCompInfo.smallCatalog = data[1];
      }
    }
    mCompInfo.floor = beqrCode.floor;
    mCompInfo.guid = beqrCode.guid;
    mCompInfo.major = beqrCode.azMajor;
    mCompInfo.path = MylubanTool.replaceQRCodePath(beqrCode.path);
    return mCompInfo;
  }

  static {
    // The field below has no initializer, so the value set here during class initialization is not
    // overwritten afterwards.
    initJoinPoints();
  }

  private static JoinPoint.StaticPart qrcodeLogStaticPart;

  /**
   * Builds the join point by hand and passes it straight to the SearchCompGroup aspect, which does
   * the actual logging.
   */
  public void qrcoedLog(String ppid, String time, String result, String projtype) {
    JoinPoint joinPoint = Factory.makeJP(qrcodeLogStaticPart, this, this, new Object[]{ppid, time, result, projtype});
    SearchCompGroup.aspectOf().log(joinPoint, ppid, time, result, projtype);
  }

  private static void initJoinPoints() {
    Factory factory = new org.aspectj.runtime.reflect.Factory("QRCodeActivity.java", QRCodeActivity.class);

    // The signature strings describe qrcoedLog's modifiers, declaring type, parameter types and
    // names and void return, for the aspect to read from the join point.
    MethodSignature qrcodeLogSignature = factory.makeMethodSig("1", "qrcoedLog", "com.selroria.bimview4phone.ui.qrcode.QRCodeActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "ppid:time:result:projtype", "", "void");
    qrcodeLogStaticPart = factory.makeSJP("method-execution", qrcodeLogSignature, 594);
  }

//region 安全考核H5 新二维码

  /**
   * 是否是安全考核H5主页二维码类型
   *
   * @param type 二维码类型
   * @return true：安全考核H5主页二维码类型；false：其他类型
   */
  private boolean isSphereH5Type(String type) {
    // Types "7" to "12" are the security assessment H5 codes; a null type returns false.
    return TextUtils.equals(type, "7") ||
        TextUtils.equals(type, "8") ||
        TextUtils.equals(type, "9") ||
        TextUtils.equals(type, "10") ||
        TextUtils.equals(type, "11") ||
        TextUtils.equals(type, "12");
  }

  /**
   * 二维码类型转换为Sphere类型
   *
   * @param type 二维码类型
   * @return Sphere类型
   */
  private int convertQRTypeToSphereH5Type(String type) {
    // Checking the type first lets any unknown or null type map to -1, which the caller treats as
    // an unsupported code.
    if (!isSphereH5Type(type)) {
      return -1;
    }
    if (type == null) {
      return -1;
    }
    switch (type) {
      case "7":
        return 5;
      case "8":
        return 6;
      case "9":
        return 7;
      case "10":
        return 8;
      case "11":
        return 9;
      case "12":
        return 10;
      default:
        return -1;
    }
  }
//endregion


}

/*
 * Connects a page running in a WebView with native screens and jobs. Requests enter through
 * onHandleRequest and are routed by fc to handlers that open activities, start background REST
 * jobs or reply at once. Replies are built with Protocol and pushed into the page by evaluating
 * JavaScript on the WebView's thread. Jobs receive this object's own EventBus, and the
 * onEventMainThread handlers turn their result events into replies or navigation. A handshake (fc
 * 1) sets init_status and webSdkVer and reports to notify, while project lookups rely on the
 * result and projInfo fields kept between calls.
 */
package com.selroria.libldn.native_sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.libldn.LBWebDevActivity;
import com.selroria.libldn.job.ApplyTokenJob;
import com.selroria.libldn.job.GetUserLoginTicketJob;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class JsBridgeImpl implements IJsBridge {

  protected WebView webView;
  /**
   * Stays -1 until a handshake supplies a version above zero.
   */
  protected int webSdkVer = -1;
  /**
   * Set to -1 at the start of each handshake and to 0 or 1 as it ends; nothing returns it to -2.
   */
  protected int init_status = -2;

  /**
   * Supplies initPageData for the handshake reply and receives the init outcome; destroy nulls it,
   * which is why the handshake callback checks it.
   */
  protected JsBridgeNotify notify;

  // -2: not start
  // -1: initing
  // 0: init failed
  // 1: init completed

  public JsBridgeImpl(WebView webView, JsBridgeNotify notify) {
    this.webView = webView;
    this.notify = notify;

    // A new bus, not the default one, so only jobs given this bus in startJob deliver their
    // results to this object's handlers.
    this.eventBus = EventBus.builder().build();
    eventBus.register(this);
  }

  @Override
  public void destroy() {
    webView.destroy();
    webView = null;
    notify = null;
    if(eventBus != null){
      eventBus.unregister(this);
    }
  }

  @Override
  public void onHandleRequest(int fc, int sn, int rver, String rdata) {
    // Only fc 1 to 999 is dispatched; 0, negatives and 1000 or more are ignored with no reply.
    if (fc > 0 && fc < 1000) {
      handleBaseLogic(fc, sn, rver, rdata);
    }
  }

  /**
   * An fc in range without a branch, such as 9, gets no reply. The handlers for 4, 10 and 11 send
   * nothing back, and 6 parks its request in DataCache instead of answering.
   */
  protected void handleBaseLogic(int fc, int sn, int rver, String rdata) {
    if (1 == fc) { // 握手
      handleHandshake(fc, sn, rver, rdata);
    } else if (6 == fc) {
      handleSelRefTo(fc, sn, rver, rdata);
    } else if (7 == fc) {
      handleRefLocation(fc, sn, rver, rdata);
    } else if (8 == fc) {
      handleOpenWebPage(fc, sn, rver, rdata);
    } else if (10 == fc) {
      handleCloseWebPage(rdata);
    } else if (11 == fc) {
      handleAppUpdate();
    } else if (5 == fc) {
      handleGetCurrentMenuPosition(fc, sn, rver, rdata);
    } else if (3 == fc) {
      handleApplyToken(fc, sn, rver, rdata);
    } else if (2 == fc) {
      handleGetCurUserLoginTicket(fc, sn, rver, rdata);
    } else if (4 == fc) {
      handleGetToken(fc, sn, rver, rdata);
    }
  }

  protected void handleHandshake(int fc, int sn, int rver, String rdata) {
    // Marked as in progress before parsing, so each early failure below can settle it to 0.
    this.init_status = -1;

    Protocol.HandshakeReqParam reqParam = Protocol.parse_Handshake_ReqParam(rver, rdata);
    if (null == reqParam) {
      asySendErrMsgPacketToWebSdk(fc, sn,"parse_Handshake_ReqParam exception ");
      init_status = 0;
      return;
    }

    // For example, webSdkVer 0 produces an error packet and init_status 0.
    if (reqParam.webSdkVer <= 0) {
      asySendErrMsgPacketToWebSdk(fc, sn,"handleHandshake webSdkVer invalid ");
      init_status = 0;
      return;
    }

    this.webSdkVer = reqParam.webSdkVer;

    Protocol.HandshakeResParam resParam = new Protocol.HandshakeResParam();
    resParam.nativeSdkVer = 1;  // 客户端支持的SDK协议版本
    // Requires notify to be set, so the handshake must arrive before destroy.
    resParam.initPageData = this.notify.getInitPageData();

    // Echoes the request's fc and sn in the reply.
    String strPacket = Protocol.Response.makePacket(fc, sn, Protocol.NativeInjectInitParam.VER, resParam);
    asySendPacket(strPacket, new ValueCallback<Protocol.Result>() {
      @Override
      public void onReceiveValue(Protocol.Result resJson) {
        // If the page's return value cannot be parsed, init_status stays -1 and notify is not
        // called.
        if (resJson == null) {
          return;
        }
        init_status = resJson.succ ? 1 : 0;

        if(notify != null){
          notify.onInitCompleted(resJson);
        }
      }
    });
  }

  /**
   * Opens a native picker for type 1 (project), 2 (component) or 3 (component type). No reply is
   * sent here.
   */
  protected void handleSelRefTo(int fc, int sn, int rver, String rdata) {
    Protocol.SelRefToParam selRefToParam = Protocol.parse_SelRefToParam(rdata);
    if (null == selRefToParam) {
      return;
    }
    switch (selRefToParam.type) {
      case 1:
        handleRelateToProject();
        break;
      case 2:
        handleRelateToComp();
        break;
      case 3:
        handleRelateToCompType();
        break;
      default:
        break;
    }
    // The request's fc, sn and rver, plus type and refId, are saved even for an unknown type,
    // overwriting any earlier pending request.
    DataCache.INSTANCE.saveRefResponse(fc, sn, rver);
    DataCache.INSTANCE.saveRefLocationResult(selRefToParam.type, selRefToParam.refId);
  }

  /**
   * Starts navigation to the referenced target, then sends an empty acknowledgement.
   */
  protected void handleRefLocation(int fc, int sn, int rver, String rdata) {
    Protocol.RefLocationResult refLocationResult = Protocol.parse_RefLocationResult(rdata);
    if (null == refLocationResult) {
      return;
    }
    switch (refLocationResult.type) {
      case 1:
        handleLocationToProject(refLocationResult);
        break;
      case 2:
        handleLocationToComp(refLocationResult);
        break;
      case 3:
        handleLocationToCompType(refLocationResult);
        break;
      default:
        break;
    }
    // Sent even when the type is unknown or the navigation handler returned early, and before any
    // project lookup job has finished.
    String strPacket = Protocol.Response.makePacket(fc, sn, Protocol.NativeInjectInitParam.VER, "");
    asySendPacket(strPacket, null);
  }

  /**
   * The three relate handlers differ only in the first chooseProject argument, which is the same
   * 1, 2 or 3 as the request type; 8 and the current org id are passed unchanged.
   */
  private void handleRelateToProject() {
    IBimService service = GetModuleServiceTool.getBimService();
    if (null == service) {
      return;
    }
    service.chooseProject(
        1, 8, MlShareData.Instance().getCurrentOrgInfo().getId(), null);
  }

  private void handleRelateToComp() {
    IBimService service = GetModuleServiceTool.getBimService();
    if (null == service) {
      return;
    }
    service.chooseProject(
        2, 8, MlShareData.Instance().getCurrentOrgInfo().getId(), null);
  }

  private void handleRelateToCompType() {
    IBimService service = GetModuleServiceTool.getBimService();
    if (null == service) {
      return;
    }
    service.chooseProject(
        3, 8, MlShareData.Instance().getCurrentOrgInfo().getId(), null);
  }

  /**
   * Reuses projInfo when its ppid matches. Otherwise it remembers the request and fetches the
   * project by ppid, and the GetProjectInfoByPpidResult handler finishes the navigation.
   */
  private void handleLocationToProject(Protocol.RefLocationResult result) {
    if (null == result || null == result.refProj) {
      return;
    }

    IBimService service = GetModuleServiceTool.getBimService();
    if (null == service) {
      return;
    }

    if(projInfo != null && projInfo.ppid.equals(result.refProj.ppid)){
      service.enterProjNavigationActivity(projInfo);
    }else {
      // Stored before the job starts because the result handler reads it; a second lookup started
      // before the first returns overwrites it.
      this.result = result;
      startJobWithBusyIndicator(service.getProjectInfoByPpid(result.refProj.ppid), "正在获取工程信息");
    }
  }

  /**
   * Needs a project and at least one component. The first converted binding supplies the floor,
   * and the whole list supplies the values for the graph screen.
   */
  private void handleLocationToComp(Protocol.RefLocationResult result) {
    if (null == result || null == result.refProj || ListUtil.isEmpty(result.refComps)) {
      return;
    }

    IBimService service = GetModuleServiceTool.getBimService();
    if (null == service) {
      return;
    }

    List<CollaborationEntity.BimBind> bimBinds = Protocol.convertRefLocationResult(result);
    if(ListUtil.isEmpty(bimBinds)){
      showAlertDialog("关联构件参数为空");
      return;
    }

    // Same cache check as for projects; on a miss, navigation resumes in the result handler with
    // type 2.
    if(projInfo != null && projInfo.ppid.equals(result.refProj.ppid)){
      service.enterSGDGraphActivity(projInfo, bimBinds.get(0).floor, MylubanTool.getNValues(bimBinds));
    }else {
      this.result = result;
      startJobWithBusyIndicator(service.getProjectInfoByPpid(result.refProj.ppid), "正在获取工程信息");
    }
  }

  /**
   * No project lookup happens here. The first converted binding picks the screen: the plain
   * component-type screen when it has no treePaths, otherwise the part-based screen, which gets a
   * copy of the whole list.
   */
  private void handleLocationToCompType(Protocol.RefLocationResult result) {
    if (null == result || null == result.refProj || ListUtil.isEmpty(result.refCompTypes)) {
      return;
    }

    IBimService service = GetModuleServiceTool.getBimService();
    if (null == service) {
      return;
    }

    List<CollaborationEntity.BimBind> compTypes = Protocol.convertRefLocationResult(result);
    if (ListUtil.isEmpty(compTypes)) {
      showAlertDialog("关联构件类型参数为空");
      return;
    }

    CollaborationEntity.BimBind compType = compTypes.get(0);
    if(ListUtil.isEmpty(compType.treePaths)) {
      service.enterCompTypeActivity(MylubanTool.convertCompTypeBean(compTypes));
    } else {
      service.enterBuweiCompTypeActivity(new ArrayList<CollaborationEntity.BimBind>(compTypes));
    }
  }

  /**
   * A null param gets no reply. Otherwise the new page opens first and an empty reply follows, and
   * its return value is ignored.
   */
  private void handleOpenWebPage(int fc, int sn, int rver, String rdata) {
    Protocol.OpenWebPageParam pageParam = Protocol.parse_OpenWebPageParam(rdata);
    if (null == pageParam) {
      return;
    }

    LBWebDevActivity.enter(pageParam);

    String strPacket = Protocol.Response.makePacket(fc, sn, Protocol.NativeInjectInitParam.VER, "");
    asySendPacket(strPacket, new ValueCallback<Protocol.Result>() {
      @Override
      public void onReceiveValue(Protocol.Result result) {
      }
    });

  }

  /**
   * Finishes the top activity, which must be an LbBaseActivity, with RESULT_OK and rdata as
   * returnPageData. When that activity is an LBWebDevActivity, it also passes back the cCode and
   * cSN it was opened with. No reply packet is sent.
   */
  private void handleCloseWebPage(String rdata) {
    LbBaseActivity activity = (LbBaseActivity) ApplicationHolder.Instance().getTopActivity();
    Protocol.OpenWebPageParam pageParam = null;
    if (activity instanceof LBWebDevActivity) {
      pageParam = ((LBWebDevActivity) activity).getPageParam();
    }
    Intent intent = new Intent();
    if (pageParam != null) {
      intent.putExtra("cCode", pageParam.cCode);
      intent.putExtra("cSN", pageParam.cSN);
    }
    intent.putExtra("returnPageData", rdata);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  /**
   * Built only from cached enterprise and org data, with epid sent as a string; rdata is not read.
   */
  private void handleGetCurrentMenuPosition(int fc, int sn, int rver, String rdata) {
    Protocol.GetCurrentMenuPosition getCurrentMenuPosition = new Protocol.GetCurrentMenuPosition();
    getCurrentMenuPosition.corpId = String.valueOf(SharedData.Instance().getCurEnterpriseInfo().epid);
    getCurrentMenuPosition.corpName = SharedData.Instance().getCurEnterpriseInfo().enterpriseName;
    getCurrentMenuPosition.depId =
        MlShareData.Instance().getCurrentOrgInfo().getId();
    getCurrentMenuPosition.depName = MlShareData.Instance().getCurrentOrgInfo().getName();

    String strPacket = Protocol.Response.makePacket(fc, sn, Protocol.NativeInjectInitParam.VER, getCurrentMenuPosition);
    asySendPacket(strPacket, new ValueCallback<Protocol.Result>() {
      @Override
      public void onReceiveValue(Protocol.Result result) {
      }
    });
  }

  /**
   * The CheckAppUpdateResV2 handler completes this flow, and the page gets no reply.
   */
  private void handleAppUpdate() {
    CheckAppUpdateParam.CheckAppUpdatArg arg = MylubanTool.makeCheckUpdateArg();
    CheckAppUpdateJob job = new CheckAppUpdateJob(arg);
    startJobWithBusyIndicator(job, "正在检查版本更新");
  }

  /**
   * A missing appid or secret gets an error packet. Otherwise fc and sn are copied into the param
   * so the ApplyTokenResult handler, which never sees the original request, can address its reply.
   */
  private void handleApplyToken(int fc, int sn, int rver, String rdata) {
    Protocol.ApplyTokenParam pageParam = Protocol.parse_ApplyTokenParam(rdata);
    if (null == pageParam || TextUtils.isEmpty(pageParam.appid) || TextUtils.isEmpty(pageParam.secret)) {
      asySendErrMsgPacketToWebSdk(fc, sn,"参数异常");
      return;
    }

    pageParam.code = fc;
    pageParam.sn = sn;

    startJob(new ApplyTokenJob(pageParam));
  }

  /**
   * Receives the page's token in rdata. A parse failure or empty data gives the listener null;
   * otherwise it gets the data string. Nothing is sent back, and without a listener the token is
   * dropped.
   */
  private void handleGetToken(int fc, int sn, int rver, String rdata) {

    Protocol.Result result = Protocol.Result.parse(rdata);
    if (result == null || TextUtils.isEmpty((String) result.data)) {
      if(this.getTokenListener != null){
        this.getTokenListener.onGetToken(null);
      }
      return;
    }
    if(this.getTokenListener != null){
      this.getTokenListener.onGetToken((String) result.data);
    }
  }

  /**
   * The page passes no parameters here; only fc and sn are kept so the result handler can reply.
   */
  private void handleGetCurUserLoginTicket(int fc, int sn, int rver, String rdata) {
    Protocol.GetUserLoginTicketParam param = new Protocol.GetUserLoginTicketParam();
    param.code = fc;
    param.sn = sn;
    startJob(new GetUserLoginTicketJob(param));
  }

  /**
   * Created in the constructor and handed to every job by startJob.
   */
  private EventBus eventBus;

  /**
   * Dismisses the busy indicator first, so it closes even after a cancel. A cancelled, failed or
   * model-less result stops there, with a toast only when the job has not already handled the
   * error. On success the project is cached for later same-ppid requests, and navigation resumes
   * from the stored request: type 1 opens the project, type 2 opens the graph at the first
   * binding's floor.
   */
  @SuppressWarnings("unused")
  public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
    LbBaseActivity topActivity = (LbBaseActivity) ApplicationHolder.Instance().getTopActivity();
    topActivity.dismissBusyIndicator();
    if(canceled){
      return;
    }
    if (!result.isSucc || result.projectCoInfo == null || result.projectCoInfo.modelInfo == null) {
      if(!result.isExceptionHandled){
        Toast.makeText(topActivity, "反查关联失败", Toast.LENGTH_LONG).show();
      }
      return;
    }
    projInfo = result.projectCoInfo;

    // An empty conversion or a missing service stops navigation for both types.
    List<CollaborationEntity.BimBind> bindList = Protocol.convertRefLocationResult(this.result);
    IBimService service = GetModuleServiceTool.getBimService();
    if(ListUtil.isEmpty(bindList) || service == null){
      return;
    }

    if (this.result.type == 1) {
      service.enterProjNavigationActivity(projInfo);
    } else if (this.result.type == 2) {
      service.enterSGDGraphActivity(projInfo, bindList.get(0).floor, MylubanTool.getNValues(bindList));
    }
  }

  /**
   * After the indicator closes, a cancel suppresses everything else. On success it records whether
   * an upgrade exists, then starts the upgrade for non-null data or shows the up-to-date toast. A
   * failed check shows errMsg.
   */
  @SuppressWarnings("unused")
  public void onEventMainThread(AccountSetEvent.CheckAppUpdateResV2 result) {
    LbBaseActivity topActivity = (LbBaseActivity) ApplicationHolder.Instance().getTopActivity();
    topActivity.dismissBusyIndicator();

    if(canceled){
      return;
    }

    if (result.success) {
      SharedData.Instance().setAppUpGrade(result.data != null);
      if (result.data != null) {
        MylubanTool.doUpgrade(result.data);
      } else {
        Toast.makeText(topActivity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(topActivity, result.errMsg, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Replies with the code and sn saved in handleApplyToken. A failure or empty token sends an
   * error packet, unless the job already handled the error, in which case the page gets no reply.
   */
  @SuppressWarnings("unused")
  public void onEventMainThread(Protocol.ApplyTokenResult result) {
    if (!result.isSucc || TextUtils.isEmpty(result.token)) {
      if(!result.isExceptionHandled){
        asySendErrMsgPacketToWebSdk(result.code, result.sn, result.getErrMsg());
      }
      return;
    }

    String strPacket = Protocol.Response.makePacket(result.code, result.sn, Protocol.NativeInjectInitParam.VER, result.token);
    asySendPacket(strPacket, new ValueCallback<Protocol.Result>() {
      @Override
      public void onReceiveValue(Protocol.Result resJson) {
      }
    });
  }

  /**
   * Same pattern as the token reply, with the ticket carried in data.
   */
  @SuppressWarnings("unused")
  public void onEventMainThread(Protocol.GetUserLoginTicketResult result) {
    if (!result.isSucc || TextUtils.isEmpty(result.data)) {
      if(!result.isExceptionHandled){
        asySendErrMsgPacketToWebSdk(result.code, result.sn, result.getErrMsg());
      }
      return;
    }
    String strPacket = Protocol.Response.makePacket(result.code, result.sn, Protocol.NativeInjectInitParam.VER, result.data);
    asySendPacket(strPacket, new ValueCallback<Protocol.Result>() {
      @Override
      public void onReceiveValue(Protocol.Result resJson) {
      }
    });
  }

  /**
   * Only the latest listener is kept, so a second call before the page answers replaces the first.
   * The request goes out as fc 4 with sn 0, and the page's fc 4 answer reaches the listener
   * through handleGetToken.
   */
  @Override
  public void getToken(OnGetTokenListener listener) {

    this.getTokenListener = listener;

    String strPacket = Protocol.Response.makePacket(4, 0, Protocol.NativeInjectInitParam.VER, "");
    asySendPacket(strPacket, null);
  }

  @Override
  public void asySendPacket(final String strPacket, final ValueCallback<Protocol.Result> completedCallback) {

    this.webView.post(new Runnable() {
      @Override
      public void run() {
        // destroy can run between post and run, so the field is checked again on the UI thread.
        if (webView == null) {
          return;
        }
        String strFormat = "script:lbMobSDK.base.inner_onNativeResponse('%s')";

        final String strRes = String.format(strFormat, strPacket);
        webView.evaluateJavascript(strRes, new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
            Protocol.Result resJson = Protocol.Result.parse(value);
            if (null != completedCallback) {
              completedCallback.onReceiveValue(resJson);
            }
          }
        });
      }
    });
  }

  /**
   * Wraps msg in a failed Result and sends it under the given code and sn with version 1, without
   * waiting for the page's result.
   */
  public void asySendErrMsgPacketToWebSdk(int code, int sn, String msg) {
    Protocol.Result rdata = Protocol.Result.makeFailed(msg);
    String strPacket = Protocol.Response.makePacket(code, sn, 1, rdata);

    asySendPacket(strPacket, null);
  }

  /**
   * Set by getToken and read by handleGetToken; it is never cleared.
   */
  private IJsBridge.OnGetTokenListener getTokenListener;

  /**
   * Tapping the button or outside the dialog dismisses it.
   */
  private void showAlertDialog(String message){
    new AlertDialog.Builder(ApplicationHolder.Instance().getTopActivity())
        .setMessage(message)
        .setPositiveButton("确定", null)
        .show()
        .setCanceledOnTouchOutside(true);
  }

  /**
   * The job gets this bridge's bus so its result event reaches these handlers, then runs in the
   * background on the app's network job manager.
   */
  private void startJob(LBBaseRestJob job) {
    job.setEventBus(eventBus);
    ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
  }

  /**
   * Reset at each busy-indicator job start and set when the user cancels the indicator; result
   * handlers then only dismiss and return.
   */
  private boolean canceled;
  /**
   * Location request waiting for a project lookup, read by the GetProjectInfoByPpidResult handler.
   */
  private Protocol.RefLocationResult result;
  /**
   * Last project fetched successfully, reused when a later request names the same ppid.
   */
  private GetProjectInfoByPpidEvent.ProjectCoInfo projInfo;

  /**
   * The job is queued before the indicator appears. Cancelling only hides the outcome, because the
   * listener just sets canceled and the job keeps running.
   */
  private void startJobWithBusyIndicator(LBBaseRestJob job, String message){
    canceled = false;
    startJob(job);
    LbBaseActivity topActivity = (LbBaseActivity) ApplicationHolder.Instance().getTopActivity();
    topActivity.showBusyIndicator(message, new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        canceled = true;
      }
    });
  }
}

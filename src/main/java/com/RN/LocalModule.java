/*
 * Lets React Native JavaScript call into the native app: it opens native, routed and Flutter
 * screens, exposes server names, addresses, permissions and tokens, shows busy indicators,
 * previews photos and attachments, and reaches the IM, BIM and security services. Most calls from
 * JS pass a JSON string, which Gson parses into a model class before the data goes to a service
 * from GetModuleServiceTool. When that service is null, the call does nothing. UI work is posted
 * to a handler first, often the main looper. Promise methods settle from a Handler.Callback in
 * which arg1 == 1 means success. Messages go both ways: sendMsgToNative posts EventBus events to
 * native code, and sendEventToJs emits device events to JS.
 */
package com.RN;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.RN.model.AddIMGroup;
import com.RN.model.FeedbackEnter;
import com.RN.model.MemberDetailEnter;
import com.RN.model.OnlineFilePreviewParam;
import com.RN.model.PhotoList;
import com.RN.model.SecurityGradeTemp;
import com.RN.model.TransferIMGroup;
import com.RN.ui.RNRootActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.Token;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lib_common.flutter.BaseFlutterActivity;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.LbExceptionInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;

import de.greenrobot.event.EventBus;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocalModule extends ReactContextBaseJavaModule {
    /**
     * Shared instance, set only by getInstance(ReactApplicationContext). Building the module
     * through the public constructor does not store it here.
     */
    private static LocalModule _instance;
    private final ReactContext reactContext;

    /**
     * Returns null until the factory overload has run once, so native callers such as
     * sendEventToJs users depend on that call having been made.
     */
    public static LocalModule getInstance() {
      return _instance;
    }

    /**
     * Double-checked locking creates the instance once. After that, the context argument is
     * ignored and the first instance is returned.
     */
    public static LocalModule getInstance(ReactApplicationContext reactContext) {
        if (null == _instance) {
            synchronized (LocalModule.class) {
                if (null == _instance) {
                    _instance = new LocalModule(reactContext);
                }
            }
        }

        return _instance;
    }

    public LocalModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Kept so sendEventToJs can look up the JS event emitter module.
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JS reaches this module under this name, so renaming it breaks every JS caller.
        return "LocalModule";
    }

    /**
     * Dispatches on pageName and hands the raw JSON params to the matching helper. The im_report
     * case ignores params, and unknown page names do nothing. The switch runs inside a Runnable
     * posted to the application's UI handler, not on the bridge thread that calls this method.
     */
    @ReactMethod
    public void pushToNativePage(final String pageName, final String params){
        ApplicationHolder.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                switch (pageName) {
                    case "FeedbackActivity":
                        startFeedbackActivity(params);
                        break;
                    case "MemberDetail":
                        startMemberDetailActivity(params);
                        break;
                    case "AddIMGroupMember":
                        addIMGroupMember(params);
                        break;
                    case "TransferOwner":
                        transferOwner(params);
                        break;
                    case "OnlinePreviewDocActivity":
                        onlineFilePreview(params);
                        break;
                    case "SecurityGradeListView":
                        enterSecurityGradeListActivity(params);
                        break;
                    case "im_report":
                        enterImReportPage();
                        break;
                }
            }
        });
    }


    /**
     * Reads name and uuid from the JSON and opens the BIM online preview. Malformed JSON is
     * printed and dropped.
     */
    private void onlineFilePreview(String params) {
        IBimService bimService = GetModuleServiceTool.getBimService();
        if (bimService == null) return;
        try {
            OnlineFilePreviewParam param = new Gson().fromJson(params, OnlineFilePreviewParam.class);
            bimService.enterOnlinePreviewDocActivity(param.name, param.uuid);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the group's member list to the IM service for an owner transfer. If adminUserName is
     * set, the first member whose userName equals it is taken out of the list first. For example,
     * with members [a, b, c] and admin b, the service receives [a, c]. An empty member list
     * returns without calling the service.
     */
    private void transferOwner(String params) {
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService == null) return;
        try {
            TransferIMGroup transferIMGroup = new Gson().fromJson(params, TransferIMGroup.class);
            if (ListUtil.isEmpty(transferIMGroup.allMembers)) return;
            if (!TextUtils.isEmpty(transferIMGroup.adminUserName)) {
                List<IMEvent.RNToNativeUserInfo> allMembers = transferIMGroup.allMembers;
                // The explicit iterator lets the match be removed during the loop without a
                // ConcurrentModificationException. The break means only one entry is removed, even
                // if the name occurs twice.
                for (Iterator<IMEvent.RNToNativeUserInfo> it = allMembers.iterator(); it.hasNext();) {
                    IMEvent.RNToNativeUserInfo user = it.next();
                    if(TextUtils.equals(user.userName, transferIMGroup.adminUserName)){
                        it.remove();
                        break;
                    }
                }
            }
            imService.transferGroup(transferIMGroup.allMembers, transferIMGroup.groupId);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the routed grade list screen with id, name and type taken from the JSON. Gson returns
     * null for null or empty input, which this guard catches.
     */
    private void enterSecurityGradeListActivity(String params) {
        SecurityGradeTemp temp = new Gson().fromJson(params, SecurityGradeTemp.class);
        if (temp == null) return;
        ARouter.getInstance()
                .build("/Security/GradeListActivity")
                .withString("id", temp.id)
                .withString("name", temp.name)
                .withInt("type", temp.type)
                .navigation();
    }

    /**
     * Opens the Flutter "complaints" page on top of the current activity. If no top activity is
     * known, nothing happens.
     */
    private void enterImReportPage() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity == null) return;
        BaseFlutterActivity.enter(activity, "complaints", null);
    }
    
    /**
     * Closes the top activity only when it is a ReactActivity. A native screen on top is left
     * open.
     */
    @ReactMethod
    public void pop() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity instanceof ReactActivity) {
            activity.finish();
        }
    }

    /**
     * JS reads these as LocalModule.<key>. The key spellings, including the SERVAL_ prefix, are
     * what JS code refers to, so renaming a key breaks those readers.
     */
    @Override
    public Map<String, Object> getConstants() {
      Map<String, Object> constants = new HashMap<>();
      constants.put("SERVER_NAME_BOSS", "boss");
      constants.put("SERVER_NAME_MYLUBAN", "myluban");
      constants.put("SERVER_NAME_LBIM", "LBIM");
      constants.put("SERVER_NAME_AC", "ac");
      constants.put("SERVER_NAME_MISC", "misc");
      constants.put("SERVER_NAME_LBPROCESS", "LBprocess");
      constants.put("SERVER_NAME_DISCLOSURE", "BuilderCommonBusinessdata");
      constants.put("SERVAL_NAME_IMAP", "LubanIMAPServer");
      constants.put("SERVAL_NAME_SPHERE", "LubanSphere");
      constants.put("SERVAL_NAME_LBBV", "LBBV");
      constants.put("SERVAL_NAME_CAS", "auth-server");
      constants.put("SERVAL_NAME_CO", "bimco");
      constants.put("SERVAL_NAME_FEEDBACK", "feedback");
      constants.put("SERVAL_NAME_PDSCOMMON", "pdscommon");
      return constants;
    }

    /**
     * Runs synchronously and blocks the JS thread until ServerAddrMgr returns the address for the
     * given type.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getServerUrlByType(String serverType) {
        return ServerAddrMgr.Instance().get(serverType);
    }

    /**
     * Synchronous, so JS gets the permission check result as a plain boolean.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean checkPermission(String authCode){
        return FunctionPermissionCheck.getInstance().hasPermission(authCode);
    }

    /**
     * Parses the server error response and lets LbExceptionHandler process it with a fresh
     * MethodStatus. If the handler reports the exception as handled, onSuccess is invoked;
     * otherwise onFail is. Exactly one of them is called, each with an empty string, because a
     * React Native callback may be invoked only once.
     */
    @ReactMethod
    public void exceptionHander(String response, Callback onSuccess, Callback onFail) {
        LbExceptionInfo exception = new Gson().fromJson(response, LbExceptionInfo.class);
        LbExceptionHandler handler = new LbExceptionHandler();
        LbRestMethod.MethodStatus methodStatus;
        methodStatus = new LbRestMethod.MethodStatus();

        boolean isHandle = handler.handleException(exception, methodStatus);
        if(isHandle){
            onSuccess.invoke("");
        }else{
            onFail.invoke("");
        }
    }

    /**
     * Gives JS the file path of the local BVPhone database, so it can open the same file.
     */
    @ReactMethod
    public void dbLocation(Callback callback) {
        String path = BVPhoneDBHelper.getInstance().getDataBase().getPath();
        callback.invoke(path);
    }

    /**
     * Parses JSON of the form {photoList: [...]} and opens the photo previewer at the given index.
     * An empty or missing list does nothing. Parse and start errors are caught and printed on the
     * main looper.
     */
    @ReactMethod
    private void previewPics(final String photoList, final int position) {
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    List<PhotoInfo> photoInfoList = new Gson().fromJson(photoList, PhotoList.class).photoList;
                    if (photoInfoList == null || photoInfoList.isEmpty()) return;
                    Activity content = ApplicationHolder.Instance().getTopActivity();
                    Intent intent = new Intent(content, PreviewPhotoActivity.class);
                    // The photo list travels through the PhotoDataCache singleton, not the intent.
                    // It is stored before startActivity so it is already there when the preview
                    // starts, and only the start index goes as the photo_position extra.
                    PhotoDataCache.instance().setPhotoList(photoInfoList);
                    intent.putExtra("photo_position", position);
                    content.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a DocInfo marked isPreview and lets the BIM service open it. fileSize comes from JS
     * as a boxed Integer and is unboxed here.
     */
    @ReactMethod
    private void previewAttachment(String fileName, String fileUuid, Integer fileSize, String extension) {
        IBimService bimService = GetModuleServiceTool.getBimService();
        if (bimService != null) {
            GetProjDocEvent.DocInfo docInfo = new GetProjDocEvent.DocInfo();
            docInfo.fileuuid = fileUuid;
            docInfo.filename = fileName;
            docInfo.extension = extension;
            docInfo.filesize = fileSize.intValue();
            docInfo.isPreview = true;
            bimService.openDoc(docInfo);
        }
    }

    /**
     * Shows or hides the busy indicator on the top activity, but only when that activity is an
     * RNRootActivity or an LbBaseActivity. Any other activity is ignored. The cancel listeners are
     * empty, so JS is not told when the user cancels the indicator.
     */
    @ReactMethod
    private void showNativeIndicator(String hint, boolean isShow) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity instanceof RNRootActivity) {
            if (isShow) {
                ((RNRootActivity) activity).showBusyIndicator(hint, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
            } else {
                ((RNRootActivity) activity).dismissBusyIndicator();
            }
        } else if (activity instanceof LbBaseActivity) {
            if (isShow) {
                ((LbBaseActivity) activity).showBusyIndicator(hint, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
            } else {
                ((LbBaseActivity) activity).dismissBusyIndicator();
            }
        }

    }

    /**
     * Forwards the conversation type and target id to the IM service on the main looper. A missing
     * IM service makes this a no-op.
     */
    @ReactMethod
    private void clearIMMessages(final int type, final String targetId) {
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                IIMService imService = GetModuleServiceTool.getIMService();
                if (imService != null) {
                    imService.clearIMMessages(type, targetId);
                }

            }
        });
    }

    /**
     * Turns a named JS message into the matching EventBus event and posts it from the main looper.
     * Unknown event names are ignored, and JSON errors are caught and printed. The two selection
     * cases wrap the parsed parameters in a result event, while the group events post the parsed
     * object itself.
     */
    @ReactMethod
    private void sendMsgToNative(final String eventName, final String body) {
        android.os.Handler mainThreadHandler = new android.os.Handler(Looper.getMainLooper());
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (eventName) {
                        case "QualityCheckListSelect": {
                            //质量隐患或巡检项选择
                            RNSendMsgEvent.QualityCheckSelectParam qualityParam = new Gson().fromJson(body, RNSendMsgEvent.QualityCheckSelectParam.class);
                            EventBus.getDefault().post(new RNSendMsgEvent.QualityCheckSelectResult(qualityParam));
                        }
                        break;
                        case "SecurityListSelect": {
                            //巡检项选择
                            RNSendMsgEvent.InspectOptionSelectParam param = new Gson().fromJson(body, RNSendMsgEvent.InspectOptionSelectParam.class);
                            EventBus.getDefault().post(new RNSendMsgEvent.InspectOptionSelectResult(param));
                        }
                        break;
                        case "leaveGroup": {
                            //离开群组
                            RNSendMsgEvent.LeaveGroupEvent leaveGroupEvent = new Gson().fromJson(body, RNSendMsgEvent.LeaveGroupEvent.class);
                            EventBus.getDefault().post(leaveGroupEvent);
                        }
                        break;
                        case "groupNameChange": {
                            //群组名称修改
                            RNSendMsgEvent.UpdateGroupNameEvent updateGroupNameEvent = new Gson().fromJson(body, RNSendMsgEvent.UpdateGroupNameEvent.class);
                            // Set to true whatever the JSON contained, so a rename from JS always
                            // asks for a group notification message.
                            updateGroupNameEvent.sendGroupNotificationMessage = true;
                            EventBus.getDefault().post(updateGroupNameEvent);
                        }
                        break;
                        case "muteStatusChange": {
                            RNSendMsgEvent.SetMuteEvent setMuteEvent = new Gson().fromJson(body, RNSendMsgEvent.SetMuteEvent.class);
                            EventBus.getDefault().post(setMuteEvent);
                        }
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Emits through RCTDeviceEventEmitter, so JS listeners registered for eventName receive body
     * as a string. Native code can also use it via getInstance().
     */
    @ReactMethod
    public void sendEventToJs(String eventName,  String body) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, body);
    }

    /**
     * Synchronous. Returns an empty string instead of null when no IM service is available.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    private String getRongToken() {
        IIMService iimService = GetModuleServiceTool.getIMService();
        return iimService != null ? iimService.getRongToken() : "";
    }

    /**
     * Synchronous read of the enterprise id stored in SharedData.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    private int getCurEpid() {
        return SharedData.Instance().getCurEnterpriseId();
    }

    /**
     * The promise resolves with message.obj when arg1 is 1. Otherwise it rejects with code "-1"
     * and message.obj cast to a String as the message. The callback returns true to mark the
     * message as handled.
     */
    @ReactMethod
    private void getSecurityInspectCheckItems(final Promise promise) {
        GetModuleServiceTool.getSecurityService().asyGetSecurityCheckItems(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.arg1 == 1) {
                    promise.resolve(message.obj);
                } else {
                    promise.reject("-1", (String) message.obj);
                }
                return true;
            }
        });
    }

    /**
     * A null or empty id list rejects at once with InvalidParameterException, without calling the
     * service. Otherwise the ids are copied and the promise settles as in
     * getSecurityInspectCheckItems.
     */
    @ReactMethod
    private void getSecurityInspectCheckRules(ReadableArray idList, final Promise promise) {
        if (idList != null && idList.size() > 0) {
            List<String> ids = readableArrayToIds(idList);
            GetModuleServiceTool.getSecurityService().asyGetSecurityCheckRules(ids, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (message.arg1 == 1) {
                        promise.resolve(message.obj);
                    } else {
                        promise.reject("-1", (String) message.obj);
                    }
                    return true;
                }
            });
        } else {
            promise.reject(new InvalidParameterException("id list is empty !"));
        }
    }

    @ReactMethod
    private void getQualityCheckList(final Promise promise){
        GetModuleServiceTool.getSecurityService().asyGetQualityCheckItems(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.arg1 == 1) {
                    promise.resolve(message.obj);
                } else {
                    promise.reject("-1", (String) message.obj);
                }
                return true;
            }
        });
    }

    /**
     * There is no empty check here. A null or empty idList becomes an empty list that is still
     * sent to the service.
     */
    @ReactMethod
    private void getRefDocList(ReadableArray idList, final Promise promise){
        List<String> ids = readableArrayToIds(idList);
        GetModuleServiceTool.getSecurityService().asyGetQualityReferencen(ids, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.arg1 == 1) {
                    promise.resolve(message.obj);
                } else {
                    promise.reject("-1", (String) message.obj);
                }
                return true;
            }
        });
    }

    /**
     * Synchronous, so JS receives the current token string directly.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    private String getAccessToken(){
        return Token.INSTANCE.getToken();
    }

    /**
     * Copies the JS array into a new Java list in the same order. For example, ["a", "b"] gives
     * [a, b]. Null or empty input gives an empty list, never null.
     */
    private List<String> readableArrayToIds(ReadableArray idList){
        List<String> ids = new ArrayList<>();
        if (idList != null && idList.size() > 0) {
            for (int i = 0; i < idList.size(); i++) {
                ids.add(idList.getString(i));
            }
        }
        return ids;
    }

    /**
     * Opens the BIM bug report screen for the typeId in the JSON. Any exception is caught and
     * printed.
     */
    private void startFeedbackActivity(String params){
        try {
            IBimService bimService = GetModuleServiceTool.getBimService();
            if (bimService == null) return;
            FeedbackEnter enter = new Gson().fromJson(params, FeedbackEnter.class);
            bimService.enterBugReportActivity(enter.typeId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the IM user detail screen with the userName, rongUserId and epid from the JSON. Any
     * exception is caught and printed.
     */
    private void startMemberDetailActivity(String params){
        try {
            IIMService imService = GetModuleServiceTool.getIMService();
            if (imService == null) return;
            MemberDetailEnter enter = new Gson().fromJson(params, MemberDetailEnter.class);
            imService.enterUserDetailActivity(enter.userName, enter.rongUserId, enter.epid);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passes the members and group details to the IM service. When adminUserName is set and add is
     * false, the first member with that userName is dropped first. For example, with add false,
     * admin b and members [a, b], the service gets [a]. When add is true, the list passes through
     * unchanged.
     */
    private void addIMGroupMember(String params) {
        try {
            IIMService imService = GetModuleServiceTool.getIMService();
            if (imService == null) return;
            AddIMGroup addIMGroup = new Gson().fromJson(params, AddIMGroup.class);
            if(!TextUtils.isEmpty(addIMGroup.adminUserName) && !addIMGroup.add){
              List<IMEvent.RNToNativeUserInfo> allMembers = addIMGroup.allMembers;
              for(Iterator<IMEvent.RNToNativeUserInfo> it = allMembers.iterator(); it.hasNext();){
                IMEvent.RNToNativeUserInfo user = it.next();
                if(user.userName.equals(addIMGroup.adminUserName)){
                  it.remove();
                  break;
                }
              }
            }
            imService.addIMGroupMember(addIMGroup.allMembers, addIMGroup.groupId, addIMGroup.add, addIMGroup.enterpriseId, addIMGroup.enterpriseName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

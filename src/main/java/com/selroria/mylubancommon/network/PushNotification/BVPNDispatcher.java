/*
 * Turns one pushed JSON message into Android notifications. onMessageReceived passes the raw text
 * to analysis, which copies the top-level "time" value into a StringBuffer and groups each entry
 * of the "datas" array, parsed into a CommonPNUtil.PNMsgBean, in a map keyed by the entry's "fk"
 * string. The receive time is then saved for the last saved user, and each group goes to
 * handleMsg, which picks a send method by the fk prefix. Each send method copies its own keys from
 * the bean's et map into a Bundle, and setNotification adds the shared fields and posts the
 * notification. Only the last entry of a group may get sound or vibration.
 */
package com.selroria.mylubancommon.network.PushNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.selroria.lbcommon.network.CommonPush.IPNDispatcher;
import com.selroria.mylubancommon.database.UserInfo;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements IPNDispatcher so a push channel can pass it each received message text; it keeps only
 * the Context used for preferences, the local broadcast and the notification service.
 */
public class BVPNDispatcher implements IPNDispatcher{

    /**
     * Action of the local broadcast that handleMsg sends after a group whose fk starts with "C-";
     * only receivers registered with LocalBroadcastManager in this process get it.
     */
    public static final String ACTION_PUSH_MESSAGE_COME = "com.selroria.ACTION_PUSH_MESSAGE_COME";
    private final Context context;

    public BVPNDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public void onMessageReceived(String messages) {
        // Null or empty text is dropped before anything is logged.
        if (messages == null || messages.isEmpty())
            return;
        CommonPNUtil.log("push", "onMessageReceived : " + messages);
        StringBuffer sbRecvTime = new StringBuffer();
        Map<String, Object> map = new HashMap<String, Object>();
        boolean result = this.analysis(messages, sbRecvTime, map);
        // On a failed parse nothing is stored or shown, even if some entries were grouped before
        // the exception, because the map is then discarded.
        if (result == false) {
            CommonPNUtil.log("push", "BVPNDispatcher analysis message exception");
            return;
        }
        String recvTime = sbRecvTime.toString();
        // The receive time is stored only when the payload had a "time" value and a user is saved,
        // and before any notification is posted.
        if (!recvTime.isEmpty()) {
            UserInfo lastUser = PushConfigFile.getLastUserInfo(context);
            if (lastUser != null)
                PushConfigFile.setLastPushReceviceTime(context, lastUser.getUserName(), recvTime);
        }
        // The map is a HashMap, so groups are handled in no set order; inside a group, entries
        // keep their order from the datas array.
        for (String fk : map.keySet()) {
            // The cast holds because analysis puts only LinkedLists of beans into the map.
            this.handleMsg(fk, (List<CommonPNUtil.PNMsgBean>) map.get(fk));
        }
    }

    /**
     * 解析推送消息
     */
    private boolean analysis(String json, StringBuffer sbRecvTime, Map<String, Object> messages) {
        // Returns false for any null argument, and also when the JSON is malformed or an entry
        // isn't an object; true means both outputs are filled.
        if (json == null || sbRecvTime == null || messages == null)
            return false;
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(json);
            // "time" is optional; when absent or JSON null the buffer stays empty, which
            // onMessageReceived reads as "no time to store".
            if (!jsonObject.isNull("time"))
                sbRecvTime.append(jsonObject.getString("time"));
            if (!jsonObject.isNull("datas")) {
                JSONArray array = jsonObject.getJSONArray("datas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsObj = array.getJSONObject(i);
                    // Entries with no "fk" or a null one are skipped and never shown. Example:
                    // datas [{fk:"C-1"}, {ct:"x"}, {fk:"C-1"}] gives the map {"C-1": [first,
                    // third]}.
                    if (jsObj.isNull("fk"))
                        continue;
                    String fk = jsObj.getString("fk");
                    // Gson reads the whole entry, so the bean's fk field holds the same string
                    // that is used as the key.
                    CommonPNUtil.PNMsgBean bean = gson.fromJson(jsObj.toString(), CommonPNUtil.PNMsgBean.class);
                    if (messages.containsKey(fk))
                        ((List<CommonPNUtil.PNMsgBean>) messages.get(fk)).add(bean);
                    else {
                        List<CommonPNUtil.PNMsgBean> lsTemp = new LinkedList<CommonPNUtil.PNMsgBean>();
                        lsTemp.add(bean);
                        messages.put(fk, lsTemp);
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON or Gson exception ends the whole parse, so one bad entry loses the message.
            CommonPNUtil.log("push", e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * An fk matching none of the prefixes is skipped without a log; the prefixes are tested in the
     * order written, first match wins.
     */
    private void handleMsg(String fk, List<CommonPNUtil.PNMsgBean> datas) {
        if (datas == null || datas.isEmpty())
            return;
        for (int i = 0; i < datas.size(); i++) {
            CommonPNUtil.PNMsgBean pnMsgBean = datas.get(i);
            if (pnMsgBean == null)
                continue;
            // Beans with a null et map are skipped here, so every send method can read et without
            // checking for null.
            if (pnMsgBean.et == null) {
                continue;
            }
            // isLastNotify comes from the list index, not from the last entry actually posted.
            // Example: in a group of 3 where the third bean has a null et, neither of the first
            // two gets sound or vibration.
            if (fk.startsWith("C-"))
                sendCoNotification(fk, pnMsgBean, i == datas.size() - 1);
            else if (fk.startsWith("B-"))
                sendPatrolNotification(fk, pnMsgBean, i == datas.size() - 1);
            else if (fk.startsWith("E-") || fk.startsWith("F-")) {
                sendBossNotification(fk, pnMsgBean, i == datas.size() - 1);
            } else if (fk.startsWith("A-")) {
                sendProcessNotification(fk, pnMsgBean, i == datas.size() - 1);
            } else if (fk.startsWith("D-")) {
                sendDisclosureNotification(fk, pnMsgBean, i == datas.size() - 1);
            } else if (fk.startsWith("G-") || fk.startsWith("QUALITY-")) {
                sendSecurityQualityReformNotification(fk, pnMsgBean, i == datas.size() - 1);
            } else if (fk.startsWith("H-")) {
                sendNoticeNotification(fk, pnMsgBean, i == datas.size() - 1);
            } else if (fk.startsWith("newSecurityCheck_") || fk.startsWith("newQualityCheck_") || fk.startsWith("deviceManagement_")) {
                sendSphereNotification(fk, pnMsgBean, i == datas.size() - 1);
            }else if(fk.startsWith("plan") || fk.startsWith("bestate")) {
                sendSphereAlarmNotification(fk, pnMsgBean, i == datas.size() - 1);
            }
        }
        // Runs once per "C-" group after the loop, even when every entry in it was skipped.
        if (fk.startsWith("C-")) {
            /**
             * 如果推送的是协同消息，则发送一个广播
             */
            Intent intent = new Intent();
            intent.setAction(ACTION_PUSH_MESSAGE_COME);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * The literal "co_id" is the same text as CommonPNUtil.CO_ID, which sendBossNotification uses
     * for the same key.
     */
    private void sendCoNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("coid"))
            bundle.putString("co_id", msgBean.et.get("coid"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * Integer.parseInt and Long.parseLong throw NumberFormatException on non-numeric text; nothing
     * here catches it, so it leaves onMessageReceived and the remaining entries and groups are not
     * posted.
     */
    private void sendPatrolNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("ppid"))
            bundle.putInt("ppid", Integer.parseInt(msgBean.et.get("ppid")));
        if (msgBean.et.containsKey("tt"))
            bundle.putLong("task_time", Long.parseLong(msgBean.et.get("tt")));
        if (msgBean.et.containsKey("di"))
            bundle.putString(CommonPNUtil.DEPT_ID, msgBean.et.get("di"));
        if (msgBean.et.containsKey("dn"))
            bundle.putString(CommonPNUtil.DEPT_NAME, msgBean.et.get("dn"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * "mid" and "ntp" are parsed as ints, so non-numeric values throw as in
     * sendPatrolNotification; note that NODE_TYPE's key text is "node_id".
     */
    private void sendBossNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("coid"))
            bundle.putString(CommonPNUtil.CO_ID, msgBean.et.get("coid"));
        if (msgBean.et.containsKey("mid"))
            bundle.putInt(CommonPNUtil.MARKER_ID, Integer.parseInt(msgBean.et.get("mid")));
        if (msgBean.et.containsKey("pn"))
            bundle.putString(CommonPNUtil.NODE_NAME, msgBean.et.get("pn"));
        if (msgBean.et.containsKey("pid"))
            bundle.putString(CommonPNUtil.PARTENT_ID, msgBean.et.get("pid"));
        if (msgBean.et.containsKey("ntp"))
            bundle.putInt(CommonPNUtil.NODE_TYPE, Integer.parseInt(msgBean.et.get("ntp")));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * 发送动态推送广播
     */
    private void sendProcessNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        // Stores under the same keys as sendSecurityQualityReformNotification, so a receiver tells
        // the two apart only by the PUSH_FK value.
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("id"))
            bundle.putString(CommonPNUtil.PROCESS_ID, msgBean.et.get("id"));
        if (msgBean.et.containsKey("nm"))
            bundle.putString(CommonPNUtil.PROCESS_NAME, msgBean.et.get("nm"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * 发送信息披露推送广播
     */
    private void sendDisclosureNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        // The et keys are the CommonPNUtil constants themselves, so values pass through under
        // unchanged names.
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey(CommonPNUtil.DISCLOSURE_ID))
            bundle.putString(CommonPNUtil.DISCLOSURE_ID, msgBean.et.get(CommonPNUtil.DISCLOSURE_ID));
        if (msgBean.et.containsKey(CommonPNUtil.DISCLOSURE_NAME))
            bundle.putString(CommonPNUtil.DISCLOSURE_NAME, msgBean.et.get(CommonPNUtil.DISCLOSURE_NAME));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * 发送安全质量整改推送广播
     */
    private void sendSecurityQualityReformNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("id"))
            bundle.putString(CommonPNUtil.PROCESS_ID, msgBean.et.get("id"));
        if (msgBean.et.containsKey("nm"))
            bundle.putString(CommonPNUtil.PROCESS_NAME, msgBean.et.get("nm"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * 公告推送
     */
    private void sendNoticeNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("id"))
            bundle.putString(CommonPNUtil.NOTICE_ID, msgBean.et.get("id"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * Each of the five keys is copied only when present; absent ones are left out of the Bundle
     * rather than stored as null.
     */
    private void sendSphereNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("id"))
            bundle.putString(CommonPNUtil.SPHERE_ID, msgBean.et.get("id"));
        if (msgBean.et.containsKey("buildType"))
            bundle.putString(CommonPNUtil.SPHERE_BUILD_TYPE, msgBean.et.get("buildType"));
        if (msgBean.et.containsKey("deptId"))
            bundle.putString(CommonPNUtil.SPHERE_DEPT_ID, msgBean.et.get("deptId"));
        if (msgBean.et.containsKey("moduleType"))
            bundle.putString(CommonPNUtil.SPHERE_MODULE_TYPE, msgBean.et.get("moduleType"));
        if (msgBean.et.containsKey("nodeId"))
            bundle.putString(CommonPNUtil.SPHERE_NODE_ID, msgBean.et.get("nodeId"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * The "json" value is passed on as an unparsed string.
     */
    private void sendSphereAlarmNotification(String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify){
        Bundle bundle = new Bundle();
        if (msgBean.et.containsKey("json"))
            bundle.putString(CommonPNUtil.SPHERE_JSON, msgBean.et.get("json"));
        setNotification(bundle, fk, msgBean, isLastNotify);
    }

    /**
     * Fields shared by every message type; null bean fields are stored as null values under their
     * keys.
     */
    private void setNotification(Bundle bundle, String fk, CommonPNUtil.PNMsgBean msgBean, boolean isLastNotify) {
        bundle.putString(CommonPNUtil.PUSH_FK, fk);
        bundle.putString(CommonPNUtil.EN_NAME, msgBean.en);
        bundle.putString(CommonPNUtil.ENTERPRIS_ID, msgBean.ei);
        bundle.putString(CommonPNUtil.RECEIVER_NAME, msgBean.ru);
        UserInfo userInfo = PushConfigFile.getLastUserInfo(context);
        // LAST_USER is put only when a saved user exists.
        if (userInfo != null)
            bundle.putString(CommonPNUtil.LAST_USER, userInfo.getUserName());
        // The activity to start is resolved from this action together with the data scheme from
        // ProductUtil; startup_type 1 and the Bundle under NOTIFI_MESG_INFO carry the message to
        // it.
        Intent intent = new Intent("com.iworks.push");
        intent.setData(Uri.parse(ProductUtil.getSelfPushStartParamScheme() + "://abc"));
        intent.putExtra("startup_type", 1);
        intent.putExtra(CommonPNUtil.NOTIFI_MESG_INFO, bundle);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        NotificationCompat.Builder notificationBuilder;
        // From Android O the builder needs a channel id, and ProductUtil.getAppName() is used as
        // that id; older versions have no channels.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(context, ProductUtil.getAppName());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // The title falls back to the app name when tt is null or empty; ct serves as both the
        // content text and the ticker.
        notificationBuilder
                .setContentTitle(TextUtils.isEmpty(msgBean.tt) ? ProductUtil.getAppName() : msgBean.tt)
                .setContentText(msgBean.ct)
                .setTicker(msgBean.ct)
                .setAutoCancel(true)
                .setContentIntent(
                        PendingIntent.getActivity(
                                context,
                                UUID.randomUUID().hashCode(),
                                intent,
                                PendingIntent.FLAG_CANCEL_CURRENT)
                )
                .setSmallIcon(ProductUtil.getAppNotifiResId());

        // Only the last entry of a group alerts: in the foreground it only vibrates, in the
        // background DEFAULT_ALL adds sound and lights. Example: a group of 3 posts the first two
        // silently.
        if (isLastNotify) {
            if (CommonPNUtil.isAppForeground(context))
                notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            else
                notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }
        notification = notificationBuilder.build();
        // sendTiXiaoMi runs on the built Notification only when the manufacturer string matches,
        // and before notify so the change is posted with it.
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            sendTiXiaoMi(notification);
        }
        // The id is the current millisecond time cast to int, so each post gets a new notification
        // slot; two posts in the same millisecond share an id and the later replaces the earlier.
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * Reads the "extraNotification" field of the Notification by reflection and calls its
     * setMessageCount(int) with -1; any reflection failure is printed and the notification is
     * posted unchanged.
     */
    private void sendTiXiaoMi(Notification notification) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

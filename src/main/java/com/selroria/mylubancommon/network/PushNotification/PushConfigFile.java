package com.selroria.mylubancommon.network.PushNotification;

import android.content.Context;
import android.content.SharedPreferences;

import com.selroria.lbcommon.tools.SecuritySp;
import com.selroria.mylubancommon.database.UserInfo;

/**
 * Settings of the message push service, kept apart from the app's other settings: the last
 * logged-in user, the push and offline-message addresses, whether push is on, and per user the
 * time of the last message received and of the last update sent to the server.
 */
public class PushConfigFile {
    private static final String SP_NAME = "push_config";
    private static final String KEY_LAST_USER_NAME = "last_user_name";
    private static final String KEY_LAST_USER_PASSWORD = "last_user_password";
    private static final String KEY_LAST_USER_SERVER = "last_user_server";
    private static final String KEY_PUSH_ADDR = "push_addr";
    private static final String KEY_PULL_OFFLINE_MESSAGE_ADDR = "pull_offline_message_addr";
    private static final String KEY_RECV_PUSH_MESSAGE = "recv_push_message";
    private static final String KEY_LAST_PUSH_RECEIVE_TIME = "last_push_receive_time_";
    private static final String KEY_UPDATE_TIME = "update_time_";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The last logged-in user (name, password, server), or null when none was saved; the password
     * comes from the encrypted preferences, or from this file when it was saved here before.
     */
    public static UserInfo getLastUserInfo(Context context) {
        SharedPreferences sp = sp(context);
        String userName = sp.getString(KEY_LAST_USER_NAME, null);
        if (userName == null) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(userName);
        String password = SecuritySp.INSTANCE.getLastUserPwd();
        userInfo.setPassword(password != null ? password : sp.getString(KEY_LAST_USER_PASSWORD, null));
        userInfo.setServerAddr(sp.getString(KEY_LAST_USER_SERVER, null));
        return userInfo;
    }

    public static void setLastUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (userInfo == null) {
            editor.remove(KEY_LAST_USER_NAME).remove(KEY_LAST_USER_PASSWORD).remove(KEY_LAST_USER_SERVER);
        } else {
            // The password is kept by SharedPreferencesHelper in the encrypted preferences; a
            // plain copy saved here before is dropped.
            editor.putString(KEY_LAST_USER_NAME, userInfo.getUserName())
                    .remove(KEY_LAST_USER_PASSWORD)
                    .putString(KEY_LAST_USER_SERVER, userInfo.getServerAddr());
        }
        editor.apply();
    }

    /** Address of the real-time push server; "" when not set. */
    public static String getPushAddr(Context context) {
        return sp(context).getString(KEY_PUSH_ADDR, "");
    }

    public static void setPushAddr(Context context, String addr) {
        sp(context).edit().putString(KEY_PUSH_ADDR, addr).apply();
    }

    /** Address offline messages are pulled from; "" when not set. */
    public static String getPullOfflineMessageAddr(Context context) {
        return sp(context).getString(KEY_PULL_OFFLINE_MESSAGE_ADDR, "");
    }

    public static void setPullOfflineMessageAddr(Context context, String addr) {
        sp(context).edit().putString(KEY_PULL_OFFLINE_MESSAGE_ADDR, addr).apply();
    }

    /** Whether push messages are received; off until push is first started. */
    public static boolean isRecvPushMessage(Context context) {
        return sp(context).getBoolean(KEY_RECV_PUSH_MESSAGE, false);
    }

    public static void setRecvPushMessage(Context context, boolean recv) {
        sp(context).edit().putBoolean(KEY_RECV_PUSH_MESSAGE, recv).apply();
    }

    /** Time of the last push message userName received; "" when none. */
    public static String getLastPushReceviceTime(Context context, String userName) {
        return sp(context).getString(KEY_LAST_PUSH_RECEIVE_TIME + userName, "");
    }

    public static void setLastPushReceviceTime(Context context, String userName, String time) {
        sp(context).edit().putString(KEY_LAST_PUSH_RECEIVE_TIME + userName, time).apply();
    }

    /** Last receive time of userName already reported to the server; "" when none. */
    public static String getUpDateTime(Context context, String userName) {
        return sp(context).getString(KEY_UPDATE_TIME + userName, "");
    }

    public static void setUpDateTime(Context context, String userName, String time) {
        sp(context).edit().putString(KEY_UPDATE_TIME + userName, time).apply();
    }
}

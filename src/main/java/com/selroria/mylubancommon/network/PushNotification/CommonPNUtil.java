/*
 * Shared keys and helpers for the push code. The string constants name the Bundle extras that
 * BVPNDispatcher fills for each notification, and static helpers report network, foreground and
 * service state. PNLog writes each line to Logcat and appends it, with a timestamp and thread id,
 * to a file under the directory set by PNLog.init, so init must run first for lines to reach the
 * file. sendLastTimeToServer and getOffLineMsg post forms through the shared OkHttp client to the
 * address from PushConfigFile, hex-encoding the user name and sending the cached machine code.
 * PNMsgBean is the Gson target for one pushed entry.
 */
package com.selroria.mylubancommon.network.PushNotification;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 该类
 * 1.封装了处理角标后的消息体格式
 * 2.定义了通用常量
 * 3.定义了通用方法
 */
public class CommonPNUtil {
    /**
     * 推送标识
     */
    public static final String PUSH_FK = "push_fk";
    /**
     * 企业名称
     */
    public static final String EN_NAME = "en_name";
    /**
     * 企业id
     */
    public static final String ENTERPRIS_ID = "enterprise_id";
    /**
     * 账号
     */
    public static final String RECEIVER_NAME = "receiver_name";
    /**
     * 最后一个账号
     */
    public static final String LAST_USER = "last_user";
    /**
     * 推送标识
     */
    public static final String NO_TARGET_ENID = "NO_target_id";
    /**
     * 协同id
     */
    public static final String CO_ID = "co_id";
    /**
     * 标志id
     */
    public static final String MARKER_ID = "maker_id";
    /**
     * 节点名称
     */
    public static final String NODE_NAME = "node_name";
    /**
     * 节点id
     */
    public static final String NODE_TYPE = "node_id";
    /**
     * 整改状态
     */
    public static final String PROBLEM_MODIFY_STATUE = "problem_modify_statue";
    /**
     * 父id
     */
    public static final String PARTENT_ID = "par_id";
    /**
     * 实测表id
     */
    public static final String PPID = "ppid";
    /**
     * 任务时间
     */
    public static final String TASK_TIME = "task_time";
    /**
     * 部门id
     */
    public static final String DEPT_ID = "dept_id";
    /**
     * 部门名称
     */
    public static final String DEPT_NAME = "dept_name";
    /**
     * 动态id
     */
    public static final String PROCESS_ID = "processId";
    /**
     * 动态名称
     */
    public static final String PROCESS_NAME = "processName";

    /**
     * 信息披露id
     */
    public static final String DISCLOSURE_ID = "disclosureId";

    /**
     * 信息披露name
     */
    public static final String DISCLOSURE_NAME = "disclosureName";

    /**
     * 公告id
     */
    public static final String NOTICE_ID = "noticeId";

    /**
     * 安全质量数据id
     */
    public static final String SPHERE_ID = "sphere_id";
    public static final String SPHERE_BUILD_TYPE = "sphere_build_type";
    public static final String SPHERE_DEPT_ID = "sphere_dept_id";
    public static final String SPHERE_MODULE_TYPE = "sphere_module_type";
    public static final String SPHERE_NODE_ID = "sphere_node_id";
    public static final String SPHERE_JSON= "sphere_json";
    /**
     * 启动参数
     */
    public static final String PUSH_STARTUP_FLAG = "push_startup_flag";
    /**
     * PUSH消息体信息Bundle的键值
     */
    public static final String NOTIFI_MESG_INFO = "msg_info";

    /**
     * Filled on first use by getMachinecode and kept for the life of the process.
     */
    protected static String machinecode;

    /**
     * True only when an active network exists and reports connected; with no active network
     * getActiveNetworkInfo returns null and this returns false.
     */
    public static boolean hasNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Compares the package of the top activity of the first running task with this app's package;
     * an empty task list gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * getClassName returns the fully qualified name, so className must be fully qualified to
     * match; the loop scans every service without stopping at the first match.
     */
    public static boolean isServiceRunning(String className, Context context) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context
                .ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : serviceList) {
            if (runningServiceInfo.service.getClassName().equals(className)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    public static class PNLog {
        protected static String logDir;
        /**
         * The file lives in a "logs" folder under logDir, as writeLog2File builds the path.
         */
        protected static String logFileName = "pushMsg.txt";

        /**
         * Until this runs, logDir is null and writeLog2File returns at once, so log lines reach
         * only Logcat.
         */
        public static void init(Context context) {
            logDir = StorageHelper.initStorage(context);
        }

        protected static SimpleDateFormat LOG_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        /**
         * Every line goes to Logcat at error level, while the file copy is labelled INFO; the file
         * line is the time, two spaces, the thread id, then "INFO/tag: msg".
         */
        public static void log(String tag, String msg) {
            Log.e(tag, msg);
            writeLog2File(logDir, logFileName, LOG_SDF.format(new Date()) + "  " + Thread.currentThread().getId() + " " +
                    "INFO/" + tag + ": " + msg);
        }

        /**
         * 将日志信息写入文件
         *
         * @param dirPath  日志文件存放的目录
         * @param fileName 日志文件名
         * @param content  日志内容
         */
        public static synchronized void writeLog2File(String dirPath, String fileName, String content) {
            if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName))
                return;
            File dir = new File(dirPath + File.separator + "logs"); //日志文件夹
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileWriter fw = null;
            try {
                File logFile = new File(dir, fileName);
                // When the file has reached 20 * 1024 * 1024 = 20,971,520 bytes it is deleted
                // before writing, so there is only ever one file and its older lines are lost.
                if (logFile.exists() && logFile.length() >= 20 * 1024 * 1024) {
                    logFile.delete();
                }
                // Opens in append mode; each entry is preceded by a newline, so the file starts
                // with an empty line.
                fw = new FileWriter(logFile, true);
                fw.write("\n" + content);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and failure alike, so the writer is closed even when the write
                // throws.
                Tool.closeSilently(fw);
            }
        }
    }

    /**
     * Does nothing for a null time. Posts to the PushConfigFile address plus "/time"; on success
     * the time is saved with setUpDateTime for the lower-cased user name. With isAyc true the call
     * runs on OkHttp's thread and returns at once; otherwise it blocks the caller.
     */
    public static void sendLastTimeToServer(final Context context, final String time, boolean isAyc) {
        if (time == null)
            return;

        try {
            OkHttpClient client = OkHttpClientMgr.Instance().getOkHttpClient();
            // The user name is lower-cased and then hex-encoded, the time is hex-encoded, and the
            // password is sent as stored.
            RequestBody requestBody = new FormBody.Builder()
                    .add("password", PushConfigFile.getLastUserInfo(context).getPassword())
                    .add("username", stringToHexString(PushConfigFile.getLastUserInfo(context).getUserName().toLowerCase()))
                    .add("time", stringToHexString(time))
                    .add("productId", "94")
                    .add("clientVersion", ProductUtil.getShortVersionName())
                    .add("machinecode", getMachinecode(context))
                    .build();

            Request request = new Request.Builder().url(PushConfigFile.getPullOfflineMessageAddr(context) + "/time").post(requestBody)
                    .build();
            Call call = client.newCall(request);
            if (isAyc) {
                call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Results are logged through the CommonPNUtil of the lbcommon package, not
                        // this class's log.
                        com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push", "sendLastTimeToServer faild ");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String userName = PushConfigFile.getLastUserInfo(context).getUserName().toLowerCase();
                            PushConfigFile.setUpDateTime(context, userName, time);
                            com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push",
                                    String.format("sendLastTimeToServer success , time:%s", time));
                        } else {
                            com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push", "sendLastTimeToServer faild ");
                        }
                    }
                });
            } else {
                // Blocks the calling thread; on Android's main thread the network call throws, and
                // the catch below logs it as a failure.
                Response response = call.execute();
                if (response.isSuccessful()) {
                    com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push",
                            String.format("sendLastTimeToServer success , time:%s", time));
                    String userName = PushConfigFile.getLastUserInfo(context).getUserName().toLowerCase();
                    PushConfigFile.setUpDateTime(context, userName, time);
                } else {
                    com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push", "sendLastTimeToServer faild ");
                }
            }

        } catch (Exception e) {
            // Also catches a NullPointerException when no user is saved, since getLastUserInfo's
            // result is used without a check.
            com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push", "sendLastTimeToServer faild ");
        }
    }

    /**
     * Returns null when either argument is null, when the server answers with a non-2xx status, or
     * on any exception; otherwise returns the response body text. Blocks the calling thread.
     */
    public static String getOffLineMsg(Context context, String userName, String pw) {
        if (userName == null || pw == null) {
            return null;
        }
        try {
            OkHttpClient client = OkHttpClientMgr.Instance().getOkHttpClient();
            // Same form as sendLastTimeToServer without the time field, plus "isNew" set to
            // "true"; the password is sent unencoded.
            RequestBody requestBody = new FormBody.Builder()
                    .add("username", stringToHexString(userName.toLowerCase()))
                    .add("password", pw)
                    .add("productId", "94")
                    .add("clientVersion", ProductUtil.getShortVersionName())
                    .add("machinecode", getMachinecode(context))
                    .add("isNew", "true")
                    .build();

            Request request = new Request.Builder().url(PushConfigFile.getPullOfflineMessageAddr(context) + "/offline").post
                    (requestBody).build();
            Call call = client.newCall(request);
            Response response = call.execute();
            if (response.isSuccessful()) {
                String message = response.body().string();
                if (message != null) {
                    com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push",
                            String.format("getOffLineMsg success , msg-len:%d ", message.length()));
                }
                return message;
            } else {
                com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push", "getOffLineMsg faild ");
            }
        } catch (Exception e) {
            com.selroria.lbcommon.network.CommonPush.CommonPNUtil.log("push", "getOffLineMsg faild ");
        }
        return null;
    }

    /**
     * Encodes each byte of the platform-default encoding as two lower-case hex digits. Example:
     * "ab" gives 0x61 0x62, so "6162"; a byte 0x0a gives "a", padded to "0a".
     */
    public static String stringToHexString(String strs) {
        byte[] src = strs.getBytes();
        StringBuilder stringBuilder = new StringBuilder("");
        // An empty string returns null rather than "", while a null argument throws on getBytes.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // The mask maps negative bytes to 0..255, e.g. -1 becomes 255 and prints "ff".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Synchronized so concurrent first calls compute the value once; if getHardwareUUID returns
     * null the field stays null and the next call tries again.
     */
    public static synchronized String getMachinecode(Context context) {
        if (machinecode == null) {
            machinecode = HardwareUtil.getHardwareUUID(context);
        }
        return machinecode;
    }

    public static void log(String tag, String msg) {
        PNLog.log(tag, msg);
    }

    // Field names match the keys of the pushed JSON, read by Gson.
    public static class PNMsgBean implements Serializable {
        public String ct;
        public String ei;
        public String en;
        /**
         * Read by each send method of BVPNDispatcher; a null et makes handleMsg skip the entry.
         */
        public Map<String, String> et;
        /**
         * Matches the "fk" value the entry is grouped under.
         */
        public String fk;
        public String ru;
        /**
         * Used as the notification title, with the app name as fallback when null or empty.
         */
        public String tt;
    }
}

/*
 * Runs an Android service that keeps a push-message connection open for the last stored user.
 * start and stop set a stored receive flag and start or stop the service. onCreate builds a
 * websocket channel and a manager, sets a repeating wake-up alarm and, if a stored user exists,
 * builds the connect URL in startLink and calls the manager's checkConnect. The manager's connect
 * override runs on a one-thread scheduled executor: after the delay it reports the last receive
 * time, passes offline messages to the dispatcher and starts the channel. onDestroy undoes the
 * alarm, wake lock, channel and executor.
 */
package com.selroria.mylubancommon.network.PushNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;

import com.selroria.lbcommon.network.CommonPush.IPNChannel;
import com.selroria.lbcommon.network.CommonPush.IPNDispatcher;
import com.selroria.lbcommon.network.CommonPush.PNDataDef;
import com.selroria.lbcommon.network.CommonPush.PNMgr;
import com.selroria.lbcommon.network.CommonPush.PNService;
import com.selroria.lbcommon.network.CommonPush.WebSocketChannel;
import com.selroria.mylubancommon.database.UserInfo;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PushService extends PNService {

    /**
     * Keeps the service context so the scheduled task can read the stored user and the per-user
     * times.
     */
    protected class BVPnMgr extends PNMgr {

        private Context context;

        public BVPnMgr(final IPNChannel channel, final IPNDispatcher dispatcher, Context context) {
            super(channel, dispatcher);
            this.context = context;
        }

        @Override
        protected void connect(int delay) {

            // The executor is created on the first connect and then reused. With one thread,
            // queued connect attempts never run at the same time. onDestroy shuts it down.
            if (null == timedExecutor) {
                CommonPNUtil.log("push", "timedExecutor 初始化");
                timedExecutor = Executors.newScheduledThreadPool(1);
            }

            // The delay is in minutes: connect(0) runs at once and connect(2) runs about two
            // minutes later.
            timedExecutor.schedule(new Runnable() {
                public void run() {
                    CommonPNUtil.log("push", "try connect message push server");
                    UserInfo userInfo = PushConfigFile.getLastUserInfo(context);
                    if (null == userInfo) {
                        CommonPNUtil.log("push", "userInfo is empty !!");
                        return;
                    }
                    // Lowercased, the same form that startLink sends, so stored times are read
                    // under one key per user.
                    String userID = userInfo.getUserName().toLowerCase();
                    //获得上次收取推送的时间
                    String lastTime = PushConfigFile.getLastPushReceviceTime(context, userID);
                    //获得更新时间
                    String updateTime = PushConfigFile.getUpDateTime(context, userID);
                    //如果更新时间和上次记录的时间不相同且不为空，把上次收取时间发给服务器
                    if ((!updateTime.equals(lastTime)) && (!"".equals(lastTime))) {
                        CommonPNUtil.sendLastTimeToServer(context, lastTime, false);
                    }

                    String msg =
                            CommonPNUtil.getOffLineMsg(context, userID,
                                    userInfo.getPassword());
                    // Offline messages reach the dispatcher before the channel starts, so they are
                    // handled ahead of live pushes.
                    dispatcher.onMessageReceived(msg);
                    channel.startConnect();
                }
            }, delay, TimeUnit.MINUTES);
        }

        @Override
        protected void printLog(String tag, String msg) {
            CommonPNUtil.log(tag, msg);
        }
    }

    protected class BVWebSocketChannel extends WebSocketChannel {

        @Override
        protected void printLog(String tag, String msg) {
            CommonPNUtil.log(tag, msg);
        }
    }

    /**
     * 判断配置文件中是否可以 push
     */
    public static boolean start(Context context, boolean ifCheckState) {
        boolean isStarted;

        // If ifCheckState is true and the flag is off, the service is not started and false is
        // returned. Otherwise the flag is forced on, so later checked starts succeed.
        if (ifCheckState && !PushConfigFile.isRecvPushMessage(context)) {
            isStarted = false;
        } else {
            PushConfigFile.setRecvPushMessage(context, true);

            Intent startSrv = new Intent(context, PushService.class);
            context.startService(startSrv);

            isStarted = true;
        }

        return isStarted;
    }

    public static void stop(Context context) {
        // The flag is cleared first, so start(context, true) returns false until start is called
        // with ifCheckState false.
        PushConfigFile.setRecvPushMessage(context, false);

        Intent startSrv = new Intent(context, PushService.class);
        context.stopService(startSrv);
    }

    /**
     * A partial wake lock. onStartCommand acquires it and only onDestroy releases it, through
     * tryReleaseWakeLock.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Kept so cancelTickAlarm cancels the same pending intent that setTickAlarm registered.
     */
    private PendingIntent tickPendIntent;
    private IPNChannel channel;
    private BVPnMgr mgr;

    @Override
    public void onCreate() {
        super.onCreate();
        CommonPNUtil.PNLog.init(this);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myluban:PushService");

        channel = new BVWebSocketChannel();
        // The manager and the service share this channel instance, which startLink later
        // initialises with the URL.
        mgr = new BVPnMgr(channel, new BVPNDispatcher(this), this);

        // 设置心跳检测发送时钟
        setTickAlarm();

        //不为空时就要发送链接请求
        if (PushConfigFile.getLastUserInfo(this) != null) {
            startLink();
        }

        CommonPNUtil.log("push", "PushService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CommonPNUtil.log("push", "PushService onStartCommand");

        // Android wake locks are reference-counted by default, so acquiring only when not held
        // lets one release in onDestroy free it.
        if (null != wakeLock && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }

        // 设置该服务为START_STICKY，除非显示的 stopService 或 stopSelf ，否则该服务一直处于开启状态
        // 如果系统收回内存时干掉了该服务，系统随后会重启该服务，且调用该回调函数 onStartCommand 时，Intent intent 参数的值为 null
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消心跳检测发送时钟
        cancelTickAlarm();
        tryReleaseWakeLock();

        // Disconnects the channel held by the manager.
        mgr.getChannel()
                .disConnect();

        // timedExecutor stays null if connect never ran.
        if (null != mgr.timedExecutor) {
            mgr.timedExecutor.shutdownNow();
        }

        CommonPNUtil.log("push", "PushService onDestroy");
    }

    /**
     * 释放唤醒锁
     */
    protected void tryReleaseWakeLock() {
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * 设置心跳唤醒发送广播时钟
     */
    protected void setTickAlarm() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(this, PushReceiver.class);
        intent.setAction("com.selroria.bimview4phone.network.PushNotification.TICK_ALARM");

        // Request code 0 with FLAG_UPDATE_CURRENT yields the same pending intent each time, so
        // setRepeating replaces any earlier tick alarm instead of adding one.
        tickPendIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        long triggerAtTime = System.currentTimeMillis();
        // 5 * 60 * 1000 = 300000 ms, so the broadcast fires every five minutes, starting now.
        int interval = 5 * 60 * 1000;

        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, interval, tickPendIntent);
    }

    /**
     * 取消心跳唤醒发送广播时钟
     */
    protected void cancelTickAlarm() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(tickPendIntent);
    }

    //开始链接
    protected void startLink() {
        UserInfo userInfo = PushConfigFile.getLastUserInfo(this);
        String username = userInfo == null ? null : userInfo.getUserName();
        String password = userInfo == null ? null : userInfo.getPassword();
        // Both values are required. With no stored user they are null, which TextUtils.isEmpty
        // treats as empty.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            CommonPNUtil.log("push", "userName or password is empty !!");
            return;
        }
        PNDataDef.ChannelInitArg arg = new PNDataDef.ChannelInitArg();

        Map<String, String> args = new HashMap<String, String>();
        args.put("password", password);
        // The name is lowercased and then hex-encoded before being put in the query.
        args.put("username", CommonPNUtil.stringToHexString(username.toLowerCase()));
        args.put("productId", String.valueOf(94));
        args.put("clientVersion", ProductUtil.getShortVersionName());

        // 机器码
        args.put("machinecode", CommonPNUtil.getMachinecode(this));

        // 是否是新的连接请求
        args.put("isNew", "true");

        // HashMap order is not fixed, so parameter order in the URL may vary. Each value is
        // URI-encoded. The map always has six entries, so substring(1) only drops the leading "&":
        // entries a=1 and b=2 give "&a=1&b=2", then "addr?a=1&b=2".
        StringBuilder sb = new StringBuilder();
        String addr = PushConfigFile.getPushAddr(this);
        for (String keyIter : args.keySet()) {
            sb.append("&").append(keyIter).append("=").append(Uri.encode(args.get(keyIter)));
        }
        addr += "?";
        addr += sb.substring(1);
        arg.url = addr;
        channel.init(arg);

        // Runs only after the channel has been initialised with the URL.
        mgr.checkConnect();
    }
}

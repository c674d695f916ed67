/*
 * Reads device and app facts for the rest of the app: network state through NetworkUtil, a stable
 * device id, the version name, core count, free external storage and the first non-loopback IPv4
 * address. killApp can also relaunch the app's start screen and then end the process.
 */
package com.selroria.lubanmobile.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import com.selroria.lubanmobile.application.ApplicationHolder;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device facts: network state, device id, app version, CPU cores, free disk and local IP.
 */
public class HardwareUtil {

    /**
     * 网络状态：-1 无网络，0 WiFi，1 移动网络，2 其他网络
     */
    public static int checkNetworkState(Context context) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            return -1;
        }
        Integer type = NetworkUtil.isNetworkType(context);
        // A connected network that NetworkUtil doesn't classify is reported as 2.
        return type == null ? 2 : type;
    }

    /**
     * 当前是否为WiFi网络
     */
    public static boolean isWifyNetwork(Context context) {
        return NetworkUtil.isWiFiNetWorkConnected(context);
    }

    /**
     * 设备标识：由ANDROID_ID生成的UUID文本，同一设备同一签名下不变
     */
    @SuppressLint("HardwareIds")
    public static String getHardwareUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            // When ANDROID_ID is missing, serial plus model is used so a UUID can still be built.
            androidId = android.os.Build.SERIAL + android.os.Build.MODEL;
        }
        // nameUUIDFromBytes gives a name-based UUID from an MD5 hash of the bytes, so the same
        // input always produces the same UUID text.
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }

    /**
     * 应用版本名，取不到时为空串
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getNumberOfCPUCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 外部存储的可用空间（字节）
     */
    public static long getAvailableExternalDiskSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Free bytes are available blocks times block size, both taken as long.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * 本机的内网IPv4地址，没有时为空串
     */
    public static String getIntranetIp() {
        try {
            // Returns the first match in interface enumeration order. Any failure, including a
            // null enumeration, is logged and falls through to the empty string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("HardwareUtil", "get intranet ip failed!", e);
        }
        return "";
    }

    /**
     * 结束应用进程；restart为true时先重新打开应用的启动页
     */
    public static void killApp(boolean restart) {
        Context context = ApplicationHolder.getContext();
        if (restart && context != null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // CLEAR_TASK with NEW_TASK starts the launch activity as a new task, so it
                // survives the process ending below.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
        ApplicationHolder.Instance().destroyApp();
        // destroyApp runs before System.exit, which ends the process at once.
        System.exit(0);
    }
}

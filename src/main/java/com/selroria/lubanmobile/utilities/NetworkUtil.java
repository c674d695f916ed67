/*
 * Queries the device's current network through ConnectivityManager: its type, whether it is
 * usable, and whether it is cellular or Wi-Fi. It also offers a shortcut to the system settings
 * screen. Each query takes the NetworkCapabilities path on API 29 and above, and the older
 * NetworkInfo path below that. A null context or a missing active network is treated as unknown
 * (null) or not connected (false).
 */
package com.selroria.lubanmobile.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

public class NetworkUtil {

    /**
     * Returns null for a null context, and every caller turns that into null or false rather than
     * throwing.
     */
    private static ConnectivityManager getManager(Context context) {
        if (context == null){
            return null;
        }
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**当前网络类型
     * @return 0:wifi, 1:mobile, null:未知*/
    public static Integer isNetworkType(Context context) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return null;
        }
        //API 29及以上使用NetworkCapabilities判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (networkCapabilities == null) {
                return null;
            }
            Integer netType = null;
            // Cellular is checked before Wi-Fi, so a network reporting both transports counts as
            // 1. A network with neither, such as Ethernet, leaves null.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                //判断是否使用手机网络
                netType = 1;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                //判断是否使用WiFi网络
                netType = 0;
            }
            return netType;
        } else {
            //API 29以下使用NetworkInfo判断
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null) {
                return null;
            }

            Integer netType = null;
            // Types other than mobile and Wi-Fi leave netType null, matching the API 29+ path.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                netType = 1;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 0;
            }
            return netType;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return false;
        }
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //API 29及以上使用NetworkCapabilities判断
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // On API 29+, connected means the active network is validated, so a network that is up
            // but not validated (for example, behind a captive portal) reports false. Below 29
            // only isAvailable is checked, which does not test for internet access.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                //这里才是判断网络是否可用
                result = true;
            }
        } else {
            //API 29以下使用NetworkInfo判断
            NetworkInfo nwInfo = manager.getActiveNetworkInfo();
            result = nwInfo != null && nwInfo.isAvailable();
        }
        return result;
    }

    public static boolean isMobileNetWorkConnected(Context context) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return false;
        }
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //API 29及以上使用NetworkCapabilities判断
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // Only the active network is examined, so with Wi-Fi active this reports false even if
            // a cellular link also exists.
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                //判断是否使用手机网络
                result = true;
            }
        } else {
            //API 29以下使用NetworkInfo判断
            NetworkInfo nwInfo = manager.getActiveNetworkInfo();
            result = nwInfo != null && nwInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }

        return result;
    }

    public static boolean isWiFiNetWorkConnected(Context context) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return false;
        }
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //API 29及以上使用NetworkCapabilities判断
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                //判断是否使用WiFi网络
                result = true;
            }
        } else {
            //API 29以下使用NetworkInfo判断
            NetworkInfo nwInfo = manager.getActiveNetworkInfo();
            result = nwInfo != null && nwInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return result;
    }

    public static void openSettingActivity(Activity activity) {
        if(activity==null) return;
        // Opens the general system settings screen rather than a network-specific page. A null
        // activity does nothing.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}

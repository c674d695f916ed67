package com.selroria.lbcommon.network.CommonPush;

import android.util.Log;

/**
 * Helpers shared by the push classes.
 */
public class CommonPNUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}

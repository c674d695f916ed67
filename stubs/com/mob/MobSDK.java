// Stand-in for MobSDK (cannot run here: it registers the app with the vendor's servers):
// keeps the context and keys given to init; no server is contacted.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;
    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    /** The context given to init, or null before init. */
    public static Context getContext() {
        return sContext;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }
}

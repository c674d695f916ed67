/*
 * Registers this receiver with an Activity for a single intent action and unregisters it again; a
 * null activity makes either call return without doing anything.
 */
package com.selroria.lubanmobile.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Description: 广播接收抽象类
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    public void register(Activity activity, String action) {
        if (activity == null) return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        activity.registerReceiver(this, intentFilter);
    }

    public void unregister(Activity activity) {
        if (activity != null)
            activity.unregisterReceiver(this);
    }
}

package com.selroria.mylubancommon.network.PushNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push service's periodic tick alarm and starts the service again when push is on,
 * so a service the system stopped comes back.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushService.start(context, true);
    }
}

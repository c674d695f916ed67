/*
 * Reports the network as always connected. isConnected ignores its context and returns true, and
 * the connectivity broadcast receiver registered in the constructor forwards that same true to the
 * listener on every connectivity change, so any consumer of this NetworkUtil never sees the device
 * as offline.
 */
package com.selroria.lubanmobile.job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.path.android.jobqueue.network.NetworkEventProvider;
import com.path.android.jobqueue.network.NetworkUtil;

public class DisableNetworkObserver implements NetworkUtil, NetworkEventProvider {
    /**
     * Null until setListener is called; broadcasts that arrive before then are dropped.
     */
    private Listener listener;

    public DisableNetworkObserver(Context applicationContext) {
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (listener == null) {
                    return;
                }
                listener.onNetworkChange(isConnected(context));
            }
        };

        // Registering on the application context ties the receiver to the application rather than
        // to whatever context the caller passed in.
        applicationContext = applicationContext.getApplicationContext();
        applicationContext.registerReceiver(receiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public boolean isConnected(Context context) {
        return true;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

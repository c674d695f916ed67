/*
 * Listens for the platform connectivity-change broadcast and hands the network type that
 * NetworkUtil computes from the context to one optional listener. No events arrive until register
 * has been called.
 */
package com.selroria.lubanmobile.receiver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selroria.lubanmobile.utilities.NetworkUtil;

/**
 * Description: 网络状态改变接收器
 */
public class NetworkStateChangeReceiver extends BaseBroadcastReceiver {

    private NetworkStateChangeListener networkStateChangeListener;

    public void setNetworkStateChangeListener(NetworkStateChangeListener networkStateChangeListener) {
        this.networkStateChangeListener = networkStateChangeListener;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The field is read once, so a listener cleared between the null check and the call cannot
        // cause a null dereference.
        NetworkStateChangeListener listener = this.networkStateChangeListener;
        if (listener  != null) {
            listener.onNetworkStateChange(NetworkUtil.isNetworkType(context));
        }
    }

    public void register(Activity activity) {
        if (activity == null) return;
        this.register(activity, ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public interface NetworkStateChangeListener {
        void onNetworkStateChange(Integer networkType);
    }
}

/*
 * Wraps the app-local broadcast manager for registering receivers and sending intents, using the
 * context held by ApplicationHolder. Each method returns silently when its input is null or empty
 * or when no context is available, so callers get no sign that nothing was registered or sent.
 */
package com.selroria.lbcommon.constant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selroria.lubanmobile.application.ApplicationHolder;

import java.util.List;

public class LbBroadcastAction {

    public static void registerLbReceiver(List<String> actionList, BroadcastReceiver receiver)
    {
        if (actionList == null || actionList.isEmpty())
        {
            return;
        }

        Context context = ApplicationHolder.getContext();
        if(context == null)
        {
            return;
        }

        // One filter carries every action in the list, so the receiver is called for any of them.
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actionList)
        {
            intentFilter.addAction(action);
        }

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        lbm.registerReceiver(receiver, intentFilter);
    }

    public static void sendBroadCast(Intent intent)
    {
        if (intent == null)
        {
            return;
        }

        Context context = ApplicationHolder.getContext();
        if (context != null)
        {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
            lbm.sendBroadcast(intent);
        }
    }

}

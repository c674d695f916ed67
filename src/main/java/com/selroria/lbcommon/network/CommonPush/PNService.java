package com.selroria.lbcommon.network.CommonPush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the background service that keeps the push connection; it is started, never bound.
 */
public abstract class PNService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

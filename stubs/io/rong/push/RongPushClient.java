// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// keeps the push configuration; no push ever arrives.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {

    private static PushConfig sPushConfig;

    private RongPushClient() {
    }

    public static void setPushConfig(PushConfig config) {
        sPushConfig = config;
    }
}

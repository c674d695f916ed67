// Stand-in for ShareSDK (cannot run here: it hands shares to the vendor apps and servers):
// the Wechat share target (not available here, see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}

// Stand-in for ShareSDK (cannot run here: it hands shares to the vendor apps and servers):
// the QQ share target (not available here, see Platform).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}

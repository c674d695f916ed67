// Stand-in for ShareSDK (cannot run here: it hands shares to the vendor apps and servers):
// the ShortMessage share target (not available here, see Platform).
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {

    public static final String NAME = "ShortMessage";

    @Override
    public String getName() {
        return NAME;
    }
}

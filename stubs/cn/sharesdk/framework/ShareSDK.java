// Stand-in for ShareSDK (cannot run here: it hands shares to the vendor apps and servers):
// keeps the platform keys the app registers and hands out the share targets. No share link can
// open the app here, so a loop-share listener is kept and never called.
package cn.sharesdk.framework;

import cn.sharesdk.framework.loopshare.LoopShareResultListener;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, HashMap<String, Object>> devInfos = new HashMap<>();
    private static LoopShareResultListener<?> loopShareListener;

    private ShareSDK() {
    }

    public static synchronized void setPlatformDevInfo(String platformName, HashMap<String, Object> devInfo) {
        devInfos.put(platformName, devInfo);
    }

    /** A new target for the name; an unknown name gets a target with that name. */
    public static Platform getPlatform(final String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (ShortMessage.NAME.equals(name)) {
            return new ShortMessage();
        }
        return new Platform() {
            @Override
            public String getName() {
                return name;
            }
        };
    }

    public static void prepareLoopShare(LoopShareResultListener<?> listener) {
        loopShareListener = listener;
    }
}

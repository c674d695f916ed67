// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// which vendor push channels to use and their keys (kept; no push service is reachable here).
package io.rong.push.pushconfig;

public class PushConfig {

    private final boolean enableHWPush;
    private final String miAppId;
    private final String miAppKey;
    private final String mzAppId;
    private final String mzAppKey;

    private PushConfig(Builder builder) {
        enableHWPush = builder.enableHWPush;
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        mzAppId = builder.mzAppId;
        mzAppKey = builder.mzAppKey;
    }

    public static class Builder {

        private boolean enableHWPush;
        private String miAppId;
        private String miAppKey;
        private String mzAppId;
        private String mzAppKey;

        public Builder() {
        }

        public Builder enableHWPush(boolean enable) {
            enableHWPush = enable;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            mzAppId = appId;
            mzAppKey = appKey;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}

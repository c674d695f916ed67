package com.selroria.lbcommon.network.CommonPush;

/**
 * Data passed between the push classes.
 */
public class PNDataDef {

    /**
     * Where the channel connects: the push server URL with its query (user, password, client).
     */
    public static class ChannelInitArg {
        public String url;
    }
}

package com.selroria.lbcommon.network.CommonPush;

/**
 * Connection to the push server. PNMgr drives it and receives its events through the listener.
 */
public interface IPNChannel {

    /**
     * Events of the channel.
     */
    interface Listener {
        void onConnected();

        void onMessage(String message);

        /**
         * The connection was closed or could not be opened.
         */
        void onDisconnected(String reason);
    }

    void setListener(Listener listener);

    /**
     * Sets where and how to connect; takes effect on the next startConnect.
     */
    void init(PNDataDef.ChannelInitArg arg);

    void startConnect();

    void disConnect();

    boolean isConnected();
}

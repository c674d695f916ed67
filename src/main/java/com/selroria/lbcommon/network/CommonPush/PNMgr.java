package com.selroria.lbcommon.network.CommonPush;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a push channel connected: messages go to the dispatcher, and a lost or failed connection
 * is tried again after a delay (in minutes) through {@link #connect(int)}.
 */
public class PNMgr implements IPNChannel.Listener {

    /** Minutes to wait before connecting again after the connection was lost. */
    protected static final int RECONNECT_DELAY = 1;

    protected final IPNChannel channel;
    protected final IPNDispatcher dispatcher;
    /** Runs the delayed connects; created on first use, shut down by the owner. */
    public ScheduledExecutorService timedExecutor;

    public PNMgr(IPNChannel channel, IPNDispatcher dispatcher) {
        this.channel = channel;
        this.dispatcher = dispatcher;
        channel.setListener(this);
    }

    public IPNChannel getChannel() {
        return channel;
    }

    /**
     * Connects now unless the channel is connected.
     */
    public void checkConnect() {
        if (channel.isConnected()) {
            return;
        }
        connect(0);
    }

    /**
     * Opens the channel after delay minutes.
     */
    protected void connect(int delay) {
        if (null == timedExecutor) {
            timedExecutor = Executors.newScheduledThreadPool(1);
        }
        timedExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                channel.startConnect();
            }
        }, delay, TimeUnit.MINUTES);
    }

    protected void printLog(String tag, String msg) {
        CommonPNUtil.log(tag, msg);
    }

    @Override
    public void onConnected() {
        printLog("push", "push channel connected");
    }

    @Override
    public void onMessage(String message) {
        dispatcher.onMessageReceived(message);
    }

    @Override
    public void onDisconnected(String reason) {
        printLog("push", "push channel disconnected: " + reason);
        if (timedExecutor != null && timedExecutor.isShutdown()) {
            return;
        }
        connect(RECONNECT_DELAY);
    }
}

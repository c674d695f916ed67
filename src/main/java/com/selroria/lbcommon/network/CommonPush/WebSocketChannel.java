/*
 * Keeps at most one OkHttp WebSocket open to the URL set by init and passes its open, text and
 * close events to the listener. startConnect and disConnect swap the socket under the object's
 * lock, and closed compares the ending socket with the current one, so a socket already dropped by
 * disConnect or replaced reports nothing. connected is set on open and cleared once the current
 * socket ends.
 */
package com.selroria.lbcommon.network.CommonPush;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Push channel over a WebSocket: every text frame the server sends is one push payload.
 */
public class WebSocketChannel implements IPNChannel {

    /**
     * OkHttp pings every 60 seconds, and a peer that stops answering makes the socket fail, which
     * reaches closed through onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(60, TimeUnit.SECONDS)
            .build();

    private volatile PNDataDef.ChannelInitArg arg;
    private volatile Listener listener;
    private WebSocket webSocket;
    private volatile boolean connected;

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void init(PNDataDef.ChannelInitArg arg) {
        this.arg = arg;
    }

    @Override
    public synchronized void startConnect() {
        if (arg == null || arg.url == null) {
            printLog("push", "push channel has no url");
            return;
        }
        // A socket that is still opening or already open is kept, so repeated calls never start
        // parallel connections.
        if (webSocket != null) {
            return;
        }
        String logUrl = String.valueOf(arg.url);
        int query = logUrl.indexOf('?');
        printLog("push", "connect " + (query >= 0 ? logUrl.substring(0, query) : logUrl));
        webSocket = client.newWebSocket(new Request.Builder().url(arg.url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
                // The listener is read once into a local, so a concurrent setListener(null)
                // between the check and the call cannot cause a null call.
                Listener l = listener;
                if (l != null) {
                    l.onConnected();
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                Listener l = listener;
                if (l != null) {
                    l.onMessage(text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answers the server's close handshake with the normal code 1000; onClosed follows
                // and reports it.
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                closed(ws, "closed " + code + " " + reason);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                closed(ws, String.valueOf(t));
            }
        });
    }

    private void closed(WebSocket ws, String reason) {
        synchronized (this) {
            // After disConnect webSocket no longer equals ws, so a deliberate close does not
            // report onDisconnected, and PNMgr therefore does not schedule a reconnect.
            if (webSocket != ws) {
                return;
            }
            webSocket = null;
            connected = false;
        }
        // Logging and the listener call run after the lock is released.
        printLog("push", reason);
        Listener l = listener;
        if (l != null) {
            l.onDisconnected(reason);
        }
    }

    @Override
    public void disConnect() {
        WebSocket ws;
        synchronized (this) {
            ws = webSocket;
            webSocket = null;
            connected = false;
        }
        // Closed outside the lock; the events that follow are ignored by closed.
        if (ws != null) {
            ws.close(1000, null);
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    protected void printLog(String tag, String msg) {
        CommonPNUtil.log(tag, msg);
    }
}

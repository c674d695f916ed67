package com.selroria.lbcommon.network.CommonPush;

/**
 * Turns a push payload received from the server into app actions (notifications, broadcasts).
 */
public interface IPNDispatcher {
    void onMessageReceived(String messages);
}

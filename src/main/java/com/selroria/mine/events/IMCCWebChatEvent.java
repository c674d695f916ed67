/*
 * Holds the data for the customer-service chat request: key/value items sent as the request body,
 * and a result whose address carries the response text on success.
 */
package com.selroria.mine.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * 在线客服聊天相关事件
 */
public class IMCCWebChatEvent {

    public static class IMCCWebChatParamItem {
        public String key;
        public String value;

        public IMCCWebChatParamItem(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static class GetIMCCWebChatAddressResult extends LbRestMethod.MethodStatus{
        public String address;
    }
}

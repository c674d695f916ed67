/*
 * Response holders for user configuration: one returns settings as a string-to-string map, and the
 * other reports an isSendMs flag.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.Map;

public class UserConfigEvent {
    public static class UserConfigRes extends LbRestMethod.MethodStatus{
        public Map<String,String> configMap;
    }

    public static class SetConfigRes extends LbRestMethod.MethodStatus{
        public boolean isSendMs;
    }
}

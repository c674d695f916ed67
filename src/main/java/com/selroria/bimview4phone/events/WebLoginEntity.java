/*
 * Response holders for a web login flow: the login result carries a token, the confirm and cancel
 * results add no fields, and AuthorizeInfo pairs a password with a token.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class WebLoginEntity {
    public static class WebLoginResult extends LbRestMethod.MethodResponse {
        public String token;
    }

    public static class WebLoginConfirmResult extends LbRestMethod.MethodResponse {
    }

    public static class WebLoginCancelResult extends LbRestMethod.MethodResponse {
    }

    public static class AuthorizeInfo{
        /**
         * Stores the arguments as given, with p becoming password and t becoming token.
         */
        public AuthorizeInfo(String p, String t) {
            password = p;
            token = t;
        }

        public String password;
        public String token;
    }
}

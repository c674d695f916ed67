package com.selroria.myluban.register;

/**
 * JSON bodies of the password requests on the account server ("ac", /rs/rest/user/pwd). Passwords
 * are MD5 hex of what the user typed.
 */
public class RegisterEntity {

    /**
     * POST /rs/rest/user/pwd: sets a new password with the token the forgot-password SMS check
     * returned.
     */
    public static class ResetPasswordParam {
        public String token;
        public String password;
        public String captcha;

        public ResetPasswordParam(String token, String password, String captcha) {
            this.token = token;
            this.password = password;
            this.captcha = captcha;
        }
    }

    /**
     * PUT /rs/rest/user/pwd: sets the password of a newly registered user (no old password).
     */
    public static class SetPasswordParam {
        public String username;
        public String oldPassword;
        public String password;
        public String captcha;

        public SetPasswordParam(String username, String oldPassword, String password, String captcha) {
            this.username = username;
            this.oldPassword = oldPassword;
            this.password = password;
            this.captcha = captcha;
        }
    }
}

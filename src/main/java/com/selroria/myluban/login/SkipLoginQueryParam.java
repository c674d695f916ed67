/*
 * Serializable holder for the server address, user name and password decoded from a skip-login
 * link, so that they can travel as an intent extra.
 */
package com.selroria.myluban.login;

import java.io.Serializable;

/**
 * 跳过登录,用于保存scheme链接中的登录信息
 */

public class SkipLoginQueryParam implements Serializable {

    public String serverAddr;

    public String userName;

    public String password;

    public SkipLoginQueryParam(String serverAddr, String userName, String password) {
        this.serverAddr = serverAddr;
        this.userName = userName;
        this.password = password;
    }

}

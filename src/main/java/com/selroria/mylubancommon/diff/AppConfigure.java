/*
 * Plain bean with a custom flag and a default server address, each with a getter and setter; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.selroria.mylubancommon.diff;

import androidx.annotation.Keep;

@Keep
public class AppConfigure {
    private boolean isCustom;
    private String defaultServerAddress;

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public String getDefaultServerAddress() {
        return defaultServerAddress;
    }

    public void setDefaultServerAddress(String defaultServerAddress) {
        this.defaultServerAddress = defaultServerAddress;
    }
}

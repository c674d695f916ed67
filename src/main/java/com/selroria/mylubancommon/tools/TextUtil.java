/*
 * Compares two strings, treating null and empty as equal to each other.
 */
package com.selroria.mylubancommon.tools;

import android.text.TextUtils;

/**
 * 字符工具
 */
public class TextUtil {
    public static boolean isEquals(String s1, String s2) {
        if(TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)){
            return true;
        }
        return TextUtils.equals(s1, s2);
    }
}

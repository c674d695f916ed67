package com.selroria.mylubancommon.tools;

import java.util.regex.Pattern;

/**
 * Input checks for registration and passwords.
 */
public class ValidateUtil {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern LETTER = Pattern.compile(".*[a-zA-Z].*");
    private static final Pattern DIGIT = Pattern.compile(".*\\d.*");

    /** True for an 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** True when str holds at least one letter and at least one digit. */
    public static boolean containLetterAndNum(String str) {
        return str != null && LETTER.matcher(str).matches() && DIGIT.matcher(str).matches();
    }
}

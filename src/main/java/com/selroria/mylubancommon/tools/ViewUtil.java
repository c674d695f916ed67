package com.selroria.mylubancommon.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * View helpers.
 */
public class ViewUtil {

    /** Shows text in a short toast; does nothing without a context. */
    public static void showText(Context context, String text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

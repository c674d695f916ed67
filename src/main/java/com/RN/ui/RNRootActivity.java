package com.RN.ui;

import android.content.DialogInterface;

import com.facebook.react.ReactActivity;
import com.selroria.mobileui.widget.BusyIndicator;

/**
 * Activity hosting a React Native root; JS can show and hide a native busy indicator over it.
 */
public class RNRootActivity extends ReactActivity {
    private BusyIndicator mBusyIndicator;

    public final void showBusyIndicator(String content, DialogInterface.OnCancelListener listener) {
        if (mBusyIndicator == null) {
            mBusyIndicator = new BusyIndicator(this);
        }
        mBusyIndicator.show(content, listener);
    }

    public final void dismissBusyIndicator() {
        if (mBusyIndicator != null) {
            mBusyIndicator.dismiss();
        }
    }
}

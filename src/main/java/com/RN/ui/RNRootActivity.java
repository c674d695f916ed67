package com.RN.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.selroria.mobileui.widget.BusyIndicator;

/**
 * Activity hosting a React Native root; JS can show and hide a native busy indicator over it.
 */
public class RNRootActivity extends ReactActivity {
    private BusyIndicator mBusyIndicator;

    /** Mounts the page RNServiceImpl names ("routeName"), with the intent's extras as its launch options. */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, null) {
            @Override
            public String getMainComponentName() {
                return getIntent().getStringExtra("routeName");
            }

            @Override
            protected Bundle getLaunchOptions() {
                return getIntent().getExtras();
            }
        };
    }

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

// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// the part of a ReactActivity that mounts its JS component. On create it shows a ReactRootView
// started with the component's name and the launch options; no JS runs.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {

    private final Activity mActivity;
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    /** The initial properties of the JS component; none by default. */
    protected Bundle getLaunchOptions() {
        return null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        String mainComponentName = getMainComponentName();
        if (mainComponentName != null) {
            loadApp(mainComponentName);
        }
    }

    protected void loadApp(String appKey) {
        ReactRootView rootView = new ReactRootView(mActivity);
        rootView.startReactApplication(appKey, getLaunchOptions());
        mActivity.setContentView(rootView);
    }
}

// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// an activity that would host a React root view; here it stays an empty AppCompat activity.
package com.facebook.react;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {

    /** Name of the JS component the activity would mount; null means none. */
    protected String getMainComponentName() {
        return null;
    }
}

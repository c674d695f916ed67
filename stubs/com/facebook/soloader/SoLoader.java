// Stand-in for SoLoader (the React Native native libraries it loads cannot run on the JVM):
// init records nothing and loads nothing.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    private SoLoader() {
    }

    public static void init(Context context, boolean nativeExopackage) {
        // No native libraries exist here, so there is nothing to prepare.
    }
}

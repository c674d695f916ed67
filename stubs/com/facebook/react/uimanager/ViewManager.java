// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// the base type of a native view exposed to JS; only its name is needed here.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {

    public abstract String getName();
}

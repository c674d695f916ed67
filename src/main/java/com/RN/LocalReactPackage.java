/*
 * Registers the app's single bridge module with React. createNativeModules wraps
 * LocalModule.getInstance(reactContext) in an immutable one-element list, and createViewManagers
 * returns an empty list, so this package adds no native views.
 */
package com.RN;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands the app's own bridge module, LocalModule, to the React instance.
 */
public class LocalReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(LocalModule.getInstance(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}

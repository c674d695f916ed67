// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// the Android context of a React instance. There is never a JS instance, so a JS module got here
// swallows every call (an event sent to JS reaches no listener).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;

public class ReactContext extends ContextWrapper {

    public ReactContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        Object module = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return jsInterface.getName() + " (no JS instance)";
                        }
                    }
                    return null;
                });
        return jsInterface.cast(module);
    }
}

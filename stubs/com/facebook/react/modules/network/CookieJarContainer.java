// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// a cookie jar whose backing jar can be swapped.
package com.facebook.react.modules.network;

import okhttp3.CookieJar;

public interface CookieJarContainer extends CookieJar {

    void setCookieJar(CookieJar cookieJar);

    void removeCookieJar();
}

// Stand-in for ShareSDK (cannot run here: it hands shares to the vendor apps and servers):
// told the parameters of a share link that opened the app.
package cn.sharesdk.framework.loopshare;

public interface LoopShareResultListener<T> {

    void onResult(T result);

    void onError(Throwable throwable);
}

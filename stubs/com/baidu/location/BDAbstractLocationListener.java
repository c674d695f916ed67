// Stand-in for the Baidu location SDK (cannot run here: positioning is native and server-side):
// told each location report.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}

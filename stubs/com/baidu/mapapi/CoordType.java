// Stand-in for the Baidu map SDK (cannot run here: map rendering and search are native and server-side):
// the coordinate systems the SDK can work in.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02,
    BD09LL
}

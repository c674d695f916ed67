// Stand-in for the Baidu map SDK (cannot run here: map rendering and search are native and server-side):
// a change of the map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}

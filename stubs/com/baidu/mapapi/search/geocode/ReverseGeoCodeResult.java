// Stand-in for the Baidu map SDK (cannot run here: map rendering and search are native and server-side):
// the answer to a coordinates-to-address search. The stand-in only gives the "not found" answer:
// no address, no location, no description.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeResult {

    public ReverseGeoCodeResult() {
    }

    public String getAddress() {
        return null;
    }

    public LatLng getLocation() {
        return null;
    }

    public String getSematicDescription() {
        return null;
    }
}

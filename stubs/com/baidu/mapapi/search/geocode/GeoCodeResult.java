// Stand-in for the Baidu map SDK (cannot run here: map rendering and search are native and server-side):
// the answer to an address-to-coordinates search (never asked here).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}

// Stand-in for the Baidu location SDK (cannot run here: positioning is native and server-side):
// one location report. The stand-in only produces failed reports: locType TypeCriteriaException
// (62, no basis to locate), coordinates Double.MIN_VALUE and no address, as the SDK reports them.
package com.baidu.location;

public class BDLocation {

    public static final int TypeCriteriaException = 62;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float direction = -1f;
    private String addrStr;

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return addrStr;
    }
}

package com.selroria.mylubancommon.commondata;

public class GraphViewportEntity {

    public static class GraphNodeParam implements java.io.Serializable {
    }

    public static class GraphViewportParam implements java.io.Serializable {
    }

    public static class ViewportCameraInfo implements java.io.Serializable {
    }

    public static class ViewportCompHandle implements java.io.Serializable {
    }

    public static class ViewportFloorHandle implements java.io.Serializable {
    }

}

package com.selroria.mylubancommon.commondata;

import com.selroria.mylubancommon.graph.GraphDefine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model viewports and model nodes shown on the graph viewport screen, the intent keys that pass
 * them, and the JSON files a viewport package holds.
 */
public class GraphViewportEntity {
    public static final String KEY_INTENT_TITLE = "GraphViewportEntity.title";
    public static final String KEY_INTENT_GRAPH_VIEWPORT_PARAM = "GraphViewportEntity.graphViewportParam";
    public static final String KEY_INTENT_GRAPH_NODE_PARAM = "GraphViewportEntity.graphNodeParam";
    public static final String KEY_INTENT_INDEX = "GraphViewportEntity.index";

    /**
     * A saved viewport of a project model: its package folder, and the camera (attr) and
     * components (values) read from it.
     */
    public static class GraphViewportParam implements Serializable {
        public int ppid;
        public String viewportId;
        public String viewportName;
        public String viewportFilePath;
        public GraphDefine.ViewPortAttr attr;
        public List<GraphDefine.NValue> values = new ArrayList<>();
    }

    /** A model node (component group) of a project. */
    public static class GraphNodeParam implements Serializable {
        public int ppid;
        public String uuid;
        public String nodeId;
        public String nodeName;
    }

    /** Components file of a viewport package: handles per floor. */
    public static class ViewportCompHandle implements Serializable {
        public List<ViewportFloorHandle> compArray;
    }

    public static class ViewportFloorHandle implements Serializable {
        public String floor;
        public List<String> handles;
    }

    /** Camera file of a viewport package; the numbers are text. */
    public static class ViewportCameraInfo implements Serializable {
        public HoopsCamera HoopsCaremaInfo;
    }

    public static class HoopsCamera implements Serializable {
        public String FieldHeight;
        public String FieldWidth;
        public String PosX;
        public String PosY;
        public String PosZ;
        public String TargetX;
        public String TargetY;
        public String TargetZ;
        public String UVctX;
        public String UVctY;
        public String UVctZ;
        public String HoopsModel;
    }
}

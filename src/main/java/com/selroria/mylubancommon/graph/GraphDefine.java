package com.selroria.mylubancommon.graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data exchanged with the native graph engine (see GraphSurfaceView): initialisation and load
 * arguments, load results, components, floors, tree items and markers.
 */
public class GraphDefine {

    /** Display alias of a raw name (floor, folder...); child holds the aliases below it. */
    public static class AliasNode implements Serializable {
        public int type;
        public String rawVal;
        public String aliasName;
        public List<AliasNode> child;
    }

    /** Fonts, background picture, axis and name aliases the engine starts with. */
    public static class GraphInitArg implements Serializable {
        public String fontDir;
        public String bgPicture;
        public boolean showAxis;
        public ArrayList<AliasNode> pAliasNodes;
    }

    /** A value the engine matches against component data, with what kind of value it is. */
    public static class NValue implements Serializable {
        public int type;
        public String rawVal;
    }

    /** What to load: the model file, its config file, one floor or all, and a list filter. */
    public static class LoadInfoV2 implements Serializable {
        public String projFilePath;
        public String cfgFilePath;
        public String singleFloorName;
        public int loadMode;
        public int listType;
        public ArrayList<NValue> list;
    }

    /** Outcome of loading a model. */
    public static class LoadResult implements Serializable {
        public boolean loadSuccess;
        public boolean isEmptyProj;
        public boolean hasSGDRegion;
    }

    /** A model component. */
    public static class CompInfo implements Serializable {
        public String guid;
        public String compName;
        public String floor;
        public String floorAlias;
        public String major;
        public String bigCatalog;
        public String smallCatalog;
        public String path;
        public String sysNumber;
    }

    /** The selection of graph objects changed. */
    public static class GraphSelectedChangedArg implements Serializable {
        public long graphKey;
        public boolean sel;
    }

    /** A camera marker drawn in the model. */
    public static class CameraMakerAttr implements Serializable {
        public String unique;
        public double xAxis;
        public double yAxis;
        public String floor;
        public double floorLevelHeight;
        public String text;
        public String lev1CameraPicPath;
        public String lev2CameraPicPath;
        public boolean isHighlight;
    }

    /** Floor names of a model. */
    public static class GetFloorResult implements Serializable {
        public boolean success;
        public List<String> floorList;
    }

    /** Outcome of entering the region show mode. */
    public static class EnterSGDRegionShowModeResult implements Serializable {
        public boolean success;
        public String sgdRegionName;
    }

    /** An item of a model tree. */
    public static class TreeItem implements Serializable {
        public long key;
        public String strText;
        public boolean isLeaf;
        public boolean visalbe;
    }

    /** Items of a model tree level. */
    public static class TreeItemRes implements Serializable {
        public List<TreeItem> items;
    }

    /** A camera: field size, position, target, up vector and projection type. */
    public static class ViewPortAttr implements Serializable {
        public double dFieldHeight;
        public double dFieldWidth;
        public double positionX;
        public double positionY;
        public double positionZ;
        public double targetX;
        public double targetY;
        public double targetZ;
        public double upVectorX;
        public double upVectorY;
        public double upVectorZ;
        public int projectionType;
    }
}

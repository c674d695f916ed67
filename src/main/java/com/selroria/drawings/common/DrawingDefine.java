package com.selroria.drawings.common;

import java.util.ArrayList;

/**
 * Data exchanged with the drawing view: operating modes, layers, layouts, text and pushpin
 * markers, points in drawing space and measurement values.
 */
public class DrawingDefine {

    public enum Mode {
        NONE,
        /** Tapping inserts a text marker. */
        MARKER,
        LENGTH,
        AREA,
        /** Tapping picks the point of a new cooperation. */
        CO_PUSHPIN_MARKER,
        /** Tapping picks the point of a new process. */
        PROCESS_PUSHPIN_MARKER
    }

    /** A point in drawing (world) coordinates. */
    public static class DwgPoint {
        public double x;
        public double y;
        public double z;
    }

    public static class Layer {
        public long id;
        public String name;
        /** ARGB colour of the layer. */
        public int color;
        public boolean locked;
        public boolean visible;
    }

    public static class Layout {
        public long id;
        public String name;
        public boolean isAcitive;
    }

    /** A text marker; type 1 is a text marker, colours are {r, g, b}. */
    public static class MakerText {
        public long id;
        public String text;
        public int type;
        public int[] textRgb;
    }

    /**
     * A pushpin marker. unique is the cooperation id or process serial number it stands for; type
     * 2 with shapeType 0 is a cooperation pin, shapeType 1 a process pin.
     */
    public static class MakerPushpin {
        public long id;
        public String unique;
        public String text;
        public int type;
        public int[] textRgb;
        public int[] makerRgb;
        public boolean enableMoved;
        public int shapeType;
        public DwgPoint dwgPoint;
    }

    /**
     * mode 1: v1 length, v2 angle; mode 2: v1 area, v2 perimeter. points are the picked points.
     */
    public static class MeasureInfo {
        public int mode;
        public double v1;
        public double v2;
        public ArrayList<DwgPoint> points;

        public MeasureInfo(int mode, double v1, double v2, ArrayList<DwgPoint> points) {
            this.mode = mode;
            this.v1 = v1;
            this.v2 = v2;
            this.points = points;
        }
    }
}

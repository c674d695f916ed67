// Stand-in for the DWG drawing engine view (cannot run on the JVM: parsing and rendering are done by
// the native libraries luban_drawings and drawingproxy, which are not loaded here). It opens no
// drawing content: there are no layers, no paper layouts and no measurements, and the screen stays
// blank. What the screens keep in it is real: the mode, the text and pushpin markers (held in
// memory), the modified flag, screenshots of the view and saving (a copy of the opened file). A tap
// picks a point for a pushpin, or in the marker mode inserts a text marker there.
package com.selroria.drawings.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selroria.drawings.common.DrawingDefine.DwgPoint;
import com.selroria.drawings.common.DrawingDefine.Layer;
import com.selroria.drawings.common.DrawingDefine.Layout;
import com.selroria.drawings.common.DrawingDefine.MakerPushpin;
import com.selroria.drawings.common.DrawingDefine.MakerText;
import com.selroria.drawings.common.DrawingDefine.Mode;
import com.selroria.drawings.common.IDrawingNotify;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.DwgCoInfo;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.DwgProcessInfo;
import com.selroria.drawings.tools.DrawingHelper;
import com.selroria.lubanmobile.utilities.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DrawingSurfaceView extends View {

    private Mode mode = Mode.NONE;
    private IDrawingNotify notify;
    private String filePath;
    private boolean modify;
    private long nextId = 1;

    private final Map<Long, MakerText> textMarkers = new LinkedHashMap<>();
    private final Map<Long, MakerPushpin> pushpins = new LinkedHashMap<>();
    /** The pushpin tapped last, or null. */
    private MakerPushpin curPushpin;

    public DrawingSurfaceView(Context context) {
        super(context);
    }

    public DrawingSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Prepares the engine's folders (fonts, images, temp) under the given roots. */
    public void initDrawing(String appRootDir, String userDir, int densityDpi) {
        DrawingHelper.setRootDir(appRootDir, userDir);
    }

    /** Opens the file; false when it cannot be read. notify receives the marker and measure callbacks. */
    public boolean load(String path, IDrawingNotify notify) {
        this.notify = notify;
        if (path == null || !new File(path).canRead()) {
            return false;
        }
        this.filePath = path;
        return true;
    }

    /** Waits until the first frame is drawn; there is nothing to wait for here. */
    public void waitUpdateCompleted() {
    }

    /** Called on the UI thread after a successful load. */
    public void onLoad() {
        invalidate();
    }

    public void onDestroy() {
        textMarkers.clear();
        pushpins.clear();
        curPushpin = null;
        notify = null;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.NONE : mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void exitMeasureMode() {
        if (mode == Mode.LENGTH || mode == Mode.AREA) {
            mode = Mode.NONE;
        }
    }

    /** True when markers were added, changed, moved or deleted since the last clearModifyRecord. */
    public boolean isModify() {
        return modify;
    }

    public void clearModifyRecord() {
        modify = false;
    }

    public ArrayList<String> getMissFontNameList() {
        return new ArrayList<>();
    }

    public ArrayList<Layer> getLayers() {
        return new ArrayList<>();
    }

    public ArrayList<Layout> getLayouts() {
        return new ArrayList<>();
    }

    public void setLayerVisible(long layerId, boolean visible, boolean refresh) {
        if (refresh) {
            refresh();
        }
    }

    public void setLayoutActive(long layoutId) {
        refresh();
    }

    /** With no paper layouts the model space is always the active one. */
    public boolean isModelLayoutActive() {
        return true;
    }

    public void refresh() {
        postInvalidate();
    }

    public void panAndZoom(double x, double y, double z) {
        refresh();
    }

    /** Pin label for the n-th cooperation or process of the drawing. */
    public String formatMarkerText(int index) {
        return String.valueOf(index);
    }

    /** Adds the cooperation pins of the drawing (not a modification). */
    public void insertCoMarkerList(List<DwgCoInfo> coInfos, String selectCoId) {
        if (coInfos == null) {
            return;
        }
        int index = 0;
        for (DwgCoInfo info : coInfos) {
            if (info == null) {
                continue;
            }
            MakerPushpin pin = newPushpin(info.coid, ++index, info.xaxis, info.yaxis, info.zaxis);
            pin.enableMoved = true;
            pin.shapeType = 0;
            if (selectCoId != null && selectCoId.equals(info.coid)) {
                curPushpin = pin;
            }
        }
    }

    /** Adds the process pins of the drawing (not a modification). */
    public void insertProcessMarkerList(List<DwgProcessInfo> processInfos, String selectProcessId) {
        if (processInfos == null) {
            return;
        }
        int index = 0;
        for (DwgProcessInfo info : processInfos) {
            if (info == null) {
                continue;
            }
            MakerPushpin pin = newPushpin(info.serialNum, ++index, info.xaxis, info.yaxis, info.zaxis);
            pin.enableMoved = false;
            pin.shapeType = 1;
            if (selectProcessId != null && selectProcessId.equals(info.serialNum)) {
                curPushpin = pin;
            }
        }
    }

    private MakerPushpin newPushpin(String unique, int index, double x, double y, double z) {
        MakerPushpin pin = new MakerPushpin();
        pin.id = nextId++;
        pin.unique = unique;
        pin.text = formatMarkerText(index);
        pin.type = 2;
        pin.textRgb = new int[]{255, 255, 255};
        pin.makerRgb = new int[]{92, 88, 249};
        pin.dwgPoint = point(x, y, z);
        pushpins.put(pin.id, pin);
        return pin;
    }

    private static DwgPoint point(double x, double y, double z) {
        DwgPoint p = new DwgPoint();
        p.x = x;
        p.y = y;
        p.z = z;
        return p;
    }

    /**
     * Inserts marker at (x, y, z) as a pushpin that is selected if select is set. The insert counts
     * as a modification when modify is set.
     */
    public void insertTempMarker(double x, double y, double z, boolean select, boolean notifyInsert, boolean modify, MakerPushpin marker) {
        if (marker == null) {
            return;
        }
        marker.id = nextId++;
        marker.dwgPoint = point(x, y, z);
        pushpins.put(marker.id, marker);
        if (select) {
            curPushpin = marker;
        }
        if (modify) {
            this.modify = true;
        }
        if (notifyInsert && notify != null) {
            notify.onInsertCoPushpinMarker(marker.dwgPoint);
        }
        refresh();
    }

    public MakerPushpin getCurMakerPushpinAttr() {
        return curPushpin;
    }

    public ArrayList<MakerPushpin> getAllMakerPushpinAttr() {
        return new ArrayList<>(pushpins.values());
    }

    /** Replaces the look (text, colours, type) of pushpin id, keeping its place. */
    public void setMakerPushpin(long id, MakerPushpin attr) {
        MakerPushpin pin = pushpins.get(id);
        if (pin == null || attr == null) {
            return;
        }
        if (attr.unique != null) {
            pin.unique = attr.unique;
        }
        pin.text = attr.text;
        pin.type = attr.type;
        pin.textRgb = attr.textRgb;
        pin.makerRgb = attr.makerRgb;
        modify = true;
        refresh();
    }

    public void deleteCurSelectMarker(boolean modify) {
        if (curPushpin == null) {
            return;
        }
        pushpins.remove(curPushpin.id);
        curPushpin = null;
        if (modify) {
            this.modify = true;
        }
        refresh();
    }

    /** Replaces the text marker id; an unknown id is added as a new marker. */
    public void setMarkerText(long id, MakerText marker) {
        if (marker == null) {
            return;
        }
        if (!textMarkers.containsKey(id)) {
            id = nextId++;
        }
        marker.id = id;
        textMarkers.put(id, marker);
        modify = true;
        refresh();
    }

    /** Deletes the text marker or pushpin id. */
    public void delete(long id, boolean modify) {
        boolean removed = textMarkers.remove(id) != null;
        MakerPushpin pin = pushpins.remove(id);
        if (pin != null) {
            removed = true;
            if (pin == curPushpin) {
                curPushpin = null;
            }
        }
        if (removed && modify) {
            this.modify = true;
        }
        refresh();
    }

    /** Writes what the view shows as a PNG. */
    public boolean screenshot(String path) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return false;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            FileOutputStream out = new FileOutputStream(path);
            try {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** Saves the drawing to path; the drawing content is the opened file's. */
    public boolean saveFile(String path) {
        if (filePath == null || path == null) {
            return false;
        }
        return FileUtil.copyFile(filePath, path);
    }

    /**
     * A tap in a pushpin picking mode reports the picked point (view coordinates stand for drawing
     * coordinates here); in the marker mode it inserts an empty text marker and reports it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && notify != null
                && (mode == Mode.CO_PUSHPIN_MARKER || mode == Mode.PROCESS_PUSHPIN_MARKER)) {
            notify.onInsertCoPushpinMarker(point(event.getX(), event.getY(), 0));
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && notify != null && mode == Mode.MARKER) {
            MakerText marker = new MakerText();
            marker.id = nextId++;
            marker.text = "";
            textMarkers.put(marker.id, marker);
            modify = true;
            notify.onInsertMarker(marker);
        }
        return true;
    }
}

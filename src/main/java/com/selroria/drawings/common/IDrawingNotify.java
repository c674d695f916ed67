/*
 * Callbacks for marker, measurement and co-pushpin events on a drawing view. Each pitch callback
 * carries an Android Point and whether the top window is open.
 */
package com.selroria.drawings.common;

import android.graphics.Point;

public interface IDrawingNotify {
    void onMarkerMove();
    void onMarkerPitch(DrawingDefine.MakerText marker, boolean isTopWindowOpen, Point point);
    void onInsertMarker(DrawingDefine.MakerText marker);
    void onMeasureInfoChanged(DrawingDefine.MeasureInfo measureInfo);

    void onCoPushpinMarkerMove(DrawingDefine.DwgPoint dwgPoint);
    void onCoPushpinMarkerPitch(String id, boolean isTopWindowOpen, Point point);
    void onInsertCoPushpinMarker(DrawingDefine.DwgPoint point);
}

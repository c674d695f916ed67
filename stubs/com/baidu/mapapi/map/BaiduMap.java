// Stand-in for the Baidu map SDK (cannot run here: map rendering and search are native and server-side):
// the map model behind a MapView. Nothing is drawn and the user cannot move it; an animation set
// by the app moves the status at once and tells the status listener (start with reason
// REASON_DEVELOPER_ANIMATION, then finish) on the main thread, after the call returns.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private MyLocationData myLocationData;
    private OnMapStatusChangeListener listener;

    BaiduMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) {
            return;
        }
        final MapStatus from = mapStatus;
        final MapStatus to = new MapStatus(update.status.target != null ? update.status.target : from.target,
                update.status.zoom);
        mapStatus = to;
        handler.post(() -> {
            OnMapStatusChangeListener current = listener;
            if (current != null) {
                current.onMapStatusChangeStart(from);
                current.onMapStatusChangeStart(from, REASON_DEVELOPER_ANIMATION);
                current.onMapStatusChange(to);
                current.onMapStatusChangeFinish(to);
            }
        });
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}

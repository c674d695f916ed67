package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 42, items 1-5: monitors, consumption elements and relations, patrol logs, document tags, co forms. */
@RunWith(RobolectricTestRunner.class)
public class BimCallsJobsTest {

    @Test
    public void watchesAProjectsMonitorPointsAndTurnsItsCameras() throws Exception { // 1: 视频监控
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "视频监控");
        android.app.Activity list = app.follow(5000).current;
        // the project's cameras are those its monitor points watch, shown under the points' names
        assertTrue(app.screen(), app.until(() -> app.screen().contains("办公楼东北角") && app.screen().contains("基坑西侧"), 8000));
        assertTrue(app.screen(), !app.screen().contains("塔吊俯视"));
        // the 智慧工地 camera's snapshot comes from its own service
        RecyclerView rows = AppDriver.find((ViewGroup) list.getWindow().getDecorView(), RecyclerView.class);
        java.lang.reflect.Field pics = rows.getAdapter().getClass().getDeclaredField("picUrlMap");
        pics.setAccessible(true);
        java.util.Map<?, ?> shown = (java.util.Map<?, ?>) pics.get(rows.getAdapter());
        assertTrue(String.valueOf(shown), app.until(() -> (AppDriver.server().baseUrl() + "/res/camera/cam-4.jpg").equals(shown.get("cam-4zg-1")), 5000));
        // its pan/tilt buttons turn it
        BimWorkJobsTest.tapRow(app, "基坑西侧");
        android.view.View up = app.current.findViewById(R.id.camera_monitor_operate_portrait).findViewById(R.id.iv_move_top);
        assertTrue(app.screen(), app.until(up::isShown, 8000));
        up.performClick();
        assertTrue(app.until(() -> "0".equals(AppDriver.server().cameraCommand("cam-4")), 5000));
        // a 萤石云 camera turns through the server, and its 模型 button finds the point in the model
        app.current = list;
        BimWorkJobsTest.tapRow(app, "办公楼东北角");
        android.view.View panel = app.current.findViewById(R.id.camera_monitor_operate_portrait);
        assertTrue(app.screen(), app.until(panel::isShown, 8000));
        panel.findViewById(R.id.iv_move_left).performClick();
        assertTrue(app.until(() -> "LEFT".equals(AppDriver.server().cameraCommand("cam-3")), 5000));
        panel.findViewById(R.id.iv_model).performClick();
        android.content.Intent[] model = new android.content.Intent[1];
        assertTrue(app.screen(), app.until(() -> (model[0] = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity()) != null, 8000));
        assertEquals("com.selroria.bimview4phone.ui.activity.SGDGraphActivity", model[0].getComponent().getClassName());
        assertEquals("1F", model[0].getStringExtra("model_floor"));
        java.util.List<?> points = (java.util.List<?>) model[0].getSerializableExtra("is_camera_monitor_pointinfolist");
        assertEquals(2, points.size());
        assertTrue(((com.selroria.bimview4phone.events.CameraMonitorEntity.MonitorPointInfo) points.get(0)).isZoomReverseCheck);
    }
}

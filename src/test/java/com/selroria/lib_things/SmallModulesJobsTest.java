/*
 * Robolectric tests that log in as demo, hand a hand-built Module to ModuleMgr's home-page click
 * handler, and check which H5 screen opens. Each test then checks the businessUrl extra that
 * screen received and the JavaScript bridge registered on its WebView. tapTile returns the driver
 * once follow has made the started screen current. bridge fetches the object registered under
 * NativeMethod from Robolectric's WebView shadow, so the tests can call its methods by reflection.
 */
package com.selroria.lib_things;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Method;

/** The small H5 and IoT modules (the first commit's monitor player is an empty screen). */
@RunWith(RobolectricTestRunner.class)
public class SmallModulesJobsTest {

    /** Taps a home-grid tile of the given module. */
    private static AppDriver tapTile(AppDriver app, String moduleId, int moduleType, String url, String loginApi, String name) {
        // the grid answers taps once the home screen has the current organisation
        app.until(() -> com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        // The Module stands in for a grid tile, and only these fields are set on it; with url and
        // loginApi null, only the id, type and name can tell the tiles apart.
        Module m = new Module();
        m.setModuleId(moduleId);
        m.setModuleType(moduleType);
        m.setUrl(url);
        m.setLoginApi(loginApi);
        m.setName(name);
        m.setIsNew(false);
        // The same handler a tile tap reaches is called directly, and follow then makes the screen
        // it started app.current.
        ModuleMgr.getInstance().clickMainPageModule(m);
        return app.follow(10000);
    }

    private static String loadedUrl(AppDriver app) {
        WebView web = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        // the page loaded last (the screen later runs javascript: calls on it)
        android.webkit.WebBackForwardList history = web.copyBackForwardList();
        for (int i = history.getSize() - 1; i >= 0; i--) {
            String url = history.getItemAtIndex(i).getUrl();
            if (!url.startsWith("javascript:")) {
                return url;
            }
        }
        return null;
    }

    /**
     * Finds the WebView in the current screen's decor view. It returns the interface object
     * Robolectric's shadow recorded for the name NativeMethod; its class is not named in the test,
     * so its methods are reached through reflection.
     */
    private static Object bridge(AppDriver app) {
        WebView web = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        return Shadows.shadowOf(web).getJavascriptInterface("NativeMethod");
    }

    @Test // 70
    public void attendanceTileOpensTheAttendancePageWithTheUsersToken() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        tapTile(app, "94:labor:attendance", 0, null, null, "考勤");
        assertEquals("AttendanceH5Activity", app.current.getClass().getSimpleName());
        // the page the screen loads (its WebView shows javascript: calls last)
        String url = app.current.getIntent().getStringExtra("businessUrl");
        // Only the part up to token= is checked, so any token value passes, but username and epid
        // must come in this order.
        assertTrue(url, url.contains("igd-h5/#/MobileAttendance/?username=demo&epid=1001&token="));
        // assertEquals compares with the String "0", so getStatusBarHeight must return the height
        // as text; an Integer 0 would fail the check.
        Method h = bridge(app).getClass().getMethod("getStatusBarHeight");
        assertEquals("0", h.invoke(bridge(app)));
    }

    @Test // 71
    public void diaryTileOpensTheDiaryPage() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        tapTile(app, "94:diary", 0, null, null, "施工日志");
        assertEquals("DiaryH5Activity", app.current.getClass().getSimpleName());
        String url = app.current.getIntent().getStringExtra("businessUrl");
        assertTrue(url, url.contains("diary4app-h5/#/logClassification"));
        // Both H5 screens expose the same bridge method, and the check is repeated here for the
        // diary screen.
        Method h = bridge(app).getClass().getMethod("getStatusBarHeight");
        assertEquals("0", h.invoke(bridge(app)));
    }
}

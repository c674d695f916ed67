package com.selroria.lib_security_quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lib_common.H5Url;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Sphere safety/quality H5 screens C33-C37: the page the app loads and the bridge it offers. */
@RunWith(RobolectricTestRunner.class)
public class SphereJobsTest {

    private static WebView webView(AppDriver app) {
        WebView wv = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertNotNull(app.screen(), wv);
        return wv;
    }

    @Test
    public void safetyTileLoadsTheSpherePageWithTheBridge() {
        // C33
        AppDriver app = new AppDriver().login("demo", "123456");
        Module tile = null;
        for (Module m : ModuleMgr.getInstance().getMainPageModules()) {
            if (m.getModuleId().equals("App-NewSecurity-NewSecurity")) {
                tile = m;
            }
        }
        if (tile == null) {
            fail("no tile");
        }
        ModuleMgr.getInstance().clickMainPageModule(tile);
        app.follow(5000);
        assertEquals("IWorksSphereH5Activity", app.current.getClass().getSimpleName());
        WebView wv = webView(app);
        String url = Shadows.shadowOf(wv).getLastLoadedUrl();
        assertTrue(url, url.contains("sphere-h5/#/safety/home/SECURITY"));
        assertNotNull(Shadows.shadowOf(wv).getJavascriptInterface("NativeMethod"));
    }

    @Test
    public void alarmPushOpensTheAlarmDetailPage() {
        // C34
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/security_quality/SphereAlarmH5Activity")   // as the push list opens it
                .withString("businessUrl", H5Url.getSphere() + "details?type=13")
                .withInt("type", 13).withString("json", "{\"id\":\"a1\"}").navigation(app.current);
        app.follow(5000);
        assertEquals("SphereAlarmH5Activity", app.current.getClass().getSimpleName());
        String url = Shadows.shadowOf(webView(app)).getLastLoadedUrl();
        assertTrue(url, url.contains("details?type=13"));
    }

    @Test
    public void procedurePageFromTheModelLoadsItsUrl() {
        // C36
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/security_quality/SphereProcedureH5Activity")
                .withString("businessUrl", H5Url.getSphereProcedure())
                .withInt("ppid", 1).navigation(app.current);
        app.follow(5000);
        assertEquals("SphereProcedureH5Activity", app.current.getClass().getSimpleName());
        String url = Shadows.shadowOf(webView(app)).getLastLoadedUrl();
        assertTrue(url, url.contains(H5Url.getSphereProcedure()));
    }

    @Test
    public void lightSpherePageLoadsItsUrlWithTheBridge() {
        // C35 (no caller in the app: opened by its route like the others)
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/security_quality/SphereH5Activity")
                .withString("businessUrl", H5Url.getSphere() + "equipment").navigation(app.current);
        app.follow(5000);
        assertEquals("SphereH5Activity", app.current.getClass().getSimpleName());
        WebView wv = webView(app);
        // the page is told it is on screen (the page itself loads first; JS calls follow it)
        assertEquals("javascript:onShow()", Shadows.shadowOf(wv).getLastLoadedUrl());
        assertNotNull(Shadows.shadowOf(wv).getJavascriptInterface("NativeMethod"));
    }
}

package com.selroria.lib_security_quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lib_common.H5Url;
import com.selroria.lib_security_quality.business.h5.SphereH5Activity;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Sphere safety/quality H5 screens: the page the app loads and the bridge it offers. */
@RunWith(RobolectricTestRunner.class)
public class SphereJobsTest {

    private static WebView webView(AppDriver app) {
        WebView wv = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertNotNull(app.screen(), wv);
        return wv;
    }

    /** The text of the QR code in the picture file. */
    private static String qrText(java.io.File png) throws Exception {
        java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(png);
        int[] rgb = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), rgb)))).getText();
    }

    /** The text of the last toast (the utility library shows its own view in it). */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        android.view.View v = toast == null ? null : toast.getView();
        android.widget.TextView text = v instanceof ViewGroup ? AppDriver.find((ViewGroup) v, android.widget.TextView.class)
                : v instanceof android.widget.TextView ? (android.widget.TextView) v : null;
        return text == null ? null : text.getText().toString();
    }

    /** Has the page's bridge save the QR code and waits for the picture it downloads and puts in the album. */
    private static java.io.File saveQrCode(AppDriver app, String json, String name) throws Exception {
        DeviceMediaStore.install();
        Object bridge = Shadows.shadowOf(webView(app)).getJavascriptInterface("NativeMethod");
        bridge.getClass().getMethod("saveQRCode", String.class).invoke(bridge, json);
        java.io.File saved = new java.io.File(com.selroria.lib_common.storage.StorageHelper.INSTANCE.generatePhotoPath(name, "jpeg"));
        assertTrue(saved.getPath(), app.until(saved::isFile, 8000));
        // the app then puts it in the album and says so
        assertTrue(app.until(() -> "保存成功".equals(toastText()), 8000));
        return saved;
    }

    /** The Sphere safety page, opened from its home tile. */
    private static AppDriver safetyPage() {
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
        return app;
    }

    @Test
    public void safetyPageSavesTheQrCodeOfADevice() throws Exception {
        // the page's 保存二维码 of a device keeps the server's code of that device
        AppDriver app = safetyPage();
        assertEquals("DEV-0107", qrText(saveQrCode(app, "{\"type\":2,\"id\":\"DEV-0107\"}", "device_DEV-0107")));
    }

    @Test
    public void safetyPageBindsComponentsOfTheModel() throws Exception {
        // 关联构件 opens the model's component picker for the project of that model
        AppDriver app = safetyPage();
        Object bridge = Shadows.shadowOf(webView(app)).getJavascriptInterface("NativeMethod");
        bridge.getClass().getMethod("bindComponents", int.class).invoke(bridge, 5001);
        android.content.Intent[] next = new android.content.Intent[1];
        assertTrue(app.screen(), app.until(() -> (next[0] = Shadows.shadowOf(app.current).getNextStartedActivity()) != null, 8000));
        assertEquals("com.selroria.bimview4phone.ui.activity.SGDGraphActivity", next[0].getComponent().getClassName());
        assertEquals("城南综合体1#楼土建", next[0].getStringExtra("com.luban.ProjNavigationActivity.projname"));
        assertEquals("城南综合体项目", next[0].getStringExtra("proj_deptname"));
    }

    @Test
    public void alarmPushOpensTheAlarmDetailPage() {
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
    public void lightSpherePageLoadsItsUrlWithTheBridge() throws Exception {
        // no caller in the app: opened by its route like the others
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/security_quality/SphereH5Activity")
                .withString("businessUrl", H5Url.getSphere() + "equipment").navigation(app.current);
        android.content.Intent[] started = new android.content.Intent[1];
        assertTrue(app.until(() -> (started[0] = Shadows.shadowOf(app.current).getNextStartedActivity()) != null, 5000));
        // the page it loads (read before the screen shows, when it tells the page with a javascript: call)
        org.robolectric.android.controller.ActivityController<SphereH5Activity> page = org.robolectric.Robolectric.buildActivity(SphereH5Activity.class, started[0]).create();
        app.current = page.get();
        String url = Shadows.shadowOf(webView(app)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(H5Url.getSphere() + "equipment"));
        page.start().postCreate(null).resume().visible();
        // the page's 保存二维码 of an exam keeps the server's code of the exam's address
        assertEquals("https://exam.example/e/42", qrText(saveQrCode(app, "{\"type\":3,\"id\":\"https://exam.example/e/42\",\"name\":\"安全教育考试\"}", "安全教育考试")));
    }
}

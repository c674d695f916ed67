package com.selroria.libldn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Low-code web pages. */
@RunWith(RobolectricTestRunner.class)
public class LdnJobsTest {

    /** Logs in and opens a low-code tile (module type 2, as the module list gives one): the page's WebView. */
    private static WebView openLowCodePage(AppDriver app) {
        app.until(() -> MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        Module m = new Module();
        m.setModuleId("ldn-demo");
        m.setModuleType(2);
        m.setUrl(AppDriver.server().baseUrl() + "/ldn/app/index.html");
        m.setName("质量巡检表单");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);
        app.follow(10000);
        assertEquals("LBWebDevActivity", app.current.getClass().getSimpleName());
        return AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
    }

    /** Sends the page's mldn:// bridge call (function fc, serial sn) and returns native's answer to the page. */
    private static JsonObject ask(AppDriver app, WebView web, String fc, String sn, String param) {
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "mldn://fc=" + fc + "&sn=" + sn + "&pver=1&param=" + param));
        assertTrue(String.valueOf(shadow.getLastEvaluatedJavascript()),
                app.until(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).contains("fc=" + fc + "&sn=" + sn), 10000));
        String reply = URLDecoder.decode(shadow.getLastEvaluatedJavascript().replaceAll("^.*rdata=|'\\)$", ""), StandardCharsets.UTF_8);
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    @Test // 59
    public void customH5TileOpensTheLowCodePage() {
        AppDriver app = new AppDriver().login("demo", "123456");
        WebView web = openLowCodePage(app);
        assertTrue(String.valueOf(web.getUrl()), web.getUrl() != null && web.getUrl().endsWith("/ldn/app/index.html"));
        // the page asks native for the user's login ticket (function 2) through its mldn:// bridge
        JsonObject result = ask(app, web, "2", "7", "%7B%7D");
        assertTrue(result.toString(), result.get("succ").getAsBoolean() && result.get("data").getAsString().startsWith("ST-"));
    }

    @Test
    public void lowCodePageGetsItsAppsToken() {
        AppDriver app = new AppDriver().login("demo", "123456");
        WebView web = openLowCodePage(app);
        // the page asks native for its app's token (function 3) through its mldn:// bridge
        String param = URLEncoder.encode("{\"appid\":\"ldn-quality-form\",\"secret\":\"5f1c9e27b8d04a63\"}", StandardCharsets.UTF_8);
        JsonObject result = ask(app, web, "3", "8", param);
        assertTrue(result.toString(), result.get("succ").getAsBoolean() && result.get("data").getAsString().startsWith("AT-"));
    }
}

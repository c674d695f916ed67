package com.selroria.libldn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Section 8 of the module jobs: low-code web pages. */
@RunWith(RobolectricTestRunner.class)
public class LdnJobsTest {

    @Test // 59
    public void customH5TileOpensTheLowCodePage() {
        AppDriver app = new AppDriver().login("demo", "123456");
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
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertTrue(String.valueOf(web.getUrl()), web.getUrl() != null && web.getUrl().endsWith("/ldn/app/index.html"));
        // the page asks native for the user's login ticket (function 2) through its mldn:// bridge
        org.robolectric.shadows.ShadowWebView shadow = org.robolectric.Shadows.shadowOf(web);
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "mldn://fc=2&sn=7&pver=1&param=%7B%7D"));
        assertTrue(String.valueOf(shadow.getLastEvaluatedJavascript()),
                app.until(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).contains("fc=2&sn=7"), 10000));
        String reply = java.net.URLDecoder.decode(shadow.getLastEvaluatedJavascript().replaceAll("^.*rdata=|'\\)$", ""),
                java.nio.charset.StandardCharsets.UTF_8);
        com.google.gson.JsonObject result = com.google.gson.JsonParser.parseString(reply).getAsJsonObject();
        assertTrue(reply, result.get("succ").getAsBoolean() && result.get("data").getAsString().startsWith("ST-"));
    }
}

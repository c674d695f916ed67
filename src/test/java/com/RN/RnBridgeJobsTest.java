package com.RN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J63, J64: the native side of the React Native and Flutter pages, reached as their JS calls it. */
@RunWith(RobolectricTestRunner.class)
public class RnBridgeJobsTest {
    // J64
    @Test
    public void bridgeAnswersJsAndOpensNativeAndRnPages() {
        AppDriver app = new AppDriver().login("demo", "123456");
        LocalModule bridge = LocalModule.getInstance();   // made when the home screen starts RN
        assertNotNull(bridge);
        assertEquals(AppDriver.server().baseUrl() + "/auth-server", bridge.getServerUrlByType("auth-server"));
        bridge.pushToNativePage("SecurityGradeListView", "{\"id\":\"9\",\"name\":\"安全评分\",\"type\":1}");
        app.follow(5000);
        assertEquals("GradeListActivity", app.current.getClass().getSimpleName());
        android.os.Bundle page = new android.os.Bundle();   // as an approval form's history link passes it
        page.putString("formInstanceId", "fi-1001");
        GetModuleServiceTool.getRNService().enterRNWithRouteName("ApprovalHistory", page);
        app.follow(5000);
        assertEquals("RNRootActivity", app.current.getClass().getSimpleName());
        // what the React Native host was given to show: the page and its launch options
        com.facebook.react.ReactRootView root = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(),
                com.facebook.react.ReactRootView.class);
        assertEquals("ApprovalHistory", root.getJSModuleName());
        assertEquals("fi-1001", root.getAppProperties().getString("formInstanceId"));
    }

    // J63
    @Test
    public void complaintsPageOpensInFlutter() {
        AppDriver app = new AppDriver().login("demo", "123456");
        LocalModule.getInstance().pushToNativePage("im_report", null);
        app.follow(5000);
        assertEquals("BaseFlutterActivity", app.current.getClass().getSimpleName());
        // what the activity hands its engine: the Dart route, then the session's arguments as JSON
        String[] route = ((io.flutter.embedding.android.FlutterActivity) app.current).getInitialRoute().split("&&", 2);
        assertEquals("complaints", route[0]);
        com.google.gson.JsonObject args = com.google.gson.JsonParser.parseString(route[1]).getAsJsonObject();
        assertEquals(com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken(), args.get("token").getAsString());
        assertTrue(args.get("token").getAsString().length() > 0);
        assertEquals(AppDriver.server().baseUrl(), args.get("serverUrl").getAsString());
        assertTrue(args.get("permissionCodes").getAsString(), args.get("permissionCodes").getAsString().contains("00010001"));
    }
}

package com.RN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native side of the React Native and Flutter pages, reached as their JS calls it. */
@RunWith(RobolectricTestRunner.class)
public class RnBridgeJobsTest {
    @Test
    public void bridgeAnswersJsAndOpensNativeAndRnPages() {
        AppDriver app = new AppDriver().login("demo", "123456");
        LocalModule bridge = LocalModule.getInstance();   // made when the home screen starts RN
        assertNotNull(bridge);
        assertEquals(AppDriver.server().baseUrl() + "/auth-server", bridge.getServerUrlByType("auth-server"));
        bridge.pushToNativePage("SecurityGradeListView", "{\"id\":\"9\",\"name\":\"安全评分\",\"type\":1}");
        app.follow(5000);
        assertEquals("GradeListActivity", app.current.getClass().getSimpleName());
        // 审批 → 已处理 → a passed form whose 采购物资 a node changed → that row's history link
        app.route("/Co/ProcessListActivity");
        app.tapText("已处理");
        // the tab's page slides in as the screen is drawn frame by frame
        androidx.viewpager.widget.ViewPager pages = app.current.findViewById(com.selroria.libco.R.id.vp_process);
        assertTrue(app.framesUntil(() -> pages.getScrollX() == 2 * pages.getWidth(), 5000));
        assertTrue(app.screen(), app.until(() -> AppDriver.withText(app.current.getWindow().getDecorView(), "防水卷材采购申请") != null, 8000));
        app.tapText("防水卷材采购申请");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("采购物资"), 8000));
        android.view.View field = AppDriver.withText(app.current.getWindow().getDecorView(), "采购物资");
        while (field.findViewById(com.selroria.libmodulebridge.R.id.tv_item_single_text_history) == null) {
            field = (android.view.View) field.getParent();
        }
        AppDriver.tap(field.findViewById(com.selroria.libmodulebridge.R.id.tv_item_single_text_history));
        app.follow(5000);
        assertEquals("RNRootActivity", app.current.getClass().getSimpleName());
        // what the React Native host was given to show: the page and its launch options (the row's value and form)
        com.facebook.react.ReactRootView root = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(),
                com.facebook.react.ReactRootView.class);
        assertEquals("ApprovalHistory", root.getJSModuleName());
        assertEquals("SINGLE_LINE_TEXT", root.getAppProperties().getString("componentType"));
        assertEquals("c-title-AP20260004", root.getAppProperties().getString("componentValueId"));
        assertEquals("form-t-material", root.getAppProperties().getString("formInstanceId"));
    }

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

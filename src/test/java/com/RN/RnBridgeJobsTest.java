package com.RN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
        GetModuleServiceTool.getRNService().enterRNWithRouteName("ApprovalHistory");
        app.follow(5000);
        assertEquals("RNRootActivity", app.current.getClass().getSimpleName());
        assertEquals("ApprovalHistory", app.current.getIntent().getStringExtra("routeName"));
    }

    // J63
    @Test
    public void complaintsPageOpensInFlutter() {
        AppDriver app = new AppDriver().login("demo", "123456");
        LocalModule.getInstance().pushToNativePage("im_report", null);
        app.follow(5000);
        assertEquals("BaseFlutterActivity", app.current.getClass().getSimpleName());
        String route = app.current.getIntent().getStringExtra("route");
        assertEquals("complaints", route.substring(0, route.indexOf("&&")));
    }
}

/*
 * Drives the LBIM approval screens under Robolectric with a logged-in AppDriver. Each test routes
 * to an activity with ARouter, lets the driver follow the navigation, and then checks which
 * activity is in front and what it shows or loads. The to-do test reaches the flow chart without
 * routing. Instead it calls the WebView's NativeMethod JavaScript bridge directly, as the H5 page
 * would. The webView helper returns the WebView found in the current window and fails the test,
 * with the screen text, when there is none.
 */
package com.selroria.lib_lbim;

import static com.selroria.lib_data_manage.DataManageJobsTest.invoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** LBIM approvals. */
@RunWith(RobolectricTestRunner.class)
public class LbimJobsTest {

    @Test
    public void todoPageOpensFlowChartThroughItsBridge() {
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/LBIM/FormListActivity")
                .withString("businessUrl", app.server().baseUrl() + "/lbim-h5/#/todo").navigation(app.current);
        // The class-name check below reads app.current, so it comes after follow has had the
        // chance to move the driver onto the routed screen.
        app.follow(5000);
        assertEquals("TodoListActivity", app.current.getClass().getSimpleName());
        WebView web = webView(app);
        // the page was loaded and, once shown, asked to refresh its preview
        assertEquals("javascript:previewCallback()", Shadows.shadowOf(web).getLastLoadedUrl());
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("NativeMethod");
        // The bridge gets the same instance id and form name that the flow-chart test passes as
        // route extras, so both paths should reach the same chart.
        invoke(bridge, "viewFlowChart", "7001", "混凝土浇筑申请单");
        app.follow(5000);
        assertEquals("FlowChartActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void flowChartShowsLogAndComingSteps() {
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/LBIM/FlowChartActivity").withString("instanceId", "7001")
                .withString("formName", "混凝土浇筑申请单").navigation(app.current);
        app.follow(5000);
        assertEquals("FlowChartActivity", app.current.getClass().getSimpleName());
        // The approval log and the coming steps can appear after the activity is shown, so the
        // screen is polled for up to 8000 ms rather than read once. The screen text is the failure
        // message.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("建设单位审批")
                && app.screen().contains("模板验收合格") && app.screen().contains("监理审核"), 8000));
        assertTrue(app.screen(), app.screen().contains("混凝土浇筑申请单") && app.screen().contains("待审批"));
    }

    @Test
    public void approvalFormShowsFormNameAndLoadsApprovalPage() {
        AppDriver app = new AppDriver().login("demo", "123456");
        ARouter.getInstance().build("/LBIM/ApprovalActivity").withString("instanceId", "7001").navigation(app.current);
        app.follow(5000);
        assertEquals("ApprovalActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("混凝土浇筑申请单"), 8000));
        String url = String.valueOf(Shadows.shadowOf(webView(app)).getLastLoadedUrl());
        // The page URL carries processInspectionId 501, while the routed instanceId is 7001. The
        // check is therefore on the value the activity resolved, not on the extra it was given.
        assertTrue(url, url.contains("approval-LBIM4app") && url.contains("module=quality") && url.contains("processInstanceId=501"));
    }

    /**
     * Searches only the current activity's decor view, so it must be called while the web activity
     * is app.current.
     */
    static WebView webView(AppDriver app) {
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertNotNull(app.screen(), web);
        return web;
    }
}

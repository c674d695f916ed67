/*
 * Tests the data-management H5 screens through the Java bridge that their WebViews expose as
 * NativeMethod. openHome logs in and opens the home page through ARouter. Each test then calls
 * bridge methods by reflection with invoke or call, as the page's script would, and checks the
 * screen that opens or the javascript: URL the app loads back. The https test switches AppDriver
 * to TLS and switches it back in finally, so later tests see the http server.
 */
package com.selroria.lib_data_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lib_common.H5Url;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Data management. */
@RunWith(RobolectricTestRunner.class)
public class DataManageJobsTest {

    /** The data-management home page, opened the way its workbench tile opens it when online. */
    static AppDriver openHome() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // businessUrl is the data-manage address with the #/main route appended.
        ARouter.getInstance().build("/data_manage/DataManageH5Activity")
                .withString("businessUrl", H5Url.getDataManage() + "#/main").navigation(app.current);
        app.follow(5000);
        assertEquals("DataManageH5Activity", app.current.getClass().getSimpleName());
        return app;
    }

    @Test
    public void dataManageHomePageLoads() {
        AppDriver app = openHome();
        // the page was loaded and told it is shown; its bridge answers the page's first question
        assertEquals("javascript:onShow()", Shadows.shadowOf(webView(app)).getLastLoadedUrl());
        Object bridge = Shadows.shadowOf(webView(app)).getJavascriptInterface("NativeMethod");
        // The bridge must return the String "0"; equals would fail for a number 0.
        assertEquals("0", call(bridge, "getStatusBarHeight"));
    }

    @Test
    public void formOpenedFromHomeLoadsItsPageAddress() {
        // the server is http, so the page's openSeniorForm opens the normal form
        AppDriver app = openHome();
        // The req object carries the form ids; its id and bid reappear in the address checked
        // below.
        invoke(Shadows.shadowOf(webView(app)).getJavascriptInterface("NativeMethod"), "openSeniorForm",
                "{\"req\":{\"bid\":\"df-1001\",\"id\":\"fi-1001\",\"tid\":\"t-1\",\"type\":1}}");
        app.follow(5000);
        assertEquals("NormalFormH5Activity", app.current.getClass().getSimpleName());
        WebView web = webView(app);
        // req.id fi-1001 becomes the id parameter and req.bid df-1001 becomes the bid parameter.
        // String.valueOf turns a still-null URL into the text null, so the check keeps polling
        // rather than throwing.
        assertTrue(app.until(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).contains("form.html?id=fi-1001&bid=df-1001"), 8000));
    }

    @Test
    public void offlineFormListOpensFromHome() throws Exception {
        // a form this user downloaded before is on the device; its lock on the server is his
        AppDriver app = openHome();
        // A record as an earlier download would leave it: the lock flag is 1 and the lock operator
        // is demo, the user logged in above.
        com.selroria.lib_common.database.model.OfflineFormModel kept = new com.selroria.lib_common.database.model.OfflineFormModel();
        kept.setId("df-1002");
        kept.setEpid("1001");
        kept.setProjectId("p1001-1");
        kept.setProjectName("城南综合体项目");
        kept.setProjectType(1);
        kept.setSectionId("s-1");
        kept.setSectionName("一标段");
        kept.setCategoryId("c-1");
        kept.setCategoryName("质量");
        kept.setFormName("钢筋隐蔽工程验收记录");
        kept.setCatalogName("主体结构");
        kept.setFormInstanceId("fi-1002");
        kept.setFormTemplateId("t-1");
        kept.setOfflineLock(1);
        kept.setOfflineLockOperator("demo");
        kept.setCreateTime(System.currentTimeMillis());
        // insertWithReplace is a suspend function, so Java calls it inside runBlocking and passes
        // the coroutine's continuation as the last argument. The insert has finished when the call
        // returns.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) ->
                com.selroria.lib_data_manage.business.offline.OfflineFormViewModel.Companion.getFormDao().insertWithReplace(
                        new com.selroria.lib_common.database.model.OfflineFormModel[] {kept}, done));
        // offlineMain takes no argument and opens the offline form list.
        invoke(Shadows.shadowOf(webView(app)).getJavascriptInterface("NativeMethod"), "offlineMain");
        app.follow(5000);
        assertEquals("OfflineFormActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("项目: 城南综合体项目") && app.screen().contains("钢筋隐蔽工程验收记录"), 8000));
        assertTrue(app.screen(), app.screen().contains("所属目录：主体结构"));   // the form's directory
    }

    @Test
    public void advancedFormOverHttpsDownloadsForOfflineWork() {
        // with an https server the page's senior form opens as the advanced form, which locks
        // the form for this user and keeps it for offline work
        AppDriver.tls(true);
        try {
            AppDriver app = openHome();
            // Kept so the offline list can later be opened through this screen's bridge.
            android.app.Activity dataManage = app.current;
            Object home = Shadows.shadowOf(webView(app)).getJavascriptInterface("NativeMethod");
            // Besides req, data carries the form's project, section and category, the details the
            // offline list later shows.
            invoke(home, "openSeniorForm", "{\"req\":{\"bid\":\"df-1001\",\"id\":\"fi-1001\",\"tid\":\"t-1\",\"type\":1},"
                    + "\"data\":{\"id\":\"df-1001\",\"formInstanceId\":\"fi-1001\",\"formTemplateId\":\"t-1\",\"projectId\":\"p1001-1\",\"projectName\":\"城南综合体项目\",\"projectType\":1,"
                    + "\"sectionId\":\"s-1\",\"sectionName\":\"一标段\",\"categoryId\":\"c-1\",\"categoryName\":\"质量\","
                    + "\"formName\":\"检验批质量验收记录\"}}");
            app.follow(5000);
            assertEquals("AdvancedFormH5Activity", app.current.getClass().getSimpleName());
            WebView form = webView(app);
            assertTrue(app.until(() -> String.valueOf(Shadows.shadowOf(form).getLastLoadedUrl()).contains("form.html?id=fi-1001&bid=df-1001"), 8000));

            com.selroria.myluban.ShellJobsTest.click(app, "下载");
            // The tool WebView is taken to be the last child of the form WebView's parent.
            ViewGroup root = (ViewGroup) form.getParent();
            WebView tool = (WebView) root.getChildAt(root.getChildCount() - 1);
            // Waits until the app calls appInformAdd in the tool page.
            assertTrue(app.until(() -> String.valueOf(Shadows.shadowOf(tool).getLastLoadedUrl()).startsWith("javascript:appInformAdd('"), 8000));
            // the tool page has cached the form: it is kept, and the form screen closes
            invoke(Shadows.shadowOf(tool).getJavascriptInterface("NativeMethod"), "addResult", "true");
            assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 8000));

            // The form screen has finished, so the test returns to the home screen and its bridge.
            app.current = dataManage;
            invoke(home, "offlineMain");
            app.follow(5000);
            app.settle(1500);
            assertTrue(app.screen(), app.screen().contains("项目: 城南综合体项目") && app.screen().contains("检验批质量验收记录"));

            // opened from the list it shows the cached copy; saving it back first checks that this
            // user still holds the lock, then hands the page the form's address
            com.selroria.myluban.ShellJobsTest.click(app, "检验批质量验收记录");
            app.follow(5000);
            WebView cached = webView(app);
            Object page = Shadows.shadowOf(cached).getJavascriptInterface("NativeMethod");
            // An empty URL list answers the page's check; the app then loads the cached address,
            // which ends in &type=1&cache=offline.
            invoke(page, "checkUrlsResult", "[]");
            assertTrue(app.until(() -> String.valueOf(Shadows.shadowOf(cached).getLastLoadedUrl()).endsWith("&type=1&cache=offline"), 5000));
            invoke(page, "preSave", "k1");
            // The app answers preSave k1 with preSaveComplete, echoing the key and giving a url
            // that contains fi-1001 and a result of true.
            assertTrue(app.until(() -> String.valueOf(Shadows.shadowOf(cached).getLastLoadedUrl())
                    .matches("javascript:preSaveComplete\\('\\{\"key\":\"k1\",\"url\":\"[^\"]*fi-1001[^\"]*\",\"result\":\"true\"}'\\)"), 8000));
        } finally {
            AppDriver.tls(false);
        }
    }

    static WebView webView(AppDriver app) {
        // The first WebView of the current window; if there is none, the test fails with the
        // screen dump as the message.
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertNotNull(app.screen(), web);
        return web;
    }

    static Object call(Object bridge, String name) {
        try {
            // Only a public method with no parameters is found; a missing one throws
            // NoSuchMethodException, which becomes an AssertionError.
            java.lang.reflect.Method m = bridge.getClass().getMethod(name);
            m.setAccessible(true);
            return m.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void invoke(Object bridge, String name, String... args) {
        try {
            // getMethods lists public methods, inherited ones included. The first one whose name
            // and parameter count match is called, with each argument passed as a String.
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);   // the page reaches the bridge whatever its class's access
                    m.invoke(bridge, (Object[]) args);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // No public method matched both name and count; for example, offlineMain called with one
        // argument ends here.
        throw new AssertionError("the page bridge has no " + name);
    }
}

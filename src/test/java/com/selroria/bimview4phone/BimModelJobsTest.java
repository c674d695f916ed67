package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.selroria.myluban.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 3D model screens, through the graph engine's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class BimModelJobsTest {

    /**
     * Opening a model keeps its file, which marks the project as downloaded: the files go, as the
     * next test starts on a device with none (the cache folder's path stays for the whole JVM).
     */
    @After
    public void forgetModels() {
        forgetModelFiles();
    }

    static void forgetModelFiles() {
        String dir = com.selroria.mylubancommon.storage.StorageHelper.getUserProFileDir();
        java.io.File[] files = dir == null ? null : new java.io.File(dir).listFiles();
        for (java.io.File f : files == null ? new java.io.File[0] : files) {
            if (f.getName().endsWith(".lbg")) {
                f.delete();
            }
        }
    }

    /** The user taps the model view at this share of its width. */
    static void tapModel(AppDriver app, View model, float share) {
        float x = model.getWidth() * share;
        float y = model.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        model.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        model.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle(500);
    }

    /** Picks a floor from the floor list the model screen shows. */
    static void pickFloor(AppDriver app, String floor) {
        AppDriver.tap(app.current.findViewById(R.id.ll_floor_choice));
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        app.settle(300);
        View row = BimWorkJobsTest.shown(pop.getContentView(), floor);
        if (row == null) {
            throw new AssertionError("no floor " + floor);
        }
        AppDriver.tap(row);
    }

    /** The texts under a view, shown or not. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            sb.append('[').append(((android.widget.TextView) v).getText()).append(']');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The user scrolls the lists to their ends. */
    static void scrollDown(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                scrollDown(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The first project's model, loaded on its first floor. */
    static AppDriver openModel() {
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "模型");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前选择：1F层") && AppDriver.shownDialog() == null, 10000));
        return app;
    }

    /** The model's loading dialog (the last one the app showed). */
    static com.selroria.mylubancommon.graph.GraphLoadingDialog loadingDialog() {
        com.selroria.mylubancommon.graph.GraphLoadingDialog loading = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.selroria.mylubancommon.graph.GraphLoadingDialog) {
                loading = (com.selroria.mylubancommon.graph.GraphLoadingDialog) d;
            }
        }
        return loading;
    }

    /** The loading dialog's ring. */
    static com.selroria.mylubancommon.ui.view.RoundProgressBar loadingRing() {
        return loadingDialog().findViewById(com.selroria.mylubancommon.R.id.graph_load_progress_bar);
    }

    /** The ring's wave animation. */
    static android.animation.ValueAnimator wave(com.selroria.mylubancommon.ui.view.RoundProgressBar ring) throws ReflectiveOperationException {
        java.lang.reflect.Field f = ring.getClass().getDeclaredField("valueAnimator");
        f.setAccessible(true);
        return (android.animation.ValueAnimator) f.get(ring);
    }

    @Test
    public void viewsAModelAndAComponentsDetail() {
        AppDriver app = openModel();
        pickFloor(app, "2F");   // the model's other floor
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前选择：2F层") && AppDriver.shownDialog() == null, 10000));
        tapModel(app, app.current.findViewById(R.id.gf_surfaceView), 0.5f);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("属性"), 5000));
        // the first bubble over the model is the component's attributes
        AppDriver.tap(app.current.findViewById(R.id.content_container).findViewById(R.id.component_imgBtn).findViewById(R.id.ibtn_self));
        app.follow(5000);
        assertEquals("CompInformationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("KZ1"), 5000));
        assertTrue(app.screen(), app.screen().contains("KZ1") && app.screen().contains("2F"));
        // its attributes from the server, further down the list
        assertTrue(app.screen(), app.until(() -> {
            scrollDown(app.current.getWindow().getDecorView());
            return app.screen().contains("构件小类");   // the server's attributes of the component picked
        }, 5000));
    }

    @Test
    public void picksAPartInARevitModel() { // a Revit project's model has a part mode
        AppDriver app = BimProjectJobsTest.openProject("总部办公楼钢结构");
        BimUser.tapText(app, "模型");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前选择：3F") && AppDriver.shownDialog() == null, 10000));
        AppDriver.tap(app.current.findViewById(R.id.cbtn_part_mode).findViewById(R.id.ibtn_self));
        tapModel(app, app.current.findViewById(R.id.gf_surfaceView), 0.5f);
        // a part offers its attributes alone, as the part's
        assertTrue(app.screen(), app.until(() -> app.screen().contains("属性"), 5000));
        assertTrue(app.screen(), !app.screen().contains("状态"));
        AppDriver.tap(app.current.findViewById(R.id.content_container).findViewById(R.id.component_imgBtn).findViewById(R.id.ibtn_self));
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("零件信息") && app.screen().contains("GZ1"), 5000));
    }

    @Test
    public void opensANodeInTheModel() {
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "更多");
        app.follow(5000);
        BimUser.tapText(app, "节点");
        app.follow(5000);
        app.until(() -> app.screen().contains("1#核心筒节点"), 5000);
        BimUser.tapText(app, "1#核心筒节点");
        app.follow(5000);
        assertEquals("GraphNodeDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.current.findViewById(R.id.seekBar).getVisibility() == View.VISIBLE, 10000));   // loaded
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));   // what the node's model holds
        // the display panel slides in from the end (the drawer moves as frames are drawn)
        View panel = app.current.findViewById(R.id.display_control_container);
        app.framesUntil(() -> texts(panel).contains("土建") && ((androidx.drawerlayout.widget.DrawerLayout) panel.getParent()).isDrawerOpen(panel), 5000);
        AppDriver.tap(BimUser.textView((android.view.ViewGroup) panel, "土建"));   // opened: its classes
        app.until(() -> texts(panel).contains("[柱]"), 5000);
        assertTrue(texts(panel), texts(panel).contains("[柱]"));
    }

    @Test
    public void opensTheRoofNodeInItsOwnModel() { // each node is opened in its model
        AppDriver app = BimProjectJobsTest.openProject();
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);   // the user has passed the modules page's guide
        app.tapText("更多");
        app.follow(5000);
        app.tapText("节点");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("屋面女儿墙节点"), 5000));
        app.tapText("屋面女儿墙节点");
        android.app.Activity node = app.follow(5000).current;
        assertEquals("GraphNodeDetailActivity", node.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> node.findViewById(R.id.seekBar).getVisibility() == View.VISIBLE, 10000));   // loaded
        AppDriver.tap(node.findViewById(R.id.ibtn3_topbar));   // what the node's model holds: the parapet's walls
        View panel = node.findViewById(R.id.display_control_container);
        app.framesUntil(() -> texts(panel).contains("土建") && ((androidx.drawerlayout.widget.DrawerLayout) panel.getParent()).isDrawerOpen(panel), 5000);
        AppDriver.tap(BimUser.textView((android.view.ViewGroup) panel, "土建"));
        assertTrue(texts(panel), app.until(() -> texts(panel).contains("[墙]"), 5000));
        assertTrue(texts(panel), !texts(panel).contains("[柱]"));
    }

    @Test
    public void locatesTheComponentsASearchPicked() {
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "构件");
        app.follow(5000);
        app.until(() -> app.screen().contains("2F"), 5000);
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));   // search the components by name
        app.follow(5000);
        android.widget.EditText key = app.current.findViewById(R.id.edt_search_topbar);
        key.setText("KL");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("KL1"), 5000));
        BimUser.tapText(app, "KL1");
        app.follow(5000);
        assertEquals("CompLocationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null, 10000));
        // 1F holds KZ1 and KL1: the model shows the located KL1 alone
        View model = app.current.findViewById(R.id.gf_surfaceView);
        for (float share : new float[] {0.05f, 0.95f}) {
            tapModel(app, model, share);
            assertTrue(app.screen(), app.until(() -> app.screen().contains("属性"), 5000));
            AppDriver.tap(app.current.findViewById(R.id.content_container).findViewById(R.id.component_imgBtn).findViewById(R.id.ibtn_self));
            android.app.Activity located = app.current;
            app.follow(5000);
            assertTrue(app.screen(), app.until(() -> app.screen().contains("构件名称"), 5000));
            assertTrue(app.screen(), app.screen().contains("KL1") && !app.screen().contains("KZ1"));
            app.current.finish();
            app.current = located;
        }
    }

    @Test
    public void opensADownloadedModelOffline() {
        AppDriver app = BimUser.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        View row = BimUser.textView((android.view.ViewGroup) app.current.getWindow().getDecorView(), "总部办公楼主体结构");
        while (row.findViewById(R.id.tv_offline_bim) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.tv_offline_bim));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("可离线查看"), 10000));   // the model file is here
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线模型");
        app.follow(5000);
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsIsFirstEnter("is_first_enter_projnavigationactivity", false);
        BimUser.tapText(app, "总部办公楼主体结构");
        app.follow(5000);
        BimUser.tapText(app, "模型");
        app.follow(5000);
        assertEquals("SGDGraphActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前选择：1F层") && AppDriver.shownDialog() == null, 10000));
    }

    @Test
    public void appliesADisclosuresSavedViewport() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.until(() -> com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        com.selroria.mylubancommon.database.Module m = new com.selroria.mylubancommon.database.Module();   // the home grid's 交底 tile
        m.setModuleId("45acc5d6f6b3a2ea5a4851427080ccb4");
        m.setModuleType(0);
        m.setName("交底");
        m.setIsNew(false);
        com.selroria.mylubancommon.module.ModuleMgr.getInstance().clickMainPageModule(m);
        app.follow(10000);
        app.until(() -> app.screen().contains("三层砌体工程交底"), 8000);
        BimUser.tapText(app, "三层砌体工程交底");
        app.follow(10000);
        // the task's viewport, shown by its picture: the user taps it
        androidx.recyclerview.widget.RecyclerView viewports = app.current.findViewById(com.selroria.libdisclosure.R.id.rlv_relevance_viewport);
        assertTrue(app.screen(), app.until(() -> viewports.getChildCount() > 0, 8000));
        AppDriver.tap(viewports.getChildAt(0));
        app.follow(10000);
        assertEquals("GraphViewportActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null && app.screen().contains("一层框架梁视口"), 10000));
        // 1F holds KZ1 and KL1: the viewport shows its three KL1 alone
        View model = app.current.findViewById(R.id.sv_viewport);
        for (float share : new float[] {0.05f, 0.95f}) {
            tapModel(app, model, share);
            assertEquals("KL1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            tapModel(app, model, share);   // off again
        }
    }

    @Test
    public void theLoadingRingTakesProgressFromAWorkerThread() throws Exception {
        // the ring's setters may be called off the UI thread, as they say: a worker reports a
        // finished download, then a finished load, while the dialog is shown (as for another floor)
        AppDriver app = openModel();
        com.selroria.mylubancommon.ui.view.RoundProgressBar ring = loadingRing();
        loadingDialog().show();
        app.settle(300);
        Throwable[] failed = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                ring.setProgress(100);
                ring.setLoadProgress(100);
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertTrue(String.valueOf(failed[0]), failed[0] == null);
        app.settle(300);
        assertTrue(!wave(ring).isRunning());   // the load is done: the wave has stopped
    }

    @Test
    public void theLoadingRingTakesItsOwnSizeInAScrollingList() {
        // a scrolling list measures a wrap_content item with no height given (UNSPECIFIED, 0)
        AppDriver app = openModel();
        com.selroria.mylubancommon.ui.view.RoundProgressBar ring = loadingRing();
        ring.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ring.layout(0, 0, ring.getMeasuredWidth(), ring.getMeasuredHeight());
        assertTrue("height " + ring.getHeight(), ring.getHeight() > 0);
    }

    @Test
    public void aModelWithoutFloorsLeavesNoWaveRunning() {
        // 城南综合体1#楼土建's model file holds no floor: once it is downloaded the page closes with
        // its loading dialog, whose ring's endless wave must not go on without a window
        AppDriver app = BimUser.openTile("工程");
        try {
            BimWorkJobsTest.pickDept(app, "第一工程公司", "城南综合体项目");
            assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体1#楼土建"), 8000));
        } finally {
            com.selroria.mylubancommon.mmkv.CommonKV.INSTANCE.saveLastOrgId(null);   // the next test starts in the first department again
        }
        BimUser.tapText(app, "城南综合体1#楼土建");
        app.follow(5000);
        // the wave as the ring leaves its window (this host ends an endless animator after its
        // first repeat, so it is looked at then)
        String[] waveAtClose = new String[1];
        android.app.Application.ActivityLifecycleCallbacks watch = new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
            @Override public void onActivityStarted(android.app.Activity a) { }
            @Override public void onActivityResumed(android.app.Activity a) {
                if (!a.getClass().getSimpleName().equals("SGDGraphActivity")) {
                    return;
                }
                com.selroria.mylubancommon.ui.view.RoundProgressBar ring = loadingRing();
                ring.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override public void onViewAttachedToWindow(View v) { }
                    @Override public void onViewDetachedFromWindow(View v) {
                        try {
                            waveAtClose[0] = wave(ring).isRunning() && !wave(ring).isPaused() ? "running" : "stopped";
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
            @Override public void onActivityPaused(android.app.Activity a) { }
            @Override public void onActivityStopped(android.app.Activity a) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
            @Override public void onActivityDestroyed(android.app.Activity a) { }
        };
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watch);
        try {
            BimUser.tapText(app, "模型");
            app.follow(5000);
            assertEquals("SGDGraphActivity", app.current.getClass().getSimpleName());
            android.app.Activity model = app.current;
            assertTrue(app.screen(), app.until(() -> model.isFinishing() && waveAtClose[0] != null, 10000));
        } finally {
            org.robolectric.RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watch);
        }
        assertEquals("获取楼层信息为空！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("stopped", waveAtClose[0]);
    }
}

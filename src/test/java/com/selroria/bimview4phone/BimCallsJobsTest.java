/*
 * Robolectric tests on a phone-sized screen drive the app through AppDriver and check both what
 * the screens show and what the test server then holds. Each test starts from helpers in sibling
 * test classes (login, openProject, openTile, scan), taps through screens, and waits on conditions
 * with app.until polling rather than fixed delays. The static helpers split into two groups: reply
 * makes HTTP calls with the app's current token, and labourElements, patrolLogs and docTags build
 * on it to read server state. The other group (row, rows, slideOpen, confirm, enter) finds and
 * works list rows and dialogs. A result from a child screen is passed to its caller explicitly
 * with receiveResult, and app.current is reset by hand whenever a test goes back to an earlier
 * screen.
 */
package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Monitors, consumption elements and relations, patrol logs, document tags, co forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class BimCallsJobsTest {

    /**
     * Opens a project's camera monitoring list and checks which cameras it shows, one camera's
     * snapshot URL, pan/tilt commands for two cameras, and the intent the model button starts.
     */
    @Test
    public void watchesAProjectsMonitorPointsAndTurnsItsCameras() throws Exception { // 1: 视频监控
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "视频监控");
        // The list screen is kept so the test can make it current again after a camera's screen
        // has been opened.
        android.app.Activity list = app.follow(5000).current;
        // the project's cameras are those its monitor points watch, shown under the points' names
        assertTrue(app.screen(), app.until(() -> app.screen().contains("办公楼东北角") && app.screen().contains("基坑西侧"), 8000));
        // A camera name that must not appear in this project's list.
        assertTrue(app.screen(), !app.screen().contains("塔吊俯视"));
        // the 智慧工地 camera's snapshot comes from its own service
        RecyclerView rows = AppDriver.find((ViewGroup) list.getWindow().getDecorView(), RecyclerView.class);
        // The adapter holds snapshot URLs in a field named picUrlMap, which the screen does not
        // show as text, so it is read by reflection; getDeclaredField finds it at any access
        // level.
        java.lang.reflect.Field pics = rows.getAdapter().getClass().getDeclaredField("picUrlMap");
        // Without setAccessible, reading a non-public field throws IllegalAccessException.
        pics.setAccessible(true);
        // The map reference is read once, so the polling below sees only entries added to this
        // same map object.
        java.util.Map<?, ?> shown = (java.util.Map<?, ?>) pics.get(rows.getAdapter());
        // The expected URL is built from the running server's base URL, so the key "cam-4zg-1"
        // must map to that server's path for cam-4.
        assertTrue(String.valueOf(shown), app.until(() -> (AppDriver.server().baseUrl() + "/res/camera/cam-4.jpg").equals(shown.get("cam-4zg-1")), 5000));
        // its pan/tilt buttons turn it
        BimWorkJobsTest.tapRow(app, "基坑西侧");
        // The up button is looked up inside the portrait operate panel, which is assumed to be on
        // the screen opened by the row tap.
        android.view.View up = app.current.findViewById(R.id.camera_monitor_operate_portrait).findViewById(R.id.iv_move_top);
        assertTrue(app.screen(), app.until(up::isShown, 8000));
        AppDriver.tap(up);
        // Polls the server's record of the last command it got for cam-4 until it equals "0" or 5
        // seconds pass.
        assertTrue(app.until(() -> "0".equals(AppDriver.server().cameraCommand("cam-4")), 5000));
        // a 萤石云 camera turns through the server, and its 模型 button finds the point in the model
        app.current = list;
        BimWorkJobsTest.tapRow(app, "办公楼东北角");
        android.view.View panel = app.current.findViewById(R.id.camera_monitor_operate_portrait);
        assertTrue(app.screen(), app.until(panel::isShown, 8000));
        AppDriver.tap(panel.findViewById(R.id.iv_move_left));
        assertTrue(app.until(() -> "LEFT".equals(AppDriver.server().cameraCommand("cam-3")), 5000));
        AppDriver.tap(panel.findViewById(R.id.iv_model));
        // A one-element array lets the lambda store the intent it finds, because lambdas can
        // capture only effectively final locals.
        android.content.Intent[] model = new android.content.Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is stored on the first
        // non-null poll and is not lost.
        assertTrue(app.screen(), app.until(() -> (model[0] = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity()) != null, 8000));
        assertEquals("com.selroria.bimview4phone.ui.activity.SGDGraphActivity", model[0].getComponent().getClassName());
        assertEquals("1F", model[0].getStringExtra("model_floor"));
        // The point list travels as a Serializable extra, and it must hold both points.
        java.util.List<?> points = (java.util.List<?>) model[0].getSerializableExtra("is_camera_monitor_pointinfolist");
        assertEquals(2, points.size());
        assertTrue(((com.selroria.bimview4phone.events.CameraMonitorEntity.MonitorPointInfo) points.get(0)).isZoomReverseCheck);
    }

    /** The server's reply (its entity) to a call made with the app's token, as another device would make it. */
    static com.google.gson.JsonElement reply(String method, String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // The token is the one the app currently holds, so the call is made as the logged-in
            // user.
            c.setRequestProperty("access-token", com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken());
            // A body is written only for a non-null json; setDoOutput has to come before
            // getOutputStream.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            // getInputStream sends the request and reads the whole reply body as UTF-8 JSON; for
            // an HTTP error status it throws IOException, which becomes an IllegalStateException
            // below.
            return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // Wrapped unchecked so callers can use reply inside until lambdas, which cannot throw
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** The names of the enterprise's consumption elements of type 1 (人工) as the server keeps them. */
    static String labourElements() {
        StringBuilder names = new StringBuilder();
        // Each name is wrapped in brackets so that contains matches whole names: "[钢筋工][电焊工]"
        // contains "电焊工" but not "[焊工]".
        for (com.google.gson.JsonElement a : reply("GET", "/lbbv/rs/bvm/consumptionattr/listcsattr/1", null).getAsJsonArray()) {
            names.append('[').append(a.getAsJsonObject().get("attrName").getAsString()).append(']');
        }
        return names.toString();
    }

    /** The list row of a screen that shows this text. */
    static android.view.View row(android.app.Activity screen, String text) {
        // Climbs from the view showing the text up to the ancestor whose parent is an AbsListView,
        // that is, the row itself.
        android.view.View v = BimWorkJobsTest.shown(screen.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.widget.AbsListView)) {
            v = (android.view.View) v.getParent();
        }
        return v;
    }

    /** How many shown rows of a screen show this text. */
    static int rows(android.app.Activity screen, String text) {
        int n = 0;
        // Only visible TextViews count, and the trimmed text must equal the given text exactly, so
        // a row "电焊工" is not counted for "焊工".
        for (android.widget.TextView t : com.selroria.myluban.ShellJobsTest.all(screen.getWindow().getDecorView(), android.widget.TextView.class)) {
            n += t.isShown() && text.equals(t.getText().toString().trim()) ? 1 : 0;
        }
        return n;
    }

    /** The user slides a row of a SlideListView to the left, so its buttons show. */
    static android.view.View slideOpen(AppDriver app, android.view.View row) {
        // Touch events go to the list, not the row, so the list's own swipe handling receives
        // them.
        android.view.View list = (android.view.View) row.getParent();
        // The swipe runs along the row's vertical centre, in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // The finger moves from 20px inside the right edge to 20px from the left over 150 ms,
        // through the middle, which gives a leftward slide.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, list.getWidth() - 20f, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 20f, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 20f, y, 0));
        // Lets the slide animation settle before the caller looks up the revealed buttons.
        app.settle(300);
        return row;
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirm(AppDriver app) {
        // Assumes the last shown dialog is an android.app.AlertDialog; the cast fails for any
        // other type.
        AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Adds, renames and deletes a custom labour element and checks each step on the server and in
     * the list, then checks a statistics row's entries and how a project entry derives its
     * calculation item from a related component type or component.
     */
    @Test
    public void keepsCustomElementsAndShowsAStatisticsRowsEntries() { // 2: 消耗量
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        // The header button ib_right2 on the consumption screen starts a new entry, and its type
        // is then chosen as 人工.
        AppDriver.tap(BimWorkJobsTest.tapTile(app, "消耗量").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000).settle(1000);
        BimUser.tapText(app, "人工");
        app.follow(5000).settle(1000);
        android.app.Activity form = app.current;
        AppDriver.tap(form.findViewById(R.id.llyt_consumption_type));   // the entry's 名称 (钢筋工)
        // The element chooser is kept so the test can return to it after the form has been used.
        android.app.Activity elements = app.follow(5000).settle(1000).current;
        assertEquals("ChooseElementActivity", elements.getClass().getSimpleName());
        AppDriver.tap(elements.findViewById(R.id.ibtn3_topbar));   // 新增名称
        app.settle(300);
        ((android.widget.EditText) AppDriver.shownDialog().findViewById(R.id.edt_add_element)).setText("焊工");
        confirm(app);
        // The server is checked first; the visible list is checked next, because it may update
        // later.
        assertTrue(app.screen(), app.until(() -> labourElements().contains("[焊工]"), 5000));
        assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(elements.getWindow().getDecorView(), "焊工") != null, 5000));
        // Exactly one visible row must carry the new name.
        assertEquals(app.screen(), 1, rows(elements, "焊工"));   // once, as the store holds it, and once when the names are opened again
        app.current = form;
        AppDriver.tap(form.findViewById(R.id.llyt_consumption_type));
        android.app.Activity names = app.follow(5000).settle(1000).current;
        assertEquals(app.screen(), 1, rows(names, "焊工"));
        AppDriver.tap(row(names, "焊工"));   // picked by its row: the entry's 名称 is that row's
        assertTrue(app.screen(), app.until(names::isFinishing, 5000));
        // The chooser's result code and intent are handed back to the form, which then shows the
        // picked name.
        org.robolectric.Shadows.shadowOf(form).receiveResult(names.getIntent(), org.robolectric.Shadows.shadowOf(names).getResultCode(),
                org.robolectric.Shadows.shadowOf(names).getResultIntent());
        app.current = form;
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[名称] [焊工]"), 5000));
        app.current = elements;
        // The row has to slide open before its rename button can be reached.
        AppDriver.tap(slideOpen(app, row(elements, "焊工")).findViewById(R.id.tv_element_update));
        app.settle(300);
        ((android.widget.EditText) AppDriver.shownDialog().findViewById(R.id.edt_add_element)).setText("电焊工");
        confirm(app);
        // A rename replaces the old name on the server; the bracketed check makes sure "[焊工]" is
        // gone, not just that "电焊工" exists.
        assertTrue(app.screen(), app.until(() -> labourElements().contains("[电焊工]") && !labourElements().contains("[焊工]"), 5000));
        assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(elements.getWindow().getDecorView(), "电焊工") != null, 5000));
        AppDriver.tap(slideOpen(app, row(elements, "电焊工")).findViewById(R.id.tv_element_delete));
        app.settle(300);
        confirm(app);
        // After the delete the name is absent; the check without brackets also covers any partial
        // match.
        assertTrue(app.screen(), app.until(() -> !labourElements().contains("电焊工"), 5000));
        // The built-in element 钢筋工 stays after a custom one is deleted.
        assertTrue(labourElements(), labourElements().contains("[钢筋工]"));
        // a row of the statistics lists the entries it sums
        app.current = home;
        BimWorkJobsTest.tapRow(BimWorkJobsTest.tapTile(app, "消耗量"), "C30混凝土");
        assertEquals("MultiConsumptionDetailActivity", app.current.getClass().getSimpleName());
        // The statistics detail screen must show the project and the quantity 80.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构") && app.screen().contains("80"), 8000));
        // the department's own entries only: 城南综合体's 120.5 is another department's
        assertTrue(app.screen(), !app.screen().contains("HRB400钢筋") && !app.screen().contains("城南综合体1#楼土建"));
        // a project's new entry related to a component type: its calculation item and quantity come from the type's components
        app.current = home;
        BimWorkJobsTest.tapTile(app, "工程");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000));
        // The first-entry preference of the project navigation screen is set to false before that
        // screen is opened.
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsIsFirstEnter("is_first_enter_projnavigationactivity", false);
        BimUser.tapText(app, "总部办公楼主体结构");
        app.follow(5000);
        BimUser.tapText(app, "消耗量");
        app.follow(5000).settle(1000);
        AppDriver.tap(app.current.findViewById(R.id.iv_addData).findViewById(R.id.ibtn_self));
        app.follow(5000).settle(1000);
        BimUser.tapText(app, "人工");
        android.app.Activity entry = app.follow(5000).settle(1000).current;
        AppDriver.tap(entry.findViewById(R.id.rlyt_relation));
        app.settle(300);
        app.tapText("与构件类型相关");
        android.app.Activity types = app.follow(5000).settle(1000).current;
        assertEquals("ChooseCompTypeActivity", types.getClass().getSimpleName());
        // Each tree node is waited for and then tapped in order, so every tap lands on a node the
        // previous tap revealed.
        for (String node : new String[] {"土建", "柱", "框架柱"}) {   // 1F's 框架柱 (the tree opens with 1F expanded)
            assertTrue(app.screen(), app.until(() -> app.screen().contains("[" + node + "]"), 5000));
            BimUser.tapText(app, node);
        }
        AppDriver.tap(types.findViewById(R.id.ibtn3_topbar));
        // peekNextStartedActivity leaves the intent queued; it only proves the chooser started a
        // screen when done.
        assertTrue(app.screen(), app.until(() -> org.robolectric.Shadows.shadowOf(types).peekNextStartedActivity() != null, 8000));
        // Returns straight to the entry form, which then shows the derived calculation item.
        app.clearTopTo(entry);
        assertTrue(app.screen(), app.screen().contains("计算项目：C35混凝土(m³)"));
        // and related to components picked in the project's component list instead
        AppDriver.tap(entry.findViewById(R.id.rlyt_relation));
        app.settle(300);
        app.tapText("与构件相关");
        android.app.Activity comps = app.follow(5000).settle(1000).current;
        assertEquals("CompSearchActivity", comps.getClass().getSimpleName());
        String[] path = {"1F", "梁", "框架梁", "KL1"};   // 1F's KL1, whose consumption is C30混凝土
        // A node is tapped only when its child is not shown yet, so an expanded node is not tapped
        // again; for example, if "梁" already shows under 1F, 1F is left as it is.
        for (int i = 0; i < path.length - 1; i++) {
            String node = path[i];
            String next = path[i + 1];
            assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(comps.getWindow().getDecorView(), node) != null, 5000));
            if (BimWorkJobsTest.shown(comps.getWindow().getDecorView(), next) == null) {
                AppDriver.tap(BimWorkJobsTest.shown(comps.getWindow().getDecorView(), node));
            }
        }
        assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(comps.getWindow().getDecorView(), "KL1") != null, 5000));
        // The component is ticked by its check icon, not by tapping the row.
        AppDriver.tap(row(comps, "KL1").findViewById(R.id.iv_check));
        AppDriver.tap(comps.findViewById(R.id.ibtn3_topbar));
        assertTrue(app.screen(), app.until(() -> org.robolectric.Shadows.shadowOf(comps).peekNextStartedActivity() != null, 8000));
        app.clearTopTo(entry);
        assertTrue(app.screen(), app.screen().contains("计算项目：C30混凝土(m³)"));
    }

    /**
     * A Revit project's labour entry has its component picked in the model; the test saves it with
     * quantity 6 and reads that quantity back from the server.
     */
    @Test
    public void relatesARevitEntryToAComponentPickedInTheModel() { // a Revit project's 消耗量 → + → 人工 → 请选择关联构件
        AppDriver app = BimComponentJobsTest.openProject("总部办公楼钢结构");
        app.tapText("消耗量");
        app.follow(5000).settle(1000);
        AppDriver.tap(app.current.findViewById(R.id.iv_addData).findViewById(R.id.ibtn_self));
        app.follow(5000).settle(1000);
        app.tapText("人工");
        android.app.Activity entry = app.follow(5000).settle(1000).current;
        assertTrue(app.screen(), app.screen().contains("请选择关联构件"));   // a Revit entry is saved with its components only
        AppDriver.tap(entry.findViewById(R.id.rlyt_relation));   // the project's components, straight away
        android.app.Activity comps = app.follow(5000).settle(1000).current;
        String[] path = {"3F", "柱", "钢柱", "GZ1"};
        for (int i = 0; i < path.length - 1; i++) {
            String node = path[i];
            String next = path[i + 1];
            assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(comps.getWindow().getDecorView(), node) != null, 5000));
            // Same expand-only-when-needed walk as in the consumption test, down to the steel
            // column GZ1.
            if (BimWorkJobsTest.shown(comps.getWindow().getDecorView(), next) == null) {
                app.tapText(node);
            }
        }
        assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(comps.getWindow().getDecorView(), "GZ1") != null, 5000));
        app.tapText("GZ1");   // located in the model
        android.app.Activity located = app.follow(5000).current;
        assertEquals("CompLocationActivity", located.getClass().getSimpleName());
        // The model screen is used only once no dialog is showing, with up to 10 seconds of
        // waiting.
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null, 10000));
        BimModelJobsTest.tapModel(app, located.findViewById(R.id.gf_surfaceView), 0.5f);   // picked
        AppDriver.tap(located.findViewById(R.id.ibtn3_topbar));   // done: the component's bill key
        assertTrue(app.screen(), app.until(() -> org.robolectric.Shadows.shadowOf(located).peekNextStartedActivity() != null, 8000));
        app.clearTopTo(entry);
        assertTrue(app.screen(), app.screen().contains("反查关联构件"));
        ((android.widget.EditText) entry.findViewById(R.id.edt_consumption_num)).setText("6");
        app.tapText("提交");
        // the store holds the entry of the Revit project with its quantity
        assertTrue(app.screen(), app.until(() -> reply("POST", "/lbbv/rs/bvm/consumption/listconsumptiondynamicByGroups", "{\"ppid\":5008}")
                .toString().contains("\"quantity\":6"), 8000));
    }

    /** The logs of a patrol point as the server keeps them. */
    static com.google.gson.JsonArray patrolLogs(String proxyId) {
        // The point's id is put into the JSON body by string concatenation.
        return reply("POST", "/lbbv/rs/bvm/routinginspectionlog/listrslog", "{\"proxyId\":\"" + proxyId + "\"}").getAsJsonArray();
    }

    /**
     * Records an abnormal patrol log with a photo, saves it while launching a collaboration,
     * checks on the server that the log carries that collaboration's id, then deletes the log.
     */
    @Test
    public void launchesACollaborationForAnAbnormalLogAndDeletesTheLog() throws Exception { // 3: 巡检 (own point rp-4, so the other patrol tests' points are left alone)
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        BimWorkJobsTest.scan(BimWorkJobsTest.tapTile(app, "巡检"), "http://web.example/qrcode/qrshare/rp-4/2");
        AppDriver.tap(app.current.findViewById(R.id.tv_add_patrol_record));
        android.app.Activity add = app.follow(5000).current;
        assertEquals("AddPatrolActivity", add.getClass().getSimpleName());
        AppDriver.tap(add.findViewById(R.id.rlly_patrol_info_state));
        app.settle(300);
        app.tapText("异常");
        ((android.widget.EditText) add.findViewById(R.id.et_patrol_info_detail)).setText("电梯导轨架螺栓缺失");
        AppDriver.tap(add.findViewById(com.selroria.mylubancommon.R.id.iv_add));   // the site photo, from the album
        app.settle(300).tapText("从相册选择");
        // The album request is taken from the for-result queue, so receiveResult below can answer
        // that same intent.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();   // the album answers here, not as a screen to follow
        java.io.File picture = new java.io.File(add.getCacheDir(), "lift-rail.jpg");
        // A real 64×48 JPEG is written with ImageIO, so the file exists and has a non-zero length
        // for the MediaBean.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        android.os.Bundle chosen = new android.os.Bundle();
        // The chosen photo is delivered under the bundle keys the screen reads, wrapped in an
        // ArrayList of one MediaBean.
        chosen.putParcelableArrayList("ChoosePhotoActivity.chosenList", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.selroria.lib_basic.media.MediaBean(com.selroria.lib_basic.media.MediaType.IMAGE, picture.getPath(), picture.length(),
                        "lift-rail.jpg", picture.getPath(), null, true, null))));
        org.robolectric.Shadows.shadowOf(add).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("ChoosePhotoActivity.bundleResult", chosen));
        AppDriver.tap(add.findViewById(R.id.btn_submit));
        app.settle(300);
        app.tapText("保存并发起协作");
        android.app.Activity create = app.follow(8000).current;
        // The latest toast becomes the failure message if the collaboration screen did not open.
        assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), "CreateCooperationActivity", create.getClass().getSimpleName());
        ((android.widget.EditText) create.findViewById(R.id.et_theme)).setText("施工电梯导轨架整改");
        AppDriver.tap(create.findViewById(R.id.tv_confirm));
        assertTrue(app.screen(), app.until(create::isFinishing, 8000));
        // the log is tied to the collaboration made for it
        String coid = AppDriver.serverReply("POST", "/bimco/rs/co/MyLubanAppCollaborationList", "{\"searchKey\":\"施工电梯导轨架整改\"}")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("coid").getAsString();
        // isJsonPrimitive is false for a JSON null, so the wait lasts until the server holds
        // exactly one log with a stored coId.
        assertTrue(app.until(() -> patrolLogs("rp-4").size() == 1 && patrolLogs("rp-4").get(0).getAsJsonObject().get("coId").isJsonPrimitive(), 5000));
        assertEquals(coid, patrolLogs("rp-4").get(0).getAsJsonObject().get("coId").getAsString());
        // the log opened from its point is deleted
        app.current = home;
        // The same QR code is scanned again from home to open the point with its saved log.
        BimWorkJobsTest.scan(BimWorkJobsTest.tapTile(app, "巡检"), "http://web.example/qrcode/qrshare/rp-4/2");
        assertTrue(app.screen(), app.until(() -> BimWorkJobsTest.shown(app.current.getWindow().getDecorView(), "更新【安全巡检】巡检记录") != null, 5000));
        BimWorkJobsTest.tapRow(app, "更新【安全巡检】巡检记录");
        android.app.Activity log = app.current;
        assertTrue(app.screen(), app.until(() -> app.screen().contains("电梯导轨架螺栓缺失"), 5000));
        AppDriver.tap(log.findViewById(R.id.ibtn3_topbar));
        app.settle(300);
        confirm(app);
        assertTrue(app.screen(), app.until(log::isFinishing, 8000));
        // After the delete, the point has no logs on the server.
        assertEquals(0, patrolLogs("rp-4").size());
    }

    /** The names of the enterprise's document tags as the server keeps them. */
    static String docTags() {
        StringBuilder names = new StringBuilder();
        // The tag names come from the "result" array of the reply object, each wrapped in brackets
        // as in labourElements.
        for (com.google.gson.JsonElement t : reply("GET", "/pdsdoc/rs/tag", null).getAsJsonObject().getAsJsonArray("result")) {
            names.append('[').append(t.getAsJsonObject().get("tagName").getAsString()).append(']');
        }
        return names.toString();
    }

    /** Taps the view that opens a dialog with one text field, then types this text in it and taps its positive button. */
    static void enter(AppDriver app, android.view.View opener, String text) {
        android.view.inputmethod.InputMethodManager input = app.current.getSystemService(android.view.inputmethod.InputMethodManager.class);
        org.robolectric.shadows.ShadowInputMethodManager keyboard = org.robolectric.Shadows.shadowOf(input);
        // The keyboard is hidden first, so isSoftInputVisible turns true only once the new dialog
        // asks for it.
        input.hideSoftInputFromWindow(app.current.getWindow().getDecorView().getWindowToken(), 0);
        AppDriver.tap(opener);
        assertTrue(app.until(keyboard::isSoftInputVisible, 5000));   // the user types once the dialog has asked for the keyboard
        // The text goes into the first EditText found in the dialog's views.
        AppDriver.find((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), android.widget.EditText.class).setText(text);
        confirm(app);
    }

    /**
     * Adds, renames and deletes a document tag, checks the full tag list on the server after each
     * step, and then picks a tag for the upload form.
     */
    @Test
    public void addsRenamesAndRemovesADocumentTag() { // 4: 资料 → + → 标签
        AppDriver app = BimWorkJobsTest.openTile("资料");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000).settle(1000);
        android.app.Activity upload = app.current;
        AppDriver.tap(upload.findViewById(R.id.rlly_select_tag));
        android.app.Activity labels = app.follow(5000).current;
        assertEquals("SelectLabelActivity", labels.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("结构"), 5000));   // the enterprise's tags
        AppDriver.tap(labels.findViewById(R.id.ibtn3_topbar));   // a create dialog cancelled at once, before it asks for the keyboard
        assertTrue(app.until(() -> AppDriver.shownDialog() != null, 5000));
        // A dialog cancelled before it asks for the keyboard must leave the tag list unchanged,
        // which the next check shows.
        app.tapText("取消");
        enter(app, labels.findViewById(R.id.ibtn3_topbar), "防水");
        // equals checks the whole list in server order, so an extra or duplicate tag also fails
        // it.
        assertTrue(app.screen(), app.until(() -> docTags().equals("[结构][防水]") && app.screen().contains("防水"), 5000));
        enter(app, slideOpen(app, row(labels, "防水")).findViewById(R.id.edit), "屋面防水");
        assertTrue(app.screen(), app.until(() -> docTags().equals("[结构][屋面防水]") && app.screen().contains("屋面防水"), 5000));
        AppDriver.tap(slideOpen(app, row(labels, "屋面防水")).findViewById(R.id.delete));
        app.settle(300);
        confirm(app);
        assertTrue(app.screen(), app.until(() -> docTags().equals("[结构]") && !app.screen().contains("屋面防水"), 5000));
        // a tag picked by its row goes to the upload form
        AppDriver.tap(row(labels, "结构"));
        AppDriver.tap(labels.findViewById(R.id.btn_confirm));
        assertTrue(app.screen(), app.until(labels::isFinishing, 5000));
        // The chosen tag is handed back to the upload form the same way as the element chooser's
        // result.
        org.robolectric.Shadows.shadowOf(upload).receiveResult(labels.getIntent(), org.robolectric.Shadows.shadowOf(labels).getResultCode(),
                org.robolectric.Shadows.shadowOf(labels).getResultIntent());
        app.current = upload;
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[结构]"), 5000));
    }

    /**
     * Attaches a form of the collaboration's type and checks the attachment's file name and the
     * uuid of the template it carries.
     */
    @Test
    public void attachesAFormOfTheItemsType() { // 5: 协作 → new → attachments → 表单
        AppDriver app = BimWorkJobsTest.openTile("协作");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        android.app.Activity create = app.follow(5000).settle(1500).current;
        assertTrue(app.screen(), app.screen().contains("问题"));   // the server's first type, whose forms are listed
        BimDocumentJobsTest.addMenu(app, create.findViewById(R.id.lbav_create_co));
        app.tapText("表单");
        android.app.Activity forms = app.follow(5000).current;
        assertEquals("ChooseFormActivity", forms.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("混凝土浇筑申请表") && app.screen().contains("演示用户"), 5000));
        AppDriver.tap(row(forms, "混凝土浇筑申请表").findViewById(R.id.iv_form_check));
        AppDriver.tap(forms.findViewById(R.id.tv_confirm_choose));
        org.robolectric.shadows.ShadowActivity picked = org.robolectric.Shadows.shadowOf(forms);
        // The form chooser's result is passed to the create screen, which adds the attachment to
        // its view.
        org.robolectric.Shadows.shadowOf(create).receiveResult(forms.getIntent(), picked.getResultCode(), picked.getResultIntent());
        app.current = create;
        java.util.List<com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo> attached =
                ((com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView) create.findViewById(R.id.lbav_create_co)).getAttachment();
        assertEquals(1, attached.size());
        assertEquals("混凝土浇筑申请表.pdf", attached.get(0).fileName);
        // extData holds the template node, and its uuid ties the attachment to the form picked.
        assertEquals("file-form-1", ((com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.CoTemplateNode) attached.get(0).extData).uuid);
    }
}

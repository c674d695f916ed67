/*
 * Robolectric tests that drive the app, on a 360 dp wide screen, through its BIM project screens:
 * the project list from the 工程 tile, a project's navigation hub and its model, component search,
 * counts, states and consumption, finished quantities, offline models, nodes, and the
 * collaboration project picker. Each test builds its starting screen through `openProject` or
 * `openFloorComponents`, which wait for a project or floor name before tapping it. Screen
 * hand-offs that the tests trigger by hand, an activity result or a new intent, go through
 * `addState` and `deliverNewIntent`. Tests share the model-file folder, so the test that opens a
 * model deletes its `.lbg` files before ending.
 */
package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BIM projects and the model, entered from the home grid's 工程 tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class BimProjectJobsTest {

    /** Home grid 工程, then the department's project 总部办公楼主体结构: its navigation hub. */
    static AppDriver openProject() {
        // The hub most tests start from; the named overload is for tests that need another
        // project.
        return openProject("总部办公楼主体结构");
    }

    /**
     * Waits up to 5 s for the name to show in the list, marks the hub's guide as seen, taps the
     * name and returns the driver after following to the opened screen.
     */
    static AppDriver openProject(String name) {
        AppDriver app = BimUser.openTile("工程");
        // The wait's result is not checked here; a project that never shows will fail at the tap
        // below or at the caller's screen assertions.
        app.until(() -> app.screen().contains(name), 5000);
        // the user has passed the hub's first-visit guide
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsIsFirstEnter("is_first_enter_projnavigationactivity", false);
        // The preference has to be written before this tap, so the hub reads it as it opens and
        // does not show its guide over the tested buttons.
        BimUser.tapText(app, name);
        return app.follow(5000);
    }

    @Test
    public void browsesTheDepartmentsProjects() {
        AppDriver app = BimUser.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        String s = app.screen();
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
        // The default department lists both headquarters projects; 城南综合体1#楼土建 shows only after
        // another department is picked.
        assertTrue(s, s.contains("总部办公楼主体结构") && s.contains("总部办公楼机电安装") && !s.contains("城南综合体1#楼土建"));
    }

    @Test
    public void opensTheProjectNavigation() {
        AppDriver app = openProject();
        assertEquals("ProjNavigationActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("总部办公楼主体结构") && s.contains("模型") && s.contains("构件") && s.contains("资料"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the backdrop's pixels
    public void projectNavigationBackdropHasARoundHole() {
        AppDriver app = openProject();
        View backdrop = app.current.findViewById(R.id.transpCircleView);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(backdrop.getWidth(), backdrop.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        backdrop.draw(new android.graphics.Canvas(shot));
        // The screen width set in `@Config`, 360 dp, in pixels; half of it is the centre of a
        // square as wide as the screen, for example pixel (360, 360) when 360 dp is 720 px.
        int side = com.selroria.lubanmobile.utilities.ScreenUtil.dip2px(app.current, 360);
        // Pixel (1, 1) lies just inside the corner, outside the round hole.
        assertEquals(android.graphics.Color.WHITE, shot.getPixel(1, 1));   // a corner of the white square
        assertEquals(0, android.graphics.Color.alpha(shot.getPixel(side / 2, side / 2)));   // its centre is cut out
    }

    @Test
    public void opensTheModelScreen() {
        AppDriver app = openProject();
        BimUser.tapText(app, "模型");
        app.follow(5000);
        assertEquals("SGDGraphActivity", app.current.getClass().getSimpleName());
        // the model file's first floor is opened
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前选择：1F层"), 10000));
        // Opening the model kept its file, which would list this project as downloaded in later
        // tests such as the offline download one.
        BimModelJobsTest.forgetModelFiles();   // the project is not downloaded for the tests after this one
    }

    @Test
    public void opensTheComponentSearch() {
        AppDriver app = openProject();
        BimUser.tapText(app, "构件");
        app.follow(5000);
        app.until(() -> app.screen().contains("2F"), 5000);
        assertEquals("CompSearchActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("1F"));
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));   // search the components by name
        app.follow(5000);
        android.widget.EditText key = app.current.findViewById(R.id.edt_search_topbar);
        key.setText("KL");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // KL1 stands on 1F only (8 of them); 2F holds only KZ1
        assertTrue(app.screen(), app.until(() -> app.screen().contains("KL1"), 5000));
        // The "KL" search leaves only the 1F group with KL1, so neither 2F nor KZ1 may remain on
        // screen.
        assertTrue(app.screen(), app.screen().contains("1F") && !app.screen().contains("2F") && !app.screen().contains("KZ1"));
    }

    @Test
    public void countsTheComponentsOfAllFloors() { // 构件 -> 构件数量统计 -> multi-select -> select all
        AppDriver app = openProject();
        BimUser.tapText(app, "构件");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("2F"), 5000));
        // Kept to read `isRefreshing`, since turning on statistics reloads this list.
        com.handmark.pulltorefresh.library.PullToRefreshBase<?> list = app.current.findViewById(R.id.pulltorefresh_list);
        AppDriver.tap(app.current.findViewById(R.id.sc_statistics));   // the list is read again with counts
        // The floor names alone would pass too early, because they are still on screen from before
        // the reload; the refresh must have ended as well.
        assertTrue(app.screen(), app.until(() -> !list.isRefreshing() && app.screen().contains("2F"), 5000));
        // Each action button is a container whose clickable child is `ibtn_self`, so the tap goes
        // to that child.
        AppDriver.tap(app.current.findViewById(R.id.ib_mulSel).findViewById(R.id.ibtn_self));
        app.settle(500);
        AppDriver.tap(app.current.findViewById(R.id.ib_checkALL).findViewById(R.id.ibtn_self));
        // 1F: 12 KZ1 and 8 KL1, 2F: 10 KZ1
        assertTrue(app.screen(), app.until(() -> app.screen().contains("共选中30个构件"), 3000));
    }

    @Test
    public void opensTheFinishedQuantities() { // a civil project's hub offers its calendar
        AppDriver app = openProject("总部办公楼室外管网");
        // The top bar's third button, which on this civil project's hub leads to the finished
        // quantities.
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));
        app.follow(5000);
        app.until(() -> app.screen().contains("墙"), 5000);
        assertEquals("FinishedQualityActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("墙"));
    }

    @Test
    public void showsTheFinishedQuantitiesOfAllTime() { // the calendar's period, 最近7天 at first, then 全部
        AppDriver app = openProject("总部办公楼室外管网");
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));
        app.follow(5000);
        android.widget.TextView period = app.current.findViewById(R.id.tv_finished_quality_filter_time);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("墙"), 5000));
        assertEquals("最近7天", period.getText().toString());   // the period of the first query
        // With the 7-day period, slabs finished 40 days ago fall outside it, so `[板]` must be
        // absent until 全部 is picked.
        assertTrue(app.screen(), !app.screen().contains("[板]"));   // 1F's slabs were finished 40 days ago
        AppDriver.tap(period);
        com.selroria.libmodulebridge.BridgeJobsTest.popup(app, "全部");
        // The query runs behind a dialog; waiting for it to close and for `[板]` to appear shows
        // that the new period was applied.
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null && app.screen().contains("[板]"), 10000));
        assertTrue(app.screen(), app.screen().contains("墙"));
        assertEquals("全部", period.getText().toString());
    }

    @Test
    public void downloadsAModelForOfflineUse() {
        AppDriver app = BimUser.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        View row = BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), "总部办公楼主体结构");
        // Climbs from the name's text view to the first ancestor that holds the offline button,
        // which is the project's row.
        while (row.findViewById(R.id.tv_offline_bim) == null) {
            row = (View) row.getParent();
        }
        android.widget.TextView offline = row.findViewById(R.id.tv_offline_bim);
        // 下载 shows only while no model file of this project is stored, which the file cleanup
        // after model tests keeps true.
        assertEquals("下载", offline.getText().toString());
        AppDriver.tap(offline);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("可离线查看"), 10000));   // the model file is here
        // Goes straight to the offline management screen by its route rather than through the Mine
        // tab.
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线模型");
        app.follow(5000);
        assertEquals("OfflineBIMActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000));
    }

    @Test
    public void deletesOneOfTwoOfflineModels() { // the deleted model leaves the selection
        AppDriver app = BimUser.openTile("工程");
        // Taps the download button of both projects in turn; the check after the loop waits for
        // both downloads to finish.
        for (String name : new String[]{"总部办公楼主体结构", "总部办公楼机电安装"}) {
            app.until(() -> app.screen().contains(name), 5000);
            View row = BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), name);
            while (row.findViewById(R.id.tv_offline_bim) == null) {
                row = (View) row.getParent();
            }
            AppDriver.tap(row.findViewById(R.id.tv_offline_bim));
        }
        // Splitting with limit -1 keeps empty pieces, so three pieces mean exactly two 可离线查看
        // labels, e.g. "x可离线查看y可离线查看" gives "x", "y" and "".
        assertTrue(app.screen(), app.until(() -> app.screen().split("可离线查看", -1).length == 3, 10000));   // both model files are here
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线模型");
        android.app.Activity offline = app.follow(5000).current;
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼机电安装"), 5000));
        // The long click turns on selection mode; the tap that follows marks this row as the one
        // to delete.
        AppDriver.row(BimUser.textView((ViewGroup) offline.getWindow().getDecorView(), "总部办公楼主体结构")).performLongClick();   // selection mode
        app.settle(300);
        BimUser.tapText(app, "总部办公楼主体结构");
        View delete = offline.findViewById(R.id.delete_select);
        AppDriver.tap(delete);
        // Deleting first asks for confirmation in a dialog, answered with its 删除 button.
        assertTrue(app.until(() -> AppDriver.shownDialog() != null, 5000));
        app.tapText("删除");
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("总部办公楼主体结构"), 5000));
        assertTrue(app.screen(), app.screen().contains("总部办公楼机电安装"));
        // After the selected model is gone, the selection is empty and the delete button must be
        // disabled.
        assertTrue("nothing is selected, so nothing can be deleted", !delete.isEnabled());
    }

    @Test
    public void listsTheProjectNodes() {
        AppDriver app = openProject();
        BimUser.tapText(app, "更多");
        app.follow(5000);
        BimUser.tapText(app, "节点");
        app.follow(5000);
        app.until(() -> app.screen().contains("屋面女儿墙节点"), 5000);
        assertEquals("ProjNodeActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("1#核心筒节点") && app.screen().contains("标高: 3000mm"));
        AppDriver.tap(app.current.findViewById(R.id.node_detail_ic));   // the first node's attributes
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("A-3轴交B-4轴") && app.screen().contains("钢筋加密区"));
    }

    /**
     * Floor 1F of the default project, which holds 12 KZ1 and 8 KL1.
     */
    static AppDriver openFloorComponents(int button) {
        return openFloorComponents("总部办公楼主体结构", "1F", button);
    }

    /** In the project's component search, selects the floor in multi-select mode and taps this action button. */
    static AppDriver openFloorComponents(String project, String floor, int button) {
        AppDriver app = openProject(project);
        BimUser.tapText(app, "构件");
        app.follow(5000);
        app.until(() -> app.screen().contains(floor), 5000);
        AppDriver.tap(app.current.findViewById(R.id.ib_mulSel).findViewById(R.id.ibtn_self));
        app.settle(500);
        View row = BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), floor);
        // Climbs from the floor's label to its row, the first ancestor with a check box.
        while (row.findViewById(R.id.iv_check) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.iv_check));
        AppDriver.tap(app.current.findViewById(button).findViewById(R.id.ibtn_self));
        app.follow(5000);
        // All three action buttons used here lead to the same information screen, which shows
        // their different pages.
        assertEquals("CompInformationActivity", app.current.getClass().getSimpleName());
        return app;
    }

    @Test
    public void showsTheSharedAttributesOfAFloorsComponents() {
        AppDriver app = openFloorComponents(R.id.ib_compAttr);
        app.until(() -> app.screen().contains("施工单位"), 5000);
        String s = app.screen();
        // *多种* marks an attribute whose value differs among the selected components.
        assertTrue(s, s.contains("施工单位") && s.contains("*多种*") && s.contains("混凝土强度"));
    }


    /** From a components' state page: + -> the state -> 保存; returns the edit screen, which closes when saved. */
    static android.app.Activity addState(AppDriver app, String state) {
        // The state editor opens from the + button; its state row opens a picker whose choice
        // comes back as an activity result.
        AppDriver.tap(app.current.findViewById(R.id.cbtn_add).findViewById(R.id.ibtn_self));
        android.app.Activity edit = app.follow(5000).current;
        AppDriver.tap(edit.findViewById(R.id.rlly_select_state));
        android.app.Activity select = app.follow(5000).current;
        BimUser.tapText(app, state);
        org.robolectric.shadows.ShadowActivity picked = org.robolectric.Shadows.shadowOf(select);
        // The result that the picker set is delivered to the edit screen by hand through its
        // shadow, with the picker's own intent as the request.
        org.robolectric.Shadows.shadowOf(edit).receiveResult(select.getIntent(), picked.getResultCode(), picked.getResultIntent());
        // The driver must point at the edit screen again, since `follow` had moved it to the
        // picker.
        app.current = edit;
        AppDriver.tap(edit.findViewById(R.id.cbtn_edit).findViewById(R.id.ibtn_self));
        return edit;
    }
    @Test
    public void showsAndAddsTheComponentsState() {
        AppDriver app = openFloorComponents(R.id.ib_compStatus);
        app.until(() -> app.screen().contains("已验收"), 5000);
        // 1F: KZ1 was 已浇筑 until two days ago and is 已验收 since, as KL1 is: one current state
        assertTrue(app.screen(), app.screen().contains("[已验收]") && !app.screen().contains("[已浇筑]"));
        android.app.Activity info = app.current;
        android.app.Activity edit = addState(app, "已浇筑");   // from today, not ended
        // The latest toast is added to the failure message, so a rejected save shows its reason.
        assertTrue(app.screen() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), app.until(() -> edit.isFinishing(), 5000));
        // The edit screen returns by starting the information screen; that start is handed to the
        // waiting screen as a new intent, which makes it reload.
        deliverNewIntent(info, org.robolectric.Shadows.shadowOf(edit).getNextStartedActivity());
        app.current = info;
        app.until(() -> app.screen().contains("[已浇筑]"), 5000);
        // The new 已浇筑 has no end date, so it is current alongside 已验收.
        assertTrue(app.screen(), app.screen().contains("[已浇筑]") && app.screen().contains("[已验收]"));   // both current now
    }

    @Test
    public void showsTheMaterialsOfASingleComponent() {
        // RF of the civil (municipal) project holds one component, Q1: its handle is looked up, one component's page opens
        AppDriver app = openFloorComponents("总部办公楼室外管网", "RF", R.id.ib_compAttr);
        AppDriver.tap(app.current.findViewById(R.id.tv_materials));
        // The materials tab loads from the server, so the wait is longer than for the other pages.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("华北钢厂"), 8000));
        assertTrue(app.screen(), app.screen().contains("HRB400钢筋"));
    }

    @Test
    public void showsTheComponentsConsumption() {
        AppDriver app = openFloorComponents(R.id.ib_compConsumption);
        app.until(() -> app.screen().contains("C35混凝土"), 5000);
        String s = app.screen();
        // 12 KZ1 × 1.5 m³ = 18 m³, and the row's three cells are read in the order name, unit,
        // amount.
        assertTrue(s, s.contains("[C35混凝土] [m³] [18]"));   // 12 KZ1 of 1.5 m³ on 1F
    }

    /** From the 协作 tile: its new-item button, then the item's model link row and this kind of link; ends on the project picker. */
    static android.app.Activity pickProjectFromANewCollaboration(AppDriver app, String link) {
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        // The extra settle lets the new item's screen finish laying out before its link row is
        // tapped.
        app.follow(5000).settle(1500);
        android.app.Activity create = app.current;
        assertEquals("CreateCooperationActivity", create.getClass().getSimpleName());
        AppDriver.tap(app.current.findViewById(R.id.rlly_conn_modle));
        app.settle(300);
        app.tapText(link);
        app.follow(5000);
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        assertEquals("SelectProjectActivity", app.current.getClass().getSimpleName());
        return create;
    }

    /** What the system does with a CLEAR_TOP start of a screen below: the screen gets it as a new intent. */
    static void deliverNewIntent(android.app.Activity to, android.content.Intent intent) {
        try {
            // `onNewIntent` is protected, so it is looked up on `Activity` and made accessible;
            // the call still runs the screen's own override.
            java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(to, intent);
        } catch (ReflectiveOperationException e) {
            // `InvocationTargetException` is a `ReflectiveOperationException`, so an exception
            // thrown inside the screen's `onNewIntent` also fails the test here.
            throw new AssertionError(e);
        }
    }

    @Test
    public void picksComponentTypesOfAProject() {
        AppDriver app = BimUser.openTile("协作");
        // The returned creation screen is not needed; the test goes on from the project picker.
        pickProjectFromANewCollaboration(app, "与构件类型相关");
        BimUser.tapText(app, "总部办公楼主体结构");
        app.follow(5000);
        assertEquals("ChooseCompTypeActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("1F") && app.screen().contains("2F"));
    }
}

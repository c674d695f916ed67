/*
 * Robolectric tests drive the safety-inspection screens through a shared AppDriver. Each test logs
 * in as the demo user and opens a screen, either by clicking a home-grid module or by routing to a
 * path. It then taps views found by id or by text and polls the screen's text with until() for an
 * expected string. Several tests first create records on the server through serverResult, as
 * another device would, and delete them in a finally block so later tests start from the seeded
 * data. The static helpers find shown views by text, fill form rows by label and hand a finished
 * screen's result back to its caller.
 */
package com.selroria.libsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;

import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** Safety/quality inspection jobs, from the home grid's module tiles. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityJobsTest {
    /**
     * Module ids compared with Module.getModuleId in tile; each test passes one of these four to
     * open its screen.
     */
    private static final String CHECKS = "ec71f5d1195c80da2f8482f1c4b387d3";
    private static final String REFORMS = "77240b39688565f5bf25fd8696979197";
    private static final String PRAISES = "409a8ea6a014a938b2325f46ca90d000";
    private static final String STATISTICS = "6d51e131864731d498a7dd33eb037ad2";

    /**
     * Uses a fresh driver that has just logged in, so the search for the module starts from the
     * screen login leaves on top.
     */
    private static AppDriver openModule(String moduleId) {
        return tile(new AppDriver().login("demo", "123456"), moduleId);
    }

    /** Taps the home grid's module tile (from the screen on top) and follows the screen it opens. */
    public static AppDriver tile(AppDriver app, String moduleId) {
        // Takes the first main-page module whose id equals the one given and clicks it through
        // ModuleMgr rather than through a view, then follows the screen that click starts.
        for (Module m : ModuleMgr.getInstance().getMainPageModules()) {
            if (m.getModuleId().equals(moduleId)) {
                ModuleMgr.getInstance().clickMainPageModule(m);   // what the grid tile does
                app.follow(5000);
                app.settle(1000);
                return app;
            }
        }
        // fail throws an AssertionError, so the return below it never runs; it is there only so
        // the method compiles.
        fail("no module tile " + moduleId);
        return app;
    }

    /**
     * Looks the id up on the current activity only; a view that is not a RecyclerView fails with a
     * ClassCastException at the caller.
     */
    private static RecyclerView list(AppDriver app, int id) {
        return app.current.findViewById(id);
    }

    @Test
    public void checkListShowsTheServersChecks() {
        AppDriver app = openModule(CHECKS);
        assertEquals("SecurityListActivity", app.current.getClass().getSimpleName());
        // until keeps reading the screen until the seeded check's item shows or 5000 ms pass, and
        // the screen text is the failure message.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("作业层未设防护栏杆"), 5000));
    }

    @Test
    public void addFromTheListWithoutInternetSavesAnOfflineCheck() {
        // the app's internet probe cannot reach its public host here, so it picks offline
        AppDriver app = openModule(CHECKS);
        // The second image button of the top bar is the list's add button; the result is the
        // offline form, not the online one.
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(8000);
        assertEquals("OfflineAddSecurityInspectActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("安全检查"));
        AppDriver.tap(app.current.findViewById(R.id.tv_commit));   // 保存离线检查
        // Saving closes the offline form, so isFinishing is the sign that the save went through.
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
        // Formats today's date in the JVM's default time zone; the record list must use the same
        // zone for the match below to hold.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        // Opens the offline record list by its ARouter path, passing the security-inspect record
        // type under the extra key that screen reads, with the current activity as the context.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Mine/OfflineRecordActivity")
                .withSerializable("OfflineRecordActivity.offlineType", com.selroria.mylubancommon.offline.data.OfflineManageEntity.OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT)
                .navigation(app.current);
        app.follow(5000);
        assertEquals("OfflineRecordActivity", app.current.getClass().getSimpleName());
        // Screen text puts each text in brackets, so "[" + today + " " matches a text that starts
        // with today's date followed by a space.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[" + today + " "), 5000));   // the saved record, checked today
    }

    @Test
    public void offlineCheckKeepsTheOfflineModelItIsLinkedTo() throws Exception {
        // with 关联BIM: a model kept on the device is linked to a new offline check
        AppDriver app = new AppDriver().login("demo", "123456");
        // Kept so the driver can be pointed back at the home screen after the project list has
        // been opened over it.
        Activity home = app.current;
        // Marks the module page's first-entry guide as already seen, so the guide does not cover
        // the project list.
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMainPage(false);   // the module page's guide is passed
        app.tapText("工程");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the project name, and the first match
        // is used.
        app.current.getWindow().getDecorView().findViewsWithText(found, "总部办公楼主体结构", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs from the name's text view to the first ancestor that holds the offline-download
        // view, which is the project's row; the loop relies on such an ancestor existing.
        while (row.findViewById(com.selroria.bimview4phone.R.id.tv_offline_bim) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(com.selroria.bimview4phone.R.id.tv_offline_bim));   // 下载
        // Waits up to 10 s because the download only ends when the row shows that the model can be
        // viewed offline.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("可离线查看"), 10000));
        // tile starts from app.current, so the driver is set back to the home screen before the
        // checks module is opened.
        app.current = home;
        tile(app, CHECKS);
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(8000);
        Activity form = app.current;
        // Each step of linking the model reuses the form activity saved above, which stays under
        // the screens opened from it.
        AppDriver.tap(form.findViewById(com.selroria.libmodulebridge.R.id.llyt_item_relation_value));   // 关联BIM
        app.settle(300);
        app.tapText("与工程相关");
        app.follow(5000);
        // Waits for network requests to end before tapping, so the list shows the kept model's
        // state as the server returns it.
        app.networkIdle().settle(300);   // the kept model's state, as the server gives it
        tap(app.current.getWindow().getDecorView(), "总部办公楼主体结构");
        // Peeks at the next started activity without using it up, to see that choosing the project
        // led to another screen.
        assertTrue(app.screen(), app.until(() -> Shadows.shadowOf(app.current).peekNextStartedActivity() != null, 5000));
        // Returns the driver to the form, over which the relation screens were opened.
        app.clearTopTo(form);
        assertTrue(app.screen(), app.screen().contains("[关联BIM] [工程]"));
        AppDriver.tap(form.findViewById(R.id.tv_commit));   // 保存离线检查
        assertTrue(app.screen(), app.until(form::isFinishing, 5000));
        // Reads the stored offline checks of this type straight from the offline data manager, not
        // from the screen.
        List<OfflineSecurityInspectParam> saved = SIOfflineBusiDataMgr.Instance().getAllRecrod(SIOfflineBusiDataMgr.TYPE);
        assertEquals(1, saved.size());
        // The first bind of the only saved check keeps the model's ppid, which is compared as a
        // boxed Integer.
        assertEquals(Integer.valueOf(5005), saved.get(0).binds.get(0).ppid);   // kept with the check, for its upload
    }

    @Test
    public void checkDetailShowsItsItems() {
        AppDriver app = openModule(CHECKS);
        app.until(() -> app.screen().contains("作业层未设防护栏杆"), 5000);
        // Row 0 is the first laid-out row, which is the top check of the list.
        AppDriver.tap(list(app, R.id.rv_security_list).getChildAt(0));
        app.follow(5000);
        assertEquals("SecurityInspectDetailActivity", app.current.getClass().getSimpleName());
        RecyclerView items = list(app, R.id.rv_security_inspect);
        assertTrue(app.screen(), app.until(() -> {
            // Scrolls a further 100 px on every poll, so the items below the check's header are
            // laid out before the text is read.
            items.scrollBy(0, 100);   // the user scrolls down to the check's items
            return app.screen().contains("3号楼5层");
        }, 5000));
    }

    @Test
    public void checkListLoadsMoreWithoutRepeatingAShiftedCheck() {
        // 13 checks from another device fill the first page (12) and more; one made once that page
        // is shown pushes its last check onto the second page, which the user then scrolls to
        AppDriver app = new AppDriver().login("demo", "123456");
        // Holds the result of each create call, and these are the ids deleted in the finally
        // block.
        List<JsonElement> made = new ArrayList<>();
        try {
            // Makes 13 checks before the list is opened and the 14th only after it shows the
            // newest, number 13; at that point the first page holds 13 down to 2, and the 14th
            // pushes 2 onto the second page.
            for (int i = 1; i <= 14; i++) {
                if (i == 14) {
                    tile(app, CHECKS);
                    app.until(() -> app.screen().contains("巡查记录13"), 5000);
                }
                made.add(serverResult("POST", "/luban-security/rs/check/security/createCheckList",
                        "{\"checkType\":1,\"checkItems\":[{\"checkPosition\":\"3号楼\",\"checkOptionContent\":\"巡查记录" + i + "\",\"checkResult\":1}]}"));
            }
            RecyclerView checks = list(app, R.id.rv_security_list);
            // The adapter's data list, read after the scrolling below has loaded the second page
            // into it.
            List<?> shown = ((com.chad.library2.adapter.base.BaseQuickAdapter<?, ?>) checks.getAdapter()).getData();
            assertTrue(app.screen(), app.until(() -> {
                // Scrolls 500 px per poll to reach the end of the list and trigger loading of the
                // next page.
                checks.scrollBy(0, 500);
                return texts(checks).contains("脚手架连墙件缺失");   // the last seeded check, at the end of the second page
            }, 8000));
            // made.get(1) is the result of i = 2, which is the check that moves from the end of
            // page one to the start of page two.
            String shifted = made.get(1).getAsString();   // 巡查记录2
            // Exactly one list entry may have that id: 0 would mean the shifted check was lost,
            // and 2 would mean it was loaded twice.
            assertEquals(1, shown.stream().filter(c -> shifted.equals(((com.selroria.libsecurity.jobparam.SecurityEntity.SecurityListItem) c).id)).count());
        } finally {   // the other tests start from the seeded checks
            // made's toString is a JSON array, because each JsonElement prints as JSON, for
            // example ["a", "b"]; only checks created before any failure are deleted.
            serverResult("PUT", "/luban-security/rs/check/security/batchDeleteCheckList", "{\"ids\":" + made + "}");
        }
    }

    /** The texts of a view and the views inside it. */
    static String texts(View v) {
        // Walks the tree depth-first and ends each TextView's text (buttons and edit boxes
        // included) with '|', whether or not it is visible; a row with texts A and B gives "A|B|".
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The list of the reform list's tab, once that tab is tapped. */
    static RecyclerView tabList(AppDriver app, ViewPager pager, int tab) {
        // Taps the tab by its title, as a user would, then settles so the page's fragment gets a
        // view; Fragment.getView returns null until that view is created.
        app.tapText(pager.getAdapter().getPageTitle(tab).toString());
        app.settle(300);
        // Finds the reform list inside the fragment the adapter returns for that tab position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_recity_list);
    }

    @Test
    public void reformListTabsShowTheReformsOfEachRole() {
        // the reform the demo user started waits for the demo user; nobody copied it to them
        AppDriver app = openModule(REFORMS);
        assertEquals("ReformListActivity", app.current.getClass().getSimpleName());
        ViewPager pager = app.current.findViewById(R.id.vp_recity);
        RecyclerView waiting = tabList(app, pager, 1);   // 待处理
        assertTrue(app.screen(), app.until(() -> texts(waiting).contains("防护栏杆整改"), 5000));
        RecyclerView copied = tabList(app, pager, 3);   // 抄送我的
        // Absence cannot be polled for, so the test waits for the network and a settle first, then
        // checks the copied tab once.
        app.networkIdle().settle(500);
        assertTrue(texts(copied), !texts(copied).contains("防护栏杆整改"));
    }

    /** The server's answer (its result) to a call, made with the app's token as another device would. */
    private static JsonElement serverResult(String method, String path, String json) {
        // Returns the "result" member of the server's reply, which is a JsonNull or null if the
        // reply lacks one.
        return AppDriver.serverReply(method, path, json).get("result");
    }

    @Test
    public void reformDetailOpensFromMyReforms() {
        AppDriver app = openModule(REFORMS);
        app.until(() -> app.screen().contains("防护栏杆整改"), 5000);
        // Taps the top reform row, which the wait above has shown to be loaded.
        AppDriver.tap(list(app, R.id.rv_recity_list).getChildAt(0));
        app.follow(5000);
        assertEquals("ReformFormDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("ZG-security-0000"), 5000));
    }

    @Test
    public void praiseWithItsNoticeRangeIsSavedAndListed() {
        AppDriver app = openModule(PRAISES);
        assertEquals("PraiseListActivity", app.current.getClass().getSimpleName());
        Activity praises = app.current;
        AppDriver.tap(praises.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(5000);
        assertEquals("AddPraiseActivity", app.current.getClass().getSimpleName());
        Activity add = app.current;
        RecyclerView form = add.findViewById(R.id.rv_add_praise);
        // type finds each row by its label, so each label must be the first text in the form that
        // contains it.
        type(form, "评优主题", "塔吊司机规范操作");
        type(form, "评优内容", "吊装前逐项检查并记录");
        type(form, "被表扬单位", "城北项目部");
        // A RecyclerView lays out only the rows in view, so the form is scrolled to its last row
        // before the notice-range row is searched for.
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        app.settle(300);
        tap(form, "通知范围");
        app.follow(5000);
        assertEquals("ChooseEnptContactsActivity", app.current.getClass().getSimpleName());
        // Screen text shows a contact's selection as ☐ or ☑, so each tap is confirmed by waiting
        // for the mark to flip.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☐ 演示用户"), 5000));
        tap(app.current.getWindow().getDecorView(), "☐ 演示用户");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☑ 演示用户"), 5000));
        // Opens another unit's member list, which then has to load before a contact in it can be
        // picked.
        tap(app.current.getWindow().getDecorView(), "☐ 第一工程公司 >");   // and a colleague of another unit
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☐ 赵六"), 5000));
        tap(app.current.getWindow().getDecorView(), "☐ 赵六");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☑ 赵六"), 5000));
        AppDriver.tap(app.current.findViewById(com.selroria.libim.R.id.tv_confirm_choose));
        // The chooser closes on confirm, and its result is handed back to the add form by hand.
        backTo(app, add);
        assertTrue(app.screen(), app.screen().contains("演示用户") && app.screen().contains("赵六"));
        AppDriver.tap(add.findViewById(R.id.tv_commit_praise));
        assertTrue(app.screen(), app.until(add::isFinishing, 5000));
        // Returns the driver to the praise list, which should now show the new praise.
        app.comeBackTo(praises);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("塔吊司机规范操作") && app.screen().contains("城北项目部"), 5000));
        // Searches the server by theme and takes the first match's notifiers, so the saved notice
        // range is checked at the source.
        JsonElement saved = serverResult("POST", "/luban-security/rs/praise/security/pagePraise", "{\"searchKey\":\"塔吊司机规范操作\"}")
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject().get("notifiers");
        // The array must hold exactly two entries, and both account names must appear in it.
        assertTrue(String.valueOf(saved), saved != null && saved.isJsonArray() && saved.getAsJsonArray().size() == 2
                && saved.toString().contains("\"demo\"") && saved.toString().contains("\"zhaoliu\""));   // the notice range, both of them
    }

    @Test
    public void statisticsCountsTheChecksOfTheWeek() {
        // the legend of the day chart counts the stored checks' items of the last 7 days,
        // with a check of a passing item made on another device yesterday (the seeded items all fail;
        // the app ends the week at 23:59:59 GMT+8 of the device's day, which a check made now on a
        // UTC host passes after 16:00)
        AppDriver app = new AppDriver().login("demo", "123456");
        // Dated 86,400,000 ms (24 h) ago, with checkResult 0, which the count below treats as
        // passing.
        JsonElement passing = serverResult("POST", "/luban-security/rs/check/security/createCheckList",
                "{\"checkType\":1,\"checkDate\":" + (System.currentTimeMillis() - 24L * 3600 * 1000) + ",\"checkItems\":[{\"checkPosition\":\"1号楼基坑\",\"checkOptionContent\":\"基坑临边防护\",\"checkResult\":0}]}");
        try {
            tile(app, STATISTICS);
            assertEquals("StatisticsActivity", app.current.getClass().getSimpleName());
            int all = 0;
            int failed = 0;
            // Start of the window, 604,800,000 ms (7 days) before now; checks dated on or after it
            // are counted.
            long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            for (JsonElement row : serverResult("POST", "/luban-security/rs/check/security/pageCheckList", "{}").getAsJsonObject().getAsJsonArray("result")) {
                // The list rows carry only ids, so each check's detail is fetched for its date and
                // items.
                JsonObject check = serverResult("GET", "/luban-security/rs/check/security/checkListDetail/"
                        + row.getAsJsonObject().get("id").getAsString(), null).getAsJsonObject();
                if (check.get("checkDate").getAsLong() >= weekAgo) {
                    for (JsonElement item : check.getAsJsonArray("checkItems")) {
                        all++;
                        // Any nonzero checkResult counts as failed; items with results 1, 1 and 0
                        // give all 3 and failed 2, so the expected text is
                        // "[合格：1]|[不合格：2]|[总数：3]".
                        failed += item.getAsJsonObject().get("checkResult").getAsInt() != 0 ? 1 : 0;
                    }
                }
            }
            // Needs both a passing and a failed item in the week; otherwise the legend check below
            // would prove little.
            assertTrue("the server holds no passing and failed items of the week", failed > 0 && all > failed);
            String counts = "[合格：" + (all - failed) + "]|[不合格：" + failed + "]|[总数：" + all + "]";
            // split takes a regex, so the pipe is escaped; app.screen()::contains reads the screen
            // once per poll, and every part must be found in that one reading.
            assertTrue(app.screen(), app.until(() -> java.util.Arrays.stream(counts.split("\\|")).allMatch(app.screen()::contains), 5000));
        } finally {   // the other tests start from the seeded checks
            // passing prints as a JSON value, so wrapping it in brackets makes a one-id array.
            serverResult("PUT", "/luban-security/rs/check/security/batchDeleteCheckList", "{\"ids\":[" + passing + "]}");
        }
    }

    @Test
    public void reformStatisticsFollowAnOwnerChosenWhileTheyLoad() {
        // on the 整改 page the time range is changed, and while its numbers are still on their way (the
        // network answers late) a project is chosen as the owner: the page ends on the project's
        // numbers, where no rank of lower levels is shown
        AppDriver app = openModule(STATISTICS);
        assertEquals("StatisticsActivity", app.current.getClass().getSimpleName());
        ViewPager pages = app.current.findViewById(R.id.vp_statistics);
        // Taps the second tab's view, as a user does, instead of setting the pager's item
        // directly.
        AppDriver.tap(((com.google.android.material.tabs.TabLayout) app.current.findViewById(R.id.tl_statistics)).getTabAt(1).view);
        // Waits frame by frame until the pager has scrolled all the way: page 1 starts at x equal
        // to the pager's width.
        assertTrue(app.screen(), app.framesUntil(() -> pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth(), 5000));
        com.cjj.MaterialRefreshLayout page = app.current.findViewById(R.id.mrl_reform_statistics);
        View rank = app.current.findViewById(R.id.llyt_reform_rate);
        app.networkIdle();
        // The starting state: loading has ended and the rank section is shown for the default
        // owner.
        assertTrue(app.screen(), app.until(() -> !page.isRefreshing() && rank.isShown(), 5000));
        // the 所属 filter's tree, opened down to the projects of 总部办公楼项目
        AppDriver.tap(app.current.findViewById(R.id.rlyt_filter_own_range));
        app.settle(500);
        // The owner tree is the latest popup shown; its content view is reused later, when the
        // filter is opened again.
        View owners = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // row gets the list row around the department's text, and the arrow in that row expands
        // the department's projects.
        View dept = AppDriver.row(onScreen(owners, "总部办公楼项目"));
        AppDriver.tap(dept.findViewById(com.selroria.mylubancommon.R.id.rlyt_own_recycle_item_next));
        // Also waits until no dialog is up, so the later taps are not blocked.
        assertTrue(app.until(() -> onScreen(owners, "总部办公楼室外管网") != null && AppDriver.shownDialog() == null, 5000));
        AppDriver.tap(app.current.findViewById(R.id.rlyt_filter_own_range));   // closed again
        app.settle(300);
        com.path.android.jobqueue.JobManager network = com.selroria.lubanmobile.application.ApplicationHolder.getNetworkJobManager();
        // Stopping the network job queue holds back the answers, so the time-range request stays
        // pending while the owner is changed.
        network.stop();   // from here on the answers wait
        try {
            AppDriver.tap(app.current.findViewById(R.id.rlyt_filter_time_range));
            app.settle(300);
            // A range change starts a refresh, which is why page.isRefreshing is awaited next.
            tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "最近一月");
            assertTrue(app.screen(), app.until(page::isRefreshing, 5000));
            AppDriver.tap(app.current.findViewById(R.id.rlyt_filter_own_range));
            app.settle(300);
            // Picks the project from the same tree content saved earlier, while the earlier
            // request is still held.
            tap(owners, "总部办公楼室外管网");
            app.settle(300);
            assertTrue(app.screen(), app.screen().contains("总部办公楼室外管网") && page.isRefreshing());
        } finally {
            // Restarts the queue even if an assertion failed, so the held requests are sent and
            // later tests have a working network.
            network.start();
        }
        // After the held answers arrive, the queue must be empty and the page must show the
        // project's numbers, which means no rank section.
        assertTrue(app.screen(), app.until(() -> !page.isRefreshing() && network.count() == 0 && !rank.isShown(), 10000));
    }

    @Test
    public void gradeListFilterFindsTheGradesOfATheme() {
        // two grades given on another device; the filter's search keeps the one of that theme
        AppDriver app = new AppDriver().login("demo", "123456");
        // A comma goes in only before the second id, so the list becomes a valid JSON array once
        // it is wrapped in brackets.
        StringBuilder ids = new StringBuilder();
        for (String theme : new String[]{"三月塔吊专项评分", "三月脚手架专项评分"}) {
            ids.append(ids.length() == 0 ? "" : ",").append(serverResult("POST", "/luban-security/rs/security/grade/create", "{\"theme\":\"" + theme
                    + "\",\"dutyUnit\":\"城南项目部\",\"totalPoints\":88.0,\"result\":2,\"tempId\":\"gs-1\",\"sheetClassInsts\":[]}"));
        }
        try {
            // Opens the grade list by its route path, since the test never goes through the home
            // grid.
            app.route("/Security/GradeListActivity");
            assertEquals("GradeListActivity", app.current.getClass().getSimpleName());
            assertTrue(app.screen(), app.until(() -> app.screen().contains("三月塔吊专项评分") && app.screen().contains("三月脚手架专项评分"), 5000));
            // The third top-bar button opens the filter with its search box.
            AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar));
            app.settle(500);
            ((EditText) app.current.findViewById(com.selroria.mylubancommon.R.id.et_search)).setText("塔吊");
            AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
            // Both conditions are read from the same kind of screen text, so the match only holds
            // once the filtered list has replaced the full one.
            assertTrue(app.screen(), app.until(() -> app.screen().contains("三月塔吊专项评分") && !app.screen().contains("三月脚手架专项评分"), 5000));
        } finally {   // the other tests start from the seeded grades
            // Deletes both grades whatever the test's result, so later tests see only the seeded
            // grades.
            serverResult("POST", "/luban-security/rs/security/grade/delete", "{\"ids\":[" + ids + "]}");
        }
    }
    @Test
    public void gradeDetailShowsTheScoreAndDeletes() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Security/GradeListActivity");
        app.until(() -> app.screen().contains("十二月安全大检查"), 5000);
        // Taps the seeded grade's row by its theme's text, searching only inside the grade list.
        tap(list(app, R.id.rv_grade_list), "十二月安全大检查");   // the seeded grade
        app.follow(5000).settle(1000);
        assertEquals("GradeDetailActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("十二月安全大检查") && s.contains("城南项目部") && s.contains("优良"));
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar));
        app.settle(500);
        // The top-bar menu is the latest popup window the application has shown.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> delete = new ArrayList<>();
        menu.getContentView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        View row = delete.get(0);
        // Climbs from the delete text to the row whose parent is the menu's RecyclerView, so the
        // tap lands on the item that handles clicks.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row);
        app.settle(500);
        // Confirms in the AndroidX AlertDialog; after the delete the detail screen closes.
        AppDriver.tap(((AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
    }

    /** Taps the shown view holding the text (or the list row it sits in), as a user does. */
    public static void tap(View root, String text) {
        // onScreen only returns views the user can see, so a tap never lands on a hidden page or
        // an off-screen row.
        View v = onScreen(root, text);
        assertTrue("no [" + text + "] shown", v != null);
        AppDriver.tap(v);
    }

    /** Taps the shown view with the text, in a dialog over the screen or else on the screen, and lets the screen answer. */
    public static void click(AppDriver app, String text) {
        // Looks in a shown dialog first, because it sits over the screen and may hold the same
        // text.
        android.app.Dialog d = AppDriver.shownDialog();
        View v = d == null ? null : onScreen(d.getWindow().getDecorView(), text);
        if (v == null) {
            v = onScreen(app.current.getWindow().getDecorView(), text);
        }
        assertTrue("no [" + text + "] in " + app.screen(), v != null);
        AppDriver.tap(v);
        // Settles 200 ms so the screen can react to the tap before the caller reads it.
        app.settle(200);
    }

    /**
     * The view under root that shows the text (else the first whose text starts with it) on the
     * screen, not on a page of a pager the user has not turned to.
     */
    public static View onScreen(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the search text, ignoring case, so the
        // exact and prefix checks below narrow the matches down.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View start = null;
        for (View v : found) {
            // getGlobalVisibleRect is false for views clipped out of sight, such as views on a
            // pager page the user has not turned to.
            if (v instanceof android.widget.TextView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                String t = ((android.widget.TextView) v).getText().toString().trim();
                // An exact trimmed match wins at once; otherwise the first shown text that starts
                // with the search text is kept.
                if (t.equals(text)) {
                    return v;
                }
                if (start == null && t.startsWith(text)) {
                    start = v;
                }
            }
        }
        // With no shown TextView match, the search falls back to AppDriver.withText on the same
        // root.
        return start != null ? start : AppDriver.withText(root, text);
    }

    @Test
    public void reformIsStartedAgainFromAFailedCheck() {
        AppDriver app = openModule(CHECKS);
        app.until(() -> app.screen().contains("脚手架连墙件缺失"), 5000);
        tap(list(app, R.id.rv_security_list), "脚手架连墙件缺失");
        app.follow(5000).settle(1000);
        AppDriver.tap(app.current.findViewById(R.id.tv_commit));
        app.settle(500);
        // This screen uses the platform AlertDialog rather than the AndroidX one, so the cast
        // differs from the grade deletion.
        AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));   // 重新发起
        app.follow(5000);
        assertEquals("ChooseReformProcessTypeActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一般隐患整改"), 5000));
        tap(app.current.getWindow().getDecorView(), "一般隐患整改");
        app.follow(5000);
        assertEquals("AddReformProcessActivity", app.current.getClass().getSimpleName());
        View commit = app.current.findViewById(R.id.tv_commit_process);
        // The commit button only becomes enabled once the process form is ready, so the test waits
        // for it before tapping.
        assertTrue(app.screen(), app.until(commit::isEnabled, 5000));
        AppDriver.tap(commit);
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));   // closes once started
        tile(app, REFORMS);   // the new reform, on top of my reforms, with its reform sheet
        RecyclerView mine = list(app, R.id.rv_recity_list);
        // More than one row means the new reform is there alongside the seeded one.
        assertTrue(app.screen(), app.until(() -> mine.getChildCount() > 1, 5000));
        app.print();
        AppDriver.tap(mine.getChildAt(0));
        app.follow(5000);
        assertEquals("ReformFormDetailActivity", app.current.getClass().getSimpleName());
        // Waits for the reform's sheet number and its link to the reform sheet, which show once
        // the detail has loaded.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("ZG-security-0002") && app.screen().contains("查看整改单"), 5000));
        String s = app.screen();   // no deadline was chosen, and the check's own item
        // "[不限]" for the deadline means none was chosen; the other seeded item must not have been
        // carried into this reform.
        assertTrue(s, s.contains("[整改期限] [不限]") && s.contains("[脚手架连墙件缺失]") && !s.contains("作业层未设防护栏杆"));
    }

    /** Takes the finished screen's result back to the screen that started it. */
    static void backTo(AppDriver app, Activity caller) {
        // The called screen must be finishing before its result code and result intent are read.
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
        // Hands the result to the caller with ShadowActivity.receiveResult, which calls the
        // caller's onActivityResult with the finished screen's intent, code and data.
        Shadows.shadowOf(caller).receiveResult(app.current.getIntent(), Shadows.shadowOf(app.current).getResultCode(),
                Shadows.shadowOf(app.current).getResultIntent());
        // From here on, screen reading and taps work on the caller.
        app.current = caller;
        app.settle(300);
    }

    /** Types into the edit box of the form row holding the label. */
    private static void type(View root, String label, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text contains the label is used, so a label that is part of an
        // earlier label would pick the wrong row.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        // Climbs from the label until its parent holds an EditText, which is the edit box of the
        // same row.
        while (AppDriver.find((ViewGroup) v.getParent(), EditText.class) == null) {
            v = (View) v.getParent();
        }
        AppDriver.find((ViewGroup) v.getParent(), EditText.class).setText(text);
    }

    @Test
    public void newGradeScoresASheetWithADeductionAndJoinsTheList() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Security/GradeListActivity");
        Activity gradeList = app.current;
        AppDriver.tap(gradeList.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(5000);
        Activity add = app.current;
        RecyclerView sheets = list(app, R.id.rv_subentrysheet_list);
        // Waits for the scoring sheets to load before the form is filled and a sheet is opened.
        assertTrue(app.screen(), app.until(() -> sheets.getChildCount() > 0, 5000));
        type(add.findViewById(R.id.rv_addgrade), "主题", "一月安全评分");
        type(add.findViewById(R.id.rv_addgrade), "责任单位", "城北项目部");
        AppDriver.tap(sheets.getChildAt(0));   // 安全管理检查评分表
        app.follow(5000);
        Activity sheet = app.current;
        RecyclerView items = list(app, R.id.rv_guarantee_item);
        assertTrue(app.screen(), app.until(() -> items.getChildCount() > 0, 5000));
        AppDriver.tap(items.getChildAt(0));   // 安全生产责任制, 60 points
        app.follow(5000);
        RecyclerView rules = list(app, R.id.rv_deductscore_list);
        // Tapping the first deduction rule opens its score choices inside the same row.
        AppDriver.tap(rules.getChildAt(0));
        app.settle(300);
        RecyclerView points = rules.getChildAt(0).findViewById(R.id.rv_score_list);
        // Child 2 of the score list is the option that takes 2 points off.
        AppDriver.tap(points.getChildAt(2).findViewById(R.id.tv_score_num));   // 2 points off
        app.settle(300);
        AppDriver.tap(app.current.findViewById(R.id.tv_submit));
        // The item's deduction goes back to the sheet, and the sheet's score goes back to the add
        // form below.
        backTo(app, sheet);
        // 58 of 60 is 96.666…%, and the screen shows it cut to two decimals as 96.66 rather than
        // rounded up to 96.67.
        assertTrue(app.screen(), app.screen().contains("96.66分"));   // 58 of 60
        AppDriver.tap(app.current.findViewById(R.id.tv_submit));
        backTo(app, add);
        assertTrue(app.screen(), app.screen().contains("优良"));
        // Publishing closes the add form, and the list then shows the new grade with its score.
        AppDriver.tap(add.findViewById(R.id.tv_issue));
        assertTrue(app.screen(), app.until(add::isFinishing, 5000));
        app.comeBackTo(gradeList);   // back on the list, which reloads
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一月安全评分") && app.screen().contains("96.66"), 5000));
    }
}

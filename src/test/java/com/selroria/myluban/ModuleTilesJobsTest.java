/*
 * Robolectric tests with a paused looper: each logs in as demo through a new AppDriver and walks
 * the app like a user. One opens every module, from the home grid by tile id through
 * SecurityJobsTest.tile and from the 更多 page by label, checking the screen class and the URL extra
 * it was given. One checks that the JS bridge gives a page from another server empty user data but
 * gives the app's own page the login token. The others follow the approval statistics through
 * their time and scope filters, and a seeded document from 我的 to its PDF screen.
 */
package com.selroria.myluban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.selroria.lib_common.H5Url;
import com.selroria.libsecurity.SecurityJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/** The modules the home grid and 更多 list, the approval statistics' 分包 sections, a seeded document's file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModuleTilesJobsTest {
    /**
     * The approval statistics tile id, used both in the tile table and by
     * approvalStatisticsCountTheSubcontractorsForms, so both open the same screen.
     */
    private static final String PROCESS_STATISTICS = "7c1b38c0e2eb5bb4f71b7bc36f7bf24c";

    /** The texts of a view and the views inside it. */
    private static String texts(View v) {
        // Walks the tree depth first, parent before children, wrapping each TextView's text in
        // brackets. A statistics row thus reads as "[name][1][0][0%]", the substring the
        // assertions wait for; an empty text gives "[]".
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The user scrolls the lists of the screen to their ends. */
    private static void scrollDown(ViewGroup root) {
        // Scrolls each RecyclerView that has an adapter, and each AbsListView with items, to its
        // last position without looking inside it. Any other ViewGroup, including a list with no
        // adapter or no items, is searched recursively, so nested lists are reached.
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) c).getAdapter() != null) {
                ((androidx.recyclerview.widget.RecyclerView) c).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) c).getAdapter().getItemCount() - 1);
            } else if (c instanceof android.widget.AbsListView && ((android.widget.AbsListView) c).getCount() > 0) {
                ((android.widget.AbsListView) c).setSelection(((android.widget.AbsListView) c).getCount() - 1);
            } else if (c instanceof ViewGroup) {
                scrollDown((ViewGroup) c);
            }
        }
    }

    /** Taps the list row (or the nearest clickable view) that shows this text on the current screen. */
    private static void tapText(AppDriver app, String text) {
        // The search starts at the decor view, so any view in the current window can match; the
        // failure message carries app.screen() to show what was there instead.
        View v = ShellJobsTest.findText(app.current.getWindow().getDecorView(), text);
        assertTrue("no [" + text + "] in " + app.screen(), v != null);
        AppDriver.tap(v);
    }

    @Test
    public void eachModuleOpensFromItsTile() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Kept so each row starts from the home screen, since opening a tile replaces app.current.
        Activity home = app.current;
        // Each row holds the tile id, the expected activity's simple name, and the expected
        // "businessUrl" extra, or null when the row checks only the class.
        String[][] screens = {
                {"45acc5d6f6b3a2ea5a4851427080ccb4", "DisclosurePageActivity", null},
                {"58d1b2d5cdca15ca2cbb8ef04ae14beb", "StatisticsActivity", null},
                {"7392ab47d701817c6a975ac46d636c73", "PraiseListActivity", null},
                {PROCESS_STATISTICS, "ProcessStatisticsActivity", null},
                {"028e1af4edf7495fa106123554345650", "BusinessWebActivity", H5Url.getQualityManager() + "process"},
                {"ad9d6aecd662486ebd68aac21d4c3f77", "BusinessWebActivity", H5Url.getQualityManager() + "measure"},
                {"7012a5bd55bf4bb993a122b604bab035", "BusinessWebActivity", H5Url.getQualityManager() + "risk"},
                {"9befd2a348a64fcda84244fc90e4307d", "BusinessWebActivity", H5Url.getQualityManager() + "manageRatings"},
                {"c7c6632fc49412090e461c95b4c3c315", "BusinessWebActivity", H5Url.getSeventeenProcess() + "parameter"},
        };
        for (String[] s : screens) {
            // Without this reset, the next tile would be looked for on the screen the previous
            // tile opened.
            app.current = home;
            SecurityJobsTest.tile(app, s[0]);
            // The tile id is the message, so a failure names its row.
            assertEquals(s[0], s[1], app.current.getClass().getSimpleName());
            if (s[2] != null) {
                assertEquals(s[2], app.current.getIntent().getStringExtra("businessUrl"));
            }
        }
        // the tiles of 更多 that no module of the seed reached before (name, screen, extra, its value)
        app.current = home;
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);   // the 更多 page's guide is passed
        app.tapText("更多");
        app.follow(5000);
        // Captured after follow so every row below is tapped on the 更多 page, not on the module
        // opened before it.
        Activity more = app.current;
        String sphere = H5Url.getSphere();
        // Each row holds the label to tap, the expected activity's simple name, the intent extra's
        // key and its expected value; a null key checks only the class. The 考勤 value includes the
        // token read here, after login, so it must be unchanged when that tile opens.
        String[][] tiles = {
                {"安全评分", "RNRootActivity", "routeName", "SecurityGradeType"},
                {"施工日志", "DiaryH5Activity", "businessUrl", H5Url.getDiary() + "#/logClassification"},
                {"资料管理", "DataManageH5Activity", "businessUrl", H5Url.getDataManage() + "#/main"},
                {"考勤", "AttendanceH5Activity", "businessUrl", H5Url.getAttendance() + "?username=demo&epid=1001&token="
                        + com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken()},
                {"智慧质量", "IWorksSphereH5Activity", "businessUrl", sphere + "home/QUALITY"},
                {"质量交底", "IWorksSphereH5Activity", "businessUrl", sphere + "technicExplain/QUALITY"},
                {"设备管理", "IWorksSphereH5Activity", "businessUrl", sphere + "equipment"},
                {"岗前教育", "IWorksSphereH5Activity", "businessUrl", sphere + "preEducation"},
                {"危险源", "IWorksSphereH5Activity", "businessUrl", sphere + "danger"},
                {"用电管理", "IWorksSphereH5Activity", "businessUrl", sphere + "electricBox"},
                {"安全交底", "IWorksSphereH5Activity", "businessUrl", sphere + "technicExplain/SECURITY"},
                {"安全会议", "IWorksSphereH5Activity", "businessUrl", sphere + "safetyConference"},
                {"专项培训", "IWorksSphereH5Activity", "businessUrl", sphere + "specialTraining"},
                {"人员管理", "PersonManagerMainActivity", null, null},
                {"请款", "SunPayH5Activity", "businessUrl", H5Url.getSunPay() + "pleasemain"},
                {"支付管理", "SunPayH5Activity", "businessUrl", H5Url.getSunPay() + "paymain"},
                {"监管审核", "SunPayH5Activity", "businessUrl", H5Url.getSunPay() + "appealmain"},
                {"收银台", "SunPayCounterH5Activity", "businessUrl", H5Url.getSunPayCounter()},
                {"混凝土浇筑", "BusinessWebActivity", "businessUrl", H5Url.getMaterial()},
                {"任务处理", "BusinessWebV2Activity", "businessUrl", H5Url.getBeam() + "task-processing"},
                {"架梁计划", "BusinessWebV2Activity", "businessUrl", H5Url.getBeam() + "bridge-shelf-plan"},
                {"制梁计划", "BusinessWebV2Activity", "businessUrl", H5Url.getBeam() + "bridge-make-plan"},
                {"生产进度", "BusinessWebV2Activity", "businessUrl", H5Url.getBeam() + "production-progress"},
                {"台座台账", "BusinessWebV2Activity", "businessUrl", H5Url.getBeam() + "pedestal-ledger"},
                {"预警报警", "BusinessWebV2Activity", "businessUrl", H5Url.getBeam() + "early-warning-alarm"},
                {"质量巡检表单", "LBWebDevActivity", "url", AppDriver.server().baseUrl() + "/ldn/app/index.html"},   // module type 2
                {"物联网", "ThingsMainActivity", "loginApi", "api/login"},   // module type 3
                {"企业官网", "ThirdWebActivity", "url", "https://www.example.com/"},   // app config type 3
        };
        for (String[] t : tiles) {
            app.current = more;
            app.tapText(t[0]);
            app.follow(5000);
            // The label is the message, so a failure names the tile.
            assertEquals(t[0], t[1], app.current.getClass().getSimpleName());
            if (t[2] != null) {
                assertEquals(t[0], t[3], app.current.getIntent().getStringExtra(t[2]));
            }
        }
        app.current = more;
        // This tile opens no screen, so there is no follow: the check is the toast, and it passes
        // once app.until reports it within the 5000 given.
        app.tapText("安全学习小程序");   // app config type 4: a WeChat mini program, and no WeChat on this device
        assertTrue(app.until(() -> "请先安装微信".equals(com.selroria.lib_security_quality.SphereJobsTest.toastText()), 5000));
    }

    @Test
    public void enterpriseSiteGetsNoUserDataFromTheBridge() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);
        app.tapText("更多");
        app.follow(5000);
        Activity more = app.current;
        app.tapText("企业官网");   // a site of another server
        app.follow(5000);
        assertEquals("ThirdWebActivity", app.current.getClass().getSimpleName());
        // Each name is asked of the bridge on the other server's page, and each must come back as
        // the empty string; the name is the message.
        for (String name : new String[] {"getToken", "getUserName", "getRealName", "getPermissionCode"}) {
            assertEquals(name, "", com.selroria.bimview4phone.BimWorkJobsTest.bridge(app, name));
        }
        // Going back to the saved 更多 screen lets the same bridge call be compared on a page of the
        // app's own server.
        app.current = more;
        app.tapText("智慧质量");   // a page of the app's own server
        app.follow(5000);
        assertEquals("IWorksSphereH5Activity", app.current.getClass().getSimpleName());
        // The same "getToken" call that gave "" above must now give the session's token.
        assertEquals(com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken(), com.selroria.bimview4phone.BimWorkJobsTest.bridge(app, "getToken"));
    }

    @Test
    public void approvalStatisticsCountTheSubcontractorsForms() {
        // tile returns the driver it was given, now showing the opened screen.
        AppDriver app = SecurityJobsTest.tile(new AppDriver().login("demo", "123456"), PROCESS_STATISTICS);
        assertEquals("ProcessStatisticsActivity", app.current.getClass().getSimpleName());
        // Both views are looked up once; the lambdas below re-read them on every poll, which holds
        // while this activity stays current.
        View counts = app.current.findViewById(com.selroria.libco.R.id.rv_subcontract_statistics_list);
        HorizontalBarChart speed = app.current.findViewById(com.selroria.libco.R.id.bar_chart_subcontract_efficiency_rank);
        // the week: the subcontractor's form of 80 hours ago, still in its flow
        assertTrue(texts(counts), app.until(() -> texts(counts).contains("[宏远劳务分包公司(城南综合体项目)][1][0][0%]"), 10000));
        // Waiting for the network first means a late response cannot fill the chart after the null
        // check.
        app.networkIdle();
        assertTrue(speed.getData() == null);
        // the month: and its form passed 200 hours ago, 40 hours after it was started
        AppDriver.tap(app.current.findViewById(com.selroria.libco.R.id.rlyt_filter_time_range));
        // Gives the filter's pop-up time to show before popup() reads the latest pop-up window.
        app.settle(300);
        AppDriver.tap(AppDriver.withText(popup(), "最近一月"));
        // In the month both forms count and one has passed: 1 / 2 gives 50%.
        assertTrue(texts(counts), app.until(() -> texts(counts).contains("[宏远劳务分包公司(城南综合体项目)][2][1][50%]"), 10000));
        assertTrue(app.until(() -> speed.getData() != null, 10000));
        // The first bar is 40 hours written as 40 × 60 = 2400, so the chart plots minutes; a delta
        // of 0 asks for the exact value.
        assertEquals(40 * 60f, speed.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        // a company's scope holds the forms of its projects: none in 第二工程公司's, both in 第一工程公司's
        for (String company : new String[] {"第二工程公司", "第一工程公司"}) {
            AppDriver.tap(app.current.findViewById(com.selroria.libco.R.id.rlyt_filter_own_range));
            app.settle(300);
            AppDriver.tap(AppDriver.withText(popup(), company));
            // Comparing contains(...) with company.equals(...) lets one wait serve both cases: the
            // row must be gone for 第二工程公司 and back for 第一工程公司. Taking 第二 first proves the filter
            // changed the list before the row's return is checked.
            assertTrue(texts(counts), app.until(() -> texts(counts).contains("[宏远劳务分包公司(城南综合体项目)][2][1][50%]")
                    == company.equals("第一工程公司"), 10000));
        }
    }

    /** The content of the pop-up window shown last. */
    private static View popup() {
        // Reads the pop-up window Robolectric recorded last, so call it only after the tap that
        // opens the filter's pop-up and the settle after it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void seededDocumentDownloadsFromItsDetailPage() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // The app.until checks in this test wait until the expected text is on screen before each
        // next tap.
        ShellJobsTest.click(app, "我的");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("离线管理"), 5000));
        scrollDown((ViewGroup) app.current.getWindow().getDecorView());   // the entry sits below the fold
        assertTrue(app.screen(), app.until(() -> app.screen().contains("资料动态"), 5000));
        // tapText asserts the text is on screen before tapping, so a missing row fails here with
        // the screen's texts.
        tapText(app, "资料动态");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("综合体总平面图.pdf"), 5000));
        tapText(app, "综合体总平面图.pdf");   // the trend's documents
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("综合体总平面图.pdf"), 5000));
        // The same name tapped again, now on the document's detail page.
        tapText(app, "综合体总平面图.pdf");
        app.follow(5000).follow(8000);   // the document screen downloads it, then opens the PDF screen
        assertEquals(app.screen(), "PreviewPDFActivity", app.current.getClass().getSimpleName());
        // The PDF screen shows the name without its extension.
        assertTrue(app.screen(), app.screen().contains("综合体总平面图"));
    }
}

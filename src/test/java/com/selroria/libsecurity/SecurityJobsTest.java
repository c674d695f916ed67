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
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** Safety/quality inspection jobs B21-B32, from the home grid's module tiles. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityJobsTest {
    private static final String CHECKS = "ec71f5d1195c80da2f8482f1c4b387d3";
    private static final String REFORMS = "77240b39688565f5bf25fd8696979197";
    private static final String PRAISES = "409a8ea6a014a938b2325f46ca90d000";
    private static final String STATISTICS = "6d51e131864731d498a7dd33eb037ad2";

    private static AppDriver openModule(String moduleId) {
        AppDriver app = new AppDriver().login("demo", "123456");
        for (Module m : ModuleMgr.getInstance().getMainPageModules()) {
            if (m.getModuleId().equals(moduleId)) {
                ModuleMgr.getInstance().clickMainPageModule(m);   // what the grid tile does
                app.follow(5000);
                app.settle(1000);
                return app;
            }
        }
        fail("no module tile " + moduleId);
        return app;
    }

    private static RecyclerView list(AppDriver app, int id) {
        return app.current.findViewById(id);
    }

    @Test
    public void checkListShowsTheServersChecks() {
        // B21
        AppDriver app = openModule(CHECKS);
        assertEquals("SecurityListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("作业层未设防护栏杆"), 5000));
    }

    @Test
    public void addFromTheListWithoutInternetOpensTheOfflineCheckForm() {
        // B23 (the app's internet probe cannot reach its public host here, so it picks offline)
        AppDriver app = openModule(CHECKS);
        app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar).performClick();
        app.follow(8000);
        assertEquals("OfflineAddSecurityInspectActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("安全检查"));
    }

    @Test
    public void checkDetailShowsItsItems() {
        // B24
        AppDriver app = openModule(CHECKS);
        app.until(() -> app.screen().contains("作业层未设防护栏杆"), 5000);
        list(app, R.id.rv_security_list).getChildAt(0).performClick();
        app.follow(5000);
        assertEquals("SecurityInspectDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("3号楼5层"), 5000));
    }

    @Test
    public void reformListShowsItsTabs() {
        // B25
        AppDriver app = openModule(REFORMS);
        assertEquals("ReformListActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("我发起") && s.contains("待处理") && !s.contains("no such endpoint"));
    }

    @Test
    public void reformDetailOpensFromMyReforms() {
        // B27
        AppDriver app = openModule(REFORMS);
        app.until(() -> app.screen().contains("防护栏杆整改"), 5000);
        list(app, R.id.rv_recity_list).getChildAt(0).performClick();
        app.follow(5000);
        assertEquals("ReformFormDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("ZG-security-0000"), 5000));
    }

    @Test
    public void praiseListOpensAndAddFormAsksForTheTheme() {
        // B28
        AppDriver app = openModule(PRAISES);
        assertEquals("PraiseListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), !app.screen().contains("no such endpoint"));
        app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar).performClick();
        app.follow(5000);
        assertEquals("AddPraiseActivity", app.current.getClass().getSimpleName());
        app.current.findViewById(R.id.tv_commit_praise).performClick();
        app.settle(300);
        assertTrue(app.screen(), app.screen().contains("评优主题"));
    }

    @Test
    public void statisticsShowsChartsOfTheChecks() {
        // B29
        AppDriver app = openModule(STATISTICS);
        assertEquals("StatisticsActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("安全管理统计") && s.contains("不合格检查分项排名"));
    }

    @Test
    public void gradeListOpens() {
        // B30
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Security/GradeListActivity");
        app.settle(1000);
        assertEquals("GradeListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), !app.screen().contains("no such endpoint"));
    }
    @Test
    public void gradeDetailShowsTheScoreAndDeletes() {
        // B32
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Security/GradeListActivity");
        app.until(() -> app.screen().contains("十二月安全大检查"), 5000);
        tap(list(app, R.id.rv_grade_list), "十二月安全大检查");   // the seeded grade
        app.follow(5000).settle(1000);
        assertEquals("GradeDetailActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("十二月安全大检查") && s.contains("城南项目部") && s.contains("优良"));
        app.current.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar).performClick();
        app.settle(500);
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> delete = new ArrayList<>();
        menu.getContentView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        View row = delete.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        app.settle(500);
        ((AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
    }

    /** Clicks the view holding the text (or the list row it sits in). */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void reformIsStartedAgainFromAFailedCheck() {
        // B26
        AppDriver app = openModule(CHECKS);
        app.until(() -> app.screen().contains("脚手架连墙件缺失"), 5000);
        tap(list(app, R.id.rv_security_list), "脚手架连墙件缺失");
        app.follow(5000).settle(1000);
        app.current.findViewById(R.id.tv_commit).performClick();
        app.settle(500);
        ((android.app.AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // 重新发起
        app.follow(5000);
        assertEquals("ChooseReformProcessTypeActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一般隐患整改"), 5000));
        tap(app.current.getWindow().getDecorView(), "一般隐患整改");
        app.follow(5000);
        assertEquals("AddReformProcessActivity", app.current.getClass().getSimpleName());
        View commit = app.current.findViewById(R.id.tv_commit_process);
        assertTrue(app.screen(), app.until(commit::isEnabled, 5000));
        commit.performClick();
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));   // closes once started
    }

    /** Takes the finished screen's result back to the screen that started it. */
    private static void backTo(AppDriver app, Activity caller) {
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
        Shadows.shadowOf(caller).receiveResult(app.current.getIntent(), Shadows.shadowOf(app.current).getResultCode(),
                Shadows.shadowOf(app.current).getResultIntent());
        app.current = caller;
        app.settle(300);
    }

    /** Types into the edit box of the form row holding the label. */
    private static void type(View root, String label, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (AppDriver.find((ViewGroup) v.getParent(), EditText.class) == null) {
            v = (View) v.getParent();
        }
        AppDriver.find((ViewGroup) v.getParent(), EditText.class).setText(text);
    }

    @Test
    public void newGradeScoresASheetWithADeductionAndJoinsTheList() throws Exception {
        // B31
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Security/GradeListActivity");
        Activity gradeList = app.current;
        gradeList.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar).performClick();
        app.follow(5000);
        Activity add = app.current;
        RecyclerView sheets = list(app, R.id.rv_subentrysheet_list);
        assertTrue(app.screen(), app.until(() -> sheets.getChildCount() > 0, 5000));
        type(add.findViewById(R.id.rv_addgrade), "主题", "一月安全评分");
        type(add.findViewById(R.id.rv_addgrade), "责任单位", "城北项目部");
        sheets.getChildAt(0).performClick();   // 安全管理检查评分表
        app.follow(5000);
        Activity sheet = app.current;
        RecyclerView items = list(app, R.id.rv_guarantee_item);
        assertTrue(app.screen(), app.until(() -> items.getChildCount() > 0, 5000));
        items.getChildAt(0).performClick();   // 安全生产责任制, 60 points
        app.follow(5000);
        RecyclerView rules = list(app, R.id.rv_deductscore_list);
        rules.getChildAt(0).performClick();
        app.settle(300);
        RecyclerView points = rules.getChildAt(0).findViewById(R.id.rv_score_list);
        points.getChildAt(2).findViewById(R.id.tv_score_num).performClick();   // 2 points off
        app.settle(300);
        app.current.findViewById(R.id.tv_submit).performClick();
        backTo(app, sheet);
        assertTrue(app.screen(), app.screen().contains("96.66分"));   // 58 of 60
        app.current.findViewById(R.id.tv_submit).performClick();
        backTo(app, add);
        assertTrue(app.screen(), app.screen().contains("优良"));
        add.findViewById(R.id.tv_issue).performClick();
        assertTrue(app.screen(), app.until(add::isFinishing, 5000));
        app.current = gradeList;   // back on the list, which reloads
        Method pause = Activity.class.getDeclaredMethod("performPause");
        pause.setAccessible(true);
        pause.invoke(gradeList);
        Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        resume.setAccessible(true);
        resume.invoke(gradeList, false, "back");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一月安全评分") && app.screen().contains("96.66"), 5000));
    }
}

package com.selroria.libboss;

import static com.selroria.libsecurity.SecurityJobsTest.click;
import static com.selroria.myluban.ShellJobsTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rectification list's filter side bar. */
@RunWith(RobolectricTestRunner.class)
public class ProblemFilterJobsTest {

    @Test
    public void sideBarKeepsTheChosenProjectTypesProblems() {
        // 整改 → 质量问题: its problems of a 土建 and an 安装 project
        AppDriver app = openProblemList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("三层楼板裂缝") && app.screen().contains("风管支架松动"), 10000));
        // 筛选: the side bar offers the project types of the store's problems; 安装 is picked
        AppDriver.tap(app.current.findViewById(R.id.tv_filter));
        androidx.drawerlayout.widget.DrawerLayout drawer = app.current.findViewById(R.id.activity_problem_list);
        assertTrue(app.screen(), app.framesUntil(() -> drawer.isDrawerOpen(app.current.findViewById(R.id.filter_container))
                && option(app, "安装") != null, 8000));   // the side bar slides in
        AppDriver.tap(option(app, "安装"));
        AppDriver.tap(app.current.findViewById(R.id.btn_problem_filter_confirm));
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("三层楼板裂缝"), 8000));
        assertTrue(app.screen(), app.screen().contains("风管支架松动"));
        // the side bar closes (it rolls its checks back to the confirmed ones) and the narrowed list opens a problem
        assertTrue(app.screen(), app.framesUntil(() -> !drawer.isDrawerVisible(app.current.findViewById(R.id.filter_container)), 8000));
        click(app, "风管支架松动");
        app.follow(5000);
        assertEquals("ProblemDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("二层走廊风管支架螺栓松动，需紧固"), 8000));
    }

    @Test
    public void organisationTreeKeepsTheTickedProjectsProblems() {
        // 整改 → 质量问题: 城南综合体项目's problems of its 土建 and its 安装 project
        AppDriver app = openProblemList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("三层楼板裂缝") && app.screen().contains("风管支架松动"), 10000));
        // 筛选 → 按组织结构: 第一工程公司 → 城南综合体项目 open, and its 土建 project is ticked
        AppDriver.tap(app.current.findViewById(R.id.tv_filter));
        View side = app.current.findViewById(R.id.filter_container);
        androidx.drawerlayout.widget.DrawerLayout drawer = app.current.findViewById(R.id.activity_problem_list);
        assertTrue(app.screen(), app.framesUntil(() -> drawer.isDrawerOpen(side), 8000));   // the side bar slides in
        app.tapText("按组织结构");
        for (String text : new String[] {"第一工程公司", "城南综合体项目", "城南综合体1#楼土建"}) {
            assertTrue(app.screen(), app.framesUntil(() -> AppDriver.withText(side, text) != null, 8000));
            app.tapText(text);
        }
        AppDriver.tap(app.current.findViewById(R.id.btn_problem_filter_confirm));
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("风管支架松动"), 8000));
        assertTrue(app.screen(), app.screen().contains("三层楼板裂缝") && app.screen().contains("已筛选"));
    }

    /** 更多 → 整改 → 质量问题: the problem list. */
    private static AppDriver openProblemList() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.networkIdle();
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);   // the module page's guide is passed
        click(app, "更多");
        app.follow(5000);
        click(app, "整改");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[质量问题]"), 10000));
        AppDriver.tap(AppDriver.row(findText(app.current.getWindow().getDecorView(), "质量问题")));
        app.follow(5000);
        assertEquals("ProblemListActivity", app.current.getClass().getSimpleName());
        return app;
    }

    /** The side bar's row that shows the text, or null. */
    private static View option(AppDriver app, String text) {
        RecyclerView options = AppDriver.find((android.view.ViewGroup) app.current.findViewById(R.id.filter_container), RecyclerView.class);
        for (int i = 0; options != null && i < options.getChildCount(); i++) {
            if (findText(options.getChildAt(i), text) != null) {
                return options.getChildAt(i);
            }
        }
        return null;
    }
}

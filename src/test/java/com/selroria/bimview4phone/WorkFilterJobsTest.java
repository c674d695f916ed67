package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The filter side bars of 协作, 消耗量 and 巡检 offer the server's groups and their
 * lists narrow to the picked ones; a project's list holds only its own items. The user's department
 * at login is 总部办公楼项目 (projects 5005-5007); 城南综合体 (5001) lies in another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class WorkFilterJobsTest {

    /** Opens the side bar with this button, taps the rows with these texts in turn (a group, then its item) and confirms. */
    static void filter(AppDriver app, int button, String... rows) {
        AppDriver.tap(app.current.findViewById(button));
        assertTrue(app.screen(), app.until(() -> AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class) != null, 8000));
        ExpandableListView conditions = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class);
        for (String row : rows) {
            ShellJobsTest.clickListItem(app, conditions, row);
        }
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
    }

    /** From the home screen: 工程, the department's project 总部办公楼主体结构 (5005), and its hub's module with this name. */
    static AppDriver projectModule(AppDriver app, android.app.Activity home, String module) {
        app.current = home;
        BimWorkJobsTest.tapTile(app, "工程");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000));
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsIsFirstEnter("is_first_enter_projnavigationactivity", false);
        BimUser.tapText(app, "总部办公楼主体结构");
        app.follow(5000);
        if (BimWorkJobsTest.shown(app.current.getWindow().getDecorView(), module) == null) {   // under the hub's 更多
            BimUser.tapText(app, "更多");
            app.follow(5000);
        }
        BimUser.tapText(app, module);
        return app.follow(5000).settle(1500);
    }

    @Test
    public void filtersTheDepartmentsAndAProjectsCollaborations() {
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        BimWorkJobsTest.tapTile(app, "协作");
        String s = app.screen();
        assertTrue(s, s.contains("脚手架连墙件缺失") && s.contains("机电管线碰撞复核") && !s.contains("二层楼板裂缝处理"));
        filter(app, com.selroria.libsecurity.R.id.ib_right, "状态 :", "已通过");
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("脚手架连墙件缺失"), 8000));
        assertTrue(app.screen(), app.screen().contains("机电管线碰撞复核"));
        projectModule(app, home, "协作");
        assertEquals("AllCooperationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("脚手架连墙件缺失"), 8000));
        assertTrue(app.screen(), !app.screen().contains("机电管线碰撞复核") && !app.screen().contains("二层楼板裂缝处理"));
    }

    @Test
    public void searchesTheCollaborationsOfACreator() { // the side bar's word finds the creator
        AppDriver app = BimWorkJobsTest.login();
        BimWorkJobsTest.tapTile(app, "协作");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("机电管线碰撞复核"), 8000));
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        assertTrue(app.screen(), app.until(() -> app.current.findViewById(com.selroria.mylubancommon.R.id.v_cover_filter).isEnabled(), 5000));   // slid in
        ((EditText) app.current.findViewById(com.selroria.mylubancommon.R.id.et_search)).setText("zhangsan");
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
        // 张三's 脚手架连墙件缺失, not 演示用户's 机电管线碰撞复核
        assertTrue(app.screen(), app.until(() -> app.screen().contains("脚手架连墙件缺失") && !app.screen().contains("机电管线碰撞复核"), 8000));
        assertTrue(app.screen(), app.screen().contains("创建人：zhangsan") && !app.screen().contains("创建人：demo"));
    }

    @Test
    public void searchesByTheKeyboardsSearchKey() { // the first word typed, sent by the keyboard's search key
        AppDriver app = BimWorkJobsTest.login();
        BimWorkJobsTest.tapTile(app, "协作");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("机电管线碰撞复核"), 8000));
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        assertTrue(app.screen(), app.until(() -> app.current.findViewById(com.selroria.mylubancommon.R.id.v_cover_filter).isEnabled(), 5000));   // slid in
        EditText word = app.current.findViewById(com.selroria.mylubancommon.R.id.et_search);
        word.setText("zhangsan");
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("脚手架连墙件缺失") && !app.screen().contains("机电管线碰撞复核"), 8000));
        assertTrue(app.screen(), app.until(() -> app.current.findViewById(com.selroria.mylubancommon.R.id.v_cover_filter) == null, 3000));   // slid out
    }

    @Test
    public void filtersTheDepartmentsAndAProjectsConsumption() {
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        BimWorkJobsTest.tapTile(app, "消耗量");
        String s = app.screen();
        // the department's two projects' entries; 城南综合体's 120.5 m³ of C30 is not counted
        assertTrue(s, s.contains("C30混凝土") && s.contains("木工") && !s.contains("200.5"));
        filter(app, com.selroria.libsecurity.R.id.ib_right, "工程 :", "总部办公楼机电安装");
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("C30混凝土"), 8000));
        assertTrue(app.screen(), app.screen().contains("木工"));
        projectModule(app, home, "消耗量");
        assertEquals("ConsumptionDataActivity", app.current.getClass().getSimpleName());
        AppDriver.tap(app.current.findViewById(R.id.tv_recordDynamic));   // 记录动态: 张三's entry, none of 演示用户's in other projects
        assertTrue(app.screen(), app.until(() -> app.screen().contains("张三"), 8000));
        assertTrue(app.screen(), !app.screen().contains("演示用户"));
    }

    @Test
    public void filtersTheDepartmentsAndAProjectsPatrolPoints() {
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMainPage(false);   // the user has passed the module page's guide
        BimWorkJobsTest.tapTile(app, "巡检");
        // the department's points (总部办公楼地下车库's and 总部办公楼主体结构's); 施工电梯基础 is 城南综合体's
        assertTrue(app.screen(), app.until(() -> app.screen().contains("2#塔吊基础") && app.screen().contains("基坑东侧支护"), 8000));
        BimModelJobsTest.scrollDown(app.current.getWindow().getDecorView());
        assertTrue(app.settle(300).screen(), !app.screen().contains("施工电梯基础"));
        // 总部办公楼地下车库's points with a task of the user (与我相关, the group's first item); the side bar offers the department's projects
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        assertTrue(app.screen(), app.until(() -> AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class) != null, 8000));
        ExpandableListView conditions = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class);
        ShellJobsTest.clickListItem(app, conditions, "工程 :");
        assertTrue(app.screen(), !DocFilterJobsTest.lists(conditions, "城南综合体1#楼土建"));
        ShellJobsTest.clickListItem(app, conditions, "总部办公楼地下车库");
        app.tapText("确定");
        // the list empties while the filtered points load: wait for them, not for the old ones to go
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("基坑东侧支护") && app.screen().contains("1#塔吊基础"), 8000));
        assertTrue(app.screen(), !app.screen().contains("2#塔吊基础"));
        projectModule(app, home, "巡检");
        assertEquals("PatrolRecordActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基坑东侧支护"), 8000));
        assertTrue(app.screen(), !app.screen().contains("塔吊基础"));
    }
}

package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.bimview4phone.ui.activity.SettingActivity;
import com.selroria.myluban.AppDriver;
import com.selroria.mylubancommon.module.ModuleRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C1-C5, E1-E3, F1-F4, G1-G2, H1-H7: collaboration, consumption, patrol, monitors, mine, from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class BimWorkJobsTest {

    /** Logs in on a phone-sized screen (360x800 dp: lists below the patrol calendar get room). */
    public static AppDriver login() {
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        return new AppDriver().login("demo", "123456");
    }

    /** From the home screen, opens the 我的 tab and its 设置 row. */
    static AppDriver openSettings(AppDriver app) {
        app.current.findViewById(com.selroria.libsecurity.R.id.rl_mine).performClick();
        app.settle(1500);
        return tapRow(app, "设置");
    }

    /** The 消息免打扰 row's value on the settings screen ("true" = messages are sent). */
    static Object sendMessages(AppDriver app) {
        ListView list = app.current.findViewById(R.id.lv_setting);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            SettingActivity.SettingItemData item = (SettingActivity.SettingItemData) list.getAdapter().getItem(i);
            if ("消息免打扰".equals(item.text)) {
                return item.extraData;
            }
        }
        throw new AssertionError("no 消息免打扰 in " + app.screen());
    }

    /** Logs in and taps the home grid tile with this name; waits for the module's page to load. */
    public static AppDriver openTile(String name) {
        AppDriver app = login();
        ModuleRecyclerView grid = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ModuleRecyclerView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shown(grid.getChildAt(i), name) != null) {
                grid.getChildAt(i).performClick();
                return app.follow(5000).settle(2500);
            }
        }
        throw new AssertionError("no tile " + name + " in " + app.screen());
    }

    /** The shown TextView with exactly this text under v, or null. */
    public static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = shown(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows this text and follows the screen it opens. */
    public static AppDriver tapRow(AppDriver app, String text) {
        View v = shown(app.current.getWindow().getDecorView(), text);
        assertTrue("no row " + text + " in " + app.screen(), v != null);
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int pos = list.getPositionForView(v);
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        } else {
            v.performClick();
        }
        return app.follow(5000).settle(1500);
    }

    @Test
    public void listsCollaborationItems() { // C1
        AppDriver app = openTile("协作");
        String s = app.screen();
        assertTrue(s, s.contains("二层楼板裂缝处理") && s.contains("创建人：demo") && s.contains("脚手架连墙件缺失"));
    }

    @Test
    public void opensACollaborationsDetail() { // C3
        AppDriver app = tapRow(openTile("协作"), "二层楼板裂缝处理");
        assertEquals("CollaborationDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("二层楼板裂缝处理"));
    }

    @Test
    public void showsConsumptionStatistics() { // E1
        AppDriver app = openTile("消耗量");
        String s = app.screen();
        // 120.5 + 80 m³ of C30 over both projects, and the steel of one
        assertTrue(s, s.contains("数据统计") && s.contains("200.5") && s.contains("C30混凝土") && s.contains("HRB400钢筋"));
    }

    @Test
    public void listsTodaysPatrolPoints() { // F1
        AppDriver app = openTile("巡检");
        String s = app.screen();
        assertTrue(s, s.contains("1#塔吊基础") && s.contains("基坑东侧支护") && s.contains("全部"));
    }

    @Test
    public void listsCameraMonitors() { // G1
        AppDriver app = openTile("视频监控");
        assertTrue(app.screen(), app.screen().contains("南门出入口") && app.screen().contains("塔吊俯视"));
    }

    @Test
    public void opensACameraMonitor() { // G2
        AppDriver app = tapRow(openTile("视频监控"), "南门出入口");
        assertEquals("CameraMonitorDetail2Activity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("南门出入口"));
    }

    @Test
    public void opensAConsumptionEntryFromTheActivityTab() { // E3
        AppDriver app = openTile("消耗量");
        ((com.google.android.material.tabs.TabLayout) app.current.findViewById(R.id.tl_consumption_dept_data)).getTabAt(1).select();
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("录入了1组人工消耗量"));
        tapRow(app, "演示用户");
        assertEquals("ConsumptionDetailActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("城南综合体1#楼土建") && s.contains("C30混凝土") && s.contains("120.5"));
    }

    @Test
    public void opensAPatrolPointWithItsLogs() { // F2
        AppDriver app = tapRow(openTile("巡检"), "1#塔吊基础");
        assertEquals("PatrolDetailActivity", app.current.getClass().getSimpleName());
        app.settle(1500);
        String s = app.screen();
        assertTrue(s, s.contains("塔吊日检") && s.contains("更新【安全巡检】巡检记录") && s.contains("演示用户"));
    }

    @Test
    public void turnsOffCoMessagesInSettings() { // H3
        AppDriver app = login();
        android.app.Activity home = app.current;
        openSettings(app);
        assertEquals("SettingActivity", app.current.getClass().getSimpleName());
        assertEquals("true", sendMessages(app));
        ListView list = app.current.findViewById(R.id.lv_setting);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), "消息免打扰") != null) {
                list.getChildAt(i).findViewById(R.id.toggle_btn).performClick();
            }
        }
        assertTrue(app.until(() -> "false".equals(sendMessages(app)), 5000));
        app.current.finish();
        app.current = home;
        openSettings(app);   // a new settings screen reads it back from the server
        assertEquals("false", sendMessages(app));
    }

    @Test
    public void sendsFeedbackFromSettings() { // H4
        AppDriver app = tapRow(openSettings(login()), "意见反馈");
        assertEquals("FeedbackActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("功能建议"));   // the server's first type
        ((EditText) app.current.findViewById(R.id.edt_feedback_content)).setText("巡检日历在小屏上显示不全");
        app.current.findViewById(R.id.btn_feedback_commit).performClick();
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 8000));
    }

    @Test
    public void addPatrolRecordAsksForTheSitePhoto() { // F3 (the photo comes from the camera, a stand-in here)
        AppDriver app = tapRow(openTile("巡检"), "1#塔吊基础");
        app.current.findViewById(R.id.tv_add_patrol_record).performClick();
        app.follow(5000);
        assertEquals("AddPatrolActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("质量巡检") && app.screen().contains("图片（必须上传现场照片）"));
        ((EditText) app.current.findViewById(R.id.et_patrol_info_detail)).setText("塔身垂直度正常");
        app.current.findViewById(R.id.btn_submit).performClick();
        app.settle(500);
        assertEquals("巡检【质量巡检】照片不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}

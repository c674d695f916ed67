package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Collaboration, consumption, patrol, monitors, mine, from the home grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class BimWorkJobsTest {

    /** Logs in on a phone-sized screen (360x800 dp: lists below the patrol calendar get room). */
    public static AppDriver login() {
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        AppDriver app = new AppDriver().login("demo", "123456");
        BimUser.passedGuides();
        return app;
    }

    /** Taps the tab and draws frames until its pager has turned to that page (the page slides in frame by frame). */
    static void tapTab(AppDriver app, int tabs, int pager, int index) {
        AppDriver.tap(((com.google.android.material.tabs.TabLayout) app.current.findViewById(tabs)).getTabAt(index).view);
        androidx.viewpager.widget.ViewPager pages = app.current.findViewById(pager);
        assertTrue(app.screen(), app.framesUntil(() -> pages.getCurrentItem() == index && pages.getScrollX() == index * pages.getWidth(), 5000));
    }

    /** From the home screen, opens the 我的 tab and its 设置 row. */
    static AppDriver openSettings(AppDriver app) {
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.rl_mine));
        app.until(() -> shown(app.current.getWindow().getDecorView(), "设置") != null, 8000);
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
        return tapTile(login(), name);
    }

    /** On the home screen, taps the grid tile with this name; waits for the module's page to load. */
    static AppDriver tapTile(AppDriver app, String name) {
        app.until(() -> AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ModuleRecyclerView.class) != null, 10000);
        ModuleRecyclerView grid = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ModuleRecyclerView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shown(grid.getChildAt(i), name) != null) {
                AppDriver.tap(grid.getChildAt(i));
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
        AppDriver.tap(v);
        return app.follow(5000).settle(1500);
    }

    @Test
    public void listsCollaborationItems() {
        AppDriver app = openTile("协作");
        String s = app.screen();
        // the department's (总部办公楼项目) items; 二层楼板裂缝处理 is 城南综合体's
        assertTrue(s, s.contains("机电管线碰撞复核") && s.contains("创建人：demo") && s.contains("脚手架连墙件缺失") && !s.contains("二层楼板裂缝处理"));
    }

    @Test
    public void endsACollaborationItem() {
        AppDriver app = login();
        android.app.Activity home = app.current;
        tapRow(tapTile(app, "协作"), "脚手架连墙件缺失");
        assertEquals("CollaborationDetailActivity", app.current.getClass().getSimpleName());
        // the item's page has loaded (the WebView tells its client so): the screen offers its actions
        android.webkit.WebView page = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), android.webkit.WebView.class);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));
        app.settle(300);
        app.tapText("结束");
        app.settle(300);
        AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.until(() -> "操作成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 8000));
        app.current = home;
        tapTile(app, "协作");   // a new list reads it back from the server
        assertTrue(app.screen(), app.screen().contains("[脚手架连墙件缺失] [已结束]"));
    }

    @Test
    public void showsConsumptionStatistics() {
        AppDriver app = openTile("消耗量");
        String s = app.screen();
        // the department's (总部办公楼项目) entries: 80 m³ of C30 and the steel of one project, the carpenters of another
        assertTrue(s, s.contains("数据统计") && s.contains("80") && s.contains("C30混凝土") && s.contains("HRB400钢筋") && s.contains("木工"));
    }

    @Test
    public void listsTodaysPatrolPoints() {
        AppDriver app = openTile("巡检");
        String s = app.screen();
        assertTrue(s, s.contains("1#塔吊基础") && s.contains("基坑东侧支护") && s.contains("全部"));
    }

    @Test
    public void listsCameraMonitors() { // the department's own cameras
        AppDriver app = openTile("视频监控");
        assertTrue(app.screen(), app.screen().contains("塔吊俯视") && !app.screen().contains("南门出入口"));   // 南门出入口 is 城南综合体's
        try {
            pickDept(app, "第一工程公司", "城南综合体项目");
            assertTrue(app.screen(), app.until(() -> app.screen().contains("南门出入口") && !app.screen().contains("塔吊俯视"), 5000));
        } finally {
            com.selroria.mylubancommon.mmkv.CommonKV.INSTANCE.saveLastOrgId(null);   // the next test starts in the first department again
        }
    }

    @Test
    public void theNextUserStartsInHisOwnDepartment() { // one user's last department is not the next one's on this device
        AppDriver app = login();
        android.app.Activity home = app.current;
        tapTile(app, "视频监控");
        try {
            pickDept(app, "第一工程公司", "城南综合体项目");
            app.current = home;
            com.selroria.myluban.ShellJobsTest.logOut(app);
            AppDriver next = new AppDriver().login("zhaoliu", "123456");
            // his own first project, as for demo on a first start, not the one demo picked
            assertTrue(String.valueOf(com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo()), next.until(() ->
                    com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo() != null
                    && "总部办公楼项目".equals(com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo().getName()), 8000));
        } finally {
            com.selroria.mylubancommon.mmkv.CommonKV.INSTANCE.saveLastOrgId(null);
        }
    }

    /** On a module page, picks this company's department from the title's list; the page reloads for it. */
    static void pickDept(AppDriver app, String company, String dept) {
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ll_title));
        app.settle(300);
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.tap(BimUser.textView((ViewGroup) pop, company));
        app.settle(300);
        AppDriver.tap(BimUser.textView((ViewGroup) pop, dept));
        assertTrue(app.screen(), app.until(() -> app.screen().startsWith(app.current.getClass().getSimpleName() + ": [" + dept + "]"), 5000));
    }

    @Test
    public void showsTheCamerasSnapshots() throws Exception { // the 萤石云 and 智慧工地 cameras' tiles show their pictures
        AppDriver app = openTile("视频监控");
        java.net.URL address = new java.net.URL(AppDriver.server().baseUrl() + "/res/camera/cam-3.jpg");
        java.awt.image.BufferedImage sent = javax.imageio.ImageIO.read(address);
        for (String camera : new String[] {"YS-C6CN-01", "ZG-IPC-04"}) {
            View row = AppDriver.row(shown(app.current.getWindow().getDecorView(), camera));
            android.widget.ImageView picture = row.findViewById(R.id.iv_camera_monitor_pic);
            assertTrue(camera, app.until(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == sent.getWidth()
                    && ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getHeight() == sent.getHeight(), 20000));   // decoding is slow on a loaded machine
        }
    }

    @Test
    public void playsACameraMonitorsStream() {
        AppDriver app = openTile("视频监控");
        try {
            pickDept(app, "第一工程公司", "城南综合体项目");   // 南门出入口's department
            assertTrue(app.screen(), app.until(() -> app.screen().contains("南门出入口"), 5000));
        } finally {
            com.selroria.mylubancommon.mmkv.CommonKV.INSTANCE.saveLastOrgId(null);
        }
        tapRow(app, "南门出入口");
        assertEquals("CameraMonitorDetail2Activity", app.current.getClass().getSimpleName());
        // the player is handed the live stream the server gives for this camera
        com.google.android.exoplayer2.ui.StyledPlayerView view = app.current.findViewById(R.id.player_view);
        assertTrue(app.screen(), app.until(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null, 8000));
        String stream = view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
        assertEquals(AppDriver.server().baseUrl() + "/res/hls/cam-1.m3u8", stream);
    }

    @Test
    public void playsTheStreamAgainWhenTheUserComesBack() { // the player released on leaving starts again
        AppDriver app = openTile("视频监控");
        try {
            pickDept(app, "第一工程公司", "城南综合体项目");
            assertTrue(app.screen(), app.until(() -> app.screen().contains("南门出入口"), 5000));
        } finally {
            com.selroria.mylubancommon.mmkv.CommonKV.INSTANCE.saveLastOrgId(null);
        }
        tapRow(app, "南门出入口");
        com.google.android.exoplayer2.ui.StyledPlayerView view = app.current.findViewById(R.id.player_view);
        assertTrue(app.screen(), app.until(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null, 8000));
        com.google.android.exoplayer2.Player first = view.getPlayer();
        app.comeBackTo(app.current);   // the user switched to another app and back
        assertTrue(app.screen(), app.until(() -> view.getPlayer() != first && view.getPlayer().getCurrentMediaItem() != null, 8000));
    }

    @Test
    public void opensAConsumptionEntryFromTheActivityTab() {
        AppDriver app = openTile("消耗量");
        tapTab(app, R.id.tl_consumption_dept_data, R.id.vp_consumption_dept_data, 1);
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("录入了1组人工消耗量"));
        tapRow(app, "演示用户");
        assertEquals("ConsumptionDetailActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("总部办公楼机电安装") && s.contains("木工") && s.contains("工日"));
    }

    @Test
    public void opensAPatrolPointItsTaskAndItsLog() {
        AppDriver app = tapRow(openTile("巡检"), "1#塔吊基础");
        assertEquals("PatrolDetailActivity", app.current.getClass().getSimpleName());
        app.settle(1500);
        String s = app.screen();
        assertTrue(s, s.contains("塔吊日检") && s.contains("塔吊周检") && s.contains("更新【安全巡检】巡检记录") && s.contains("演示用户"));   // both its tasks
        android.app.Activity point = app.current;
        tapRow(app, "塔吊日检");
        assertEquals("PatrolTaskDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("检查标准节螺栓与附着装置") && app.screen().contains("1天1次"), 5000));   // the task as the server keeps it
        app.current = point;
        tapRow(app, "更新【安全巡检】巡检记录");
        assertEquals("PatrolLogActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("标准节螺栓松动"), 5000));   // the log as the server keeps it
    }

    @Test
    public void turnsOffCoMessagesInSettings() {
        AppDriver app = login();
        android.app.Activity home = app.current;
        openSettings(app);
        assertEquals("SettingActivity", app.current.getClass().getSimpleName());
        assertEquals("true", sendMessages(app));
        ListView list = app.current.findViewById(R.id.lv_setting);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), "消息免打扰") != null) {
                AppDriver.tap(list.getChildAt(i).findViewById(R.id.toggle_btn));
            }
        }
        assertTrue(app.until(() -> "false".equals(sendMessages(app)), 5000));
        app.current.finish();
        app.current = home;
        openSettings(app);   // a new settings screen reads it back from the server
        assertEquals("false", sendMessages(app));
    }

    @Test
    public void sendsFeedbackFromSettings() {
        AppDriver app = tapRow(openSettings(login()), "意见反馈");
        assertEquals("FeedbackActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("功能建议"));   // the server's first type
        ((EditText) app.current.findViewById(R.id.edt_feedback_content)).setText("巡检日历在小屏上显示不全");
        AppDriver.tap(app.current.findViewById(R.id.btn_feedback_commit));
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 8000));
    }

    @Test
    public void addsAPatrolLogWithItsSitePhoto() throws Exception { // the site photo comes from the phone's album here
        AppDriver app = openTile("巡检");
        android.app.Activity patrol = app.current;
        AppDriver.tap(tapRow(app, "1#塔吊基础").current.findViewById(R.id.tv_add_patrol_record));
        app.follow(5000);
        android.app.Activity add = app.current;
        assertEquals("AddPatrolActivity", add.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("质量巡检") && app.screen().contains("图片（必须上传现场照片）"));
        ((EditText) add.findViewById(R.id.et_patrol_info_detail)).setText("塔身垂直度正常");
        AppDriver.tap(add.findViewById(R.id.btn_submit));
        app.settle(500);
        assertEquals("巡检【质量巡检】照片不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppDriver.tap(add.findViewById(com.selroria.mylubancommon.R.id.iv_add));
        app.settle(300).tapText("从相册选择");
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        java.io.File picture = new java.io.File(add.getCacheDir(), "tower-base.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        android.os.Bundle chosen = new android.os.Bundle();
        chosen.putParcelableArrayList("ChoosePhotoActivity.chosenList", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.selroria.lib_basic.media.MediaBean(com.selroria.lib_basic.media.MediaType.IMAGE, picture.getPath(), picture.length(),
                        "tower-base.jpg", picture.getPath(), null, true, null))));
        org.robolectric.Shadows.shadowOf(add).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("ChoosePhotoActivity.bundleResult", chosen));
        AppDriver.tap(add.findViewById(R.id.btn_submit));
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), app.until(add::isFinishing, 15000));
        app.current = patrol;   // the point opened anew reads its logs, and the log, back from the server
        tapRow(app, "1#塔吊基础");
        assertTrue(app.screen(), app.until(() -> shown(app.current.getWindow().getDecorView(), "更新【质量巡检】巡检记录") != null, 5000));
        tapRow(app, "更新【质量巡检】巡检记录");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("塔身垂直度正常"), 5000));
        java.util.List<com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo> photos =
                ((com.selroria.mylubancommon.ui.view.attachment.LBPhotoView) app.current.findViewById(R.id.lbpv_patrol_log_look)).getAttachment();
        assertEquals(1, photos.size());
        assertEquals("tower-base.jpg", photos.get(0).fileName);
    }

    @Test
    public void uploadsAnOfflinePatrolLogFromTheOfflineRecords() throws Exception { // offline: 一键上传 of a log kept on the device
        AppDriver app = login();
        android.app.Activity home = app.current;
        java.io.File picture = new java.io.File(home.getCacheDir(), "offline-site.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // the log of point rp-3's code saved without network, as AddPatrolActivity keeps it
        com.selroria.mylubancommon.database.BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao().insert(
                new com.selroria.mylubancommon.database.PatrolOfflinePoint("offline-f3", com.selroria.lbcommon.application.SharedData.Instance()
                        .getCurEnterpriseId(), "rp-3", System.currentTimeMillis(), com.selroria.mylubancommon.common.OfflineTaskStatus.DEFAULT.valueOf(),
                        "离线巡检", 0.0, 0.0));
        com.selroria.mylubancommon.database.BVPhoneDBHelper.getInstance().getPatrolOfflinePointTaskDao().insert(
                new com.selroria.mylubancommon.database.PatrolOfflinePointTask(null, "offline-f3", "mk-2", "质量巡检", 0, "基础无沉降", picture.getPath()));
        app.route("/Mine/OfflineRecordActivity");
        tapTab(app, com.selroria.mine.R.id.tl_offline_record, com.selroria.mine.R.id.vp_offline_record, 2);
        app.settle(500);
        AppDriver.tap(app.current.findViewById(R.id.btn_offline_task_upload));
        // the log leaves the device and its list, and nothing is left to upload or clear
        assertTrue(app.screen(), app.until(() -> com.selroria.mylubancommon.tools.MylubanTool.getPatrolOfflinePoints().isEmpty()
                && shown(app.current.getWindow().getDecorView(), "一键上传") == null, 15000));
        app.current = home;   // the point read back from the server by its code
        scan(tapTile(app, "巡检"), "http://web.example/qrcode/qrshare/rp-3/2");
        assertTrue(app.screen(), app.until(() -> shown(app.current.getWindow().getDecorView(), "更新【质量巡检】巡检记录") != null, 5000));
        tapRow(app, "更新【质量巡检】巡检记录");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基础无沉降") && app.screen().contains("offline-site.jpg"), 5000));
    }

    @Test
    public void createsACollaborationItem() {
        AppDriver app = login();
        android.app.Activity home = app.current;
        AppDriver.tap(tapTile(app, "协作").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000).settle(1500);
        assertEquals("CreateCooperationActivity", app.current.getClass().getSimpleName());
        // the server's first type and priority, and its first marker (type 1 markers are picture annotations)
        assertTrue(app.screen(), app.screen().contains("问题") && app.screen().contains("一般") && app.screen().contains("质量"));
        ((EditText) app.current.findViewById(R.id.et_theme)).setText("三层外架连墙件补设");
        AppDriver.tap(app.current.findViewById(R.id.tv_confirm));
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 8000));
        // the system ends the finished screen; the player of its voice row goes with it
        android.media.MediaPlayer voice = voicePlayer(app.current);
        endFinished(app.current);
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, org.robolectric.Shadows.shadowOf(voice).getState());
        app.current = home;
        tapTile(app, "协作");   // a new list reads it back from the server
        assertTrue(app.screen(), app.screen().contains("[三层外架连墙件补设] [进行中] [质量]"));
    }

    /** The media player of the screen's voice row. */
    static android.media.MediaPlayer voicePlayer(android.app.Activity screen) {
        View row = AppDriver.find((ViewGroup) screen.getWindow().getDecorView(), com.selroria.mylubancommon.ui.view.RecordView.class);
        try {
            java.lang.reflect.Field manager = row.getClass().getDeclaredField("timerAudioPlayMgr");
            java.lang.reflect.Field player = com.selroria.lubanmobile.recorder.voiceplay.AudioPlayMgr.class.getDeclaredField("player");
            manager.setAccessible(true);
            player.setAccessible(true);
            return (android.media.MediaPlayer) player.get(manager.get(row));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends a finished screen as the system does: it pauses, stops and is destroyed, and its window is taken off. */
    static void endFinished(android.app.Activity screen) {
        AppDriver.endFinished(screen);
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
    }

    @Test
    public void createsACollaborationLinkedToAProject() { // with 关联模型
        // the project picked in the BIM list comes back to the same new item, which is stored with it
        AppDriver app = login();
        android.app.Activity home = app.current;
        AppDriver.tap(tapTile(app, "协作").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000).settle(1500);
        android.app.Activity create = app.current;
        ((EditText) create.findViewById(R.id.et_theme)).setText("基坑支护位移监测");
        AppDriver.tap(create.findViewById(R.id.rlly_conn_modle));
        app.settle(300);
        app.tapText("与工程相关");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000));
        BimUser.tapText(app, "总部办公楼主体结构");
        app.clearTopTo(create);
        assertTrue(app.screen(), app.screen().contains("[工程]"));
        AppDriver.tap(create.findViewById(R.id.tv_confirm));
        assertTrue(app.screen(), app.until(create::isFinishing, 8000));
        app.current = home;
        tapRow(tapTile(app, "协作"), "基坑支护位移监测");
        // the item's page has loaded; its 查看模型 link opens what the item is linked to
        android.webkit.WebView page = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), android.webkit.WebView.class);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://h5.example/#/coopdetail/?param={\"optType\":1}");
        app.follow(8000);
        assertEquals("ProjNavigationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("总部办公楼主体结构"));
    }

    /** From the 协作 tile's new-item button: a new item of this type from the server's list, named so. */
    static android.app.Activity newItemOfType(AppDriver app, String type, String name) {
        AppDriver.tap(tapTile(app, "协作").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        android.app.Activity create = app.follow(5000).settle(1500).current;
        ((EditText) create.findViewById(R.id.et_theme)).setText(name);
        AppDriver.tap(create.findViewById(R.id.tv_type));
        pick(app, create, type);
        return create;
    }

    /** On a list screen the given screen opened for a result: taps the rows with these texts in turn and hands its answer back. */
    static void pick(AppDriver app, android.app.Activity to, String... texts) {
        android.app.Activity list = app.follow(5000).current;
        for (String text : texts) {
            assertTrue(app.screen(), app.until(() -> shown(list.getWindow().getDecorView(), text) != null, 5000));
            BimUser.tapText(app, text);
        }
        org.robolectric.shadows.ShadowActivity picked = org.robolectric.Shadows.shadowOf(list);
        org.robolectric.Shadows.shadowOf(to).receiveResult(list.getIntent(), picked.getResultCode(), picked.getResultIntent());
        app.current = to;
    }

    @Test
    public void createsAHazardItemWithItsFactorAndType() { // 隐患问题
        AppDriver app = login();
        android.app.Activity create = newItemOfType(app, "隐患问题", "2#塔吊限位器失灵");
        AppDriver.tap(create.findViewById(R.id.tv_trouble_element));   // the enterprise's danger factors
        assertTrue(app.until(() -> AppDriver.shownDialog() instanceof android.app.AlertDialog, 5000));
        app.tapText("物的因素");
        pick(app, create, "起重机械", "塔吊力矩限位器失灵");   // the factor's danger types; a type opens its danger contents
        AppDriver.tap(create.findViewById(R.id.tv_confirm));
        assertTrue(app.screen(), app.until(create::isFinishing, 8000));
        com.google.gson.JsonObject co = AppDriver.serverReply("POST", "/bimco/rs/co/MyLubanAppCollaborationList", "{\"searchKey\":\"2#塔吊限位器失灵\"}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("ct-danger", co.get("typeId").getAsString());
        com.google.gson.JsonObject danger = co.getAsJsonObject("dangerLib");
        assertEquals(String.valueOf(danger), "df-2 物的因素 dt-3 起重机械 塔吊力矩限位器失灵",
                danger.get("dangerFactorId").getAsString() + " " + danger.get("dangerFactorName").getAsString() + " " + danger.get("dangerTypeId").getAsString()
                        + " " + danger.get("dangerTypeName").getAsString() + " " + danger.get("content").getAsString());
    }

    @Test
    public void setsTheRectifyStatusOfAnItem() { // 问题整改
        AppDriver app = login();
        android.app.Activity home = app.current;
        android.app.Activity create = newItemOfType(app, "问题整改", "地下室外墙渗水");
        AppDriver.tap(create.findViewById(R.id.tv_confirm));
        assertTrue(app.screen(), app.until(create::isFinishing, 8000));
        app.current = home;
        tapRow(tapTile(app, "协作"), "地下室外墙渗水");
        android.webkit.WebView page = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), android.webkit.WebView.class);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));
        app.settle(300);
        app.tapText("添加更新");
        android.app.Activity update = app.follow(5000).current;   // with the item's rectify status
        assertEquals("AddUpdateActivity", update.getClass().getSimpleName());
        AppDriver.tap(update.findViewById(R.id.tv_rectify_status));
        pick(app, update, "已整改");
        ((EditText) update.findViewById(R.id.edt_add_update_content)).setText("外墙防水层已修补");
        AppDriver.tap(update.findViewById(R.id.cbtn_add_update_commit).findViewById(R.id.ibtn_self));
        assertTrue(app.screen(), app.until(update::isFinishing, 8000));
        app.current = home;
        tapTile(app, "协作");   // a new list reads it back from the server
        assertTrue(app.screen(), app.screen().contains("[地下室外墙渗水] [已整改]"));
    }

    /** Hands the running home screen a tapped notification, as the system does. */
    static void tapNotification(AppDriver app, android.os.Bundle msg) {
        deliver(app.current, new android.content.Intent(app.current, app.current.getClass()).putExtra("msg_info", msg));
    }

    /** An intent to a running single-top/clear-top activity reaches its onNewIntent. */
    static void deliver(android.app.Activity to, android.content.Intent intent) {
        try {
            java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(to, intent);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void opensACollaborationFromItsNotification() {
        AppDriver app = login();
        android.os.Bundle push = new android.os.Bundle();
        push.putString("push_fk", "C-1");
        push.putString("co_id", "co-1");
        tapNotification(app, push);
        app.follow(5000);
        assertEquals("CollaborationDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("二层楼板裂缝处理"));
    }

    @Test
    public void loadsTheEnterprisesPatrolMarks() {
        AppDriver app = login();
        java.util.Map<Integer, java.util.Map<String, String>> marks = com.selroria.bimview4phone.cache.PatrolEpMarksCache.instance().markNameEpMap;
        int ep = com.selroria.lbcommon.application.SharedData.Instance().getCurEnterpriseId();
        assertTrue(String.valueOf(marks), app.until(() -> marks.get(ep) != null, 5000));
        assertEquals(java.util.Arrays.asList("mk-1", "mk-2"), new java.util.ArrayList<>(new java.util.TreeSet<>(marks.get(ep).values())));
        assertEquals("mk-2", marks.get(ep).get("质量巡检"));
    }

    /** From the 巡检 page's scan button to the scanner, which gets this decoded QR code (the camera stands in). */
    static AppDriver scan(String code) {
        return scan(openTile("巡检"), code);
    }

    /** On the 巡检 page: its scan button, then the scanner gets this decoded QR code; ends on the screen the code opens. */
    static AppDriver scan(AppDriver app, String code) {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000);
        assertEquals("QRCodeActivity", app.current.getClass().getSimpleName());
        ((com.engine.www.coloZXing.activity.CaptureActivity) app.current).handleDecode(
                new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null, 1f);
        return app.follow(5000);
    }

    @Test
    public void scansComponentPatrolAndMaterialCodes() { // the web login code: confirmsAWebLogin
        AppDriver app = openTile("巡检");
        android.app.Activity patrol = app.current;
        scan(app, "http://web.example/qrcode/qrshare/qr-c-1/1");   // a component's code
        assertEquals("CompInformationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[构件名称] [KZ1] [楼层] [1F]") && app.screen().contains("[施工信息]"), 8000));
        app.current = patrol;
        scan(app, "http://web.example/qrcode/qrshare/rp-2/2");   // a patrol point's code
        assertEquals("PatrolDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基坑东侧支护"), 5000));
        app.current = patrol;
        scan(app, "http://web.example/qrcode/qrshare/qr-m-1/3");   // a material's code
        assertEquals("MaterialsInfoActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("华北钢厂") && app.screen().contains("2026-11-B03"), 5000));
    }

    @Test
    public void confirmsAWebLogin() {
        AppDriver app = scan("http://web.example/rest/qrcodelogin/qrcode/qrshare/wl-8/5");
        AppDriver.tap(app.current.findViewById(R.id.btn_web_login_confirm));
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 8000));
        assertEquals("authorized demo", AppDriver.server().webLogin("wl-8"));   // the server took the password: the web page is let in
    }

    @Test
    public void scannedLinkToAnotherSiteGetsNoUserDataFromTheBridge() throws Exception {
        AppDriver app = openTile("巡检");
        android.app.Activity patrol = app.current;
        scan(app, "https://www.example.com/news");   // a link to another site
        assertEquals("WebActivity", app.current.getClass().getSimpleName());
        assertEquals("", bridge(app, "getToken"));
        assertEquals("", bridge(app, "getUserName"));
        app.current = patrol;
        scan(app, "http://web.example/qrcode/proj/p-1");   // a project's code: a page of the app's own server
        assertEquals("WebActivity", app.current.getClass().getSimpleName());
        assertEquals(com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken(), bridge(app, "getToken"));
    }

    /** What the shown page's NativeMethod.name() call answers. */
    public static Object bridge(AppDriver app, String name) throws ReflectiveOperationException {
        android.webkit.WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), android.webkit.WebView.class);
        Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("NativeMethod");
        return bridge.getClass().getMethod(name).invoke(bridge);
    }

    /** On the home screen, picks another enterprise from the title's list; the app then drops the old one's caches. */
    public static void switchEnterprise(AppDriver app, String from, String to) {
        AppDriver.tap(BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), from));
        app.settle(200);
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = AppDriver.find((ViewGroup) pop, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        AppDriver.tap(BimUser.textView((ViewGroup) pop, to));
        assertTrue(app.screen(), app.until(() -> app.screen().contains(to), 10000));
        app.networkIdle();   // the switch refills the enterprise's module lists on the network queue
    }

    @Test
    public void dropsTheCollaborationTypesOnEnterpriseChange() {
        AppDriver app = login();
        android.app.Activity home = app.current;
        tapTile(app, "协作");
        java.util.List<?> types = com.selroria.bimview4phone.cache.CooperationCache.instance().types;
        assertTrue(!types.isEmpty());
        app.current = home;
        switchEnterprise(app, "示例建设集团", "示例路桥公司");
        assertTrue(String.valueOf(types), app.until(types::isEmpty, 5000));
    }

    @Test
    public void searchesTheDepartmentsMonitors() {
        AppDriver app = openTile("视频监控");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        app.follow(5000);
        assertEquals("BVSearchActivity", app.current.getClass().getSimpleName());
        EditText key = app.current.findViewById(R.id.edt_search_topbar);
        key.setText("塔吊");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("塔吊俯视"), 5000));
        assertTrue(app.screen(), !app.screen().contains("南门出入口"));
    }
}

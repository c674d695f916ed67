/*
 * Robolectric tests that walk the Mine tab's screens with AppDriver against the stub server:
 * account editing, followed projects, avatar upload through uCrop, the offline hub, data packages,
 * records, the reminder setting and customer service. Most tests start from mine(). Each step taps
 * a view, follows the activity the app starts next, then polls the screen's texts or the latest
 * toast with until. The offline tests store patrol records before opening the hub, so the hub test
 * reads a baseline count first rather than assuming none exist.
 */
package com.selroria.mine;

import static com.selroria.myluban.ShellJobsTest.click;
import static com.selroria.myluban.ShellJobsTest.clickListItem;
import static com.selroria.myluban.ShellJobsTest.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Mine jobs, reached from the home screen's "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Logs in and opens the Mine tab. */
    private static AppDriver mine() {
        // Login ends either on the home screen or on the login screen with an error dialog, so the
        // grid wait below is what confirms home was reached.
        AppDriver app = new AppDriver().login("demo", "123456");
        // the home grid shows once the module list, which the mine tab reads, is loaded
        app.until(() -> {
            // The lookup runs on every poll because the grid may not exist yet; it stays null
            // until the home screen has built it.
            com.selroria.mylubancommon.module.ModuleRecyclerView grid = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                    com.selroria.mylubancommon.module.ModuleRecyclerView.class);
            return grid != null && grid.getChildCount() > 0;
        }, 10000);
        ShellJobsTest.mineTab(app);
        return app;
    }

    @Test
    public void editMyAccountAndSaveIt() {
        AppDriver app = mine();
        // Kept because finishing the account screen does not bring home back under Robolectric,
        // which keeps no task stack.
        android.app.Activity home = app.current;
        AppDriver.tap(app.current.findViewById(com.selroria.bimview4phone.R.id.llyt_mine_top));
        app.follow(5000);
        assertEquals("MineAccountActivity", name(app));
        // The screen dump is the failure message, so a timeout shows what was actually on screen.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("项目经理"), 8000));
        click(app, "编辑");
        // The cast holds only once 编辑 has turned the job field into an EditText showing the saved
        // value.
        EditText job = (EditText) ShellJobsTest.findText(app.current.getWindow().getDecorView(), "项目经理");
        job.setText("总工程师");
        click(app, "保存");
        assertTrue(app.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // the server holds it: the screen opened again from the Mine tab loads it back
        app.current.finish();
        app.current = home;
        AppDriver.tap(app.current.findViewById(com.selroria.bimview4phone.R.id.llyt_mine_top));
        app.follow(5000);
        assertEquals("MineAccountActivity", name(app));
        // A fresh screen loads its data anew, so seeing the new title here means the save reached
        // the server, not just the view.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总工程师"), 8000));
    }

    @Test
    public void myFollowsListFollowedProjects() {
        AppDriver app = mine();
        clickListItem(app, "我的关注");
        app.follow(5000);
        assertEquals("MineAttentionActivity", name(app));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目"), 8000));
    }

    @Test
    public void followedProjectsListUnfollowsOne() {
        // Logs in directly instead of using mine() because a project must be followed from the
        // company screen before the Mine tab is opened.
        AppDriver app = new AppDriver().login("demo", "123456");
        ShellJobsTest.openCompany(app, () -> app.screen().contains("滨江大道改造项目"));   // follow one more project first
        // swipeOpen reveals the row's hidden actions; clickIn then taps 关注 inside that row only.
        ShellJobsTest.clickIn(ShellJobsTest.swipeOpen(app, "滨江大道改造项目"), "关注");
        ShellJobsTest.passFeatureGuide(app);   // the first follow's guide
        ShellJobsTest.mineTab(app);
        clickListItem(app, "我的关注");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("滨江大道改造项目"), 8000));
        // Opens the full list of followed projects, which holds the unfollow control.
        AppDriver.tap(app.current.findViewById(com.selroria.mine.R.id.llyt_problem_summary_all));
        app.follow(5000);
        assertEquals("MineAttentionDeptActivity", name(app));
        assertTrue(app.screen(), app.screen().contains("城南综合体项目") && app.screen().contains("滨江大道改造项目"));
        // tv_attention is looked up inside the swiped row, so only that project is unfollowed; the
        // wait below passes once its row is gone.
        AppDriver.tap(ShellJobsTest.swipeOpen(app, "滨江大道改造项目").findViewById(com.selroria.mine.R.id.tv_attention));
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("滨江大道改造项目"), 8000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // uCrop maps the picture with real matrices
    public void changeAvatarWithAnAlbumPicture() throws Exception {
        // uCrop closes the picture's descriptor, which Robolectric does by reflection into java.io
        assertTrue("the test JVM needs --add-opens java.base/java.io=ALL-UNNAMED",
                String.class.getModule().isOpen("java.io", MineJobsTest.class.getModule()));
        AppDriver app = mine();
        AppDriver.tap(app.current.findViewById(com.selroria.bimview4phone.R.id.llyt_mine_top));
        app.follow(5000);
        assertEquals("MineAccountActivity", name(app));
        android.app.Activity account = app.current;
        assertTrue(app.screen(), app.until(() -> app.screen().contains("项目经理"), 8000));
        click(app, "编辑");
        // account is the screen captured above; the picker dialog opens on it.
        AppDriver.tap(account.findViewById(com.selroria.mine.R.id.tv_upload_avatar));
        app.settle(300);
        ShellJobsTest.clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "从手机相册选择");
        app.settle(300);
        // the system album (another app) answers with the picture the user picks
        android.content.Intent pick = Shadows.shadowOf(account).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        java.io.File picture = new java.io.File(account.getCacheDir(), "album.jpg");
        // A blank 100 by 100 RGB picture, written as JPEG into the app's cache directory.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "jpg", picture);
        // Delivers the album's answer to the account screen's result handler, with the file as the
        // picked picture.
        Shadows.shadowOf(account).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        app.follow(5000);
        assertEquals("UCropActivity", name(app));
        android.app.Activity crop = app.current;
        com.yalantis.ucrop.view.UCropView view = AppDriver.find((ViewGroup) crop.getWindow().getDecorView(), com.yalantis.ucrop.view.UCropView.class);
        // The crop view's bitmap stays null until the picture is decoded, and cropping before that
        // has nothing to crop.
        assertTrue(app.until(() -> view.getCropImageView().getViewBitmap() != null, 8000));   // the picture is loaded
        app.settle(300);
        Shadows.shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        assertTrue(app.until(crop::isFinishing, 8000));
        // Robolectric does not pass a finished screen's result back, so the crop screen's result
        // code and intent are forwarded here, with its own start intent as the request.
        Shadows.shadowOf(account).receiveResult(crop.getIntent(), Shadows.shadowOf(crop).getResultCode(),
                Shadows.shadowOf(crop).getResultIntent());
        // Pointed back at the account screen so screen() dumps it when the upload toast check
        // fails.
        app.current = account;
        assertTrue(app.screen(), app.until(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** The list row showing the text. */
    private static View row(AppDriver app, String text) {
        // Climbs from the text view to the child of the nearest RecyclerView; the text must sit
        // inside one.
        View row = ShellJobsTest.findText(app.current.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void offlineManageHubShowsItsItems() {
        // the hub counts the records still waiting on this device
        AppDriver app = mine();
        // Records stored earlier in the same run may remain, so the expected count is relative: a
        // baseline of 3 expects the hub to show 5.
        int before = com.selroria.mylubancommon.tools.MylubanTool.getPatrolOfflinePoints().size();
        ShellJobsTest.storeOfflinePatrol("offline-33a", "rp-33a");
        ShellJobsTest.storeOfflinePatrol("offline-33b", "rp-33b");
        clickListItem(app, "离线管理");
        app.follow(5000);
        assertEquals("OfflineManageActivity", name(app));
        View records = row(app, "离线记录");
        assertEquals(String.valueOf(before + 2), ((android.widget.TextView) records.findViewById(com.selroria.mine.R.id.tv_extra)).getText().toString());
    }

    @Test
    public void downloadOfflineCheckDataPackage() throws Exception {
        AppDriver app = mine();
        clickListItem(app, "离线管理");
        app.follow(5000);
        click(app, "离线数据包");
        app.follow(5000);
        assertEquals("OfflineDataPackageActivity", name(app));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("安全检查离线数据包"), 8000));
        View row = ShellJobsTest.findText(app.current.getWindow().getDecorView(), "安全检查离线数据包");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // Tapping the state icon of the security package row starts its download.
        AppDriver.tap(row.findViewById(com.selroria.mine.R.id.iv_state));
        assertTrue(app.screen(), app.until(() -> "数据包下载成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // the device now holds the server's security check library for offline checks
        com.selroria.libsecurity.offline.datadef.SICData stored = com.selroria.mylubancommon.offline.data.impl.OfflineResDBHelper.getJavaObj(
                "d245d2b1-11df-421f-872d-3f13db24a671", com.selroria.libsecurity.offline.datadef.SICData.class);
        String json = new com.google.gson.Gson().toJson(stored);
        // The JSON form doubles as the failure message, and the content checks match the rules the
        // stub server serves.
        assertTrue(json, stored.isValid() && stored.RuleCount == 2 && stored.dataList.size() == 2
                && json.contains("市政工程") && json.contains("作业层未设防护栏杆") && json.contains("建筑施工安全检查标准"));
        // with the quality package downloaded too, no package has an update waiting on the server
        row = ShellJobsTest.findText(app.current.getWindow().getDecorView(), "质量检查离线数据包");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // The latest toast already reads 数据包下载成功 from the first download, so the count must grow
        // to show the second one finished.
        int toasts = ShadowToast.shownToastCount();
        AppDriver.tap(row.findViewById(com.selroria.mine.R.id.iv_state));
        assertTrue(app.screen(), app.until(() -> ShadowToast.shownToastCount() > toasts
                && "数据包下载成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After both packages are stored, the overall update status says the server has nothing
        // newer.
        assertEquals(com.selroria.mylubancommon.offline.data.IFace.TypeDef.UPDATE_STATUS.US_SERVER_NO_UPGRADE,
                com.selroria.mylubancommon.offline.data.OfflineDataMgr.Instance().getUpdateStatus(null));
    }

    @Test
    public void offlineRecordsShowTabs() {
        // the patrol tab lists the record still waiting on this device
        AppDriver app = mine();
        ShellJobsTest.storeOfflinePatrol("offline-35", "rp-35");
        clickListItem(app, "离线管理");
        app.follow(5000);
        click(app, "离线记录");
        app.follow(5000);
        assertEquals("OfflineRecordActivity", name(app));
        // Gives the tab layout and pager time to build their pages before they are looked up.
        app.settle(500);
        com.google.android.material.tabs.TabLayout tabs = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                com.google.android.material.tabs.TabLayout.class);
        androidx.viewpager.widget.ViewPager pager = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                androidx.viewpager.widget.ViewPager.class);
        assertTrue(app.screen(), tabs.getTabCount() == 3);   // security, quality and patrol records
        // Index 2 is the third tab, the patrol records.
        AppDriver.tap(tabs.getTabAt(2).view);
        app.settle(500);
        assertEquals(2, pager.getCurrentItem());
        // The brackets come from screen()'s formatting, so this matches a text view whose trimmed
        // text is exactly the record label.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[离线巡检rp-35]"), 5000));
    }

    @Test
    public void offlineReminderSettingToggles() {
        AppDriver app = mine();
        clickListItem(app, "离线管理");
        app.follow(5000);
        click(app, "设置");
        app.follow(5000);
        assertEquals("OfflineSettingActivity", name(app));
        View toggle = app.current.findViewById(com.selroria.bimview4phone.R.id.toggle_btn);
        AppDriver.tap(toggle);
        app.settle(200);
        // The default true means an unset key reads as reminding; the check passes only if the
        // toggle wrote false.
        assertTrue(!com.selroria.mylubancommon.tools.SharedPreferencesHelper.getSpBoolean("offline_task_undispose_is_remind", true));
    }

    @Test
    public void customerServiceChatLoadsItsPage() throws Exception {
        AppDriver app = mine();
        clickListItem(app, "我的客服");
        app.follow(5000);
        assertEquals("MineCustomerServiceCharActivity", name(app));
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        // Robolectric's WebView does not render, so the test waits only for the URL the screen
        // loaded.
        assertTrue(app.until(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 8000));
        // the page is the chat the server opened for this user, with the details the app sent
        String page = new String(new java.net.URL(Shadows.shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("user_id: demo") && page.contains("epname: 示例建设集团"));
    }
}

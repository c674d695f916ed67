/*
 * Robolectric tests of the boss module, each logging in as demo afresh. They cover the dashboard
 * and rectification overview opened from the home screen's 更多 page, and a branch's output screen
 * reached by handing a notification intent to the running home screen. They also cover the
 * followed problems list and detail, the ProblemCache emptied when the enterprise is switched, and
 * a progress photo upload fed with a faked gallery result. openModule and openMineFollow are the
 * shared entry paths. Assertions read app.screen() and pass its text as the failure message, so a
 * failing check shows what the screen held.
 */
package com.selroria.libboss;

import static com.selroria.libsecurity.SecurityJobsTest.click;
import static com.selroria.myluban.ShellJobsTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.libboss.cache.ProblemCache;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Boss dashboard and problems. */
@RunWith(RobolectricTestRunner.class)
public class BossJobsTest {

    @Test
    public void bossDashboardSumsTheEnterprisesOutputAndProblems() {
        // this month's plan and actual output of the two projects (120 + 300, 98 + 250 万元);
        // the 质量问题 type's one urgent problem
        AppDriver app = openModule("看板");
        assertEquals("BossGeneralActivity", app.current.getClass().getSimpleName());
        // Both output figures must show in the same poll of until, so a screen that has loaded
        // only one project's figures keeps waiting.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[计划产值] [420]") && app.screen().contains("[实际产值] [348]"), 10000));
        assertTrue(app.screen(), app.screen().contains("[质量问题] [1]"));
    }

    /** Logs in and opens the module from the home screen's 更多 page. */
    private static AppDriver openModule(String name) {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Pending network replies are let through before the 更多 tile is tapped.
        app.networkIdle();
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);   // the module page's guide is passed
        click(app, "更多");
        app.follow(5000);
        // The path stops here if 更多 opened any other screen, before a tile name is looked up on
        // it.
        assertEquals("AllModuleActivity", app.current.getClass().getSimpleName());
        // click finds the module's tile by its visible name on the 更多 page.
        click(app, name);
        return app.follow(5000);
    }

    @Test
    public void outputOfABranchOpensFromNotification() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.os.Bundle push = new android.os.Bundle();
        push.putString("push_fk", "E-1");
        push.putString("par_id", "b1001-1");
        push.putInt("node_id", 2);
        push.putString("node_name", "第一工程公司");
        // The intent targets the home screen's own class and carries the push fields as a Bundle
        // under msg_info. Activity.onNewIntent is protected, so it is reached through reflection
        // with setAccessible, and any reflective failure becomes an AssertionError, failing the
        // test.
        android.content.Intent tap = new android.content.Intent(app.current, app.current.getClass()).putExtra("msg_info", push);
        try {   // the system hands the notification tap to the running home screen
            java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(app.current, tap);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        app.follow(5000);
        // The rate is the actual output over the plan: 98 / 120 = 0.8167, which the screen shows
        // rounded as 82%.
        assertEquals("ChildOutputActivity", app.current.getClass().getSimpleName());
        // this month's plan, actual and rate of the branch's project (120 and 98 万元)
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[城南综合体项目] [120] [98] [82%]"), 8000));
    }

    @Test
    public void rectificationOverviewCountsTheProblemsByType() {
        // per problem type its urgent and unhandled problems (质量问题 has one, 安全问题 none urgent)
        AppDriver app = openModule("整改");
        assertEquals("RectificationGeneralActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[质量问题] [1]") && app.screen().contains("[安全问题] [暂无]"), 10000));
    }

    @Test
    public void myFollowedProblemsListShowsFollowedProblem() {
        AppDriver app = openMineFollow();
        View reform = findText(app.current.getWindow().getDecorView(), "我关注的整改");
        // Climbs from the section title until an ancestor also holds a 全部 > text, so a 全部 >
        // belonging to another section is never picked.
        while (findText(reform, "全部 >") == null) {
            reform = (View) reform.getParent();
        }
        View all = findText(reform, "全部 >");
        // The tap has to reach the view that has the click listener, which may be a parent of the
        // text itself.
        while (!all.hasOnClickListeners()) {
            all = (View) all.getParent();
        }
        AppDriver.tap(all);
        app.follow(5000);
        assertEquals("ProblemListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("三层楼板裂缝"), 8000));
        // The negative check proves the list is narrowed to followed problems rather than showing
        // all of them.
        assertTrue(app.screen(), !app.screen().contains("临边防护缺失"));
    }

    @Test
    public void problemDetailShowsDescription() {
        AppDriver app = openMineFollow();
        click(app, "三层楼板裂缝");
        app.follow(5000);
        assertEquals("ProblemDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("三层B轴楼板出现贯通裂缝，需补强处理"), 8000));
    }

    @Test
    public void switchingEnterpriseClearsProblemCache() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // The home screen is kept because routing to MineFollowActivity makes that screen current,
        // while the enterprise switcher lives on home.
        android.app.Activity home = app.current;
        app.route("/Mine/MineFollowActivity");
        // Visiting the followed screen fills ProblemCache.filters; the wait makes sure there is
        // something for the switch to clear.
        assertTrue(app.screen(), app.until(() -> !ProblemCache.instance().filters.isEmpty(), 8000));
        app.current = home;
        click(app, "示例建设集团");
        // The enterprise name opens a PopupWindow whose content is in no activity's view tree, so
        // it is fetched from the application shadow's latest popup.
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = AppDriver.find((ViewGroup) pop, RecyclerView.class);
        // The popup's RecyclerView has not been laid out, and a RecyclerView creates its rows only
        // during layout. Measuring it 1080 wide with at most 1920 height, then laying it out,
        // makes the rows exist so 示例路桥公司 can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View road = findText(pop, "示例路桥公司");
        while (!road.hasOnClickListeners()) {
            road = (View) road.getParent();
        }
        AppDriver.tap(road);
        // The switch counts as done only when the home screen shows the new enterprise and the
        // cache has been emptied, both in the same poll.
        assertTrue(app.until(() -> app.screen().contains("示例路桥公司") && ProblemCache.instance().filters.isEmpty(), 10000));
    }

    private static AppDriver openMineFollow() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Mine/MineFollowActivity");
        // Callers start from a loaded list, because the followed problem's title must already be
        // visible.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("三层楼板裂缝"), 8000));
        return app;
    }

    @Test
    public void uploadsAProgressPhoto() throws Exception {
        // opened the way the project progress screen's upload button opens it
        AppDriver app = new AppDriver().login("demo", "123456");
        // ppid is passed with withLong, so the receiving screen reads it as a long; deptId and
        // projName go as strings.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Boss/UploadProgressPhotoActivity").withString("deptId", "p1001-1")
                .withLong("ppid", 5001).withString("projName", "城南综合体1#楼土建").navigation(app.current);
        // settle lets the newly opened screen run after follow, before the node type text is
        // checked.
        app.follow(5000).settle(1000);
        android.app.Activity upload = app.current;
        assertEquals("UploadProgressPhotoActivity", upload.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("主体结构"));   // the server's first node type
        ((TextView) upload.findViewById(R.id.edt_location)).setText("1#楼三层");
        // The parent of the add icon is tapped, not the icon, to open the choice of picture
        // source.
        AppDriver.tap(((View) upload.findViewById(com.selroria.mylubancommon.R.id.iv_add).getParent()));
        app.settle(300);
        click(app, "从相册选择");
        // 从相册选择 starts an activity for result; Robolectric records it instead of running the
        // gallery, and the test answers that recorded request itself.
        android.content.Intent pick = Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        java.io.File picture = new java.io.File(upload.getCacheDir(), "floor3.jpg");
        // A real 64×48 JPEG is written to the cache directory, so the path exists and
        // picture.length() is a nonzero size for the MediaBean and the upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        android.os.Bundle chosen = new android.os.Bundle();
        // The reply nests a one-item list under ChoosePhotoActivity.chosenList in a Bundle. That
        // Bundle then goes under ChoosePhotoActivity.bundleResult in the result intent.
        chosen.putParcelableArrayList("ChoosePhotoActivity.chosenList", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.selroria.lib_basic.media.MediaBean(com.selroria.lib_basic.media.MediaType.IMAGE, picture.getPath(), picture.length(),
                        "floor3.jpg", picture.getPath(), null, true, null))));
        // receiveResult delivers RESULT_OK and the intent to the screen's onActivityResult for the
        // recorded request.
        Shadows.shadowOf(upload).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("ChoosePhotoActivity.bundleResult", chosen));
        click(app, "完成");
        // The latest toast's text is the failure message, so a failed upload shows which toast
        // appeared instead.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                app.until(() -> "上传成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 15000));
        // After the success toast the upload screen must have finished itself.
        assertTrue(upload.isFinishing());
    }
}

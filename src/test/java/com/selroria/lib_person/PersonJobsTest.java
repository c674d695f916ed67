/*
 * Exercises the personnel module through its native screens. openDashboard logs in, waits for a
 * current organization, and clicks a hand-built module entry as the home grid would, ending on
 * PersonManagerMainActivity. The Flutter pages cannot run their engine here, so flutterCalls
 * invokes PersonFlutterActivity's private handler by reflection and the test then checks the
 * native screen that handler starts. The sheet and choose helpers work the record page's 更多 sheet
 * and chooser lists, and hand each chooser's result back to the page by hand. Server state is read
 * with plain HTTP GETs that carry the app's token, apart from any view.
 */
package com.selroria.lib_person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.selroria.lib_person.flutter.PersonFlutterActivity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Personnel (人员管理). */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

    /** Taps the 人员管理 tile of the home grid; ends on the dashboard. */
    private static AppDriver openDashboard() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // The result of this wait is not asserted. If no organization arrives, the failure shows
        // up later as a wrong activity at the class-name check.
        app.until(() -> MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        // The module is built by hand instead of taken from the grid's list. Only the id, type,
        // name and isNew flag are set before it is clicked.
        Module m = new Module();
        m.setModuleId("App-NewSecurity-PersonnelManagement");
        m.setModuleType(0);
        m.setName("人员管理");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);
        app.follow(10000);
        assertEquals("PersonManagerMainActivity", app.current.getClass().getSimpleName());
        return app;
    }

    /** A method call from the Flutter page (its engine cannot run here), answered by the activity. */
    private static void flutterCalls(AppDriver app, String method, Object args) {
        // success and notImplemented are ignored, so a call the activity answers with
        // notImplemented passes silently. Only an error answer fails, as an AssertionError
        // carrying its message.
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object result) {
            }

            public void error(String code, String message, Object details) {
                throw new AssertionError(message);
            }

            public void notImplemented() {
            }
        };
        try {
            // The handler is a declared, non-public method made accessible. app.current must be a
            // PersonFlutterActivity here; with any other receiver, invoke throws
            // IllegalArgumentException, which is not caught below.
            java.lang.reflect.Method handler = PersonFlutterActivity.class.getDeclaredMethod("setMethodCallHandler", MethodCall.class, MethodChannel.Result.class);
            handler.setAccessible(true);
            handler.invoke(app.current, new MethodCall(method, args), result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.follow(8000);
    }

    /** The labels the deduction chart draws: each bar's value, then the key beside it. */
    private static List<String> deductionLabels(AppDriver app) {
        // The chart is looked up on the current activity, so this works only while the dashboard
        // is in front.
        HorizontalBarChart chart = app.current.findViewById(R.id.bar_chat_deduction_info);
        List<String> labels = new ArrayList<>();
        // Before the chart has data, getData() is null and an empty list comes back. The
        // containsAll checks then fail instead of throwing.
        if (chart.getData() != null) {
            for (IBarDataSet set : chart.getData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    // Each label is produced by its data set's value formatter from the entry. The
                    // strings are therefore what the chart draws (area names, type names,
                    // numbers), not the raw entry values.
                    labels.add(set.getValueFormatter().getBarLabel(set.getEntryForIndex(i)));
                }
            }
        }
        return labels;
    }

    @Test // 38
    public void personnelTileOpensTheDashboard() {
        AppDriver app = openDashboard();
        // the project's exam ranking: every person of its sections, one row each
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[李建国] [示例一建] [安全员]") && app.screen().contains("[陈晓] [示例一建] [塔吊司机]")
                && app.screen().contains("[王小明] [示例一建] [钢筋工]") && app.screen().contains("[赵大力] [示例一建] [木工]"), 8000));
        // the deductions per area (100 less each person's score), then per type from the menu
        assertTrue(deductionLabels(app).toString(), deductionLabels(app).containsAll(List.of("钢筋加工区", "主体施工区", "塔吊作业区")));
        // The tap opens the grouping menu, and the popup helper picks 按类别. The same chart is then
        // read again and must carry the per-type labels.
        AppDriver.tap(app.current.findViewById(R.id.tv_deduction_type));
        com.selroria.libmodulebridge.BridgeJobsTest.popup(app, "按类别");
        assertTrue(deductionLabels(app).toString(), deductionLabels(app).containsAll(List.of("管理人员", "作业人员", "特种作业人员", "9")));
    }

    @Test // 42
    public void personInfoPagePreviewsAttachments() {
        AppDriver app = openDashboard();
        AppDriver.tap(app.current.findViewById(R.id.tv_main_top_person_info));
        app.follow(8000);
        assertEquals("PersonFlutterActivity", app.current.getClass().getSimpleName());
        // The attachment is passed as a one-element list of maps with name, uuid and size. The
        // previewed page must then show the name.
        Map<String, Object> file = new HashMap<>();
        file.put("name", "特种作业证.pdf");
        file.put("uuid", "att-1");
        file.put("size", 2048);
        flutterCalls(app, "previewAttachments", Collections.singletonList(file));
        assertEquals("PreviewPersonAttachmentsActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("特种作业证.pdf"), 5000));
    }

    @Test // 41
    public void personInfoPageEditsThePersonInThreeSteps() {
        AppDriver app = openDashboard();
        AppDriver.tap(app.current.findViewById(R.id.tv_main_top_person_info));
        app.follow(8000);
        // The person goes to the handler as a plain map. Its orgName and jobOrPostName must
        // reappear on the second edit step, which shows the values are carried through the
        // base-info step.
        Map<String, Object> p = new HashMap<>();
        p.put("id", "psn-1");
        p.put("buildType", 1);
        p.put("projectId", "p1001-1");
        p.put("partId", "s1001-1-1");
        p.put("name", "李建国");
        p.put("phone", "13800000011");
        p.put("type", 1);
        p.put("typeExt", 1);
        p.put("typeName", "管理人员");
        p.put("orgId", "org-safety");
        p.put("orgName", "安全部");
        p.put("jobOrPostId", "post-safety");
        p.put("jobOrPostName", "安全员");
        p.put("certFlag", 0);
        p.put("presenceStatus", 1);
        p.put("inTime", 1780000000000L);
        flutterCalls(app, "personDetailEdit", p);
        assertEquals("EditPersonBaseInfoActivity", app.current.getClass().getSimpleName());
        // Each step is passed with tv_next and no field is changed, so the save sends the values
        // given in the map.
        AppDriver.tap(app.current.findViewById(R.id.tv_next));
        app.follow(8000);
        assertEquals("EditPersonWorkInfoActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("安全部") && app.screen().contains("安全员"));
        AppDriver.tap(app.current.findViewById(R.id.tv_next));
        app.follow(8000);
        assertEquals("EditPersonOtherInfoActivity", app.current.getClass().getSimpleName());
        AppDriver.tap(app.current.findViewById(R.id.tv_save));
        app.follow(8000);   // saved: back to the person's page, which reloads
        assertEquals(app.screen(), "PersonFlutterActivity", app.current.getClass().getSimpleName());
    }

    @Test // 40
    public void assessmentPageShowsEditsAndDeletesARewardOrPunishment() {
        AppDriver app = openDashboard();
        AppDriver.tap(app.current.findViewById(R.id.tv_main_top_point_assessment));
        app.follow(8000);
        Map<String, Object> args = new HashMap<>();
        args.put("personId", "psn-1");
        args.put("partId", "s1001-1-1");
        args.put("deptId", "p1001-1");
        args.put("scoreId", "sc-1");
        // scoreId selects the existing record that is opened. personId, partId and deptId are
        // passed alongside it as the handler's arguments.
        flutterCalls(app, "scoreDetail", args);
        assertEquals("PersonRewardOrPunishmentActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("高处作业未系安全带") && app.screen().contains("李建国"), 8000));
        // 编辑: another violation of the same class, with its own score
        sheet(app, "编辑");
        choose(app, "违章行为", "未佩戴安全帽进入现场");
        choose(app, "加/扣分分值", "3");
        AppDriver.tap(app.current.findViewById(R.id.tv_create_reward_or_punishment));
        // The edit is verified on the server rather than on screen. The record's JSON must hold
        // both the new behavior and a score of 3, and the fetched detail is the failure message.
        assertTrue(scoreDetail("sc-1"), app.until(() -> scoreDetail("sc-1").contains("\"behavior\":\"未佩戴安全帽进入现场\"") && scoreDetail("sc-1").contains("\"score\":3"), 8000));
        sheet(app, "删除");
        // The sheet's 删除 opens a confirmation dialog, whose own 删除 button is found by its text
        // inside that dialog's window.
        AppDriver.tap(com.selroria.libim.ImJobsTest.withText((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), "删除"));
        assertTrue(app.until(() -> scoreDetail("sc-1").contains("奖罚记录不存在"), 8000));   // gone from the server
        assertTrue(com.selroria.lib_security_quality.SphereJobsTest.toastText(), app.until(() -> "删除成功".equals(com.selroria.lib_security_quality.SphereJobsTest.toastText()), 8000));   // the app's own answer
        assertTrue(app.screen(), app.current.isFinishing());   // the record's page closes
    }

    /** Taps the action of the record's 更多 sheet. */
    private static void sheet(AppDriver app, String action) {
        AppDriver.tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        // AppDriver.shownDialog() is read only after this pause, so the sheet must already be
        // showing by then.
        app.settle(300);
        AppDriver.tap(com.selroria.libim.ImJobsTest.withText((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), action));
        app.settle(300);
    }

    /** Taps the row of the record's sheet, then the entries in the list it opens (the last one is picked) and takes the choice back. */
    private static void choose(AppDriver app, String row, String... entries) {
        // The sheet activity is kept because each chooser replaces app.current. It is restored at
        // the end so the caller can carry on with the sheet.
        Activity sheet = app.current;
        com.selroria.myluban.ShellJobsTest.click(app, row);
        app.follow(5000);
        for (String entry : entries) {
            // Entries are waited for one by one because a list can load after it opens. An entry
            // can lead to a further level (unit, then person), so the entries are clicked in the
            // given order.
            assertTrue(app.screen(), app.until(() -> com.selroria.myluban.ShellJobsTest.findText(app.current.getWindow().getDecorView(), entry) != null, 8000));
            com.selroria.myluban.ShellJobsTest.click(app, entry);
        }
        // The chooser must finish after the last pick. Its own start intent is passed to
        // receiveResult so that the result is matched to the request the sheet made, together with
        // the chooser's result code and intent.
        assertTrue(app.screen(), app.current.isFinishing());
        Shadows.shadowOf(sheet).receiveResult(app.current.getIntent(), Shadows.shadowOf(app.current).getResultCode(),
                Shadows.shadowOf(app.current).getResultIntent());
        app.current = sheet;
    }

    @Test // 40
    public void assessmentPageAddsARewardOrPunishment() throws Exception {
        AppDriver app = openDashboard();
        AppDriver.tap(app.current.findViewById(R.id.tv_main_top_point_assessment));
        app.follow(8000);
        Map<String, Object> args = new HashMap<>();
        args.put("personId", "psn-2");
        args.put("partId", "s1001-1-1");
        args.put("deptId", "p1001-1");
        flutterCalls(app, "AddRewardOrPunishmentViewController", args);
        assertEquals("PersonRewardOrPunishmentActivity", app.current.getClass().getSimpleName());
        // the user's own person of the project is the operator
        assertTrue(app.screen(), app.until(() -> app.screen().contains("王小明") && app.screen().contains("李建国"), 8000));
        choose(app, "奖罚类别", "处罚");
        choose(app, "类别", "安全防护");
        choose(app, "违章行为", "未佩戴安全帽进入现场");
        choose(app, "加/扣分分值", "3");
        choose(app, "操作人", "示例一建", "李建国");   // the unit, then its manager
        // a photo from the album
        Activity sheet = app.current;
        // The attachment view's header opens a source dialog, and 选择本机照片 in it starts the photo
        // picker for a result.
        AppDriver.tap(AppDriver.find((ViewGroup) sheet.getWindow().getDecorView(), LBAttachmentView.class).getHeaderView());
        app.settle(300);
        com.selroria.myluban.ShellJobsTest.clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "选择本机照片");
        // The picker is not run. Only the intent it was started with is taken, so that the
        // hand-made result below answers that request.
        android.content.Intent pick = Shadows.shadowOf(sheet).getNextStartedActivityForResult().intent;
        java.io.File picture = new java.io.File(sheet.getCacheDir(), "helmet.jpg");
        // A real 64×48 JPEG is written to the cache, so the MediaBean's path and length describe a
        // file that exists.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        android.os.Bundle chosen = new android.os.Bundle();
        // The chosen list goes under ChoosePhotoActivity.chosenList in a bundle, which is in turn
        // put under ChoosePhotoActivity.bundleResult in the result intent.
        chosen.putParcelableArrayList("ChoosePhotoActivity.chosenList", new ArrayList<>(Collections.singletonList(
                new com.selroria.lib_basic.media.MediaBean(com.selroria.lib_basic.media.MediaType.IMAGE, picture.getPath(), picture.length(), "helmet.jpg", picture.getPath(), null, true, null))));
        Shadows.shadowOf(sheet).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().putExtra("ChoosePhotoActivity.bundleResult", chosen));
        AppDriver.tap(sheet.findViewById(R.id.tv_create_reward_or_punishment));
        // the punishment is kept and on the person's score (85 less 3)
        assertTrue(personDetail("psn-2"), app.until(() -> personDetail("psn-2").contains("\"score\":82"), 15000));
    }

    /** The server's answer to the record's detail, asked as another device would. */
    private static String scoreDetail(String id) {
        return get("/sphere/personmgr/score/detail?id=" + id);
    }

    private static String personDetail(String id) {
        return get("/sphere/personmgr/person/detail/" + id);
    }

    /**
     * Opens a new connection for each call with only the access-token header and reads the whole
     * body as UTF-8. An HTTP error status makes getInputStream throw IOException, which is
     * rethrown as IllegalStateException.
     */
    private static String get(String path) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server().baseUrl() + path).openConnection();
            // The token is the one the app holds after login, so the request is made as the same
            // user as the driver.
            c.setRequestProperty("access-token", com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken());
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

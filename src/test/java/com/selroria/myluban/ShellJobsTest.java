/*
 * Drives the whole app end to end under Robolectric, one user journey per test: login links,
 * registration and password resets through the captcha and SMS codes the local server prints,
 * settings, home tabs, the organisation tree, modules, pushes and deep links. Each test starts
 * from AppDriver (fresh launch or logged-in session), moves the current screen with follow, settle
 * and until, and checks the current Activity's simple name and the text the screen dumps. The
 * static zhangsan password is state the tests share: every test that changes it on the server
 * writes the new value back, so later tests in the same JVM still log in. The helpers at the
 * bottom find views by their shown text, scroll lists, swipe rows, tap list items, pass guide
 * overlays and copy stdout so the server's printed codes can be read.
 */
package com.selroria.myluban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.myluban.commonui.view.RegisterActivityWebHost;
import com.selroria.myluban.login.JumpLinkActivity;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.UserInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** App shell jobs: account, session and main-screen jobs, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /** zhangsan's password as the server holds it (forgotPasswordResetsIt and changePasswordFromSettings change it; the server lives per JVM). */
    private static String zhangsanPassword = "888888";

    /**
     * The link's server address, user name and password each travel URL-safe Base64 encoded, as
     * b64 produces them.
     */
    @Test
    public void skipLoginLinkFromAnotherAppLogsIn() {
        // Reaching the login screen first means the privacy policy and the first-run guide are
        // already passed before the link arrives.
        AppDriver app = toLoginScreen();
        String link = "selroriaapp://skiplogin?sa=" + b64(AppDriver.server().baseUrl()) + "&un=" + b64("demo")
                + "&pw=" + b64("123456");
        // Building JumpLinkActivity with an ACTION_VIEW intent is what the system does when
        // another app opens the link; setting it as current lets follow track the screens it
        // starts.
        app.current = Robolectric.buildActivity(JumpLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The link passes through several screens before home, so follow runs at most six times,
        // 15 s each, and stops as soon as HomeActivity is current.
        for (int i = 0; i < 6 && !"HomeActivity".equals(name(app)); i++) {
            app.follow(15000);
        }
        assertEquals("HomeActivity", name(app));
        // The enterprise title on the home screen shows that the link logged into the demo
        // account, not merely that some home screen opened.
        assertTrue(app.screen(), app.screen().contains("示例建设集团"));
    }

    @Test
    public void skipLoginLinkWithoutPasswordOpensTheLoginScreen() {
        // from a link that carries no password
        AppDriver app = toLoginScreen();
        // The same link as above, minus the pw parameter; with no password the app cannot log in
        // silently.
        String link = "selroriaapp://skiplogin?sa=" + b64(AppDriver.server().baseUrl()) + "&un=" + b64("demo");
        app.current = Robolectric.buildActivity(JumpLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // At most four follows of 8 s each; the loop ends early once the login screen is current.
        for (int i = 0; i < 4 && !"LoginActivity".equals(name(app)); i++) {
            app.follow(8000);
        }
        assertEquals("LoginActivity", name(app));
    }

    @Test
    public void registerNewAccountByPhone() {
        AppDriver app = toLoginScreen();
        // Without this failed attempt the register screen has no account-centre address to send
        // its requests to.
        failedLogin(app);   // the login attempt loaded the server list (account centre address)
        // Capture must start before the captcha is requested, because the server prints both the
        // captcha text and the SMS code to stdout.
        Capture out = Capture.start();
        click(app, "注册");
        app.follow(3000);
        assertEquals("RegisterActivity", name(app));
        // The phone number is "137" plus eight digits of the clock, so each run registers a new
        // account: 1700000012345 ms gives 12345 mod 10^8, padded to "00012345", so the number is
        // 13700012345.
        String phone = "137" + String.format("%08d", System.currentTimeMillis() % 100000000L);
        setText(app, com.selroria.libsecurity.R.id.edt_phone, phone);
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.tv_get_validate_code));
        // Tapping the get-code button opens the captcha dialog, and the SMS is sent only after the
        // captcha passes.
        WebView page = captchaPage(app);
        // The scene name must match the path the server prints and checks for this screen, here
        // the register flow.
        passCaptcha(page, out, "fastReg");
        // The parentheses in the server's line are escaped because the pattern is a regex; group 1
        // is the numeric code.
        assertTrue(app.until(() -> out.find("SMS to " + phone + " \\(register\\): (\\d+)") != null, 8000));
        String sms = out.find("SMS to " + phone + " \\(register\\): (\\d+)");
        out.stop();
        ((android.widget.CompoundButton) app.current.findViewById(com.selroria.libsecurity.R.id.cb_agree)).setChecked(true);
        setText(app, com.selroria.libsecurity.R.id.edt_verification_code, sms);
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.tv_next));
        app.follow(8000);
        assertEquals("SetPasswordActivity", name(app));
        setText(app, com.selroria.libsecurity.R.id.cedt_set_pwd, "Newuser2026");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.tv_sure));
        // The success toast means the account was created on the server; the test then proves it
        // with a second, independent login.
        assertTrue(app.until(() -> "设置密码成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // the server now knows the account: its name (proposed for the phone) and password log in
        AppDriver again = new AppDriver().login("u" + phone, "Newuser2026");
        // An absent wrong-credentials message shows the login went through; the screen text is
        // passed as the failure message for diagnosis.
        assertTrue(again.screen(), !again.screen().contains("用户名或密码错误"));
    }

    @Test
    public void forgotPasswordResetsIt() {
        AppDriver app = toLoginScreen();
        // As in registration, the failed login loads the server list this screen's requests need.
        failedLogin(app);
        Capture out = Capture.start();
        click(app, "忘记密码");
        app.follow(3000);
        assertEquals("ForgetPasswordActivity", name(app));
        // This phone number belongs to zhangsan on the server, so the printed SMS line names that
        // account.
        setText(app, com.selroria.libsecurity.R.id.edt_phone, "13900000000");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.tv_get_validate_code));
        WebView page = captchaPage(app);
        passCaptcha(page, out, "resetPassword");
        // The reset SMS line names the account the phone belongs to, so a match also proves the
        // server looked up the right user.
        String smsLine = "SMS to 13900000000 \\(reset password of zhangsan\\): (\\d+)";
        assertTrue(app.until(() -> out.find(smsLine) != null, 8000));
        setText(app, com.selroria.libsecurity.R.id.edt_verification, out.find(smsLine));
        out.stop();
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.tv_next));
        app.follow(8000);
        assertEquals("ResetPasswordActivity", name(app));
        // Five clock digits keep the new password different from run to run: 1700000012345 ms mod
        // 100000 is 12345, giving "Reset12345".
        String newPassword = String.format("Reset%05d", System.currentTimeMillis() % 100000);
        setText(app, com.selroria.libsecurity.R.id.edt_password, newPassword);
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.tv_confirm));
        assertTrue(app.until(() -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // Written back at once, so later tests (and the login check below) use what the server now
        // holds.
        zhangsanPassword = newPassword;
        AppDriver again = new AppDriver().login("zhangsan", newPassword);
        assertEquals("HomeActivity", name(again));
    }

    @Test
    public void changePasswordFromSettings() {
        // Logs in with whatever password earlier tests left on the server.
        AppDriver app = new AppDriver().login("zhangsan", zhangsanPassword);
        // the device's user table keeps no plain password, yet the screen checks the old one
        UserInfoDao users = BVPhoneDBHelper.getInstance().getUserInfoDao();
        // Reads the password column of the zhangsan row straight from the device's user table each
        // time it is called, so later asserts see fresh values.
        java.util.function.Supplier<String> saved = () -> users.queryBuilder()
                .where(UserInfoDao.Properties.UserName.eq("zhangsan")).unique().getPassword();
        // The stored value must not equal the plain password; the screen therefore has to check
        // the old password some other way than comparing plain text.
        assertTrue(saved.get(), !zhangsanPassword.equals(saved.get()));
        // Routed directly because no settings row leads to this screen in this product.
        app.route("/Main/ModifyPasswordActivity");   // the cloud product's settings have no row for it
        assertEquals("ModifyPasswordActivity", name(app));
        String newPassword = String.format("Change%05d", System.currentTimeMillis() % 100000);
        ViewGroup root = (ViewGroup) app.current.findViewById(android.R.id.content);
        // The form's three inputs, in layout order: old password, new password, confirmation.
        java.util.List<com.google.android.material.textfield.TextInputEditText> fields = all(root,
                com.google.android.material.textfield.TextInputEditText.class);
        // Appending "0" gives a wrong old password that differs from the real one by a single
        // character, so the server rejects it.
        fields.get(0).setText(zhangsanPassword + "0");
        fields.get(1).setText(newPassword);
        fields.get(2).setText(newPassword);
        click(app, "提交");
        assertTrue(app.until(() -> "原始密码不正确".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // Only the old password is corrected; the new and confirmation fields keep their values
        // from the first try.
        fields.get(0).setText(zhangsanPassword);
        click(app, "提交");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("密码修改成功"), 8000));
        zhangsanPassword = newPassword;
        // After the change the table holds the MD5 of the new password; until polls because the
        // save may land after the success message.
        assertTrue(saved.get(), app.until(() -> MD5.stringMD5(newPassword).equals(saved.get()), 8000));
    }

    @Test
    public void checkForAppUpdateFromSettings() {
        AppDriver app = new AppDriver().login("demo", "123456");
        openSettings(app);
        clickListItem(app, "检查更新");
        // the server holds no newer version than the app's own
        assertTrue(app.screen(), app.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The shared upgrade flag stays false when the server reports no newer version.
        assertTrue(!com.selroria.lbcommon.application.SharedData.Instance().getIsAppUpGrade());
    }

    @Test
    public void switchEnterpriseFromHomeTitle() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Tapping the enterprise name in the home title opens the enterprise picker.
        click(app, "示例建设集团");
        com.selroria.libmodulebridge.BridgeJobsTest.popup(app, "示例路桥公司");
        // The switch is done once the other enterprise's branch shows and the first one's company
        // is gone; up to 20 s allowed for the reload.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("路桥一分公司") && !app.screen().contains("第一工程公司"), 20000));
        // Waiting for the network queue to drain keeps the module-list refill of the first switch
        // from racing with the switch back.
        app.networkIdle();   // the switch refills the enterprise's module lists on the network queue
        // and back (the server keeps the user's current enterprise)
        click(app, "示例路桥公司");
        com.selroria.libmodulebridge.BridgeJobsTest.popup(app, "示例建设集团");
        // Scrolling inside the poll matters because the company row may sit below the fold once
        // the tree has reloaded.
        assertTrue(app.screen(), app.until(() -> {
            scrollToText(app, "第一工程公司");
            return app.screen().contains("第一工程公司");
        }, 20000));
    }

    @Test
    public void rememberedLoginKeepsNoPasswordInPlainSettings() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        assertEquals("HomeActivity", name(app));
        // The remembered login must not leave the password's MD5 in either preference file.
        String md5 = MD5.stringMD5("123456");
        for (String file : new String[] {"bimview4phone_pref", "push_config"}) {
            // The whole map is turned into a string, so any key or value holding the hash fails
            // the check, and the file's content goes into the failure message.
            String saved = String.valueOf(RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getAll());
            assertTrue(file + ": " + saved, !saved.contains(md5));
        }
        // the next start (a new process: its silent login has not run) still logs the user in
        app.networkIdle();
        Object mgr = com.selroria.lbcommon.business.login.SilentLoginMgr.Instance();
        // Setting isLoginFinished to false makes the next launch behave like a new process whose
        // silent login has not run; the old value is kept for the finally block.
        boolean finished = (Boolean) flag(mgr, "isLoginFinished", false);
        try {
            AppDriver again = new AppDriver().launch();
            for (int i = 0; i < 4 && !"HomeActivity".equals(name(again)); i++) {
                again.follow(8000);
            }
            assertEquals("HomeActivity", name(again));
        } finally {
            // Restores the flag so later tests in the same JVM see the manager as it was before.
            flag(mgr, "isLoginFinished", finished);
        }
    }

    @Test
    public void logOutFromSettings() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // logOut goes through Mine, Settings and the log-out row, dismissing the cache-clearing
        // question if it appears.
        logOut(app);
        assertEquals("LoginActivity", name(app));
    }

    @Test
    public void homeTabsSwitch() {
        AppDriver app = new AppDriver().login("demo", "123456");
        click(app, "工作台");
        // settle gives the workbench time to lay out before its text is read.
        app.settle(1500);
        assertTrue(app.screen(), app.screen().contains("质检"));
        // mineTab also passes the tab's first-visit feature guide, which would otherwise cover the
        // profile.
        mineTab(app);
        assertTrue(app.screen(), app.screen().contains("演示用户"));
        click(app, "应用");
        app.settle(300);
        // The company may sit below the fold on the apps tab, so the list is scrolled before the
        // text is checked.
        scrollToText(app, "第一工程公司");
        assertTrue(app.screen(), app.screen().contains("第一工程公司"));
    }

    @Test
    public void browseOrganisationTree() {
        // a branch, then the sections of one of its projects (tapped again when a late
        // department list puts the tree back at its root)
        AppDriver app = new AppDriver().login("demo", "123456");
        // Each poll moves the tree one step closer, from root to company to project sections, and
        // rechecks; a late department list can reset the tree to its root, so the steps repeat
        // until both sections show.
        assertTrue(app.screen(), app.until(() -> {
            String s = app.screen();
            // The company's projects are listed but not yet the sections: the project's more
            // button is what opens them.
            if (s.contains("滨江大道改造项目") && !s.contains("[一标段]")) {   // the branch's projects
                View row = findText(app.current.getWindow().getDecorView(), "城南综合体项目");
                // Climbs from the matched text to the row that is a direct RecyclerView child, so
                // the more button is looked up within that row only.
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                AppDriver.tap(row.findViewById(com.selroria.libsecurity.R.id.item_proj_dept_more));
            } else if (!s.contains("[一标段]")) {
                scrollToText(app, "第一工程公司");
                if (app.screen().contains("第一工程公司")) {
                    click(app, "第一工程公司");
                }
            }
            // The second section may lie below the fold, so it is scrolled to before both are
            // checked.
            scrollToText(app, "二标段");
            return app.screen().contains("[一标段]") && app.screen().contains("[二标段]");
        }, 20000));
    }

    @Test
    public void deptInfoOpensDetail() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Swiping the project row open shows its menu, whose info item leads to the detail screen.
        clickIn(swipeOpen(app, "城南综合体项目"), "项目 信息");
        app.follow(5000);
        assertEquals("DeptSectionDetailInfoActivity", name(app));
        // the followed project 城南综合体项目, an infrastructure project: its number and manager
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[编号] [CN-2026-01]")
                && app.screen().contains("[项目负责人] [王经理]"), 8000));
    }

    @Test
    public void followAndUnfollowProject() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // The project row only exists once the company is open, and openCompany retries the tap
        // until the project is listed.
        openCompany(app, () -> app.screen().contains("滨江大道改造项目"));
        clickIn(swipeOpen(app, "滨江大道改造项目"), "关注");
        // The first follow ever shows a guide screen; passFeatureGuide taps it away and returns to
        // this screen.
        passFeatureGuide(app);   // the first follow's guide
        click(app, "首页");   // breadcrumb back to the top, where the followed projects are listed
        // The followed-projects section on the top level lists the project right after its
        // heading.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[我关注的项目] [滨江大道改造项目]"), 10000));
        clickIn(swipeOpen(app, "滨江大道改造项目"), "取消 关注");
        // Unfollowing removes the project from the top level within 5 s.
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("滨江大道改造项目"), 5000));
    }

    @Test
    public void homeGridTileOpensModuleTabs() {
        AppDriver app = new AppDriver().login("demo", "123456");
        click(app, "工程");
        app.follow(5000);
        // The latest toast is the failure message, so an error toast explains a missed navigation.
        assertEquals(ShadowToast.getTextOfLatestToast(), "MainActivity", name(app));
        // the first tab lists the models the server holds for the current project
        assertEquals("总部办公楼项目", com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo().getName());
        // Models of this project show and a model of another project does not, so the list is
        // filtered by project.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构")
                && app.screen().contains("总部办公楼机电安装") && !app.screen().contains("城南综合体1#楼土建"), 8000));
    }

    @Test
    public void moduleTabsSwitchBetweenBaseModules() {
        AppDriver app = new AppDriver().login("demo", "123456");
        click(app, "协作");
        app.follow(5000);
        assertEquals("MainActivity", name(app));
        // The module screen may lay a guide over itself on first open, and it would cover the
        // tabs.
        passGuideOverlay(app);
        com.google.android.material.tabs.TabLayout tabs = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                com.google.android.material.tabs.TabLayout.class);
        androidx.viewpager.widget.ViewPager pager = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                androidx.viewpager.widget.ViewPager.class);
        assertTrue(tabs.getTabCount() >= 2);
        int before = pager.getCurrentItem();
        // Chooses a tab other than the current one: the last tab when the first is selected,
        // otherwise the first; with three tabs and item 0 selected, other is 2.
        int other = before == 0 ? tabs.getTabCount() - 1 : 0;
        AppDriver.tap(tabs.getTabAt(other).view);   // the user taps another module's tab
        app.settle(1500);
        // The pager follows the tapped tab, so its current item proves the switch.
        assertEquals(other, pager.getCurrentItem());
        app.print();
    }

    @Test
    public void editHomeModulesRemovesOneFromTheGrid() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Kept so the test can return to the home screen after the edit screens finish.
        Activity home = app.current;
        click(app, "更多");
        app.follow(5000);
        assertEquals("AllModuleActivity", name(app));
        passGuideOverlay(app);
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.tv_module_edit));
        app.follow(5000);
        assertEquals("EditModuleActivity", name(app));
        passGuideOverlay(app);
        // Tapping the module inside the shown-modules list of the edit screen takes it out of the
        // common set.
        clickIn(app.current.findViewById(com.selroria.mylubancommon.R.id.rv_edit_show_module), "图纸");
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.tv_module_finish));
        app.settle(500);
        // Finishing the edit screen closes it, which is what saving does here.
        assertTrue(app.current.isFinishing());
        // the saved choice: "图纸" is no longer among the common modules when "更多" is opened again
        app.current = home;
        click(app, "更多");
        app.follow(5000);
        View common = app.current.findViewById(com.selroria.mylubancommon.R.id.rv_show_module);
        // Only the common-modules list is searched, since the removed module can still appear
        // elsewhere on the all-modules screen.
        assertTrue(findText(common, "工程") != null && findText(common, "图纸") == null);
    }

    @Test
    public void workbenchShowsTodoCounts() {
        AppDriver app = new AppDriver().login("demo", "123456");
        click(app, "工作台");
        // each business's count of the user's open tasks in this enterprise, as the server counts them
        assertTrue(app.screen(), app.until(() -> "3".equals(badge(app, "质检评定")) && "2".equals(badge(app, "工序报验")), 5000));
    }

    /** The to-do count the workbench row of the business shows, or null. */
    private static String badge(AppDriver app, String business) {
        // The business name is looked up anywhere on the screen; null when no view shows it.
        View row = findText(app.current.getWindow().getDecorView(), business);
        // Walks up to the row that is a direct RecyclerView child, so the badge found belongs to
        // this business's row and not a neighbour's.
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        TextView badge = row == null ? null : row.findViewById(com.selroria.libsecurity.R.id.tv_badge);
        // A hidden or missing badge counts as no count, returned as null; otherwise its text is
        // returned, such as "3".
        return badge == null || badge.getVisibility() != View.VISIBLE ? null : badge.getText().toString();
    }

    @Test
    public void workbenchItemOpensH5Workbench() {
        AppDriver app = new AppDriver().login("demo", "123456");
        click(app, "工作台");
        app.settle(1500);
        click(app, "质检评定");
        app.follow(5000);
        // The screen check alone is the test; print dumps the screen for the log.
        assertEquals("WorkbenchH5Activity", name(app));
        app.print();
    }

    @Test
    public void unsentOfflineRecordRemindedOnNextStart() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Stores one failed patrol record of the current enterprise on the device before the app
        // starts again.
        storeOfflinePatrol("offline-1", "rs-1");
        // A new driver launch plays the next start, which finds the stored record.
        AppDriver again = new AppDriver().launch();   // the next start of the app
        for (int i = 0; i < 3 && !"HomeActivity".equals(name(again)); i++) {
            again.follow(10000);
        }
        assertEquals("HomeActivity", name(again));
        // The reminder counts the unsent records; with the single one stored above it says 1.
        assertTrue(again.screen(), again.until(() -> again.screen().contains("您有1条离线记录未提交"), 5000));
        // The reminder is a dialog, so its own decor view is searched for the view button.
        clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "查看");
        again.follow(5000);
        assertEquals("OfflineRecordActivity", name(again));
    }

    @Test
    public void brandingPicturesDownloadedForLoginScreen() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Waits until the enterprise's picture names are known and the first picture has been
        // downloaded to the user directory as a non-empty PNG file.
        assertTrue(app.until(() -> {
            String[] pics = com.selroria.myluban.tools.IWorksTool.getAppPics();
            // The length check above skips names too short to be a real picture name before the
            // file is opened.
            return pics[0].length() > 4 && new java.io.File(com.selroria.mylubancommon.storage.StorageHelper.getUserDir(),
                    pics[0] + ".png").length() > 0;
        }, 8000));
        // the login screen (after logging out) shows the enterprise's logo instead of the built-in one
        logOut(app);
        assertEquals("LoginActivity", name(app));
        android.widget.ImageView logo = app.current.findViewById(com.selroria.libsecurity.R.id.iv_logo);
        // A bitmap created from a file path is the downloaded logo; a logo built into the app has
        // no such path.
        assertTrue(logo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && Shadows.shadowOf(((android.graphics.drawable.BitmapDrawable) logo.getDrawable()).getBitmap()).getCreatedFromPath() != null);
    }

    @Test
    public void noticePushTapOpensNotice() {
        // a notice of the current enterprise, then one of the user's other enterprise, which
        // the app opens after switching to it
        AppDriver app = new AppDriver().login("demo", "123456");
        // The push for the current enterprise opens the notice straight away.
        tapNoticePush(app, "n1001-1", "1001", "示例建设集团");
        assertEquals("NoticeDetailActivity", name(app));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("年末安全检查"), 8000));
        // A push for the user's other enterprise first asks whether to switch.
        tapNoticePush(app, "n1002-1", "1002", "示例路桥公司");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前登录的企业不是\"示例路桥公司\"，是否切换？"), 5000));
        clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "确定");
        // Confirming switches the enterprise, then opens the notice; up to four follows of 8 s.
        for (int i = 0; i < 4 && !"NoticeDetailActivity".equals(name(app)); i++) {
            app.follow(8000);
        }
        assertEquals("NoticeDetailActivity", name(app));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("跨江大桥项目节后复工安排"), 8000));
        // The current enterprise id now matches the push's enterprise id, 1002.
        assertEquals(1002, com.selroria.lbcommon.application.SharedData.Instance().getCurEnterpriseId());
    }

    @Test
    public void noticePushNamingNoReceiverOffersItsEnterprise() {
        // from a push of the other enterprise that names no receiver
        AppDriver app = new AppDriver().login("demo", "123456");
        // Same push as tapNoticePush builds but with no receiver_name key.
        android.os.Bundle msg = new android.os.Bundle();
        msg.putString("push_fk", "H-1");
        msg.putString("notice_id", "n1002-1");
        msg.putString("noticeId", "n1002-1");
        msg.putString("enterprise_id", "1002");
        msg.putString("en_name", "示例路桥公司");
        app.current = Robolectric.buildActivity(JumpLinkActivity.class,
                new Intent("com.iworks.push").putExtra("startup_type", 1).putExtra("msg_info", msg)).setup().get();
        // Follows until the app shows its switch question or four follows have passed.
        for (int i = 0; i < 4 && AppDriver.shownDialog() == null; i++) {
            app.follow(8000);
        }
        assertTrue(app.screen(), app.until(() -> app.screen().contains("当前登录的企业不是\"示例路桥公司\"，是否切换？"), 5000));
        // the user stays in the current enterprise (the server keeps the user's current enterprise)
        clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "取消");
        // Cancelling keeps the user in the first enterprise, id 1001.
        assertEquals(1001, com.selroria.lbcommon.application.SharedData.Instance().getCurEnterpriseId());
    }

    /** The user taps the push notification of a notice; follows the screens it opens before any question. */
    private static void tapNoticePush(AppDriver app, String noticeId, String epid, String enterpriseName) {
        // The push payload carries the notice id under two keys and names the enterprise and the
        // receiving user.
        android.os.Bundle msg = new android.os.Bundle();
        msg.putString("push_fk", "H-1");
        msg.putString("notice_id", noticeId);
        msg.putString("noticeId", noticeId);
        msg.putString("enterprise_id", epid);
        msg.putString("en_name", enterpriseName);
        msg.putString("receiver_name", "demo");
        // startup_type 1 and the msg_info bundle are the extras the push intent gives
        // JumpLinkActivity.
        app.current = Robolectric.buildActivity(JumpLinkActivity.class,
                new Intent("com.iworks.push").putExtra("startup_type", 1).putExtra("msg_info", msg)).setup().get();
        // Stops as soon as the notice is open or a dialog asks a question, so the caller can
        // answer it; at most four follows.
        for (int i = 0; i < 4 && !"NoticeDetailActivity".equals(name(app)) && AppDriver.shownDialog() == null; i++) {
            app.follow(8000);
        }
    }

    @Test
    public void sharedCollaborationLinkOpensIt() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // The enterprise name is percent-encoded so the Chinese text survives in the query.
        String link = "selroriaapp://co?opt=1&eid=1001&ename=" + Uri.encode("示例建设集团") + "&coid=co-1";
        app.current = Robolectric.buildActivity(JumpLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Follows until the collaboration detail opens, at most four times.
        for (int i = 0; i < 4 && !"CollaborationDetailActivity".equals(name(app)); i++) {
            app.follow(8000);
        }
        assertEquals("CollaborationDetailActivity", name(app));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("二层楼板裂缝处理"), 8000));
    }

    @Test
    public void passwordChangedElsewhereForcesLoginAgain() throws Exception {
        AppDriver app = new AppDriver().login("zhangsan", zhangsanPassword);
        assertEquals("HomeActivity", name(app));
        // on another device the account's password is changed
        String newPassword = String.format("Other%05d", System.currentTimeMillis() % 100000);
        // Logs in as another device would: the password goes to the server as its MD5, and the
        // reply's data is the access token.
        String token = post("/auth-server/auth/token", "{\"username\":\"zhangsan\",\"password\":\""
                + com.selroria.lubanmobile.utilities.MD5.stringMD5(zhangsanPassword) + "\",\"loginType\":94}", null);
        // Changes the password with that token; the server then rejects the app's remembered
        // credentials.
        post("/auth-server/auth/modify/password", "{\"oldPassword\":\"" + com.selroria.lubanmobile.utilities.MD5.stringMD5(zhangsanPassword)
                + "\",\"newPassword\":\"" + com.selroria.lubanmobile.utilities.MD5.stringMD5(newPassword) + "\"}", token);
        // Written back at once so later tests use the password the server now holds, even if an
        // assert below fails.
        zhangsanPassword = newPassword;
        // the next start of the app is a new process: its silent login has not run (the app
        // never clears these flags in a running process), and no job of this start is left to
        // wait for it on the network queue's consumers
        app.networkIdle();
        Object mgr = com.selroria.lbcommon.business.login.SilentLoginMgr.Instance();
        // Both flags are reset so the next launch runs its silent login as a new process would;
        // their old values are restored in finally.
        boolean finished = (Boolean) flag(mgr, "isLoginFinished", false);
        boolean failed = (Boolean) flag(mgr, "isLoginServerFailed", false);
        try {
            AppDriver again = new AppDriver().launch();
            // The failed silent login and the fall back to the login screen can take several
            // screens, hence up to ten follows.
            for (int i = 0; i < 10 && !"LoginActivity".equals(name(again)); i++) {
                again.follow(8000);
            }
            assertEquals("LoginActivity", name(again));
            assertTrue(again.screen(), again.until(() -> again.screen().contains("用户名或密码错误"), 8000));
            // The error dialog has to go before the login fields can be filled.
            AppDriver.shownDialog().dismiss();
            // the user logs in with the new password
            setText(again, com.selroria.libsecurity.R.id.account, "zhangsan");
            setText(again, com.selroria.libsecurity.R.id.password, newPassword);
            AppDriver.tap(again.current.findViewById(com.selroria.libsecurity.R.id.signin_button));
            for (int i = 0; i < 3 && !"HomeActivity".equals(name(again)); i++) {
                again.follow(10000);
            }
            assertEquals("HomeActivity", name(again));
        } finally {
            flag(mgr, "isLoginFinished", finished);
            flag(mgr, "isLoginServerFailed", failed);
        }
    }

    @Test
    public void iotTileLogsInToThePlatformPage() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Module type 3 with a login API: the tile logs in first and then opens the platform page.
        tapTile(app, "iot-1", 3, "", "api/login", "物联网");
        assertEquals("ThingsMainActivity", name(app));
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertTrue(app.until(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 10000));
        // The page is loaded with an access token in its query, one or more word characters long.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(),
                Shadows.shadowOf(web).getLastLoadedUrl().matches(".*/things/index\\.html\\?access-token=\\w+"));
    }

    @Test
    public void sunPayCounterTileOpensItsPage() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // A null URL and login API make the module id alone decide which screen opens.
        tapTile(app, "94:sunpay:counter", 0, null, null, "收银台");
        assertEquals("SunPayCounterH5Activity", name(app));
        // The page address travels as the businessUrl extra, with a login route and token for the
        // counter.
        String url = app.current.getIntent().getStringExtra("businessUrl");
        assertTrue(url, url.contains("/sunpay-web/#/login?from=mobile&token="));
        tapTile(app, "94:sunpay:payment", 0, null, null, "支付");
        assertEquals("SunPayH5Activity", name(app));
        // The payment tile opens a different activity, whose page address ends at the main route.
        assertTrue(app.current.getIntent().getStringExtra("businessUrl").endsWith("/sunpay-h5/#/pleasemain"));
    }

    @Test
    public void statisticsTabFirstForItsEnterprise() {
        // This user's enterprise puts a statistics web page on the home screen as its first tab.
        AppDriver app = new AppDriver().login("lisi", "123456");
        assertEquals("HomeActivity", name(app));
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        // The failure message shows the screen when no web view is on home.
        assertNotNull(app.screen(), web);
        assertTrue(app.until(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 8000));
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(),
                Shadows.shadowOf(web).getLastLoadedUrl().contains("/statistics-LBIM4app/#/statistics"));
    }

    // ---------------------------------------------------------------- helpers

    /** A patrol of the point done without network earlier (its upload failed), still waiting on this device. */
    public static void storeOfflinePatrol(String id, String point) {
        // The record's status is FAILED, so the app counts it as an upload still to send, tagged
        // with the current enterprise and the current time.
        com.selroria.mylubancommon.database.BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao().insert(
                new com.selroria.mylubancommon.database.PatrolOfflinePoint(id,
                        com.selroria.lbcommon.application.SharedData.Instance().getCurEnterpriseId(), point,
                        System.currentTimeMillis(), com.selroria.mylubancommon.common.OfflineTaskStatus.FAILED.valueOf(),
                        "城南综合体项目 1号门", 120.0, 30.0));
        // One checked item is attached to the point by the same record id, so the record has
        // content to show.
        com.selroria.mylubancommon.database.BVPhoneDBHelper.getInstance().getPatrolOfflinePointTaskDao().insert(
                new com.selroria.mylubancommon.database.PatrolOfflinePointTask(null, id, "mark-1", "消防通道",
                        1, "通道畅通", null));
    }

    /** Taps a home-grid tile of the given module, as the grid's click handler does. */
    public static void tapTile(AppDriver app, String moduleId, int moduleType, String url, String loginApi, String title) {
        // The click handler needs a current organisation; until waits up to 8 s for it.
        app.until(() -> com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        // Builds the module as the server would list it; only the fields the click handler reads
        // are set, and isNew false keeps any new-module badge out of it.
        com.selroria.mylubancommon.database.Module m = new com.selroria.mylubancommon.database.Module();
        m.setModuleId(moduleId);
        m.setModuleType(moduleType);
        m.setUrl(url);
        m.setLoginApi(loginApi);
        m.setName(title);
        m.setIsNew(false);
        // The module manager's click path is the one a tile tap runs, so the test does not need
        // the tile's view.
        com.selroria.mylubancommon.module.ModuleMgr.getInstance().clickMainPageModule(m);
        app.follow(10000);
    }

    /** A call to the server as another device makes it; returns the reply's data. */
    static String post(String path, String json, String token) throws java.io.IOException {
        // A plain JDK connection, outside the app's HTTP client and its cookies, plays a second
        // device.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token header is sent only when one is given; the login call sends none.
        if (token != null) {
            c.setRequestProperty("access-token", token);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply is a JSON object whose data member holds the result; a missing or JSON-null
        // data gives null.
        com.google.gson.JsonElement data = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data");
        return data == null || data.isJsonNull() ? null : data.getAsString();
    }

    /** Sets a field of the login state; returns its value before. */
    static Object flag(Object owner, String field, boolean value) throws ReflectiveOperationException {
        // Reflection reaches the private field by its name on the object's own class; inherited
        // fields are not found this way.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object before = f.get(owner);
        // The boolean is boxed on set; the previous value is returned boxed, so callers cast it
        // back to Boolean.
        f.set(owner, value);
        return before;
    }

    /** Launch, agree, pass the guide: the login screen. */
    public static AppDriver toLoginScreen() {
        // A new launch shows the privacy policy first, then possibly the first-run guide.
        AppDriver app = new AppDriver().launch();
        app.agreePrivacyPolicy();
        app.follow(8000);
        // The guide only shows on the first start of the app's data, so it is passed only when it
        // is current.
        if ("NewFunctionNavigationActivity".equals(name(app))) {
            app.passGuide();
            app.follow(5000);
        }
        assertEquals("LoginActivity", name(app));
        return app;
    }

    /** A login with a wrong password, as a user who forgot it does; ends on its error dialog. */
    public static void failedLogin(AppDriver app) {
        // An unknown account with a wrong password always fails, leaving the stored accounts
        // unchanged.
        setText(app, com.selroria.libsecurity.R.id.account, "nobody");
        setText(app, com.selroria.libsecurity.R.id.password, "wrong");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.signin_button));
        // Waits for a dialog in the screen dump once the wait message is gone, meaning the server
        // answered.
        app.until(() -> app.screen().contains("dialog:") && !app.screen().contains("请稍候"), 10000);
        // Dismisses the error dialog when there is one so later taps reach the login screen.
        if (AppDriver.shownDialog() != null) {
            AppDriver.shownDialog().dismiss();
        }
        app.settle(200);
    }

    /** Taps the "我的" tab and, on the first visit, the got-it button of its feature guide. */
    public static void mineTab(AppDriver app) {
        click(app, "我的");
        passFeatureGuide(app);
        app.settle(1000);
    }

    /** Taps the got-it button of each step of the guide laid over the current screen, while one shows. */
    public static void passGuideOverlay(AppDriver app) {
        // At most four guide steps are passed; the loop ends early once neither got-it button
        // shows.
        for (int i = 0; i < 4; i++) {
            app.settle(300);
            View iknow = app.current.findViewById(com.selroria.mylubancommon.R.id.ibtn_iknow);
            // The guide uses one of two got-it buttons depending on the screen; the second id is
            // tried when the first is absent or hidden.
            if (iknow == null || !iknow.isShown()) {
                iknow = app.current.findViewById(com.selroria.mylubancommon.R.id.ibtn_tasklist_iknow);
            }
            if (iknow == null || !iknow.isShown()) {
                return;
            }
            AppDriver.tap(iknow);
        }
    }

    /** Taps the got-it button of the feature guide the screen shows over itself, if it shows one. */
    public static void passFeatureGuide(AppDriver app) {
        Activity screen = app.current;
        // The guide is its own activity, so a change of current screen after follow means it
        // opened.
        app.follow(3000);
        if (app.current != screen) {
            assertEquals("NewFunctionGuideActivity", name(app));
            AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.ibtn_iknow));
            assertTrue(app.current.isFinishing());
            // The guide finishes itself on got-it, but the driver does not move back on its own,
            // so the earlier screen is set again.
            app.current = screen;
        }
    }

    /**
     * 我的 → 设置 → 退出登录, on to the login screen. Where the disk is short the settings screen first asks whether
     * to clear the cache: the user only logs out (a clearing would run on into the next login).
     */
    public static void logOut(AppDriver app) {
        openSettings(app);
        // The cache question only appears when disk space is short, so the wait is brief and a
        // missing dialog is fine.
        if (app.until(() -> app.screen().contains("是否清理缓存"), 2000)) {
            clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "取消");
        }
        clickListItem(app, "退出登录");
        app.follow(8000);
    }

    /** The Mine tab's "设置" row: the settings screen. */
    public static void openSettings(AppDriver app) {
        mineTab(app);
        // Mine's rows are a ListView, the first one found under the decor view.
        ListView list = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ListView.class);
        clickListItem(app, list, "设置");
        app.follow(5000);
        assertEquals("SettingActivity", name(app));
    }

    /** The captcha dialog the screen opened: its web view with the app's page. */
    public static WebView captchaPage(AppDriver app) {
        assertTrue(app.screen(), app.until(() -> {
            // The captcha dialog is the fragment tagged validateDialog; until waits for it and for
            // its view.
            Fragment f = ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("validateDialog");
            return f != null && f.getView() != null;
        }, 8000));
        Fragment f = ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("validateDialog");
        // The fragment's view is the web view itself or contains one.
        WebView page = f.getView() instanceof WebView ? (WebView) f.getView() : AppDriver.find((ViewGroup) f.getView(), WebView.class);
        // The dialog loads a page bundled in the app's assets under the registration HTML folder.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/regist/html/"));
        return page;
    }

    /**
     * What the captcha page does (its JS does not run here): the user types the picture's text
     * (printed by the server), the page checks it with the session cookie and calls the app's
     * bridge.
     */
    public static void passCaptcha(WebView page, Capture out, String scene) {
        // The page's bridge object is registered under the name ValidateDialog; the test calls it
        // directly.
        RegisterActivityWebHost host = (RegisterActivityWebHost) Shadows.shadowOf(page).getJavascriptInterface("ValidateDialog");
        String session = null;
        // Takes the session cookie from the app's HTTP client; when several match, the last one
        // wins.
        for (java.net.HttpCookie c : com.selroria.lubanmobile.network.OkHttpClientMgr.Instance().getCookieManager().getCookieStore().getCookies()) {
            if (c.getName().equalsIgnoreCase("JSESSIONID")) {
                session = c.getValue();   // the cookie ValidateDialog copies into the page
            }
        }
        // Group 1 is the session the server printed, group 2 the captcha text.
        String line = "captcha \\(" + scene + ", session (\\w+)\\): (\\S+)";
        try {
            // the page on load: a fresh picture for the session
            HttpURLConnection get = (HttpURLConnection) new URL(host.getHostUrl() + "/rs/rest/user/captcha/" + scene
                    + "/process?action=getcode&spec=150*50").openConnection();
            // The captcha is tied to the session, so the same cookie the app holds is sent.
            get.setRequestProperty("Cookie", "JSESSIONID=" + session);
            get.getInputStream().readAllBytes();
            // Takes the last matching printed line, which belongs to the request just made.
            Matcher m = out.match(line);
            assertNotNull("no captcha printed", m);
            HttpURLConnection c = (HttpURLConnection) new URL(host.getHostUrl() + "/rs/rest/user/captcha/" + scene
                    + "/process?action=check&code=" + m.group(2)).openConnection();
            // The check uses the printed session, which keeps code and session together even if
            // the cookie above was a stale one.
            c.setRequestProperty("Cookie", "JSESSIONID=" + m.group(1));
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // A reply code of 1 means the server accepted the captcha.
            assertTrue(body, body.contains("\"code\":1"));
        } catch (java.io.IOException e) {
            // Network failures surface as an assertion failure carrying the cause.
            throw new AssertionError(e);
        }
        // Tells the app the captcha passed, as the page's script would after its check.
        host.validateSuccess();
    }

    public static String name(AppDriver app) {
        // The simple class name, such as "HomeActivity", is what every screen check compares
        // against.
        return app.current.getClass().getSimpleName();
    }

    public static void setText(AppDriver app, int id, String text) {
        ((TextView) app.current.findViewById(id)).setText(text);
    }

    /**
     * Taps 第一工程公司 in the home tree until the condition holds: a department list that lands
     * after the tap puts the tree back at its root.
     */
    public static void openCompany(AppDriver app, java.util.function.BooleanSupplier opened) {
        // Each poll scrolls, taps the company only while the condition fails and the company
        // shows, then rechecks; 20 s in all.
        assertTrue(app.screen(), app.until(() -> {
            scrollToText(app, "第一工程公司");
            if (!opened.getAsBoolean() && app.screen().contains("第一工程公司")) {
                click(app, "第一工程公司");
            }
            return opened.getAsBoolean();
        }, 20000));
    }

    /** Clicks the view showing the text (or its nearest clickable parent) on the current screen. */
    public static void click(AppDriver app, String text) {
        // Scrolls first so a row below the fold can be found and tapped.
        scrollToText(app, text);
        clickIn(app.current.getWindow().getDecorView(), text);
        // A short settle lets the tap's handlers run before the caller reads the screen.
        app.settle(200);
    }

    /** Scrolls the screen's lists down, as a user does, until a view shows the text (or all are at their end). */
    public static void scrollToText(AppDriver app, String text) {
        View root = app.current.getWindow().getDecorView();
        // Up to 20 rounds, ending as soon as any view shows the text exactly or containing it.
        for (int i = 0; i < 20 && findText(root, text) == null && findTextContaining(root, text) == null; i++) {
            boolean moved = false;
            // Every shown list that can still scroll down moves half its height, at least one
            // pixel; a list of height 0 still moves by 1.
            for (RecyclerView list : all(root, RecyclerView.class)) {
                if (list.isShown() && list.canScrollVertically(1)) {
                    list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                    moved = true;
                }
            }
            // When no list moved, all are at their end and further rounds would change nothing.
            if (!moved) {
                return;
            }
            app.settle(100);
        }
    }

    public static void clickIn(View root, String text) {
        // An exact match is preferred; a containing match is the fallback, such as a label inside
        // a longer row text.
        View v = findText(root, text);
        if (v == null) {
            v = findTextContaining(root, text);
        }
        assertNotNull("no view shows " + text, v);
        View target = v;
        // Walks up from the match until a view with a listener or a clickable flag is found; none
        // at all fails the test.
        while (target != null && !target.hasOnClickListeners() && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, target);
        // The tap is dispatched to the matched view itself.
        AppDriver.tap(v);
    }

    /** Swipes the list row that shows the text to the left, as a user opens its menu; returns the row. */
    public static View swipeOpen(AppDriver app, String text) {
        View row = findText(app.current.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        // Climbs to the swipe layout, the view that takes the swipe gesture.
        while (!(row instanceof com.selroria.lib_common.ui.swipe.SwipeItemLayout)) {
            row = (View) row.getParent();
        }
        // All events share one down time, as a single gesture does.
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The swipe starts at 90% of the row's width, halfway down.
        float x = row.getWidth() * 0.9f;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 7% width each, 20 ms apart; on a 1000 px row x goes from 900 to 200, a 700
        // px swipe to the left.
        for (int i = 1; i <= 10; i++) {
            x -= row.getWidth() * 0.07f;
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event comes 20 ms after the last move.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Gives the menu time to open before the caller taps an item in it.
        app.settle(800);
        return row;
    }

    public static View findText(View v, String text) {
        // Invisible and gone views are skipped together with everything inside them.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text is trimmed and line breaks turned to spaces, so a label split over two lines
        // matches "a b".
        if (v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().trim().replace('\n', ' ').equals(text)) {
            return v;
        }
        // Depth-first over children in order; the first match wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static View findTextContaining(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Unlike findText, no trimming: any substring of the text with line breaks turned to
        // spaces counts.
        if (v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().replace('\n', ' ').contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findTextContaining(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static void clickListItem(AppDriver app, String text) {
        clickListItem(app, AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ListView.class), text);
    }

    /** Taps the list row that shows the text (scrolled to first, as a user does). */
    public static void clickListItem(AppDriver app, ListView list, String text) {
        // Each position's row is built fresh from the adapter, so rows off screen can be checked
        // too.
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (findText(a.getView(i, null, list), text) != null) {
                // Scrolls the row into view, then takes its child by position relative to the
                // first visible row: row 7 with row 5 first visible is child 2.
                list.setSelection(i);
                app.settle(300);
                View row = list.getChildAt(i - list.getFirstVisiblePosition());
                assertNotNull("row " + text + " not shown", row);
                AppDriver.tap(row);
                app.settle(300);
                return;
            }
        }
        // No adapter row shows the text, so the test fails with the text named.
        throw new AssertionError("no row " + text);
    }

    public static <T extends View> java.util.List<T> all(View v, Class<T> type) {
        // Pre-order walk: the root counts if it matches, then each subtree in child order.
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    public static String b64(String s) {
        // URL-safe, unwrapped Base64 of the UTF-8 bytes, as the skip-login link carries its
        // values.
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** Copies what is printed (the server prints captchas and SMS codes) while a test reads it. */
    public static final class Capture extends OutputStream {
        /**
         * The stream in use when the capture was made, restored by stop and fed every byte as
         * well.
         */
        private final PrintStream original = System.out;
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        static Capture start() {
            Capture c = new Capture();
            // The print stream flushes on each line, so a printed line reaches the buffer at once.
            System.setOut(new PrintStream(c, true));
            return c;
        }

        /**
         * Synchronized because the server and the app print from their own threads while the test
         * reads.
         */
        @Override
        public synchronized void write(int b) {
            original.write(b);
            buf.write(b);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            original.write(b, off, len);
            buf.write(b, off, len);
        }

        synchronized Matcher match(String regex) {
            // Decodes the whole buffer as UTF-8 on each call and scans it from the start.
            Matcher m = Pattern.compile(regex).matcher(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            Matcher last = null;
            while (m.find()) {
                // The last match is matched again on its own text, so the returned matcher's
                // groups come from that last occurrence only.
                last = Pattern.compile(regex).matcher(m.group());
                last.find();
            }
            return last;
        }

        String find(String regex) {
            Matcher m = match(regex);
            // Returns the first group when the pattern has one, otherwise the whole match; null
            // when nothing matched.
            return m == null ? null : (m.groupCount() > 0 ? m.group(1) : m.group());
        }

        void stop() {
            // Put back the stream; printing after this is no longer captured.
            System.setOut(original);
        }
    }
}

package com.selroria.myluban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start, first-run screens and login against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Also the README's run command: -Dapp.user / -Dapp.password (default the seed account
     * demo / 123456) log in, and -Dapp.route opens that route from the home screen. What the home
     * screen shows depends on the account (demo's project list, lisi's statistics page); for every
     * account the home screen is reached once its calls have answered, with no network error shown.
     */
    @Test
    public void firstStartLogsInToTheHomeScreen() {
        AppDriver app = new AppDriver().login(System.getProperty("app.user", "demo"),
                System.getProperty("app.password", "123456"));
        assertEquals("HomeActivity", app.current.getClass().getSimpleName());
        app.networkIdle();
        String home = app.screen() + "\n  toast: " + ShadowToast.getTextOfLatestToast();
        for (String error : new String[] {"网络不可用", "网络连接不可用", "服务器连接失败", "网络错误"}) {
            assertFalse(home, home.contains(error));
        }
        if (System.getProperty("app.route") != null) {
            app.route(System.getProperty("app.route"));
        }
    }

    @Test
    public void agreementMailLinkWithNoMailAppKeepsTheAgreementOpen() {
        // on a device with no mail app: the first-run dialog's 《用户协议》, then its mail link
        AppDriver app = new AppDriver().launch();
        app.tapText("《用户协议》").follow(5000);
        assertEquals("UserAgreementActivity", app.current.getClass().getSimpleName());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        app.tapText("发送邮件").settle(300);
        assertFalse(app.current.isFinishing());
        assertTrue(app.screen(), app.screen().contains("发送邮件"));
    }

    @Test
    public void wrongPasswordShowsTheAppsError() {
        AppDriver app = new AppDriver().login("demo", "wrong-password");
        assertEquals("LoginActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("用户名或密码错误"));
    }
}

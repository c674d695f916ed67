package com.selroria.myluban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App shell jobs J6-J28: account, session and main-screen jobs, from the logged-in start. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    @Test
    public void changePasswordRoute() {
        // J10
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Main/ModifyPasswordActivity");
        System.out.println(app.screen());
    }
}

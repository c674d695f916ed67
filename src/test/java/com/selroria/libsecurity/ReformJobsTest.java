package com.selroria.libsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;


import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;
import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/** Issue 41 #1, #2: a check's link to its reform, and the reform list's filter. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReformJobsTest {
    private static final String CHECKS = "ec71f5d1195c80da2f8482f1c4b387d3";
    private static final String REFORMS = "77240b39688565f5bf25fd8696979197";

    /** From the check list, opens the check and taps its bottom button (查看整改流程). */
    private static void openCheckAndTapItsButton(AppDriver app, String check) {
        SecurityJobsTest.tile(app, CHECKS);
        assertTrue(app.screen(), app.until(() -> app.screen().contains(check), 5000));
        SecurityJobsTest.tap(app.current.findViewById(R.id.rv_security_list), check);
        app.follow(5000).settle(1000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("查看整改流程"), 5000));
        SecurityJobsTest.scrollAndTap(app.current.findViewById(R.id.tv_commit));
        app.settle(500);
    }

    @Test
    public void checkOpensTheReformStartedFromIt() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.app.Activity home = app.current;
        // the seeded check opens its reform
        openCheckAndTapItsButton(app, "作业层未设防护栏杆");
        app.follow(5000);
        assertEquals("ReformFormDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("ZG-security-0000") && app.screen().contains("防护栏杆整改"), 5000));
        // a check without one offers to start it; once started, the check opens that reform
        app.current = home;
        openCheckAndTapItsButton(app, "脚手架连墙件缺失");
        SecurityJobsTest.scrollAndTap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));   // 重新发起
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一般隐患整改"), 5000));
        SecurityJobsTest.tap(app.current.getWindow().getDecorView(), "一般隐患整改");
        app.follow(5000);
        View commit = app.current.findViewById(R.id.tv_commit_process);
        assertTrue(app.screen(), app.until(commit::isEnabled, 5000));
        SecurityJobsTest.scrollAndTap(commit);
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
        app.current = home;
        openCheckAndTapItsButton(app, "脚手架连墙件缺失");
        assertTrue(app.screen(), AppDriver.shownDialog() == null);   // no second start offered
        app.follow(5000);
        assertEquals("ReformFormDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("ZG-security-") && app.screen().contains("[脚手架连墙件缺失]"), 5000));
        assertTrue(app.screen(), !app.screen().contains("ZG-security-0000") && !app.screen().contains("作业层未设防护栏杆"));
    }

    @Test
    public void reformListKeepsTheChosenTypeWithAReformStartedWithoutACheck() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // a reform of each type started with no check, as the BIM screens start them
        for (String[] reform : new String[][]{{"rt-1", "临边防护整改"}, {"rt-2", "基坑积水整改"}}) {
            AppDriver.serverReply("POST", "/process/reform/instance/security/create", "{\"procTmplId\":\"" + reform[0]
                    + "\",\"formTmplId\":\"" + reform[0] + "\",\"name\":\"" + reform[1] + "\",\"deptId\":\"p1001-1\"}");
        }
        SecurityJobsTest.tile(app, REFORMS);
        assertEquals("ReformListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基坑积水整改") && app.screen().contains("临边防护整改"), 5000));
        SecurityJobsTest.scrollAndTap(((DeptProjectFilterTopBar) app.current.findViewById(R.id.topbar)).getThirdBtn());
        assertTrue(app.screen(), app.until(() -> AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class) != null, 8000));
        ExpandableListView conditions = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class);
        app.networkIdle();   // the side bar's conditions, from the server
        if (ShellJobsTest.findText(conditions, "重大隐患整改") == null) {
            SecurityJobsTest.tap(conditions, "流程类型 :");
            app.settle(300);
        }
        SecurityJobsTest.tap(conditions, "重大隐患整改");
        app.settle(300);
        SecurityJobsTest.scrollAndTap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基坑积水整改") && !app.screen().contains("临边防护整改"), 8000));
    }
}

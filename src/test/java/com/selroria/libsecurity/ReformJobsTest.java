package com.selroria.libsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;


import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;
import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/** A check's link to its reform, the reform list's filter and the reform detail's operations. */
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
        AppDriver.tap(app.current.findViewById(R.id.tv_commit));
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
        AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));   // 重新发起
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一般隐患整改"), 5000));
        SecurityJobsTest.tap(app.current.getWindow().getDecorView(), "一般隐患整改");
        app.follow(5000);
        View commit = app.current.findViewById(R.id.tv_commit_process);
        assertTrue(app.screen(), app.until(commit::isEnabled, 5000));
        AppDriver.tap(commit);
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
        AppDriver.tap(((DeptProjectFilterTopBar) app.current.findViewById(R.id.topbar)).getThirdBtn());
        assertTrue(app.screen(), app.until(() -> AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class) != null, 8000));
        ExpandableListView conditions = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class);
        app.networkIdle();   // the side bar's conditions, from the server
        if (ShellJobsTest.findText(conditions, "重大隐患整改") == null) {
            SecurityJobsTest.tap(conditions, "流程类型 :");
            app.settle(300);
        }
        SecurityJobsTest.tap(conditions, "重大隐患整改");
        app.settle(300);
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基坑积水整改") && !app.screen().contains("临边防护整改"), 8000));
    }

    /**
     * A failed check and the reform started from it (its 整改 node the demo user's) on another
     * device; the reform list (我发起) is opened and the reform tapped. Returns the list, on the detail.
     */
    private static Activity openNewReform(AppDriver app, String name) {
        return openNewReform(app, name, true);
    }

    /** As above; without a check, the reform is started alone, as the BIM screens start them. */
    private static Activity openNewReform(AppDriver app, String name, boolean fromACheck) {
        String check = !fromACheck ? null : AppDriver.serverReply("POST", "/luban-security/rs/check/security/createCheckList", "{\"checkType\":1,\"deptId\":\"p1001-1\","
                + "\"checkItems\":[{\"checkPosition\":\"1号塔吊\",\"checkOptionContent\":\"" + name + "\",\"checkResult\":1}]}").get("result").getAsString();
        AppDriver.serverReply("POST", "/process/reform/instance/security/create", "{" + (check == null ? "" : "\"checkFormId\":\"" + check + "\",") + "\"authEntityId\":\"rt-1\","
                + "\"procTmplId\":\"proc-rt-1\",\"formTmplId\":\"form-rt-1\",\"name\":\"" + name + "\",\"deptId\":\"p1001-1\",\"nodeUsers\":[]}");
        SecurityJobsTest.tile(app, REFORMS);
        Activity list = app.current;
        assertTrue(app.screen(), app.until(() -> app.screen().contains(name), 5000));
        SecurityJobsTest.tap(list.findViewById(R.id.rv_recity_list), name);
        app.follow(5000);
        assertEquals("ReformFormDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> operations(app.current).equals("提交|退回|抄送|撤销|转交"), 5000));
        return list;
    }

    /** The words of the detail's operation bar. */
    private static String operations(Activity detail) {
        View bar = detail.findViewById(R.id.llyt_reform_detail_operate);
        return bar.isShown() ? SecurityJobsTest.texts(bar).replaceAll("\\|$", "") : "";
    }

    /** Taps the detail's operation and follows the screen it opens. */
    private static void operate(AppDriver app, Activity detail, String operation) {
        app.current = detail;
        SecurityJobsTest.tap(detail.findViewById(R.id.llyt_reform_detail_operate), operation);
        app.follow(5000);
    }

    /** On the opinion page, writes the opinion (if any) and taps 确定; waits for the page to close. */
    private static void confirm(AppDriver app, String opinion) {
        Activity page = app.current;
        assertEquals("AddOpinionActivity", page.getClass().getSimpleName());
        if (opinion != null) {
            ((EditText) page.findViewById(com.selroria.libco.R.id.et_descript)).setText(opinion);
        }
        AppDriver.tap(page.findViewById(com.selroria.libco.R.id.tv_confirm));
        assertTrue(app.screen(), app.until(page::isFinishing, 10000));
    }

    @Test
    public void checkListShowsTheStateOfEachChecksReform() {
        AppDriver app = new AppDriver().login("demo", "123456");
        Activity home = app.current;
        // a reform passed at its 整改 node, the demo user's
        openNewReform(app, "卸料平台限载牌缺失");
        operate(app, app.current, "提交");
        confirm(app, "已补设限载牌");
        // from another device: a failed check without a reform, and one whose reform's deadline was yesterday
        for (String name : new String[]{"塔吊限位器失灵", "临边防护缺失"}) {
            String check = AppDriver.serverReply("POST", "/luban-security/rs/check/security/createCheckList", "{\"checkType\":1,\"deptId\":\"p1001-1\","
                    + "\"checkItems\":[{\"checkPosition\":\"2号楼\",\"checkOptionContent\":\"" + name + "\",\"checkResult\":1}]}").get("result").getAsString();
            if (name.equals("临边防护缺失")) {
                AppDriver.serverReply("POST", "/process/reform/instance/security/create", "{\"checkFormId\":\"" + check + "\",\"authEntityId\":\"rt-1\",\"name\":\""
                        + name + "\",\"deptId\":\"p1001-1\",\"deadline\":\"" + (System.currentTimeMillis() - 24L * 3600 * 1000) + "\"}");
            }
        }
        app.current = home;
        SecurityJobsTest.tile(app, CHECKS);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("卸料平台限载牌缺失") && app.screen().contains("临边防护缺失"), 5000));
        String[][] shown = {{"卸料平台限载牌缺失", "已整改", ""}, {"塔吊限位器失灵", "待整改", ""}, {"临边防护缺失", "待整改", "整改逾期"}};
        for (String[] check : shown) {   // its reform's word, and the 整改逾期 mark
            View row = AppDriver.row(AppDriver.withText(app.current.findViewById(R.id.rv_security_list), check[0]));
            assertEquals(check[0], check[1], ((android.widget.TextView) row.findViewById(R.id.tv_security_list_rectify_status)).getText().toString());
            assertEquals(check[0], !check[2].isEmpty(), row.findViewById(R.id.tv_security_list_overdue).isShown());
        }
    }

    @Test
    public void reformStartedWithoutACheckIsSubmitted() {
        AppDriver app = new AppDriver().login("demo", "123456");
        openNewReform(app, "塔吊标准节锈蚀整改", false);
        Activity detail = app.current;
        operate(app, detail, "提交");
        confirm(app, "已除锈补漆");
        SecurityJobsTest.backTo(app, detail);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[已除锈补漆]"), 5000));
    }

    @Test
    public void reformSentBackToItsStartIsStartedAgainCancelledAndDeleted() {
        AppDriver app = new AppDriver().login("demo", "123456");
        Activity list = openNewReform(app, "塔吊基础积水整改");
        Activity detail = app.current;
        // 查看流程图: the page of this reform's flow chart
        app.tapText("查看流程图");
        app.follow(5000);
        android.webkit.WebView chart = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue(app.screen(), app.until(() -> String.valueOf(org.robolectric.Shadows.shadowOf(chart).getLastLoadedUrl())
                .matches(".*/flowChart\\.html\\?approvalTypeId=.+&serialNum=.+"), 5000));
        // 退回 to 发起, the start (the demo user's, who started it): started again or deleted from there
        operate(app, detail, "退回");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[发起]"), 5000));
        SecurityJobsTest.tap(app.current.getWindow().getDecorView(), "发起");
        app.follow(5000);
        confirm(app, "排水方案不全");
        app.comeBackTo(detail);
        assertTrue(app.screen(), app.until(() -> operations(detail).equals("再次提交|删除") && app.screen().contains("[退回至发起]"), 5000));
        SecurityJobsTest.tap(detail.findViewById(R.id.llyt_reform_detail_operate), "再次提交");
        assertTrue(app.screen(), app.until(() -> operations(detail).equals("提交|退回|抄送|撤销|转交"), 5000));
        // 撤销: back at its start (he handled it: he may comment too); the list shows it 整改中 (as cancelled and sent back ones)
        operate(app, detail, "撤销");
        confirm(app, null);
        SecurityJobsTest.backTo(app, detail);
        assertTrue(app.screen(), app.until(() -> operations(detail).equals("再次提交|删除|评论"), 5000));
        app.comeBackTo(list);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[塔吊基础积水整改]") && app.screen().contains("[整改中]"), 5000));
        // 删除: gone from the list
        app.current = detail;
        SecurityJobsTest.tap(detail.findViewById(R.id.llyt_reform_detail_operate), "删除");
        app.settle(300);
        AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.screen(), app.until(detail::isFinishing, 5000));
        app.comeBackTo(list);
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("塔吊基础积水整改"), 5000));
    }

    @Test
    public void reformCopiedAndTransferredToAColleagueIsHisToHandle() {
        AppDriver app = new AppDriver().login("demo", "123456");
        Activity home = app.current;
        openNewReform(app, "塔吊附墙松动整改");
        Activity detail = app.current;
        for (String operation : new String[]{"抄送", "转交"}) {   // to 王五, in the contact picker
            operate(app, detail, operation);
            for (String step : new String[]{"第一工程公司", "城南综合体项目", "王五"}) {
                assertTrue(app.screen(), app.until(() -> app.screen().contains("[" + step), 8000));
                SecurityJobsTest.tap(app.current.getWindow().getDecorView(), step);
                app.settle(200);
            }
            if (operation.equals("抄送")) {   // a copy may go to several people; a transfer goes on at the tap
                SecurityJobsTest.tap(app.current.getWindow().getDecorView(), "确定 (1)");
            }
            app.follow(5000);
            confirm(app, null);
            app.comeBackTo(detail);
        }
        // no longer the demo user's to handle: as its starter he may cancel it or comment
        assertTrue(app.screen(), app.until(() -> operations(detail).equals("撤销|评论")
                && app.screen().contains("[抄送至：王五]") && app.screen().contains("[将演示用户转交给王五]"), 5000));
        operate(app, detail, "评论");
        confirm(app, "请王五复查附墙螺栓");
        SecurityJobsTest.backTo(app, detail);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[请王五复查附墙螺栓]"), 5000));
        // 王五 (once the demo user logged out) finds it copied to him and waiting for him
        app.current = home;
        ShellJobsTest.logOut(app);
        AppDriver colleague = new AppDriver().login("wangwu", "123456");
        SecurityJobsTest.tile(colleague, REFORMS);
        ViewPager pager = colleague.current.findViewById(R.id.vp_recity);
        for (int tab : new int[]{3, 1}) {   // 抄送我的, 待处理
            View rows = SecurityJobsTest.tabList(colleague, pager, tab);
            assertTrue(colleague.screen(), colleague.until(() -> SecurityJobsTest.texts(rows).contains("塔吊附墙松动整改"), 5000));
        }
    }
}

package com.selroria.libsecurity;

import static com.selroria.myluban.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

/** A department's projects in the org filters, an approval that names the next approvers, a low-code page's token. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrgAndFlowJobsTest {
    private static final String CHECKS = "ec71f5d1195c80da2f8482f1c4b387d3";
    private static final String STATISTICS = "6d51e131864731d498a7dd33eb037ad2";
    private static final String DOCUMENTS = "d21d98a3eee4b75f907417b240b47d42";
    private static final String INSPECTIONS = "94:processinspection:module";

    /** The content of the popup window shown last. */
    private static View popup() {
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? null : p.getContentView();
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Taps the "next" part of the list row that shows the name, as a user does. */
    private static void next(View root, String name, int nextId) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(texts(root), !found.isEmpty());
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(nextId));
    }

    @Test
    public void orgFiltersListTheProjectsOfADepartment() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.app.Activity home = app.current;
        // 安全检查 → 所属 filter → the department's projects
        SecurityJobsTest.tile(app, CHECKS);
        assertEquals("SecurityListActivity", app.current.getClass().getSimpleName());
        DeptProjectFilterTopBar bar = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), DeptProjectFilterTopBar.class);
        AppDriver.tap(bar.findViewById(com.selroria.mylubancommon.R.id.tv_filter));
        app.settle(500);
        System.out.println("POPUP " + texts(popup()));
        next(popup(), "总部办公楼项目", com.selroria.mylubancommon.R.id.rlyt_dept_project_recycle_item_next);
        assertTrue(texts(popup()), app.until(() -> texts(popup()).contains("总部办公楼主体结构"), 5000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // 安全管理统计 → 所属 filter → the department (in its branch) → its projects
        SecurityJobsTest.tile(app, STATISTICS);
        assertEquals("StatisticsActivity", app.current.getClass().getSimpleName());
        AppDriver.tap(app.current.findViewById(R.id.rlyt_filter_own_range));
        app.settle(500);
        next(popup(), "总部办公楼项目", com.selroria.mylubancommon.R.id.rlyt_own_recycle_item_next);
        assertTrue(texts(popup()), app.until(() -> texts(popup()).contains("总部办公楼室外管网"), 5000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // 资料 → 上传 → 关联 按组织选择: the current department and what is under it
        app.current = home;
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMainPage(false);   // the module page's guide is passed
        SecurityJobsTest.tile(app, DOCUMENTS);
        tap(app.current.findViewById(R.id.ib_right2));
        app.follow(5000);
        tap(app.current.findViewById(com.selroria.bimview4phone.R.id.tv_conn_modle_upload));
        app.settle(300);
        app.tapText("按组织选择");
        app.follow(5000);
        assertEquals("ChooseDeptOrgActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[总部办公楼项目] [下级]"), 5000));   // it has something under it
        next(app.current.getWindow().getDecorView(), "总部办公楼项目", com.selroria.mylubancommon.R.id.rlyt_dept_org_recycle_item_next);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼机电安装"), 5000));
    }

    /** Taps the list row (of the view's lists) that shows the text. */
    private static void row(AppDriver app, View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        assertTrue(app.screen(), app.until(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }, 5000));
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        app.settle(300);
    }

    /** From the list of 钢筋验收: the lot in approval → 审批 in its detail's action sheet; returns the inspection's id. */
    private static String openApproval(AppDriver app, android.app.Activity list) {
        app.current = list;
        RecyclerView lots = list.findViewById(com.selroria.lib_process_inspection.R.id.rv_pi_list);
        app.until(() -> lots.getChildCount() > 0, 5000);
        lots.scrollToPosition(lots.getAdapter().getItemCount() - 1);
        row(app, lots, "一层柱检验批F");
        app.follow(5000).settle(1000);
        String piId = app.current.getIntent().getStringExtra("piId");
        tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        app.settle(500);
        app.tapText("审批");
        app.follow(5000);
        assertEquals("ApprovalActivity", app.current.getClass().getSimpleName());
        View loading = app.current.findViewById(com.selroria.lib_process_inspection.R.id.status_view);
        assertTrue(app.screen(), app.until(() -> !loading.isShown(), 5000));   // the page has loaded
        return piId;
    }

    /** The inspection's approval (ApprovalInfo) as the server holds it. */
    public static com.google.gson.JsonObject approvalOf(String piId) {
        return AppDriver.serverReply("GET", "/process-inspection/standard/process_inspection/get?id=" + piId, null)
                .getAsJsonObject("data").getAsJsonObject("procedure").getAsJsonObject("approvalStandard");
    }

    /** 工序报验 → 主体结构 → 一层柱钢筋 → 钢筋验收: the list of the logged-in user. */
    private static android.app.Activity lots(AppDriver app) {
        SecurityJobsTest.tile(app, INSPECTIONS);
        app.until(() -> app.screen().contains("一标段"), 5000);
        app.tapText("新增报验");
        app.follow(5000);
        for (String node : new String[]{"主体结构", "一层柱钢筋", "钢筋验收"}) {
            row(app, app.current.getWindow().getDecorView(), node);
        }
        return app.follow(5000).current;
    }

    @Test
    public void approvalNamesTheNextTasksApprovers() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.app.Activity home = app.current;
        // the lot in approval at the flow's first task
        String piId = openApproval(app, lots(app));
        // the next task asks for its approvers: choose one of its candidates
        View approvers = app.current.findViewById(com.selroria.lib_process_inspection.R.id.ov_candidate_users);
        assertTrue(app.screen(), approvers.isShown());
        tap(approvers.findViewById(com.selroria.lib_common.R.id.iv_choose));
        app.settle(500);
        row(app, AppDriver.shownDialog().getWindow().getDecorView(), "赵六（第一工程公司）");
        app.tapText("确定");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("赵六"), 5000));
        tap(app.current.findViewById(com.selroria.lib_process_inspection.R.id.btn_approval));   // 通过
        assertTrue(app.screen(), app.until(app.current::isFinishing, 5000));
        com.google.gson.JsonObject approval = approvalOf(piId);
        assertEquals(approval.toString(), "[\"zhaoliu\"]", String.valueOf(approval.getAsJsonObject("candidateUsers").get("pn-2")));
        assertEquals(approval.toString(), "pn-2", approval.get("currentProcessNodeId").getAsString());   // on to the next task
        // that task is the last and 赵六's (the demo user logs out, 赵六 logs in): it asks for no approvers, and his 通过 ends the flow
        app.current = home;
        com.selroria.myluban.ShellJobsTest.logOut(app);
        AppDriver approver = new AppDriver().login("zhaoliu", "123456");
        openApproval(approver, lots(approver));
        assertTrue(approver.screen(), !approver.current.findViewById(com.selroria.lib_process_inspection.R.id.ov_candidate_users).isShown());
        tap(approver.current.findViewById(com.selroria.lib_process_inspection.R.id.btn_approval));
        assertTrue(approver.screen(), approver.until(approver.current::isFinishing, 5000));
        assertEquals(approvalOf(piId).toString(), "Passed", approvalOf(piId).get("status").getAsString());
    }
}

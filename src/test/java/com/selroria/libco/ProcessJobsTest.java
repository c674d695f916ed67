/*
 * Robolectric tests of the approval-process screens, each logging in as demo and usually starting
 * from openList. On the list, tab 0 holds forms demo started, 1 those waiting for demo, 2 those
 * demo handled, and 3 those copied to demo. tab turns the ViewPager and waits for the page to
 * settle, and page and shows read one tab's fragment view. startMaterialForm goes from the list's
 * second top-bar button to a new 材料采购 form, optionally runs extra filling, commits, and sets
 * app.current back to the list. Forms that tests start are sent to the test server, so later tests
 * in the class can meet them in the lists. Screens reached by results, pickers or finished
 * activities are made current by hand.
 */
package com.selroria.libco;

import static com.selroria.libsecurity.SecurityJobsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.selroria.myluban.ShellJobsTest.findText;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selroria.bimview4phone.BimDocumentJobsTest;
import com.selroria.libco.cache.ProcessCache;
import com.selroria.libsecurity.SecurityJobsTest;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Approval processes. */
@RunWith(RobolectricTestRunner.class)
public class ProcessJobsTest {

    @Test
    public void processListShowsMyFormsAndThoseWaitingForMe() {
        AppDriver app = openList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("年假申请"), 8000));
        // Tab 1 lists the forms waiting for demo, where 钢筋采购申请 must appear.
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋采购申请"), 8000));
    }

    @Test
    public void processListFilterKeepsTheChosenType() {
        // filter: the side bar lists the enterprise's approval types; each tab keeps the chosen one only
        AppDriver app = openList();
        // shows looks only inside the tab's own fragment view. A ViewPager keeps neighbouring
        // pages' views alive, so app.screen() could find text on a hidden tab.
        assertTrue(app.screen(), app.until(() -> shows(app, 0, "年假申请"), 8000));
        tab(app, 3);
        assertTrue(app.screen(), app.until(() -> shows(app, 3, "水泥采购申请"), 8000));   // 材料采购, copied to demo
        // The filter acts on the visible tab 3: with 请假申请 chosen, the 材料采购 form disappears and the
        // empty text 暂无内容 shows.
        filter(app, "流程类型", "请假申请");
        assertTrue(app.screen(), app.until(() -> shows(app, 3, "暂无内容") && !shows(app, 3, "水泥采购申请"), 8000));
        tab(app, 0);
        // networkIdle lets tab 0's pending replies land before its content is read without
        // waiting.
        app.networkIdle();
        assertTrue(app.screen(), shows(app, 0, "年假申请"));
        // 年假申请 still shows on tab 0 after 请假申请 was chosen, so choosing 材料采购 now must be what
        // removes it.
        filter(app, "流程类型", "材料采购");
        assertTrue(app.screen(), app.until(() -> !shows(app, 0, "年假申请"), 8000));
    }

    @Test
    public void listShowsWhenAFormWasStarted() {
        // the row's 发起时间 is the time the form was started, not that of its last step
        AppDriver app = openList();
        assertTrue(app.screen(), app.until(() -> shows(app, 0, "年假申请"), 8000));
        // The form's createTime is read straight from the test server in milliseconds. It is
        // formatted with the pattern yyyy.MM.dd HH:mm, the same one the row must show after 发起时间：.
        long created = AppDriver.serverReply("GET", "/process/approval/common/new/approvalFormDetail/AP20260002", null)
                .getAsJsonObject("result").get("createTime").getAsLong();
        String started = "发起时间：" + com.selroria.mylubancommon.tools.DateUtil.getDateFromMsAndFormat(created, "yyyy.MM.dd HH:mm");
        // row narrows the search to 年假申请's own row, so a matching time on another row does not
        // pass.
        assertNotNull(app.screen(), AppDriver.withText(AppDriver.row(findText(page(app, 0), "年假申请")), started));
    }

    /** Whether the list of the tab shows the text. */
    private static boolean shows(AppDriver app, int tab, String text) {
        // page is null until the pager has created that tab's fragment and its view, and then
        // shows is false rather than throwing.
        return page(app, tab) != null && findText(page(app, tab), text) != null;
    }

    /** The list page of the tab. */
    private static View page(AppDriver app, int tab) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so this finds the fragment for a tab index.
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_process + ":" + tab);
        return page == null ? null : page.getView();
    }

    /** Opens the list's filter side bar, picks the item of the group and confirms. */
    private static void filter(AppDriver app, String group, String item) {
        // The top bar's third button opens the filter. The wait is for the conditions
        // ExpandableListView to appear somewhere under the decor view.
        AppDriver.tap(((com.selroria.mylubancommon.ui.view.AllOrgNodeFilterTopBar) app.current.findViewById(R.id.topbar)).getThirdBtn());
        app.until(() -> AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), android.widget.ExpandableListView.class) != null, 8000);
        android.widget.ExpandableListView conditions = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                android.widget.ExpandableListView.class);
        // Tapping a group header toggles it, so the header (group followed by " :") is tapped only
        // when the item is not already visible; otherwise an expanded group would be collapsed.
        if (findText(conditions, item) == null) {
            SecurityJobsTest.tap(conditions, group + " :");
            app.settle(300);
        }
        SecurityJobsTest.tap(conditions, item);
        app.settle(300);
        // btn_yes_filter confirms the choice, and the list then reloads with it.
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
    }

    @Test
    public void startNewProcessAppearsInMyList() {
        AppDriver app = openList();
        // With no extra filling, the form's technical node is demo's, so it also lands in demo's
        // waiting tab.
        startMaterialForm(app, "模板木方采购", "松木方 30 立方");
        tab(app, 1);
        // Turning to tab 1 and back makes tab 0 the visible page again before its content is
        // checked.
        tab(app, 0);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("模板木方采购"), 8000));
    }

    @Test
    public void startedFormHoldsItsNumberAndChosenDocument() {
        // with the form's number and document fields: the document is picked in the app's document picker.
        // Its form stays in demo's lists on the store the class's tests share; JUnit orders tests by their
        // names' hash, which runs this one after those that read the lists and the counts.
        AppDriver app = openList();
        // The Runnable runs on AddProcessActivity after subject and goods are filled and before
        // commit, so its fields go out with the same form.
        startMaterialForm(app, "商品混凝土采购", "C30 混凝土", () -> {
            android.app.Activity add = app.current;
            // A decimal quantity is entered, and the detail later has to show 120.5 unchanged.
            editTextAfter(add.getWindow().getDecorView(), "采购数量").setText("120.5");
            // The attachment header starts the document picker for result; Robolectric only
            // records that start, so the picker is built below.
            AppDriver.tap(((com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView) add.findViewById(R.id.lbav_item_bedoc)).getHeaderView());
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(add).getNextStartedActivityForResult();
            assertNotNull(app.screen(), asked);
            // The picker is built from the recorded intent, passed through
            // BimDocumentJobsTest.sent, and made current so click and screen act on it.
            app.current = org.robolectric.Robolectric.buildActivity(com.selroria.bimview4phone.ui.activity.ChooseDocActivity.class,
                    BimDocumentJobsTest.sent(asked.intent)).setup().get();
            assertTrue(app.screen(), app.until(() -> app.screen().contains("施工图纸"), 8000));
            click(app, "施工图纸");
            assertTrue(app.screen(), app.until(() -> app.screen().contains("办公楼结构施工图"), 8000));
            View row = findText(app.current.getWindow().getDecorView(), "办公楼结构施工图.pdf");
            // Climbs from the file name until an ancestor holds the check icon, the file's row, so
            // the icon of that very file is ticked.
            while (row.findViewById(com.selroria.bimview4phone.R.id.iv_doc_check) == null) {
                row = (View) row.getParent();
            }
            AppDriver.tap(row.findViewById(com.selroria.bimview4phone.R.id.iv_doc_check));
            AppDriver.tap(app.current.findViewById(com.selroria.bimview4phone.R.id.tv_confirm_choose));
            app.settle(500);
            org.robolectric.shadows.ShadowActivity chosen = Shadows.shadowOf(app.current);
            // The picker's result code and result intent, again passed through sent, go to the
            // form as the answer to the recorded request. The form then becomes current again.
            Shadows.shadowOf(add).receiveResult(asked.intent, chosen.getResultCode(), BimDocumentJobsTest.sent(chosen.getResultIntent()));
            app.current = add;
        });
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("商品混凝土采购"), 8000));
        click(app, "商品混凝土采购");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("120.5") && app.screen().contains("办公楼结构施工图"), 8000));
    }

    @Test
    public void startedFormStoresTheLinkedProject() {
        // with 关联BIM: the project picked in the BIM list comes back to the same form and is sent with it.
        // Its form tops demo's lists; by its name's hash JUnit runs it after the tests that read the lists.
        AppDriver app = openList();
        startMaterialForm(app, "塔吊基础混凝土采购", "C35 混凝土 12 方", () -> {
            android.app.Activity form = app.current;
            // The relation row opens a choice of link kinds, and 与工程相关 leads to the BIM project
            // list.
            AppDriver.tap(form.findViewById(com.selroria.libmodulebridge.R.id.llyt_item_relation_value));   // 关联图纸
            app.settle(300);
            click(app, "与工程相关");
            app.follow(5000);
            assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼机电安装"), 8000));
            click(app, "总部办公楼机电安装");
            // Tapping the project makes the BIM screen start another activity. Once that start is
            // recorded, clearTopTo makes the form current again.
            assertTrue(app.screen(), app.until(() -> Shadows.shadowOf(app.current).peekNextStartedActivity() != null, 5000));
            app.clearTopTo(form);
            // Back on the form, the relation row must now read 工程.
            assertTrue(app.screen(), app.screen().contains("[关联图纸] [工程]"));
        });
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("塔吊基础混凝土采购"), 8000));
        click(app, "塔吊基础混凝土采购");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("C35 混凝土 12 方") && app.screen().contains("[关联图纸] [工程]"), 8000));
        // On the saved form's detail the same relation row opens the linked project, which shows
        // its name.
        AppDriver.tap(app.current.findViewById(com.selroria.libmodulebridge.R.id.llyt_item_relation_value));   // the linked project opens
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼机电安装"), 8000));
    }

    /** From the list, starts a 材料采购 form (its 技术审核 node is demo's); back on the list. */
    private static void startMaterialForm(AppDriver app, String subject, String goods) {
        // An empty Runnable means only subject and goods are filled.
        startMaterialForm(app, subject, goods, () -> { });
    }

    /** The same, with the fields that fill fills on the new form's screen. */
    private static void startMaterialForm(AppDriver app, String subject, String goods, Runnable fill) {
        // The list is kept because the form screen finishes on commit, and app.current is set back
        // to it by hand.
        android.app.Activity list = app.current;
        // The list's second top-bar button opens the choice of form types, where 材料采购 must be
        // offered.
        AppDriver.tap(((com.selroria.mylubancommon.ui.view.AllOrgNodeFilterTopBar) app.current.findViewById(R.id.topbar))
                .getSecondBtn());
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("材料采购"), 8000));
        click(app, "材料采购");
        app.follow(8000);
        assertEquals("AddProcessActivity", app.current.getClass().getSimpleName());
        // Inputs are found through their labels; a missing 审批主题 input fails with the screen dump
        // instead of a NullPointerException.
        EditText subjectEt = editTextAfter(app.current.getWindow().getDecorView(), "审批主题");
        assertNotNull(app.screen(), subjectEt);
        subjectEt.setText(subject);
        editTextAfter(app.current.getWindow().getDecorView(), "采购物资").setText(goods);
        fill.run();
        AppDriver.tap(app.current.findViewById(R.id.tv_commit_process));
        // A successful commit is detected only by the form screen finishing.
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 10000));
        app.current = list;
    }

    @Test
    public void approveWaitingProcessMovesItToHandled() {
        AppDriver app = openList();
        // The list is kept because the detail and opinion screens become current on the way and
        // the list is returned to by hand.
        android.app.Activity list = app.current;
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋采购申请"), 8000));
        click(app, "钢筋采购申请");
        app.follow(5000);
        assertEquals("ProcessDetailActivity", app.current.getClass().getSimpleName());
        // 退回 being shown means the form is still demo's to act on.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("HRB400 钢筋 20 吨") && app.screen().contains("退回"), 8000));
        // 提交 opens the opinion screen; the text entered there must later show in the handled
        // form's detail.
        click(app, "提交");
        app.follow(5000);
        assertEquals("AddOpinionActivity", app.current.getClass().getSimpleName());
        ((EditText) app.current.findViewById(R.id.et_descript)).setText("同意采购");
        AppDriver.tap(app.current.findViewById(R.id.tv_confirm));
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 10000));
        app.current = list;
        tab(app, 2);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋采购申请"), 8000));
        click(app, "钢筋采购申请");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("同意采购"), 8000));
        // Once handled, the detail must no longer show 退回.
        assertTrue(app.screen(), !app.screen().contains("退回"));
    }

    @Test
    public void withdrawnFormGoesAgainToItsFirstApprover() {
        // 撤销, then 再次提交: the form runs again from its first node (技术审核, demo's).
        // Its form waits in demo's lists; by its name's hash JUnit runs it after the tests that read them.
        AppDriver app = openList();
        android.app.Activity list = app.current;
        startMaterialForm(app, "止水钢板采购", "止水钢板 200 米");
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("止水钢板采购"), 8000));
        click(app, "止水钢板采购");
        app.follow(5000);
        android.app.Activity detail = app.current;
        // The serial number from the detail's intent builds the server path used to read the
        // form's state directly.
        String path = "/process/approval/common/new/approvalFormDetail/" + detail.getIntent().getStringExtra("ProcessDetailActivity.serialNum");
        // Two rounds run the withdraw and resubmit twice, the second after demo has already
        // handled the form once.
        for (int round = 0; round < 2; round++) {   // the second time, demo has handled it before
            assertTrue(app.screen(), app.until(() -> app.screen().contains("撤销"), 8000));
            click(app, "撤销");
            app.follow(5000);
            // The opinion screen is confirmed without any text.
            AppDriver.tap(app.current.findViewById(R.id.tv_confirm));
            android.app.Activity opinion = app.current;
            assertTrue(app.screen(), app.until(opinion::isFinishing, 10000));
            // The opinion's result code, with its own intent as the request and no data, is handed
            // to the detail. The detail is then expected to offer 再次提交.
            Shadows.shadowOf(detail).receiveResult(opinion.getIntent(), Shadows.shadowOf(opinion).getResultCode(), null);
            app.current = detail;
            assertTrue(app.screen(), app.until(() -> app.screen().contains("再次提交"), 8000));
            app.tapText("再次提交");
            // The pattern runs over the result object's JSON text. It needs currentFlowNodeName
            // 技术审核 to come before processStatus in-progress, so the same values in the opposite
            // key order would not match.
            assertTrue(app.screen(), app.until(() -> AppDriver.serverReply("GET", path, null).getAsJsonObject("result").toString()
                    .matches(".*\"currentFlowNodeName\":\"技术审核\".*\"processStatus\":\"in-progress\".*"), 8000));
            // After resubmitting, the detail offers 退回 again and no longer 再次提交.
            assertTrue(app.screen(), app.until(() -> app.screen().contains("[退回]") && !app.screen().contains("再次提交"), 8000));
        }
        app.current = list;
        tab(app, 0);   // started by demo, in progress again
        // Besides the title, the form's row on tab 0 must show a 处理时间 text.
        assertTrue(app.screen(), app.until(() -> shows(app, 0, "止水钢板采购")
                && AppDriver.withText(AppDriver.row(findText(page(app, 0), "止水钢板采购")), "处理时间") != null, 8000));
        tab(app, 1);   // and waiting for demo
        assertTrue(app.screen(), app.until(() -> shows(app, 1, "止水钢板采购"), 8000));
    }

    @Test
    public void copyAndTransferGoToTheChosenColleague() {
        // cc and transfer: 王五, the enterprise's other member, is picked in the contact picker
        AppDriver app = openList();
        android.app.Activity list = app.current;
        startMaterialForm(app, "脚手架钢管采购", "钢管 2 吨");
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("脚手架钢管采购"), 8000));
        click(app, "脚手架钢管采购");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢管 2 吨"), 8000));
        android.app.Activity detail = app.current;
        // Copy and transfer run through the same contact picker and opinion screen, and the detail
        // is made current again at the start of each round.
        for (String operation : new String[] {"抄送", "转交"}) {
            app.current = detail;
            click(app, operation);
            app.follow(5000);
            assertTrue(app.screen(), app.until(() -> app.screen().contains("第一工程公司"), 8000));
            click(app, "第一工程公司");
            assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目"), 5000));
            click(app, "城南综合体项目");
            assertTrue(app.screen(), app.until(() -> app.screen().contains("王五"), 5000));
            click(app, "王五");
            if (operation.equals("抄送")) {   // a copy may go to several people; a transfer goes on at the tap
                // Only a copy needs confirming; the number in parentheses counts the chosen
                // people, here 1.
                click(app, "确定 (1)");
            }
            app.follow(5000);
            assertEquals("AddOpinionActivity", app.current.getClass().getSimpleName());
            // The opinion is confirmed without text, and its screen finishing marks the operation
            // as sent.
            AppDriver.tap(app.current.findViewById(R.id.tv_confirm));
            android.app.Activity opinion = app.current;
            assertTrue(app.screen(), app.until(opinion::isFinishing, 10000));
        }
        // the form now waits for 王五; its history shows the copy and the transfer to him
        app.current = list;
        // After the transfer the form sits in demo's handled tab.
        tab(app, 2);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("脚手架钢管采购"), 8000));
        click(app, "脚手架钢管采购");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[抄送至：王五]") && app.screen().contains("[将演示用户转交给王五]"), 8000));
        assertTrue(app.screen(), !app.screen().contains("[提交]"));   // no longer demo's to pass
    }

    @Test
    public void copyPickerTakesBackAColleagueRemovedFromTheBar() {
        // cc: 王五, taken off the selected bar, is picked again after the list is pulled to refresh
        AppDriver app = openList();
        tab(app, 1);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋采购申请"), 8000));
        click(app, "钢筋采购申请");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("抄送"), 8000));
        click(app, "抄送");
        app.follow(5000);
        pickWangwu(app);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("确定 (1)"), 5000));
        // The selected bar's first child is 王五's face, the only selection; tapping it drops the
        // count to 确定 (0).
        RecyclerView bar = app.current.findViewById(com.selroria.mylubancommon.R.id.rv_selected_contact);
        AppDriver.tap(bar.getChildAt(0));   // 王五's face on the bar: off the selection
        assertTrue(app.screen(), app.until(() -> app.screen().contains("确定 (0)"), 5000));
        // iv_root_node returns the picker to the top of the tree, where the pull-to-refresh layout
        // is.
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.iv_root_node));   // back to the top, where the list pulls
        View pull = app.current.findViewById(com.selroria.mylubancommon.R.id.mrl_choose_contact_organ);
        // The pull runs from y 10 to 200 dp, converted to pixels by density: 200 px at density 1
        // and 400 px at density 2. It stays at the layout's horizontal middle.
        float x = pull.getWidth() / 2f, y = 200 * pull.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up are 50 ms apart in event time, all sent straight to the refresh
        // layout.
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        com.cjj.MaterialRefreshLayout list = (com.cjj.MaterialRefreshLayout) pull;
        // The layout must be refreshing right after the release and must finish within the wait,
        // which shows the gesture started a refresh.
        assertTrue(app.screen(), list.isRefreshing() && app.until(() -> !list.isRefreshing(), 8000));   // the tree came again
        // After the refresh, 王五 can be picked again and the count returns to 1.
        pickWangwu(app);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("确定 (1)"), 5000));
    }

    /** In the contact picker's organisation tree: 第一工程公司, 城南综合体项目, 王五. */
    private static void pickWangwu(AppDriver app) {
        assertTrue(app.screen(), app.until(() -> app.screen().contains("第一工程公司"), 8000));
        click(app, "第一工程公司");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目"), 5000));
        click(app, "城南综合体项目");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("王五"), 5000));
        click(app, "王五");
    }

    @Test
    public void flowChartOpensFromProcessDetail() {
        AppDriver app = openList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("年假申请"), 8000));
        click(app, "年假申请");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("撤销"), 8000));
        click(app, "查看流程图");
        app.follow(5000);
        assertEquals("FlowCharWebActivity", app.current.getClass().getSimpleName());
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        // the page the server forwards to for this form's type and serial number, with the app's time stamp
        String page = AppDriver.serverReply("GET", "/process/approval/flow/flowChart/forwardUrl?approvalTypeId=t-leave&serialNum=AP20260002", null)
                .get("result").getAsString();
        // The loaded URL must start with that page followed by &ts=, so the forwarded page already
        // carries a query and the app appends its time stamp.
        assertTrue(String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()),
                app.until(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).startsWith(page + "&ts="), 8000));
    }

    @Test
    public void statisticsShowCountsOfTheEnterprise() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Co/ProcessStatisticsActivity");
        assertEquals("ProcessStatisticsActivity", app.current.getClass().getSimpleName());
        // The wait ends when the created count reads exactly 3, with no surrounding text.
        assertTrue(app.screen(), app.until(() -> "3".equals(((TextView) app.current.findViewById(R.id.tv_create_amount)).getText().toString()), 10000));
        app.print();
    }

    @Test
    public void switchingEnterpriseClearsCachedProcessTypes() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.app.Activity home = app.current;
        app.route("/Co/ProcessListActivity");
        AppDriver.tap(((com.selroria.mylubancommon.ui.view.AllOrgNodeFilterTopBar) app.current.findViewById(R.id.topbar))
                .getSecondBtn());
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("材料采购"), 8000));
        // Before the switch, the cache holds the two process types offered to the first
        // enterprise.
        assertEquals(2, ProcessCache.INSTANCE.processTypeList.size());
        app.current = home;
        // The home screen is made current again so the enterprise name can be found and tapped
        // there.
        click(app, "示例建设集团");
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = AppDriver.find((ViewGroup) pop, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View road = findText(pop, "示例路桥公司");
        while (!road.hasOnClickListeners()) {
            road = (View) road.getParent();
        }
        AppDriver.tap(road);
        // After the switch, the cache must be empty in the same poll that shows 示例路桥公司 on the home
        // screen.
        assertTrue(app.until(() -> app.screen().contains("示例路桥公司") && ProcessCache.INSTANCE.processTypeList.isEmpty(), 10000));
        app.route("/Co/ProcessListActivity");
        AppDriver.tap(((com.selroria.mylubancommon.ui.view.AllOrgNodeFilterTopBar) app.current.findViewById(R.id.topbar))
                .getSecondBtn());
        app.follow(5000);
        // The newly loaded types belong to the new enterprise: 桥梁检测 is offered and 材料采购 from the
        // old cache is gone.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("桥梁检测"), 8000));
        assertTrue(app.screen(), !app.screen().contains("材料采购"));
    }

    private static AppDriver openList() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Co/ProcessListActivity");
        assertEquals("ProcessListActivity", app.current.getClass().getSimpleName());
        return app;
    }

    /** Taps the list's tab of that index (by its title). */
    private static void tab(AppDriver app, int index) {
        com.google.android.material.tabs.TabLayout tabs = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                com.google.android.material.tabs.TabLayout.class);
        // The tab's view is tapped the way a user would.
        AppDriver.tap(tabs.getTabAt(index).view);
        ViewPager pager = app.current.findViewById(R.id.vp_process);
        // The page has stopped turning once scrollX equals index times the pager width; for
        // example, tab 2 on a 1080-wide pager needs scrollX 2160.
        assertTrue(app.screen(), app.framesUntil(() -> pager.getCurrentItem() == index
                && pager.getScrollX() == index * pager.getWidth(), 5000));   // turned to that page
        // settle gives the page that has just turned time to run before it is read.
        app.settle(300);
    }

    /** The first EditText in the row (parent group) that shows the label. */
    public static EditText editTextAfter(View root, String label) {
        // Climbs from the label through its ancestors and returns an EditText AppDriver.find gives
        // in the first ancestor group that has one. It returns null when the label is not found or
        // no ancestor holds an EditText.
        View v = findText(root, label);
        while (v != null) {
            if (v instanceof ViewGroup) {
                EditText e = AppDriver.find((ViewGroup) v, EditText.class);
                if (e != null) {
                    return e;
                }
            }
            // The climb stops at the top of the window, whose parent is not a View.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return null;
    }
}

/*
 * Drives the 工序报验 module end to end under Robolectric with a paused looper. Tests open the module
 * tile, walk the WBS or EBS tree to a procedure, open its inspection list and a lot's detail, and
 * work the detail's 更多 action sheet. Helpers find rows by the joined text of their TextViews, poll
 * with until, and hand results back between screens with receiveResult. Outcomes are checked on
 * screen and also against the server through serverCall, which uses the app's token. Tests that
 * switch the project in PIKV or create lots undo this in finally blocks, so the next test starts
 * from the seeded data.
 */
package com.selroria.lib_process_inspection;

import static com.selroria.myluban.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.selroria.lib_process_inspection.mmkv.PIKV;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/** Process inspection (工序报验) jobs, from the home grid's module tile. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProcessInspectionJobsTest {

    private static AppDriver openModule(String moduleId) {
        return openModule(new AppDriver().login("demo", "123456"), moduleId);
    }

    /** From the home screen the driver is on. */
    private static AppDriver openModule(AppDriver app, String moduleId) {
        // Only modules the home grid already holds are searched. fail throws, so the return after
        // it is never reached.
        for (Module m : ModuleMgr.getInstance().getMainPageModules()) {
            if (m.getModuleId().equals(moduleId)) {
                ModuleMgr.getInstance().clickMainPageModule(m);   // what the grid tile does
                return app.follow(5000);
            }
        }
        fail("no module tile " + moduleId);
        return app;
    }

    private static AppDriver openWbsTree() {
        return openWbsTree(new AppDriver().login("demo", "123456"));
    }

    private static AppDriver openWbsTree(AppDriver app) {
        openModule(app, "94:processinspection:module");
        // tapWord fails at once when the word is not on screen, so the home page is first given up
        // to 5000 ms to show its section.
        app.until(() -> app.screen().contains("一标段"), 5000);
        tapWord(app, "新增报验");
        return app.follow(5000);
    }

    /** Taps the row of the tree/list whose text holds the label. */
    private static void clickRow(AppDriver app, RecyclerView rv, String label) {
        // A one-element array lets the polling lambda keep the row it found between rounds.
        View[] found = new View[1];
        android.graphics.Rect shown = new android.graphics.Rect();
        app.until(() -> {   // a shown row, not one that a change of the list takes away
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                // The first matching row is always taken, and a later match replaces it only when
                // that row is visible. The result is the last visible match, or the first match if
                // none is visible, so a stale off-screen holder with the same text does not win
                // over a visible one.
                if (texts(row, new StringBuilder()).contains(label) && (found[0] == null || row.getGlobalVisibleRect(shown))) {
                    found[0] = row;
                }
            }
            // The poll ends only once the chosen row is on screen. If it never becomes visible, it
            // is still tapped after 5000 ms, because fail applies only when no row matched at all.
            return found[0] != null && found[0].getGlobalVisibleRect(shown);
        }, 5000);
        if (found[0] == null) {
            fail("no row " + label + " in " + app.screen());
        }
        tap(found[0]);
    }

    /**
     * Walks the view tree depth first and appends each TextView's text (EditTexts included)
     * followed by '|'. A group with rows 12 and 14 therefore reads "12|14|". Callers match with
     * contains, so a label also matches any row whose text includes it.
     */
    private static String texts(View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
        return sb.toString();
    }

    private static RecyclerView firstList(AppDriver app) {
        // Returns whatever AppDriver.find yields first in the current window. Screens with more
        // than one list must use an id instead.
        return AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), RecyclerView.class);
    }

    /** Tree → one node → one of its procedures → that procedure's inspection list. */
    private static AppDriver openList(String node, String procedure) {
        return openList(new AppDriver().login("demo", "123456"), node, procedure);
    }

    private static AppDriver openList(AppDriver app, String node, String procedure) {
        openWbsTree(app);
        app.until(() -> app.screen().contains("主体结构"), 5000);
        // The same tree list is reused for each step. Tapping a root and then a node adds their
        // children as new rows in it, and tapping the procedure opens the list activity.
        RecyclerView rv = firstList(app);
        clickRow(app, rv, "主体结构");
        app.until(() -> app.screen().contains(node), 5000);
        clickRow(app, rv, node);
        app.until(() -> app.screen().contains(procedure), 5000);
        clickRow(app, rv, procedure);
        return app.follow(5000);
    }

    /** The construction inspection of 钢筋验收 in the given lot (the server's seeded ones). */
    private static AppDriver openDetail(String batch, int position) {
        return openDetail(openList("一层柱钢筋", "钢筋验收"), batch, position);
    }

    /** The same, from that list. */
    private static AppDriver openDetail(AppDriver app, String batch, int position) {
        // clickRow sees only the list's attached child views, not the adapter. scrollToPosition
        // brings the lot's row among them first, which is why each seeded lot is opened with its
        // own position.
        RecyclerView rv = app.current.findViewById(R.id.rv_pi_list);
        app.until(() -> rv.getChildCount() > 0, 5000);
        rv.scrollToPosition(position);
        app.settle(300);
        clickRow(app, rv, batch);
        // The extra second after follow lets the detail finish loading before the caller reads its
        // screen or sheet.
        return app.follow(5000).settle(1000);
    }

    private static String sheet(AppDriver app) {
        tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        app.settle(500);
        // The sheet stays open. A caller that only reads it must close it (or tap an entry) before
        // opening it again.
        return texts(AppDriver.shownDialog().getWindow().getDecorView(), new StringBuilder());
    }

    /** Picks an entry of the detail's action sheet. */
    private static void action(AppDriver app, String name) {
        sheet(app);
        app.tapText(name);
        app.settle(1000);
    }

    /** The finished screen closes and the one below it comes back to the front. */
    private static void backTo(AppDriver app, Activity below) {
        // Fails with the screen text if the top screen has not finished within 5000 ms, and only
        // then lets comeBackTo bring the lower screen back to the front.
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
        app.comeBackTo(below);
    }

    /** The server's answer (its data) to a GET, asked with the app's token as another device would. */
    private static JsonElement serverData(String path) {
        return serverCall("GET", path, null);
    }

    /** The server's answer (its data) to a call made with the app's token, as another device would make it. */
    private static JsonElement serverCall(String method, String path, String json) {
        // Returns only the reply's data member. Gson's get gives null when the reply has none.
        return AppDriver.serverReply(method, path, json).get("data");
    }

    @Test
    public void homeShowsProjectSectionAndTodoCount() {
        AppDriver app = openModule("94:processinspection:module");
        assertEquals("PIMainActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目") && app.screen().contains("一标段"), 5000));
        // The last entry whose businessType matches supplies the count. Zero is left when there is
        // none, which the assertion below rejects.
        int todo = 0;
        for (JsonElement e : serverData("/process/task/statistic/allBusinessTypeCount").getAsJsonArray()) {
            if (e.getAsJsonObject().get("businessType").getAsString().equals("luban-process-inspection")) {
                todo = e.getAsJsonObject().get("todoCount").getAsInt();
            }
        }
        assertTrue("the server holds no process-inspection to-do of the user", todo > 0);
        String count = String.valueOf(todo);
        // The badge has no id here. It is reached as the sibling directly after tv_choose_section
        // in the same parent, so the lookup depends on that order in the layout.
        View section = app.current.findViewById(R.id.tv_choose_section);   // the badge is the view after it
        TextView badge = (TextView) ((ViewGroup) section.getParent()).getChildAt(((ViewGroup) section.getParent()).indexOfChild(section) + 1);
        assertTrue(app.screen(), app.until(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals(count), 5000));
        android.graphics.Rect shown = new android.graphics.Rect();
        android.graphics.Rect add = new android.graphics.Rect();
        // Both views must be visible on screen to get their rectangles. The following check then
        // requires that the two rectangles do not overlap.
        assertTrue(badge.getGlobalVisibleRect(shown) && app.current.findViewById(R.id.tv_pi_main_add).getGlobalVisibleRect(add));
        assertTrue("the count lies under 新增报验", !android.graphics.Rect.intersects(shown, add));
    }

    @Test
    public void wbsSearchShowsTheMatchingNodeUnderItsRoot() {
        // search
        AppDriver app = openWbsTree();
        app.until(() -> app.screen().contains("主体结构") && app.screen().contains("地基与基础"), 5000);
        EditText search = app.current.findViewById(R.id.edt_search_wbs);
        search.setText("砌筑");
        // The search runs from the keyboard's search action after the text is set, as a user would
        // submit it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = firstList(app);
        // The filtered tree must keep the root of the match (主体结构) and drop the other root. The
        // match itself shows only once that root is opened.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构") && !app.screen().contains("地基与基础"), 5000));
        clickRow(app, rv, "主体结构");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一层墙体砌筑") && !app.screen().contains("一层柱钢筋"), 5000));
    }

    @Test
    public void wbsTreeShowsNodesAndProcedures() {
        AppDriver app = openWbsTree();
        assertEquals("PIWBSTreeActivity", app.current.getClass().getSimpleName());
        app.until(() -> app.screen().contains("主体结构"), 5000);
        RecyclerView rv = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(), RecyclerView.class);
        clickRow(app, rv, "主体结构");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一层柱钢筋"), 5000));
        clickRow(app, rv, "一层柱钢筋");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋绑扎"), 5000));
    }

    @Test
    public void procedureOpensItsInspectionList() {
        AppDriver app = openWbsTree();
        app.until(() -> app.screen().contains("主体结构"), 5000);
        RecyclerView rv = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(), RecyclerView.class);
        clickRow(app, rv, "主体结构");
        app.until(() -> app.screen().contains("一层柱钢筋"), 5000);
        clickRow(app, rv, "一层柱钢筋");
        app.until(() -> app.screen().contains("钢筋绑扎"), 5000);
        clickRow(app, rv, "钢筋绑扎");
        app.follow(5000);
        assertEquals("PIListActivity", app.current.getClass().getSimpleName());
        String s = app.settle(1000).screen();
        // A procedure with no inspections shows its tree path, both tabs and the empty-state text.
        assertTrue(s, s.contains("主体结构>一层柱钢筋") && s.contains("施工自检") && s.contains("监理抽验") && s.contains("当前暂无数据"));
    }
    @Test
    public void resetDeletesTheTickedLotOfANode() {
        AppDriver app = openWbsTree();
        app.until(() -> app.screen().contains("主体结构"), 5000);
        RecyclerView rv = firstList(app);
        clickRow(app, rv, "主体结构");
        app.until(() -> app.screen().contains("一层墙体砌筑"), 5000);
        clickRow(app, rv, "一层墙体砌筑");
        app.until(() -> app.screen().contains("砌体砌筑"), 5000);
        // Round 0 opens the reset dialog, expands it, ticks lot 2 and deletes it. Round 1 opens
        // the dialog again only to see that lot 1 is still listed and lot 2 is gone, then returns.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                // The more icon is tapped on each row whose text contains the node's name.
                if (texts(rv.getChildAt(i), new StringBuilder()).contains("一层墙体砌筑")) {
                    tap(rv.getChildAt(i).findViewById(R.id.iv_more));
                }
            }
            app.settle(500);
            app.tapText("重置报验");
            app.settle(1500);
            Dialog lots = AppDriver.shownDialog();
            if (round == 1) {
                String s = texts(lots.getWindow().getDecorView(), new StringBuilder());
                assertTrue(s, s.contains("砌体检验批1") && !s.contains("砌体检验批2"));
                return;
            }
            // The dialog is expanded first so that its lot list and delete button are laid out
            // before they are used.
            expand(app, lots);
            clickRow(app, lots.findViewById(R.id.rv_batch), "砌体检验批2");
            tap(lots.findViewById(R.id.tv_delete));
            // The dialog closing is what shows the deletion went through before the second round
            // starts.
            assertTrue(app.until(() -> !lots.isShowing(), 5000));
        }
    }

    @Test
    public void newLotTakesTheNodeNameAndIsListed() {
        AppDriver app = openList("一层墙体砌筑", "砌体砌筑");
        tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        app.follow(5000);
        assertEquals("ChooseBatchActivity", app.current.getClass().getSimpleName());
        app.until(() -> app.screen().contains("砌体检验批1"), 5000);
        tap(app.current.findViewById(com.selroria.lib_common.R.id.tv_more));
        app.settle(1000);
        AlertDialog d = (AlertDialog) AppDriver.shownDialog();
        EditText name = AppDriver.find((ViewGroup) d.getWindow().getDecorView(), EditText.class);
        // The name dialog proposes the node's name. The lot is then saved under another name,
        // which must appear in the list.
        assertEquals("一层墙体砌筑", name.getText().toString());
        name.setText("二次砌筑批");
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("二次砌筑批"), 5000));
    }

    @Test
    public void newInspectionOfALotIsListed() {
        AppDriver app = openList("一层墙体砌筑", "砌体砌筑");
        Activity list = app.current;
        tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        app.follow(5000);
        app.until(() -> app.screen().contains("砌体检验批1"), 5000);
        clickRow(app, firstList(app), "砌体检验批1");
        app.follow(5000).settle(1000);
        assertEquals("AddInspectionActivity", app.current.getClass().getSimpleName());
        // The proportion field is the EditText inside number_view_proportion. Entering 30 must
        // show as 30% on the lot's row once the list is back.
        AppDriver.find((ViewGroup) app.current.findViewById(R.id.number_view_proportion), EditText.class).setText("30");
        tap(app.current.findViewById(R.id.btn_save));
        backTo(app, list);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("砌体检验批1") && app.screen().contains("30%"), 5000));
    }

    @Test
    public void detailStartsTheApproval() {
        AppDriver app = openDetail("一层柱检验批D", 3);
        assertEquals("InspectionDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("一层柱检验批D自检"));
        action(app, "发起审批");
        app.settle(1500);
        String s = sheet(app);
        // After the approval has started, the sheet offers 流程 and no longer offers 发起审批.
        assertTrue(s, s.contains("流程") && !s.contains("发起审批"));
    }

    @Test
    public void editChangesTheRemarkShownInTheDetail() {
        AppDriver app = openDetail("一层柱检验批A", 0);
        Activity detail = app.current;
        action(app, "编辑");
        app.follow(5000).settle(1000);
        assertEquals("EditInspectionActivity", app.current.getClass().getSimpleName());
        AppDriver.find((ViewGroup) app.current.findViewById(R.id.mtv_remark), EditText.class).setText("钢筋间距已复核");
        tap(app.current.findViewById(R.id.btn_save));
        backTo(app, detail);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋间距已复核"), 5000));
    }

    @Test
    public void supervisionCheckOfAPassedInspectionIsSaved() {
        AppDriver app = openDetail("一层柱检验批C", 2);
        Activity detail = app.current;
        action(app, "发起抽验");
        app.follow(5000).settle(1000);
        assertEquals("AddSupervisionInspectionActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("一层柱检验批C"));
        tapWord(app, "保存");
        backTo(app, detail);
        app.settle(1500);
        String s = sheet(app);
        // After a spot-check has been saved, the sheet offers 查看抽验 in place of 发起抽验.
        assertTrue(s, s.contains("查看抽验") && !s.contains("发起抽验"));
    }

    /** Taps the button whose word is the given one. */
    private static void tapWord(AppDriver app, String word) {
        // Fails with the screen text when no view has the word, instead of letting tap receive
        // null.
        View v = AppDriver.withText(app.current.getWindow().getDecorView(), word);
        if (v == null) {
            fail("no button " + word + " in " + app.screen());
        }
        tap(v);
    }

    /** Drags the dialog's bottom sheet up to its full height, as a user does to reach its lower part on a small screen. */
    private static void expand(AppDriver app, Dialog d) {
        // Sets the bottom sheet's state to expanded directly, with the sheet view found by the
        // material library's design_bottom_sheet id.
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(d.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        app.settle(500);
    }

    /** The chooser dialog an action opened, once its rows are there. */
    private static RecyclerView chooser(AppDriver app) {
        // The chooser must be the dialog shown at this moment. Its list is polled until it has
        // rows, because they can load after it opens.
        RecyclerView rv = AppDriver.find((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(app.screen(), app.until(() -> rv.getChildCount() > 0, 5000));
        return rv;
    }

    @Test
    public void generateFormOpensThePageOfTheChosenForm() {
        AppDriver app = openDetail("一层柱检验批A", 0);
        action(app, "生成表单");
        RecyclerView rv = chooser(app);
        // row returns an empty string when no row holds the label, so a missing form fails this
        // check instead of throwing.
        assertTrue(app.screen(), row(rv, "钢筋安装检验批记录").contains("未生成"));
        clickRow(app, rv, "钢筋安装检验批记录");
        app.follow(5000);
        assertEquals("AdvancedFormH5Activity", app.current.getClass().getSimpleName());
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        // The loaded URL must start with the server's advanced-form page followed by
        // processInspectionId=, and must also carry the form binding id fb-1.
        String page = AppDriver.server().baseUrl() + "/process-inspection-h5/advanced-form.html?processInspectionId=";
        assertTrue(app.screen(), app.until(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null
                && Shadows.shadowOf(web).getLastLoadedUrl().startsWith(page)
                && Shadows.shadowOf(web).getLastLoadedUrl().contains("&formBindingId=fb-1"), 5000));
    }

    @Test
    public void signatureSavedOnTheSignPageSignsTheForm() throws Exception {
        AppDriver app = openDetail("一层柱检验批E", 4);
        Activity detail = app.current;
        assertTrue(sheet(app).contains("编辑数据"));   // its generated form is not signed yet
        // Closes the sheet that was only read, so that action opens it again from a closed state.
        AppDriver.shownDialog().onBackPressed();
        action(app, "签名签章");
        RecyclerView rv = chooser(app);
        assertTrue(app.screen(), row(rv, "钢筋安装检验批记录").contains("已生成"));
        clickRow(app, rv, "钢筋安装检验批记录");
        app.follow(5000);
        assertEquals("SignatureH5Activity", app.current.getClass().getSimpleName());
        WebView web = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
        String page = ((com.selroria.lib_common.business.signature.SignatureH5BaseActivity) app.current).getBusinessUrl();
        assertTrue(page, page.contains("?pdf=pdf-af-1&"));   // the sign page of the form's PDF
        // the page saves the signed file through the app's bridge
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("NativeMethod");
        // Calls the bridge method the sign page would call, with the JSON of a signed file. The
        // server's record for this inspection must then hold that fileId as its fileuuid.
        bridge.getClass().getMethod("saveSignedFile", String.class).invoke(bridge,
                "{\"fileId\":\"pdf-signed-1\",\"md5\":\"5d41402a\",\"name\":\"钢筋安装检验批记录.pdf\",\"size\":2048}");
        String piId = detail.getIntent().getStringExtra("piId");
        assertTrue(app.screen(), app.until(() -> serverData("/process-inspection/standard/process_inspection/get?id=" + piId).toString()
                .contains("\"fileuuid\":\"pdf-signed-1\""), 5000));
        // The sign page is finished by hand so that backTo can return to the detail.
        app.current.finish();
        backTo(app, detail);
        app.settle(1500);
        String s = sheet(app);
        assertTrue(s, s.contains("签名签章") && !s.contains("编辑数据"));
    }

    @Test
    public void knowledgeDocumentIsLinkedToTheInspection() {
        AppDriver app = openDetail("一层柱检验批A", 0);
        action(app, "引用知识库");
        app.follow(5000).settle(1000);
        assertEquals("KnowledgeManageActivity", app.current.getClass().getSimpleName());
        Activity manage = app.current;
        // tv_main opens the page for adding documents. The picked document must appear on the
        // management page once that page is back.
        tap(app.current.findViewById(R.id.tv_main));
        app.follow(5000);
        app.until(() -> app.screen().contains("钢筋绑扎施工规范"), 5000);
        clickRow(app, app.current.findViewById(R.id.rv_add_knowledge), "钢筋绑扎施工规范");
        tap(app.current.findViewById(R.id.tv_add));
        backTo(app, manage);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋绑扎施工规范"), 5000));
    }

    @Test
    public void linkedKnowledgeDocumentCannotBeTickedAgain() {
        AppDriver app = openDetail("一层柱检验批A", 0);
        action(app, "引用知识库");
        app.follow(5000).settle(1000);
        Activity manage = app.current;
        tap(manage.findViewById(R.id.tv_main));
        app.follow(5000);
        clickRow(app, app.current.findViewById(R.id.rv_add_knowledge), "钢筋连接技术规程");
        tap(app.current.findViewById(R.id.tv_add));
        backTo(app, manage);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋连接技术规程"), 5000));
        // adding again: the linked document's row takes no touch, so it cannot be linked twice
        tap(manage.findViewById(R.id.tv_main));
        app.follow(5000);
        RecyclerView rv = app.current.findViewById(R.id.rv_add_knowledge);
        // The row is polled for because the add list can fill after the page opens.
        View[] linked = new View[1];
        assertTrue(app.screen(), app.until(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i), new StringBuilder()).contains("钢筋连接技术规程")) {
                    linked[0] = rv.getChildAt(i);
                }
            }
            return linked[0] != null;
        }, 5000));
        // The row is shown but not clickable, so it cannot be ticked again.
        assertTrue(!linked[0].isClickable());
    }
    /** Texts of the list's row that holds the label. */
    private static String row(RecyclerView rv, String label) {
        // Returns the text of the first attached row that holds the label, or an empty string when
        // there is none.
        for (int i = 0; i < rv.getChildCount(); i++) {
            String t = texts(rv.getChildAt(i), new StringBuilder());
            if (t.contains(label)) {
                return t;
            }
        }
        return "";
    }

    /** The EBS project (总部办公楼项目) picked on the home screen → its component tree → 1#办公楼 > 1F > 框架柱 expanded. */
    private static AppDriver openEbsTree() {
        AppDriver app = openModule("94:processinspection:module");
        app.until(() -> app.screen().contains("一标段"), 5000);
        tap(app.current.findViewById(R.id.tv_choose_dept));
        app.settle(300);
        // The project chooser is a PopupWindow rather than a dialog, so its content is taken from
        // the application's latest popup.
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickRow(app, pop.findViewById(com.selroria.mylubancommon.R.id.recycler_view), "总部办公楼项目");
        // Any failure here resets the saved project before rethrowing. On success, the caller's
        // finally block does the same reset.
        try {
            assertTrue(app.screen(), app.until(() -> app.screen().contains("项目：总部办公楼项目"), 5000));
            tapWord(app, "新增报验");
            app.follow(5000);
            assertEquals("PIEBSTreeActivity", app.current.getClass().getSimpleName());
            assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构") && app.screen().contains("1#办公楼"), 5000));
            RecyclerView rv = firstList(app);
            clickRow(app, rv, "1#办公楼");
            app.until(() -> app.screen().contains("1F"), 5000);
            clickRow(app, rv, "1F");
            app.until(() -> app.screen().contains("框架柱"), 5000);
            clickRow(app, rv, "框架柱");
        } catch (AssertionError | RuntimeException e) {
            PIKV.INSTANCE.saveDeptId(null);   // later tests start from the first project again
            throw e;
        }
        return app;
    }

    /** Takes the finished screen's result back to the screen that started it. */
    private static void resultTo(AppDriver app, Activity caller) {
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 5000));
        // The finished screen's own start intent tells receiveResult which request is being
        // answered. app.current is then pointed back at the caller.
        Shadows.shadowOf(caller).receiveResult(app.current.getIntent(), Shadows.shadowOf(app.current).getResultCode(),
                Shadows.shadowOf(app.current).getResultIntent());
        app.current = caller;
        app.settle(300);
    }

    /** The lot's row in the list, laid out again as the screen draws it. */
    private static String lotRow(RecyclerView rv, String lot) {
        // Measures and lays out the list by hand at 1080×1920, so that row, which reads only
        // attached child views, sees the rows bound in this pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return row(rv, lot);
    }

    /** Takes the node's lot off the server again, so that each test starts from the seeded lots. */
    private static void deleteLot(String wbsId, String name) {
        // Lists the node's lots with an empty JSON array as the body. Every lot whose name matches
        // is deleted with its own call, and its id is sent in a one-element array.
        for (JsonElement b : serverCall("POST", "/process-inspection/batch/list?wbsId=" + wbsId, "[]").getAsJsonObject().getAsJsonArray("result")) {
            if (b.getAsJsonObject().get("name").getAsString().equals(name)) {
                serverCall("POST", "/process-inspection/batch/batch_delete", "[\"" + b.getAsJsonObject().get("id").getAsString() + "\"]");
            }
        }
    }

    /** Confirms the lot-name dialog with the name given, after checking the name it proposes. */
    private static void nameLot(AppDriver app, String proposed, String name) {
        // Polls until the shown dialog is an AlertDialog. The name is read from the first EditText
        // inside it.
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() instanceof AlertDialog, 5000));
        AlertDialog d = (AlertDialog) AppDriver.shownDialog();
        EditText edit = AppDriver.find((ViewGroup) d.getWindow().getDecorView(), EditText.class);
        assertEquals(proposed, edit.getText().toString());
        edit.setText(name);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void newLotOfANodeLinkedToTheModelTakesItsComponents() {
        // A7a
        AppDriver app = openList("一层柱钢筋", "钢筋绑扎");
        tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        app.follow(5000);
        assertEquals("ChooseBatchActivity", app.current.getClass().getSimpleName());
        Activity lots = app.settle(1000).current;
        tap(lots.findViewById(com.selroria.lib_common.R.id.tv_more));
        app.follow(5000);
        assertEquals("AddBatchWbsActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构") && app.screen().contains("全部"), 5000));
        try {
            tap(app.current.findViewById(com.selroria.lib_common.R.id.tv_more));   // 确定: all components ticked
            // An all-component lot on the WBS side proposes the node's name.
            nameLot(app, "一层柱钢筋", "一层框架柱钢筋批");
            resultTo(app, lots);
            RecyclerView rv = AppDriver.find((ViewGroup) lots.getWindow().getDecorView(), RecyclerView.class);
            // The new lot's row must list 框架柱 among its linked components. The adapter's item
            // count is added to the failure message.
            assertTrue(app.screen() + " " + rv.getAdapter().getItemCount(), app.until(() -> lotRow(rv, "一层框架柱钢筋批").contains("关联构件：框架柱"), 5000));
        } finally {
            // Runs even when the test fails, so the lot never remains for later tests.
            deleteLot("wbs-1-1", "一层框架柱钢筋批");
        }
    }

    @Test
    public void newLotWithoutModelTakesNoComponentsOfTheProjectShownBefore() {
        // A7a, 无模型 picked after the project's tree was shown
        AppDriver app = openList("一层柱钢筋", "钢筋绑扎");
        tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
        app.follow(5000);
        tap(app.settle(1000).current.findViewById(com.selroria.lib_common.R.id.tv_more));
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼主体结构") && app.screen().contains("全部"), 5000));
        tap(app.current.findViewById(R.id.tv_choose_project));
        app.settle(300);
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Switching to 无模型 after the tree was shown must leave no components ticked. 确定 is then
        // refused with a toast, and no name dialog opens.
        clickRow(app, pop.findViewById(com.selroria.mylubancommon.R.id.recycler_view), "无模型");
        tap(app.current.findViewById(com.selroria.lib_common.R.id.tv_more));   // 确定
        assertTrue(app.screen(), app.until(() -> "至少选择一个构件".equals(com.selroria.lib_security_quality.SphereJobsTest.toastText()), 5000));
        assertTrue(app.screen(), AppDriver.shownDialog() == null);   // no lot is named from the other project's components
    }

    @Test
    public void newLotOfAModelComponentTakesTheChosenWbs() {
        // A7b
        AppDriver app = openEbsTree();
        try {
            RecyclerView tree = firstList(app);
            app.until(() -> app.screen().contains("柱混凝土浇筑"), 5000);
            clickRow(app, tree, "柱混凝土浇筑");
            app.follow(5000);
            assertEquals("PIListActivity", app.current.getClass().getSimpleName());
            tap(app.current.findViewById(com.selroria.lib_common.R.id.btn_more));
            app.follow(5000);
            assertEquals("ChooseBatchActivity", app.current.getClass().getSimpleName());
            Activity lots = app.current;
            RecyclerView rv = AppDriver.find((ViewGroup) lots.getWindow().getDecorView(), RecyclerView.class);
            // The lot list of an EBS procedure shows the EBS lots and none of the WBS lots.
            assertTrue(app.screen(), app.until(() -> app.screen().contains("一层框架柱检验批") && !app.screen().contains("砌体检验批1"), 5000));
            tap(lots.findViewById(com.selroria.lib_common.R.id.tv_more));
            app.follow(5000);
            assertEquals("AddBatchEbsActivity", app.current.getClass().getSimpleName());
            assertTrue(app.screen(), app.until(() -> app.screen().contains("一层柱钢筋"), 5000));
            clickRow(app, firstList(app), "一层柱钢筋");
            // On the EBS side, the proposed name joins the procedure and the chosen WBS node as
            // "procedure(node)".
            nameLot(app, "柱混凝土浇筑(一层柱钢筋)", "一层框架柱浇筑批");
            resultTo(app, lots);
            assertTrue(app.screen() + " " + rv.getAdapter().getItemCount(), app.until(() -> lotRow(rv, "一层框架柱浇筑批").contains("关联构件：框架柱"), 5000));
        } finally {
            // Both the project reset and the lot deletion run whether or not the test passes.
            PIKV.INSTANCE.saveDeptId(null);   // later tests start from the first project again
            deleteLot("wbs-1-1", "一层框架柱浇筑批");
        }
    }

    @Test
    public void ebsTreeShowsComponentsAndProcedureStatus() {
        AppDriver app = openEbsTree();
        try {
            RecyclerView rv = firstList(app);
            // Each tree row carries its own status, checked here for two procedures and two
            // components.
            assertTrue(app.screen(), app.until(() -> row(rv, "柱钢筋绑扎").contains("已报验") && row(rv, "柱混凝土浇筑").contains("未报验")
                    && row(rv, "框架柱").contains("报验中") && row(rv, "框架梁").contains("未绑定"), 5000));
        } finally {
            PIKV.INSTANCE.saveDeptId(null);   // later tests start from the first project again
        }
    }

    /** The supervision tab of 钢筋验收 → the spot-check of lot B. */
    private static AppDriver openSpotCheck() {
        return openSpotCheck(new AppDriver().login("demo", "123456"));
    }

    private static AppDriver openSpotCheck(AppDriver app) {
        openList(app, "一层柱钢筋", "钢筋验收");
        app.tapText("监理抽验");
        // ViewPager2's child at 0 is its internal RecyclerView. Page 1 is the supervision tab and
        // may only exist after the tab tap, so its holder is polled for.
        RecyclerView pages = (RecyclerView) ((ViewPager2) app.current.findViewById(R.id.vp_pi_list)).getChildAt(0);
        app.until(() -> pages.findViewHolderForAdapterPosition(1) != null, 5000);
        RecyclerView rv = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_pi_list);
        app.until(() -> rv.getChildCount() > 0, 5000);
        clickRow(app, rv, "一层柱检验批B");
        return app.follow(5000).settle(1000);
    }

    @Test
    public void supervisionTabOpensTheSpotCheckDetail() {
        AppDriver app = openSpotCheck();
        assertEquals("SupervisionInspectionDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一层柱检验批B") && app.screen().contains("主体结构>一层柱钢筋"), 5000));
    }

    @Test
    public void spotCheckApprovalIsPassedFromItsDetail() {
        // 审批
        AppDriver app = new AppDriver().login("demo", "123456");
        Activity home = app.current;
        openSpotCheck(app);
        Activity detail = app.current;
        action(app, "发起审批");
        app.settle(1500);
        // The spot-check's id is taken from the detail's supervisionPiId extra. The approver
        // reaches the same detail again through openSpotCheck.
        passApproval(app, home, detail, detail.getIntent().getStringExtra("supervisionPiId"), ProcessInspectionJobsTest::openSpotCheck);
    }

    @Test
    public void approverPassesTheRunningApproval() {
        AppDriver app = new AppDriver().login("demo", "123456");
        Activity home = app.current;
        openList(app, "一层柱钢筋", "钢筋验收");
        // The list is kept so that the test can come back to it after the detail is closed.
        Activity list = app.current;
        openDetail(app, "一层柱检验批B", 1);
        Activity detail = app.current;
        // the opinion as the approver sees it: asked for on 不通过, counted up to its 300 characters
        sheet(app);
        app.tapText("审批");
        app.follow(5000);
        // The form is used only after the loading view is no longer shown.
        View loading = app.current.findViewById(R.id.status_view);
        assertTrue(app.screen(), app.until(() -> !loading.isShown(), 5000));
        View message = app.current.findViewById(R.id.mtv_message);
        EditText opinion = message.findViewById(com.selroria.lib_common.R.id.edt_value);
        TextView counter = message.findViewById(com.selroria.lib_common.R.id.tv_limit);
        assertEquals("选择不通过时必填", String.valueOf(opinion.getHint()));
        app.tapText("不通过");
        // On 不通过, the approval asks for a node to return to. 发起人 is picked from its chooser, and
        // the test waits until the chooser has closed and the field shows the choice.
        View backNode = app.current.findViewById(R.id.option_view_back_node);
        tap(backNode.findViewById(com.selroria.lib_common.R.id.iv_choose));
        app.settle(500);
        clickRow(app, AppDriver.find((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), RecyclerView.class), "发起人");
        TextView node = backNode.findViewById(com.selroria.lib_common.R.id.tv_value);
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null && "发起人".equals(node.getText().toString()), 5000));
        tap(app.current.findViewById(R.id.btn_approval));
        // Submitting 不通过 without an opinion is refused with a toast.
        assertTrue(app.screen(), app.until(() -> "请填写审批不通过意见".equals(com.selroria.lib_security_quality.SphereJobsTest.toastText()), 5000));
        opinion.setText("间距偏大");
        // Four characters give "4/300" on the counter.
        assertEquals("4/300", counter.getText().toString());
        // Builds a string of 301 copies of 筋. The field keeps 300 and the counter reads 300/300,
        // which shows the limit is 300.
        opinion.setText(new String(new char[301]).replace('\0', '筋'));
        assertEquals(300, opinion.length());
        assertEquals("300/300", counter.getText().toString());
        // 不通过 with an opinion: the approval goes back to the submitter, who starts it anew
        opinion.setText("柱筋间距偏大，返工");
        tap(app.current.findViewById(R.id.btn_approval));
        backTo(app, detail);
        String piId = detail.getIntent().getStringExtra("piId");
        // On the server, the procedure's approvalStandard must be Back and must carry the opinion
        // text.
        com.google.gson.JsonObject back = serverData("/process-inspection/standard/process_inspection/get?id=" + piId)
                .getAsJsonObject().getAsJsonObject("procedure").getAsJsonObject("approvalStandard");
        assertEquals("Back", back.get("status").getAsString());
        assertEquals("柱筋间距偏大，返工", back.get("message").getAsString());
        detail.finish();
        backTo(app, list);
        RecyclerView rv = app.current.findViewById(R.id.rv_pi_list);
        assertTrue(app.screen(), app.until(() -> {   // its row shows the approval not started
            // The row is found by the lot's text, and its status icon is compared by the drawable
            // resource it was created from.
            View row = AppDriver.withText(rv, "一层柱检验批B");
            return row != null && Shadows.shadowOf(((android.widget.ImageView) AppDriver.row(row).findViewById(R.id.iv_approval_status))
                    .getDrawable()).getCreatedFromResId() == R.drawable.ic_approval_status_unstarted;
        }, 5000));
        openDetail(app, "一层柱检验批B", 1);
        detail = app.current;
        action(app, "发起审批");
        app.settle(1500);
        // The approver reaches the detail by reopening the list and then the lot.
        passApproval(app, home, detail, piId, approver -> openDetail(openList(approver, "一层柱钢筋", "钢筋验收"), "一层柱检验批B", 1));
    }

    /**
     * From a detail: 审批, 通过 on the approval screen, giving the next task (监理审批) to 赵六; the submitter's
     * 通过 there is refused; the submitter logs out (from home) and 赵六, logged in, opens the detail (open) and passes it.
     */
    private static void passApproval(AppDriver app, Activity home, Activity detail, String id, java.util.function.UnaryOperator<AppDriver> open) {
        // The first approve passes and names the next task's approver. The server must then list
        // only that account as candidate for the current node.
        approve(app);
        backTo(app, detail);
        app.settle(1500);
        com.google.gson.JsonObject given = com.selroria.libsecurity.OrgAndFlowJobsTest.approvalOf(id);
        assertEquals("[\"zhaoliu\"]", String.valueOf(given.getAsJsonObject("candidateUsers").get(given.get("currentProcessNodeId").getAsString())));
        // A second approve by the submitter must be refused with a toast, and the server's
        // approval must equal the state read before.
        approve(app);
        assertTrue(app.screen(), app.until(() -> "您不是当前节点的审批人".equals(com.selroria.lib_security_quality.SphereJobsTest.toastText()), 10000));
        assertEquals(given, com.selroria.libsecurity.OrgAndFlowJobsTest.approvalOf(id));
        // app.current is set to home before logging out.
        app.current = home;
        com.selroria.myluban.ShellJobsTest.logOut(app);
        // A new driver logs in as the approver, and open rebuilds the path to the same detail. The
        // approver's pass must leave the approval Passed, and the sheet must then offer 质检自动建表.
        AppDriver approver = open.apply(new AppDriver().login("zhaoliu", "123456"));
        Activity his = approver.current;
        approve(approver);
        backTo(approver, his);
        approver.settle(1500);
        assertEquals("Passed", com.selroria.libsecurity.OrgAndFlowJobsTest.approvalOf(id).get("status").getAsString());
        String s = sheet(approver);
        assertTrue(s, s.contains("质检自动建表"));
    }

    /** 审批 from the detail's sheet, then 通过 on the approval screen (赵六 picked when the next task asks for its approvers). */
    private static void approve(AppDriver app) {
        sheet(app);
        app.tapText("审批");
        app.follow(5000);
        assertEquals("ApprovalActivity", app.current.getClass().getSimpleName());
        View loading = app.current.findViewById(R.id.status_view);
        assertTrue(app.screen(), app.until(() -> !loading.isShown(), 5000));
        View approvers = app.current.findViewById(R.id.ov_candidate_users);
        // The approver picker appears only when the next task asks for approvers. In that case the
        // approver account is picked and confirmed before submitting.
        if (approvers.isShown()) {
            tap(approvers.findViewById(com.selroria.lib_common.R.id.iv_choose));
            app.settle(500);
            clickRow(app, AppDriver.find((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), RecyclerView.class), "赵六");
            app.tapText("确定");
        }
        tap(app.current.findViewById(R.id.btn_approval));
    }

    @Test
    public void autoCreateBindsTheQualityCheckForm() {
        AppDriver app = openDetail("一层柱检验批C", 2);
        action(app, "质检自动建表");
        Dialog chooser = AppDriver.shownDialog();
        View root = chooser.getWindow().getDecorView();
        RecyclerView rv = AppDriver.find((ViewGroup) root, RecyclerView.class);
        assertTrue(app.screen(), app.until(() -> rv.getChildCount() > 0, 5000));
        clickRow(app, rv, "钢筋隐蔽工程验收记录");
        app.settle(300);
        tap(root.findViewById(R.id.tv_confirm));
        assertTrue(app.until(() -> !chooser.isShowing(), 5000));
        // The dialog closes on the detail itself, so comeBackTo is called with the detail before
        // the sheet is read again.
        app.comeBackTo(app.current);
        app.settle(1500);
        String s = sheet(app);
        assertTrue(s, s.contains("生成表单"));
    }

    /** 编辑数据 → the bound form → its XML editor. */
    private static AppDriver openForm(AppDriver app) {
        action(app, "编辑数据");
        clickRow(app, AppDriver.find((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(), RecyclerView.class), "钢筋安装检验批记录");
        app.follow(5000);
        assertEquals("FormXmlActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("受力钢筋间距"), 5000));
        return app;
    }

    @Test
    public void boundFormIsFilledAndSaved() {
        AppDriver app = openDetail("一层柱检验批A", 0);
        Activity detail = app.current;
        openForm(app);
        // Writes to the first EditText in the window. After saving, the editor is opened again and
        // must still show the value.
        AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), EditText.class).setText("198mm");
        tap(app.current.findViewById(R.id.btn_save));
        backTo(app, detail);
        app.settle(1500);
        openForm(app);
        assertTrue(app.screen(), app.screen().contains("198mm"));
    }

    @Test
    public void listFieldIsEditedOnItsGroupPage() {
        AppDriver app = openDetail("一层柱检验批A", 0);
        Activity form = openForm(app).current;
        // The list field shows its values joined by commas. Its group page has one row per value,
        // so "12,14" reads as "12|14|".
        assertTrue(app.screen(), app.until(() -> app.screen().contains("12,14"), 5000));
        app.tapText("12,14");
        app.follow(5000);
        RecyclerView rows = app.current.findViewById(R.id.rv_xml_var_group);
        assertTrue(app.screen(), app.until(() -> texts(rows, new StringBuilder()).equals("12|14|"), 5000));
        ((EditText) AppDriver.withText(rows, "14")).setText("16");
        app.tapText("完成");
        resultTo(app, form);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("12,16"), 5000));
    }

    @Test
    public void detailShowsItsBimComponentsAsATree() {
        AppDriver app = openDetail("一层柱检验批C", 2);
        tap(app.current.findViewById(R.id.tv_view_bim));
        app.follow(5000);
        assertEquals("ViewBIMActivity", app.current.getClass().getSimpleName());
        // The BIM page lists each component under its full path in brackets. The second column
        // only needs to appear by its own name.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[1号楼] [1F] [柱] [KZ1]")
                && app.screen().contains("[KZ2]"), 5000));
    }
}

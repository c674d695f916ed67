package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.selroria.bimview4phone.cache.FilterCache;
import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The filter side bars of the documents, the component search and the document trends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class DocFilterJobsTest {

    /** Waits for the open side bar's conditions, picks the item (opening its group first if need be) and confirms. */
    static void pick(AppDriver app, String group, String item) {
        assertTrue(app.screen(), app.until(() -> conditions(app) != null && lists(conditions(app), group + " :"), 8000));
        ExpandableListView conditions = conditions(app);
        if (!lists(conditions, item)) {
            ShellJobsTest.clickListItem(app, conditions, group + " :");
        }
        ShellJobsTest.clickListItem(app, conditions, item);
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
    }

    /** Whether a row of the list shows the text. */
    static boolean lists(android.widget.ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (ShellJobsTest.findText(list.getAdapter().getView(i, null, list), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The rows of the component search's result list (all floors and the names under each), as text. */
    static String found(AppDriver app) {
        StringBuilder rows = new StringBuilder();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            ExpandableListView list = f.getView() == null ? null : AppDriver.find((ViewGroup) f.getView(), ExpandableListView.class);
            android.widget.ExpandableListAdapter a = list == null ? null : list.getExpandableListAdapter();
            for (int g = 0; a != null && g < a.getGroupCount(); g++) {
                rows.append(ShellJobsTest.all(a.getGroupView(g, true, null, list), android.widget.TextView.class).stream().map(t -> t.getText() + " ").reduce("", String::concat));
                for (int c = 0; c < a.getChildrenCount(g); c++) {
                    rows.append(ShellJobsTest.all(a.getChildView(g, c, c == a.getChildrenCount(g) - 1, null, list), android.widget.TextView.class).stream().map(t -> t.getText() + " ").reduce("", String::concat));
                }
            }
        }
        return rows.toString();
    }

    static ExpandableListView conditions(AppDriver app) {
        return AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class);
    }

    @Test
    public void documentsKeepThePickedTag() { // 1: 资料 tile → funnel
        AppDriver app = BimWorkJobsTest.login();
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMainPage(false);   // the user has passed the module page's guide
        BimWorkJobsTest.tapTile(app, "资料");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("技术交底"), 5000));
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));   // filter
        pick(app, "资料标签", "质量验收");
        // 质量验收 is the tag of 主体结构交底记录 alone
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录"), 8000));
        assertTrue(app.screen(), !app.screen().contains("办公楼结构施工图"));
        // 相关性 offers the documents' relation: to the department, picked by one of its projects
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        assertTrue(app.screen(), app.until(() -> conditions(app) != null && lists(conditions(app), "相关性 :"), 8000));
        ShellJobsTest.clickListItem(app, conditions(app), "相关性 :");
        ShellJobsTest.clickListItem(app, conditions(app), "总部办公楼项目");
        assertTrue(app.screen(), !lists(conditions(app), "城南综合体1#楼土建"));   // another department's project
        pick(app, "相关性", "总部办公楼钢结构");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录"), 8000));
    }

    @Test
    public void componentSearchKeepsThePickedClass() { // 2: 构件 → search → filter
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "构件");
        app.follow(5000);
        app.until(() -> app.screen().contains("2F"), 5000);
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));   // search the components by name
        app.follow(5000);
        // a load of the groups that the user cancels at its indicator opens no side bar
        com.path.android.jobqueue.JobManager jobs = com.selroria.lubanmobile.application.ApplicationHolder.getNetworkJobManager();
        FilterCache.free();
        jobs.stop();   // the server is slow to answer
        AppDriver.tap(app.current.findViewById(R.id.ibtn_filter_topbar));
        AppDriver.shownDialog().onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();   // the indicator's cancel listener hands the cancel to the manager's one cancel thread
        java.util.concurrent.atomic.AtomicBoolean cancelDone = new java.util.concurrent.atomic.AtomicBoolean();
        jobs.cancelJobsInBackground(result -> cancelDone.set(true), com.path.android.jobqueue.TagConstraint.ALL, "no such tag");
        assertTrue(app.until(cancelDone::get, 10000));   // a later cancel has answered, so the load's cancel is done
        jobs.start();
        assertTrue(app.until(() -> jobs.count() == 0, 10000));   // the cancelled load leaves the queue
        assertTrue(app.screen(), !app.until(() -> conditions(app) != null, 3000));
        AppDriver.tap(app.current.findViewById(R.id.ibtn_filter_topbar));
        pick(app, "构件大类", "梁");
        // the model's 梁 is KL1 on 1F; KZ1 (柱, 1F and 2F) is left out
        assertTrue(app.screen(), app.until(() -> found(app).contains("KL1"), 8000));
        assertTrue(found(app), !found(app).contains("KZ1") && !found(app).contains("2F"));
    }

    @Test
    public void docTrendsKeepThePickedDepartment() { // 3: 我的 → 资料动态 → filter
        AppDriver app = BimDocumentJobsTest.openMineEntry("资料动态");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录"), 5000));
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));   // filter
        pick(app, "组织", "城南综合体项目");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("综合体总平面图") && !app.screen().contains("主体结构交底记录"), 8000));
        assertTrue(app.screen(), !app.screen().contains("办公楼结构施工图"));
    }

    @Test
    public void offlineFilesListTheirDepartmentOnce() { // 9: 我的 → 离线管理 → 离线文件 → filter
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        for (String[] doc : new String[][] {{"施工图纸", "办公楼结构施工图"}, {"技术交底", "主体结构交底记录"}}) {   // two documents of 总部办公楼项目
            app.current = home;
            BimWorkJobsTest.tapTile(app, "资料");
            app.until(() -> app.screen().contains(doc[0]), 5000);
            BimUser.tapText(app, doc[0]);
            app.until(() -> app.screen().contains(doc[1]), 5000);
            BimUser.tapText(app, doc[1]);
            app.follow(5000);
            assertTrue(app.screen(), app.until(() -> app.screen().contains("下载完成"), 10000));
        }
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线文件");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录") && app.screen().contains("办公楼结构施工图"), 5000));
        AppDriver.tap(app.current.findViewById(R.id.ibtn2_topbar));   // filter
        assertTrue(app.screen(), app.until(() -> conditions(app) != null && lists(conditions(app), "项目部工程 :"), 8000));
        ExpandableListView conditions = conditions(app);
        ShellJobsTest.clickListItem(app, conditions, "项目部工程 :");
        int rows = 0;
        for (int i = 0; i < conditions.getAdapter().getCount(); i++) {
            rows += ShellJobsTest.findText(conditions.getAdapter().getView(i, null, conditions), "总部办公楼项目") != null ? 1 : 0;
        }
        assertEquals(app.screen(), 1, rows);
    }
}

package com.selroria.lib_process_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Process inspection (工序报验) jobs A1-A20, from the home grid's module tile. */
@RunWith(RobolectricTestRunner.class)
public class ProcessInspectionJobsTest {

    private static AppDriver openModule(String moduleId) {
        AppDriver app = new AppDriver().login("demo", "123456");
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
        AppDriver app = openModule("94:processinspection:module");
        app.until(() -> app.screen().contains("一标段"), 5000);
        app.current.findViewById(R.id.tv_pi_main_add).performClick();
        return app.follow(5000);
    }

    /** Clicks the row of the tree/list whose text holds the label. */
    private static void clickRow(AppDriver app, RecyclerView rv, String label) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            StringBuilder sb = new StringBuilder();
            if (texts(row, sb).contains(label)) {
                row.performClick();
                return;
            }
        }
        fail("no row " + label + " in " + app.screen());
    }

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

    @Test
    public void homeShowsProjectSectionAndTodoCount() {
        // A1
        AppDriver app = openModule("94:processinspection:module");
        assertEquals("PIMainActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目") && app.screen().contains("一标段"), 5000));
    }

    @Test
    public void wbsTreeShowsNodesAndProcedures() {
        // A2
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
        // A6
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
        assertTrue(s, s.contains("主体结构>一层柱钢筋") && s.contains("施工自检") && s.contains("监理抽验") && s.contains("当前暂无数据"));
    }
}

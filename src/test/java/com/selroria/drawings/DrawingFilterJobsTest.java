/*
 * Checks that the drawing list's filter side bar narrows the PDF tab to one chosen project. The
 * test opens the 图纸 page, switches to tab 1, opens the side bar, expands the 工程 group, picks a
 * project and confirms. The conditions and shows helpers let the test find the side bar's
 * ExpandableListView and check its rows through the adapter.
 */
package com.selroria.drawings;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.material.tabs.TabLayout;
import com.selroria.bimview4phone.BimWorkJobsTest;
import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawing lists' filter side bars, from the home grid's 图纸 tile. */
@RunWith(RobolectricTestRunner.class)
public class DrawingFilterJobsTest {

    @Test
    public void departmentsPdfFilterKeepsTheChosenProjectsDrawings() {
        // the department 总部办公楼项目: its projects' drawings, not 城南综合体1#楼土建's (another department's)
        AppDriver app = DrawingJobsTest.openDrawings();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一层结构平面图") && app.screen().contains("基础平面布置图"), 8000));
        assertTrue(app.screen(), !app.screen().contains("二层结构平面图"));
        // Tab 1 is the PDF tab; tab 0, shown first, lists the DWG drawings checked above.
        AppDriver.tap(((TabLayout) app.current.findViewById(R.id.tl_dept_dwglist)).getTabAt(1).view);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("总平面图") && app.screen().contains("办公楼桩位图"), 8000));
        assertTrue(app.screen(), !app.screen().contains("1#楼立面图"));
        // the PDF tab's side bar offers the department's projects that hold PDF drawings; one is picked
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        // conditions returns null until the side bar is in the window, so it is checked before
        // shows reads it.
        assertTrue(app.screen(), app.until(() -> conditions(app) != null && shows(conditions(app), "工程 :"), 8000));
        ShellJobsTest.clickListItem(app, conditions(app), "工程 :");
        assertTrue(app.screen(), shows(conditions(app), "总部办公楼机电安装")
                && !shows(conditions(app), "城南综合体1#楼土建"));
        ShellJobsTest.clickListItem(app, conditions(app), "总部办公楼主体结构");
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("总平面图"), 8000));
        assertTrue(app.screen(), app.screen().contains("办公楼桩位图"));
    }

    /** Whether a row of the list shows the text. */
    private static boolean shows(ExpandableListView list, String text) {
        // Walks the adapter's flat positions, which cover the groups and the children of expanded
        // groups. Each position gets a fresh row view, so rows scrolled off screen are seen too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (ShellJobsTest.findText(list.getAdapter().getView(i, null, list), text) != null) {
                return true;
            }
        }
        return false;
    }

    private static ExpandableListView conditions(AppDriver app) {
        // Returns the first ExpandableListView in the current activity's window, or null while the
        // side bar is not shown.
        return AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ExpandableListView.class);
    }
}

package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B1-B17: BIM projects and the model, entered from the home grid's 工程 tile. */
@RunWith(RobolectricTestRunner.class)
public class BimProjectJobsTest {

    /** Home grid 工程, then the department's project 总部办公楼主体结构: its navigation hub. */
    static AppDriver openProject() {
        AppDriver app = BimUser.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        BimUser.tapText(app, "总部办公楼主体结构");
        return app.follow(5000);
    }

    @Test
    public void browsesTheDepartmentsProjects() { // B1
        AppDriver app = BimUser.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        String s = app.screen();
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
        assertTrue(s, s.contains("总部办公楼主体结构") && s.contains("总部办公楼机电安装") && !s.contains("城南综合体1#楼土建"));
    }

    @Test
    public void opensTheProjectNavigation() { // B3
        AppDriver app = openProject();
        assertEquals("ProjNavigationActivity", app.current.getClass().getSimpleName());
        String s = app.screen();
        assertTrue(s, s.contains("总部办公楼主体结构") && s.contains("模型") && s.contains("构件") && s.contains("资料"));
    }

    @Test
    public void opensTheModelScreen() { // B4
        AppDriver app = openProject();
        BimUser.tapText(app, "模型");
        // the model screen's view loads the native graph libraries, which the JVM lacks: check what it is opened with
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals("com.selroria.bimview4phone.ui.activity.SGDGraphActivity", next.getComponent().getClassName());
        assertEquals(5005, next.getIntExtra("com.luban.ProjNavigationActivity.id", -1));
    }

    @Test
    public void opensTheComponentSearch() { // B10
        AppDriver app = openProject();
        BimUser.tapText(app, "构件");
        app.follow(5000);
        app.until(() -> app.screen().contains("2F"), 5000);
        assertEquals("CompSearchActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("1F"));
    }

    @Test
    public void opensTheFinishedQuantities() { // B17
        AppDriver app = openProject();
        app.current.findViewById(R.id.ibtn3_topbar).performClick();
        app.follow(5000);
        app.until(() -> app.screen().contains("柱"), 5000);
        assertEquals("FinishedQualityActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("柱"));
    }

    @Test
    public void opensTheOfflineModels() { // B8
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线模型");
        app.follow(5000);
        assertEquals("OfflineBIMActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("离线模型为空"));   // nothing downloaded yet
    }
}

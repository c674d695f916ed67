package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D1-D7: documents, entered from the home grid's 资料 tile. */
@RunWith(RobolectricTestRunner.class)
public class BimDocumentJobsTest {

    @Test
    public void browsesTheDepartmentsDocuments() { // D1
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("技术交底"), 5000);
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("施工图纸") && app.screen().contains("技术交底"));
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        assertTrue(app.screen(), app.screen().contains("办公楼结构施工图") && !app.screen().contains("主体结构交底记录"));
    }

    @Test
    public void opensADocument() { // D2
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("施工图纸"), 5000);
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        BimUser.tapText(app, "办公楼结构施工图");
        app.follow(5000);
        assertEquals("DocDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("办公楼结构施工图.pdf") && app.screen().contains("2KB"));
    }

    @Test
    public void opensTheUploadScreen() { // D3
        AppDriver app = new AppDriver().login("demo", "123456");
        // the upload page loads the FFmpeg native binary when it is built (see report): check the screen the route opens
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/BIM/UploadDoc").navigation(app.current);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals("com.selroria.bimview4phone.ui.activity.UpLoadDocActivity", next.getComponent().getClassName());
    }

    @Test
    public void opensTheDownloadedFiles() { // D5
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线文件");
        app.follow(5000);
        assertEquals("OfflineFileActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("资料(0)") && app.screen().contains("图纸(0)"));
    }

    /** Logs in, opens the 我的 tab and taps this entry. */
    static AppDriver openMineEntry(String entry) {
        AppDriver app = new AppDriver().login("demo", "123456");
        BimUser.tapText(app, "我的");
        app.until(() -> app.screen().contains(entry), 3000);
        BimUser.tapText(app, entry);
        return app.follow(5000);
    }

    @Test
    public void showsTheUploadQueue() { // D4
        AppDriver app = openMineEntry("上传列表");
        assertEquals("UploadListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("上传列表(0)"));   // nothing queued yet
    }

    @Test
    public void showsTheDocumentTrends() { // D6
        AppDriver app = openMineEntry("资料动态");
        app.until(() -> app.screen().contains("主体结构交底记录"), 5000);
        assertEquals("DocTrendActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("主体结构交底记录") && app.screen().contains("办公楼结构施工图"));
    }
}

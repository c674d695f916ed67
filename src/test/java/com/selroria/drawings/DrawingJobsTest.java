package com.selroria.drawings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.common.DwgStateBean;
import com.selroria.bimview4phone.BimWorkJobsTest;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W1-W6: drawings, from the home grid's 图纸 tile. */
@RunWith(RobolectricTestRunner.class)
public class DrawingJobsTest {

    @Test
    public void listsTheDepartmentsDwgAndPdfDrawings() { // W1
        AppDriver app = BimWorkJobsTest.openTile("图纸");
        String s = app.screen();
        assertTrue(s, s.contains("DWG图纸") && s.contains("PDF图纸") && s.contains("一层结构平面图") && s.contains("基础平面布置图"));
        ((TabLayout) app.current.findViewById(R.id.tl_dept_dwglist)).getTabAt(1).select();
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("总平面图"));
    }

    @Test
    public void listsAProjectsDrawings() { // W2
        AppDriver app = BimWorkJobsTest.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        BimWorkJobsTest.tapRow(app, "总部办公楼主体结构.SG");
        BimWorkJobsTest.tapRow(app, "图纸");
        assertEquals("DwgFileListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基础平面布置图"), 5000));
        assertTrue(app.screen(), !app.screen().contains("一层结构平面图"));   // another project's
    }

    @Test
    public void dropsTheDrawingStatesOnEnterpriseChange() { // W6
        AppDriver app = BimWorkJobsTest.login();
        DwgCache.getInstance().setStateCache("dwg-2", new DwgStateBean());   // as the recent-drawings check keeps it
        BimWorkJobsTest.switchEnterprise(app, "示例建设集团", "示例路桥公司");
        assertNull(DwgCache.getInstance().getStateCache("dwg-2"));
    }

    /** Taps a drawing of the list until it opens: the first tap downloads it. The next started screen. */
    static android.content.Intent openDrawing(AppDriver app, String name) {
        org.robolectric.shadows.ShadowActivity main = org.robolectric.Shadows.shadowOf(app.current);
        assertTrue(app.screen(), app.until(() -> {
            android.view.View v = BimWorkJobsTest.shown(app.current.getWindow().getDecorView(), name);
            while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                v = (android.view.View) v.getParent();
            }
            v.performClick();
            app.settle(500);
            return main.peekNextStartedActivity() != null;
        }, 10000));
        return main.getNextStartedActivity();
    }

    @Test
    public void opensADownloadedDwg() { // W3, W4 (the DWG engine is native: up to its screen)
        AppDriver app = BimWorkJobsTest.openTile("图纸");
        android.content.Intent dwg = openDrawing(app, "一层结构平面图");
        assertEquals("com.selroria.drawings.ui.activity.DwgOpenUploadActivity", dwg.getComponent().getClassName());
    }

    @Test
    public void opensADownloadedPdfDrawing() { // W5 (the PDF engine is a stand-in: no page is drawn)
        AppDriver app = BimWorkJobsTest.openTile("图纸");
        ((TabLayout) app.current.findViewById(R.id.tl_dept_dwglist)).getTabAt(1).select();
        app.settle(2000);
        android.content.Intent pdf = openDrawing(app, "总平面图");
        app.current = org.robolectric.Robolectric.buildActivity(com.selroria.drawings.ui.activity.PDFDrawingReadActivity.class, pdf).setup().get();
        app.settle(1000);
        assertEquals("总平面图", app.current.getTitle().toString());
        assertTrue(!app.current.isFinishing());   // the downloaded file opened
    }
}

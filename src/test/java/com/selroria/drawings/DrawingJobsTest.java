/*
 * Walks the 图纸 features end to end in Robolectric through AppDriver. It covers the department and
 * project drawing lists, their filter, a drawing's detail panel, dropping cached drawing states on
 * an enterprise switch, and processes and markers placed on DWG and PDF drawings. Robolectric
 * records started activities instead of launching them. openDrawing therefore taps a list row
 * until an intent is recorded, and the tests build the reader from it themselves, setting
 * app.current by hand and back to the list when they reopen a drawing. serverDrawing reads what
 * the server holds so the app can be compared against it.
 */
package com.selroria.drawings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.common.DwgStateBean;
import com.selroria.bimview4phone.BimWorkJobsTest;
import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;
import com.selroria.drawings.ui.view.DrawingSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawings, from the home grid's 图纸 tile. */
@RunWith(RobolectricTestRunner.class)
public class DrawingJobsTest {

    @Test
    public void listsTheDepartmentsDwgAndPdfDrawings() {
        AppDriver app = openDrawings();
        // One snapshot serves all four checks; the DWG tab is the one shown first.
        String s = app.screen();
        assertTrue(s, s.contains("DWG图纸") && s.contains("PDF图纸") && s.contains("一层结构平面图") && s.contains("基础平面布置图"));
        AppDriver.tap(((TabLayout) app.current.findViewById(R.id.tl_dept_dwglist)).getTabAt(1).view);
        // A fixed wait, not an until, before the PDF tab's list is read.
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("总平面图"));
    }

    @Test
    public void filterKeepsTheChosenProjectsDrawings() { // filter side bar
        AppDriver app = openDrawings();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一层结构平面图") && app.screen().contains("基础平面布置图"), 8000));
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right));
        // Waits for the side bar's condition list; the next three taps pick its rows in turn.
        app.until(() -> AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(), android.widget.ExpandableListView.class) != null, 8000);
        android.widget.ExpandableListView conditions = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(),
                android.widget.ExpandableListView.class);
        com.selroria.myluban.ShellJobsTest.clickListItem(app, conditions, "相关性 :");
        com.selroria.myluban.ShellJobsTest.clickListItem(app, conditions, "工程");
        com.selroria.myluban.ShellJobsTest.clickListItem(app, conditions, "总部办公楼主体结构");
        AppDriver.tap(app.current.findViewById(com.selroria.mylubancommon.R.id.btn_yes_filter));
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("一层结构平面图"), 8000));
        assertTrue(app.screen(), app.screen().contains("基础平面布置图"));
    }

    @Test
    public void listsAProjectsDrawings() {
        AppDriver app = BimWorkJobsTest.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        BimWorkJobsTest.tapRow(app, "总部办公楼主体结构.SG");
        BimWorkJobsTest.tapRow(app, "图纸");
        // Tapping 图纸 in the project hub opens the project's own drawing list, which leaves out
        // other projects' drawings.
        assertEquals("DwgFileListActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基础平面布置图"), 5000));
        assertTrue(app.screen(), !app.screen().contains("一层结构平面图"));   // another project's
        // openDwg moves app.current to the reader, so the list is kept here and put back before
        // the PDF tab is tapped.
        android.app.Activity list = app.current;
        assertTrue(app.screen(), !openDwg(app, "基础平面布置图").isFinishing());   // its file downloads and opens
        app.current = list;
        com.selroria.myluban.ShellJobsTest.click(app, "PDF图纸");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("办公楼桩位图"), 5000));
        assertTrue(app.screen(), !app.screen().contains("总平面图"));   // another project's
        // The reader is built from the intent that openDrawing returns, since a started activity
        // is only recorded.
        app.current = org.robolectric.Robolectric.buildActivity(com.selroria.drawings.ui.activity.PDFDrawingReadActivity.class,
                openDrawing(app, "办公楼桩位图")).setup().get();
        assertEquals(1, AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(),
                com.artifex.mupdfdemo.MuPDFReaderView.class).getAdapter().getCount());   // its one page
    }

    @Test
    public void showsADrawingsDetail() { // a project's hub -> 图纸 -> a drawing's detail icon
        AppDriver app = BimWorkJobsTest.openTile("工程");
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        BimWorkJobsTest.tapRow(app, "总部办公楼主体结构.SG");
        BimWorkJobsTest.tapRow(app, "图纸");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基础平面布置图"), 5000));
        // The row holding the drawing's name; its detail icon opens the panel.
        android.view.View row = AppDriver.row(BimWorkJobsTest.shown(app.current.getWindow().getDecorView(), "基础平面布置图"));
        AppDriver.tap(row.findViewById(R.id.doc_detail_ic));
        // Read from the server after the tap, so the panel's name and updater are compared with
        // what the server holds.
        com.google.gson.JsonObject held = serverDrawing("dwg-2");
        assertTrue(app.screen(), app.until(() -> app.current.findViewById(com.selroria.mylubancommon.R.id.filter_doc_main_layout) != null, 5000));
        android.view.View panel = app.current.findViewById(com.selroria.mylubancommon.R.id.filter_doc_main_layout);
        assertEquals(held.get("docName").getAsString(), text(panel, com.selroria.mylubancommon.R.id.doc_name_txt));
        assertEquals(held.get("updater").getAsString(), text(panel, com.selroria.mylubancommon.R.id.modify_user_txt));
        assertEquals("总部办公楼主体结构", text(panel, com.selroria.mylubancommon.R.id.tv_proj_name));   // the drawing's project
    }

    /**
     * Returns the text of the panel's view with this id; that view must be a TextView.
     */
    private static String text(android.view.View panel, int id) {
        return ((android.widget.TextView) panel.findViewById(id)).getText().toString();
    }

    @Test
    public void dropsTheDrawingStatesOnEnterpriseChange() {
        AppDriver app = BimWorkJobsTest.login();
        // A state cached under dwg-2 before the switch must be gone after it.
        DwgCache.getInstance().setStateCache("dwg-2", new DwgStateBean());   // as the recent-drawings check keeps it
        BimWorkJobsTest.switchEnterprise(app, "示例建设集团", "示例路桥公司");
        assertNull(DwgCache.getInstance().getStateCache("dwg-2"));
    }

    /** Taps a drawing of the list until it opens: the first tap downloads it. The next started screen. */
    static android.content.Intent openDrawing(AppDriver app, String name) {
        // Shadow of the list screen, taken before the loop; the tap is judged by its queue of
        // started intents.
        org.robolectric.shadows.ShadowActivity main = org.robolectric.Shadows.shadowOf(app.current);
        // The empty body drains every intent already queued, so the one read at the end comes from
        // the tap.
        while (main.getNextStartedActivity() != null) {   // started before the tap (a feature guide): not the drawing
        }
        // Each attempt finds the name's text and climbs to the direct child of the RecyclerView.
        // It waits until that row lies wholly inside the window's width, taps it and settles, and
        // it passes once an intent is queued. A tap that only downloads the file leaves the queue
        // empty, so the next attempt taps again.
        assertTrue(app.screen(), app.until(() -> {
            android.view.View v = BimWorkJobsTest.shown(app.current.getWindow().getDecorView(), name);
            while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                v = (android.view.View) v.getParent();
            }
            android.view.View row = v;
            android.graphics.Rect r = new android.graphics.Rect();
            app.framesUntil(() -> row.getGlobalVisibleRect(r) && r.left >= 0 && r.right <= app.current.getWindow().getDecorView().getWidth(), 5000);   // the tab's page slides in
            AppDriver.tap(row);
            app.settle(500);
            // peek leaves the intent queued for the getNextStartedActivity below.
            return main.peekNextStartedActivity() != null;
        }, 10000));
        return main.getNextStartedActivity();
    }

    @Test
    public void processAtAPointOfADwgIsPlacedOnItAndAnAnnotationIsSaved() { // up to the DWG engine's stand-in
        AppDriver app = openDrawings();
        android.app.Activity list = app.current;
        com.selroria.drawings.ui.activity.DwgOpenUploadActivity reader = openDwg(app, "一层结构平面图");
        // A pin at drawing point (60, 40) must be there before anything is added.
        assertTrue(app.until(() -> pinAt(reader.findViewById(R.id.surface_drawing), 60, 40), 8000));   // the collaboration placed on it
        // 功能 → 新建审批, then a tap on the drawing: a new process bound to that point
        ShellJobsTest.click(app, "功能");
        popupItem(app, "新建审批");
        // A tap at view point (120, 80); the pin checked after reopening has the same drawing
        // point.
        tap(reader.findViewById(R.id.surface_drawing), 120, 80);
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("材料采购"), 8000));
        ShellJobsTest.click(app, "材料采购");
        app.follow(8000);
        assertEquals("AddProcessActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("[关联图纸] [DWG图纸]"));
        com.selroria.libco.ProcessJobsTest.editTextAfter(app.current.getWindow().getDecorView(), "审批主题").setText("一层梁钢筋复核");
        com.selroria.libco.ProcessJobsTest.editTextAfter(app.current.getWindow().getDecorView(), "采购物资").setText("HRB400 钢筋 5 吨");
        AppDriver.tap(app.current.findViewById(com.selroria.libco.R.id.tv_commit_process));
        // The new-process screen; its finishing shows that the commit went through.
        android.app.Activity add = app.current;
        assertTrue(app.screen(), app.until(add::isFinishing, 10000));
        // opened again, the drawing shows the stored process at its point, beside the collaboration
        app.current = list;
        // The old reader is finished before the same drawing is opened again from the list.
        reader.finish();
        com.selroria.drawings.ui.activity.DwgOpenUploadActivity again = openDwg(app, "一层结构平面图");
        DrawingSurfaceView surface = again.findViewById(R.id.surface_drawing);
        assertTrue(app.until(() -> pinAt(surface, 120, 80), 8000));
        // 功能 → 文字标注, a tap inserts a text annotation, the top bar's save uploads the drawing
        ShellJobsTest.click(app, "功能");
        popupItem(app, "文字标注");
        // Choosing 文字标注 puts the surface in MARKER mode, so the next tap inserts the text marker
        // and marks the drawing modified.
        assertEquals(com.selroria.drawings.common.DrawingDefine.Mode.MARKER, surface.getMode());
        tap(surface, 200, 150);
        assertTrue(surface.isModify());
        // Taken before the save; the server's updateTime must be at least this value. For example,
        // 1000 saved and 1200 stored passes, while 900 stored fails.
        long saved = System.currentTimeMillis();
        AppDriver.tap(again.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar));
        // the upload's result clears the drawing's modified state
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), app.until(() -> !surface.isModify(), 15000));
        assertEquals("上传成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject stored = serverDrawing("dwg-1");
        assertTrue(stored.toString(), stored.get("updateTime").getAsLong() >= saved);   // the server took the saved drawing
    }

    /** Opens the drawing of the list (downloading it first) in the DWG reader, once its markers are loaded. */
    private static com.selroria.drawings.ui.activity.DwgOpenUploadActivity openDwg(AppDriver app, String name) {
        android.content.Intent dwg = openDrawing(app, name);
        app.current = org.robolectric.Robolectric.buildActivity(com.selroria.drawings.ui.activity.DwgOpenUploadActivity.class, dwg).setup().get();
        // Settles for half a second and then waits on networkIdle before the caller reads the
        // markers.
        app.settle(500).networkIdle();
        app.print();
        return (com.selroria.drawings.ui.activity.DwgOpenUploadActivity) app.current;
    }

    /**
     * True if any pin's drawing point equals (x, y); pins without a drawing point are skipped. The
     * comparison is exact, so 120.0001 does not count for 120.
     */
    private static boolean pinAt(DrawingSurfaceView surface, double x, double y) {
        for (com.selroria.drawings.common.DrawingDefine.MakerPushpin pin : surface.getAllMakerPushpinAttr()) {
            if (pin.dwgPoint != null && pin.dwgPoint.x == x && pin.dwgPoint.y == y) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap on the view at (x, y). */
    static void tap(android.view.View v, float x, float y) {
        // Both events share one down time, and the UP event is stamped 50 ms later. x and y are in
        // the view's own coordinates, because the events go straight to this view.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the row of the popup window shown last. */
    static void popupItem(AppDriver app, String text) {
        // Lets the popup appear before its content is searched, and lets the click act before the
        // caller goes on. The popup read is the application's latest one.
        app.settle(300);
        ShellJobsTest.clickIn(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        app.settle(300);
    }

    /** Taps the home grid's 图纸 tile and the got-it button of the page's first-visit guide. */
    static AppDriver openDrawings() {
        AppDriver app = BimWorkJobsTest.openTile("图纸");
        ShellJobsTest.passGuideOverlay(app);
        return app;
    }

    /** The drawing as the server holds it, asked as another device would. */
    private static com.google.gson.JsonObject serverDrawing(String docId) {
        // Asks listDrawing for this one docId and returns the first entry of docInfoList; an empty
        // list throws IndexOutOfBoundsException.
        return AppDriver.serverReply("POST", "/pdsdoc/rs/doc/listDrawing", "{\"docIds\":[\"" + docId + "\"]}").getAsJsonObject("result")
                .getAsJsonArray("docInfoList").get(0).getAsJsonObject();
    }

    @Test
    public void processAtAPointOfAPdfDrawingIsPlacedOnIt() { // the PDF engine is a stand-in: no page is drawn
        AppDriver app = openDrawings();
        // Tab 1 is the PDF tab.
        AppDriver.tap(((TabLayout) app.current.findViewById(R.id.tl_dept_dwglist)).getTabAt(1).view);
        app.settle(2000);
        android.app.Activity list = app.current;
        android.content.Intent pdf = openDrawing(app, "总平面图");
        org.robolectric.android.controller.ActivityController<com.selroria.drawings.ui.activity.PDFDrawingReadActivity> reader =
                org.robolectric.Robolectric.buildActivity(com.selroria.drawings.ui.activity.PDFDrawingReadActivity.class, pdf).setup();
        app.current = reader.get();
        app.settle(500).networkIdle();
        // 功能 → 新建审批, then a tap on the page: a new process bound to that point of page 1
        ShellJobsTest.click(app, "功能");
        popupItem(app, "新建审批");
        // A tap at (300, 400) of the page view, which the test expects to become the process's
        // point on page 1.
        tap(page(app), 300, 400);
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("材料采购"), 8000));
        ShellJobsTest.click(app, "材料采购");
        app.follow(8000);
        assertEquals("AddProcessActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("[关联图纸] [PDF图纸]"));
        com.selroria.libco.ProcessJobsTest.editTextAfter(app.current.getWindow().getDecorView(), "审批主题").setText("总图放线复核");
        com.selroria.libco.ProcessJobsTest.editTextAfter(app.current.getWindow().getDecorView(), "采购物资").setText("测量桩 20 根");
        AppDriver.tap(app.current.findViewById(com.selroria.libco.R.id.tv_commit_process));
        // the new-process screen hands the process to the open reader (singleTask: onNewIntent)
        assertTrue(app.screen(), app.until(() -> org.robolectric.Shadows.shadowOf(app.current).peekNextStartedActivity() != null, 10000));
        android.content.Intent back = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(com.selroria.drawings.ui.activity.PDFDrawingReadActivity.class.getName(), back.getComponent().getClassName());
        // Delivers the intent to the reader already built, as onNewIntent, instead of building
        // another one; the new process's marker must then be on the page.
        reader.newIntent(back);
        app.current = reader.get();
        assertEquals(1, markers(page(app)).size());
        // opened again, the drawing shows the stored process; its marker leads to the process
        app.current = list;
        reader.get().finish();
        app.current = org.robolectric.Robolectric.buildActivity(com.selroria.drawings.ui.activity.PDFDrawingReadActivity.class, openDrawing(app, "总平面图")).setup().get();
        // A freshly built reader shows the stored process as one marker once loading is done.
        assertTrue(app.until(() -> markers(page(app)).size() == 1, 8000));
        com.selroria.lbcommon.ui.view.MarkerView marker = markers(page(app)).get(0);
        AppDriver.tap(marker);   // the pin draws itself (onDraw)
        app.settle(300);
        // The marker's tap shows the process title entered above as a toast.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), "总图放线复核".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // iv_edit leads from the marker to the process's detail screen, which shows the material
        // entered above.
        AppDriver.tap(app.current.findViewById(R.id.iv_edit));
        app.follow(5000);
        assertEquals("ProcessDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("测量桩 20 根"), 8000));
    }

    /** The page view the PDF reader shows. */
    private static com.selroria.lbcommon.business.previewpdf.LbPDFPageView page(AppDriver app) {
        com.artifex.mupdfdemo.MuPDFReaderView readerView = AppDriver.find((android.view.ViewGroup) app.current.getWindow().getDecorView(),
                com.artifex.mupdfdemo.MuPDFReaderView.class);
        // The view the reader shows now, cast to the app's page view; markers treats a null page
        // as having no markers.
        return (com.selroria.lbcommon.business.previewpdf.LbPDFPageView) readerView.getDisplayedView();
    }

    private static java.util.List<com.selroria.lbcommon.ui.view.MarkerView> markers(android.view.View page) {
        // Returns an empty list for a null page, so the until after the reopen keeps polling
        // instead of throwing.
        return page == null ? new java.util.ArrayList<>() : ShellJobsTest.all(page, com.selroria.lbcommon.ui.view.MarkerView.class);
    }
}

/*
 * Robolectric tests, with the main looper paused, that drive the app through AppDriver from login
 * into screens shared by several modules: the business web page and its bridge calls, the flow
 * chart, the QR scanner, notice attachments, the process form's pickers, the photo picker,
 * document download, and two managers called directly. Helpers such as businessPage, noticeDetail,
 * leaveForm and noticePhotoPicker build the common starting screens. Each test then taps, follows
 * started screens and polls with until. Where a picker hands back a result, the test passes it on
 * with receiveResult and sets app.current itself. The Gallery provider answers content queries
 * from a prepared cursor and can hold thumbnail reads until the test releases them.
 */
package com.selroria.mylubancommon;

import static com.selroria.myluban.ShellJobsTest.click;
import static com.selroria.myluban.ShellJobsTest.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selroria.lib_common.H5Url;
import com.selroria.lib_common.business.flow_chart.FlowChartInitParam;
import com.selroria.lib_common.router.RouterManagerKt;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/** Shared screens reached from the module screens and routes that open them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SharedScreensJobsTest {

    /** The concrete-pouring H5 module, opened as its home grid tile does (ModuleMgr). */
    private static AppDriver businessPage() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Only the module id and the new flag are set on a fresh Module before it goes to the same
        // handler a home grid tile uses.
        Module m = new Module();
        m.setModuleId("App-Material-PouringOfConcrete");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);
        // follow moves app.current to the screen the click started, waiting up to 5000 ms, so the
        // name check below sees the new screen.
        app.follow(5000);
        assertEquals("BusinessWebActivity", name(app));
        return app;
    }

    /**
     * Searches the current activity's window for its WebView, so it must be called while
     * app.current is the screen that holds the page.
     */
    private static WebView web(AppDriver app) {
        return AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), WebView.class);
    }

    /**
     * Ends on the detail of the meeting minutes notice once its .docx attachment is listed, so the
     * attachment tests start from a loaded detail screen.
     */
    private static AppDriver noticeDetail() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Notice/NoticeListActivity");
        // until polls for up to 8000 ms and returns whether the condition held; the screen dump is
        // the failure message, so a timeout shows what was on screen.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("十二月生产例会纪要"), 8000));
        click(app, "十二月生产例会纪要");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录.docx"), 8000));
        return app;
    }

    @Test
    public void moduleTileLoadsItsBusinessPage() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        Module m = new Module();
        m.setModuleId("App-Material-PouringOfConcrete");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);   // the home tile's click handler
        // settle runs pending work for 300 ms without moving to the new screen, so the started
        // intent is still there to be read below.
        app.settle(300);
        // the screen the app started, up to its create, where its page loads (resuming then calls the
        // page's onShow, which takes the web view's one recorded load)
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only create runs here; resume is left out so the page's onShow does not replace the
        // recorded load checked below.
        app.current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .create().get();
        assertEquals("BusinessWebActivity", name(app));
        String url = Shadows.shadowOf(web(app)).getLastLoadedUrl();
        // The page URL must start with the material H5 base address and carry a ts= query
        // parameter.
        assertTrue(url, url.startsWith(H5Url.getMaterial()) && url.contains("ts="));
    }

    @Test
    public void businessPageOpensTheFlowChartOfAProcess() {
        AppDriver app = businessPage();
        // what the page's openFlowChart bridge call does on the top screen
        RouterManagerKt.goFlowChart(app.current, new FlowChartInitParam("AP20260002", "年假申请"));
        // follow picks up the activity that goFlowChart started.
        app.follow(5000);
        assertEquals("FlowChartActivity", name(app));
        // The process's node, its pending status, the submitted step and the approver's name must
        // all appear, which needs the flow chart data to have arrived.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("部门审批") && app.screen().contains("待审批")
                && app.screen().contains("已提交") && app.screen().contains("王五"), 8000));
    }

    @Test
    public void businessPageScansAQrCode() throws Exception { // up to the camera screen
        AppDriver app = businessPage();
        // The permission is granted before the bridge call, because the test expects a scanner
        // activity to be started right after it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The object the page registered under the name NativeMethod; its class is not known at
        // compile time here, so openQrScan is found and called by reflection.
        Object bridge = Shadows.shadowOf(web(app)).getJavascriptInterface("NativeMethod");
        bridge.getClass().getMethod("openQrScan").invoke(bridge);   // the page's scan button
        app.settle(300);
        Activity page = app.current;
        // The scan is started for a result from the page, so its intent is read from the page's
        // shadow rather than the application's.
        Intent scan = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        // setup runs create, start and resume, so the scanner is fully shown before it is given a
        // decode.
        app.current = Robolectric.buildActivity(Class.forName(scan.getComponent().getClassName()).asSubclass(Activity.class), scan).setup().get();
        assertEquals("QRCodeActivity", name(app));
        // the camera (a stand-in) decodes the code on the pile's label; the scanner answers the page
        ((com.engine.www.coloZXing.activity.CaptureActivity) app.current).handleDecode(
                new com.google.zxing.Result("PILE-0012", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null, 1f);
        // Handling a decode finishes the scanner, so its result code and intent are already set.
        assertTrue(app.current.isFinishing());
        // Robolectric does not deliver the finished scanner's result by itself; receiveResult
        // passes its code and intent to the page as onActivityResult would.
        Shadows.shadowOf(page).receiveResult(scan, Shadows.shadowOf(app.current).getResultCode(), Shadows.shadowOf(app.current).getResultIntent());
        app.current = page;
        app.settle(300);
        // The page is answered by loading a javascript: URL that calls notifyQrResult with the
        // scanned text, so the last loaded URL is exactly that call.
        assertEquals("javascript:notifyQrResult('PILE-0012')", Shadows.shadowOf(web(app)).getLastLoadedUrl());
    }

    @Test
    public void noticePhotoOpensThePreview() {
        AppDriver app = noticeDetail();
        click(app, "例会现场.jpg");
        app.follow(5000);
        assertEquals("PreviewPhotoActivity", name(app));
        // the preview shows the tapped photo, fetched from the server
        assertEquals("file-notice-photo-1", com.selroria.lbcommon.ui.previewphoto.PhotoDataCache.instance().getPhotoList().get(
                app.current.getIntent().getIntExtra("photo_position", 0)).path);
        uk.co.senab.photoview.PhotoView photo = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                uk.co.senab.photoview.PhotoView.class);
        // The PhotoView holds a BitmapDrawable only once the image has been fetched and decoded,
        // so the test waits up to 8000 ms for it.
        assertTrue(app.screen(), app.until(() -> photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 8000));
    }

    @Test
    public void noticeDocumentPreviewsOnline() {
        AppDriver app = noticeDetail();
        click(app, "主体结构交底记录.docx");
        app.follow(5000);
        assertEquals("DocDetailActivity", name(app));
        // The hint on the document detail screen opens the online preview instead of a download.
        AppDriver.tap(app.current.findViewById(com.selroria.bimview4phone.R.id.tv_hint_online));
        app.follow(8000);
        assertEquals("OnlinePreviewDocActivity", name(app));
        WebView page = web(app);
        // String.valueOf turns a not yet set URL into the text null, so the check stays false
        // until the preview URL is loaded.
        assertTrue(app.until(() -> String.valueOf(page.getUrl()).contains("/rs/file/view/file-doc-4-2"), 5000));
    }

    @Test
    public void mineTabShowsItsNewFeatureGuideOnce() { // guide overlay
        AppDriver app = new AppDriver().login("demo", "123456");
        // Kept because the guide screen takes over app.current and the test returns to this screen
        // afterwards.
        Activity home = app.current;
        click(app, "我的");
        app.follow(5000);
        assertEquals("NewFunctionGuideActivity", name(app));
        AppDriver.tap(app.current.findViewById(R.id.ibtn_iknow));
        assertTrue(app.current.isFinishing());
        // The finishing guide does not move app.current back, so the test restores the home screen
        // by hand.
        app.current = home;
        // Leaving the tab and opening it again shows whether the guide comes back; staying on
        // HomeActivity after follow means it was shown only once.
        click(app, "工作台");
        click(app, "我的");
        app.follow(2000);
        assertEquals("HomeActivity", name(app));
    }

    /** A new leave form, opened from the approval list's "+" as the user does. */
    private static AppDriver leaveForm() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Co/ProcessListActivity");
        // The cast is needed because getSecondBtn is on the top bar type, not on View; that second
        // button is the list's "+".
        AppDriver.tap(((com.selroria.mylubancommon.ui.view.AllOrgNodeFilterTopBar) app.current.findViewById(com.selroria.libco.R.id.topbar))
                .getSecondBtn());
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("请假申请"), 8000));
        click(app, "请假申请");
        app.follow(8000);
        // The leave form has loaded once its reason field label is on screen.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("请假事由"), 8000));
        return app;
    }

    /** Takes the picker's result back to the screen that asked for it. */
    private static void back(AppDriver app, Activity caller) {
        // The picker must already have finished, since its result code and intent are read next.
        assertTrue(app.current.isFinishing());
        // The picker's own intent is passed as the request, and Robolectric looks up the matching
        // request code from it before calling the caller's onActivityResult.
        Shadows.shadowOf(caller).receiveResult(app.current.getIntent(), Shadows.shadowOf(app.current).getResultCode(),
                Shadows.shadowOf(app.current).getResultIntent());
        // From here the test acts on the form again.
        app.current = caller;
    }

    @Test
    public void processFormPicksAContactByOrganisation() {
        AppDriver app = leaveForm();
        androidx.recyclerview.widget.RecyclerView fields = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // Waits for the form's rows to be bound; more than four items are needed before the agent
        // row can be scrolled to.
        app.until(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 4, 8000);
        // The RecyclerView binds only the rows near the visible area, so the last row is scrolled
        // into view before its label can be found and tapped.
        fields.scrollToPosition(fields.getAdapter().getItemCount() - 1);   // the user scrolls down the form
        assertTrue(app.screen(), app.until(() -> app.screen().contains("工作代理人"), 8000));
        Activity form = app.current;
        click(app, "工作代理人");
        app.follow(5000);
        assertEquals("ChooseContactActivity", name(app));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("演示用户(demo)"), 8000));
        click(app, "演示用户(demo)");
        back(app, form);
        // The screen dump shows a row as its label and value in brackets; the chosen contact
        // appears by display name, without the account in parentheses.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[工作代理人] [演示用户]"), 5000));
    }

    @Test
    public void processFormPicksItsProject() { // org/project picker
        AppDriver app = leaveForm();
        Activity form = app.current;
        click(app, "项目名称");
        app.follow(5000);
        assertEquals("ChooseOrgInfoActivity", name(app));
        // The organisation picker is tree-like: the company is chosen first, then its project
        // appears under it.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("第一工程公司"), 8000));
        click(app, "第一工程公司");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目"), 8000));
        click(app, "城南综合体项目");
        back(app, form);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[项目名称] [城南综合体项目]"), 5000));
    }

    /** The new notice's photo picker over the device's photos of these paths (in the cache folder); returns the form. */
    private static Activity noticePhotoPicker(AppDriver app, String... paths) throws Exception {
        return noticePhotoPicker(app, null, paths);
    }

    /** As above; the media store answers the picker's reads of thumbnails as the elements of thumbnails (if given) come. */
    private static Activity noticePhotoPicker(AppDriver app, java.util.concurrent.BlockingQueue<Boolean> thumbnails, String... paths) throws Exception {
        // The columns the picker's gallery query is answered with: row id, file path, size in
        // bytes and display name.
        android.database.MatrixCursor gallery = new android.database.MatrixCursor(new String[] {"_id", "_data", "_size", "_display_name"});
        for (String path : paths) {
            java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), path);
            picture.getParentFile().mkdirs();
            // Writes a real 640 by 480 RGB JPEG with ImageIO, so each row points at a decodable
            // file and its size column holds the true file length.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
            // The row id counts from 1: for site.jpg then wall/wall.jpg the ids are 1 and 2.
            gallery.addRow(new Object[] {gallery.getCount() + 1L, picture.getPath(), picture.length(), picture.getName()});
            // After addRow, getCount equals the id just given, so for the first photo this deletes
            // 1_photo_thumb.png; a thumbnail left by an earlier test in the same JVM would
            // otherwise be reused.
            new java.io.File(RuntimeEnvironment.getApplication().getExternalCacheDir(), gallery.getCount() + "_photo_thumb.png").delete();   // none made yet
        }
        Gallery store = new Gallery(gallery, thumbnails);
        if (thumbnails != null) {   // attached as a device attaches a provider: the thumbnails are read through its binder side
            android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
            info.authority = "media";
            store.attachInfo(RuntimeEnvironment.getApplication(), info);
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", store);
        app.route("/Notice/NoticeListActivity");
        // The top bar's second button opens the new notice form.
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(5000);
        Activity form = app.current;
        // The tap goes to the add icon's parent, the view that takes the click.
        AppDriver.tap((android.view.View) form.findViewById(R.id.iv_add).getParent());
        app.settle(300).tapText("从相册选择");
        app.follow(5000);
        assertEquals("ChooseMediaActivity", name(app));
        // The picker's select button exists once at least one photo row has been bound.
        assertTrue(app.until(() -> app.current.findViewById(com.selroria.lib_basic.R.id.iv_select) != null, 8000));
        return form;
    }

    @Test
    public void noticePhotoPickedFromTheGalleryIsUploaded() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        Activity form = noticePhotoPicker(app, "site.jpg");
        // Selects the first row, site.jpg, then confirms the choice.
        AppDriver.tap(app.current.findViewById(com.selroria.lib_basic.R.id.iv_select));
        AppDriver.tap(app.current.findViewById(com.selroria.lib_basic.R.id.tv_done));
        back(app, form);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("site.jpg"), 5000));
        // publishing compresses the photo and uploads it; the notice then shows it
        ((android.widget.TextView) form.findViewById(com.selroria.notice.R.id.et_theme)).setText("塔吊基础验收照片");
        AppDriver.tap(form.findViewById(com.selroria.notice.R.id.tv_issue));
        // Compressing and uploading the photo before publishing takes longer than a plain notice,
        // hence the wait of up to 20000 ms.
        assertTrue(app.until(() -> "发布成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20000));
        app.route("/Notice/NoticeListActivity");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("塔吊基础验收照片"), 8000));
        click(app, "塔吊基础验收照片");
        app.follow(5000);
        // The published notice's detail lists the uploaded photo as an attachment under its file
        // name.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[附件] [site.jpg]"), 8000));
    }

    @Test
    public void galleryPhotoPickedBeforeSwitchingFolderIsKept() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        java.util.concurrent.BlockingQueue<Boolean> thumbnails = new java.util.concurrent.LinkedBlockingQueue<>();
        // The second photo sits in a subfolder, so the folder list offers wall with one photo
        // besides the full list.
        Activity form = noticePhotoPicker(app, thumbnails, "site.jpg", "wall/wall.jpg");
        AppDriver.tap(app.current.findViewById(com.selroria.lib_basic.R.id.iv_select));   // site.jpg, first in the full list
        android.widget.TextView folder = app.current.findViewById(com.selroria.lib_basic.R.id.tv_choose_folder);
        AppDriver.tap(folder);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("wall (1)"), 5000));
        app.tapText("wall (1)");
        // The folder button's text starts with the chosen folder's name once the switch is done.
        assertTrue(app.screen(), app.until(() -> folder.getText().toString().startsWith("wall"), 5000));
        // the thumbnails are made meanwhile: the rows the picker refreshes, each with how many thumbnail reads the store had answered by then
        androidx.recyclerview.widget.RecyclerView list = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // Entries of the form row@reads, where row is the first refreshed position and reads is
        // how many thumbnail reads the store had let through.
        java.util.List<String> refreshed = new java.util.ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                // Both elements are added before any read is released, so 2 minus the queue size
                // counts takes: after one read the queue holds one and an entry reads start@1;
                // after both, start@2.
                refreshed.add(start + "@" + (2 - thumbnails.size()));
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                // Refreshes sent with a payload are recorded as well, so either notify form shows
                // up in the list.
                onItemRangeChanged(start, count);
            }
        });
        thumbnails.add(true);   // site.jpg's, then wall.jpg's
        thumbnails.add(true);
        // 0@2 is row 0 of the wall folder refreshed after both thumbnail reads were answered.
        boolean wallRefreshed = app.until(() -> refreshed.contains("0@2"), 8000);
        assertTrue(refreshed.toString(), wallRefreshed);   // the folder's one row, wall.jpg, once its thumbnail was asked for
        AppDriver.tap(app.current.findViewById(com.selroria.lib_basic.R.id.tv_done));
        back(app, form);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("site.jpg"), 5000));
    }

    @Test
    public void noticeDocumentNamedWithoutADotKeepsItsNameWhenRenamed() { // with a local document named without a dot
        // A document URI whose name has no extension, so the rename below has no dot to keep a
        // suffix from.
        android.net.Uri file = android.net.Uri.parse("content://com.android.externalstorage.documents/document/README");
        android.database.MatrixCursor names = new android.database.MatrixCursor(new String[] {"_display_name"});
        names.addRow(new Object[] {"README"});
        // Gallery serves as the document provider here, answering the name query with README;
        // without a queue it does not wait.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(file.getAuthority(), new Gallery(names));
        // The shadow content resolver hands out these bytes when the URI is opened as a stream.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(file,
                new java.io.ByteArrayInputStream("塔吊基础施工说明".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Notice/NoticeListActivity");
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(5000);
        Activity form = app.current;
        AppDriver.tap((android.view.View) form.findViewById(R.id.iv_add).getParent());
        app.settle(300).tapText("本地文档");
        // No document picker runs here; the form's pending request is answered directly with the
        // document URI.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(form).getNextStartedActivityForResult();
        Shadows.shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[README]"), 5000));
        // Swiping the attachment row open reveals its actions, among them rename.
        com.selroria.myluban.ShellJobsTest.swipeOpen(app, "README");
        app.tapText("重命名");
        // The dialog's text field is given the new name, also without a dot.
        AppDriver.find((ViewGroup) AppDriver.shownDialog().getWindow().getDecorView(),
                android.widget.EditText.class).setText("施工说明");
        app.tapText("确定");
        // the name the notice is published with
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null && app.screen().contains("[施工说明]"), 5000));
    }

    @Test
    public void personAttachmentIsDownloadedAndOpened() throws Exception { // the lib_common download
        // null means the temp file is written empty, so the whole file is downloaded.
        downloadPersonAttachment(null);
    }

    @Test
    public void personAttachmentResumedFromAPartOfItIsWhole() throws Exception {
        // an earlier download left its first bytes; the server answers the rest with the whole file
        assertEquals("%PDF-1.4 特种作业操作证 李建国 高处作业 有效期至2028年",
                new String(java.nio.file.Files.readAllBytes(downloadPersonAttachment("%PDF-1.4 ").toPath()), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Downloads and opens the person's attachment 特种作业证.pdf, over a temp file holding part (if any); returns the file opened. */
    private java.io.File downloadPersonAttachment(String part) throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Waits up to 8000 ms for the current organisation to be set before the personnel module
        // is opened.
        app.until(() -> com.selroria.mylubancommon.cache.MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        Module m = new Module();
        m.setModuleId("App-NewSecurity-PersonnelManagement");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);
        app.follow(10000);
        // Opens the person's details screen from the module's top person info.
        AppDriver.tap(app.current.findViewById(com.selroria.lib_person.R.id.tv_main_top_person_info));
        app.follow(8000);
        // the Flutter page (no engine here) asks the activity to show the person's attachments
        java.util.Map<String, Object> file = new java.util.HashMap<>();
        file.put("name", "特种作业证.pdf");
        file.put("uuid", "file-cert-1");
        file.put("size", 70);
        // getDeclaredMethod finds only methods declared on the activity's own class, and
        // setAccessible allows a non-public one to be invoked.
        java.lang.reflect.Method handler = app.current.getClass().getDeclaredMethod("setMethodCallHandler",
                io.flutter.plugin.common.MethodCall.class, io.flutter.plugin.common.MethodChannel.Result.class);
        handler.setAccessible(true);
        // The Result proxy returns null for every call, so whatever reply the handler sends is
        // dropped.
        handler.invoke(app.current, new io.flutter.plugin.common.MethodCall("previewAttachments",
                java.util.Collections.singletonList(file)), java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {io.flutter.plugin.common.MethodChannel.Result.class}, (proxy, method, args) -> null));
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("特种作业证.pdf"), 5000));
        // not downloaded yet (the app's storage outlives a test in this JVM), or only the part
        com.selroria.lib_common.storage.StorageHelper storage = com.selroria.lib_common.storage.StorageHelper.INSTANCE;
        java.io.File saved = new java.io.File(storage.generateDocPath("file-cert-1", "特种作业证.pdf", "luban"));
        // Deleting the saved copy makes the tap below download rather than open a file already on
        // disk.
        saved.delete();
        java.nio.file.Path temp = java.nio.file.Paths.get(storage.generateDocTempPath("file-cert-1"));
        // The temp directory is created first, then the temp file holds the given part or is
        // emptied, so an earlier test's leftover bytes are replaced.
        java.nio.file.Files.createDirectories(temp.getParent());
        java.nio.file.Files.write(temp, (part == null ? "" : part).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        click(app, "特种作业证.pdf");
        app.follow(5000);
        assertEquals("DocDownloadActivity", name(app));
        AppDriver.tap(app.current.findViewById(com.selroria.lib_common.R.id.tv_doc_download));
        // The download screen finishes once the file is saved and handed on, so up to 10000 ms are
        // allowed.
        assertTrue(app.screen(), app.until(() -> app.current.isFinishing(), 10000));
        Intent open = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent's data must end with the file's name.
        assertEquals("特种作业证.pdf", open.getData().getLastPathSegment());
        // Returned so a caller can compare the saved file's bytes, as the resume test does.
        return saved;
    }

    @Test
    public void noticeVideoIsDownloadedAndPlayed() {
        AppDriver app = noticeDetail();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("塔吊安装过程.mp4"), 5000));
        click(app, "塔吊安装过程.mp4");
        app.follow(5000);
        assertEquals("DocDetailActivity", name(app));
        // No download tap is needed: follow moves on to the player directly.
        app.follow(10000);   // a small file downloads at once and opens in the player
        assertEquals("PreviewVideoActivity", name(app));
        org.robolectric.shadows.ShadowVideoView video = Shadows.shadowOf((android.widget.VideoView) app.current.findViewById(R.id.video_view));
        // The player must be given the downloaded file, whose length is 27 bytes.
        assertEquals(27, new java.io.File(video.getVideoPath()).length());
        // START means start was called on the VideoView, so the video plays without a tap.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(app.screen(), app.screen().contains("塔吊安装过程.mp4"));
    }

    @Test
    public void noticeFilterNarrowsTheListToOneType() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Notice/NoticeListActivity");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("关于开展年末安全检查的通知"), 8000));
        // The top bar's third button opens the filter panel.
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar));
        app.settle(500);
        android.widget.ExpandableListView conditions = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(),
                android.widget.ExpandableListView.class);
        // The type group is expanded first, then its meeting minutes entry is chosen.
        com.selroria.myluban.ShellJobsTest.clickListItem(app, conditions, "主题类型 :");
        com.selroria.myluban.ShellJobsTest.clickListItem(app, conditions, "会议纪要");
        AppDriver.tap(app.current.findViewById(R.id.btn_yes_filter));
        // The safety notice must disappear and the minutes must stay, so only one type is left.
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("关于开展年末安全检查的通知"), 8000));
        assertTrue(app.screen(), app.until(() -> app.screen().contains("十二月生产例会纪要"), 5000));
    }

    @Test
    public void uploadWithoutItsPermissionShowsTheAppsDialog() { // permission gate
        AppDriver app = new AppDriver().login("demo", "123456");
        // The permission dialog is checked under another company of the enterprise.
        com.selroria.bimview4phone.BimWorkJobsTest.switchEnterprise(app, "示例建设集团", "示例路桥公司");
        app.settle(1000);
        com.selroria.libmodulebridge.BridgeJobsTest.menu(app, "上传资料");
        app.settle(300);
        // Without the permission the menu item shows the app's dialog text instead of opening the
        // upload.
        assertTrue(app.screen(), app.screen().contains("无“上传资料”功能使用权限，请联系企业管理员"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // a cover that is no picture does not decode
    public void videoBatchWhoseCoverFailsGivesNoResult() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        // A video file whose bytes are plain text; the media info added for its path gives it a
        // 3000 ms duration and no preparation delay, so the player can read it.
        java.io.File dir = RuntimeEnvironment.getApplication().getCacheDir();
        java.io.File video = new java.io.File(dir, "pour.mp4");
        java.nio.file.Files.write(video.toPath(), "浇筑视频".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(video.getPath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        java.io.File cover = new java.io.File(dir, "pour_cover.jpg");
        // The cover is text, not an image, so decoding it fails under native graphics.
        java.nio.file.Files.write(cover.toPath(), "不是图片".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.selroria.mylubancommon.events.CompressVideoEntity entity = new com.selroria.mylubancommon.events.CompressVideoEntity();
        entity.localPath = video.getPath();
        entity.coverPath = cover.getPath();
        com.selroria.mylubancommon.network.projdoc.upload.CompressVideoMgr mgr =
                new com.selroria.mylubancommon.network.projdoc.upload.CompressVideoMgr(dir.getPath());
        // no video: nothing to wait for
        java.util.concurrent.FutureTask<java.util.List<com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.VideoPreHandleArg>> none =
                new java.util.concurrent.FutureTask<>(() -> mgr.startCompressVideo(java.util.Collections.emptyList()));
        new Thread(none).start();
        assertTrue(app.until(none::isDone, 5000));
        // With an empty list the call returns an empty list rather than waiting.
        assertEquals(0, none.get().size());
        java.util.concurrent.FutureTask<java.util.List<com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity.VideoPreHandleArg>> batch =
                new java.util.concurrent.FutureTask<>(() -> mgr.startCompressVideo(java.util.Collections.singletonList(entity)));
        new Thread(batch).start();   // it waits for its compression jobs
        assertTrue(app.until(batch::isDone, 10000));
        // the batch failed: no list of compressed videos to upload
        org.junit.Assert.assertNull(batch.get());
    }

    @Test
    public void pushTimeTheServerRejectsIsNotKeptAsSent() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // the push service's offline message address, as the home screen of the enterprise edition sets it
        com.selroria.mylubancommon.network.PushNotification.PushConfigFile.setPullOfflineMessageAddr(context,
                com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr.Instance().get("msgPush"));
        // The time stored before the send, to compare with afterwards.
        String sent = com.selroria.mylubancommon.network.PushNotification.PushConfigFile.getUpDateTime(context, "demo");
        okhttp3.Dispatcher calls = com.selroria.lubanmobile.network.OkHttpClientMgr.Instance().getOkHttpClient().dispatcher();
        // the server has no such endpoint and answers 404
        com.selroria.mylubancommon.network.PushNotification.CommonPNUtil.sendLastTimeToServer(context, "2026-01-05 08:30:00", true);
        // The send is over once the OkHttp dispatcher has no running or queued calls.
        assertTrue(app.until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0, 8000));
        // The rejected time must not be stored, so the value read before is still there.
        assertEquals(sent, com.selroria.mylubancommon.network.PushNotification.PushConfigFile.getUpDateTime(context, "demo"));
    }

    /** The device's media store, holding the given photos. */
    private static final class Gallery extends android.content.ContentProvider {
        /**
         * Returned for every query, whatever the URI, projection or selection.
         */
        private final android.database.Cursor photos;
        /**
         * null means reads are answered at once.
         */
        private final java.util.concurrent.BlockingQueue<Boolean> thumbnails;

        Gallery(android.database.Cursor photos) {
            this(photos, null);
        }

        /** The store hands out no files; with thumbnails, each read first waits for the next element. */
        Gallery(android.database.Cursor photos, java.util.concurrent.BlockingQueue<Boolean> thumbnails) {
            this.photos = photos;
            this.thumbnails = thumbnails;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                if (thumbnails != null) {
                    // Each read blocks until the test adds an element, so the test decides when a
                    // thumbnail read gets its answer.
                    thumbnails.take();
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the reading thread still sees it.
                Thread.currentThread().interrupt();
            }
            // The base ContentProvider has no files and throws FileNotFoundException, so every
            // read fails after its wait.
            return super.openFile(uri, mode);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            return photos;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every URI is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}

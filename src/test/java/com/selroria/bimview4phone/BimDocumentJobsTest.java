/*
 * Robolectric tests that drive the app on a phone-sized screen through AppDriver and the BimUser
 * and BimWorkJobsTest helpers. Each test logs in or opens a home tile, taps visible text, and
 * polls the screen text with until and a timeout in milliseconds before asserting. The tests cover
 * browsing, opening, previewing and downloading documents, the mobile-data prompt, uploading a
 * file picked through the PickedFiles provider, the attachment menus, the offline list, document
 * trends, choosing documents for a collaboration, and adding a consumption entry. sent copies
 * intents the way the system hands them over, and is reused by other test classes.
 * FileDownloadJobMgr and ApplicationHolder are shared singletons, so one test can see screens or
 * jobs left over from another.
 */
package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Documents, entered from the home grid's 资料 tile; and adding a consumption entry, which the work tests' consumption lists must not see. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class BimDocumentJobsTest {

    /**
     * Opening 施工图纸 must show its drawing and not the 技术交底 record, so the list is filtered by the
     * tapped folder. The folders also stay inside MainActivity rather than opening a new screen.
     */
    @Test
    public void browsesTheDepartmentsDocuments() {
        AppDriver app = BimUser.openTile("资料");
        // The result of until is not checked here, so a timeout shows up as the assertion below
        // failing. The screen text is that assertion's message.
        app.until(() -> app.screen().contains("技术交底"), 5000);
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("施工图纸") && app.screen().contains("技术交底"));
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        assertTrue(app.screen(), app.screen().contains("办公楼结构施工图") && !app.screen().contains("主体结构交底记录"));
    }

    /**
     * Starts from the project hub instead of the home grid and opens the other folder. That checks
     * the same filtering from a second entry point.
     */
    @Test
    public void browsesAProjectsDocumentsFromItsHub() { // from the project hub: the project's folders are its department's
        AppDriver app = BimProjectJobsTest.openProject();
        BimUser.tapText(app, "资料");
        // Each tap that starts a new screen is followed by follow, and later checks read
        // app.current.
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("施工图纸") && app.screen().contains("技术交底"), 5000));
        BimUser.tapText(app, "技术交底");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录"), 5000));
        // The drawing belongs to 施工图纸, so it must not appear among the 技术交底 documents.
        assertTrue(app.screen(), !app.screen().contains("办公楼结构施工图"));
    }

    @Test
    public void opensADocument() {
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("施工图纸"), 5000);
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        BimUser.tapText(app, "办公楼结构施工图");
        app.follow(5000);
        assertEquals("DocDetailActivity", app.current.getClass().getSimpleName());
        // The file name with its extension and the size text are matched literally. A change to
        // the fixture file or to the size formatting breaks this check.
        assertTrue(app.screen(), app.screen().contains("办公楼结构施工图.pdf") && app.screen().contains("2KB"));
    }

    @Test
    public void previewsADownloadedPdf() { // the PDF engine is a stand-in: no page is drawn
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("施工图纸"), 5000);
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        BimUser.tapText(app, "办公楼结构施工图");
        app.follow(5000).follow(8000);   // the document screen downloads it, then opens the PDF screen
        // Getting here needs two screen changes: first the detail screen, then the preview it
        // opens once its download finishes.
        assertEquals("PreviewPDFActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("办公楼结构施工图"));
    }

    /**
     * Once the detail screen has opened its own preview, a second, unrelated download is completed
     * while that detail screen is current. The screen must not react to a job it did not start.
     */
    @Test
    public void aDocumentsScreenKeepsToItsOwnDownload() { // another download ends while it is shown
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("施工图纸"), 5000);
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        BimUser.tapText(app, "办公楼结构施工图");
        // Holds the detail screen so the test can return to it after the preview opens.
        android.app.Activity detail = app.follow(5000).current;
        assertEquals("PreviewPDFActivity", app.follow(8000).current.getClass().getSimpleName());   // its own download opens it
        app.comeBackTo(detail);
        com.selroria.lubanmobile.entity.FileKeyInfo other = new com.selroria.lubanmobile.entity.FileKeyInfo();
        other.fileUUID = "file-doc-4-2";   // 主体结构交底记录, as its list row downloads it
        // The returned tag is the job's task id; it is the only handle used to poll the job
        // manager below.
        String tag = com.selroria.mylubancommon.tools.MylubanTool.startDownloadWithCheckFileSize(other,
                new java.io.File(detail.getCacheDir(), "主体结构交底记录.docx").getPath(), "资料文件", false);
        com.selroria.lubanmobile.download.FileDownloadJobMgr jobs = com.selroria.lubanmobile.download.FileDownloadJobMgr.instance();
        // The job counts as ended once the manager no longer holds a downloader for the tag.
        assertTrue(app.until(() -> jobs.getDownloaderByTaskId(tag) == null, 10000));
        // Runs any completion callbacks queued on the main thread, so a wrongly started activity
        // is recorded before the check below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());   // the PDF is not opened again
    }

    /**
     * Shows that the cellular-size prompt still appears with no screen open, and that cancelling
     * it writes no file.
     */
    @Test
    public void aLargeDownloadOnMobileDataWithNoScreenOpenIsAskedAndCancelled() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setNoWifyFileLimitSize(0);   // 设置: ask before any download on mobile data
        // The shadowed active network is made a validated cellular network with internet, so the
        // app sees mobile data rather than Wi-Fi.
        android.net.ConnectivityManager cm = app.current.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities mobile = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(mobile).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(mobile).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(mobile).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), mobile);
        // the user leaves the app: the system ends every screen (those of earlier tests in this JVM were never this start's)
        com.selroria.lubanmobile.application.ApplicationHolder.Instance().getAllActivity()
                .removeIf(screen -> screen.getApplication() != org.robolectric.RuntimeEnvironment.getApplication());
        // Iterates over a copy, because ending a screen can change the holder's list while it is
        // being walked.
        for (android.app.Activity screen : new java.util.ArrayList<>(com.selroria.lubanmobile.application.ApplicationHolder.Instance().getAllActivity())) {
            screen.finish();
            AppDriver.endFinished(screen);
        }
        // With no top activity left, any prompt that appears must come without a host screen.
        assertEquals(null, com.selroria.lubanmobile.application.ApplicationHolder.Instance().getTopActivity());
        // a document's download starts then (as one waiting its turn does); the app asks, the user cancels
        com.selroria.lubanmobile.entity.FileKeyInfo doc = new com.selroria.lubanmobile.entity.FileKeyInfo();
        doc.fileUUID = "file-doc-4-2";   // 主体结构交底记录
        java.io.File saved = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "主体结构交底记录.docx");
        // Removing any earlier copy makes the final !exists check prove that this run wrote
        // nothing.
        saved.delete();
        // Uses the three-argument overload, which differs from the one called with false in the
        // previous test.
        String tag = com.selroria.mylubancommon.tools.MylubanTool.startDownloadWithCheckFileSize(doc, saved.getPath(), "资料文件");
        assertTrue(app.until(() -> AppDriver.shownDialog() != null, 10000));
        // Only the prefix of the message is matched, so the size text after it can vary. all
        // collects every TextView in the dialog's view tree.
        assertTrue(app.screen(), com.selroria.myluban.ShellJobsTest.all(AppDriver.shownDialog().getWindow().getDecorView(), android.widget.TextView.class)
                .stream().anyMatch(t -> t.getText().toString().startsWith("下载该资料文件需")));
        app.tapText("取消");
        com.selroria.lubanmobile.download.FileDownloadJobMgr jobs = com.selroria.lubanmobile.download.FileDownloadJobMgr.instance();
        assertTrue(app.until(() -> jobs.getDownloaderByTaskId(tag) == null, 10000));   // the download ends, not made
        assertTrue(!saved.exists());
    }

    /** The phone's documents, as the system's document picker hands them out (content://picked/NAME). */
    public static class PickedFiles extends android.content.ContentProvider {
        /**
         * Maps a picked name to filesDir/picked/NAME. Tests write their file there, and openFile
         * reads it back, so the name in the content URI must match the file written.
         */
        static java.io.File file(String name) {
            return new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "picked/" + name);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            // Whatever columns are asked for, the cursor has one row with only DISPLAY_NAME, taken
            // from the URI's last segment. That gives the app the file's name.
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {android.provider.MediaStore.MediaColumns.DISPLAY_NAME});
            c.addRow(new Object[] {uri.getLastPathSegment()});
            return c;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opened read-only. If the file has not been written, ParcelFileDescriptor.open throws
            // FileNotFoundException.
            return android.os.ParcelFileDescriptor.open(file(uri.getLastPathSegment()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready for the content resolver.
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // No MIME type is reported, so the app has only the display name to go on.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes are not served: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadsADocumentIntoAFolder() throws Exception { // the upload list: the queue of unfinished uploads
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        // ib_right2 on the documents screen opens the upload screen.
        AppDriver.tap(BimWorkJobsTest.tapTile(app, "资料").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));   // 上传
        app.follow(5000);
        assertEquals("UpLoadDocActivity", app.current.getClass().getSimpleName());
        android.app.Activity upload = app.current;
        // a document of the phone, picked in the system's document picker
        java.io.File doc = PickedFiles.file("三层模板验收记录.txt");
        doc.getParentFile().mkdirs();
        java.nio.file.Files.write(doc.toPath(), "三层模板验收记录 支撑间距合格".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The provider must be registered under the authority picked before the picker's URI is
        // handed back.
        org.robolectric.Robolectric.setupContentProvider(PickedFiles.class, "picked");
        android.view.ViewGroup files = upload.findViewById(R.id.lbav_upload_doc);
        AppDriver.tap(files.findViewById(R.id.iv_add));
        app.settle(300);
        app.tapText("本地文件");
        app.settle(300);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Plays the picker's part, returning a content URI that the PickedFiles provider answers.
        org.robolectric.Shadows.shadowOf(upload).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://picked/" + doc.getName())));
        // the folder
        AppDriver.tap(upload.findViewById(R.id.tv_conn_folder));
        app.follow(5000);
        app.until(() -> app.screen().contains("技术交底"), 5000);
        BimUser.tapText(app, "技术交底");
        // tv_confirm on the folder screen confirms 技术交底 as the target folder.
        AppDriver.tap(app.current.findViewById(R.id.tv_confirm));
        app.settle(300);
        // deliver hands the parceled intent to the existing upload screen, as the system would for
        // CLEAR_TOP.
        BimWorkJobsTest.deliver(upload, sent(org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity()));   // CLEAR_TOP: back with the folder
        app.current = upload;
        AppDriver.tap(upload.findViewById(R.id.upLoad_bt));
        if (AppDriver.shownDialog() != null) {   // not on Wi-Fi: the app asks first
            View ok = ((android.app.AlertDialog) AppDriver.shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
            // Waiting for a measured width makes sure the tap lands on a laid-out button.
            assertTrue(app.until(() -> ok.getWidth() > 0, 5000));   // the dialog is laid out
            AppDriver.tap(ok);
        }
        // the upload list (the next page) takes the file and holds it until the server has kept it: the main
        // loop runs task by task until the list holds it, so no later task (the server's answer) has run yet
        android.widget.ListView records = upload.findViewById(R.id.lv_upload_record_list);
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        // Runs one main-thread task at a time, so the list is checked before the server's answer
        // can empty it. The idle test stops the loop if no task is left.
        while (records.getAdapter().getCount() == 0 && !main.isIdle()) {
            main.runOneTask();
        }
        // getView with no convert view builds a fresh row from the adapter's first item.
        View record = records.getAdapter().getView(0, null, records);
        assertEquals("三层模板验收记录.txt", ((android.widget.TextView) record.findViewById(R.id.tv_pic_name)).getText().toString());
        while (records.getChildCount() == 0 && !main.isIdle()) {   // and its row is laid out in the list
            main.runOneTask();
        }
        // A one-element array lets the lambda update it. The last row seen is kept, because the
        // list's child disappears once the upload is done.
        View[] row = {records.getChildAt(0)};   // the row as the list shows it, until it leaves the list
        assertTrue(app.screen(), app.until(() -> {
            row[0] = records.getChildCount() > 0 ? records.getChildAt(0) : row[0];
            return records.getAdapter().getCount() == 0 && app.screen().contains("上传任务已完成！");
        }, 20000));
        assertEquals("上传成功", ((android.widget.TextView) row[0].findViewById(R.id.upload_tv1)).getText().toString());   // its last word
        assertTrue(app.screen(), !upload.findViewById(R.id.tv_upload_left).isShown());   // no file is left waiting
        // The upload screen stays open, so the home screen is made current again to reach the 资料
        // tile.
        app.current = home;
        BimWorkJobsTest.tapTile(app, "资料");
        app.until(() -> app.screen().contains("技术交底"), 5000);
        BimUser.tapText(app, "技术交底");   // the folder lists it, read back from the server
        assertTrue(app.screen(), app.until(() -> app.screen().contains("三层模板验收记录.txt") && app.screen().contains("主体结构交底记录"), 5000));
    }

    /**
     * The same name is picked twice with different text. The second attachment's path must hold
     * the new text, not a copy kept from the first pick.
     */
    @Test
    public void attachesTheLocalFileAsPickedNow() throws Exception { // a phone file picked again later, changed, under its name
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        org.robolectric.Robolectric.setupContentProvider(PickedFiles.class, "picked");
        pickLocalFile(app, "塔吊检查记录.txt", "初稿");
        // Returns to the home screen between picks, because pickLocalFile starts from the 资料 tile.
        app.current = home;
        java.util.List<com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo> files = pickLocalFile(app, "塔吊检查记录.txt", "复查定稿");
        assertEquals("复查定稿", new String(java.nio.file.Files.readAllBytes(new java.io.File(files.get(0).path).toPath()), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** 资料 → 上传 → + → 本地文件: the phone's file of this name and text, picked; the upload screen's attachments. */
    static java.util.List<com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo> pickLocalFile(AppDriver app, String name, String text) throws Exception {
        // Callers must register PickedFiles before calling, because this helper only writes the
        // file and returns its URI.
        AppDriver.tap(BimWorkJobsTest.tapTile(app, "资料").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        android.app.Activity upload = app.follow(5000).current;
        java.io.File doc = PickedFiles.file(name);
        doc.getParentFile().mkdirs();
        java.nio.file.Files.write(doc.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView files = upload.findViewById(R.id.lbav_upload_doc);
        AppDriver.tap(files.findViewById(R.id.iv_add));
        app.settle(300);
        app.tapText("本地文件");
        app.settle(300);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(upload).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://picked/" + name)));
        // Waits until the picked name appears on the upload screen before reading the attachments.
        assertTrue(app.screen(), app.until(() -> app.screen().contains(name), 5000));
        return files.getAttachment();
    }

    @Test
    public void attachmentMenusOfferWhatTheirScreensHandle() { // the + of 新建协作's and 资料上传's attachments
        AppDriver app = BimWorkJobsTest.login();
        // Without this flag, the module page's first-run guide could cover the controls tapped
        // below.
        com.selroria.mylubancommon.tools.SharedPreferencesHelper.setIsFirstEnterMainPage(false);   // the module page's guide is passed
        android.app.Activity home = app.current;
        AppDriver.tap(BimWorkJobsTest.tapTile(app, "协作").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        android.app.Activity create = app.follow(5000).settle(1000).current;
        // The two screens offer different menus: the collaboration screen has 资料 and 表单, while the
        // upload screen ends with 本地文件. Order and text are compared exactly.
        assertEquals("[资料, 表单, 拍照, 从相册选择, 视频]", addMenu(app, create.findViewById(R.id.lbav_create_co)));
        app.tapText("表单");
        assertEquals("ChooseFormActivity", app.follow(5000).current.getClass().getSimpleName());
        app.current = home;
        AppDriver.tap(BimWorkJobsTest.tapTile(app, "资料").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        android.app.Activity upload = app.follow(5000).current;
        assertEquals("[拍照, 从相册选择, 视频, 本地文件]", addMenu(app, upload.findViewById(R.id.lbav_upload_doc)));
        app.tapText("本地文件");
        // 本地文件 must launch the system picker for a result with ACTION_OPEN_DOCUMENT.
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT,
                org.robolectric.Shadows.shadowOf(upload).getNextStartedActivityForResult().intent.getAction());
    }

    /** Taps the attachment list's + and reads the menu it shows. */
    static String addMenu(AppDriver app, com.selroria.mylubancommon.ui.view.attachment.LBPhotoView files) {
        // The + lives in the attachment view's header, not among its items.
        AppDriver.tap(files.getHeaderView().findViewById(R.id.iv_add));
        app.settle(300);
        // This assumes the shown dialog is an AlertDialog whose menu is a list.
        android.widget.ListAdapter items = ((android.app.AlertDialog) AppDriver.shownDialog()).getListView().getAdapter();
        java.util.List<Object> texts = new java.util.ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            texts.add(items.getItem(i));
        }
        // List.toString yields the bracketed, comma-separated form the callers compare against.
        return texts.toString();
    }

    @Test
    public void keepsADownloadedDocumentOffline() {
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("技术交底"), 5000);
        BimUser.tapText(app, "技术交底");
        app.until(() -> app.screen().contains("主体结构交底记录"), 5000);
        BimUser.tapText(app, "主体结构交底记录");
        app.follow(5000);
        assertEquals("DocDetailActivity", app.current.getClass().getSimpleName());
        // The fifth argument of until is not used; it reads how long to wait for 下载完成.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("下载完成"), 10000));   // a small file downloads when it is opened
        // Jumps straight to the offline screen by its route path, without going back through the
        // tabs.
        app.route("/Mine/OfflineManageActivity");
        BimUser.tapText(app, "离线文件");
        app.follow(5000);
        assertEquals("OfflineFileActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录"), 5000));
    }

    @Test
    public void downloadsADocumentFromItsRow() throws Exception { // from the list: the row's state control
        AppDriver app = BimUser.openTile("资料");
        app.until(() -> app.screen().contains("技术交底"), 5000);
        BimUser.tapText(app, "技术交底");
        app.until(() -> app.screen().contains("主体结构交底记录"), 5000);
        // The row is found again on each call, because the list can rebind its views while the
        // download runs.
        java.util.function.Supplier<View> row = () -> AppDriver.row(AppDriver.withText(app.current.getWindow().getDecorView(), "主体结构交底记录.docx"));
        AppDriver.tap(row.get().findViewById(R.id.file_status_ic));
        assertTrue(app.screen(), row.get().findViewById(R.id.cancle_down_btn).isShown());   // 取消, while it downloads
        // Reads the server's copy directly, so the saved file can be compared byte for byte.
        byte[] stored = new java.net.URL(AppDriver.server().baseUrl() + "/pdscommon/rs/file/download/file-doc-4-2").openStream().readAllBytes();
        // formatProjDocPath gives the place where the app keeps this file id and name.
        java.io.File held = new java.io.File(com.selroria.mylubancommon.tools.ProjDocUtils.formatProjDocPath("file-doc-4-2", "主体结构交底记录.docx"));
        // Done means the held file has the server's length and the cancel control is hidden again.
        assertTrue(app.screen(), app.until(() -> held.length() == stored.length && !row.get().findViewById(R.id.cancle_down_btn).isShown(), 10000));
        assertTrue(java.util.Arrays.equals(stored, java.nio.file.Files.readAllBytes(held.toPath())));
        assertEquals(R.drawable.project_open_selector2,   // the row's control shows the held file's open look
                org.robolectric.Shadows.shadowOf(row.get().findViewById(R.id.file_status_ic).getBackground()).getCreatedFromResId());
    }

    /** Logs in, opens the 我的 tab and taps this entry. */
    static AppDriver openMineEntry(String entry) {
        // Each call starts a fresh login before opening the 我的 tab.
        AppDriver app = new AppDriver().login("demo", "123456");
        BimUser.tapText(app, "我的");
        app.until(() -> app.screen().contains(entry), 3000);
        BimUser.tapText(app, entry);
        return app.follow(5000);
    }

    @Test
    public void showsTheDocumentTrends() {
        AppDriver app = openMineEntry("资料动态");
        app.until(() -> app.screen().contains("主体结构交底记录"), 5000);
        assertEquals("DocTrendActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("主体结构交底记录") && app.screen().contains("办公楼结构施工图"));
        BimUser.tapText(app, "主体结构交底记录");   // the trend's documents
        app.follow(5000);
        assertEquals("ProjDocActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("主体结构交底记录.docx"), 5000));
        // The trend's document list must not include the drawing. It must also show no text 1970,
        // the year an epoch-zero time renders as.
        assertTrue(app.screen(), !app.screen().contains("办公楼结构施工图") && !app.screen().contains("1970"));
    }

    @Test
    public void attachesChosenDocumentsToANewCollaboration() {
        AppDriver app = BimWorkJobsTest.openTile("协作");
        AppDriver.tap(app.current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000).settle(1000);
        android.app.Activity create = app.current;
        android.view.ViewGroup files = create.findViewById(R.id.lbav_create_co);
        AppDriver.tap(files.findViewById(R.id.iv_add));
        app.settle(300);
        app.tapText("资料");
        app.settle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(create).getNextStartedActivityForResult();
        // Instead of following, the chooser is built directly from a parceled copy of the request
        // intent, the way the system would start it.
        app.current = org.robolectric.Robolectric.buildActivity(com.selroria.bimview4phone.ui.activity.ChooseDocActivity.class, sent(asked.intent)).setup().get();
        app.until(() -> app.screen().contains("施工图纸"), 5000);
        BimUser.tapText(app, "施工图纸");
        app.until(() -> app.screen().contains("办公楼结构施工图"), 5000);
        View row = BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), "办公楼结构施工图");
        // Climbs from the name's text view up to the ancestor that holds the check control, which
        // is the row.
        while (row.findViewById(R.id.iv_doc_check) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.iv_doc_check));
        AppDriver.tap(app.current.findViewById(R.id.tv_confirm_choose));
        app.settle(500);
        org.robolectric.shadows.ShadowActivity chosen = org.robolectric.Shadows.shadowOf(app.current);
        // Sends the chooser's result code and a parceled copy of its result back to the create
        // screen, as the system would.
        org.robolectric.Shadows.shadowOf(create).receiveResult(asked.intent, chosen.getResultCode(), sent(chosen.getResultIntent()));
        app.current = create;
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("办公楼结构施工图"));
    }

    /** The intent as the other activity gets it: the system hands over a copy (extras parceled), not the sender's objects. */
    public static android.content.Intent sent(android.content.Intent i) {
        // After writing, the position is rewound to zero so createFromParcel reads from the start.
        // The parcel is recycled once the copy is made, and parcelable extras come back as new
        // objects.
        android.os.Parcel p = android.os.Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        android.content.Intent copy = android.content.Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Test
    public void addsAConsumptionEntry() {
        AppDriver app = BimWorkJobsTest.login();
        android.app.Activity home = app.current;
        // ib_right2 on the consumption screen starts a new entry, and 人工 chooses its kind.
        AppDriver.tap(BimWorkJobsTest.tapTile(app, "消耗量").current.findViewById(com.selroria.libsecurity.R.id.ib_right2));
        app.follow(5000);
        BimUser.tapText(app, "人工");
        app.follow(5000).settle(1000);
        android.app.Activity add = app.current;
        // The project header opens the project chooser. Choosing a project starts the entry screen
        // again with the project.
        AppDriver.tap(add.findViewById(R.id.tv_header_consumption_project));
        app.follow(5000);
        app.until(() -> app.screen().contains("总部办公楼主体结构"), 5000);
        BimUser.tapText(app, "总部办公楼主体结构");
        app.settle(500);
        android.content.Intent chosen = org.robolectric.Shadows.shadowOf(app.current).getNextStartedActivity();
        BimWorkJobsTest.deliver(add, sent(chosen));   // CLEAR_TOP: back to the entry screen with the project
        app.current = add;
        app.settle(500);
        ((android.widget.EditText) add.findViewById(R.id.edt_consumption_num)).setText("12");
        AppDriver.tap(add.findViewById(R.id.tv_commit_consumption));
        // A committed entry closes its screen, so finishing is the success signal.
        assertTrue(app.screen(), app.until(add::isFinishing, 8000));
        app.current = home;
        BimWorkJobsTest.tapTile(app, "消耗量");   // the statistics read it back from the server
        // The statistics must show the 钢筋工 line and the quantity 12 read back from the server.
        assertTrue(app.screen(), app.screen().contains("钢筋工") && app.screen().contains("12"));
    }
}

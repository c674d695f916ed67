package com.selroria.drawings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.selroria.bimview4phone.BimWorkJobsTest;
import com.selroria.drawings.ui.activity.DwgOpenUploadActivity;
import com.selroria.drawings.ui.view.DrawingSurfaceView;
import com.selroria.myluban.AppDriver;
import com.selroria.myluban.ShellJobsTest;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A DWG edited here while the server took a newer version of it is saved as a new drawing. */
@RunWith(RobolectricTestRunner.class)
public class DwgSaveAsJobsTest {

    /** The drawings of the enterprise whose name holds the text, as the server holds them, asked as another device would. */
    private static com.google.gson.JsonArray serverDrawings(String name) {
        return AppDriver.serverReply("POST", "/pdsdoc/rs/doc/listDrawing", "{\"docName\":\"" + name + "\"}").getAsJsonObject("result")
                .getAsJsonArray("docInfoList");
    }

    /** Another device saves the file of the store as the drawing's newest version. */
    private static void saveElsewhere(String docId, String fileUuid) {
        AppDriver.serverReply("POST", "/pdsdoc/rs/doc/editOrNewDrawing", "{\"uploadType\":0,\"docId\":\"" + docId + "\",\"uuid\":\""
                + fileUuid + "\",\"size\":20,\"md5\":\"\",\"fileName\":\"基础平面布置图.dwg\"}");
    }

    @Test
    public void textMarkerSavedAsANewDrawingWhenTheServerHasANewerVersion() {
        AppDriver app = DrawingJobsTest.openDrawings();
        app.current = Robolectric.buildActivity(DwgOpenUploadActivity.class, DrawingJobsTest.openDrawing(app, "基础平面布置图")).setup().get();
        app.settle(500).networkIdle();
        DwgOpenUploadActivity reader = (DwgOpenUploadActivity) app.current;
        saveElsewhere("dwg-2", "file-dwg-1");
        try {
            // 功能 → 文字标注, a tap inserts a text marker, the top bar's save finds the newer version
            ShellJobsTest.click(app, "功能");
            DrawingJobsTest.popupItem(app, "文字标注");
            DrawingSurfaceView surface = reader.findViewById(R.id.surface_drawing);
            DrawingJobsTest.tap(surface, 200, 150);
            AppDriver.tap(reader.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar));
            assertTrue(app.screen(), app.until(() -> app.screen().contains("服务器存在该文件的最新版本"), 15000));
            AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));   // 另存为
            assertTrue(app.screen(), app.until(() -> serverDrawings("基础平面布置图(1)").size() == 1, 15000));
            JsonObject copy = serverDrawings("基础平面布置图(1)").get(0).getAsJsonObject();
            ProjDocDownloadDao downloads = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            assertTrue(app.screen(), app.until(() -> downloads.queryBuilder()
                    .where(ProjDocDownloadDao.Properties.DocID.eq(copy.get("docid").getAsString())).unique() != null, 15000));
            // the phone keeps the new drawing with the time the server gives it
            ProjDocDownload kept = downloads.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(copy.get("docid").getAsString())).unique();
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
            assertEquals(fmt.format(new java.util.Date(copy.get("updateTime").getAsLong())), kept.getUpdateTime());
            // and its file, which the list opens (the folder of the unchanged content's file id is there already)
            java.io.File file = new java.io.File(com.selroria.mylubancommon.tools.ProjDocUtils.formatProjDocPath(kept.getFileUUID(),
                    kept.getFileName() + "." + kept.getFileExt()));
            assertTrue(file.getPath(), app.until(file::isFile, 15000));
        } finally {   // the other tests start from the seeded drawing
            saveElsewhere("dwg-2", "file-dwg-2");
        }
    }
}

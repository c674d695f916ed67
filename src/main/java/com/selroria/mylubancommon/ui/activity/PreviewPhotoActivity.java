/*
 * Shows the shared photo preview with see-through system bars and lets a long press save the shown
 * photo. The photo is saved either from a local image cache straight into the album, or as a
 * project document through the download manager. onCreate prepares the download manager before any
 * save can run. onPhotoLongClick opens a one-list dialog whose choice calls downloadImg, and the
 * intent's save_type extra picks which save path runs.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import com.blankj.utilcode.util.BarUtils;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.previewphoto.PreviewPhotoCommonActivity;
import com.selroria.lib_common.utils.ImageTools;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.cache.ProDocPidCache;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import java.io.File;

public class PreviewPhotoActivity extends PreviewPhotoCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both bars are made transparent and decor fitting is turned off, so the photo is laid out
        // behind the status and navigation bars.
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setNavBarColor(getWindow(), Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // The "-1" entry is added only when absent, so reopening this screen does not stack
        // duplicates in the shared pid list; the same -1 value is then passed as a long to
        // initDownloadRecord.
        if (!ProDocPidCache.instance().getPidList().contains("-1")) {
            ProDocPidCache.instance().getPidList().add("-1");
        }

        //初始化下载
        ProjDocDownloadMgr.Instance().initDownloadRecord(-1L);
    }

    @Override
    protected void onPhotoLongClick(final int position) {
        super.onPhotoLongClick(position);
        // The dialog's item index is ignored, so tapping any entry of the array saves the photo at
        // the pressed position.
        AlertDialog dlg = new AlertDialog.Builder(PreviewPhotoActivity.this).setItems(R.array.save_photo_to_gallery, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadImg(photoList.get(position));
            }
        }).show();

        dlg.setCanceledOnTouchOutside(true);
    }


    /**
     * A null intent or a missing extra gives save_type 1; values other than 1 and 2 fall through
     * both branches and nothing is saved.
     */
    private void downloadImg(PhotoInfo info) {
        Intent intent = getIntent();
        int saveType = 1;
        if (intent != null) {
            saveType = intent.getIntExtra("save_type", 1);
        }

        if (saveType == 1) {
            // The cached copy is the photo path with "0" appended inside the user image dir; if
            // that file is missing the call does nothing and shows no message.
            String filePath = StorageHelper.getUserImageDir() + File.separator + info.path + "0";
            if (FileUtil.isFileExist(filePath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                ImageTools.INSTANCE.save2Album(bitmap);
            }
        } else if (saveType == 2) { //发送到相册
            DownloadRecord.ProjDocAttr projDocAttr = new DownloadRecord.ProjDocAttr();
            projDocAttr.FileUUID = info.path;

            projDocAttr.FileName = FileUtil.pickPrefixFromFileName(info.name);
            // When the name has no suffix the extension falls back to png, so the download record
            // always carries an extension.
            projDocAttr.FileExt = FileUtil.pickSuffixFromFileName(info.name) == null ? "png":FileUtil.pickSuffixFromFileName(info.name) ;
            projDocAttr.weaveTime = DateUtil.getDateFromMs(System.currentTimeMillis(), true);
            projDocAttr.DocID = info.path;
            projDocAttr.fileSize = info.size;

            String galleryPath = ProjDocUtils.getGalleryPath() + File.separator + info.name;
            String targetFileDir = StorageHelper.getUserProDocDir() + File.separator +
                    projDocAttr.FileUUID + File.separator + info.name;

            final File file = new File(targetFileDir);
            // Both checks must pass: the doc is known to ProjDocUtils and its file sits under the
            // pro-doc dir at FileUUID/name; otherwise the doc is downloaded in the background
            // instead.
            if (ProjDocUtils.picIsExist(projDocAttr.FileUUID) && file.exists()) {
                showToast("文件保存成功，请到\"文件管理\"中查看");
                File dirFile = new File(galleryPath);
                // The gallery copy is made only once; if a file of that name is already in the
                // gallery path, nothing is copied or rescanned, though the success toast above is
                // still shown.
                if (!dirFile.exists()) {
                    boolean result = FileUtil.copyFile(file, dirFile);
                    if (result) {
                        // 通知图库更新
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dirFile)));
                    }
                }
            } else {
                ProjDocDownloadMgr.Instance().startDownload(projDocAttr);
                ProjDocDownloadMgr.Instance().setDownloadInBack(true);
            }
        }
    }

}

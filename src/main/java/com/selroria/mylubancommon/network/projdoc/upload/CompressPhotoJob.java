/*
 * Prepares a photo for upload by writing compressed copies, then reports the result with MD5
 * values through an ICompressNotify. preHandle runs compressPictureWrapper and notifies the
 * listener unless the job is cancelled or there is none. It then deletes both output files if the
 * job was cancelled or compression failed, so no partial results are left behind.
 */
package com.selroria.mylubancommon.network.projdoc.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selroria.lbcommon.business.piccompress.ICompressNotify;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.GraphicsUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.MD5;

public class CompressPhotoJob extends FilePreHandleJob {

    private DocUploadEntity.FilePreHandleArg arg;
    private ICompressNotify pNotify;

    public DocUploadEntity.FilePreHandleArg getFilePreHandleArg() {
        return arg;
    }

    public CompressPhotoJob() {
        super(null);
    }

    public CompressPhotoJob(Object arg, ICompressNotify notify) {
        super(arg);
        // The argument must be a FilePreHandleArg, or the cast throws ClassCastException.
        this.arg = (DocUploadEntity.FilePreHandleArg) arg;
        this.pNotify = notify;
    }

    @Override
    public void preHandle() {
        boolean isSucc = compressPictureWrapper(arg.filePath, arg.bigFilePath, arg.thumbFilePath, arg.fileType);
        if (!isCancelled() && pNotify != null) {
            if (isSucc) {
                // For PHOTO_RAW the wrapper writes no large copy, so the MD5 is taken from the
                // source file.
                final String bigFileMD5 = MD5.fileMD5(arg.fileType == DocUploadEntity.DOC_TYPE.PHOTO_RAW?arg.filePath:arg.bigFilePath);
                final String thumbFileMD5 = MD5.fileMD5(arg.thumbFilePath);
                pNotify.compressCompleted(getTag(), bigFileMD5, thumbFileMD5);
            } else {
                // On failure the key is the MD5 of the path followed by the type ordinal: "/a.jpg"
                // with ordinal 2 hashes "/a.jpg2".
                final String md5String = MD5.stringMD5(arg.filePath+ arg.fileType.ordinal());
                pNotify.compressFailed(getTag(), md5String);
            }
        }
        // Cleanup runs even when no notification was sent, for example after cancelling.
        if (isCancelled() || !isSucc) {
            FileUtil.deleteFile(arg.bigFilePath);
            FileUtil.deleteFile(arg.thumbFilePath);
        }
    }



    public static boolean compressPictureWrapper(final String src, final String bigImagePath, final String thumbImagePath,
                                                 final DocUploadEntity.DOC_TYPE fileType) {
        boolean result = false;
        // The full bitmap is decoded only to learn the original width and height. A null result
        // means the file could not be decoded.
        Bitmap srcBitmap = BitmapFactory.decodeFile(src);
        if (srcBitmap == null) {
            LogUtil.e("CompressPicture", String.format("decode source picture failed , %s", src));
            return false;
        }
        int oriWidth = srcBitmap.getWidth();
        int oriHeight = srcBitmap.getHeight();
        // Only PHOTO_THUMB writes a large copy, at the original size with quality 0.8. Other types
        // get only the thumbnail.
        if (fileType == DocUploadEntity.DOC_TYPE.PHOTO_THUMB) {
            result = GraphicsUtil.smartCompressPic(ApplicationHolder.getContext(), src, oriWidth, oriHeight, 0.8f, bigImagePath, true);//压缩大图
            if (!result) {
                LogUtil.e("CompressPicture", String.format("compress big picture failed , %s", src));
                return false;
            }
        }
        // Integer halves of the original size with quality 0.5: 4000x3000 gives 2000x1500, and an
        // odd 1001 becomes 500.
        result = GraphicsUtil.smartCompressPic(ApplicationHolder.getContext(), src, oriWidth / 2, oriHeight / 2, 0.5f, thumbImagePath, true);//压缩小图
        if (!result) {
            LogUtil.e("CompressPicture", String.format("compress small picture failed , %s", src));
            return false;
        }
        return true;
    }

}

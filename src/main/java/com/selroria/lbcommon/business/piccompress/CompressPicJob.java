/*
 * Decodes a source picture and writes compressed copies to the paths in its CompressPicArg: a
 * thumbnail every time, plus a big image when quality is 2. Unless the job was cancelled, it then
 * reports success or failure to its ICompressNotify under the job's tag, which CompressPicMgr uses
 * as its task key. After a cancellation or a failure it deletes both output paths. doExecute
 * returns null, so results reach the caller only through the callback.
 */
package com.selroria.lbcommon.business.piccompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.GraphicsUtil;
import com.selroria.lubanmobile.utilities.LogUtil;

/** 图片压缩预处理任务 */
public class CompressPicJob extends LBBaseRestJob<CompressPictureEvent.CompressPicRes> {

    private CompressPictureEvent.CompressPicArg arg;

    private ICompressNotify pNotify;

    public CompressPicJob(Object task, ICompressNotify pNotify) {
        super(task);
        // The task object must be a CompressPicArg; any other type throws ClassCastException here,
        // when the job is built.
        this.arg = (CompressPictureEvent.CompressPicArg) task;
        this.pNotify = pNotify;
    }

    public CompressPictureEvent.CompressPicArg getCompressArg() {
        return this.arg;
    }

    @Override
    protected CompressPictureEvent.CompressPicRes doExecute(Object task) throws Throwable {
        final CompressPictureEvent.CompressPicArg arg = this.arg;
        String errMsg = null;

        boolean isSucc = compressPictureWrapper(arg.path, arg.bigImagePath,
                arg.thumbImagePath, arg.quality);

        // 判断是否已经取消
        if (!this.isCancelled()) {
            if (this.pNotify != null) {
                if (isSucc) {
                    this.pNotify.compressCompleted(this.getTag(), null, null);
                } else {
                    this.pNotify.compressFailed(this.getTag(), errMsg);
                }
            }
        }

        // 任务被取消或压缩失败时，删除已生成的文件
        if (this.isCancelled() || !isSucc) {
            FileUtil.deleteFile(this.arg.bigImagePath);
            FileUtil.deleteFile(this.arg.thumbImagePath);
        }
        return null;
    }

    private boolean compressPictureWrapper(String src, String bigImagePath,
                                           String thumbImage, int quality) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, so an unreadable
        // source fails before anything is written.
        Bitmap srcBitmap = BitmapFactory.decodeFile(src);
        if (srcBitmap == null) {
            LogUtil.e("CompressPicture", String.format("decode picture failed , %s", src));
            return false;
        }
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        // Only quality 2 makes the big image, at the full source size. If it fails, the method
        // returns before the thumbnail step, so no thumbnail is written.
        if (quality == 2) {
            boolean makeBigPicRes = GraphicsUtil.smartCompressPic(
                    ApplicationHolder.getContext(), src,
                    srcWidth, srcHeight, 0.8f,
                    bigImagePath, true);
            if (!makeBigPicRes) {
                LogUtil.e("CompressPicture", String.format("compress big picture failed , %s", src));
                return false;
            }
        }

        // The thumbnail asks for half the source size with integer division. For example, a
        // 4001x3000 source gives 2000x1500.
        boolean makeSmallPicRes = GraphicsUtil.smartCompressPic(
                ApplicationHolder.getContext(), src,
                srcWidth / 2, srcHeight / 2, 0.5f,
                thumbImage, false);
        if (!makeSmallPicRes)  {
            LogUtil.e("CompressPicture", String.format("compress small picture failed , %s", src));
            return false;
        }

        return true;
    }
}

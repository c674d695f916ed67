/*
 * Prepares one video for upload on a job thread. It first compresses the cover image, then reuses
 * MD5s stored from an earlier transcode of the same unchanged source. Failing that, it runs FFmpeg
 * to read the source bitrate and, above 1024 kb/s, transcodes the source into a smaller thumb
 * video. The paths that finish report compressCompleted or compressFailed on the notify callback.
 * On the FFmpeg path preHandle blocks on the shared Event until a bitrate branch, a transcode
 * callback or taskCancel calls event_notify.
 */
package com.selroria.mylubancommon.network.projdoc.upload;

import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.google.gson.Gson;
import com.selroria.lbcommon.business.piccompress.ICompressNotify;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.thread.Event;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ModelCfg;
import com.selroria.mylubancommon.database.ModelCfgDao;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;
import java.util.UUID;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

public class CompressVideoJob extends FilePreHandleJob {

    /**
     * Holds the two MD5s kept in the database as JSON. Gson uses the field names coverMd5 and
     * videoMd5 as keys, so renaming them stops earlier rows from being read back.
     */
    public static class VideoThumbInfo {
        public VideoThumbInfo(String coverMd5, String videoMd5) {
            this.coverMd5 = coverMd5;
            this.videoMd5 = videoMd5;
        }

        public String coverMd5;
        public String videoMd5;
    }

    private ICompressNotify notify;
    private DocUploadEntity.VideoPreHandleArg arg;
    private FFmpeg fFmpeg;
    private Event event;
    private boolean isPreSucc;
    /**
     * Source length in whole seconds, read once in the constructor. A value of 0 turns off percent
     * reporting in pressV.
     */
    private int duration;

    private int progress;

    public DocUploadEntity.VideoPreHandleArg getArg() {
        return arg;
    }

    public CompressVideoJob(Object param, ICompressNotify notify) {
        super(null);
        this.notify = notify;
        // The param must be a VideoPreHandleArg or the cast throws. super gets null, so the base
        // class's FilePreHandleInfo stays null for this job.
        arg = (DocUploadEntity.VideoPreHandleArg) param;
        // MediaPlayer.prepare is synchronous, so building a job blocks the constructing thread
        // while the file is opened.
        duration = getVideoDuration(arg.filePath);
    }

    @Override
    public void preHandle() {
        // isCancelled() is checked along with isCancel, the flag taskCancel sets, so a job
        // cancelled before it runs does nothing.
        if (isCancelled() || isCancel) {
            return;
        }
        Log.d("dml", "preHandle 111111");

        /**
         * 注意：大文件和高清封面均使用源文件，缩略图文件和缩略封面使用转码
         */
        event = new Event();
        if (!TextUtils.isEmpty(arg.coverPath)) {
            // The failure message passed on is an MD5 of the source path plus the type's ordinal,
            // the same value every failure branch here sends.
            String errMsg = MD5.stringMD5(arg.filePath + arg.fileType.ordinal());
            // The cover is compressed onto itself and into thumbCoverPath before any video work,
            // so a cover failure ends the job without touching the video.
            boolean isSucc = CompressPhotoJob.compressPictureWrapper(arg.coverPath, arg.coverPath, arg.thumbCoverPath, arg.fileType);
            Log.d("dml", "preHandle 22222 + isSucc = " + isSucc + "   filePath = " + arg.filePath);
            if (!isSucc) {
                notify.compressFailed(getTag(), errMsg);
                return;
            }
            if (isCancelled() || isCancel) {
                return;
            }
        }

        if (arg.fileType == DocUploadEntity.DOC_TYPE.VIDEO_THUMB) {
            // The cache key joins the path and the last-modified time, so an edited source misses
            // its old record.
            long modifyTime = new File(arg.filePath).lastModified();
            VideoThumbInfo info = findRecord(MD5.stringMD5(arg.filePath + "_" + modifyTime));
            // findRecord also needs the thumb file to still exist. A hit reports the stored MD5s
            // without hashing either file.
            if (info != null) {
                notify.compressCompleted(getTag(), info.videoMd5, info.coverMd5);
                return;
            }
        }

        // Plain VIDEO uploads, and any type on Android 10 (API 29) or later, skip FFmpeg and
        // upload the source. No record is saved on this path.
        if (arg.fileType == DocUploadEntity.DOC_TYPE.VIDEO || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arg.thumbVideoPath = arg.filePath;
            String vidioMd5 = MD5.fileMD5(arg.thumbVideoPath);
            String converMd5 = MD5.fileMD5(arg.thumbCoverPath);
            notify.compressCompleted(getTag(), vidioMd5, converMd5);
            return;
        }

        fFmpeg = FFmpeg.getInstance(ApplicationHolder.getContext());
        // With an input and no output, FFmpeg only prints the stream details and writes no file.
        // The bitrate is read from those lines in onProgress.
        String cmd[] = {"-i", arg.filePath};
        try {
            fFmpeg.execute(cmd, new ExecuteBinaryResponseHandler() {

                @Override
                public void onFailure(String s) {
                    Log.d("dml", "pre onFailure  = " + s);
                }

                @Override
                public void onSuccess(String s) {
                    Log.d("dml", "pre onSuccess  = " + s);
                }

                @Override
                public void onProgress(String message) {
                    // Takes the number between the last comma before "kb/s" and "kb/s". For
                    // example, "..., 1920x1080, 2500 kb/s, 30 fps" gives 2500, which triggers
                    // transcoding. A stream line with no bitrate, or "N/A", counts as 0 kb/s, so
                    // the source file is used as for a low bitrate.
                    if (message.contains("Stream #0:0")) {
                        String temp = message.contains("kb/s") ? message.substring(0, message.indexOf("kb/s")) : ",";
                        int index = temp.lastIndexOf(",");
                        if (index != -1) {
                            String bitrate = temp.substring(index + 1, temp.length()).trim();
                            Integer bitrateNum = 0;
                            try {
                                bitrateNum = Integer.parseInt(bitrate);
                            } catch (NumberFormatException e) {
                                //遇到bitrate为N/A的情况，按码率为0处理
                            }
                            try {
                                if (bitrateNum.intValue() > 1024) {
                                    // pressV only starts the transcode, and its own callbacks wake
                                    // preHandle's wait.
                                    pressV(fFmpeg);
                                } else {
                                    //码率不超过1024kb/s时直接使用源文件
                                    // A thumb left by an earlier run goes, so a later cache hit
                                    // does not take it for this source.
                                    FileUtil.deleteFile(arg.thumbVideoPath);
                                    arg.thumbVideoPath = arg.filePath;
                                    String vidioMd5 = MD5.fileMD5(arg.thumbVideoPath);
                                    String converMd5 = MD5.fileMD5(arg.thumbCoverPath);
                                    notify.compressProgress(getTag(), 100);
                                    notify.compressCompleted(getTag(), vidioMd5, converMd5);
                                    saveCompressRecord(vidioMd5, converMd5);
                                    // Wakes the event_wait at the end of preHandle so the job
                                    // thread can return.
                                    event.event_notify();
                                }
                            } catch (Exception e) {
                                //转码无法启动时，按失败处理
                                notify.compressFailed(getTag(), MD5.stringMD5(arg.filePath + arg.fileType.ordinal()));
                                event.event_notify();
                            }
                        }

                    }
                }

                @Override
                public void onStart() {
                    Log.d("dml", "pre onStart  = ");
                }

                @Override
                public void onFinish() {
                    Log.d("dml", "pre onFinish  = ");

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dml", "pre Exception  = " + e.getMessage());
            // A probe that cannot start returns before the wait, since no callback would wake it.
            notify.compressFailed(getTag(), MD5.stringMD5(arg.filePath + arg.fileType.ordinal()));
            return;
        }
        // Blocks the job thread until a bitrate branch, a pressV callback or taskCancel calls
        // event_notify.
        event.event_wait();
    }

    @Override
    protected void onCancel() {
        super.onCancel();
    }

    @Override
    public void taskCancel() {
        super.taskCancel();
        isCancel = true;
        // fFmpeg is only set once preHandle reaches the bitrate probe, so an earlier cancel has no
        // process to kill and no temp file to remove.
        if (fFmpeg != null) {
            fFmpeg.killRunningProcesses();
            // Wakes the blocked preHandle so the job thread returns after the kill.
            event.event_notify();

            //清理垃圾文件
            String path = arg.tempThumbCoverPath;
            if (FileUtil.isFileExist(path)) {
                FileUtil.deleteFile(path);
            }
        }
    }

    /**
     * Stores both MD5s as JSON under the same path-plus-lastModified key that preHandle looks up.
     * The model file UUID is random; rows already stored under the key are removed before the insert.
     */
    private void saveCompressRecord(String thumbVideoMd5, String coverMd5) {
        ModelCfgDao dao = BVPhoneDBHelper.getInstance().getModelCfgDao();
        ModelCfg modelCfg = new ModelCfg();
        long modifyTime = new File(arg.filePath).lastModified();
        modelCfg.setKey(MD5.stringMD5(arg.filePath + "_" + modifyTime));
        modelCfg.setVal(new Gson().toJson(new VideoThumbInfo(coverMd5, thumbVideoMd5)));
        modelCfg.setModelFileUUID(MD5.stringMD5(UUID.randomUUID().toString()));
        // Deleting and then inserting keeps a single row per key for findRecord to read.
        dao.queryBuilder().where(ModelCfgDao.Properties.Key.eq(MD5.stringMD5(arg.filePath + "_" + modifyTime))).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(modelCfg);
    }

    private VideoThumbInfo findRecord(String key) {
        ModelCfgDao dao = BVPhoneDBHelper.getInstance().getModelCfgDao();
        ModelCfg info = dao.queryBuilder().where(ModelCfgDao.Properties.Key.eq(key)).limit(1).unique();
        // A stored row only counts while a file exists at thumbVideoPath. When the source itself
        // was used, that thumb was deleted, so the lookup misses and the source is probed again.
        if (info != null && FileUtil.isFileExist(arg.thumbVideoPath)) {
            String md5Info = info.getVal();
            return new Gson().fromJson(md5Info, VideoThumbInfo.class);
        } else {
            return null;
        }
    }

    @SneakyThrows
    private void pressV(FFmpeg fFmpeg) {
        // Re-encodes the video with x264 at CRF 30 and the superfast preset on one thread, and the
        // audio as MP3. -y overwrites a temp output left by an earlier run.
        String cmd[] = new String[14];
        cmd[0] = "-threads";
        cmd[1] = "1";
        cmd[2] = "-i";
        cmd[3] = arg.filePath;
        cmd[4] = "-c:v";
        cmd[5] = "libx264";
        cmd[6] = "-crf";
        cmd[7] = "30";
        cmd[8] = "-preset";
        cmd[9] = "superfast";
        cmd[10] = "-y";
        cmd[11] = "-acodec";
        cmd[12] = "libmp3lame";
        // Output goes to the temp path first and is renamed into thumbVideoPath only on success,
        // so an interrupted run leaves no partial thumb under the cached name.
        cmd[13] = arg.tempThumbCoverPath;
        fFmpeg.execute(cmd,
                new ExecuteBinaryResponseHandler() {
                    @Override
                    public void onSuccess(String message) {
                        Log.d("dml", "onSuccess  = " + message);
                        // The job thread is woken first, so the rename, MD5s and notify calls
                        // below run on this callback's thread.
                        event.event_notify();
                        // The fresh transcode replaces any thumb left by an earlier run.
                        boolean isSucc = FileUtil.renameFile(arg.tempThumbCoverPath, arg.thumbVideoPath);
                        if (isSucc) {
                            isPreSucc = true;
                            // If transcoding made the file larger, the source is uploaded instead,
                            // and the larger thumb goes so a later cache hit does not take it.
                            if (FileUtil.getFileSize(arg.thumbVideoPath) > FileUtil.getFileSize(arg.filePath)) {
                                FileUtil.deleteFile(arg.thumbVideoPath);
                                arg.thumbVideoPath = arg.filePath;
                            }
                            String vidioMd5 = MD5.fileMD5(arg.thumbVideoPath);
                            String converMd5 = MD5.fileMD5(arg.thumbCoverPath);
                            notify.compressProgress(getTag(), 100);
                            notify.compressCompleted(getTag(), vidioMd5, converMd5);
                            saveCompressRecord(vidioMd5, converMd5);
                        } else {
                            notify.compressFailed(getTag(), MD5.stringMD5(arg.filePath + arg.fileType.ordinal()));
                        }
                    }

                    @Override
                    public void onProgress(String message) {
                        Log.d("dml", "onProgress  = " + message);
                        // Picks the time=HH:MM:SS.ss value that FFmpeg prints. For
                        // time=00:01:30.50 and a 181 s duration, (0*3600 + 1*60 + 30.5) / 181
                        // gives 0.5, which is sent as 50.
                        Pattern p = Pattern.compile("(?<=time=)[\\d:.]+");
                        Scanner sc = new Scanner(message);
                        String matched = sc.findWithinHorizon(p, 0);
                        if (matched != null) {
                            String[] matchedSplit = matched.split(":");
                            if (duration != 0) {
                                float progressDob = (Integer.parseInt(matchedSplit[0]) * 60 * 60 + Integer.parseInt(matchedSplit[1]) * 60 + Float.parseFloat(matchedSplit[2]))
                                        / duration;
                                progress = (int) (progressDob * 100);
                                // duration is rounded down to whole seconds, so the encoded time
                                // can run past it; the clamp keeps the percent at most 100.
                                if (progress > 100) {
                                    progress = 100;
                                }
                                notify.compressProgress(getTag(), progress);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("dml", "onFailure  = " + message);
                        event.event_notify();
                        // The failure is reported after the job thread is woken. Any file at
                        // thumbVideoPath is then removed, so findRecord cannot hit on it.
                        notify.compressFailed(getTag(), MD5.stringMD5(arg.filePath + arg.fileType.ordinal()));
                        if (FileUtil.isFileExist(arg.thumbVideoPath)) {
                            FileUtil.deleteFile(arg.thumbVideoPath);
                        }
                    }

                    @Override
                    public void onStart() {
                        Log.d("dml", "onStart  = ");
                    }

                    @Override
                    public void onFinish() {

                    }

                });
    }

    /**
     * Returns whole seconds, since getDuration's milliseconds are divided by 1000 in integer
     * arithmetic. Exceptions from opening the file are only printed, and the duration is still
     * read from the player.
     */
    public static int getVideoDuration(String vedioPath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(vedioPath);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int duration = player.getDuration() / 1000;
        player.release();
        return duration;
    }

}

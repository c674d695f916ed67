/*
 * Submits a patrol log with photos to the LBBV server, either live or for a queued offline task.
 * For an offline task, doExecute first swaps the scanned proxy id for a real one, cached in
 * OfflineTaskCache. For each log item it then compresses the photos into big and thumbnail images
 * and stamps each big image with times, address and IMEI. It uploads all files and posts one
 * saveRsLog request built from the upload metadata. Every return goes through sendBroadcast, which
 * also deletes or marks failed the stored offline point.
 */
package com.selroria.bimview4phone.jobs;

import android.content.Intent;
import android.media.ExifInterface;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.OfflineTaskCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.OfflineTaskStatus;
import com.selroria.mylubancommon.database.PatrolOfflinePoint;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("unchecked")
public class AddPatrolJob extends UpLoadCompressPicJob<AddPatrolEvent> {

    public AddPatrolJob(Object param) {
        // The user image directory is handed to the base compress-and-upload job.
        super(param, StorageHelper.getUserImageDir());
    }

    @Override
    protected AddPatrolEvent doExecute(Object input) throws Throwable {
        AddPatrolEvent result = new AddPatrolEvent();
        AddPatrolEvent.Arg arg = (AddPatrolEvent.Arg) input;
        result.arg = arg;

        // An offline task holds the proxy id as scanned. The real id is fetched once by QR url
        // query and cached in qrcodeRealIdMap under the scanned id, so later tasks with the same
        // code skip the network call.
        if(arg.isOffline) {
            if (null == OfflineTaskCache.instance().qrcodeRealIdMap.get(arg.proxyId)) {
                GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlResult queryResult = GetCompInfoByUrlJob.getQRCodeInfoByUrl(new GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg(arg.proxyId, 2));
                if (!queryResult.isSucc) {
                    // A failed lookup ends the job before any compression, and its message goes
                    // out only through the broadcast.
                    sendBroadcast(false, arg.offlineTaskId, queryResult.getErrMsg(), -1);
                    return result;
                } else {
                    OfflineTaskCache.instance().qrcodeRealIdMap.put(arg.proxyId, queryResult.qrCodeMaps.get("proxyid"));
                    arg.proxyId = queryResult.qrCodeMaps.get("proxyid");
                }
            } else {
                arg.proxyId = OfflineTaskCache.instance().qrcodeRealIdMap.get(arg.proxyId);
            }
        }

        // filePicPath and thumFilePicPath map each rsMarkId to its big and thumbnail paths in
        // matching order. pathMap leads from a big image path back to its source photo path, and
        // pathNameMap leads from that source path to the file name, so names survive compression
        // and watermarking.
        Map<String, List<String>> filePicPath = new HashMap<String, List<String>>();
        Map<String, List<String>> thumFilePicPath = new HashMap<String, List<String>>();
        CopyOnWriteArraySet<String> filePaths = new CopyOnWriteArraySet<String>();
        HashMap<String, Integer> fileFlags = new HashMap<String, Integer>();
        Map<String, String> pathNameMap = new HashMap<String, String>();
        Map<String, String> pathMap = new HashMap<String, String>();

        List<PatrolEntity.RsLogDataLocal> RsLogDataList = arg.RsLogDataList;
        for (int i = 0; i < RsLogDataList.size(); i++) {
            PatrolEntity.RsLogDataLocal rsLogDataLocal = RsLogDataList.get(i);
            List<AttachmentEntity.AttachmentInfo> rsPhotoInfos = rsLogDataLocal.photoInfos;
            List<String> bigPic = new ArrayList<>();
            List<String> thumbPic = new ArrayList<>();
            // An item without photos still stores empty lists, so the building loop below finds a
            // list for every rsMarkId.
            if (rsPhotoInfos != null && !rsPhotoInfos.isEmpty()) {
                List<String> picPath = new ArrayList<String>();
                for (AttachmentEntity.AttachmentInfo info : rsPhotoInfos) {
                    String path = info.path;
                    picPath.add(path);
                    pathNameMap.put(info.path, info.fileName);
                }
                // A null compression result aborts the whole job before anything is uploaded.
                List<CompressPictureEvent.CompressPicArg> compArgs = mgr.startCompressPic(picPath);
                if (compArgs == null) {
                    result.errMsg = "压缩图片文件失败啦！";
                    sendBroadcast(false, arg.offlineTaskId, "压缩图片文件失败啦！", -1);
                    return result;
                }
                for (CompressPictureEvent.CompressPicArg bvDocInfo : compArgs) {
                    String bigImagePath = bvDocInfo.bigImagePath;
                    bigPic.add(bigImagePath);
                    thumbPic.add(bvDocInfo.thumbImagePath);
                    // Both images are uploaded with flag 1, but only the big image is mapped back
                    // to its source photo.
                    fileFlags.put(bvDocInfo.bigImagePath, 1);
                    fileFlags.put(bvDocInfo.thumbImagePath, 1);
                    pathMap.put(bvDocInfo.bigImagePath, bvDocInfo.path);
                }
                filePaths.addAll(bigPic);
                filePaths.addAll(thumbPic);
            }
            filePicPath.put(rsLogDataLocal.rsMarkId, bigPic);
            thumFilePicPath.put(rsLogDataLocal.rsMarkId, thumbPic);
        }

        // Cancellation is checked after compression and before watermarking. A cancel is broadcast
        // as a failure with no message.
        if (isCancelled()) {
            sendBroadcast(false, arg.offlineTaskId, null, -1);
            return result;
        }


        // 给图片添加水印
        Iterator<Map.Entry<String, List<String>>> iterator = filePicPath.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> entry = iterator.next();
            List<String> pathList = entry.getValue();
            // Each big image is replaced by a watermarked copy; thumbnails are uploaded without a
            // watermark.
            for (int i = 0; i < pathList.size(); i++) {
                String path = pathList.get(i);
                List<Pair<String, Integer>> strList = new ArrayList<>();
                // The upload time shown is the task's clientCreateTime, not the current time.
                strList.add(new Pair<>("上传时间：" + getMarkerTime(arg.clientCreateTime), R.drawable.patrol_photo_watermark_time));
                // A file whose EXIF data cannot be read throws here and leaves doExecute.
                ExifInterface exifInterface = new ExifInterface(path);
                String datetime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                String photoTime = "";
                // EXIF DateTime uses the yyyy:MM:dd HH:mm:ss layout. When it is missing, the photo
                // time falls back to clientCreateTime, so both lines show the same minute.
                if (!TextUtils.isEmpty(datetime)) {
                    long l = DateUtil.getMsFromDate(datetime, "yyyy:MM:dd HH:mm:ss");
                    photoTime = getMarkerTime(l);
                } else {
                    photoTime = getMarkerTime(arg.clientCreateTime);
                }

                strList.add(new Pair<>("拍照时间：" + photoTime, R.drawable.patrol_photo_watermark_time));
                // With no address, the location line is an empty string but is still added with
                // its icon.
                String strAddr = TextUtils.isEmpty(arg.address) ? "" : "地址：" + arg.address;
                strList.add(new Pair<>(strAddr, R.drawable.patrol_photo_watermark_location));
                String IMEI = MylubanTool.getPhoneIMEI();
                IMEI = TextUtils.isEmpty(IMEI) ? "获取失败" : IMEI;
                strList.add(new Pair<>("IMEI：" + IMEI, R.drawable.patrol_photo_watermark_imei));

                // The copy is written to a new path from getDupName. filePaths, the item's list
                // and pathMap are then moved to that path. The list entry is replaced at the same
                // index, so it stays paired with its thumbnail.
                String newPhotoPath = MylubanTool.getDupName(path);
                MylubanTool.createWatermark(ApplicationHolder.getContext(), path, newPhotoPath, strList);

                filePaths.remove(path);
                filePaths.add(newPhotoPath);
                pathList.set(i, newPhotoPath);

                pathMap.put(newPhotoPath, pathMap.get(path));
                pathMap.remove(path);
            }
        }


        Map<String, FileMetaInfo> uploadFileMap = null;
        // When no item has photos, nothing is uploaded and uploadFileMap stays null. The building
        // loop never reads the map then, because every list is empty.
        if (!filePaths.isEmpty()) {
            initUploadFiles(filePaths);
            setUploadFileFlag(fileFlags);
            uploadFileMap = startUpload(null);
            // A null map on a cancelled job falls through to the cancel check below, so a cancel
            // is not reported as an upload failure.
            if (uploadFileMap == null && !isCancelled()) {
                result.errMsg = "上传文件失败啦！";
                sendBroadcast(false, arg.offlineTaskId, "上传文件失败啦！", -1);
                return result;
            }
        }


        if (isCancelled()) {
            sendBroadcast(false, arg.offlineTaskId, null, -1);
            return result;
        }


        PatrolEntity.RsLogParam rsLogParam = new PatrolEntity.RsLogParam();
        rsLogParam.origin = arg.origin;
        rsLogParam.clientCreateTime = arg.clientCreateTime;
        rsLogParam.proxyId = arg.proxyId;
        rsLogParam.address = arg.address;
        rsLogParam.longitude = arg.longitude;
        rsLogParam.latitude = arg.latitude;

        ArrayList<PatrolEntity.RsLogData> logDatas = new ArrayList<>();
        for (int i = 0; i < RsLogDataList.size(); i++) {
            PatrolEntity.RsLogData rsLogData = new PatrolEntity.RsLogData();
            PatrolEntity.RsLogDataLocal rsLogDataLocal = RsLogDataList.get(i);
            rsLogData.rsMarkId = rsLogDataLocal.rsMarkId;
            rsLogData.result = rsLogDataLocal.result;
            rsLogData.remark = rsLogDataLocal.remark;

            ArrayList<PatrolEntity.RsLogAttachmentParam> logAttachmentParams = new ArrayList<>();
            String key = rsLogDataLocal.rsMarkId;
            List<String> list = filePicPath.get(key);
            List<String> thumList = thumFilePicPath.get(rsLogDataLocal.rsMarkId);
            // Index j pairs each watermarked big image with the thumbnail from the same
            // compression result. Both are looked up by the paths given to initUploadFiles.
            for (int j = 0; j < list.size(); j++) {
                FileMetaInfo fileMetaInfo = uploadFileMap.get(list.get(j));
                FileMetaInfo thumFileMetaInfo = uploadFileMap.get(thumList.get(j));
                PatrolEntity.RsLogAttachmentParam rsLogAttachmentParam = new PatrolEntity.RsLogAttachmentParam();
                rsLogAttachmentParam.md5 = fileMetaInfo.fileMD5;
                // File sizes are narrowed from the metadata to int.
                rsLogAttachmentParam.size = (int) fileMetaInfo.fileSize;
                rsLogAttachmentParam.uuid = fileMetaInfo.fileUUID;
                rsLogAttachmentParam.thumbnailMd5 = thumFileMetaInfo.fileMD5;
                rsLogAttachmentParam.thumbnailSize = (int) thumFileMetaInfo.fileSize;
                rsLogAttachmentParam.thumbnailUuid = thumFileMetaInfo.fileUUID;
                // The name is found in two steps. For example, a.jpg is compressed to a big image
                // and then watermarked to a copy; pathMap takes the copy back to a.jpg, and
                // pathNameMap gives a.jpg's fileName.
                rsLogAttachmentParam.name = pathNameMap.get(pathMap.get(list.get(j)));

                rsLogAttachmentParam.extension = FileUtil.pickSuffixFromFileName(rsLogAttachmentParam.name);
                logAttachmentParams.add(rsLogAttachmentParam);
            }
            rsLogData.rsLogAttachmentList = logAttachmentParams;
            logDatas.add(rsLogData);
        }
        rsLogParam.rsLogDatas = logDatas;


        // saveRsLog is looked up by reflection on Rest and sent through callMethod.
        Method method = LbRestMethod.getMethod(Rest.class, "saveRsLog", rsLogParam);
        LbRestMethod.MethodResponse saveRsLogResp = LbRestMethodProxy.callMethod(Rest.class, method, rsLogParam);
        result.fill(saveRsLogResp);

        if (saveRsLogResp.isSucc) {
            // The response result is the RsLogId body of the saved log.
            result.result = (AddPatrolEvent.RsLogId) saveRsLogResp.result;
            result.isLaunchCo = arg.isLaunchCo;
            sendBroadcast(true, arg.offlineTaskId, null, -1);

            ProjInfo projInfo = arg.projInfo;
            // A task without projInfo is logged with ppid -1.
            collectLog(projInfo == null ? -1 : projInfo.ppid, BVLogService.Function.ADD_PATROL.getName(), arg.origin);
        } else {

            // On failure, the error message and code filled from the response are broadcast.
            sendBroadcast(false, arg.offlineTaskId, result.getErrMsg(), result.errCode);
        }

        return result;
    }

    /**
     * Notifies the offline patrol screen through a LocalBroadcastManager bound to the top
     * activity. With no offline task id, only a bare update broadcast is sent. Otherwise the
     * success flag, task id, error text and code are attached, and the stored offline point is
     * deleted with its job tag on success or marked FAILED on failure. Local failures pass -1 as
     * the code.
     */
    private void sendBroadcast(boolean offlineInspectionSuccess, String offlineInspectionId, String errMsg, int errCode) {
        if (TextUtils.isEmpty(offlineInspectionId)) {
            LocalBroadcastManager localBroadcast = LocalBroadcastManager.getInstance(ApplicationHolder.Instance().getTopActivity());
            Intent broadCastIntent = new Intent("OfflinePatrolFragment.UPDATE_UI_BROADCAST");
            localBroadcast.sendBroadcast(broadCastIntent);
        } else {
            LocalBroadcastManager localBroadcast = LocalBroadcastManager.getInstance(ApplicationHolder.Instance().getTopActivity());
            Intent broadCastIntent = new Intent("OfflinePatrolFragment.UPDATE_UI_BROADCAST");
            broadCastIntent.putExtra("OfflinePatrolFragment.offlineInspectionSuccess", offlineInspectionSuccess);
            broadCastIntent.putExtra("OfflinePatrolFragment.offlineInspectionId", offlineInspectionId);
            broadCastIntent.putExtra("key_err_msg", errMsg);
            broadCastIntent.putExtra("key_err_code", errCode);
            localBroadcast.sendBroadcast(broadCastIntent);

            if (offlineInspectionSuccess) {
                BVPhoneTool.deletePatrolOfflinePoint(new PatrolOfflinePoint(offlineInspectionId));
                OfflineTaskCache.instance().OfflineTaskJobTagMap.remove(offlineInspectionId);
            } else {
                BVPhoneTool.updatePatrolOfflinePointStatus(new PatrolOfflinePoint(offlineInspectionId), OfflineTaskStatus.FAILED.valueOf());
            }
        }
    }

    /**
     * Formats epoch milliseconds as yyyy.MM.dd HH:mm in the default time zone; for example, 0 in a
     * UTC zone gives 1970.01.01 00:00.
     */
    private String getMarkerTime(long MsTime) {
        String format = "yyyy.MM.dd HH:mm";//指定日期时间格式
        SimpleDateFormat dateformat = new SimpleDateFormat(format);//创建格式化对象
        String date = dateformat.format(new Date(MsTime));//时间转换成字符串
        return date;
    }

    /**
     * Retrofit endpoint that posts the whole log and returns its new id as RsLogId.
     */
    public interface Rest {
        @ServerName("LBBV")
        @POST("rs/bvm/routinginspectionlog/rslog")
        Call<AddPatrolEvent.RsLogId> saveRsLog(@Body PatrolEntity.RsLogParam param) throws Exception;
    }

    /////////////////////////////////// AspectJ Start ///////////////////////////////////////////////////////////
    //log
    static {
        // The static join point is built once when the class loads, before any collectLog call.
        initJoinPoints();
    }

    /**
     * Shared by every collectLog call on every instance.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    private static void initJoinPoints() {
        // The signature strings describe collectLog's parameter types, names and return type to
        // the aspect, so they must match its declaration.
        Factory factory = new Factory("AddPatrolJob.java", AddPatrolJob.class);
        // "2" is the modifier mask of collectLog (private)
        collectLogJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.jobs.AddPatrolJob",
                        "long:java.lang.String:int", "ppid:function:logType", "", "void"),
                272);
    }

    /**
     * Wraps the arguments in a JoinPoint and passes them to PatrolGroup's log3 advice; the method
     * does nothing else.
     */
    private void collectLog(long ppid, String function, int logType) {
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this,
                new Object[]{Conversions.longObject(ppid), function, Conversions.intObject(logType)});
        PatrolGroup.aspectOf().log3(point, ppid, function, logType);
    }

    /////////////////////////////////// AspectJ End ///////////////////////////////////////////////////////////
}

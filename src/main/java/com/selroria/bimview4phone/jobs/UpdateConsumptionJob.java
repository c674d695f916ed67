/*
 * Edits a consumption record together with its attachments: local files are uploaded first, then
 * one update request is posted to the LBBV server listing both new and already stored attachments.
 * doExecute splits the attachment list into paths to upload and stored documents, and drives the
 * UploadFileJob upload sequence. It then builds EditConsumptionParam from the local parameter plus
 * the upload results and posts it. An upload failure stops the job before the update request is
 * sent.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lbcommon.network.upload.UploadFileJob;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateConsumptionJob extends UploadFileJob<ConsumptionEntity.EditConsumptionResult> {

    public UpdateConsumptionJob(ConsumptionEntity.EditConsumptionLocalParam inParam) {
        super(inParam);
    }

    @Override
    protected ConsumptionEntity.EditConsumptionResult doExecute(Object inParam) throws Throwable {
        ConsumptionEntity.EditConsumptionResult resultEvent = new ConsumptionEntity.EditConsumptionResult();
        ConsumptionEntity.EditConsumptionLocalParam arg = (ConsumptionEntity.EditConsumptionLocalParam) inParam;

        Map<String, String> uploadFileName = new HashMap<>();
        List<AddAttachBaseAdapter.BvDocInfo> bvdataList = new ArrayList<>();

        // filePaths and fileFlags are fields from UploadFileJob; they are recreated on each run so
        // paths from an earlier execution are not uploaded again.
        filePaths = new HashSet<>();
        fileFlags = new HashMap<>();
        if (arg.attachmentList != null && !arg.attachmentList.isEmpty()) {
            // An attachment with a non-empty path is uploaded, one without a path but carrying
            // BvDocInfo is treated as already stored, and any other attachment is dropped.
            // Duplicate paths collapse to one upload, and the last file name given for that path
            // wins.
            for (AttachmentEntity.AttachmentInfo attachmentInfo : arg.attachmentList) {  //区分要上传的附件和仅id的附件
                if (!TextUtils.isEmpty(attachmentInfo.path)) {
                    filePaths.add(attachmentInfo.path);
                    // Each path is flagged with 1 in fileFlags, which is handed to
                    // setUploadFileFlag below.
                    fileFlags.put(attachmentInfo.path, 1);
                    uploadFileName.put(attachmentInfo.path, attachmentInfo.fileName);
                } else if (attachmentInfo.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    AddAttachBaseAdapter.BvDocInfo bvdata = (AddAttachBaseAdapter.BvDocInfo) attachmentInfo.extData; //仅id的附件
                    // The BvDocInfo's filename is overwritten with the attachment's display name,
                    // so the object held by the caller's attachment is changed.
                    bvdata.filename = attachmentInfo.fileName;
                    bvdataList.add(bvdata);
                }
            }
        }
        Map<String, FileMetaInfo> resultMap = null;
        // The upload steps run in this order: register the paths, set their flags, then start.
        // They are skipped entirely when there are no local files, leaving resultMap null.
        if (!filePaths.isEmpty()) {
            initUploadFiles(filePaths);
            setUploadFileFlag(fileFlags);
            resultMap = startUpload(null);
            // A null map means the upload did not complete. A cancelled job returns without an
            // error message, otherwise a fixed failure message is set; in both cases the update is
            // not sent.
            if (resultMap == null) {
                // 附件上传失败
                if (!isCancelled()) {
                    resultEvent.errMsg = "上传文件失败啦！";
                }
                return resultEvent;
            }
        }

        // 构造调用服务器接口的参数
        ConsumptionEntity.EditConsumptionParam param = new ConsumptionEntity.EditConsumptionParam();
        param.id = arg.id;
        param.ppId = arg.ppId;
        param.startDateMillis = arg.startDateMillis;
        param.endDateMillis = arg.endDateMillis;
        param.consumptionItemList = arg.consumptionItemList;
        param.attachmentList = new ArrayList<>();
        if (resultMap != null) {
            // The display name is looked up by the result map's key, which relies on that key
            // being the local path put into uploadFileName; the extension is then taken from that
            // name.
            for (Map.Entry<String, FileMetaInfo> resultItem : resultMap.entrySet()) {
                FileMetaInfo resultJsonItem = resultItem.getValue();
                ConsumptionEntity.ConsumptionAttachmentParam attachmentParam = new ConsumptionEntity.ConsumptionAttachmentParam();
                attachmentParam.uuid = resultJsonItem.fileUUID;
                attachmentParam.md5 = resultJsonItem.fileMD5;
                attachmentParam.name = uploadFileName.get(resultItem.getKey());
                attachmentParam.extension = FileUtil.pickSuffixFromFileName(attachmentParam.name);
                attachmentParam.size = resultJsonItem.fileSize;
                param.attachmentList.add(attachmentParam);
            }
        }
        // Stored documents are appended after the uploaded files, reusing their existing uuid, md5
        // and size instead of uploading again.
        if (!bvdataList.isEmpty()) {
            for (AddAttachBaseAdapter.BvDocInfo bvdata : bvdataList) {
                ConsumptionEntity.ConsumptionAttachmentParam attachmentParam = new ConsumptionEntity.ConsumptionAttachmentParam();
                attachmentParam.uuid = bvdata.fileuuid;
                attachmentParam.md5 = bvdata.fileMd5;
                attachmentParam.name = bvdata.filename;
                attachmentParam.extension = FileUtil.pickSuffixFromFileName(attachmentParam.name);
                attachmentParam.size = bvdata.filesize;
                param.attachmentList.add(attachmentParam);
            }
        }
        Method method = LbRestMethod.getMethod(Rest.class, "updateConsumption", param);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(Rest.class, method, param);
        // Only the update request's status decides the result; this job does nothing further with
        // already uploaded files if the update fails.
        resultEvent.fill(res);
        return resultEvent;

    }

    public interface Rest {
        @POST("rs/bvm/consumption/update")
        @ServerName("LBBV")
        Call<ResponseBody> updateConsumption(@Body ConsumptionEntity.EditConsumptionParam arg) throws Exception;


    }
}

/*
 * Creates a consumption record on the LBBV server together with its attachments. doExecute splits
 * the attachments into local files, which are uploaded first through the inherited upload fields
 * and methods, and documents already on the server (BvDocInfo), whose uuid, md5 and size are
 * reused as they are. Both kinds become entries of one attachment list. The create request is sent
 * only if the upload succeeded and the job was not cancelled. The body of a successful response is
 * taken as the new record's id.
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
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class AddConsumptionJob extends UploadFileJob<ConsumptionEntity.AddConsumptionResult> {

    public AddConsumptionJob(ConsumptionEntity.AddConsumptionLocalParam localParam) {
        super(localParam);
    }

    @Override
    protected ConsumptionEntity.AddConsumptionResult doExecute(Object input) throws Throwable {
        ConsumptionEntity.AddConsumptionResult result = new ConsumptionEntity.AddConsumptionResult();
        ConsumptionEntity.AddConsumptionLocalParam localParam = (ConsumptionEntity.AddConsumptionLocalParam) input;

        Map<String, String> pathNameMap = new HashMap<String, String>();
        List<BvDocInfo> tempDocInfo = new ArrayList<BvDocInfo>();

        // filePaths and fileFlags are inherited fields and are rebuilt on every run. Each local
        // path gets flag 1, and its display name is remembered so the uploaded entry can carry the
        // original file name.
        this.filePaths = new HashSet<>();
        this.fileFlags = new HashMap<String, Integer>();
        if(localParam.attachmentList != null && !localParam.attachmentList.isEmpty()) {
            for (AttachmentEntity.AttachmentInfo attachmentInfo: localParam.attachmentList) {
                // An attachment with a path counts as a local file even if it also has extData.
                // Only attachments without a path whose extData is a BvDocInfo are reused, and any
                // other attachment is skipped.
                if(!TextUtils.isEmpty(attachmentInfo.path)) {
                    filePaths.add(attachmentInfo.path);
                    fileFlags.put(attachmentInfo.path, 1);
                    pathNameMap.put(attachmentInfo.path, attachmentInfo.fileName);
                }else if(attachmentInfo.extData instanceof BvDocInfo) {
                    BvDocInfo bvDocInfo = (BvDocInfo) attachmentInfo.extData;
                    // The attachment's fileName overwrites the BvDocInfo filename, so the request
                    // uses the name shown in the attachment list.
                    bvDocInfo.filename = attachmentInfo.fileName;
                    tempDocInfo.add(bvDocInfo);
                }
            }
        }

        Map<String, FileMetaInfo> uploadFileMap = null;
        // With no local files, uploadFileMap stays null and the request carries only reused
        // documents, or an empty attachment list.
        if(!filePaths.isEmpty()) {
            initUploadFiles(filePaths);
            setUploadFileFlag(fileFlags);
            uploadFileMap = startUpload(null);
            // After a cancel, no create request is sent. A null map otherwise counts as a failure.
            if (isCancelled()) {
                return result;
            }
            if (uploadFileMap == null) {
                result.errMsg = "上传文件失败啦！";
                return result;
            }
        }

        ConsumptionEntity.AddConsumptionParam param = new ConsumptionEntity.AddConsumptionParam();
        param.ppId = localParam.ppId;
        param.consumptionType = localParam.consumptionType;
        param.startDateMillis = localParam.startDateMillis;
        param.endDateMillis = localParam.endDateMillis;
        param.consumptionItemList = localParam.consumptionItemList;
        // attechmentList is never null here, though it may be empty.
        param.attechmentList = new ArrayList<>();
        ConsumptionEntity.ConsumptionAttachmentParam attParam;
        FileMetaInfo meta;
        if(uploadFileMap != null) {
            Iterator<Map.Entry<String, FileMetaInfo>> iterator = uploadFileMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, FileMetaInfo> entry = iterator.next();
                meta = entry.getValue();
                attParam = new ConsumptionEntity.ConsumptionAttachmentParam();
                attParam.uuid = meta.fileUUID;
                attParam.md5 = meta.fileMD5;
                // uploadFileMap is keyed by the local paths given to initUploadFiles, so
                // pathNameMap yields the original name. The extension is then taken from that name
                // rather than from the path.
                attParam.name = pathNameMap.get(entry.getKey());
                attParam.extension = FileUtil.pickSuffixFromFileName(attParam.name);
                attParam.size = meta.fileSize;
                param.attechmentList.add(attParam);
            }
        }

        if(!tempDocInfo.isEmpty()) {
            for (BvDocInfo bvDoc : tempDocInfo) {
                attParam = new ConsumptionEntity.ConsumptionAttachmentParam();
                attParam.uuid = bvDoc.fileuuid;
                attParam.md5 = bvDoc.fileMd5;
                attParam.name = bvDoc.filename;
                attParam.extension = FileUtil.pickSuffixFromFileName(attParam.name);
                attParam.size = bvDoc.filesize;
                param.attechmentList.add(attParam);
            }
        }

        // createConsumption is looked up by reflection on the AddConsumption interface and sent
        // through callMethodV2. The result is filled from the response before success is checked.
        Method method = LbRestMethod.getMethod(AddConsumption.class, "createConsumption", param);
        LbRestMethod.MethodResponse restResp = LbRestMethodProxy.callMethodV2(AddConsumption.class, method, param);
        result.fill(restResp);
        if(restResp.isSucc) {
            // On success the raw body bytes are the new id, decoded with the platform default
            // charset and not parsed as JSON.
            ResponseBody respBody = (ResponseBody) restResp.result;
            result.id = new String(respBody.bytes());
        }
        return result;
    }

    /**
     * Retrofit declaration of the create endpoint, tagged with the LBBV server name. The call
     * returns the raw response body.
     */
    public interface AddConsumption {
        @POST("rs/bvm/consumption/create")
        @ServerName("LBBV")
        Call<ResponseBody> createConsumption(@Body ConsumptionEntity.AddConsumptionParam param) throws Exception;
    }
}

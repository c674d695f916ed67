/*
 * Submits a feedback report as a background job in three steps: it compresses the attached
 * pictures, uploads the compressed copies to the feedback attachment endpoint, then posts the
 * report with the file ids that come back. Compression and upload use the inherited
 * UpLoadCompressPicJob helpers, and the report call goes through LbRestMethodProxy. A failure or a
 * cancellation stops the chain early and returns the result, with errMsg set only for failures.
 */
package com.selroria.lbcommon.ui.feedback;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CommitFeedbackJob extends UpLoadCompressPicJob<FeedbackEvent.CommitFeedbackResult>{

    /**
     * Retrofit declaration of the report endpoint, called reflectively through LbRestMethodProxy
     * below.
     */
    public interface Feedback{
        @ServerName("feedback")
        @POST("rest/feedback/pdsclient/problem")
        Call<ResponseBody> addFeedbackProblem(@Body FeedbackEvent.FeedbackProblemParam feedbackProblemParam) throws Exception;
    }

    /**
     * Resolved once when the class loads, so a later change to the feedback server address is not
     * picked up.
     */
    private static final String FILE_UPLOAD_URL = ServerAddrMgr.Instance().get("feedback") + "/rest/feedback/pdsclient/attach";

    public CommitFeedbackJob(Object oArg, String string) {
        super(oArg, string);
    }

    @Override
    protected FeedbackEvent.CommitFeedbackResult doExecute(Object oArg) throws Throwable {
        FeedbackEvent.CommitFeedbackArg arg = (FeedbackEvent.CommitFeedbackArg) oArg;
        FeedbackEvent.CommitFeedbackResult result = new FeedbackEvent.CommitFeedbackResult();

        List<String> bigImagePaths = new ArrayList<>();
        Set<String> filePaths = new HashSet<>();
        HashMap<String, Integer> fileFlags = new HashMap<>();
        // Keys of attachPathNameMap are local picture paths; its values are the file names sent to
        // the server.
        List<String> photos = new ArrayList<>(arg.attachPathNameMap.keySet());
        Map<String,String> pathMap = new HashMap<>();
        if(!photos.isEmpty()){
            List<CompressPictureEvent.CompressPicArg> filePicPath = mgr.startCompressPic(photos);
            // A null list means compression failed as a whole, so nothing is uploaded or posted.
            if (filePicPath == null) {
                result.errMsg = "压缩图片文件失败啦！";
                return result;
            }else {
                for (CompressPictureEvent.CompressPicArg compressPicArg : filePicPath) {
                    bigImagePaths.add(compressPicArg.bigImagePath);
                    fileFlags.put(compressPicArg.bigImagePath, 1);
                    // Maps each compressed copy back to its source path so the file name can be
                    // found after upload; that lookup succeeds only when the path equals a key of
                    // attachPathNameMap.
                    pathMap.put(compressPicArg.bigImagePath,compressPicArg.path);
                }
                filePaths.addAll(bigImagePaths);
            }
        }

        Map<String, FileMetaInfo> uploadRes = null;

        if(!filePaths.isEmpty()){
            initUploadFiles(filePaths);
            setUploadFileFlag(fileFlags);
            uploadRes = startUpload(FILE_UPLOAD_URL,false);
            // A null result caused by cancellation is not reported as an upload error; the check
            // below returns in that case instead.
            if (uploadRes == null && !isCancelled()) {
                result.errMsg = "上传文件失败啦！";
                return result;
            }
        }

        if (isCancelled()) {
            return result;
        }

        FeedbackEvent.FeedbackProblemParam feedbackProblemParam = new FeedbackEvent.FeedbackProblemParam();
        List<FeedbackEvent.AttachInfo> attachInfos = new ArrayList<>();

        if(uploadRes != null){
            for (int i=0;i<bigImagePaths.size();i++) {
                // Walks bigImagePaths rather than the result map, so attachments keep the order in
                // which compression returned them.
                FileMetaInfo fileMetaInfo = uploadRes.get(bigImagePaths.get(i));
                FeedbackEvent.AttachInfo attachInfo = new FeedbackEvent.AttachInfo();
                attachInfo.fileId = fileMetaInfo.fileUUID;
                attachInfo.fileName = arg.attachPathNameMap.get(pathMap.get(bigImagePaths.get(i)));
                // Every attachment built here is a compressed picture and is sent with type 1.
                attachInfo.fileType = 1;
                attachInfos.add(attachInfo);
            }
        }

        feedbackProblemParam.attachs = attachInfos;
        feedbackProblemParam.contact = arg.contact;
        feedbackProblemParam.contactinfo = arg.contactinfo;
        feedbackProblemParam.content = arg.content;
        feedbackProblemParam.deployment = arg.deployment;
        feedbackProblemParam.deviceinfo = arg.deviceinfo;
        feedbackProblemParam.enterprise = arg.enterprise;
        feedbackProblemParam.epid = arg.epid;
        feedbackProblemParam.productId = arg.productId;
        feedbackProblemParam.type = arg.type;
        feedbackProblemParam.version = arg.version;

        Method method = LbRestMethod.getMethod(Feedback.class, "addFeedbackProblem", feedbackProblemParam);
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(Feedback.class, method, feedbackProblemParam);
        result.fill(methodResponse);

        return result;

    }
}

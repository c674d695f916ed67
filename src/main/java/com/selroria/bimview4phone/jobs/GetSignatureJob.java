/*
 * Fetches the current user's signature image. A bimco call returns its metadata, and the image
 * file is stored in the user directory under its UUID with a .png suffix. If that file already
 * exists it is reused without downloading; otherwise HttpDownloader fetches it from the single
 * returned URL. getSignIcon is static, so callers can run the whole sequence synchronously without
 * a job.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.previewpdf.GetSignatureEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetSignatureJob extends LBBaseRestJob<GetSignatureEvent>
{

    public GetSignatureJob(Object param)
    {
        super(param);
    }

    @Override
    protected GetSignatureEvent doExecute(Object param) throws Throwable
    {
        return getSignIcon();
    }

    public static GetSignatureEvent getSignIcon(){
        GetSignatureEvent event = new GetSignatureEvent();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "getSignature", null));
        event.fill(netRes);
        // The fallback message is set only when errMsg is null; an empty message is kept as it is.
        if (!event.isSucc)
        {
            if (event.errMsg == null)
            {
                event.result = null;
                event.errMsg = "获取签名图片失败";
            }
        } else {
            GetSignatureEvent.SignatureInfo icon = (GetSignatureEvent.SignatureInfo)netRes.result;
            String uuid =  icon.uuid;
            String url =  icon.url;
            // For example, a UUID of abc gives the path <user dir>/abc.png. The same path is the
            // download target and is what the caller receives as signPath.
            String finalFileName =  StorageHelper.getUserDir() + "/" + uuid + ".png";
            // Long.parseLong sits outside the try block, so a size string that is not a number
            // throws NumberFormatException out of getSignIcon.
            long size = Long.parseLong(icon.size);
            String md5 =  icon.md5;
            GetSignatureEvent.SignInfo signInfo = new GetSignatureEvent.SignInfo();
            File newFile = new File(finalFileName);
            signInfo.signPath = finalFileName;
            signInfo.signatureInfo= icon;
            // Only the file's existence is checked here; the size and MD5 are used only when a
            // download is needed.
            if(newFile.exists()){
                event.isSucc = true;
                event.result = signInfo;
            }else {
                FileInfo fileInfo = new FileInfo();
                fileInfo.finalFileName = finalFileName;

                FileMetaInfo fileMetaInfo = new FileMetaInfo();
                List<String> urls = new ArrayList<>();
                urls.add(url);
                fileMetaInfo.downloadUrls = urls;
                fileMetaInfo.fileUUID = uuid;
                fileMetaInfo.fileMD5 = md5;
                fileMetaInfo.fileSize = size;
                fileMetaInfo.fileName = finalFileName;
                fileInfo.fileMetaInfo = fileMetaInfo;
                // The downloader gets the URL, UUID, MD5 and size through FileMetaInfo. Its
                // failure arrives either as a false return or as a thrown error, and both are
                // handled below with the same message.
                HttpDownloader downloader = new HttpDownloader("", fileInfo);
                downloader.setExceptionHandler(new LbExceptionHandler());
                boolean ret=false;
                try {
                    ret = downloader.download();
                    if(ret) {
                        event.result = signInfo;
                    }else{
                        event.isSucc = ret;
                        event.result = null;
                        event.errMsg = "获取签名图片失败";
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    event.isSucc = false;
                    event.result = null;
                    event.errMsg = "获取签名图片失败";
                }
            }
        }
        return event;
    }

    public interface Rest
    {
        @GET("rs/co/signature")
        @ServerName("bimco")
        Call<GetSignatureEvent.SignatureInfo> getSignature() throws Exception;

    }
}

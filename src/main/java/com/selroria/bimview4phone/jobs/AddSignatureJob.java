/*
 * Adds a signature from one local image: the inherited compressor turns the image into a large
 * copy and a thumbnail, both are uploaded in one batch, and the large copy's upload metadata plus
 * its pixel size are posted to the signature endpoint. Data flows through compression, then
 * initUploadFiles, setUploadFileFlag and startUpload in that order, then into Picture records and
 * the request body. A failed compression or upload returns early with errMsg set. A cancelled
 * upload returns an empty result with no message.
 */
package com.selroria.bimview4phone.jobs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.selroria.bimview4phone.events.AddSignatureEvent;
import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 添加签名
 */
public class AddSignatureJob extends UpLoadCompressPicJob<AddSignatureEvent.LocalResponseResult> {

    /**
     * Compressed copies are written under the user image directory handed to the base class.
     */
    public AddSignatureJob(Object tag) {
        super(tag, StorageHelper.getUserImageDir());
    }

    @Override
    protected AddSignatureEvent.LocalResponseResult doExecute(Object param) throws Throwable {
        AddSignatureEvent.LocalResponseResult result = new AddSignatureEvent.LocalResponseResult();
        AddSignatureEvent.LocalRequestArg loaclArg = (AddSignatureEvent.LocalRequestArg) param;

        // Every file to upload goes into this set, so a path added twice is uploaded once.
        CopyOnWriteArraySet<String> fileListPath = new CopyOnWriteArraySet<>();
        HashMap<String, Integer> fileType = new HashMap<>();

        // fileMap maps an original path to its display name, and thumbMap maps a large compressed
        // path back to its original path. Together they give a compressed file its name: large
        // path B maps to original P, and P maps to fileName.
        Map<String, String> fileMap = new HashMap<>();
        Map<String, String> thumbMap = new HashMap<>();

        List<String> originPhotoPathList = new ArrayList<>();
        List<String> bigImagePathList = new ArrayList<>();
        List<String> thumbImagePathList = new ArrayList<>();

        // An empty or null path skips compression and upload. The request then carries no image
        // fields, but the REST call is still made.
        if (!TextUtils.isEmpty(loaclArg.path)) {
            originPhotoPathList.add(loaclArg.path);
            fileMap.put(loaclArg.path, loaclArg.fileName);

            // A null list means compression failed, and the job stops before anything is uploaded.
            List<CompressPictureEvent.CompressPicArg> compressPicArgList = mgr.startCompressPic(originPhotoPathList);
            if (compressPicArgList == null) {
                result.errMsg = "压缩图片文件失败啦！";
                return result;
            }

            String bigImagePath;
            String thumbImagePath;
            // Index i in bigImagePathList and thumbImagePathList always refers to the same
            // compressed pair, and the metadata loop below relies on that pairing.
            for (CompressPictureEvent.CompressPicArg compressPicArg : compressPicArgList) {
                bigImagePath = compressPicArg.bigImagePath;
                thumbImagePath = compressPicArg.thumbImagePath;
                //添加大图集合
                bigImagePathList.add(bigImagePath);
                //添加小图集合
                thumbImagePathList.add(thumbImagePath);
                //设置大图和小图的上传标识
                fileType.put(bigImagePath, 1);
                fileType.put(thumbImagePath, 1);

                thumbMap.put(compressPicArg.bigImagePath, compressPicArg.path);

            }
            //上传图片的压缩文件
            fileListPath.addAll(bigImagePathList);
            fileListPath.addAll(thumbImagePathList);
        }

        Map<String, FileMetaInfo> pictures = null;
        if (!fileListPath.isEmpty()) {
            // Upload files must be registered and flagged before startUpload, which returns
            // metadata keyed by the local path of each uploaded file.
            this.initUploadFiles(fileListPath);
            this.setUploadFileFlag(fileType);
            pictures = startUpload(null);

            // A null map without cancellation is an upload failure. A null map after cancellation
            // returns quietly with no message.
            if (pictures == null && !this.isCancelled()) {
                result.errMsg = "上传文件失败啦！";
                return result;
            }
            if (pictures == null) {
                return result;
            }
        }

        List<AddSignatureEvent.Picture> picture = new ArrayList<>();
        for (int i = 0; i < bigImagePathList.size(); i++) {
            // Each large image and its thumbnail are looked up by their own local paths in the
            // upload result.
            FileMetaInfo file = pictures.get(bigImagePathList.get(i));
            FileMetaInfo thumb = pictures.get(thumbImagePathList.get(i));
            AddSignatureEvent.Picture coPicture = new AddSignatureEvent.Picture();
            coPicture.md5 = file.fileMD5;
            coPicture.size = file.fileSize;
            coPicture.uuid = file.fileUUID;
            coPicture.name = fileMap.get(thumbMap.get(bigImagePathList.get(i)));

            coPicture.thumbnailMd5 = thumb.fileMD5;
            coPicture.thumbnailSize = thumb.fileSize;
            coPicture.thumbnailUuid = thumb.fileUUID;

            picture.add(coPicture);
        }

        AddSignatureEvent.HttpRequestArg httpArg = new AddSignatureEvent.HttpRequestArg();
        //获取图片的分辨率相关信息
        if (!bigImagePathList.isEmpty()){
            // Width and height come from the first large compressed image, not the original.
            // try-with-resources closes the stream.
            try (FileInputStream inputStream = new FileInputStream(bigImagePathList.get(0))) {
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                httpArg.height = bmp.getHeight();
                httpArg.width = bmp.getWidth();
            }
        }

        // Only the first picture's metadata and name are sent, so the request describes a single
        // image.
        if (!picture.isEmpty()) {
            httpArg.uuid = picture.get(0).uuid;
            httpArg.md5 = picture.get(0).md5;
            httpArg.signName = picture.get(0).name;
            httpArg.size = picture.get(0).size;
        }

        // The method is found by reflection on Rest and sent through the proxy, which returns a
        // generic MethodResponse.
        Method method = LbRestMethod.getMethodEx(Rest.class, "addSignature", AddSignatureEvent.HttpRequestArg.class);
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(Rest.class, method, httpArg);

        // fill copies the success flag and error details from the response.
        result.fill(methodResponse);
        // The uuid is returned only when the call succeeded and an image was actually uploaded.
        if (result.isSucc && !picture.isEmpty()) {
            result.uuid = httpArg.uuid;
        }

        return result;
    }

    /**
     * Retrofit service. ServerName picks the backend, and POST gives the path under it.
     */
    public interface Rest {
        //添加签名
        @ServerName("bimco")
        @POST("rs/co/signature")
        Call<AddSignatureEvent.HttpResponseResult> addSignature(@Body AddSignatureEvent.HttpRequestArg requestArg) throws Exception;
    }

}

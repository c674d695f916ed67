/*
 * Resolves a QR code id into its key/value pairs and, for type 1 codes, into project information.
 * getQRCodeInfoByUrl fetches the QRCodeInfo list from the pdscommon server and indexes it into
 * qrCodeMaps. For type 1 it then reads the ppid entry, loads the project through
 * GetProjectInfoByPpidJob.reqData and converts it with MylubanTool.convertProjInfo. doExecute only
 * delegates, and the static method can also be called directly.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg;
import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlResult;
import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent.QRCodeInfo;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult;
import com.selroria.mylubancommon.tools.MylubanTool;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * [二维码]
 */

public class GetCompInfoByUrlJob extends LBBaseRestJob<GetQRCodeInfoByUrlResult> {

    public GetCompInfoByUrlJob(GetQRCodeInfoByUrlArg instance) {
        super(instance);
    }

    @Override
    protected GetQRCodeInfoByUrlResult doExecute(Object arg) throws Throwable {
        return getQRCodeInfoByUrl(((GetQRCodeInfoByUrlArg)arg));
    }


    /**
     * 获取二维码信息
     * 类型1：从二维码信息中拿到ppid，查询该工程的deptId和deptName，转换为工程信息
     */
    public static GetQRCodeInfoByUrlResult getQRCodeInfoByUrl(GetQRCodeInfoByUrlArg arg) {
        GetQRCodeInfoByUrlResult result = new GetQRCodeInfoByUrlResult();
        // The result carries the request's id and type whatever the outcome.
        result.id = arg.id;
        result.type = arg.type;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetQRCodeInfoByUrl.class,
                LbRestMethod.getMethod(GetQRCodeInfoByUrl.class, "getQRCodeInfo", arg.id),
                arg.id);
        result.fill(netRes);
        if (netRes.isSucc) {
            result.qrCodeInfos = (List<QRCodeInfo>)netRes.result;
            if (result.qrCodeInfos != null) {
                for (QRCodeInfo qrCodeInfo : (List<QRCodeInfo>)result.qrCodeInfos) {
                    result.qrCodeMaps.put(qrCodeInfo.key, qrCodeInfo.value);
                }
            }
        }
        // The type 1 branch runs even when the QR request failed, and its outcome overwrites the
        // status copied above.
        if (arg.type == 1) {
            if (result.qrCodeMaps.containsKey("ppid")) {
                // Integer.parseInt throws NumberFormatException if the ppid value is not a decimal
                // integer, and nothing in this method catches it.
                GetProjectInfoByPpidResult projectInfoResult  = GetProjectInfoByPpidJob.reqData(Integer.parseInt(result.qrCodeMaps.get("ppid")));
                result.fill(projectInfoResult);
                // Both deptId and deptName must be present; otherwise the result fails with the
                // permission message even if the project request itself succeeded.
                if (projectInfoResult.isSucc && projectInfoResult.projectCoInfo != null
                        && !TextUtils.isEmpty(projectInfoResult.projectCoInfo.deptId) && !TextUtils.isEmpty(projectInfoResult.projectCoInfo.deptName)) {
                    result.projInfo = MylubanTool.convertProjInfo(projectInfoResult.projectCoInfo);
                } else {
                    result.isSucc = false;
                    result.errMsg = "无当前工程使用权限或工程不存在!详情请咨询企业管理员";
                }
            } else {
                // A type 1 code without a ppid fails without an error message being set here.
                result.isSucc = false;
            }
        }
        return result;
    }

    public interface GetQRCodeInfoByUrl {
        @Headers("lbtag: lubanmobile")
        @ServerName("pdscommon")
        @GET("rs/qrcode/app/{id}")
        Call<List<QRCodeInfo>> getQRCodeInfo(@Path("id") String id) throws Exception;

    }
}

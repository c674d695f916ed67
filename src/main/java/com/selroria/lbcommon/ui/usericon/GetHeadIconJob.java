/*
 * Fetches a user's portrait file metadata through a REST call. doExecute casts its argument to
 * GetHeadIconEvent.Arg and passes it to getHeadIcon. getHeadIcon resolves downloadPortrait on the
 * Retrofit interface and invokes it through LbRestMethodProxy with the username. It then copies
 * the response status into a new event and attaches the FileMetaInfo only when the call succeeded.
 */
package com.selroria.lbcommon.ui.usericon;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取头像地址
 */
public class GetHeadIconJob extends LBBaseRestJob<GetHeadIconEvent> {

    public interface IGetPortraiDownloadUrl {

        @ServerName("pdscommon")
        @GET("rs/userInfo/userPortraitInfo/{username}")
        Call<FileMetaInfo> downloadPortrait(@Path("username") String username);

    }

    protected GetHeadIconJob() {
        super(null);
    }

    @Override
    protected GetHeadIconEvent doExecute(Object arg) throws Throwable {
        // An argument of any other type makes this cast throw ClassCastException before any
        // request is sent.
        GetHeadIconEvent.Arg param = (GetHeadIconEvent.Arg) arg;
        return getHeadIcon(param);
    }

    public static GetHeadIconEvent getHeadIcon(GetHeadIconEvent.Arg arg) {
        GetHeadIconEvent result = new GetHeadIconEvent();

        // The username is passed both here and to callMethod, so the same value reaches the
        // {username} path segment.
        Method method = LbRestMethod.getMethod(IGetPortraiDownloadUrl.class,
                "downloadPortrait", arg.username);
        LbRestMethod.MethodResponse resp = LbRestMethodProxy.callMethod(
                IGetPortraiDownloadUrl.class, method, arg.username);
        result.fill(resp);

        // On failure portraiDownloadInfo stays null, so callers should check isSucc before reading
        // it.
        if (result.isSucc) {
            result.portraiDownloadInfo = (FileMetaInfo) resp.result;
        }

        return result;
    }
}

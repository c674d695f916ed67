/*
 * Loads the drawing document list from the "pdsdoc" server's rs/doc/listDrawing endpoint and
 * converts it into DwgInfo entries. doExecute only casts its argument and delegates to reqDwgList.
 * Because reqDwgList is public and static, it can also be called directly for a synchronous
 * request outside the job. The result carries the page's allPathAuth flag alongside the converted
 * list.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.jobparam.GetDwgFileListEvent.Arg;
import com.selroria.drawings.jobparam.GetDwgFileListEvent.DeptParam;
import com.selroria.drawings.jobparam.GetDwgFileListEvent.DwgInfo;
import com.selroria.drawings.jobparam.GetDwgFileListEvent.GetDwgListParam;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.DocPathEntity.DocInfoPage;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDwgFileListJob extends LBBaseRestJob<GetDwgFileListEvent> {

    private interface Rest {
        @POST("rs/pds/docinfos/listconstructiondrawing")
        Call<List<DwgInfo>> getDwgList(@Body Arg arg) throws Exception;
    }

    private interface Rest2 {
        @POST("rs/pds/docinfos/project")
        Call<List<DwgInfo>> getDwgList(@Body DeptParam arg) throws Exception;
    }

    private interface GetDwgList {
        @POST("rs/doc/listDrawing")
        @ServerName("pdsdoc")
        Call<DocInfoPage> getDwgList(@Body GetDwgListParam arg) throws Exception;
    }

    public GetDwgFileListJob(Object param) {
        super(param);
    }

    @Override
    protected GetDwgFileListEvent doExecute(Object o) throws Throwable {

        // The job parameter must be a GetDwgListParam, or this cast throws.
        return reqDwgList((GetDwgListParam) o);
    }

    public static GetDwgFileListEvent reqDwgList(GetDwgListParam param) {
        GetDwgFileListEvent eControlCtrlCheckDataResponse = new GetDwgFileListEvent();

        // param is used twice: to resolve getDwgList on the GetDwgList interface and as its @Body
        // argument.
        LbRestMethod.MethodResponse dwgPageResponse = LbRestMethodProxy.callMLCenterMethod(
                GetDwgList.class,
                LbRestMethod.getMethod(GetDwgList.class, "getDwgList", param),
                param
        );
        eControlCtrlCheckDataResponse.fill(dwgPageResponse);
        if (eControlCtrlCheckDataResponse.isSucc) {
            DocInfoPage infoPage = (DocInfoPage) dwgPageResponse.result;
            if (infoPage != null) {
                // Copied whenever a page comes back, even when its document list is empty.
                eControlCtrlCheckDataResponse.allPathAuth = infoPage.allPathAuth;
                if (!ListUtil.isEmpty(infoPage.docInfoList)) {
                    // dwgInfos is appended to rather than replaced, so a null or empty docInfoList
                    // leaves it exactly as the new event built it.
                    eControlCtrlCheckDataResponse.dwgInfos.addAll(DrawingTool.convertToDwgInfoList(infoPage.docInfoList));
                }
            }
        }

        return eControlCtrlCheckDataResponse;
    }
}

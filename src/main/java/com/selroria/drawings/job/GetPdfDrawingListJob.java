/*
 * Builds the flat list shown by PdfDrawingListAdapter, mixing MenuEntity section headers with
 * drawing entities. On the first page of an unfiltered listing, doExecute may prepend a
 * recently-opened section fetched through GetRecentlyPdfDrawingJob. It then always requests the
 * full drawing list and appends it under a second header. reqData sends the same request but
 * returns the raw entity list in pdfList, with no headers or wrapping.
 */
package com.selroria.drawings.job;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingArg;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingParam;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingResult;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetRecentlyPdfDrawingParam;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetRecentlyPdfDrawingResult;
import com.selroria.drawings.jobparam.PdfDrawingEvent.PdfDrawingEntity;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.adapter.PdfDrawingListAdapter;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetPdfDrawingListJob extends LBBaseRestJob<GetPdfDrawingResult> {

    private interface Rest {
        @POST("rs/pds/docinfos/listPdfDrawing")
        Call<List<PdfDrawingEntity>> getPdfDrawingList(@Body GetPdfDrawingParam param) throws Exception;
    }

    public GetPdfDrawingListJob(Object param) {
        super(param);
    }

    @Override
    protected GetPdfDrawingResult doExecute(Object o) throws Throwable {
        GetPdfDrawingArg arg = (GetPdfDrawingArg) o;
        GetPdfDrawingResult pdfDrawingResult = new GetPdfDrawingResult();
        List<MultiItemEntity> pdfList = new ArrayList<>();
        // The recent section is built only when the listing is neither filtered nor a load-more
        // page.
        if(!arg.isFiltered && !arg.isLoadMore) {
            // Example: with ppid null and nodeType 2 the recent list is still fetched, while ppid
            // 0 with nodeType 1 skips it; arg.param must be non-null, because it is dereferenced
            // here and below.
            if((arg.ppid != null && arg.ppid != 0) || (arg.param.nodeType!=null && arg.param.nodeType==2)) {
                GetRecentlyPdfDrawingParam recentlyPdfDrawingParam =
                        new GetRecentlyPdfDrawingParam(arg.isInit, arg.param.deptId, arg.ppid);
                recentlyPdfDrawingParam.nodeType = arg.param.nodeType;
                recentlyPdfDrawingParam.nodeId = arg.param.nodeId;
                GetRecentlyPdfDrawingResult recentlyPdfDrawingResult =
                        GetRecentlyPdfDrawingJob.req(recentlyPdfDrawingParam);

                // A failed or empty recent request just omits the section and does not change
                // pdfDrawingResult's success state.
                if (recentlyPdfDrawingResult != null) {
                    if (recentlyPdfDrawingResult.dwgEntityList != null
                            && !recentlyPdfDrawingResult.dwgEntityList.isEmpty()) {
                        PdfDrawingListAdapter.MenuEntity recentEntity = new PdfDrawingListAdapter.MenuEntity();
                        // The header's menuType 0 matches the 0 passed to createPdfDrawingEntitys
                        // below, tagging these items as the recent section.
                        recentEntity.menuType = 0;
                        recentEntity.menuName = "最近打开";
                        pdfList.add(recentEntity);
                        pdfList.addAll(DrawingTool.
                                createPdfDrawingEntitys(recentlyPdfDrawingResult.dwgEntityList, 0));
                    }
                }
            }
        }

        // The full-list request runs on every call, including load-more pages.
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(Rest.class,
                LbRestMethod.getMethod(Rest.class, "getPdfDrawingList", arg.param), arg.param);
        pdfDrawingResult.fill(methodResponse);
        if(pdfDrawingResult.isSucc) {
            List<PdfDrawingEntity> allDwgList = (List) methodResponse.result;
            // The menuType 1 header is added only on a first page with results, so load-more pages
            // append entities directly under the header already shown.
            if(!arg.isLoadMore) {
                if (allDwgList!=null && !allDwgList.isEmpty()) {
                    PdfDrawingListAdapter.MenuEntity totalEntity = new PdfDrawingListAdapter.MenuEntity();
                    totalEntity.menuType = 1;
                    totalEntity.menuName = "全部图纸";
                    pdfList.add(totalEntity);
                }
            }
            // The entities are tagged with 1 to match the full-list header.
            pdfList.addAll(DrawingTool.createPdfDrawingEntitys(allDwgList, 1));
        }
        // Set on failure too, so a failed full-list request can still return the recent section
        // built above.
        pdfDrawingResult.pdfDrawingList = pdfList;

        return pdfDrawingResult;
    }

    /**
     * This method is static and synchronous and puts the server's list into pdfList rather than
     * pdfDrawingList.
     */
    public static GetPdfDrawingResult reqData(GetPdfDrawingParam param) {
        GetPdfDrawingResult pdfDrawingResult = new GetPdfDrawingResult();

        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(Rest.class,
                LbRestMethod.getMethod(Rest.class, "getPdfDrawingList", param), param);
        pdfDrawingResult.fill(methodResponse);
        if(pdfDrawingResult.isSucc) {
            pdfDrawingResult.pdfList = (List) methodResponse.result;
        }
        return pdfDrawingResult;
    }
}

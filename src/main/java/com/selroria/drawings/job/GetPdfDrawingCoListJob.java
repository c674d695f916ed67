/*
 * POSTs a GetPdfDrawingCoListArg to rs/co/listCollaborationByDrawing on the "bimco" server and
 * returns the collaboration items for a PDF drawing. The work lives in the static reqData, which
 * GetPdfDrawingMarkerListJob also calls directly. Unlike the DWG variant, it does no marker
 * colouring.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingCoListArg;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingCoListParam;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingCoListResult;
import com.selroria.drawings.jobparam.PdfDrawingEvent.PdfDrawingRelevanceCo;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetPdfDrawingCoListJob extends LBBaseRestJob<GetPdfDrawingCoListResult> {

    public GetPdfDrawingCoListJob(Object param) {
        super(param);
    }

    @Override
    protected GetPdfDrawingCoListResult doExecute(Object o) {
        return reqData((GetPdfDrawingCoListParam) o);
    }

    public static GetPdfDrawingCoListResult reqData(GetPdfDrawingCoListParam param) {
        GetPdfDrawingCoListResult event = new GetPdfDrawingCoListResult();
        // A null param returns an unfilled result without making any request.
        if (param == null) {
            return event;
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethodEx(Rest.class, "getPdfDrawingCoList", GetPdfDrawingCoListArg.class), param.arg);
        event.fill(netRes);
        // These flags are copied before the success check, so even a failed result carries them.
        event.isFirst = param.isFirst;
        event.isEdited = param.isEdited;
        if (event.isSucc) {
            PdfDrawingRelevanceCo pdfDrawingRelevanceCo = (PdfDrawingRelevanceCo) netRes.result;
            if (pdfDrawingRelevanceCo != null) {
                // The server's list is handed over by reference and may itself be null.
                event.pdfDrawingCoInfos = pdfDrawingRelevanceCo.list;
            }
        }
        return event;
    }

    private interface Rest {
        @POST("rs/co/listCollaborationByDrawing")
        @ServerName("bimco")
        Call<PdfDrawingRelevanceCo> getPdfDrawingCoList(@Body GetPdfDrawingCoListArg arg) throws Exception;
    }
}

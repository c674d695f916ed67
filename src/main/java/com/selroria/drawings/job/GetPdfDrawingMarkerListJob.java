/*
 * Combines two sequential requests, the PDF drawing's collaboration list and its process list,
 * into one result. The result counts as successful if either request succeeds. Each part is copied
 * only when its own request succeeds, so one half can be present while the other is missing.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgProcessListResult;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingCoListResult;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingMarkerListParam;
import com.selroria.drawings.jobparam.PdfDrawingEvent.GetPdfDrawingMarkerListResult;
import com.selroria.lubanmobile.job.LBBaseRestJob;

public class GetPdfDrawingMarkerListJob extends LBBaseRestJob<GetPdfDrawingMarkerListResult> {

    public GetPdfDrawingMarkerListJob(Object param) {
        super(param);
    }

    @Override
    protected GetPdfDrawingMarkerListResult doExecute(Object o) throws Throwable {
        GetPdfDrawingMarkerListResult event = new GetPdfDrawingMarkerListResult();
        GetPdfDrawingMarkerListParam param = (GetPdfDrawingMarkerListParam) o;

        // A null coListParam makes reqData return an unfilled result without a request, which
        // leaves this half empty.
        GetPdfDrawingCoListResult coResult = GetPdfDrawingCoListJob.reqData(param.coListParam);
        event.isFirst = param.isFirst;
        if (coResult.isSucc) {
            event.pdfDrawingCoInfos = coResult.pdfDrawingCoInfos;
            // isSucc is set by hand instead of through fill, so error details from either
            // sub-request are not carried over.
            event.isSucc = true;
        }

        // This request runs whatever the collaboration request returned.
        GetDwgProcessListResult processResult = GetDrawingProcessListJob.reqData(param.processListParam);
        if (processResult.isSucc) {
            event.processInfoList = processResult.processInfoList;
            event.isSucc = true;
        }
        return event;
    }
}

/*
 * Fetches the collaboration items linked to one document from the "bimco" server and gives each
 * item a marker colour. doExecute sends GET rs/co/doc/{docid}. Only if that succeeds does it load
 * the marker map through GetCooperationIdentifyJob.reqData(false). It then writes either an RGB
 * array (type 1) or a hex string (type 2) onto each DwgCoInfo, using a fixed fallback colour when
 * the item's markerId has no entry in the map. The caller's isFirst and isEdited flags reach the
 * result only on success.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.DwgCoInfo;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.DwgRelevanceCo;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgCoListParam;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgCoListResult;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetDwgCoListJob extends LBBaseRestJob<GetDwgCoListResult> {

    public GetDwgCoListJob(Object param) {
        super(param);
    }

    @Override
    protected GetDwgCoListResult doExecute(Object o) {
        GetDwgCoListResult event = new GetDwgCoListResult();
        GetDwgCoListParam param = (GetDwgCoListParam) o;
        // getMethodEx finds the method by name and a String parameter type, so it must stay in
        // step with getDwgCoList in Rest; docId fills the {docid} path segment.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethodEx(Rest.class, "getDwgCoList", String.class), param.docId);
        // fill copies the success state from the network response, and everything below is gated
        // on the isSucc it sets.
        event.fill(netRes);
        if (event.isSucc) {
            event.isFirst = param.isFirst;
            event.isEdited = param.isEdited;
            // This second blocking request runs only after the list request succeeds; if it fails,
            // the map stays empty and every item falls back to the default colour.
            GetCooperationIdentifyEvent coMarkerResp = GetCooperationIdentifyJob.reqData(false);
            Map<Integer, GetCooperationIdentifyEvent.PicMarker> picMarkerMap = new HashMap<>();
            if (coMarkerResp.isSucc) {
                if (coMarkerResp.identifyMap != null && !coMarkerResp.identifyMap.isEmpty()) {
                    picMarkerMap.putAll(coMarkerResp.identifyMap);
                }
            }
            DwgRelevanceCo dwgRelevanceCo = (DwgRelevanceCo) netRes.result;
            if (dwgRelevanceCo != null) {
                if (dwgRelevanceCo.list != null && !dwgRelevanceCo.list.isEmpty()) {
                    for (int i = 0; i < dwgRelevanceCo.list.size(); i++) {
                        DwgCoInfo coInfo = dwgRelevanceCo.list.get(i);
                        if (coInfo != null) {
                            // Only types 1 and 2 are handled; any other type leaves both colour
                            // fields on each item as they came from the server.
                            if (param.type == 1) {
                                if (!picMarkerMap.isEmpty() && picMarkerMap.containsKey(coInfo.markerId)) {
                                    coInfo.makerColorRgb = DrawingTool.HexColorToRGB(picMarkerMap.get(coInfo.markerId).color);
                                } else {
                                    // {92, 88, 249} is the same colour as "#5C58F9" below
                                    // (0x5C=92, 0x58=88, 0xF9=249), so the two output formats
                                    // agree on the fallback.
                                    coInfo.makerColorRgb = new int[]{92, 88, 249};
                                }
                            } else if (param.type == 2) {
                                if (!picMarkerMap.isEmpty() && picMarkerMap.containsKey(coInfo.markerId)) {
                                    coInfo.makerColor = picMarkerMap.get(coInfo.markerId).color;
                                } else {
                                    coInfo.makerColor = "#5C58F9";
                                }
                            }
                        }
                    }
                }
            }
            // Assigned even when the server body was null, so callers must null-check
            // dwgRelevanceCo.
            event.dwgRelevanceCo = dwgRelevanceCo;
        }

        return event;
    }

    /**
     * Retrofit interface whose ServerName annotation routes the call to the "bimco" host.
     */
    private interface Rest {
        @GET("rs/co/doc/{docid}")
        @ServerName("bimco")
        Call<DwgRelevanceCo> getDwgCoList(@Path("docid") String docId) throws Exception;
    }

}

/*
 * Loads the form templates for one cooperation type and turns them into selectable entries.
 * doExecute first fetches every cooperation type through GetCooperationTypeJob.reqData(false) and
 * returns that error if the fetch fails. Otherwise it attaches the types to the event and, when no
 * typeId was given, picks the first type with suffix "pdf". It then calls the bimco template
 * endpoint, and on success keeps both the raw node list and a matching list of unchecked
 * CooperationFormInfo wrappers.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.events.GetFormListEvent;
import com.selroria.bimview4phone.ui.adapter.ChooseFormAdapter;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetFormListJob extends LBBaseRestJob<GetFormListEvent> {

    public GetFormListJob(Object param) {
        super(param);
    }

    public interface Rest {
        @ServerName("bimco")
        @GET("rs/co/template/{typeId}/{suffix}")
        Call<List<AddAttachBaseAdapter.CoTemplateNode>> getTemplateNode(@Path("typeId") String typeId, @Path("suffix") String suffix) throws Exception;
    }

    @Override
    protected GetFormListEvent doExecute(Object param) throws Throwable {
        GetFormListEvent event = new GetFormListEvent();
        GetFormListEvent.Arg arg = (GetFormListEvent.Arg) param;

        //step0:先获取所有协同类型
        GetCooperationTypeEvent typeEvent = GetCooperationTypeJob.reqData(false);
        if (!typeEvent.isSucc) {
            event.isSucc = false;
            event.errMsg = typeEvent.errMsg;
            return event;
        }

        List<GetCooperationTypeEvent.CoTypeVo> data = typeEvent.result;
        // The types are set before the template call, so the event carries them even when that
        // call fails.
        event.types = data;

        // 未指定类型时使用第一个协同类型
        if (arg.typeId == null) {
            // At least one cooperation type is needed here, because an empty list makes get(0)
            // throw.
            GetCooperationTypeEvent.CoTypeVo type = data.get(0);
            // A new Arg replaces the caller's, so the suffix is "pdf" in this branch whatever the
            // caller passed.
            arg = new GetFormListEvent.Arg();
            arg.typeId = type.typeId;
            arg.suffix = "pdf";
        }

        // The method is looked up by the runtime classes of typeId and suffix, so both must be
        // non-null at this point.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethodEx(Rest.class, "getTemplateNode", arg.typeId.getClass(), arg.suffix.getClass()), arg.typeId, arg.suffix);
        event.fill(netRes);

        if (event.isSucc) {
            event.result = (List<AddAttachBaseAdapter.CoTemplateNode>) netRes.result;
            event.data = new ArrayList<>();
            // One wrapper is built per node, in server order, and each starts unchecked.
            for (AddAttachBaseAdapter.CoTemplateNode info : event.result) {
                ChooseFormAdapter.CooperationFormInfo form = new ChooseFormAdapter.CooperationFormInfo();
                form.isChecked = false;
                form.formMeta = info;
                event.data.add(form);
            }
        }

        return event;
    }
}

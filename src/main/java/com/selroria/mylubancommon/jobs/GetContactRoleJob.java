/*
 * Fetches the users that belong to a role by posting the request parameter to the pdscommon
 * searchUsersOfRole endpoint. The constructor stores the parameter in the base job, and doExecute
 * receives it back and sends it as the body. userList is set from the reply only when the filled
 * result reports success; otherwise it is left untouched.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.GetContactsRoleEvent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取角色下的用户
 */
public class GetContactRoleJob extends LBBaseRestJob {

    public interface GetRoleUserList {
        @POST("rs/userInfo/searchUsersOfRole")
        @ServerName("pdscommon")
        Call<List<ContactResponseResult.ContactUser>> getRoleUserList(@Body GetContactsRoleEvent.RequestParam params) throws Exception;
    }

    public GetContactRoleJob(GetContactsRoleEvent.RequestParam param) {
        super(param);
    }

    @Override
    protected ContactResponseResult doExecute(Object arg) {
        ContactResponseResult gCResult = new ContactResponseResult();
        GetContactsRoleEvent.RequestParam param = (GetContactsRoleEvent.RequestParam) arg;

        // The parameter serves both to resolve getRoleUserList and as the request body.
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callMethodV2(GetRoleUserList.class,
                        LbRestMethod.getMethod(GetRoleUserList.class, "getRoleUserList", param),
                        param);

        gCResult.fill(restRes);
        if (gCResult.isSucc) {
            // The cast needs the deserialised body to be an ArrayList instance.
            gCResult.userList = (ArrayList<ContactResponseResult.ContactUser>) restRes.result;
        }
        return gCResult;
    }

}

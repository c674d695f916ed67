/*
 * Makes REST calls through LbRestMethodProxy with a token built from the current enterprise id and
 * the current organisation id, serialized as JSON by Gson.
 */
package com.selroria.mylubancommon.network;

import com.google.gson.Gson;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.commondata.MylubanToken;

import java.lang.reflect.Method;

public class RestUtil {
    public static String convertToken(String projId , int epid){
        return (new Gson()).toJson(new MylubanToken(projId , String.valueOf(epid)));
    }
    public static LbRestMethod.MethodResponse callMethodForToken(Class<?> clazz, Method method, Object... methodParam){
        // With no current organisation the id stays empty; it is passed as MylubanToken's first
        // argument, named projId in convertToken.
        int epId = SharedData.Instance().getCurEnterpriseId();
        String deptId = "";
        if(MlShareData.Instance().getCurrentOrgInfo() != null) {
            deptId = MlShareData.Instance().getCurrentOrgInfo().getId();
        }
        return LbRestMethodProxy.callMLWebMethodWithToken(clazz, method, convertToken(deptId,epId), methodParam);
    }
}

/*
 * Loads the consumption attribute list for one consumption type and rebuilds that type's entries
 * in ConsumptionCache. The type is an Integer that becomes the {csType} segment of a GET on the
 * "LBBV" server. On success the attributes go into the result and are split into the cache's name
 * and unit lists by their type field.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetConsumptionAttrListJob extends LBBaseRestJob<ConsumptionEntity.GetConsumptionAttrListResult> {

    public GetConsumptionAttrListJob(Object param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetConsumptionAttrListResult doExecute(Object o) throws Throwable {
        ConsumptionEntity.GetConsumptionAttrListResult result = new ConsumptionEntity.GetConsumptionAttrListResult();
        final Class<GetConsumptionAttrList> clazz = GetConsumptionAttrList.class;
        // The constructor accepts any Object, but doExecute needs an Integer here; any other type
        // fails this cast.
        final Integer csType = (Integer) o;
        Method method = LbRestMethod.getMethod(clazz, "getConsumptionAttrList", csType);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(clazz, method, csType);

        result.fill(response);
        if (response.isSucc) {
            result.attrList = (List<ConsumptionEntity.ConsumptionAttr>) response.result;
            // Both lists for csType are cleared before refilling, so a successful fetch replaces
            // old entries; the maps must already hold a list for this csType for clear to succeed.
            ConsumptionCache.instance().nameMap.get(csType).clear();
            ConsumptionCache.instance().unitMap.get(csType).clear();
            for (ConsumptionEntity.ConsumptionAttr attr : result.attrList) {
                // Type 0 goes to nameMap and type 1 to unitMap; any other type stays in attrList
                // only, so attributes of types 0, 1 and 2 give one name entry, one unit entry and
                // one uncached entry.
                if (attr.type == 0) {
                    ConsumptionCache.instance().nameMap.get(csType).add(attr);
                } else if (attr.type == 1) {
                    ConsumptionCache.instance().unitMap.get(csType).add(attr);
                }
            }
        }

        return result;
    }

    public interface GetConsumptionAttrList {
        @ServerName("LBBV")
        @GET("rs/bvm/consumptionattr/listcsattr/{csType}")
        Call<List< ConsumptionEntity.ConsumptionAttr>> getConsumptionAttrList(@Path("csType") final Integer csType) throws Exception;
    }

}

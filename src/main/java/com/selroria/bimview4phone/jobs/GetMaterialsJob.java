/*
 * Fetches a component's material attributes from the LBBV endpoint and reshapes them into a
 * two-level list for display. doExecute posts the MaterialsParam and returns early with the filled
 * error on failure. Otherwise it hands the response to converBusinessResult. That method turns
 * each top-level attribute under attr.subList into a group named by its ik, and each entry in that
 * attribute's sublist into a child item carrying ik, iv and docInfo.
 */
package com.selroria.bimview4phone.jobs;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.events.MaterialsEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取材料清单
 */
public class GetMaterialsJob extends LBBaseRestJob<MaterialsEvent.MaterialsResult> {

    public GetMaterialsJob(Object param) {
        super(param);
    }

    public interface Rest {
        @ServerName("LBBV")
        @POST("rs/sl/comp/compMaterialInfo")
        Call<MaterialsEvent.MaterialsResponseEntity> getCompMaterialInfo(@Body MaterialsEvent.MaterialsParam organize) throws Exception;
    }

    @Override
    protected MaterialsEvent.MaterialsResult doExecute(Object param) throws Throwable {

        MaterialsEvent.MaterialsResult materialsResult = new MaterialsEvent.MaterialsResult();
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(Rest.class, LbRestMethod.getMethod(Rest.class, "getCompMaterialInfo", param), (MaterialsEvent.MaterialsParam) param);
        materialsResult.fill(methodResponse);

        if (!materialsResult.isSucc) {//请求失败
            return materialsResult;
        }

        MaterialsEvent.MaterialsResponseEntity materialsEntity = (MaterialsEvent.MaterialsResponseEntity) methodResponse.result;

        //exec业务数据转换
        materialsResult.groupEntities = converBusinessResult(materialsEntity);

        return materialsResult;

    }

    /**
     * 将返回业务数据进行转换，变为能showing数据结构
     * @param materialsEntity
     */
    private List<MultiItemEntity> converBusinessResult(MaterialsEvent.MaterialsResponseEntity materialsEntity) {
        List<MultiItemEntity> groupEntities = new ArrayList<>();

        // Only attr.subList is checked for null, so attr itself must be present in the response.
        ArrayList<MaterialsEvent.MaterialsAttr> groupList = materialsEntity.attr.subList;
        // A missing top-level list yields an empty result rather than an error.
        if(groupList == null){
            return groupEntities;
        }
        for (MaterialsEvent.MaterialsAttr attr : groupList) {
            // Group order and child order follow the server's lists unchanged.
            MaterialsEvent.MaterialsGroupEntity groupEntity = new MaterialsEvent.MaterialsGroupEntity(attr.ik);
            ArrayList<MaterialsEvent.MaterialsAttr> childList = attr.subList;
            // A group with a null sublist is still added, with no children.
            if(childList != null) {
                for (MaterialsEvent.MaterialsAttr childAttr : childList) {
                    MaterialsEvent.MaterialsChildEntity childEntity = new MaterialsEvent.MaterialsChildEntity();
                    childEntity.name = childAttr.ik;
                    childEntity.value = childAttr.iv;
                    childEntity.docInfo = childAttr.docInfo;
                    groupEntity.addSubItem(childEntity);
                }
            }
            groupEntities.add(groupEntity);
        }

        return groupEntities;
    }

}

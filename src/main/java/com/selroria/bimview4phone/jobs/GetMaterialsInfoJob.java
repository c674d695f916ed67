/*
 * Builds the grouped detail view of one material record from two LBBV requests. doExecute first
 * loads the column definitions for the project ppId, then the record for ppId and id, returning
 * early if either request fails, and passes both to handleMaterialsData. That method walks the
 * columns in order, putting visible fixed columns in a basic group and visible custom columns in a
 * custom group. It appends an attachments group when the record has attachments, and
 * findColumnValue maps a fixed column's fieldName to the matching record field.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.MaterialsInfoEvent;
import com.selroria.bimview4phone.events.MaterialsInfoEvent.MaterialsChildEntity;
import com.selroria.bimview4phone.events.MaterialsInfoEvent.MaterialsColumns;
import com.selroria.bimview4phone.events.MaterialsInfoEvent.MaterialsGroupEntity;
import com.selroria.bimview4phone.events.MaterialsInfoEvent.MaterialsInfoEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 查询材料信息
 */
public class GetMaterialsInfoJob extends LBBaseRestJob<MaterialsInfoEvent.GetMaterialsInfoResult> {

    public GetMaterialsInfoJob(Object param) {
        super(param);
    }

    public interface Rest {

        @ServerName("LBBV")
        @GET("rs/material/{ppid}/columns")
        Call<List<MaterialsColumns>> getMaterialsColumns(@Path(value = "ppid") Integer ppid) throws Exception;

        @ServerName("LBBV")
        @GET("rs/material/{ppid}/materials/{id}")
        Call<MaterialsInfoEntity> getMaterialsInfo(@Path(value = "ppid") Integer ppid, @Path(value = "id") String id) throws Exception;
    }

    @Override
    protected MaterialsInfoEvent.GetMaterialsInfoResult doExecute(Object param) throws Throwable {

        MaterialsInfoEvent.GetMaterialsInfoResult getMaterialsInfoResult = new MaterialsInfoEvent.GetMaterialsInfoResult();
        MaterialsInfoEvent.GetMaterialsInfoParam getMaterialsInfoParam = (MaterialsInfoEvent.GetMaterialsInfoParam) param;
        // Columns are loaded first because they decide which record fields are shown and under
        // which label.
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(Rest.class, LbRestMethod.getMethodEx(Rest.class, "getMaterialsColumns",Integer.class), getMaterialsInfoParam.ppId);

        getMaterialsInfoResult.fill(methodResponse);
        if (!getMaterialsInfoResult.isSucc) {//请求失败
            return getMaterialsInfoResult;
        }
        List<MaterialsColumns> materialsColumns = (List<MaterialsInfoEvent.MaterialsColumns>) methodResponse.result;

        // The record request runs only after the columns have loaded, and both requests use the
        // same ppId.
        LbRestMethod.MethodResponse infoResponse = LbRestMethodProxy.callMethod(Rest.class, LbRestMethod.getMethodEx(Rest.class, "getMaterialsInfo",Integer.class,String.class), getMaterialsInfoParam.ppId, getMaterialsInfoParam.id);
        getMaterialsInfoResult.fill(infoResponse);

        if (!getMaterialsInfoResult.isSucc) {//请求失败
            return getMaterialsInfoResult;
        }
        MaterialsInfoEntity materialsEntity = (MaterialsInfoEvent.MaterialsInfoEntity) infoResponse.result;
        getMaterialsInfoResult.groupEntityList = handleMaterialsData(materialsColumns, materialsEntity);

        return getMaterialsInfoResult;

    }


    /**
     * Returns the groups in a fixed order: basic, then custom if it got any item, then attachments
     * if the record has any. Item types 1, 2 and 3 mark fixed values, custom values and
     * attachments.
     */
    private List<MaterialsInfoEvent.MaterialsGroupEntity> handleMaterialsData(List<MaterialsColumns> columnses, MaterialsInfoEntity materialsEntity) {
        List<MaterialsGroupEntity> groupEntities = new ArrayList<>();
        // With no columns or no record nothing is built, not even the basic group.
        if (null == columnses || columnses.isEmpty() || null == materialsEntity) {//返回空数据组
            return groupEntities;
        }

        // The basic group is always added below, even if no fixed column is visible, so it may be
        // empty.
        MaterialsGroupEntity materialsGroupEntity = new MaterialsGroupEntity("基本信息");
        MaterialsInfoEvent.MaterialsGroupEntity customMaterialsGroupEntity = new MaterialsGroupEntity("自定义信息");

        for (MaterialsColumns materialsColumns : columnses) {
            // Columns with show set to false are left out of both groups.
            if (!materialsColumns.show) {//不显示该项
                continue;
            }

            MaterialsChildEntity materialsChildEntity = new MaterialsChildEntity();

            if (materialsColumns.fixed) {//默认字段
                materialsChildEntity.name = materialsColumns.name;
                // Fixed columns read a named field of the record through findColumnValue.
                materialsChildEntity.value = findColumnValue(materialsColumns.fieldName, materialsEntity);
                materialsChildEntity.type = 1;

                materialsGroupEntity.mItemList.add(materialsChildEntity);
            } else {
                materialsChildEntity.name = materialsColumns.name;
                // Custom columns look up their fieldName in the record's attrs map, and a missing
                // key shows as an empty string.
                String value = materialsEntity.attrs.get(materialsColumns.fieldName);
                materialsChildEntity.value = null == value ? "" : value;
                materialsChildEntity.type = 2;

                customMaterialsGroupEntity.mItemList.add(materialsChildEntity);
            }
        }

        groupEntities.add(materialsGroupEntity);

        // The custom group appears only when at least one visible custom column exists.
        if(null != customMaterialsGroupEntity.mItemList && !customMaterialsGroupEntity.mItemList.isEmpty()){
            groupEntities.add(customMaterialsGroupEntity);// 添加自定义信息组
        }

        if (null == materialsEntity.attachments || materialsEntity.attachments.isEmpty()){
            return groupEntities;
        }

        // Each attachment becomes one item with no name or value, holding only the attachment
        // bean.
        MaterialsGroupEntity attachmentsGroup = new MaterialsGroupEntity("资料附件");
        for (MaterialsInfoEvent.AttachmentsBean attachmentBean : materialsEntity.attachments) {
            MaterialsChildEntity materialsChildEntity = new MaterialsChildEntity();
            materialsChildEntity.attachment = attachmentBean;
            materialsChildEntity.type = 3;
            attachmentsGroup.mItemList.add(materialsChildEntity);
        }
        groupEntities.add(attachmentsGroup);

        return groupEntities;
    }

    /**
     * Maps a fixed column's fieldName to the record field with the same meaning. An unknown
     * fieldName gives an empty string, while a known text field returns whatever the record holds,
     * null included.
     */
    private String findColumnValue(String fieldName, MaterialsInfoEntity materialsEntity) {
        String value = "";
        switch (fieldName) {
            case "num":
                value = materialsEntity.num;
                break;
            case "material":
                value = materialsEntity.material;
                break;
            case "spec":
                value = materialsEntity.spec;
                break;
            case "unit":
                value = materialsEntity.unit;
                break;
            case "quantity":
                // Numeric fields are turned into text by string concatenation, using Java's
                // default string form.
                value = materialsEntity.quantity + "";
                break;
            case "price":
                value = materialsEntity.price + "";
                break;
            case "amount":
                value = materialsEntity.amount + "";
                break;
            case "brand":
                value = materialsEntity.brand;
                break;
            case "origin":
                value = materialsEntity.origin;
                break;
            case "contract":
                value = materialsEntity.contract;
                break;
            case "supplier":
                value = materialsEntity.supplier;
                break;
            case "timeIn":
                // The entry time is the only field formatted through DateUtil rather than copied.
                value = DateUtil.getDateFromMs(materialsEntity.timeIn, false);
                break;
            case "batch":
                value = materialsEntity.batch;
                break;
            case "qrcode":
                value = materialsEntity.qrcode;
                break;
            case "remark":
                value = materialsEntity.remark;
                break;
            default:
                break;
        }
        return value;
    }
}

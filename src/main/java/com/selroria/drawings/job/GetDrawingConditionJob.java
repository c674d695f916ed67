/*
 * Fetches filter conditions for a drawing list and returns them as dynamic groups.
 * getFilterConditiondoExecute picks one of two endpoints. When type is 1 and ppid is null, it
 * calls the rs/bvm drawingCondition endpoint and turns the returned relation values into groups
 * with convertDynamicGroup. Otherwise it calls rs/pds/docinfos/drawingCondition, which already
 * returns groups. The same test is repeated after the call so the cast of netRes.result matches
 * the endpoint that was used.
 */
package com.selroria.drawings.job;

import android.text.TextUtils;

import com.selroria.drawings.jobparam.DwgFilterConditionEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取工程图纸的筛选条件的job
 */
public class GetDrawingConditionJob extends GetFilterConditionJob {
    private interface Rest {
        @POST("rs/bvm/drawing/v2/drawingCondition")
        Call<List<DwgFilterConditionEvent.DocRelationValue>> getDwgCondition(@Body DwgFilterConditionEvent.DwgListConditionParam param) throws Exception;

        @POST("rs/pds/docinfos/drawingCondition")
        Call<List<Common.DynamicGroup>> getDrawingCondition(@Body FilterConditionEvent.GetDrawingFilterConditionParam param) throws Exception;
    }

    public GetDrawingConditionJob(Object postedEvent) {
        super(postedEvent);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        FilterConditionEvent.GetDrawingFilterConditionParam p = (FilterConditionEvent.GetDrawingFilterConditionParam) param;
        LbRestMethod.MethodResponse netRes;
        Method method;
        Object methodParam;
        // Equivalent to type == 1 && ppid == null; e.g. type 1 with ppid 42, or type 2 with any
        // ppid, takes the else branch.
        if (!(p.type != 1 || p.ppid != null)) {
            DwgFilterConditionEvent.DwgListConditionParam dwgListConditionParam = new DwgFilterConditionEvent.DwgListConditionParam();
            dwgListConditionParam.deptId = p.deptId;
            dwgListConditionParam.ppid = p.ppid;
            dwgListConditionParam.nodeId = p.nodeId;
            dwgListConditionParam.nodeType = p.nodeType;
            methodParam = dwgListConditionParam;
            method = LbRestMethod.getMethodEx(Rest.class, "getDwgCondition", DwgFilterConditionEvent.DwgListConditionParam.class);
        } else {
            // A fresh parameter is built, so only these five fields of p reach the request.
            FilterConditionEvent.GetDrawingFilterConditionParam drawingMehtodParam = new FilterConditionEvent.GetDrawingFilterConditionParam();
            drawingMehtodParam.ppid = p.ppid;
            drawingMehtodParam.nodeType = p.nodeType;
            drawingMehtodParam.nodeId = p.nodeId;
            drawingMehtodParam.type = p.type;
            drawingMehtodParam.deptId = p.deptId;
            methodParam = drawingMehtodParam;
            method = LbRestMethod.getMethodEx(Rest.class, "getDrawingCondition", FilterConditionEvent.GetDrawingFilterConditionParam.class);
        }
        netRes = LbRestMethodProxy.callMethod(Rest.class, method, methodParam);
        result.fill(netRes);
        if (netRes.isSucc) {
            if (!(p.type != 1 || p.ppid != null)) {
                result.dynamicGroups = convertDynamicGroup((List<DwgFilterConditionEvent.DocRelationValue>) netRes.result);
            } else {
                result.dynamicGroups = (List<Common.DynamicGroup>) netRes.result;
            }
            result.depId = p.deptId;
            // The id falls back to deptId when nodeId is null or empty, e.g. nodeId "" and deptId
            // "d7" gives id "d7".
            result.id = TextUtils.isEmpty(p.nodeId) ? p.deptId : p.nodeId;
        }
        return result;
    }

    /**
     * Returns one relevance group of type 1001 whose first item is "全部" with an empty id, followed
     * by an item for each kept relation value. The time groups from makeCommonTimeDynamicGroup are
     * appended after it, so the relevance group is always first.
     */
    public static List<Common.DynamicGroup> convertDynamicGroup(List<DwgFilterConditionEvent.DocRelationValue> relationValueList) {
        List<Common.DynamicGroup> groupList = new ArrayList<>();
        Common.DynamicGroup group = new Common.DynamicGroup();
        group.type = 1001;
        group.name = "相关性";
        List<Common.DynamicItem> list = new ArrayList<>();
        list.add(new Common.DynamicItem("", "全部"));
        for (DwgFilterConditionEvent.DocRelationValue docRelationValue : relationValueList) {
            // 节点类型2~5或关联类型5的条件没有子项时不显示
            if (((docRelationValue.nodeType < 2 || docRelationValue.nodeType > 5) && docRelationValue.relType != 5) || !ListUtil.isEmpty(docRelationValue.values)) {
                // Item ids have the form "relType-nodeType", e.g. relType 5 and nodeType 3 give
                // "5-3". Children get "5-3-<bean.id>", or the parent's own id when bean.id is
                // null.
                String id = docRelationValue.relType + "-" + docRelationValue.nodeType;
                Common.DynamicItem item = new Common.DynamicItem(id, docRelationValue.title);
                if (!ListUtil.isEmpty(docRelationValue.values)) {
                    List<Common.DynamicItem> childList = new ArrayList<>();
                    for (DwgFilterConditionEvent.ValuesBean bean : docRelationValue.values) {
                        childList.add(new Common.DynamicItem((bean.id == null ? id : id + "-" + bean.id), bean.name));
                    }
                    item.childList = childList;
                }
                list.add(item);
            }
        }
        group.list = list;
        groupList.add(group);
        groupList.addAll(GetFilterConditionJob.makeCommonTimeDynamicGroup("更新时间", 10001, FilterConditionEvent.COMMON_TIME_ITEM_LIST3));

        return groupList;
    }
}

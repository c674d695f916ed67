/*
 * Builds the filter groups shown on the document list screen. It posts the document-condition
 * parameter to the docCondition endpoint and turns the returned condition lists into the shared
 * DynamicGroup form. On success it records the department and node ids on the result and stores it
 * in the filter-condition cache under the DOC type. convertDynamicGroup is static, so other
 * callers can reuse the conversion without running the job.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.DocConditionEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 文档筛选条件Job
 */
public class GetDocFilterConditionJob extends GetFilterConditionJob {

    public GetDocFilterConditionJob(DocConditionEvent.DocConditionParam param) {
        super(param);
    }

    /**
     * Runs through the inherited filter-condition job flow. The param must be a DocConditionParam,
     * because it is cast without a check.
     */
    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) throws Throwable {
        FilterConditionEvent.FilterResult event = new FilterConditionEvent.FilterResult();
        DocConditionEvent.DocConditionParam p = (DocConditionEvent.DocConditionParam)param;
        // The method is resolved by name on the Retrofit interface below, so renaming
        // getDocCondition there breaks this lookup.
        Method method = LbRestMethod.getMethod(GetDocFilterCondition.class, "getDocCondition", p);
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(
                GetDocFilterCondition.class, method, p);

        // fill copies the status of the call onto the event, so a failed call still returns an
        // event with no groups.
        event.fill(methodResponse);
        if (methodResponse.isSucc) {
            DocConditionEvent.DocFilterCondition docFilterCondition = (DocConditionEvent.DocFilterCondition) methodResponse.result;
            // If the server body is null, convertDynamicGroup returns an empty list, so
            // dynamicGroups is never null on success.
            event.dynamicGroups = convertDynamicGroup(docFilterCondition, p);
            event.depId = p.deptId;
            // A non-empty nodeId takes priority as the cache key id, and deptId is the fallback.
            // For example, nodeId "" with deptId "12" gives id "12".
            event.id = !TextUtils.isEmpty(p.nodeId) ? p.nodeId : p.deptId;
            // The cache is written only after a successful call, so a failure keeps earlier cached
            // groups.
            FilterConditionCache.instance().setDynamicGroups(event, SType.DOC);

        }
        return event;
    }

    /**
     * Output order is the document-type group (only when its list is non-empty), then the label
     * group, the relation group, and the two time groups. Every group after the first is always
     * present.
     */
    public static List<Common.DynamicGroup> convertDynamicGroup(DocConditionEvent.DocFilterCondition docFilterCondition,
                                                                DocConditionEvent.DocConditionParam p) {
        List<Common.DynamicGroup> result = new ArrayList<>();
        if(docFilterCondition == null){
            return result;
        }

        //资料类型
        if (!ListUtil.isEmpty(docFilterCondition.docTypeCondition)) {
            Common.DynamicGroup docTypeGroup = new Common.DynamicGroup();
            // The group type codes are fixed numbers that consumers match on, so changing them
            // changes which filter a selection maps to.
            docTypeGroup.type = 1001;
            docTypeGroup.name = "资料类型";
            List<Common.DynamicItem> typeList = new ArrayList<>();
            for(DocConditionEvent.DocTypeConditionValue typeConditionValue :docFilterCondition.docTypeCondition){
                // Numeric ids are turned into strings by concatenation, so item ids are always
                // text.
                typeList.add(new Common.DynamicItem(typeConditionValue.id+"",typeConditionValue.name));
            }
            docTypeGroup.list = typeList;
            result.add(docTypeGroup);
        }

        //标签
        {
            Common.DynamicGroup labelGroup = new Common.DynamicGroup();
            labelGroup.type = 405;
            labelGroup.name = "资料标签";
            List<Common.DynamicItem> labelList = new ArrayList<>();
            // The leading item with an empty id serves as the unfiltered choice. It is added even
            // when there are no tags, so the group is never empty.
            labelList.add(new Common.DynamicItem("", "全部"));
            if (!ListUtil.isEmpty(docFilterCondition.docTagCondition)) {
                Common.DynamicItem item;
                for(DocConditionEvent.DocTagConditionValue tagConditionValue : docFilterCondition.docTagCondition){
                    item = new Common.DynamicItem(tagConditionValue.id, tagConditionValue.name);
                    labelList.add(item);
                }
            }
            labelGroup.list = labelList;
            result.add(labelGroup);
        }


        //相关性
        {
            Common.DynamicGroup relationGroup = new Common.DynamicGroup();
            relationGroup.type = 1003;
            relationGroup.name = "相关性";
            List<Common.DynamicItem> itemList = new ArrayList<>();
            // As with labels, an empty-id item leads the list, so the group exists even when the
            // server sends no relations.
            itemList.add(new Common.DynamicItem("", "全部"));
            if (!ListUtil.isEmpty(docFilterCondition.docRelationConditionVoList)) {
                Common.DynamicItem parent, child;
                String id;
                for (DocConditionEvent.DocRelationValue vo : docFilterCondition.docRelationConditionVoList) {
                    // Skip rules depend on the request. With a ppid, only relType 5 entries that
                    // have no values are dropped. With nodeType 3, nodeType 1 entries are always
                    // dropped. For example, with ppid null and nodeType 3, an entry with relType
                    // 2, nodeType 4 and no values is kept. Under the final branch the same entry
                    // is dropped, because 4 lies in 2..5.
                    if (p.ppid != null) {//获取项目相关
                        if (vo.relType == 5 && ListUtil.isEmpty(vo.values)) {
                            continue;
                        }
                    } else if (p.nodeType == 3) {
                        if (vo.nodeType == 1
                                || ((vo.nodeType == 2
                                || vo.nodeType == 3
                                || vo.nodeType == 5
                                || vo.relType == 5)
                                && ListUtil.isEmpty(vo.values))) {
                            continue;
                        }

                    } else {
                        if (((vo.nodeType >= 2 && vo.nodeType <= 5)
                                || vo.relType == 5)
                                && ListUtil.isEmpty(vo.values)) {
                            continue;
                        }
                    }

                    // Parent ids join relType and nodeType with a dash. For example, relType 2 and
                    // nodeType 4 give "2-4". A child with bean id 7 becomes "2-4-7", and a child
                    // with a null id reuses "2-4".
                    id = vo.relType + "-" + vo.nodeType;
                    parent = new Common.DynamicItem(id, vo.title);
                    if (!ListUtil.isEmpty(vo.values)) {
                        List<Common.DynamicItem> children = new ArrayList<>();
                        for (DocConditionEvent.ValuesBean bean : vo.values) {
                            child = new Common.DynamicItem(bean.id == null ? id : (id + "-" + bean.id.toString()),
                                    bean.name);
                            children.add(child);
                        }
                        // childList stays unset when values is empty, so such parents are flat
                        // selectable items.
                        parent.childList = children;
                    }
                    itemList.add(parent);
                }
            }
            relationGroup.list = itemList;
            result.add(relationGroup);
        }

        //按更新时间
        {
            String name = "更新时间";
            int type = 10001;
            // Both time groups use the same shared item list and are told apart only by name and
            // type code.
            result.addAll(makeCommonTimeDynamicGroup(name, type, FilterConditionEvent.COMMON_TIME_ITEM_LIST2));
        }

        //按编制时间
        {
            String name = "编制时间";
            int type = 10002;
            result.addAll(makeCommonTimeDynamicGroup(name, type, FilterConditionEvent.COMMON_TIME_ITEM_LIST2));
        }


        return result;
    }

    /**
     * getDocQueryFilter is declared here but is not called by this job.
     */
    public interface GetDocFilterCondition {


        @POST("rs/bvm/doc/v2/docCondition")
        Call<DocConditionEvent.DocFilterCondition> getDocCondition(@Body DocConditionEvent.DocConditionParam param) throws Exception;

        @GET("rs/bvm/docinfo/condition/{deptid}")
        Call<List<Common.DynamicGroup>> getDocQueryFilter(@Path("deptid") String deptid) throws Exception;
    }
}

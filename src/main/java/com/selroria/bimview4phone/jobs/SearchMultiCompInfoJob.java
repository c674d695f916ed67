/*
 * Fetches the attributes shared by several components and regroups them by attribute group.
 * doExecute posts the parameter to the multi-component info endpoint and turns the returned node
 * into CompInfoEntity records via CompInfoUtil.parseMultiCustomAttr. It then merges records that
 * share a group name and rebuilds the list in the order the groups first appeared. Template info
 * and the node's uuid are copied onto the event alongside the grouped list.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.tools.CompInfoUtil;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CompInfoEntity;
import com.selroria.mylubancommon.events.CompInfoEvent;
import com.selroria.mylubancommon.events.CompInfoItem;
import com.selroria.mylubancommon.events.MultiCompInfoEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 查询多个构件信息
 */
public class SearchMultiCompInfoJob extends LBBaseRestJob<MultiCompInfoEvent> {

    public SearchMultiCompInfoJob(MultiCompInfoEvent.MultiCompAttrParam inParam) {
        super(inParam);
    }

    @Override
    protected MultiCompInfoEvent doExecute(Object inParam) throws Throwable {
        MultiCompInfoEvent.MultiCompAttrParam attrParam = (MultiCompInfoEvent.MultiCompAttrParam) inParam;
        Method method = LbRestMethod.getMethod(SearchMultiCompInfo.class, "queryMultiCompAttr", attrParam);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(SearchMultiCompInfo.class, method, attrParam);
        MultiCompInfoEvent resultEvent = new MultiCompInfoEvent();
        if (res.isSucc) {
            MultiCompInfoEvent.AttrMultiNode attrMultiNode = (MultiCompInfoEvent.AttrMultiNode) res.result;
            // A successful call with no body still counts as success, with a null result and a
            // no-shared-attributes message, so callers must handle a null list when isSucc is
            // true.
            if (attrMultiNode == null) {
                resultEvent.isSucc = true;
                resultEvent.result = null;
                resultEvent.errMsg = "没有查询到共有属性";
                return resultEvent;
            }
            List<CompInfoEntity> mCompList = new ArrayList<>();
            mCompList.addAll(CompInfoUtil.parseMultiCustomAttr(attrMultiNode));
            // Records group names in first-seen order; the HashMap below keeps no order, so this
            // list is what fixes the output order.
            List<String> groupList = new ArrayList<>();
            for (CompInfoEntity item : mCompList) {
                if (!groupList.contains(item.mGroupName)) {
                    groupList.add(item.mGroupName);
                }
            }
            Map<String, List<CompInfoItem>> map = new HashMap<>();
            for (CompInfoEntity items : mCompList) {
                // For each group, the first entity's own item list is stored and later entities'
                // items are appended to it, so that entity's mItemList grows in place. Example:
                // entities A with 2 items, B with 1 and A with 3 give A with 5 items and B with 1.
                if (map.containsKey(items.mGroupName)) {
                    map.get(items.mGroupName).addAll(items.mItemList);
                } else {
                    map.put(items.mGroupName, items.mItemList);
                }
            }
            List<CompInfoEntity> compList = new ArrayList<>();

            //按属性组排序
            for (int j = 0; j < groupList.size(); ) {
                for (Map.Entry<String, List<CompInfoItem>> item : map.entrySet()) {
                    if (item.getKey().equals(groupList.get(j))) {
                        CompInfoEntity entity = new CompInfoEntity();
                        entity.mGroupName = item.getKey();
                        entity.mItemList = item.getValue();
                        compList.add(j, entity);
                        j++;
                        break;
                    }
                }
            }
            List<CompInfoEvent.BVAttrTmplInfo> attrs = attrMultiNode.attrTmplList;
            // attrTmplList is left untouched when the server sends none.
            if (attrs != null) {
                resultEvent.attrTmplList = attrs;
            }
            resultEvent.isSucc = true;
            resultEvent.result = compList;
            resultEvent.uuid = attrMultiNode.uuid;
        } else {
            resultEvent.isSucc = false;
            // Falls back to a fixed message when the proxy gives no error text; the proxy's error
            // code is passed on either way.
            if (res.errMsg != null && !res.errMsg.isEmpty()) {
                resultEvent.errMsg = res.errMsg;
            } else {
                resultEvent.errMsg = "查询公有属性信息失败";
            }
            resultEvent.errorCode = res.errCode;
        }
        // Set on both branches so the receiver knows whether the proxy already handled an
        // exception.
        resultEvent.isExceptionHandled = res.isExceptionHandled;
        return resultEvent;
    }

    public interface SearchMultiCompInfo {
        @POST("rs/sl/comp/v2/multicompInfo")
        Call<MultiCompInfoEvent.AttrMultiNode> queryMultiCompAttr(@Body MultiCompInfoEvent.MultiCompAttrParam param) throws Exception;
    }


}

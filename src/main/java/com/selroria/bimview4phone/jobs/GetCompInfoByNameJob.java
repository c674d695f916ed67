/*
 * Loads component attributes for a search by name by posting compnameResultParam to the v2
 * compDetailWrap endpoint. The response is either a single component or a multi-component node. A
 * single component is turned into display entities by CompInfoUtil.handleCompInfo and returned
 * with its attribute templates and uuid. For a multi-component node, the shared attributes are
 * parsed with CompInfoUtil.parseMultiCustomAttr, and entities with the same group name are merged
 * into one group, kept in the order each group first appeared. The single flag on the result tells
 * callers which shape they received.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.tools.CompInfoUtil;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CompInfoEntity;
import com.selroria.mylubancommon.events.CompInfoEvent.BVAttrTmplInfo;
import com.selroria.mylubancommon.events.CompInfoEvent.CompDetailWrap;
import com.selroria.mylubancommon.events.CompInfoEvent.CompInfoByNameParam;
import com.selroria.mylubancommon.events.CompInfoEvent.CompInfoLocalParam;
import com.selroria.mylubancommon.events.CompInfoEvent.GetCompInfoByNameParam;
import com.selroria.mylubancommon.events.CompInfoEvent.GetCompInfoByNameResult;
import com.selroria.mylubancommon.events.CompInfoItem;
import com.selroria.mylubancommon.events.MultiCompInfoEvent.AttrMultiNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [构件搜索]
 */

public class GetCompInfoByNameJob extends
        LBBaseRestJob<GetCompInfoByNameResult> {

    public GetCompInfoByNameJob(GetCompInfoByNameParam instance) {
        super(instance);
    }

    @Override
    protected GetCompInfoByNameResult doExecute(Object arg) throws Throwable {
        GetCompInfoByNameResult res = new GetCompInfoByNameResult();

        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetCompInfoByName.class,
                LbRestMethod.getMethod(GetCompInfoByName.class, "getCompInfoByName", ((GetCompInfoByNameParam) arg).compnameResultParam),
                ((GetCompInfoByNameParam) arg).compnameResultParam);
        res.fill(netRes);
        if (!res.isSucc) {
            return res;
        }
        CompDetailWrap compDetailWrap = (CompDetailWrap) netRes.result;
        // A successful call with no body returns success with result unset and before single is
        // assigned.
        if (null == compDetailWrap) {
            return res;
        }
        if (compDetailWrap.singleCompnent) {

            // A single-component response without singleComp still succeeds, with result left
            // unset.
            if (null != compDetailWrap.singleComp) {
                // v2
                res.result = CompInfoUtil.handleCompInfo(compDetailWrap.singleComp, new CompInfoLocalParam(false, ((GetCompInfoByNameParam) arg).compName));
                if (null != compDetailWrap.singleComp.attrTmplList) {
                    res.attrTmplList = compDetailWrap.singleComp.attrTmplList;
                }
                res.uuid = compDetailWrap.singleComp.uuid;
            }
        } else {
            // multi
            AttrMultiNode multiNode = compDetailWrap.mutilComp.attrMultiNode;
            // A missing attribute node is reported through errMsg, but isSucc is not cleared here.
            if (null == multiNode) {
                res.result = null;
                res.errMsg = "没有查询到共有属性";
                return res;
            }
            List<CompInfoEntity> result = CompInfoUtil.parseMultiCustomAttr(multiNode);
            List<CompInfoEntity> mCompList = new ArrayList<>(result);
            // sequenceKeyList records each group name once, in first-seen order, because the
            // HashMap below does not keep ordering.
            List<String> sequenceKeyList = new ArrayList<>();
            for (CompInfoEntity entity : mCompList) {
                if (!sequenceKeyList.contains(entity.mGroupName)) {
                    sequenceKeyList.add(entity.mGroupName);
                }
            }
            Map<String, List<CompInfoItem>> map = new HashMap<>();
            for (CompInfoEntity entity : mCompList) {
                if (map.containsKey(entity.mGroupName)) {
                    // Merging appends into the first entity's own mItemList, so that list from
                    // parseMultiCustomAttr's output is modified.
                    map.get(entity.mGroupName).addAll(entity.mItemList);
                } else {
                    map.put(entity.mGroupName, entity.mItemList);
                }
            }
            mCompList = new ArrayList<>();
            // 按分组首次出现的顺序输出合并后的分组
            for (int i = 0; i < sequenceKeyList.size(); ) {
                // For each name in order, the map is scanned for its entry; e.g. groups A, B, A
                // give keys [A, B] and output A with both item lists joined, then B.
                for (Map.Entry<String, List<CompInfoItem>> entry : map.entrySet()) {
                    if (entry.getKey().equals(sequenceKeyList.get(i))) {
                        if (i == sequenceKeyList.size() - 1) {
                            CompInfoEntity group = new CompInfoEntity();
                            group.mGroupName = entry.getKey();
                            group.mItemList = entry.getValue();
                            // Adding at index i is the same as appending, since exactly one entity
                            // is added per key.
                            mCompList.add(i, group);
                        } else {
                            CompInfoEntity group = new CompInfoEntity();
                            group.mGroupName = entry.getKey();
                            group.mItemList = entry.getValue();
                            mCompList.add(i, group);
                        }
                        break;
                    }
                }
                i++;
            }
            res.result = mCompList;
            // Templates are read from the same node that was checked for null above.
            List<BVAttrTmplInfo> attrTmplList = compDetailWrap.mutilComp.attrMultiNode.attrTmplList;
            if (null != attrTmplList) {
                res.attrTmplList = attrTmplList;
            }
        }
        res.single = compDetailWrap.singleCompnent;
        return res;
    }

    public interface GetCompInfoByName {
        @POST("rs/bvm/compnameSearch/v2/app/compDetailWrap")
        Call<CompDetailWrap> getCompInfoByName(@Body CompInfoByNameParam param) throws Exception;
    }
}

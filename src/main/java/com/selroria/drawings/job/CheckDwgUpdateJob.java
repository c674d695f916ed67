/*
 * Builds a drawing-list request for a set of document ids and runs it through
 * GetDwgFileListJob.reqDwgList. The request is scoped to a department when one is given and to a
 * project otherwise. The outcome is copied into a CheckDwgUpdateEvent. doExecute only wraps
 * checkUpdate for the job framework. checkUpdate is static, so other jobs can reuse it with an
 * event they already hold. On success, the returned list becomes event.result and is also indexed
 * by docId in event.cacheServer.
 */
package com.selroria.drawings.job;

import android.text.TextUtils;

import com.selroria.drawings.jobparam.CheckDwgUpdateEvent;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CheckDwgUpdateJob extends LBBaseRestJob<CheckDwgUpdateEvent> {
    public CheckDwgUpdateJob(Object postedEvent) {
        super(postedEvent);
    }

    @Override
    protected CheckDwgUpdateEvent doExecute(Object param) throws Throwable {
        CheckDwgUpdateEvent event = new CheckDwgUpdateEvent();
        return checkUpdate((CheckDwgUpdateEvent.Param) param, event);
    }

    public static CheckDwgUpdateEvent checkUpdate(CheckDwgUpdateEvent.Param param,CheckDwgUpdateEvent event){
        GetDwgFileListEvent.GetDwgListParam dwgListParam = new GetDwgFileListEvent.GetDwgListParam();
        dwgListParam.docIds = param.docIdList;

        DocPathEntity.DocOrgRelationParam docOrgRelationParam = new DocPathEntity.DocOrgRelationParam();
        // A non-empty deptId scopes the request with node type 1. When deptId is null or empty,
        // node type 5 is used with ppid as a string, and the id is "" when ppid is null, e.g. ppid
        // 42 gives nodeId "42".
        if(!TextUtils.isEmpty(param.deptId)){
            docOrgRelationParam.nodeType = 1;
            docOrgRelationParam.nodeId = param.deptId;
        }else {
            docOrgRelationParam.nodeType = 5;
            docOrgRelationParam.nodeId = param.ppid!=null?""+param.ppid:"";
        }
        docOrgRelationParam.containChild = true;
        dwgListParam.docOrgRelationParam = docOrgRelationParam;

        GetDwgFileListEvent getDwgListEvent = GetDwgFileListJob.reqDwgList(dwgListParam);
        event.fill(getDwgListEvent);
        if (getDwgListEvent.isSucc) {
            event.result = getDwgListEvent.dwgInfos;
            // The index is cleared before refilling, so entries from an earlier call on the same
            // event cannot outlive the new server list.
            event.cacheServer.clear();
            if (!ListUtil.isEmpty(event.result)) {
                for (GetDwgFileListEvent.DwgInfo dwgInfo : event.result) {
                    event.cacheServer.put(dwgInfo.docId, dwgInfo);
                }
            }
        } else {
            // On failure, event.result and cacheServer keep whatever they held before; only the
            // message is set.
            event.errMsg = "检查更新失败！";
        }
        return event;
    }

    private interface Rest {
        @POST("rs/pds/docinfos/constructiondrawing")
        Call<List<GetDwgFileListEvent.DwgInfo>> checkUpdate(@Body CheckDwgUpdateEvent.Param param) throws Exception;
    }
}

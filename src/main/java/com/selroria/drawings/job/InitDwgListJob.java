/*
 * Assembles the mixed list of menu headers and drawing rows for a drawing list. For nodeType 1 it
 * first runs CheckRecentlyDwgsUpdateJob and stops with an error message if that fails. It then
 * fetches the drawing list through GetDwgFileListJob. event.isSucc is checked after each fill to
 * decide whether to stop. The result holds a "recently opened" section when the check returned
 * drawings, followed by an "all drawings" section, each headed by a MenuEntity.
 */
package com.selroria.drawings.job;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.drawings.jobparam.CheckDwgUpdateEvent;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.jobparam.InitDwgListEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.adapter.DwgListAdapter;
import com.selroria.lubanmobile.job.LBBaseRestJob;

import java.util.ArrayList;
import java.util.List;

public class InitDwgListJob extends LBBaseRestJob<InitDwgListEvent> {

    public InitDwgListJob(Object arg) {
        super(arg);
    }

    @Override
    protected InitDwgListEvent doExecute(Object o) throws Throwable {
        InitDwgListEvent event = new InitDwgListEvent();
        InitDwgListEvent.InitArg initArg = (InitDwgListEvent.InitArg) o;
        CheckDwgUpdateEvent.Arg checkUpdateArg = initArg.checkUpdateArg;
        event.deptId = checkUpdateArg.deptId;
        event.type = initArg.type;
        // Stays 0 when the list param or its relation param is null, which skips the
        // recent-drawing check and section.
        int nodeType = 0;
        if (initArg.deptDwgListParam != null && initArg.deptDwgListParam.docOrgRelationParam != null) {
            nodeType = initArg.deptDwgListParam.docOrgRelationParam.nodeType;
        }
        // 最近图纸-需要检测数据库中的图纸是否需要更新
        CheckDwgUpdateEvent checkUpdateEvent = null;
        if (nodeType == 1) {
            checkUpdateEvent = CheckRecentlyDwgsUpdateJob.req(checkUpdateArg);
            event.fill(checkUpdateEvent);
            if (!event.isSucc) {
                event.errMsg = "检查图纸更新状态失败！";
                return event;
            }
        }

        // 获取图纸数据
        GetDwgFileListEvent dwgListEvent = null;
        // Only types 1 and 2 request the list, and both make the same call; any other type leaves
        // dwgListEvent null when it is passed to fill.
        if (initArg.type == 1) {
            dwgListEvent = GetDwgFileListJob.reqDwgList(initArg.deptDwgListParam);
        } else if (initArg.type == 2) {
            dwgListEvent = GetDwgFileListJob.reqDwgList(initArg.deptDwgListParam);
        }
        event.fill(dwgListEvent);
        if (!event.isSucc) {
            return event;
        }

        List<MultiItemEntity> data = new ArrayList<>();
        // 最近打开
        if (nodeType == 1) {
            // checkUpdateEvent is set here because the same nodeType == 1 condition assigned it above.
            List<GetDwgFileListEvent.DwgInfo> recentlyDwgs = checkUpdateEvent.result;
            if (!recentlyDwgs.isEmpty()) {
                DwgListAdapter.MenuEntity menuEntity = new DwgListAdapter.MenuEntity();
                menuEntity.menuType = DwgListAdapter.TYPE_INFO_RECENTLY;
                menuEntity.menuName = "最近打开";
                data.add(menuEntity);
                for (GetDwgFileListEvent.DwgInfo dwgInfo : recentlyDwgs) {
                    DwgListAdapter.DwgEntity dwgEntity = new DwgListAdapter.DwgEntity(dwgInfo);
                    // Tags each recent row with the recent section's type, the same value as its
                    // menu header.
                    dwgEntity.infoType = DwgListAdapter.TYPE_INFO_RECENTLY;
                    data.add(dwgEntity);
                }
            }
        }

        // 全部图纸
        List<GetDwgFileListEvent.DwgInfo> dwgInfos = dwgListEvent.dwgInfos;
        if (!dwgInfos.isEmpty()) {
            DwgListAdapter.MenuEntity menuEntity = new DwgListAdapter.MenuEntity();
            menuEntity.menuType = DwgListAdapter.TYPE_INFO_ALL;
            menuEntity.menuName = "全部图纸";
            data.add(menuEntity);

            // DrawingTool builds the row entities, tagged with the all-drawings type.
            data.addAll(DrawingTool.createDwgEntitys(dwgInfos, DwgListAdapter.TYPE_INFO_ALL));
        }

        // Section order is fixed: recent entries first, then all drawings.
        event.result.addAll(data);
        event.allPathAuth = dwgListEvent.allPathAuth;
        return event;
    }
}

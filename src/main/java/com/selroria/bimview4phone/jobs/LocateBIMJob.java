/*
 * Prepares what is needed to locate a BIM component: project information looked up by the
 * component's ppid, the floor name taken from the first handle path, and one NValue per component
 * handle. Nothing after the project lookup runs when that lookup fails.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lib_common.model.BIMComponent;
import com.selroria.lib_common.model.HandlePath;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;

public class LocateBIMJob extends LBBaseRestJob<GetProjectInfoByPpidEvent.LocateBIMResult> {

    public LocateBIMJob(BIMComponent param){
        super(param);
    }

    @Override
    protected GetProjectInfoByPpidEvent.LocateBIMResult doExecute(Object param) throws Throwable {
        GetProjectInfoByPpidEvent.LocateBIMResult result = new GetProjectInfoByPpidEvent.LocateBIMResult();

        BIMComponent component = (BIMComponent)param;
        Integer ppid = component.getPpid();
        GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult projectResult = GetProjectInfoByPpidJob.reqData(ppid);
        result.fill(projectResult);

        if (!result.isSucc) return result;
        result.projectCoInfo = projectResult.projectCoInfo;

        //获取楼层信息
        if (!ListUtil.isEmpty(component.getComponents())) {
            String path = ((HandlePath) component.getComponents().get(0)).getPath();
            // The text before the first ☎ is the floor, so a path A☎B gives floor A. The array is
            // empty only when the path holds nothing but separators, because split drops trailing
            // empty strings.
            String[] stringArray = path.split("☎");
            if (stringArray.length != 0) {
                result.floor = stringArray[0];
            }
            //获取传进来的构构件信息
            result.nValues = new ArrayList<>();

            GraphDefine.NValue nValue;
            for (HandlePath handlePath : component.getComponents()) {
                nValue = new GraphDefine.NValue();
                // Each handle becomes an NValue with type 6 and the handle as its raw value, in
                // the order of the component list.
                nValue.type = 6;
                nValue.rawVal = handlePath.getHandle();
                result.nValues.add(nValue);
            }
        }
        return result;
    }


}

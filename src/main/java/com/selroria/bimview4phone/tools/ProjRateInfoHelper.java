/*
 * Stores and restores a project's thumbnail descriptions in the local ModelCfg table, keyed by the
 * project id plus the fixed key "index_project_pics". Saving serializes a ProjectTotalFileInfo
 * into a JSON object holding a "pics" array through ObjToJson. queryProjRateInfo reads that stored
 * string back, and JStoObj parses it into BVProjFileInfo entries. Database and JSON errors are
 * logged and swallowed, so callers receive an empty string or a partial or empty list instead of
 * an exception. addDotView separately builds a small dot indicator view.
 */
package com.selroria.bimview4phone.tools;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetProRateInfoEvent;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ModelCfg;
import com.selroria.mylubancommon.database.ModelCfgDao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjRateInfoHelper {

    /**
     * 保存项目缩略图信息
     */
    public static void saveOrUpdateRateInfo(String ppid, GetProRateInfoEvent.ProjectTotalFileInfo fileInfos) {
        // ObjToJson dereferences fileInfos outside the try block, so fileInfos must be non-null.
        String fileInfoJS = ObjToJson(fileInfos);
        try {
            ModelCfgDao modelCfgDao = BVPhoneDBHelper.getInstance().getModelCfgDao();
            ModelCfg modelCfg = new ModelCfg();
            modelCfg.setModelFileUUID(ppid);
            // This key string must match the one queryProjRateInfo filters on, or saved rows will
            // not be found.
            modelCfg.setKey("index_project_pics");
            modelCfg.setVal(fileInfoJS);
            modelCfgDao.insertOrReplace(modelCfg);
        } catch (Exception e) {
            LogUtil.e("zl", LogUtil.exception2String(e));
        }
    }

    /**
     * 根据项目ID 查询缩略图信息
     */
    public static String queryProjRateInfo(String projID){
        String fileInfo = "";
        try {
            ModelCfgDao modelCfgDao = BVPhoneDBHelper.getInstance().getModelCfgDao();
            // unique() returns null when no row matches and throws when more than one does. Both
            // the miss and the exception end with an empty string.
            ModelCfg modelCfg = modelCfgDao.queryBuilder()
                    .where(ModelCfgDao.Properties.ModelFileUUID.eq(projID))
                    .where(ModelCfgDao.Properties.Key.eq("index_project_pics"))
                    .unique();

            if(modelCfg != null){
                fileInfo = modelCfg.getVal() == null ? "" : modelCfg.getVal();
            }
        } catch (Exception e) {
            LogUtil.e("zl", LogUtil.exception2String(e));
        }
        return fileInfo;
    }



    /**
     * json转List
     */
    public static List<GetProRateInfoEvent.BVProjFileInfo> JStoObj(String fileInfoJS){
        List<GetProRateInfoEvent.BVProjFileInfo> fileInfos = new ArrayList<>();
        // Null or empty input, such as the empty string queryProjRateInfo returns on a miss, gives
        // an empty list.
        if(fileInfoJS == null || fileInfoJS.isEmpty()){
            return fileInfos;
        }
        try {
            JSONObject jsonObject = new JSONObject(fileInfoJS);
            // A missing "pics" array or entry field throws JSONException, which is caught below.
            // Entries parsed before the failure stay in the returned list.
            JSONArray array = jsonObject.getJSONArray("pics");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.getJSONObject(i);
                GetProRateInfoEvent.BVProjFileInfo fileInfo = new GetProRateInfoEvent.BVProjFileInfo();
                fileInfo.fileUuid = (String)jsonObj.get("FileUUID");
                fileInfo.fileName = (String)jsonObj.get("Describe");
                fileInfo.updateTime = (String)jsonObj.get("UpdateTime");
                fileInfos.add(fileInfo);
            }
        } catch (JSONException e) {
            LogUtil.e("zl", LogUtil.exception2String(e));
        }
        return fileInfos;
    }


    /**
     * Object转字符串
     */
    public static String ObjToJson(GetProRateInfoEvent.ProjectTotalFileInfo fileInfos){
        String picDescribe;
        // Each entry is appended only when its source object is non-null, so the result holds
        // between zero and three entries, starting from an empty pics array.
        String fileInfoJS = "{ \"pics\":[";
        if( fileInfos.projPic_big != null){
            picDescribe = "{\"FileUUID\":\""+fileInfos.projPic_big.fileUuid
                    + "\",\"Describe\":\""+"实体模型"
                    + "\",\"UpdateTime\":\""+fileInfos.projPic_big.updateTime +"\"}";
            fileInfoJS = fileInfoJS + picDescribe;
        }
        if( fileInfos.state_thumb != null){
            picDescribe = "{\"FileUUID\":\""+fileInfos.state_thumb.fileUuid
                    + "\",\"Describe\":\""+"沙盘模型"
                    + "\",\"UpdateTime\":\""+fileInfos.state_thumb.updateTime +"\"}";
            // 仅在已有元素时加逗号
            fileInfoJS = fileInfoJS + (fileInfoJS.endsWith("[") ? "" : ",") + picDescribe;
        }
        if( fileInfos.state_progress != null){
            // This entry's Describe is the prefix of the file name, and its UpdateTime is always
            // written as an empty string.
            String fileDescribe = FileUtil.pickPrefixFromFileName(fileInfos.state_progress.fileName);
            picDescribe = "{\"FileUUID\":\""+escapeJson(fileInfos.state_progress.fileUuid)
                    + "\",\"Describe\":\""+escapeJson(fileDescribe)
                    + "\",\"UpdateTime\":\"" + "" +"\"}";
            // With only state_progress set, the text still ends with "[", so no comma is added and
            // the array holds one entry.
            fileInfoJS = fileInfoJS + (fileInfoJS.endsWith("[") ? "" : ",") + picDescribe;
        }

        fileInfoJS = fileInfoJS + "]}";
        return fileInfoJS;
    }

    private static String escapeJson(Object value) {
        // JSONObject.quote escapes the text and wraps it in double quotes. The substring drops
        // those quotes so the result fits between quotes already in the template, turning a"b into
        // a\"b. A null value becomes the text null.
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * 添加view
     */
    public static View addDotView(Context context){
        // A 10dp square with 5dp left and right margins, converted to pixels for the current
        // screen density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10));
        lp.setMargins(ScreenUtil.dip2px(context, 5), 0, ScreenUtil.dip2px(context, 5), 0);
        View v = new View(context);
        v.setLayoutParams(lp);
        v.setBackgroundResource(R.drawable.dot_normal);
        v.setPadding(ScreenUtil.dip2px(context, 20),0,ScreenUtil.dip2px(context, 20),0);
        return v;
    }
}

/*
 * Checks whether the user holds a given document permission, and builds the attribute record used
 * to download a document. Both permission checks follow one order: full authority passes at once,
 * a null permission type fails silently, and otherwise the list is scanned for an entry whose auth
 * type equals the permission's, with a toast when none matches. The download builders copy fields
 * from a PathDocInfo into a new ProjDocAttr, and the four-argument form then overrides the project
 * id and name.
 */
package com.selroria.libmodulebridge.tools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

public class DocTools {

    /**
     * 是否有资料操作权限
     * @param context
     * @param allAuthStatus 是否具有全部权限
     * @param authStatusResultList 资料权限列表
     * @param docPermissionType 检查资料权限类型
     * @return
     */
    public static boolean checkDocPermission(Context context,boolean allAuthStatus,List<DocTrendEntity.AuthStatusResult> authStatusResultList,DocPermissionType docPermissionType){
        if(allAuthStatus){ //具有全部权限时直接通过
            return true;
        }
        // A null type fails without a toast, since the toast text needs the type's name.
        if(docPermissionType==null){
            return false;
        }
        if (ListUtil.isEmpty(authStatusResultList)) {
            Toast.makeText(context, "无当前目录资料"+docPermissionType.getName()+"权限", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            // Null entries are skipped, and the first entry whose authType equals the requested
            // auth type grants access, so duplicates make no difference.
            for(DocTrendEntity.AuthStatusResult authStatusResult:authStatusResultList){
                if(authStatusResult==null){
                    continue;
                }
                if(authStatusResult.authType.intValue() == docPermissionType.getAuthType()){
                    return true;
                }
            }
            Toast.makeText(context, "无当前目录资料"+docPermissionType.getName()+"权限", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Same rule as checkDocPermission, but over plain auth-type integers, and the toast is shown
     * only when isToast is true.
     */
    public static boolean checkDocPermission2(Context context,boolean allAuthStatus,List<Integer> authStatusResultList,DocPermissionType docPermissionType,boolean isToast){
        if(allAuthStatus){ //具有全部权限时直接通过
            return true;
        }
        if(docPermissionType==null){
            return false;
        }
        if (ListUtil.isEmpty(authStatusResultList)) {
            if(isToast) {
                Toast.makeText(context, "无当前目录资料" + docPermissionType.getName() + "权限", Toast.LENGTH_SHORT).show();
            }
            return false;
        }else{
            for(Integer authStatusResult:authStatusResultList){
                if(authStatusResult==null){
                    continue;
                }
                if(authStatusResult.intValue()==docPermissionType.getAuthType()){
                    return true;
                }
            }
            if(isToast) {
                Toast.makeText(context, "无当前目录资料" + docPermissionType.getName() + "权限", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    /**
     * 获取下载资料参数
     * @param pathDocInfo
     * @param docInfoPage
     * @param ppid
     * @param projName
     * @return
     */
    public static DownloadRecord.ProjDocAttr getDownloadParam(DocPathEntity.PathDocInfo pathDocInfo, DocPathEntity.DocInfoPage docInfoPage,int ppid,String projName) {
        DownloadRecord.ProjDocAttr tempItem = getDownloadParam(pathDocInfo, docInfoPage);
        // A non-positive ppid or an empty projName leaves the field as the two-argument builder
        // left it; e.g. ppid 0 keeps the default ProjID, while ppid 42 sets ProjID to 42L.
        if(ppid > 0){
            tempItem.ProjID = (long) ppid;
        }
        if(!TextUtils.isEmpty(projName)){
            tempItem.ProjName = projName;
        }
        return tempItem;
    }

    /**
     * 获取下载资料参数
     * @param pathDocInfo 资料数据
     * @param docInfoPage 资料页面数据
     * @return
     */
    public static DownloadRecord.ProjDocAttr getDownloadParam(DocPathEntity.PathDocInfo pathDocInfo, DocPathEntity.DocInfoPage docInfoPage) {
        // pathDocInfo must not be null, as its fields are read straight away; docInfoPage may be
        // null, and then the department fields stay unset.
        final DownloadRecord.ProjDocAttr projDocAttr = new DownloadRecord.ProjDocAttr();
        projDocAttr.DocID = pathDocInfo.docid;
        // A docType of -1 is not copied, which leaves DocType at its default.
        if(pathDocInfo.docType != -1) {
            projDocAttr.DocType = pathDocInfo.docType;
        }
        projDocAttr.FileUUID = pathDocInfo.fileUuid;
        // When FileUtil finds a suffix in docName, FileName keeps only the prefix part, and a name
        // without a suffix is stored whole. The extension itself comes from the separate suffix
        // field.
        if(!TextUtils.isEmpty(FileUtil.pickSuffixFromFileName(pathDocInfo.docName))){
            projDocAttr.FileName = FileUtil.pickPrefixFromFileName(pathDocInfo.docName);
        }else{
            projDocAttr.FileName = pathDocInfo.docName;
        }
        projDocAttr.FileExt = pathDocInfo.suffix;
        projDocAttr.enterpriseId = SharedData.Instance().curEnterpriseId;
        // A null size becomes 0 and null timestamps become empty strings; timestamps that are
        // present are millisecond values formatted by DateUtil.
        projDocAttr.fileSize = pathDocInfo.fileSize==null?0L:pathDocInfo.fileSize.longValue();
        projDocAttr.RelateInfo = pathDocInfo.relType;
        projDocAttr.UpdatePerson = pathDocInfo.updater;
        projDocAttr.UpdateTime = pathDocInfo.updateTime==null?"":DateUtil.getDateFromMs(pathDocInfo.updateTime.longValue(), true);
        projDocAttr.weaveTime = pathDocInfo.weaveTime == null ? "" : DateUtil.getDateFromMs(pathDocInfo.weaveTime.longValue(), true);
        projDocAttr.docTagList = pathDocInfo.tagInfoList;
        projDocAttr.thumbnailUuid = pathDocInfo.thumbnailUuid;
        projDocAttr.downloadSource = 1;
        projDocAttr.nodeId = pathDocInfo.nodeId;
        projDocAttr.nodeType = pathDocInfo.nodeType;
        if(null != docInfoPage){
            projDocAttr.deptId = docInfoPage.deptId;
            projDocAttr.deptName = docInfoPage.deptName;
        }
        return projDocAttr;
    }


}

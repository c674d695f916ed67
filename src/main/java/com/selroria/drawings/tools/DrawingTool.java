/*
 * Adapts drawing data between the list screens, the local download store and the viewer. The two
 * getDownloadParam overloads turn a DWG or PDF list entry into a ProjDocAttr. createDwgEntitys and
 * createPdfDrawingEntitys wrap entries for the adapters, tagged with a list type, and the getAll
 * methods pull the entries of one type back out. The loadRecently methods read up to three most
 * recently opened DWG or PDF rows from the ProjDocDownload table. openLocalDwg resolves a file
 * path, logs the open through DrawingGroup and starts DwgOpenUploadActivity.
 */
package com.selroria.drawings.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.drawings.logaspectj.DrawingGroup;
import com.selroria.drawings.ui.activity.DwgOpenUploadActivity;
import com.selroria.drawings.ui.adapter.DwgListAdapter;
import com.selroria.drawings.ui.adapter.PdfDrawingListAdapter;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 圖紙工具類
 */
public class DrawingTool {
    /**
     * Static join-point description for collectOpenDWGLog, filled once by the static initializer
     * before any call can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DrawingTool.java", DrawingTool.class);
        // Describes an execution of collectOpenDWGLog that takes one String named function and
        // returns void; each runtime JoinPoint in collectOpenDWGLog is built from it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "collectOpenDWGLog", "com.selroria.drawings.tools.DrawingTool",
                        "java.lang.String", "function", "", "void"), 348);
    }

    /**
     * 将圖紙列表中讀取的圖紙信息，转为下载参数
     *
     * @param drawing
     * @return
     */
    public static DownloadRecord.ProjDocAttr getDownloadParam(GetDwgFileListEvent.DwgInfo drawing) {
        DownloadRecord.ProjDocAttr projDocAttr = new DownloadRecord.ProjDocAttr();
        projDocAttr.DocID = drawing.docId;
        // Both null and -1 leave DocType at the ProjDocAttr default.
        if (drawing.docType != null && drawing.docType != -1) {
            projDocAttr.DocType = drawing.docType;
        }
        projDocAttr.FileExt = drawing.extension;
        //约定：fileName中有后缀就去掉后缀，没有则维持原样
        if (FileUtil.pickSuffixFromFileName(drawing.fileName) != null) {
            projDocAttr.FileName = FileUtil.pickPrefixFromFileName(drawing.fileName);
        } else {
            projDocAttr.FileName = drawing.fileName;
        }
        projDocAttr.fileSize = drawing.fileSize;
        projDocAttr.weaveTime = DateUtil.getDateFromMs(drawing.weaveTimeMills, true);
        projDocAttr.FileUUID = drawing.fileUUID;
        //有serverUuid时，FileUUID优先使用serverUuid
        if (!TextUtils.isEmpty(drawing.serverUuid)) {
            projDocAttr.FileUUID = drawing.serverUuid;
        }
        projDocAttr.enterpriseId = drawing.enterpriseId;
        projDocAttr.RelateInfo = drawing.relType;
        // The null check avoids unboxing a null Integer; without a project id ProjID keeps its
        // default.
        if (drawing.ppId != null) {
            projDocAttr.ProjID = drawing.ppId.longValue();
        }
        projDocAttr.ProjName = drawing.projName;
        projDocAttr.UpdatePerson = drawing.modifyUser;
        projDocAttr.UpdateTime = DateUtil.getDateFromMs(drawing.modifyTimeMills, true);
        projDocAttr.fileType = drawing.fileType;
        projDocAttr.downloadSource = 2;
        // A zero or negative time is not copied, so lastOpenTime keeps its default.
        if (drawing.lastOpenTime > 0) {
            projDocAttr.lastOpenTime = drawing.lastOpenTime;
        }
        // Department fields come from the organization currently selected app-wide, not from the
        // drawing; a null current organization would throw here.
        projDocAttr.deptId = MlShareData.Instance().getCurrentOrgInfo().getId();
        projDocAttr.deptName = MlShareData.Instance().getCurrentOrgInfo().getName();
        projDocAttr.nodeId = drawing.nodeId;
        projDocAttr.nodeType = drawing.nodeType;
        //nodeName使用关联类型的描述
        projDocAttr.nodeName = drawing.relTypeStr;
        return projDocAttr;
    }

    /**
     * PDF counterpart: DocType, FileExt, RelateInfo, fileType and downloadSource are fixed values
     * rather than being taken from the entry.
     */
    public static DownloadRecord.ProjDocAttr getDownloadParam(PdfDrawingEvent.PdfDrawingEntity drawing) {
        DownloadRecord.ProjDocAttr projDocAttr = new DownloadRecord.ProjDocAttr();
        // Keeps DocID null when there is no PDF id, rather than storing the text "null"; otherwise
        // an id of 42 becomes "42".
        projDocAttr.DocID = drawing.pdfId == null ? null : (drawing.pdfId + "");
        projDocAttr.DocType = 2;
        projDocAttr.FileExt = "pdf";
        //约定：fileName中有后缀就去掉后缀，没有则维持原样
        if (FileUtil.pickSuffixFromFileName(drawing.pdfName) != null) {
            projDocAttr.FileName = FileUtil.pickPrefixFromFileName(drawing.pdfName);
        } else {
            projDocAttr.FileName = drawing.pdfName;
        }
        projDocAttr.fileSize = drawing.pdfSize;
        // The weave time is set to the moment of conversion, not taken from the entry.
        projDocAttr.weaveTime = DateUtil.getDateFromMs(new Date().getTime(), true);
        projDocAttr.FileUUID = drawing.pdfKey;
        projDocAttr.RelateInfo = 1;
        projDocAttr.ProjName = drawing.projName;
        projDocAttr.UpdatePerson = drawing.modifyUser;
        projDocAttr.UpdateTime = DateUtil.getDateFromMs(drawing.modifyTime, true);
        projDocAttr.fileType = 2;
        projDocAttr.downloadSource = 3;
        if (drawing.lastOpenTime > 0) {
            projDocAttr.lastOpenTime = drawing.lastOpenTime;
        }
        OrgInfo currentOrgInfo = MlShareData.Instance().getCurrentOrgInfo();
        // Unlike the DWG overload, the department id and name come from getDeptId and getDeptName.
        // The organization's own id, name and node type are used only as the node fallback below.
        projDocAttr.deptId = currentOrgInfo.getDeptId();
        projDocAttr.deptName = currentOrgInfo.getDeptName();
        // With a project id, the node is the project itself; without one, the document is attached
        // to the current organization node.
        if (drawing.ppid != null) {
            projDocAttr.ProjID = drawing.ppid.longValue();
            projDocAttr.nodeId = drawing.ppid + "";
            projDocAttr.nodeName = drawing.projName;
            projDocAttr.nodeType = 6;
        } else {
            projDocAttr.nodeId = currentOrgInfo.getId();
            projDocAttr.nodeName = currentOrgInfo.getName();
            projDocAttr.nodeType = currentOrgInfo.getNodeType();
        }
        return projDocAttr;
    }

    /**
     * 根據dwg圖紙类型，获取所有的圖紙
     *
     * @param drawingEntities
     * @param type
     * @return
     */
    public static List<GetDwgFileListEvent.DwgInfo> getAllDwgDrawingInfos(List<MultiItemEntity> drawingEntities, final int type) {
        final List<GetDwgFileListEvent.DwgInfo> list = new ArrayList<>();
        for (MultiItemEntity item : drawingEntities) {
            // The cast below assumes that every item of type 2 is a DwgEntity. Unlike the PDF
            // variant, a null list throws here.
            if (item.getItemType() != 2) continue;
            DwgListAdapter.DwgEntity e = (DwgListAdapter.DwgEntity) item;
            // infoType is the tag set by createDwgEntitys, so this returns exactly the entries
            // that were created with the same type.
            if (e.infoType != type) continue;
            list.add(e.dwgInfo);
        }
        return list;
    }

    /**
     * 根據pdf圖紙类型，获取所有的圖紙
     *
     * @param pdfDrawingEntities
     * @param type
     * @return
     */
    public static List<PdfDrawingEvent.PdfDrawingEntity> getAllPdfDrawingInfos(List<MultiItemEntity> pdfDrawingEntities, final int type) {
        final List<PdfDrawingEvent.PdfDrawingEntity> list = new ArrayList<>();
        // Null or empty input yields a new, modifiable empty list.
        if (pdfDrawingEntities == null || pdfDrawingEntities.isEmpty()) {
            return list;
        }
        for (MultiItemEntity pdfDrawingEntity : pdfDrawingEntities) {
            if (pdfDrawingEntity.getItemType() != 2) continue;
            PdfDrawingListAdapter.DwgEntity e = (PdfDrawingListAdapter.DwgEntity) pdfDrawingEntity;
            if (e.infoType != type) continue;
            list.add(e.dwgInfo);
        }
        return list;
    }

    /**
     * 打開本地dwg圖紙
     *
     * @param activity
     * @param dwg
     * @param listType
     */
    public static void openLocalDwg(Activity activity, GetDwgFileListEvent.DwgInfo dwg, int listType, Integer ppId) {
        collectOpenDWGLog(BVLogService.Function.OPEN_DWG_DRAWING.getName());
        // Builds the name with exactly one extension: "plan" with extension "dwg" becomes
        // "plan.dwg", "plan.dwg" is kept as it is, and a null name gives "".
        String fileName = dwg.fileName == null ? "" : (dwg.fileName.endsWith("." + dwg.extension) ? dwg.fileName : dwg.fileName + "." + dwg.extension);
        String localPath = ProjDocUtils.formatProjDocPath(dwg.fileUUID, fileName);
        // When the formatted path does not exist, it is adjusted once and not checked again. A
        // path containing the extension is cut back with pickPrefixFromFileName; any other path
        // gets the extension appended.
        if (!FileUtil.isFileExist(localPath)) {
            //检查后缀名是不是重复了
            if (localPath.contains("." + dwg.extension)) {
                localPath = FileUtil.pickPrefixFromFileName(localPath);
            } else {
                localPath = localPath + "." + dwg.extension;
            }
        }
        DwgFile dwgFile = new DwgFile();
        dwgFile.filePath = localPath;
        dwgFile.docId = dwg.docId;
        dwgFile.docName = dwg.fileName;
        dwgFile.md5 = dwg.fileMD5;
        dwgFile.nodeId = dwg.nodeId;
        dwgFile.nodeType = dwg.nodeType;
        // A listType of 2 ties the file to the current organization's id; any other list type ties
        // it to the project, using -1 when ppId is null.
        if (listType == 2) {
            dwgFile.deptId = MlShareData.Instance().getCurrentOrgInfo().getId();
        } else {
            dwgFile.ppid = ppId == null ? -1 : ppId;
        }
        DwgOpenUploadActivity.enter(activity, dwgFile, true);
    }

    public static List<DwgListAdapter.DwgEntity> createDwgEntitys(List<GetDwgFileListEvent.DwgInfo> allDwgs, int type) {
        final List<DwgListAdapter.DwgEntity> list = new ArrayList<>();
        for (GetDwgFileListEvent.DwgInfo dwg : allDwgs) {
            DwgListAdapter.DwgEntity entity = new DwgListAdapter.DwgEntity(dwg);
            // Tags every entity with the same type so that getAllDwgDrawingInfos can select them
            // again.
            entity.infoType = type;
            list.add(entity);
        }
        return list;
    }

    public static List<PdfDrawingListAdapter.DwgEntity> createPdfDrawingEntitys(List<PdfDrawingEvent.PdfDrawingEntity> allPdfDrawings, int type) {
        final List<PdfDrawingListAdapter.DwgEntity> list = new ArrayList<>();
        if (allPdfDrawings == null || allPdfDrawings.isEmpty()) {
            return list;
        }
        for (PdfDrawingEvent.PdfDrawingEntity pdfDrawingEntity : allPdfDrawings) {
            PdfDrawingListAdapter.DwgEntity entity = new PdfDrawingListAdapter.DwgEntity(pdfDrawingEntity);
            entity.infoType = type;
            list.add(entity);
        }
        return list;
    }

    /**
     * 加载最近三条dwg數據
     *
     * @param deptId
     * @param ppid
     * @return
     */
    public static List<ProjDocDownload> loadRecentlyDwgDrawingFromDb(String deptId, Integer ppid) {
        ProjDocDownloadDao projDocDownloadDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
        // greenDAO joins the OR on the extension with the later where clauses using AND. Rows must
        // therefore be dwg or DWG, have a last-open time and match the scope added next, and they
        // are sorted newest open first.
        QueryBuilder<ProjDocDownload> queryBuilder = projDocDownloadDao.queryBuilder().whereOr(ProjDocDownloadDao.Properties.FileExt.eq("dwg"), ProjDocDownloadDao.Properties.FileExt.eq("DWG"))
                .where(ProjDocDownloadDao.Properties.LastOpenTime.isNotNull()).orderDesc(ProjDocDownloadDao.Properties.LastOpenTime);
        // A null or 0 ppid falls back to filtering by department id.
        if (ppid != null && ppid != 0) {
            queryBuilder.where(ProjDocDownloadDao.Properties.ProjID.eq(ppid));
        } else {
            queryBuilder.where(ProjDocDownloadDao.Properties.DeptId.eq(deptId));
        }

        List<ProjDocDownload> list = queryBuilder.list();
        // Applies only when deptId is empty and ppid is -1. After the ProjID filter, rows whose
        // stored department id is non-null and differs from deptId are dropped; rows with a null
        // department id stay.
        if (!list.isEmpty()
                && TextUtils.isEmpty(deptId)
                && ppid != null && ppid == -1) {

            Iterator<ProjDocDownload> iterator = list.iterator();
            while (iterator.hasNext()) {
                final ProjDocDownload projDocDownload = iterator.next();
                if (projDocDownload.getDeptId() != null && !projDocDownload.getDeptId().equals(deptId)) {
                    iterator.remove();
                }
            }

        }
        // Keeps the three most recent rows; subList returns a view backed by the query result, not
        // a copy.
        if (list.size() > 3) {
            list = list.subList(0, 3);
        }
        return list;
    }

    /**
     * 加载最近三条pdf數據
     *
     * @param deptId
     * @param ppid
     * @return
     */
    public static List<ProjDocDownload> loadRecentlyPdfDrawingFromDb(String deptId, Integer ppid, Integer nodeType, String nodeId) {
        ProjDocDownloadDao projDocDownloadDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
        QueryBuilder<ProjDocDownload> queryBuilder = projDocDownloadDao.queryBuilder().whereOr(ProjDocDownloadDao.Properties.FileExt.eq("pdf"), ProjDocDownloadDao.Properties.FileExt.eq("PDF"))
                .where(ProjDocDownloadDao.Properties.LastOpenTime.isNotNull()).orderDesc(ProjDocDownloadDao.Properties.LastOpenTime);
        // Same scoping as the DWG query, except that the department branch needs nodeType 2 and a
        // non-empty deptId; otherwise it returns an empty list without querying.
        if (ppid != null && ppid != 0) {
            queryBuilder.where(ProjDocDownloadDao.Properties.ProjID.eq(ppid));
        } else {
            if (nodeType == null || nodeType != 2 || TextUtils.isEmpty(deptId)) {
                return new ArrayList<>();
            }
            queryBuilder.where(ProjDocDownloadDao.Properties.DeptId.eq(deptId));
        }

        List<ProjDocDownload> list = queryBuilder.list();
        if (list != null && list.size() > 3) {
            list = list.subList(0, 3);
        }
        return list;
    }

    /**
     * 将 "#563FF9" 转为 [86, 63, 249]
     *
     * @param colorString
     * @return
     */
    public static int[] HexColorToRGB(String colorString) {
        final int[] color = new int[3];
        // Null, or any string shorter than 7 characters, returns the fixed default 92, 88, 249
        // rather than throwing.
        if (colorString == null || colorString.length() < 7) {
            color[0] = 92;
            color[1] = 88;
            color[2] = 249;
            return color;
        }
        //substring函数擷取从start至end的一串字符串，擷取Hex16进制字符串，再使用Integer.parseInt(str, 16)转换为10进制数据
        String red = colorString.substring(1, 3);
        String green = colorString.substring(3, 5);
        String blue = colorString.substring(5, 7);

        int red16 = Integer.parseInt(red, 16);
        int green16 = Integer.parseInt(green, 16);
        int blue16 = Integer.parseInt(blue, 16);
        color[0] = red16;
        color[1] = green16;
        color[2] = blue16;
        return color;
    }

    /**
     * 将圖紙对象DwgInfo转为DocDetailInfo对象
     *
     * @param docDetailInfo
     * @return
     */
    public static PdsDocEvent.DocDetailInfo convertToBvInfo(GetDwgFileListEvent.DwgInfo docDetailInfo) {
        final PdsDocEvent.DocDetailInfo projDocInfo = new PdsDocEvent.DocDetailInfo();
        projDocInfo.suffix = docDetailInfo.extension;
        projDocInfo.docName = docDetailInfo.fileName;
        projDocInfo.fileSize = docDetailInfo.fileSize;
        projDocInfo.fileUuid = docDetailInfo.fileUUID;
        projDocInfo.updater = docDetailInfo.modifyUser;
        projDocInfo.updateTime = docDetailInfo.modifyTimeMills;
        projDocInfo.docid = docDetailInfo.docId;
        projDocInfo.nodeType = docDetailInfo.nodeType;
        projDocInfo.nodeId = docDetailInfo.nodeId;
        projDocInfo.relType = docDetailInfo.relType;
        projDocInfo.weaveTime = docDetailInfo.weaveTimeMills;
        return projDocInfo;
    }

    /**
     * 将文档列表对象，转为标准圖紙列表对象
     *
     * @param dwgInfos
     * @return
     */
    public static List<GetDwgFileListEvent.DwgInfo> convertToDwgInfoList(List<DocPathEntity.PathDocInfo> dwgInfos) {
        final List<GetDwgFileListEvent.DwgInfo> projDocInfos = new ArrayList<>();
        // An empty source returns a new empty list without iterating.
        if (ListUtil.isEmpty(dwgInfos)) return projDocInfos;
        for (DocPathEntity.PathDocInfo projDoc : dwgInfos) {
            GetDwgFileListEvent.DwgInfo projDocInfo = new GetDwgFileListEvent.DwgInfo();
            projDocInfo.docId = projDoc.docid;
            projDocInfo.fileUUID = projDoc.fileUuid;
            //nodeType为5时，nodeId即项目id
            if (projDoc.nodeType == 5) {
                try {
                    // A nodeId that is not a number is printed and leaves ppId unset; conversion
                    // continues with the remaining fields.
                    projDocInfo.ppId = Integer.parseInt(projDoc.nodeId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            projDocInfo.fileMD5 = projDoc.fileMd5;
            projDocInfo.fileName = projDoc.docName;
            // The enterprise id comes from the current session, not from the source entry.
            projDocInfo.enterpriseId = SharedData.Instance().curEnterpriseId;
            projDocInfo.extension = projDoc.suffix;
            projDocInfo.fileSize = projDoc.fileSize;
            projDocInfo.docType = projDoc.docType;
            projDocInfo.modifyUser = projDoc.updater;
            projDocInfo.relType = projDoc.relType;
            projDocInfo.modifyTimeMills = projDoc.updateTime;
            projDocInfo.weaveTimeMills = projDoc.weaveTime;
            projDocInfo.isPreview = projDoc.previewable;
            projDocInfo.nodeId = projDoc.nodeId;
            projDocInfo.nodeType = projDoc.nodeType;
            projDocInfo.relTypeStr = projDoc.relTypeStr;
            projDocInfo.authStatuses = projDoc.authStatuses;
            projDocInfo.fileType = 1; // these are DWG drawings (0 PDF 1 DWG 2 JPG)
            projDocInfos.add(projDocInfo);
        }
        return projDocInfos;
    }

    // 通过DrawingGroup记录打开dwg圖紙的操作日志
    private static void collectOpenDWGLog(final String function) {
        // The JoinPoint has no this or target, and function is its only argument. log6 ignores the
        // JoinPoint and records function with no project id and no sub-function. aspectOf throws
        // if the shared DrawingGroup was never created.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, function);
        DrawingGroup.aspectOf().log6(point, function);
    }

}

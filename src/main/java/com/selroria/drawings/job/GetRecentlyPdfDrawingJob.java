/*
 * Builds the list of recently opened PDF drawings from the local download database, optionally
 * checking each one against the server and marking it normal, updated or deleted. req loads the
 * rows through DrawingTool. On an init request it also sends their file UUIDs to
 * GetPdfDrawingListJob to get current server data. getUpdateStatus matches each row by doc id and
 * UUID, and convertDb2Info turns the row plus its state into a display entity. Per-document states
 * live in the DwgCache singleton, which is cleared and refilled after a successful check and read
 * back otherwise.
 */
package com.selroria.drawings.job;

import android.text.TextUtils;

import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class GetRecentlyPdfDrawingJob extends LBBaseRestJob<PdfDrawingEvent.GetRecentlyPdfDrawingResult> {

    protected GetRecentlyPdfDrawingJob() {
        super(null);
    }

    @Override
    protected PdfDrawingEvent.GetRecentlyPdfDrawingResult doExecute(Object o) throws Throwable {
        // The argument must be a GetRecentlyPdfDrawingParam, or the cast throws
        // ClassCastException.
        PdfDrawingEvent.GetRecentlyPdfDrawingParam arg = (PdfDrawingEvent.GetRecentlyPdfDrawingParam) o;
        return req(arg);
    }

    public static PdfDrawingEvent.GetRecentlyPdfDrawingResult req(PdfDrawingEvent.GetRecentlyPdfDrawingParam arg) {
        PdfDrawingEvent.GetRecentlyPdfDrawingResult result = new PdfDrawingEvent.GetRecentlyPdfDrawingResult();
        List<PdfDrawingEvent.PdfDrawingEntity> entityList = new ArrayList<>();
        List<ProjDocDownload> dbList = DrawingTool.loadRecentlyPdfDrawingFromDb(arg.deptId, arg.ppid, arg.nodeType, arg.nodeId);
        // With no local rows the result succeeds without dwgEntityList being assigned.
        if (dbList == null || dbList.isEmpty()) {
            result.isSucc = true;
            return result;
        }
        // Placeholder used when isInit is false, so the branch below then depends on this object's
        // default isSucc.
        PdfDrawingEvent.GetPdfDrawingResult updateResult = new PdfDrawingEvent.GetPdfDrawingResult();
        if (arg.isInit) {
            List<String> pdfKeyList = new ArrayList<>();
            for (ProjDocDownload dbDwg : dbList) {
                pdfKeyList.add(dbDwg.getFileUUID());
            }
            PdfDrawingEvent.GetPdfDrawingParam param = new PdfDrawingEvent.GetPdfDrawingParam();
            param.deptId = arg.deptId;
            param.pdfKeyList = pdfKeyList;
            param.nodeId = arg.nodeId;
            param.nodeType = arg.nodeType;

            updateResult = GetPdfDrawingListJob.reqData(param);
        }

        if (updateResult.isSucc) {
            // Clearing before refilling drops cached states for documents that are no longer in
            // the database list.
            DwgCache.getInstance().clear();
            for (ProjDocDownload dbDwg : dbList) {
                // getUpdateStatus may rename the row in memory, so it must run before
                // convertDb2Info reads the name.
                PdfDrawingEvent.PdfDrawingStateBean bean = getUpdateStatus(dbDwg, updateResult.pdfList);
                entityList.add(convertDb2Info(dbDwg, bean));
                DwgCache.getInstance().setPdfDrawingStateCache(dbDwg.getDocID(), bean);
            }
        } else {
            for (ProjDocDownload dbDwg : dbList) {
                entityList.add(convertDb2Info(dbDwg, DwgCache.getInstance().getPdfDrawingStateCache(dbDwg.getDocID())));
            }
        }

        result.dwgEntityList = entityList;
        return result;
    }

    public static PdfDrawingEvent.PdfDrawingEntity convertDb2Info(ProjDocDownload dbInfo, PdfDrawingEvent.PdfDrawingStateBean stateBean) {
        PdfDrawingEvent.PdfDrawingEntity dwgInfo = new PdfDrawingEvent.PdfDrawingEntity();
        if (dbInfo == null) {
            return dwgInfo;
        }
        dwgInfo.pdfName = dbInfo.getFileName();
        // Appends the extension when the stored name has no suffix, e.g. name "plan" with ext
        // "pdf" becomes "plan.pdf".
        if (FileUtil.pickSuffixFromFileName(dbInfo.getFileName()) == null) {
            dwgInfo.pdfName = dwgInfo.pdfName + "." + dbInfo.getFileExt();
        }
        dwgInfo.ppid = dbInfo.getProjID();
        // The doc id must be a numeric string, or parseInt throws NumberFormatException.
        dwgInfo.pdfId = Integer.parseInt(dbInfo.getDocID());
        dwgInfo.pdfKey = dbInfo.getFileUUID();
        dwgInfo.pdfSize = dbInfo.getFileSize();
        dwgInfo.modifyTime = DateUtil.getMsFromDate(dbInfo.getUpdateTime());
        dwgInfo.modifyUser = dbInfo.getUpdatePerson();
        dwgInfo.lastOpenTime = dbInfo.getLastOpenTime();
        if (dbInfo.getProjDocFile() != null && dbInfo.getProjDocFile().getFileMd5() != null) {
            dwgInfo.pdfMd5 = dbInfo.getProjDocFile().getFileMd5();
        }
        dwgInfo.updateStatus = stateBean.status;
        dwgInfo.status = DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;
        return dwgInfo;
    }

    private static PdfDrawingEvent.PdfDrawingStateBean getUpdateStatus(ProjDocDownload dbDwg, List<PdfDrawingEvent.PdfDrawingEntity> serverData) {
        PdfDrawingEvent.PdfDrawingStateBean bean = new PdfDrawingEvent.PdfDrawingStateBean();
        // An empty server list marks every local row as DELETE.
        if (serverData == null || serverData.isEmpty()) {
            bean.status = PdfDrawingEvent.UpdateStatus.DELETE;
            return bean;
        }
        for (PdfDrawingEvent.PdfDrawingEntity dwgInfo : serverData) {
            if (dwgInfo == null) {
                continue;
            }
            // The server's int id is compared as text with the stored doc id, e.g. 42 matches
            // "42".
            if (TextUtils.equals(dwgInfo.pdfId + "", dbDwg.getDocID())) {
                // The same UUID means the server holds the same file; a different UUID marks an
                // UPDATE and keeps the server's UUID in serverUuid.
                if (TextUtils.equals(dwgInfo.pdfKey, dbDwg.getFileUUID())) {
                    // 更新文件信息
                    if (!dwgInfo.pdfName.equals(dbDwg.getFileName() + "." + dbDwg.getFileExt())) {
                        // The name is stored without its extension, matching the name+ext rebuild
                        // in the comparison above; only the row object is changed here, nothing is
                        // saved.
                        dbDwg.setFileName(FileUtil.pickPrefixFromFileName(dwgInfo.pdfName));
                        dbDwg.setUpdateTime(DateUtil.getDateFromMs(dwgInfo.modifyTime, true));
                        dbDwg.setUpdatePerson(dwgInfo.modifyUser);
                    }

                    bean.status = PdfDrawingEvent.UpdateStatus.NORMAL;
                } else {
                    bean.serverUuid = dwgInfo.pdfKey;
                    bean.fileType = 2;
                    bean.status = PdfDrawingEvent.UpdateStatus.UPDATE;
                }
                return bean;
            }
        }
        // No server entry with this doc id means the drawing is treated as deleted.
        bean.status = PdfDrawingEvent.UpdateStatus.DELETE;
        return bean;
    }
}

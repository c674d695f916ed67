/*
 * Prepares a PDF for preview in one background pass. It downloads the file if no local copy
 * exists, optionally fetches the document's markup records, and resolves image paths for the
 * signatures those records reference. Steps run in order. A failed download, request or image
 * lookup, or a cancel, returns the event early with no result.
 */
package com.selroria.lbcommon.business.previewpdf;

import android.text.TextUtils;

import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.download.LbDownloadAdapter;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitPDFInfoJob extends LBBaseRestJob<InitPDFInfoEvent> {

    /**
     * Keyed by signature uuid and filled during doExecute. The map is handed to the result by
     * reference, not copied.
     */
    private Map<String, ImageLoaderHelper.ImagePath> pathCache = new HashMap<>();

    public InitPDFInfoJob(Object arg) {
        super(arg);
    }

    @Override
    protected InitPDFInfoEvent doExecute(Object arg) throws Throwable {
        InitPDFInfoEvent event = new InitPDFInfoEvent();
        InitPDFInfoEvent.Arg ar = (InitPDFInfoEvent.Arg) arg;

        String pdfUuid = ar.pdfUuid;
        String pdfName = ar.pdfName;
        String coid = ar.coid;
        String locUserDir = ar.userProDocDir;
        // For example, "/docs", "ab12" and "plan.pdf" give "/docs/ab12/plan.pdf".
        String pdfPath = locUserDir + File.separator + pdfUuid + File.separator + pdfName;
        boolean shouldGetModify = ar.shouldGetModify;
        if (!FileUtil.isFileExist(pdfPath)) {
            FileKeyInfo fileKeyInfo = new FileKeyInfo();
            fileKeyInfo.fileUUID = pdfUuid;
            FileInfo fileInfo = new FileInfo();
            fileInfo.finalFileName = pdfPath;
            fileInfo.fileKeyInfo = fileKeyInfo;
            // The download is described only by the file uuid and the target path built above.
            HttpDownloader downloader = new HttpDownloader("", fileInfo);
            downloader.setAdapter(new LbDownloadAdapter());
            downloader.setExceptionHandler(new LbExceptionHandler());
            // limitArg is optional; when null, no limit is applied.
            if (ar.limitArg != null)
                downloader.setDownloadLimit(ar.limitArg);
            boolean bRes = downloader.download();
            // A plain failure returns at once. A cancel, whether or not the download finished, is
            // caught by the next check, so no request is sent either way.
            if (!bRes && !isCancelled()) {
                return event;
            }
            if (isCancelled())
                return event;
        }

        // Stays null when markup is not requested, which leaves coDocModifyResult unset.
        GetDocModifysEvent getDocModifysEvent = null;
        if (shouldGetModify) {
            GetDocModifysEvent.Arg modiArg = new GetDocModifysEvent.Arg();
            modiArg.uuid = pdfUuid;
            modiArg.coid = coid;
            getDocModifysEvent = GetDocModifysJob.reqDocMidifys(modiArg);
            // fill copies the request's status, so a failure shows through this event's isSucc,
            // and errMsg is then set to a fixed message. If the job was cancelled, a failed
            // request falls through to the cancel check below.
            event.fill(getDocModifysEvent);
            if (!event.isSucc && !isCancelled()) {
                event.errMsg = "\u83b7\u53d6\u6587\u4ef6\u5931\u8d25\uff01";
                return event;
            }

            if (getDocModifysEvent.result != null && !getDocModifysEvent.result.isEmpty()) {
                List<String> lstFileUUID = new ArrayList<>();
                List<ImageLoaderHelper.ImagePath> lstImagePath = new ArrayList<>();
                // Collects uuids that still need a lookup, skipping null, empty and repeated ones.
                // Uuids the image cache already knows go into pathCache with a null value. For
                // example, records "s1", "s1", "" and a cached "s2" give lstFileUUID ["s1"] and
                // pathCache {s2: null}.
                for (GetDocModifysEvent.CoDocModifyResult co : getDocModifysEvent.result) {
                    String signUUid = co.signatureUuid;
                    if (signUUid == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(signUUid)) {
                        continue;
                    }
                    if (lstFileUUID.contains(signUUid)) {
                        continue;
                    }

                    // signatures not yet cached locally are fetched in one batch below
                    if (ImageLoaderHelper.Instance().getImagePath(signUUid) == null) {
                        lstFileUUID.add(signUUid);
                    } else {
                        pathCache.put(signUUid, null);
                    }
                }

                if (!lstFileUUID.isEmpty()) {
                    // A null or empty answer ends the run with the image-path message and no
                    // result.
                    lstImagePath = ImageLoaderHelper.Instance().getImagePath(lstFileUUID, Integer.valueOf(1), null);
                    if (lstImagePath == null || lstImagePath.isEmpty()) {
                        event.errMsg = "\u83b7\u53d6\u7b7e\u540d\u56fe\u7247\u5730\u5740\u5931\u8d25\uff01";
                        return event;
                    }
                }

                // When nothing needed fetching, lstImagePath is still the empty list created
                // above, so nothing is added.
                for (ImageLoaderHelper.ImagePath info : lstImagePath) {
                    pathCache.put(info.fileUUID, info);
                }
            }
            if (isCancelled()) {
                return event;
            }
        }

        // isSucc is set true only here, after every step has passed. coDocModifyResult stays null
        // when markup was not requested or came back null.
        InitPDFInfoEvent.FormPDFInfo formPDFInfo = new InitPDFInfoEvent.FormPDFInfo();
        formPDFInfo.pdfName = pdfName;
        formPDFInfo.pathCache = pathCache;
        if (getDocModifysEvent != null) {
            List<GetDocModifysEvent.CoDocModifyResult> res = getDocModifysEvent.result;
            if (res != null) {
                formPDFInfo.coDocModifyResult = res;
            }
        }
        event.result = formPDFInfo;
        event.isSucc = true;
        return event;
    }
}

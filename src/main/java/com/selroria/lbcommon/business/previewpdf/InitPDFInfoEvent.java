/*
 * Defines the input and result of the PDF preparation job. The input gives the local directory,
 * the document uuid, name and coid, whether to load markup, and an optional download limit. The
 * result bundles the name, the markup records, and image paths keyed by signature uuid.
 */
package com.selroria.lbcommon.business.previewpdf;

import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitPDFInfoEvent extends LbRestMethod.MethodStatus {
    public static class Arg {
        public String userProDocDir;
        public String pdfUuid;
        public String pdfName;
        public String coid;
        public boolean shouldGetModify;
        public HttpDownloader.DownloadLimitArg limitArg;
    }

    public FormPDFInfo result;

    public static class FormPDFInfo implements Serializable {
        public String pdfName;
        public GetSignatureEvent.SignInfo signInfo;
        public List<GetDocModifysEvent.CoDocModifyResult> coDocModifyResult;
        /**
         * Starts empty; InitPDFInfoJob replaces it with its own map.
         */
        public Map<String, ImageLoaderHelper.ImagePath> pathCache = new HashMap<>();

    }
}

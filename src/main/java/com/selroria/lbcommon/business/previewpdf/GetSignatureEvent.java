/*
 * Holds the coid for a signature lookup and its response: a sign path plus size, md5, uuid and url
 * metadata for the signature image.
 */
package com.selroria.lbcommon.business.previewpdf;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;

public class GetSignatureEvent extends LbRestMethod.MethodStatus {
    public static class Arg {
        public String coid;
    }

    public static class SignatureInfo implements Serializable {
        public String size;
        public String md5;
        public String uuid;
        public String url;
    }

    public static class SignInfo implements Serializable {
        public SignatureInfo signatureInfo;
        public String signPath;
    }

    public SignInfo result;

}

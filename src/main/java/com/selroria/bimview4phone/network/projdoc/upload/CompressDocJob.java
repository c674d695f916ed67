/*
 * Pre-handle step for a document upload: it computes the MD5 of the file at the stored path and
 * reports it to an optional ICompressNotify listener under this job's tag.
 */
package com.selroria.bimview4phone.network.projdoc.upload;

import com.selroria.lbcommon.business.piccompress.ICompressNotify;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;
import com.selroria.mylubancommon.network.projdoc.upload.FilePreHandleJob;

public class CompressDocJob extends FilePreHandleJob {

    private DocUploadEntity.FilePreHandleInfo arg;

    public DocUploadEntity.FilePreHandleInfo getArg() {
        return arg;
    }

    private ICompressNotify notify;

    public CompressDocJob(Object args, ICompressNotify notify) {
        super(null);
        this.notify = notify;
        // args is cast to FilePreHandleInfo, so an argument of any other type fails here with a
        // ClassCastException rather than later in preHandle.
        this.arg = (DocUploadEntity.FilePreHandleInfo) args;
    }

    @Override
    public void preHandle() {
        String raw = arg.filePath;
        String md5 = MD5.fileMD5(raw);
        // With no listener the digest is computed and then dropped; otherwise the same digest is
        // passed as both of the last two arguments.
        if (notify != null)
            notify.compressCompleted(getTag(), md5, md5);
    }
}

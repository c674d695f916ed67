package com.selroria.lbcommon.business.piccompress;

import com.selroria.lbcommon.network.upload.UploadFileJob;

/**
 * Upload job that first compresses pictures: subclasses call mgr.startCompressPic with the
 * original paths, then upload the compressed files through UploadFileJob. Cancelling the job
 * also cancels the compression and deletes what it produced.
 */
public abstract class UpLoadCompressPicJob<Result> extends UploadFileJob<Result> {

    protected CompressPicMgr mgr;

    /**
     * @param imageBakRootDir folder the compressed pictures are written to
     */
    public UpLoadCompressPicJob(Object arg, String imageBakRootDir) {
        super(arg);
        mgr = new CompressPicMgr(imageBakRootDir);
    }

    @Override
    protected void onJobCancled() {
        mgr.cancle();
        super.onJobCancled();
    }
}

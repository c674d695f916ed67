/*
 * Base for jobs that prepare a file before upload. doExecute runs the subclass's preHandle on the
 * job thread and returns null, and taskCancel does nothing unless a subclass overrides it.
 */
package com.selroria.mylubancommon.network.projdoc.upload;

import com.selroria.lubanmobile.job.LBBaseRestJob;

/**
 * 文件预处理任务
 */
public abstract class FilePreHandleJob extends LBBaseRestJob {

    protected DocUploadEntity.FilePreHandleInfo filePreHandleInfo;
    public boolean isCancel;

    public FilePreHandleJob(Object param) {
        super(param);
        filePreHandleInfo = (DocUploadEntity.FilePreHandleInfo) param;
    }

    @Override
    protected Object doExecute(Object arg) throws Throwable {
        preHandle();
        return null;
    }

    abstract public void preHandle();

    public void taskCancel() {

    }
}

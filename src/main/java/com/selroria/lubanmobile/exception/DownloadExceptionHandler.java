package com.selroria.lubanmobile.exception;

import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.LbExceptionInfo;

/** 描述:文件下载异常的处理接口
 */
public interface DownloadExceptionHandler {

    /**
     * 处理下载的异常
     * @param exceptionInfo 当前异常信息
     * @param fileInfo 下载失败的文件信息
     * @return 处理结果
     */
    int handleException(final LbExceptionInfo exceptionInfo, final FileInfo fileInfo);

}

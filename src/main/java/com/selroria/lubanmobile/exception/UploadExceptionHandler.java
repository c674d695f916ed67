package com.selroria.lubanmobile.exception;

import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.entity.LbExceptionInfo;

/** 描述:上传异常的处理
 */
public interface UploadExceptionHandler {

    /** 处理失败的通知
     *
     * @param e 异常信息
     * @param info 上传的文件信息
     * @param addressInfo 上传地址信息
     */
    int handleException(final LbExceptionInfo e, final FileUploadInfo info, final FileUploadAddress addressInfo);

}

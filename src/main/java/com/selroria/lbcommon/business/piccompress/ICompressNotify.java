package com.selroria.lbcommon.business.piccompress;

/**
 * Progress and outcome of one compression task, identified by the job's tag.
 */
public interface ICompressNotify {

    void compressProgress(String taskId, int progress);

    /**
     * @param bigFileMD5   MD5 of the main output (big picture, video, document), may be null
     * @param thumbFileMD5 MD5 of the thumbnail or cover, may be null
     */
    void compressCompleted(String taskId, String bigFileMD5, String thumbFileMD5);

    void compressFailed(String taskId, String errMsg);
}

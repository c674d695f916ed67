/*
 * Request and result for fetching an upload URL: the request carries file size, MD5, project id
 * and epId, and the result wraps an UploadUrlResult holding isQuick and the URL.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * upload url
 */
public class MlUploadUrlEvent {

  public static class MlUploadUrlArg {
    public Integer fileSize;

    public String fileMd5;
    public String projectId;

    public Integer epId;
  }

  public class UploadUrlResult {
    public boolean isQuick;
    public String uploadUrl;
  }

  public static class MlUploadUrlRes extends LbRestMethod.MethodStatus {
    public UploadUrlResult uploadUrlResult;
  }
}

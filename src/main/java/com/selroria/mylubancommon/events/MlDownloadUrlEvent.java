/*
 * Request and result for fetching a download URL: the request pairs a file id with a department
 * id, and the result adds the URL to the method status.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * download url
 */
public class MlDownloadUrlEvent {

  public static class MlDownloadUrlArg {
    public MlDownloadUrlArg(String fileId, String deptId) {
      this.fileId = fileId;
      this.deptId = deptId;
    }

    public String fileId;

    public String deptId;
  }

  public static class MlDownloadUrlRes extends LbRestMethod.MethodStatus {
    public String downloadUrl;
  }
}

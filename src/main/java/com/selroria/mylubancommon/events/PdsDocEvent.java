/*
 * Result of the document-detail query: the inherited method status plus one DocDetailInfo
 * describing a stored file, its tags, its node and who last updated it.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

/**
 * doc nodes
 */
public class PdsDocEvent {

  public static class GetDocDetailInfoResult extends LbRestMethod.MethodStatus {
    public DocDetailInfo docDetail;
  }

  public static class DocDetailInfo {
    // 关联tag
    public List<GetProjDocEvent.DocTag> tagInfoList;
    public int relType;
    public String relName;
    // 文件大小
    public Long fileSize;
    public String docid;
    // 文件id
    public String fileUuid;
    // 文件md5值
    public String fileMd5;
    // 节点类型
    public Integer nodeType;
    // 节点名字
    public String nodeName;
    // 节点id
    public String nodeId;
    // 更新人
    public String updater;
    // 文件更新时间
    public Long updateTime;
    // 文档名字
    public String docName;
    // 入库时间
    public Long weaveTime;
    // 文件后缀
    public String suffix;
  }
}

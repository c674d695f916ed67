/*
 * Resolves detail info for one document id, preferring the locally stored download record over a
 * network request. doExecute loads the ProjDocDownload row. If the row's download source is 3 or
 * it already has a node name, converDocDetailInfo turns it into the result and no request is made.
 * Otherwise the Rest getDocDetail endpoint is called through the ML-center proxy. On success the
 * server detail is returned, and an existing row gets the server's relation and node fields
 * written back; on failure an existing row is used as the fallback.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.database.ProjDocTag;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取文档信息
 */
public class GetDocDetailInfoJob extends LBBaseRestJob<PdsDocEvent.GetDocDetailInfoResult> {

  public GetDocDetailInfoJob(Object param) {
    super(param);
  }

  @Override
  protected PdsDocEvent.GetDocDetailInfoResult doExecute(Object obj) throws Throwable {
    PdsDocEvent.GetDocDetailInfoResult result = new PdsDocEvent.GetDocDetailInfoResult();

    // The job parameter must be the document id as a String, or the cast throws
    // ClassCastException.
    String docId = (String) obj;
    ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
    ProjDocDownload dbInfo = dao.load(docId);
    if (dbInfo != null) {
      // Rows with download source 3 are always answered from the database, even when they have no
      // node name.
      if (dbInfo.getDownloadSource() == 3) {
        result.isSucc = true;
        result.docDetail = converDocDetailInfo(dbInfo);
        return result;
      }

      // The update below stores the server's nodeName, so a row with a non-null node name skips
      // the request; a row lacking it falls through to the network.
      if (dbInfo.getNodeName() != null) {
        result.isSucc = true;
        result.docDetail = converDocDetailInfo(dbInfo);
        return result;
      }
    }

    Class<Rest> c = Rest.class;
    Method m = LbRestMethod.getMethod(c, "getDocDetail", docId);
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(c, m, docId);
    // fill copies the response status into the result before the success branch decides what else
    // to set.
    result.fill(netRes);
    if (netRes.isSucc) {
      PdsDocEvent.DocDetailInfo docDetailInfo = (PdsDocEvent.DocDetailInfo) netRes.result;
      result.docDetail = docDetailInfo;

      // The server detail can be null even on success; in that case the stored row is left
      // unchanged.
      if (dbInfo != null && docDetailInfo != null) {// 更新文档信息
        // Copies every column from the stored row except relate info, node type, node id, node
        // name and relation name, which come from the server; insertOrReplace then overwrites the
        // row loaded by the same doc id.
        ProjDocDownload newDownloadInfo = new ProjDocDownload(dbInfo.getDocID(), dbInfo.getFileName(), dbInfo.getFileExt(), dbInfo.getDocType(), dbInfo.getProjID(),
            dbInfo.getFileUUID(), dbInfo.getFileStatus(), dbInfo.getFileSize(), dbInfo.getCompletedTime(), dbInfo.getDownloadProgress(), dbInfo.getUpdatePerson(),
            docDetailInfo.relType, dbInfo.getCompileTime(), dbInfo.getUpdateTime(), dbInfo.getFileType(), dbInfo.getEnterpriseId(),
            dbInfo.getThumbnailUuid(), dbInfo.getLastOpenTime(), dbInfo.getDeptId(), dbInfo.getProjName(), dbInfo.getDownloadSource(), dbInfo.getDeptName(), docDetailInfo.nodeType,
            docDetailInfo.nodeId, docDetailInfo.nodeName, docDetailInfo.relName);
        dao.insertOrReplace(newDownloadInfo);
      }
    } else if (dbInfo != null) {
      // When the request fails but a local row exists, isSucc is forced true so callers still get
      // the stored detail; any other fields set by fill stay as the failed response left them.
      result.isSucc = true;
      result.docDetail = converDocDetailInfo(dbInfo);
    }

    return result;

  }

  /**
   * Update and compile times are turned into milliseconds by DateUtil. fileMd5 is set only when
   * both the linked file record and its md5 are non-null. The tag list is always a new list, empty
   * when the row has no tags, never null.
   */
  private PdsDocEvent.DocDetailInfo converDocDetailInfo(ProjDocDownload dbInfo) {
    PdsDocEvent.DocDetailInfo docInfo = new PdsDocEvent.DocDetailInfo();
    docInfo.docid = dbInfo.getDocID();
    docInfo.docName = dbInfo.getFileName();
    docInfo.suffix = dbInfo.getFileExt();
    docInfo.updater = dbInfo.getUpdatePerson();
    docInfo.updateTime = DateUtil.getMsFromDate(dbInfo.getUpdateTime());
    docInfo.weaveTime = DateUtil.getMsFromDate(dbInfo.getCompileTime());
    docInfo.fileUuid = dbInfo.getFileUUID();
    docInfo.fileSize = dbInfo.getFileSize();
    if (dbInfo.getProjDocFile() != null) {
      if (dbInfo.getProjDocFile().getFileMd5() != null) {
        docInfo.fileMd5 = dbInfo.getProjDocFile().getFileMd5();
      }
    }

    docInfo.nodeType = dbInfo.getNodeType();
    docInfo.nodeId = dbInfo.getNodeId();
    docInfo.nodeName = dbInfo.getNodeName();
    docInfo.relType = dbInfo.getRelateInfo();
    docInfo.relName = dbInfo.getRelName();

    List<ProjDocTag> projDocTagList = dbInfo.getProjDocTagList();
    List<GetProjDocEvent.DocTag> tagList = new ArrayList<>();
    if (!ListUtil.isEmpty(projDocTagList)) {
      for (ProjDocTag projDocTag : projDocTagList) {
        GetProjDocEvent.DocTag docTag = new GetProjDocEvent.DocTag();
        docTag.tagId = projDocTag.getTagID();
        // Each tag's name is read from its linked tag record, not from the ProjDocTag itself.
        docTag.tagName = projDocTag.getProjdoc_tag().getTagName();
        tagList.add(docTag);
      }
    }
    docInfo.tagInfoList = tagList;

    return docInfo;
  }

  /**
   * Retrofit interface invoked reflectively through LbRestMethodProxy; ServerName picks the
   * "pdsdoc" service for the relative path.
   */
  public interface Rest {

    @ServerName("pdsdoc")
    @GET("rs/doc/docDetail/{docId}")
    Call<PdsDocEvent.DocDetailInfo> getDocDetail(@Path("docId") String docId) throws Exception;
  }
}

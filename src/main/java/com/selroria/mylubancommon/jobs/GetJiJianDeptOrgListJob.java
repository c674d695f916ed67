/*
 * Loads one page of projects under a clicked org node and hangs them into a tree kept in a
 * parent-id-to-children map shared with the caller. doExecute posts the page parameter through the
 * data proxy. For a section node, the section's children are replaced by the page's projects. For
 * any other node, each project is filed under its own node id, and then the clicked node's subtree
 * is rebuilt from the map by recursion. The clicked node is echoed in the result whether or not
 * the request succeeded.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lib_common.business.project.ProjectInfo;
import com.selroria.lib_common.business.project.ProjectPageParam;
import com.selroria.lib_common.business.project.ProjectPageResult;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetJiJianDeptOrgListJob extends LBBaseRestJob<DeptOrgEntity.GetJiJianDeptOrgListResult> {
  /**
   * Same map object as the parameter's orgProjectMap, mutated in place, so the caller sees every
   * change; keys are parent ids and values are child lists.
   */
  private Map<String, List<OrgInfo>> orgProjectMap;

  public GetJiJianDeptOrgListJob(DeptOrgEntity.GetJiJianDeptOrgParam param) {
    super(param);
    // param must be non-null, or this line throws NullPointerException.
    orgProjectMap = param.orgProjectMap;
  }

  @Override
  protected DeptOrgEntity.GetJiJianDeptOrgListResult doExecute(Object obj) throws Throwable {
    DeptOrgEntity.GetJiJianDeptOrgListResult result = new DeptOrgEntity.GetJiJianDeptOrgListResult();

    Class<GetDeptOrgList> c = GetDeptOrgList.class;
    DeptOrgEntity.GetJiJianDeptOrgParam param = (DeptOrgEntity.GetJiJianDeptOrgParam) obj;
    Method m = LbRestMethod.getMethod(c, "getDeptOrgList", param.pageParam);
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(c, m, param.pageParam);

    result.fill(netRes);
    if (netRes.isSucc) {
      ProjectPageResult pageResult = (ProjectPageResult) netRes.result;
      result.projPageResult = pageResult;
      if (pageResult != null && !ListUtil.isEmpty(result.projPageResult.getItems())) {
        // clickOrgInfoItem must be non-null whenever the request succeeds.
        if (param.clickOrgInfoItem.isSection()) {
          saveJiJianBDChildNode(param.clickOrgInfoItem, result.projPageResult.getItems());
        } else {
          saveJiJianDeptChildNode(param.clickOrgInfoItem, result.projPageResult.getItems());
        }
      } else {
        // On an empty page only section nodes get an empty child list; other nodes keep their
        // existing children. isEmpty is set in both cases.
        if (param.clickOrgInfoItem.isSection()) {
          saveJiJianBDChildNode(param.clickOrgInfoItem, new ArrayList<ProjectInfo>());
        }
        result.isEmpty = true;
      }
    }
    result.clickOrgInfoItem = param.clickOrgInfoItem;
    return result;
  }

  /**
   * Appends rather than replaces, so loading the same page twice adds the projects twice under
   * their parent. Projects with a null node id are grouped under "".
   */
  public void saveJiJianDeptChildNode(OrgInfo org, List<ProjectInfo> projNodes) {
    if (!ListUtil.isEmpty(projNodes)) {
      for (ProjectInfo node : projNodes) {
        // The parent key is the project's own node id, not the clicked org's id.
        String parentId = node.getNodeId() == null ? "" : node.getNodeId(); // 节点id作为父节点
        OrgInfo orgInfo = new OrgInfo(node.getProjName() == null ? "" : node.getProjName(),
            node.getPpid() == null ? "" : node.getPpid().toString(), parentId, 9, 0, new ArrayList<OrgInfo>()
            , node.getProjType()
        );

        List<OrgInfo> orgInfos = orgProjectMap.get(parentId);
        if (orgInfos == null) {
          List<OrgInfo> newOrgInfos = new ArrayList<>();
          newOrgInfos.add(orgInfo);
          orgProjectMap.put(parentId, newOrgInfos);
        } else {
          orgInfos.add(orgInfo);
        }

      }
    }
    // Runs even when the page is empty, so the clicked node is still relinked to whatever the map
    // holds for its id.
    setJiJianDeptOrgChildNode(org);
  }

  /**
   * Depth-first: each node's children are looked up in the map by its id, and a node with no entry
   * gets a fresh empty list. The map must contain no id cycle, or the recursion never ends.
   */
  private void setJiJianDeptOrgChildNode(OrgInfo org) {
    if (org == null) {
      return;
    }
    List<OrgInfo> orgChildren = orgProjectMap.get(org.getId());
    if (ListUtil.isEmpty(orgChildren)) {
      org.setChildren(new ArrayList<OrgInfo>());
    } else {
      for (OrgInfo orgInfo : orgChildren) {
        if (orgInfo == null) {
          continue;
        }

        // 递归查询子节点
        setJiJianDeptOrgChildNode(orgInfo);
      }

      // The node's children become the map's own list object, so later appends to that map entry
      // also show up in the tree.
      org.setChildren(orgChildren);
    }
  }


  /**
   * Replaces any earlier map entry for the section's id, and the section's children share that
   * same list object. Unlike the dept path, children are parented to the clicked section's id.
   */
  public void saveJiJianBDChildNode(OrgInfo org, List<ProjectInfo> projNodes) {
    if (!ListUtil.isEmpty(projNodes)) {
      List<OrgInfo> orgInfos = new ArrayList<>();
      for (ProjectInfo node : projNodes) {
        OrgInfo orgInfo = new OrgInfo(node.getProjName() == null ? "" : node.getProjName(),
            node.getPpid() == null ? "" : node.getPpid().toString(), org.getId(), 9, 0, new ArrayList<OrgInfo>()
            , node.getProjType()
        );
        orgInfos.add(orgInfo);
      }

      orgProjectMap.put(org.getId(), orgInfos);
      org.setChildren(orgInfos);
    } else {
      List<OrgInfo> list = new ArrayList<>();
      orgProjectMap.put(org.getId(), list);
      org.setChildren(list);
    }
  }

  /**
   * ServerName routes the POST to the "pdscommon" service, with the page parameter as the request
   * body.
   */
  public interface GetDeptOrgList {

    @ServerName("pdscommon")
    @POST("rs/proj/page")
    Call<ProjectPageResult> getDeptOrgList(@Body ProjectPageParam pageParam) throws Exception;
  }
}

/*
 * Reads and updates organisation rows in the local database, scoped by enterprise id. Every query
 * goes through the DeptOrgInfoDao taken from the BVPhoneDBHelper singleton. The attention helpers
 * look up one row per org id and write it back only when its follow flag actually changes.
 */
package com.selroria.mylubancommon.tools;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.DeptOrgInfo;
import com.selroria.mylubancommon.database.DeptOrgInfoDao;

import java.util.List;

public class MylubanDbUtils {

  /**
   * 获取组织
   */
  public static List<DeptOrgInfo> getDeptInfoList(Integer epid) {
    DeptOrgInfoDao deptOrgInfoDao = BVPhoneDBHelper.getInstance().getDeptOrgInfoDao();
    List<DeptOrgInfo> deptInfoList =
        deptOrgInfoDao.queryBuilder()
            .where(DeptOrgInfoDao.Properties.Epid.eq(epid)).list();
    return deptInfoList;
  }

  /**
   * 获取关注组织
   */
  public static List<DeptOrgInfo> getAttentionDeptList(Integer epid) {
    DeptOrgInfoDao deptOrgInfoDao = BVPhoneDBHelper.getInstance().getDeptOrgInfoDao();
    // Most recently followed first, by descending attention time.
    List<DeptOrgInfo> deptInfoList =
        deptOrgInfoDao.queryBuilder()
            .where(DeptOrgInfoDao.Properties.Epid.eq(epid),
                DeptOrgInfoDao.Properties.Attention.eq(true))
            .orderDesc(DeptOrgInfoDao.Properties.AttentionTime)
            .list();
    return deptInfoList;
  }

  /**
   * 更新组织关注状态
   */
  public static void updateDeptAttentionToDb(Integer epid, String orgId, boolean attention) {
    DeptOrgInfoDao deptOrgInfoDao = BVPhoneDBHelper.getInstance().getDeptOrgInfoDao();
    DeptOrgInfo dbDeptInfo =
        deptOrgInfoDao.queryBuilder()
            .where(DeptOrgInfoDao.Properties.Epid.eq(epid),
                DeptOrgInfoDao.Properties.OrgId.eq(orgId))
            .unique();

    // Skips a row that is missing, has a null flag or already holds the requested value, so
    // repeated calls write nothing. Unfollowing keeps the old attention time.
    if (dbDeptInfo != null && dbDeptInfo.getAttention() != null && dbDeptInfo.getAttention() != attention) {
      dbDeptInfo.setAttention(attention);
      if (attention) {
        dbDeptInfo.setAttentionTime(System.currentTimeMillis());
      }
      deptOrgInfoDao.insertOrReplace(dbDeptInfo);// insert or replace
    }
  }

  public static void updateAttentionToDb(List<String> deptIds, boolean attention) {
    if (deptIds == null || deptIds.isEmpty()) {
      return;
    }

    for (int i = 0; i < deptIds.size(); i++) {
      // Each id is tied to the current enterprise, which is read again on every iteration.
      int epId = SharedData.Instance().getCurEnterpriseId();
      updateDeptAttentionToDb(epId, deptIds.get(i), attention);// 同步到数据库
    }
  }

}

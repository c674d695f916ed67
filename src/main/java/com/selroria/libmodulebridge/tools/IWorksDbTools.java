/*
 * Counts locally cached offline records per module, and replaces an enterprise's stored
 * organisation list in the local greenDAO database. getOfflineRecordNum asks the security service
 * and the patrol store for their offline sizes, counting only modules that ModuleMgr reports as
 * enabled, and wraps the three numbers in OfflineTypeCount. updateDeptInfoListToDb removes
 * unfollowed rows for the enterprise, gives each new row a composite id and writes the list in one
 * transaction.
 */
package com.selroria.libmodulebridge.tools;

import android.text.TextUtils;

import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.DeptOrgInfo;
import com.selroria.mylubancommon.database.DeptOrgInfoDao;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.MylubanTool;

import java.util.List;

/**
 * 移动协同相关DB工具类
 */

public class IWorksDbTools {

    /**
     * 获取离线模块 离线缓存大小
     * @return
     */
    public static OfflineTypeCount getOfflineRecordNum(){
        ISecurityService securityService = GetModuleServiceTool.getSecurityService();
        int securityRecordSize = 0;
        // The security and quality counts need both the service and their module to be enabled,
        // and otherwise stay 0. The patrol count depends only on its module being enabled.
        if(securityService != null && ModuleMgr.getInstance().isModuleEnable("ec71f5d1195c80da2f8482f1c4b387d3")){
            securityRecordSize = securityService.getOfflineSIListSize();
        }
        int qualityRecordSize = 0;
        if(securityService != null && ModuleMgr.getInstance().isModuleEnable("87eabc2e2aa3bb144a59121d5fb1c83c")){
            qualityRecordSize = securityService.getOfflineQIListSize();
        }
        int patrolRecordSize = 0;
        if(ModuleMgr.getInstance().isModuleEnable("1becfeaa01fbaa3807d32bbbbd01d635")){
            patrolRecordSize = MylubanTool.getPatrolOfflinePoints().size();
        }
        return new OfflineTypeCount(securityRecordSize,qualityRecordSize,patrolRecordSize);
    }

    public static int getOfflineRecordNumCount(){
        return getOfflineRecordNum().count();
    }

    /**
     * 离线缓存模块类型记录数记录类
     */
    public static class OfflineTypeCount{

        public OfflineTypeCount(int securityCount,int qualityCount,int patrolCount){
            this.securityCount = securityCount;
            this.qualityCount = qualityCount;
            this.patrolCount = patrolCount;
        }
        public int securityCount;
        public int qualityCount;
        public int patrolCount;

        /**
         * Sum of the three counts; e.g. 2 security, 0 quality and 5 patrol records give 7.
         */
        public int count(){
            return securityCount + qualityCount + patrolCount;
        }
    }

    /**
     * 更新最新组织列表到DB中
     * @param deptOrgInfoList 新组织列表
     * @param epid 企业ID
     */
    public static void updateDeptInfoListToDb(List<DeptOrgInfo> deptOrgInfoList, int epid) {
        DeptOrgInfoDao deptOrgInfoDao = BVPhoneDBHelper.getInstance().getDeptOrgInfoDao();
        List<DeptOrgInfo> unfollowedDeptOrgInfoList = deptOrgInfoDao.queryBuilder().
					where(DeptOrgInfoDao.Properties
							.Epid.eq(epid),DeptOrgInfoDao.Properties
							.Attention.eq(false)).list();
        // Rows marked as followed survive this delete. The delete runs even when the new list is
        // empty, so an empty or null list still clears the enterprise's unfollowed rows.
        if (unfollowedDeptOrgInfoList != null && !unfollowedDeptOrgInfoList.isEmpty()) {
            deptOrgInfoDao.deleteInTx(unfollowedDeptOrgInfoList);
        }

        if (deptOrgInfoList == null || deptOrgInfoList.isEmpty()) {
            return;
        }
        for (int i = 0; i < deptOrgInfoList.size(); i++) {
            DeptOrgInfo deptOrgInfo = deptOrgInfoList.get(i);
            if (deptOrgInfo == null) {
                continue;
            }
            // The id is epid, orgId and type joined as text, with null parts left empty; e.g. epid
            // 12, orgId "A7" and type 2 give "12A72". insertOrReplaceInTx then overwrites any
            // stored row with the same id, followed rows included.
            String rowId = getIntegerStr(deptOrgInfo.getEpid()) + getStringStr(deptOrgInfo.getOrgId()) + getIntegerStr(deptOrgInfo.getType());
            deptOrgInfo.setId(rowId);
        }
        deptOrgInfoDao.insertOrReplaceInTx(deptOrgInfoList);
    }

    private static String getStringStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    private static String getIntegerStr(Integer integer) {
        return (integer == null) ? "" : integer.toString();
    }
}

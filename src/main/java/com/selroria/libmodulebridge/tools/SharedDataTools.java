/*
 * Looks up an enterprise id in the logged-in user's company list held by SharedData, either to
 * test membership or to fetch the company name.
 */
package com.selroria.libmodulebridge.tools;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

/**
 * 共享数据相关工具类
 */

public class SharedDataTools {
    /**
     * 判断是否为我所属的企业列表
     * @param epid
     * @return
     */
    public static boolean isMyEntpList(Integer epid){
        // A null epid, an empty company list or no matching entry all give false, and null list
        // entries are skipped.
        if(epid == null){
            return false;
        }
        List<LoginEvent.CompanyInfo> companyInfoList = SharedData.Instance().getCompInfoList();
        if(ListUtil.isEmpty(companyInfoList)){
            return false;
        }
        for(LoginEvent.CompanyInfo  companyInfo : companyInfoList){
            if(companyInfo == null){
                continue;
            }
            // epid is unboxed to compare with the int field, so the match is by value and not by
            // Integer identity.
            if(companyInfo.epid == epid.intValue()){
                return true;
            }
        }
        return false;
    }

    /**
     * 根据epid获取企业名称
     * @param epid
     * @return
     */
    public static String getEntpNameFromEpid(Integer epid){
        // Returns the name of the first company whose epid matches; a null input, an empty list or
        // no match gives the empty string.
        String enterpriseName = "";
        if(epid == null){
            return enterpriseName;
        }
        List<LoginEvent.CompanyInfo> companyInfoList = SharedData.Instance().getCompInfoList();
        if(ListUtil.isEmpty(companyInfoList)){
            return enterpriseName;
        }
        for(LoginEvent.CompanyInfo  companyInfo : companyInfoList){
            if(companyInfo == null){
                continue;
            }
            if(companyInfo.epid == epid.intValue()){
                return companyInfo.enterpriseName;
            }
        }
        return enterpriseName;
    }
}

package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbOKClient;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.jobs.BatchGetUserPortraitInfoJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取常用联系人
 */
public class GetFrequentContactListJob extends LBBaseRestJob<IMEntity.GetFrequentContactListResult> {

    public interface GetFrequentContactList {
        @ServerName("LubanIMAPServer")
        @GET("rest/user/contact")
        Call<List<IMEntity.UserInfo>> getFrequentContactList() throws Exception;
    }

    public GetFrequentContactListJob() {
        super(null);
    }

    @Override
    protected IMEntity.GetFrequentContactListResult doExecute(Object param) {
        IMEntity.GetFrequentContactListResult result = new IMEntity.GetFrequentContactListResult();

        Class<?> methodClass = GetFrequentContactList.class;
        Method method = LbRestMethod.getMethod(methodClass, "getFrequentContactList", null);

        ArrayList<LbOKClient.LbHeader> lbHeaders = new ArrayList<>();

        IMCache imCache = IMCache.INSTANCE;
        // The access_token header is sent only when a non-empty token is cached. Otherwise the
        // request goes out without it.
        if (imCache.accessTokenInfo != null && !TextUtils.isEmpty(imCache.accessTokenInfo.token)) {
            lbHeaders.add(new LbOKClient.LbHeader("access_token", imCache.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethodWithHeaders(methodClass, method, lbHeaders);
        result.fill(response);
        if (!response.isSucc) {
            return result;
        }
        List<IMEntity.UserInfo> userInfoList = (List<IMEntity.UserInfo>) response.result;
        if (ListUtil.isEmpty(userInfoList)) {
            return result;
        }

        List<OrganizationEntity.FrequentContact> contactList = new ArrayList<>();
        List<String> userNameList = new ArrayList<>();
        Map<String, String> userNameIdMap = new HashMap<>();

        if (!ListUtil.isEmpty(userInfoList)) {
            for (IMEntity.UserInfo userInfo : userInfoList) {
                userNameList.add(userInfo.username);
                userNameIdMap.put(userInfo.username, userInfo.userId);
                // These ids are cached before the portrait lookup, so they remain even if that
                // lookup fails.
                IMCache.INSTANCE.frequentContactUserIds.add(userInfo.userId);
            }
        }
        // A synchronous lookup scoped to the current enterprise in SharedData, not to one passed
        // in.
        UserInfoEntity.BatchGetUserPortraitInfoResult batchGetUserPortraitInfoResult = BatchGetUserPortraitInfoJob
                .execute(
                        new UserInfoEntity.BatchGetUserPortraitInfoParam(SharedData.Instance().curEnterpriseId,
                                userNameList));
        // The job's outcome now reflects the portrait lookup, so a failure there is reported even
        // though the contact list arrived.
        result.fill(batchGetUserPortraitInfoResult);
        if (!batchGetUserPortraitInfoResult.isSucc) {
            return result;
        }
        for (UserInfoEntity.UserPortraitVo userPortraitVo : batchGetUserPortraitInfoResult.userList) {
            OrganizationEntity.FrequentContact frequentContact = new OrganizationEntity.FrequentContact();
            frequentContact.contact = new ContactResponseResult.Contact(
                    userPortraitVo.portraitUuid,
                    userPortraitVo.userName,
                    userPortraitVo.realName);
            // Null when the portrait service returns a userName the contact list did not contain.
            frequentContact.userId = userNameIdMap.get(userPortraitVo.userName);
            contactList.add(frequentContact);
        }
        result.contactList = contactList;
        return result;
    }
}

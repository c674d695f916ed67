/*
 * Creates a group chat with the chosen contacts. It builds a display name from the current user's
 * real name and each contact's name, resolves the contacts' user names into user IDs, and posts
 * the IDs, the current user as admin and the name to the IM server. The group is only created when
 * user info lookup succeeds with a non-empty list and a token is cached. On success the result
 * carries the new group's ID and the full built name.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbOKClient;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 创建群聊
 */
public class CreateGroupJob extends LBBaseRestJob<IMEntity.CreateGroupResult> {

    public CreateGroupJob(List<OrganizationEvent.OrganizationContact> list) {
        super(list);
    }

    public interface CreateGroup {
        @ServerName("LubanIMAPServer")
        @POST("rest/group/create")
        Call<String> createGroup(@Body IMEntity.AddGroup addGroup) throws Exception;
    }

    @Override
    protected IMEntity.CreateGroupResult doExecute(Object arg) {
        IMEntity.CreateGroupResult result = new IMEntity.CreateGroupResult();

        // The argument is the contact list given to the constructor.
        List<OrganizationEvent.OrganizationContact> contactList = (List<OrganizationEvent.OrganizationContact>) arg;

        List<String> userNames = new ArrayList<>();
        // The name starts with the current user and a separator, for example current user A with
        // contacts B and C gives A、B、C.
        StringBuilder groupName = new StringBuilder(SharedData.Instance().getRealName()).append("、");
        for (OrganizationEvent.OrganizationContact contact : contactList) {
            userNames.add(contact.userName);
            // Falls back to the user name when a contact has no real name.
            groupName.append(TextUtils.isEmpty(contact.realName) ? contact.userName : contact.realName);
            // Adds a separator after every contact except the last; indexOf finds the first equal
            // entry in the list.
            if (contactList.indexOf(contact) != contactList.size() - 1) {
                groupName.append("、");
            }
        }


        IMEntity.GetUserInfoListResult userInfoListResult = GetUserInfoListJob.execute(userNames);
        // Any of these cases makes the job fail without calling the create endpoint.
        if (!userInfoListResult.isSucc || ListUtil.isEmpty(userInfoListResult.userInfoList)
                || IMCache.INSTANCE.accessTokenInfo == null) {
            result.fill(userInfoListResult);
            // Forced to false after fill, because an empty user list or a missing token can fail
            // while the lookup itself reported success.
            result.isSucc = false;
            return result;
        }

        IMEntity.AddGroup addGroup = new IMEntity.AddGroup();
        addGroup.userIds = new ArrayList<>();
        for (IMEntity.UserInfo userInfo : userInfoListResult.userInfoList) {
            addGroup.userIds.add(userInfo.userId);
        }

        IMCache imCache = IMCache.INSTANCE;
        // The current user, from the cached token info, becomes the group's admin.
        addGroup.adminUser = imCache.accessTokenInfo.userId;
        // Names over 32 characters are cut to 29 plus three dots, so a 40-character name is sent
        // as exactly 32 characters.
        addGroup.groupName = groupName.length() > 32 ? groupName.substring(0, 29) + "..." : groupName.toString();

        Method method = LbRestMethod.getMethod(CreateGroup.class,
                "createGroup", addGroup);

        ArrayList<LbOKClient.LbHeader> headers = new ArrayList<>();
        if (imCache.accessTokenInfo != null && !TextUtils.isEmpty(imCache.accessTokenInfo.token)) {
            headers.add(new LbOKClient.LbHeader("access_token", imCache.accessTokenInfo.token));
        }
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethodWithHeaders(CreateGroup.class, method, headers, addGroup);
        result.fill(netRes);
        if (result.isSucc) {
            // The response body is taken as the new group's ID.
            result.groupId = (String) netRes.result;
            // The result carries the full built name, which can be longer than the name sent to
            // the server.
            result.groupName = groupName.toString();
        }


        return result;


    }


}

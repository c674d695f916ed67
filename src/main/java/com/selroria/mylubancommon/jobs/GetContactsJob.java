/*
 * Loads a department's contacts grouped by role, either from the shared CooperationCommonCache
 * keyed by department id or from the bimco userList endpoint. doExecute chooses between cache and
 * network. reqData sends the department and keyword, and writes the reply back to the cache only
 * for an unfiltered request that has a department id. Both paths run the role list through
 * convertData to build the display groups held in data and allData.
 */
package com.selroria.mylubancommon.jobs;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.CooperationCommonCache;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.selroria.mylubancommon.events.GetContactsEvent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取联系人信息
 */
public class GetContactsJob extends LBBaseRestJob<GetContactsEvent> {

    public interface Rest {

        @POST("rs/co/userList")
        @ServerName("bimco")
        Call<List<GetContactsEvent.CoRoleUser>> getUserList(@Body GetContactsEvent.Arg arg) throws Exception;
    }

    public GetContactsJob(GetContactsEvent.Param param) {
        super(param);
    }

    /**
     * Serves the role groups for deptId from the shared cache. It goes to the server only when a
     * refresh is asked for, a keyword is given, or the cache has nothing for that department.
     */
    @Override
    protected GetContactsEvent doExecute(Object arg) throws Throwable {
        String deptId = ((GetContactsEvent.Param) arg).deptId;
        boolean isRefresh = ((GetContactsEvent.Param) arg).isRefresh;

        GetContactsEvent event = new GetContactsEvent();

        // Read before the decision so a cache hit can be served without any request.
        List<GetContactsEvent.CoRoleUser> cache = CooperationCommonCache.instance().contacts.get(deptId);

        if (isRefresh || !TextUtils.isEmpty(((GetContactsEvent.Param) arg).keyword)
                || null == cache || cache.isEmpty()) {
            event = reqData((GetContactsEvent.Param) arg);
        } else {
            event.isSucc = true;
            event.result = cache;
            event.data = convertData(cache);
            // data and allData come from separate convertData calls, so each holds its own group
            // and item objects rather than one shared list.
            event.allData = convertData(event.result);
        }

        return event;
    }

    /**
     * Public and static so it can be called outside a job; it always goes to the server and
     * ignores isRefresh.
     */
    public static GetContactsEvent reqData(GetContactsEvent.Param param) {
        String deptId = param.deptId;
        String keyword = param.keyword;

        GetContactsEvent.Arg requestParam = new GetContactsEvent.Arg();
        requestParam.deptId = deptId;
        requestParam.searchText = keyword;

        GetContactsEvent event = new GetContactsEvent();
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callMethodV2(Rest.class,
                        LbRestMethod.getMethod(Rest.class, "getUserList", requestParam),
                        requestParam);
        event.fill(restRes);
        if (event.isSucc) {
            //noinspection unchecked
            event.result = (List<GetContactsEvent.CoRoleUser>) restRes.result;
            event.data = convertData(event.result);
            event.allData = convertData(event.result);

            // Only a full department listing is cached: a keyword search returns a filtered subset
            // that would later be served as the whole department, and an empty deptId gives no
            // usable key.
            if (!TextUtils.isEmpty(deptId)
                    && TextUtils.isEmpty(keyword)) {
                CooperationCommonCache.instance().contacts.put(deptId, event.result);
            }
        }

        return event;
    }

    /**
     * Turns each role into an unchecked group whose groupId is the role's index in the input,
     * copying role, uuid, realname and username into unchecked items. Each role's users list must
     * be non-null. Roles without users are dropped, so ids can skip: for roles A (2 users), B (0),
     * C (1), groups 0 and 2 are returned.
     */
    private static List<ContactEntity.BvContactsGroup> convertData(List<GetContactsEvent.CoRoleUser> roleUsers) {
        List<ContactEntity.BvContactsGroup> list = new ArrayList<>();

        for (int i = 0; i < roleUsers.size(); i++) {
            GetContactsEvent.CoRoleUser contactRole = roleUsers.get(i);
            List<ContactEntity.CoUserInfo> contactUsers = contactRole.users;
            ContactEntity.BvContactsGroup bvContactsGroup = new ContactEntity.BvContactsGroup();
            bvContactsGroup.groupId = i;
            bvContactsGroup.groupName = contactRole.role;
            bvContactsGroup.isChecked = false;

            List<ContactEntity.CoUserInfoItem> contactItems = new ArrayList<>();
            for (int j = 0; j < contactUsers.size(); j++) {
                ContactEntity.CoUserInfo contactUser = contactUsers.get(j);
                ContactEntity.CoUserInfoItem contactItem = new ContactEntity.CoUserInfoItem();
                contactItem.isChecked = false;
                contactItem.role = contactRole.role;
                contactItem.uuid = contactUser.uuid;
                contactItem.realname = contactUser.realname;
                contactItem.username = contactUser.username;
                contactItems.add(contactItem);
            }
            if (!contactItems.isEmpty()) {
                bvContactsGroup.contactItems = contactItems;
                list.add(bvContactsGroup);
            }
        }

        return list;
    }
}

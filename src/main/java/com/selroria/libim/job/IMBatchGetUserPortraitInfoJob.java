/*
 * Extends the shared batch portrait lookup so that its results also refresh the IM user info
 * cache. reqData runs BatchGetUserPortraitInfoJob.execute with the wrapped param. It then re-keys
 * each returned portrait from username to IM user id through userIdNameMap and passes that map,
 * with the enterprise id, to RongIMUtil.updateUserInfoCache.
 */
package com.selroria.libim.job;

import android.text.TextUtils;

import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.jobs.BatchGetUserPortraitInfoJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过userName批量获取用户详细信息
 */
public class IMBatchGetUserPortraitInfoJob extends BatchGetUserPortraitInfoJob {

    /**
     * The whole param is kept because doExecute needs userIdNameMap, which the parent constructor
     * does not receive.
     */
    private IMEntity.IMBatchGetUserPortraitInfoParam param;

    public IMBatchGetUserPortraitInfoJob(IMEntity.IMBatchGetUserPortraitInfoParam param) {
        super(param.param);
        this.param = param;
    }

    @Override
    protected UserInfoEntity.BatchGetUserPortraitInfoResult doExecute(Object arg) throws Throwable {
        return reqData(param);
    }

    /**
     * 批量获取用户信息，并会更新im缓存
     */
    public static UserInfoEntity.BatchGetUserPortraitInfoResult reqData(IMEntity.IMBatchGetUserPortraitInfoParam param) {
        UserInfoEntity.BatchGetUserPortraitInfoResult res = BatchGetUserPortraitInfoJob.execute(param.param);
        // im头像缓存更新
        if (!ListUtil.isEmpty(res.userList) && param.userIdNameMap != null) {
            Map<String, UserInfoEntity.UserPortraitVo> map = new HashMap<>();
            for (UserInfoEntity.UserPortraitVo userPortraitVo : res.userList) {
                String userId = param.userIdNameMap.get(userPortraitVo.userName);
                // Portraits whose username has no id in the map are skipped. Example: returned
                // users [a, b] with map {a: u1} update only u1 in the cache.
                if (TextUtils.isEmpty(userId)) {
                    continue;
                }
                map.put(userId, userPortraitVo);
            }
            RongIMUtil.updateUserInfoCache(map, param.param.epid);
        }
        return res;
    }

}

/*
 * Looks up the epid stored for an IM group in the local database.
 */
package com.selroria.libim.tools;

import com.selroria.libim.cache.IMCache;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.IMGroupInfo;
import com.selroria.mylubancommon.database.IMGroupInfoDao;

public class IMDBUtil {

    public static Integer getEpid(String groupId) {
        IMGroupInfoDao dao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
        // The query matches both the current app key from IMCache and the given group id.
        IMGroupInfo unique = dao.queryBuilder()
                .where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey),
                        IMGroupInfoDao.Properties.GroupId.eq(groupId)).unique();
        // When no row matches, the method returns null instead of an epid.
        return unique == null ? null : unique.getEpid();
    }
}

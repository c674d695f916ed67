/*
 * Process-wide holder for instant-messaging session state: app key, init flag, access token,
 * frequent contacts and the unread-count storage flag.
 */
package com.selroria.libim.cache;

import com.selroria.libim.jobparam.IMEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum  IMCache {
    INSTANCE;
    public String appKey;
    public boolean init;
    public IMEntity.AccessTokenInfo accessTokenInfo;
    public List<String> frequentContactUserIds = Collections.synchronizedList(new ArrayList<String>());

    /**
     * 是否已存数据库IM未读数信息
     */
    public boolean isSaveDbIMUnreadNumInfo = false;

    /**
     * Returns every field to its starting value so a later session begins empty.
     */
    public void free() {
        appKey = null;
        init = false;
        accessTokenInfo = null;
        frequentContactUserIds.clear();

        isSaveDbIMUnreadNumInfo = false;
    }
}

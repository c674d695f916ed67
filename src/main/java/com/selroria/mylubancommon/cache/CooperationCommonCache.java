/*
 * Holds a lazily created shared instance with a contacts map from string keys to role-user lists
 * and a list of picture markers, both in synchronized wrappers. instance() builds the object on
 * first call; free() drops it, so the next instance() call returns a new object with empty
 * collections and earlier data is gone.
 */
package com.selroria.mylubancommon.cache;

import com.selroria.mylubancommon.events.GetContactsEvent;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CooperationCommonCache {

    private static volatile CooperationCommonCache instance;

    public static CooperationCommonCache instance() {
        // Double-checked creation: the outer test skips the lock once built, and the inner test
        // stops two threads that both saw null from each creating an object; volatile makes the
        // new reference visible to other threads.
        if (null == instance) {
            synchronized (CooperationCommonCache.class) {
                if (null == instance) {
                    instance = new CooperationCommonCache();
                }
            }
        }
        return instance;
    }


    public Map<String, List<GetContactsEvent.CoRoleUser>> contacts = Collections.synchronizedMap(new HashMap<String, List<GetContactsEvent.CoRoleUser>>());
    public List<GetCooperationIdentifyEvent.PicMarker> identifys = Collections.synchronizedList(new ArrayList<GetCooperationIdentifyEvent.PicMarker>());


    /**
     * Callers that already hold the old object keep using it; only later instance() calls see the
     * new one.
     */
    public static void free() {
        if (null != instance) {
            synchronized (CooperationCommonCache.class) {
                instance = null;
            }
        }
    }

}

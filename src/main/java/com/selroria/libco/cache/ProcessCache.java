/*
 * Keeps one shared, synchronized list of process types in an enum singleton; clear empties it for
 * every user of INSTANCE.
 */
package com.selroria.libco.cache;

import com.selroria.libco.jobparam.ProcessEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 流程缓存
 */
public enum ProcessCache {
    INSTANCE;

    public List<ProcessEntity.ProcessType> processTypeList = Collections.synchronizedList(new ArrayList<ProcessEntity.ProcessType>());


    public void clear() {
        processTypeList.clear();
    }

}

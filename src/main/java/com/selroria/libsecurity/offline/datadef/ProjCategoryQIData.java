package com.selroria.libsecurity.offline.datadef;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;

import java.util.List;

/**
 * 质量离线包中一个工程类别的数据：检查项列表和每个检查项的参考依据。
 */
public class ProjCategoryQIData {

    public ProjCategoryQIData() {

    }

    public String projectCategoryId;
    public List<SecurityInspectEvent.QualityCheckItem> checkItemList;
    public List<SecurityInspectEvent.CheckItemReference> referenceList;
}

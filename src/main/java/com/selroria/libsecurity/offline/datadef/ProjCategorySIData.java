package com.selroria.libsecurity.offline.datadef;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;

import java.util.List;

/**
 * 安全离线包中一个工程类别的数据：检查项列表和对应的法规依据。
 */
public class ProjCategorySIData {

    public ProjCategorySIData() {

    }

    public String projectCategoryId;
    public List<SecurityInspectEvent.SecurityCheckItem> checkItemsList;
    public List<SecurityInspectEvent.SatuteGistItem> checkRuleList;
}

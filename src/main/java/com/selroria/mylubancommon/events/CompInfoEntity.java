package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of component attributes: group name, group key (mAZkey) and its items.
 */
public class CompInfoEntity implements Serializable {
    public String mGroupName;
    public String mAZkey = "";
    public List<CompInfoItem> mItemList = new ArrayList<>();
}

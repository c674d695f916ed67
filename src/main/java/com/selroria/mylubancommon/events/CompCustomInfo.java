package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of custom component attributes: group name, group key and items.
 */
public class CompCustomInfo implements Serializable {
    public String mGroupName;
    public String mAZkey;
    public List<CompCustomInfoItem> mItemList = new ArrayList<>();
}

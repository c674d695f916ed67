/*
 * Serializable holder pairing one attribute string with a flag for whether it is selected.
 */
package com.selroria.bimview4phone.common;

import java.io.Serializable;

/**
 * 构件属性实体类
 */
public class CompAttrEntity implements Serializable {
    public String attr;
    public boolean isSelected;
}

/*
 * Converts approval process data: it maps a type string onto a ComponentType constant and finds
 * one attribute detail by name in each of four attribute lists. The four lookups work the same
 * way. Each returns null for a null or empty list or an empty name, and otherwise returns the
 * first entry whose name equals the given one. Only the string lookup also changes the entry it
 * returns.
 */
package com.selroria.libco.tools;

import android.text.TextUtils;

import com.selroria.libco.jobparam.ProcessEntity.ComponentBooleanAttributeDetail;
import com.selroria.libco.jobparam.ProcessEntity.ComponentOptionAttributeDetail;
import com.selroria.libco.jobparam.ProcessEntity.ComponentRefAttributeDetail;
import com.selroria.libco.jobparam.ProcessEntity.ComponentStringAttributeDetail;
import com.selroria.libco.jobparam.ProcessEntity.ComponentType;

import java.util.List;

/**
 * 审批流程数据转换工具类。如,将String转为ComponentType类型，
 * 从ComponentBooleanAttributeDetail等集合中查找特定ComponentBooleanAttributeDetail。
 */
public class ComponentUtil {
    /**
     * Matching is exact and case sensitive, so "date" gives null, the same result as a null or
     * empty string; callers get null, never an exception, for unknown types.
     */
    public static ComponentType componentTypeString2Enum(String typeString) {
        if (TextUtils.isEmpty(typeString)) {
            return null;
        }
        switch (typeString) {
            case "SINGLE_LINE_TEXT":
                return ComponentType.SINGLE_LINE_TEXT;
            case "MULTI_LINE_TEXT":
                return ComponentType.MULTI_LINE_TEXT;
            case "PERSON":
                return ComponentType.PERSON;
            case "DROP_DOWN_BOX":
                return ComponentType.DROP_DOWN_BOX;
            case "DATE":
                return ComponentType.DATE;
            case "ATTACHMENT":
                return ComponentType.ATTACHMENT;
            case "REF_DOC":
                return ComponentType.REF_DOC;
            case "REF_BIM":
                return ComponentType.REF_BIM;
            case "REF_PROC":
                return ComponentType.REF_PROC;
            case "NUMBER":
                return ComponentType.NUMBER;
            default:
                return null;
        }
    }

    public static ComponentBooleanAttributeDetail getBooleanAttribute(List<ComponentBooleanAttributeDetail> booleanList, String name) {
        // TextUtils.isEmpty treats null and "" alike, so a null name never reaches the equals call
        // below.
        if (booleanList == null || booleanList.isEmpty() || TextUtils.isEmpty(name)) {
            return null;
        }
        for (ComponentBooleanAttributeDetail componentBooleanAttributeDetail : booleanList) {
            // Calling equals on the argument tolerates entries with a null name, and with
            // duplicate names the earliest entry wins.
            if (name.equals(componentBooleanAttributeDetail.name)) {
                return componentBooleanAttributeDetail;
            }
        }
        return null;
    }

    public static ComponentStringAttributeDetail getStringAttribute(List<ComponentStringAttributeDetail> stringList, String name) {
        if (stringList == null || stringList.isEmpty() || TextUtils.isEmpty(name)) {
            return null;
        }
        for (ComponentStringAttributeDetail componentStringAttributeDetail : stringList) {
            if (name.equals(componentStringAttributeDetail.name)) {
                // A null value is replaced with "" on the entry in the caller's list, so later
                // readers of that list see "" too.
                if (componentStringAttributeDetail.value == null) {
                    componentStringAttributeDetail.value = "";
                }
                return componentStringAttributeDetail;
            }
        }
        return null;
    }

    public static ComponentOptionAttributeDetail getOptionAttribute(List<ComponentOptionAttributeDetail> optionList, String name) {
        if (optionList == null || optionList.isEmpty() || TextUtils.isEmpty(name)) {
            return null;
        }
        for (ComponentOptionAttributeDetail componentOptionAttributeDetail : optionList) {
            if (name.equals(componentOptionAttributeDetail.name)) {
                return componentOptionAttributeDetail;
            }
        }
        return null;
    }

    public static ComponentRefAttributeDetail getRefAttribute(List<ComponentRefAttributeDetail> refList, String name) {
        if (refList == null || refList.isEmpty() || TextUtils.isEmpty(name)) {
            return null;
        }
        for (ComponentRefAttributeDetail componentRefAttributeDetail : refList) {
            // Unlike getStringAttribute, this leaves the matched entry untouched even when its
            // fields are null.
            if (name.equals(componentRefAttributeDetail.name)) {
                return componentRefAttributeDetail;
            }
        }
        return null;
    }
}

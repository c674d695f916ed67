package com.selroria.mylubancommon.tools;

import java.util.Collection;

/**
 * 列表工具
 */
public class ListUtil {
    /**
     * True when the list is null or has no elements.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Index of value in array, or -1 when array is null or does not hold it.
     */
    public static int getArrayIndex(int[] array, int value) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Estimates how many more bytes the heap can still grow by: the maximum heap minus the part of
 * totalMemory now in use.
 */
package com.selroria.lubanmobile.utilities;

/**
 * Memory of this process.
 */
public class RuntimeUtil {

    /**
     * 当前进程还可使用的内存（字节）：最大堆减去已占用部分
     */
    public static long getAvailRam() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}

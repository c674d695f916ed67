package com.selroria.libsecurity.enums;

/**
 * 检查单的展示模式：新建、编辑、详情（只读）。
 */
public enum InspectShowMode {
    Add,
    Edit,
    Detail
}

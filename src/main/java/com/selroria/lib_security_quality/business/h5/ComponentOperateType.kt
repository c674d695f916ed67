/*
 * Names two component operations: binding a component and locating one.
 */
package com.selroria.lib_security_quality.business.h5

enum class ComponentOperateType {

    /**
     * 绑定构件
     */
    BIND,

    /**
     * 定位构件
     */
    LOCATE
}

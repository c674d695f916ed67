/*
 * The project variants, each with a type string; the one for STANDARD is empty.
 */
package com.selroria.lib_common

enum class Project(val type: String) {
    STANDARD(""),
    TEST("test"),
    BAZHONG("bazhong"),
    PINGWU("pingwu"),
    TIANQIONG("tianqiong"),
    JIUMIAN("jiumian")
}

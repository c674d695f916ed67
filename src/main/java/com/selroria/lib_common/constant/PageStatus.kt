/*
 * Three-valued page state, Detail, Add or Edit, with no data or behavior of its own.
 */
package com.selroria.lib_common.constant

enum class PageStatus {
	Detail,
	Add,
	Edit
}

/*
 * Common state the rich views read: edit mode, required flag, label and hint.
 */
package com.selroria.lib_common.ui.rich

open class BaseRichItem {
    var isEdit = false
    var required = false
    var name = ""
    var hintText: String? = null
}

/*
 * Rich-form item holding a pair of option labels and a boolean flag.
 */
package com.selroria.lib_common.ui.rich

class ToggleItem : BaseRichItem() {
    var toggleList: Pair<String, String> = "" to ""
    var isFirstChecked: Boolean = true
}

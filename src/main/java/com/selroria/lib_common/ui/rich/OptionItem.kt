package com.selroria.lib_common.ui.rich

class OptionItem : BaseRichItem() {
    /**
     * The selected value; null means nothing is selected. showContent is the text shown for it.
     */
    var data: Any? = null
    var showContent: String? = null
}

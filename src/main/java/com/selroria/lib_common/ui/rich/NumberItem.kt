/*
 * Data for a number row: text content plus a digits count defaulting to 2.
 */
package com.selroria.lib_common.ui.rich

class NumberItem : BaseRichItem() {
    var content :String="" //单行文字
    var digits :Int=2
}

/*
 * Text value for MultipleTextView; maxLength caps input only when it is nonzero.
 */
package com.selroria.lib_common.ui.rich

/**
 * @see [MultipleTextView]
 */
class MultipleTextItem : BaseRichItem() {
    var content :String=""
    var maxLength :Int= 0 //最大长度
}

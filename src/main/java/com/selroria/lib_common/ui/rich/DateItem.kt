/*
 * Date value for DateView. Zero or less means no date is set.
 */
package com.selroria.lib_common.ui.rich

class DateItem : BaseRichItem() {
    var timeMillis: Long = 0L
    var pattern = "yyyy.MM.dd"
}

/*
 * Item model adding a text value and a maximum-length setting to BaseRichItem.
 */
package com.selroria.lib_common.ui.rich

class SingleTextItem: BaseRichItem() {
    // 文本输入最大长度
    var maxLength: Int = 0

    // 输入框文本
    var content: String = ""
}

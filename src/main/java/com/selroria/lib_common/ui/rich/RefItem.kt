/*
 * Item model for RefView; adds only the type parameter T to BaseRichItem.
 */
package com.selroria.lib_common.ui.rich

class RefItem<T> : BaseRichItem() {

}

/*
 * Holds a template id and its nullable group list, which starts empty and mutable.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class FormTemplateContent(var id: String? = null, var groups: MutableList<TemplateGroup?> = mutableListOf())

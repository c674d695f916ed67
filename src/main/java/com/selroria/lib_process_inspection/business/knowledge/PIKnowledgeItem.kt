/*
 * Pairs a knowledge library with its selection state, which defaults to unchecked.
 */
package com.selroria.lib_process_inspection.business.knowledge

import com.selroria.lib_basic.constant.CheckStatus

data class PIKnowledgeItem(
    var item: PIKnowledgeLibrary,
    var status: CheckStatus = CheckStatus.UNCHECKED
)

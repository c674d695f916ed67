/*
 * States of loading the EBS node tree: fetching, empty, no EBS, a failure message, or the loaded
 * BIMNode list.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

interface EbsUiState {

    object Fetching : EbsUiState
    object Empty : EbsUiState
    object NoEbs : EbsUiState

    class Fail(val msg : String) : EbsUiState
    class Success(val ebsNodes: MutableList<BIMNode>) : EbsUiState

}

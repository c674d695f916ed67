/*
 * Result of loading projects: either a failure message or the loaded project list.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import com.selroria.lib_process_inspection.data.ProjectInfoByWbs

interface ProjectsUiState {

    class Fail(val msg : String) : ProjectsUiState
    class Success(val projects: List<ProjectInfoByWbs>) : ProjectsUiState

}

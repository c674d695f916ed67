/*
 * Rest method response carrying a list of department entries.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
class GetProjectsResult : LbRestMethod.MethodResponse(){
    /**
     * The list is nullable, so readers must check it before iterating.
     */
    var depts : List<DeptInfo>? = null
}

/*
 * Rest method response with one department entry and a list of sections.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
class GetSectionsResult : LbRestMethod.MethodResponse(){
    /**
     * Both fields are nullable and independent; a null sections list is not an empty one.
     */
    var deptInfo : DeptInfo? = null
    var sections : List<SectionInfo>? = null
}

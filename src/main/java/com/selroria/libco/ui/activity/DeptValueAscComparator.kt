/*
 * Orders department-grouped approval entries by value, smallest first; a null entry compares as 0,
 * and any other element type fails the cast.
 */
package com.selroria.libco.ui.activity

import com.selroria.libco.jobparam.ProcessStatisticsEntity

class DeptValueAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity?)?.value ?: 0,
                (o2 as ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity?)?.value ?: 0)
    }
}

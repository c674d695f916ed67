/*
 * Orders department-grouped approval entries by value, largest first, by swapping the arguments; a
 * null entry compares as 0.
 */
package com.selroria.libco.ui.activity

import com.selroria.libco.jobparam.ProcessStatisticsEntity

class DeptValueDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity?)?.value ?: 0,
                (o1 as ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity?)?.value ?: 0)
    }
}

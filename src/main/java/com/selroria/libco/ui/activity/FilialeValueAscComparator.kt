/*
 * Orders statistic items by value, smallest first; a null item compares as 0.
 */
package com.selroria.libco.ui.activity

import com.selroria.statistics.entity.StatisticCommonItem

class FilialeValueAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as StatisticCommonItem?)?.value ?: 0,
                (o2 as StatisticCommonItem?)?.value ?: 0)
    }
}

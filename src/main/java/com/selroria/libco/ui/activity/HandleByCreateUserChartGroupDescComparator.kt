/*
 * Orders chart groups by count, largest first, by passing the second argument first; null elements
 * fail the cast.
 */
package com.selroria.libco.ui.activity

import com.selroria.statistics.entity.MikephilChartEntity

class HandleByCreateUserChartGroupDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as MikephilChartEntity.ChartGroup).count, (o1 as MikephilChartEntity.ChartGroup).count)
    }
}

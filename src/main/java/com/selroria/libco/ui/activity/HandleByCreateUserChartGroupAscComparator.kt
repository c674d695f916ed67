/*
 * Orders chart groups by count, smallest first; a null element, or any other type, fails the cast.
 */
package com.selroria.libco.ui.activity

import com.selroria.statistics.entity.MikephilChartEntity

class HandleByCreateUserChartGroupAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MikephilChartEntity.ChartGroup).count, (o2 as MikephilChartEntity.ChartGroup).count)
    }
}

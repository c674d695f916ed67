/*
 * Screen that only hands its data-binding layout to the base activity, adding no behavior of its
 * own.
 */
package com.selroria.lib_monitor_player

import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_monitor_player.databinding.ActivityMonitorPalyerBinding

class MonitorPlayerActivity: BaseDBActivity<ActivityMonitorPalyerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor_palyer
    }

}

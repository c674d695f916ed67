/*
 * Builds the FlowChartApi service from a supplied Retrofit instance.
 */
package com.selroria.lib_common.business.flow_chart

import retrofit2.Retrofit

class FlowChartModule {

    fun providerFlowChartApi(retrofit: Retrofit): FlowChartApi =
            retrofit.create(FlowChartApi::class.java)


}

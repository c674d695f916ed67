package com.selroria.lib_common.business.flow_chart;

/**
 * Injection entry point for FlowChartActivity instances.
 */
public interface FlowChartActivity_GeneratedInjector {
  void injectFlowChartActivity(FlowChartActivity flowChartActivity);
}

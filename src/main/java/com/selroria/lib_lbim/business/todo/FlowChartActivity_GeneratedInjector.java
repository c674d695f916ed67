package com.selroria.lib_lbim.business.todo;

/**
 * Implemented by the activity component to inject FlowChartActivity's members.
 */
public interface FlowChartActivity_GeneratedInjector {
  void injectFlowChartActivity(FlowChartActivity flowChartActivity);
}

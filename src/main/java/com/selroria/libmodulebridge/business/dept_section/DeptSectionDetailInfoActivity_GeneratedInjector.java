package com.selroria.libmodulebridge.business.dept_section;

/**
 * Entry point that fills the injected members of the given DeptSectionDetailInfoActivity.
 */
public interface DeptSectionDetailInfoActivity_GeneratedInjector {
  void injectDeptSectionDetailInfoActivity(DeptSectionDetailInfoActivity deptSectionDetailInfoActivity);
}

package com.selroria.lib_process_inspection.business.form;

/**
 * Implemented by the activity component to inject FormXmlActivity's members.
 */
public interface FormXmlActivity_GeneratedInjector {
  void injectFormXmlActivity(FormXmlActivity formXmlActivity);
}

/*
 * Declares the one method through which an AddKnowledgeActivity receives its dependencies.
 */
package com.selroria.lib_process_inspection.business.knowledge;

public interface AddKnowledgeActivity_GeneratedInjector {
  void injectAddKnowledgeActivity(AddKnowledgeActivity addKnowledgeActivity);
}

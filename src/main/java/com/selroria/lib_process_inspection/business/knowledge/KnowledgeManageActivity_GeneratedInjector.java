/*
 * Declares the one method that fills in an injected KnowledgeManageActivity's dependencies.
 */
package com.selroria.lib_process_inspection.business.knowledge;

public interface KnowledgeManageActivity_GeneratedInjector {
  void injectKnowledgeManageActivity(KnowledgeManageActivity knowledgeManageActivity);
}

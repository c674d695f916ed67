/*
 * Wraps ProcessApi calls for workflow steps: finding the next task node, loading and updating
 * dynamic candidate users, and passing approve, submit and back requests straight through. Query
 * methods unwrap each response's result and drop null entries.
 */
package com.selroria.lib_common.business.process

import com.selroria.lib_basic.network.response.ServerResultResponse

class ProcessRepository(private val processApi: ProcessApi) {

    /**
     * 获取下一个任务节点
     * @param nodeId 节点id
     * @return 下一个任务节点id
     */
    suspend fun getNextTaskNodeId(nodeId: String): String? {
        // A null result gives null; otherwise the first non-null entry with nodeType TASK_NODE
        // supplies the id.
        val result = processApi.findNextTemplateNodeInfo(nodeId).result ?: return null
        return result.filterNotNull()
            .firstOrNull { it.nodeType == "TASK_NODE" }?.nodeId
    }

    /**
     * 如果需要，则获取候选人选用户列表
     * @param nodeId 节点id
     * @param processId 流程id
     * @return 节点未开启动态候选人时返回null
     */
    suspend fun getCandidateUsersIfNecessary(nodeId: String, processId: String): List<CandidateUser>? {
        // Candidates load only if some attribute is DYMAINIC_CANDIDATE with value "1"; otherwise
        // null is returned, unlike an empty candidate list.
        val attr = processApi.getProcessTaskAttr(processId, nodeId).result.orEmpty().filterNotNull()
            .firstOrNull { it.attrName == "DYMAINIC_CANDIDATE" && it.attrValue == "1" }
            ?: return null

        return processApi.getCandidateUsers(processId, nodeId).result.orEmpty().filterNotNull()
    }

    /**
     * 提交候选人员
     * @param nodeId 节点id
     * @param processId 流程id
     * @param usernames 选中的用户名
     */
    suspend fun updateCandidateUsers(nodeId: String, processId: String, usernames: List<String>){
        processApi.updateCandidateUsers(usernames, processId, nodeId)
    }

    suspend fun approval(parma: ApprovalParam){
        processApi.approval(parma)
    }

    suspend fun submit(param: SubmitParam){
        processApi.submit(param)
    }

    suspend fun back(param: BackParam){
        processApi.back(param)
    }

    suspend fun getBackNodes(processInstanceId: String): List<TaskNode> {
        // A null result becomes an empty list rather than null.
        val nodes = processApi.getBackNodes(processInstanceId).result
        return nodes.orEmpty()
    }
}

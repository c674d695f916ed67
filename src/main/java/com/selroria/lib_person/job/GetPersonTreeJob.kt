/*
 * Loads a project's organization tree and prunes it down to branches that contain people. execute
 * fetches the tree, then runs two recursive passes in a fixed order. setLevelAndHasPerson records
 * each node's depth and flags whether it or any descendant is a person. handleFinalPersonTree then
 * removes the children that are not flagged, so it depends on the flags the first pass sets.
 * doExecute casts its argument and delegates.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonTreeParam
import com.selroria.lib_person.bean.GetPersonTreeResult
import com.selroria.lib_person.bean.PersonTree
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 获取用户树状组织信息Job
 */
class GetPersonTreeJob(mParam: GetPersonTreeParam) :
    LBBaseRestJob<GetPersonTreeResult>(mParam) {

    companion object {

        fun execute(param: GetPersonTreeParam): GetPersonTreeResult {
            val result = GetPersonTreeResult()

            // javaObjectType gives java.lang.Integer for the nullable jobType and lubanFlag
            // parameters.
            val method = LbRestMethod.getMethodEx(
                GetPersonTree::class.java,
                "getPersonTree", String::class.java, Int::class.javaObjectType, Int::class.javaObjectType
            )

            val reault = LbRestMethodProxy.callDataMethod(
                GetPersonTree::class.java,
                method,
                param.projectId, param.jobType, param.lubanFlag
            )
            result.fill(reault)
            // On failure the result returns with only the status from fill and no tree.
            if (!result.isSucc) {
                return result
            }

            val personTree = reault.result as PersonTree?
            setLevelAndHasPerson(personTree, 0)
            handleFinalPersonTree(personTree)
            result.personTree = personTree

            return result
        }

        /**
         * Works post-order: each child's subtree is processed before the child's flag is read, so
         * the flag already covers the whole subtree. Example: root, department A, person P with
         * type 5. P is flagged first, A is flagged because of P, and root is flagged because of A.
         */
        private fun setLevelAndHasPerson(personTree: PersonTree?, level: Int) {
            var hasPerson = false
            val children: MutableList<PersonTree?>? = personTree?.children
            val iterator: MutableIterator<PersonTree?>? = children?.iterator()
            while (iterator?.hasNext() == true) {
                val innerPersonTree: PersonTree? = iterator.next()
                innerPersonTree?.level = level
                setLevelAndHasPerson(innerPersonTree, level + 1)
                if (innerPersonTree != null && innerPersonTree.type == 5) {
                    // 是人员
                    hasPerson = true
                } else {
                    // 其他
                    if (innerPersonTree != null && innerPersonTree.hasPerson) {
                        hasPerson = true
                    }
                }
            }

            if (personTree != null) {
                // type is nullable; a null type is not treated as a person, so such a node is
                // flagged only if a descendant is a person.
                if (personTree.type?.equals(5) == true || hasPerson) {
                    personTree.hasPerson = true
                } else {
                    personTree.hasPerson = false
                }
            }
        }

        /**
         * Removes through the iterator so the list can change while it is walked. Null children
         * and unflagged children are dropped together with their subtrees, and kept children are
         * pruned recursively. The node passed in is never removed itself, even when its own flag
         * is false.
         */
        private fun handleFinalPersonTree(personTree: PersonTree?) {
            val children: MutableList<PersonTree?>? = personTree?.children
            val iterator: MutableIterator<PersonTree?>? = children?.iterator()
            while (iterator?.hasNext() == true) {
                val innerPersonTree = iterator.next()
                if (innerPersonTree != null && innerPersonTree.hasPerson) {
                    handleFinalPersonTree(innerPersonTree)
                } else {
                    iterator.remove()
                }
            }
        }
    }

    override fun doExecute(arg: Any?): GetPersonTreeResult {
        val requestParam = arg as GetPersonTreeParam

        return execute(requestParam)
    }

    private interface GetPersonTree {

        @ServerName("LubanSphere")
        @GET("personmgr/person/loadPersonTree")
        fun getPersonTree(
            @Query("projectId") projectId: String,
            @Query("jobType") jobType: Int?,
            @Query("lubanFlag") lubanFlag: Int?
        ): Call<PersonTree>
    }
}

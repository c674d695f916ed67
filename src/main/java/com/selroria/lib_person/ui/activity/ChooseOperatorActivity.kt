/*
 * Shows the injected person tree in an expandable adapter. When the tree has no children, it
 * requests the tree with GetPersonTreeJob and receives the GetPersonTreeResult in
 * onEventMainThread, which needs the EventBus registration enabled here. A search swaps the shown
 * list for a pruned, expanded copy that keeps only matching people and their ancestors. Tapping a
 * type 5 node ends the screen with RESULT_OK and returns that node together with the current tree.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.GetPersonTreeParam
import com.selroria.lib_person.bean.GetPersonTreeResult
import com.selroria.lib_person.bean.PersonTree
import com.selroria.lib_person.databinding.ActivityChooseOperatorBinding
import com.selroria.lib_person.job.GetPersonTreeJob
import com.selroria.lib_person.ui.adapter.ChooseOperatorAdapter

/**
 * 描述：从人员树中选择操作人，支持按关键字搜索
 */
class ChooseOperatorActivity : PersonBaseActivity<ActivityChooseOperatorBinding>() {

    /**
     * Sent with every tree request, so it must be injected before loadPersonTree runs.
     */
    @Autowired
    lateinit var deptId: String

    @Autowired
    @JvmField
    var partId: String? = null

    @Autowired
    lateinit var personTree: PersonTree

    /**
     * Built lazily on first access in onCreate, after injection has set personTree. It starts from
     * that tree's childNode, and later lists arrive through setListWithEmptyView.
     */
    private val chooseOperatorAdapter: ChooseOperatorAdapter by lazy {
        ChooseOperatorAdapter(personTree.childNode).apply {
            setOnItemClickListener { baseNodeAdapter, _, pos ->
                val node = baseNodeAdapter.getItem(pos) as PersonTree
                // 类型 5 为人员节点，其余节点展开/收起
                if (node.type != 5) {
                    expandOrCollapse(pos)
                } else {
                    val intent = Intent().apply {
                        putExtra("operator", node)
                        // The whole tree goes back too. A caller that passes it in again as
                        // "personTree" then skips the automatic reload in onCreate, because
                        // children is no longer empty.
                        putExtra("personTree", personTree)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_operator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            topBarChooseOperator.titleTv.text = "选择操作人"
            adapter = chooseOperatorAdapter
            this.refreshChooseOperator.setOnRefreshListener {
                loadPersonTree()
            }
            // The load starts automatically only for a tree without children. Pull-to-refresh
            // reloads in every case.
            if (personTree.children.isNullOrEmpty()) {
                this.refreshChooseOperator.isRefreshing = true
                loadPersonTree()
            }
            edtSearchOperator.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.text.toString()
                    searchPerson()
                    KeyboardUtils.hideSoftInput(v)

                }
                // Returning false lets the default editor-action handling continue after the
                // search.
                false
            }
        }
    }

    /**
     * Holds the last submitted search. onEventMainThread calls searchPerson again, so a freshly
     * loaded tree is filtered by the same keyword.
     */
    private var keyword = ""

    private fun loadPersonTree() {
        startJob(GetPersonTreeJob(GetPersonTreeParam(1, deptId, 0)))
    }

    /**
     * A blank keyword restores the full top-level list. Otherwise the pruning runs on a deep
     * clone, because handleMatchPersonTree removes children and personTree must stay whole for the
     * next search.
     */
    private fun searchPerson() {
        if (keyword.isBlank()) {
            chooseOperatorAdapter.setListWithEmptyView(personTree.children?.filterNotNull())
        } else {
            val matchTree = CloneUtils.deepClone(personTree, PersonTree::class.java)
            setMatchKeyword(matchTree, keyword)
            handleMatchPersonTree(matchTree)
            chooseOperatorAdapter.setListWithEmptyView(matchTree.children?.filterNotNull())
        }
        chooseOperatorAdapter.keyword = keyword
    }

    /**
     * 递归标记匹配关键字的节点：人员节点标题包含关键字，或其子树中有匹配项
     */
    private fun setMatchKeyword(personTree: PersonTree?, keyword: String) {
        // Works post-order: children are marked first, so each child's matchKeyword is already set
        // when its parent checks it. For example, with the keyword "ab", a person titled "abc"
        // under a team under a department marks the person, then the team, then the department.
        var innerTreeMatch = false
        personTree?.children?.forEach {
            setMatchKeyword(it, keyword)
            if ((it?.type == 5 && (it?.title?.contains(keyword) == true)) || it?.matchKeyword == true
            ) {
                innerTreeMatch = true
            }
        }
        if (personTree != null) {
            personTree.matchKeyword = if (innerTreeMatch) true else {
                // A non-person node whose own title contains the keyword is still unmatched unless
                // some descendant person matches.
                personTree.type == 5 && personTree.title?.contains(keyword) == true
            }
        }
    }

    /**
     * Drops unmatched children through the iterator, which avoids a concurrent modification error.
     * Matched children are expanded and pruned in turn. The root itself is never removed.
     */
    private fun handleMatchPersonTree(personTree: PersonTree?) {
        val iterator = personTree?.children?.iterator() ?: return
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next?.matchKeyword != true) {
                iterator.remove()
            } else {
                next?.isExpanded = true
                handleMatchPersonTree(next)
            }
        }
    }

    /**
     * On success, a null tree becomes an empty PersonTree and the current keyword is applied
     * again. On a failure that was not already handled, an empty list shows an error view whose
     * retry reloads the tree, while a list that has content keeps it and shows a toast.
     */
    fun onEventMainThread(result: GetPersonTreeResult) {
        binding.refreshChooseOperator.isRefreshing = false
        if (result.isSucc) {
            this.personTree = result.personTree ?: PersonTree()
            searchPerson()
        } else {
            if (!result.isExceptionHandled) {
                if (chooseOperatorAdapter.data.isEmpty()) {
                    chooseOperatorAdapter.fillError(result.errMsg) {
                        binding.refreshChooseOperator.isRefreshing = true
                        loadPersonTree()
                    }
                } else {
                    showToast(result.errMsg)
                }
            }
        }
    }


}

/*
 * Lets the user pick one section from a tree loaded by GetPersonSectionListJob. onCreate shows the
 * refresh spinner and starts the load; the result arrives in onEventMainThread, which stops the
 * spinner and fills the adapter with the nodes from buildTree or reports the error. The arrow on a
 * row only toggles the node, while tapping the row itself ends the activity with that section.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.GetPersonSectionParam
import com.selroria.lib_person.bean.GetPersonSectionResult
import com.selroria.lib_person.bean.PersonSection
import com.selroria.lib_person.bean.PersonSectionTree
import com.selroria.lib_person.databinding.ActivityChoosePersonSectionBinding
import com.selroria.lib_person.job.GetPersonSectionListJob
import com.selroria.lib_person.ui.adapter.ChoosePersonSectionAdapter

/**
 * 选择部门: loads the sections under the parent given in "personSectionParam", shows them as a
 * tree (built from parentId) and returns the tapped one as "personSection". The arrow expands or
 * collapses a node that has children.
 */
class ChoosePersonSectionActivity : PersonBaseActivity<ActivityChoosePersonSectionBinding>() {

    private val param: GetPersonSectionParam by lazy {
        // Without the extra, a default parameter is used, so the load still runs.
        intent.getParcelableExtra("personSectionParam") ?: GetPersonSectionParam()
    }

    private val sectionAdapter: ChoosePersonSectionAdapter by lazy {
        ChoosePersonSectionAdapter().apply {
            // Clicks on this view go to the child-click listener below instead of the row-click
            // listener.
            addChildClickViewIds(R.id.iv_choose_person_section_item)
            setOnItemChildClickListener { _, _, pos ->
                expandOrCollapse(pos)
            }
            setOnItemClickListener { _, _, pos ->
                val node = getItem(pos) as PersonSectionTree
                // A node with no section is ignored and the activity stays open.
                val section = node.personSection ?: return@setOnItemClickListener
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("personSection", section)
                })
                finish()
            }
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_person_section
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            topBarChoosePersonSection.titleTv.text = "选择部门"
            adapter = sectionAdapter
            refreshChoosePersonSection.setOnRefreshListener {
                loadSections()
            }
            // Set by hand because the first load below is called directly, not through the refresh
            // listener.
            refreshChoosePersonSection.isRefreshing = true
        }
        loadSections()
    }

    private fun loadSections() {
        startJob(GetPersonSectionListJob(param))
    }

    fun onEventMainThread(result: GetPersonSectionResult) {
        binding.refreshChoosePersonSection.isRefreshing = false
        if (result.isSucc) {
            // A null list is shown as an empty one.
            sectionAdapter.setListWithEmptyView(buildTree(result.list.orEmpty()))
        } else if (!result.isExceptionHandled) {
            // With nothing shown, the error goes into the list with a retry that restarts the
            // spinner and the load; with rows shown, a toast keeps them.
            if (sectionAdapter.data.isEmpty()) {
                sectionAdapter.fillError(result.errMsg) {
                    binding.refreshChoosePersonSection.isRefreshing = true
                    loadSections()
                }
            } else {
                showToast(result.errMsg)
            }
        }
    }

    /**
     * Roots are the sections whose parent is not in the list; each child gets its parent's level
     * plus one.
     */
    private fun buildTree(list: List<PersonSection>): List<BaseNode> {
        // Null orgIds are dropped, so a section with a null parentId always counts as a root.
        val ids = list.mapNotNull { it.orgId }.toSet()
        val byParent = list.groupBy { it.parentId }
        fun build(section: PersonSection, level: Int, path: Set<String?>): PersonSectionTree {
            // path holds the ancestors' orgIds, so a section whose id repeats above it gets no
            // children; a section with orgId null and parentId null is a root, is found again in
            // byParent[null] at level 1 with path {null}, and stops there.
            val children = if (section.orgId in path) emptyList() else
                byParent[section.orgId].orEmpty()
                    .map { build(it, level + 1, path + section.orgId) }
            return PersonSectionTree(section, children, level)
        }
        // For sections A (orgId 1, parentId 0) and B (orgId 2, parentId 1), ids is {1, 2}, so only
        // A is a root at level 0 and B becomes its child at level 1.
        return list.filter { it.parentId !in ids }.map { build(it, 0, emptySet()) }
    }
}

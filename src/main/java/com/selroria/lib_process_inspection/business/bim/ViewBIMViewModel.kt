/*
 * Turns the cached component list into a forest of EBSNode trees and publishes it through nodes.
 * Each component's path and name are joined with ☎ and expanded into one EBSTreeItem per prefix.
 * Items whose parent path equals their own path become roots, and the rest are attached
 * depth-first by matching parentPath to fullPath. Every built node starts expanded.
 */
package com.selroria.lib_process_inspection.business.bim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_process_inspection.business.tree.EBSNode
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.EBSTreeItem

class ViewBIMViewModel : BaseViewModel() {

  private val _nodes = MutableLiveData<List<EBSNode>>()
  val nodes: LiveData<List<EBSNode>> get() = _nodes

  fun handleComponents() {
    val ebsTreeItems = componentsMapToEBSTreeItems()
    // postValue delivers the list to observers later on the main thread.
    _nodes.postValue(buildEBSNodes(ebsTreeItems.toList()))
  }

  /**
   * 将构件数据拆分为树节点数据
   * */
  private fun componentsMapToEBSTreeItems(): Set<EBSTreeItem> {
    val components = PICache.components
    val result = mutableSetOf<EBSTreeItem>()
    // The set drops components with the same path and name, so each is walked once.
    components.map { it.componentPath + "☎" + it.componentName }.toSet().forEach {
      recursiveBuildEBSTreeItem(it, result)
    }

    return result
  }

  /**
   * For "A☎B☎C", this adds C with parent "A☎B", then "A☎B", then "A". "A" is its own parent, which
   * ends the recursion.
   */
  private fun recursiveBuildEBSTreeItem(path: String, ebsTreeItems: MutableSet<EBSTreeItem>) {
    val ebsParentPath = if (path.contains("☎")) {
      path.substringBeforeLast("☎")
    } else {
      path
    }
    ebsTreeItems.add(EBSTreeItem().apply {
      fullPath = path
      parentPath = ebsParentPath
      name = if (path.contains("☎")) path.substringAfterLast("☎") else path
    })

    if (path != ebsParentPath) {
      recursiveBuildEBSTreeItem(ebsParentPath, ebsTreeItems)
    }
  }

  private fun buildEBSNodes(ebsTreeItems: List<EBSTreeItem>): List<EBSNode> {
    val rootList = mutableListOf<EBSTreeItem>()
    val childrenList = mutableListOf<EBSTreeItem>()
    ebsTreeItems.forEach {
      if (it.parentPath == it.fullPath) {
        rootList.add(it)
      } else {
        childrenList.add(it)
      }
    }
    val roots = rootList.map {
          EBSNode(it, 0).apply { isExpanded = true }
        }
        .toMutableList()
    roots.forEach {
      recursiveEbsItem(it, childrenList)
    }
    return roots
  }

  private fun recursiveEbsItem(
      ebsNode: EBSNode, items: MutableList<EBSTreeItem>
  ) {
    if (items.isEmpty()) return
    val childNode = ebsNode.childNode
    val childItems = items.filter { it.parentPath == ebsNode.node.fullPath }
    // Matched items are removed, so deeper calls scan fewer items.
    items.removeAll(childItems)
    val list = childItems.map {
          EBSNode(it, ebsNode.level + 1).apply { isExpanded = true }
        }
    list.forEach {
      recursiveEbsItem(it, items)
    }
    childNode.addAll(list)
  }

}

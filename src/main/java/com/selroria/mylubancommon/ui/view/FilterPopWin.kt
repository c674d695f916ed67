/*
 * Base popup for filtering: it sets up a navigation bar rooted at the current enterprise name,
 * passes its item clicks to subclasses through onNavigationClick, gives the list a vertical layout
 * manager, and closes when the cover view is tapped.
 */
package com.selroria.mylubancommon.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroria.lbcommon.application.SharedData
import com.selroria.lib_basic.base.popwin.BasePopupWindow
import com.selroria.lib_common.ui.view.NavigationItem
import com.selroria.mylubancommon.databinding.FilterPopWinBinding

@SuppressLint("InflateParams")
abstract class FilterPopWin(context: Context) : BasePopupWindow() {

    /**
     * Inflated with no parent, which is why the InflateParams lint warning is suppressed on the
     * class; it is protected so subclasses can fill the recycler view.
     */
    protected val binding = FilterPopWinBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.navigateView.rootText(SharedData.Instance().getCurEnterpriseName()).setOnItemClickListener {
            onNavigationClick(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.viewCover.setOnClickListener { dismiss() }
    }


    /**
     * 过滤项目
     * @param item 此项为null即为展示的项目列表
     */
    abstract fun onNavigationClick(item: NavigationItem?)

}

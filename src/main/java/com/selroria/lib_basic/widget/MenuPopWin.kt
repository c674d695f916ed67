/*
 * Shows a list of strings as a popup beside a TextView and highlights the entry equal to the
 * view's text. The constructor inflates the layout, sets width, touch and focus behavior and
 * attaches the adapter; show then decides whether the popup opens below or above the view and dims
 * the activity window. Picking an entry reports its position and text and then dismisses the
 * popup, and every dismissal undims the window before calling the dismiss callback.
 */
package com.selroria.lib_basic.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.R
import com.selroria.lib_basic.ktx.dp

/**
 * 跟随控件的浮动列表菜单
 */
class MenuPopWin(
    private val context: Activity,//上下文
    private val menus: List<String>,//菜单集合
    onItemClickListener: (position: Int, menu: String) -> Unit,//菜单点击回调
    onDismissListener: () -> Unit = {},//关闭回调
    contentWidth: Int = 120.dp//菜单宽度
) : PopupWindow() {

    // Built on first use inside init, over a mutable copy of menus; the click callback runs before
    // dismiss, which in turn fires the dismiss listener.
    private val adapter: MenuPopWinAdapter by lazy {
        MenuPopWinAdapter(menus.toMutableList()).apply {
            setOnItemClickListener { adapter, _, position ->
                onItemClickListener(position, adapter.getItem(position) as String)
                dismiss()
            }
        }
    }
    private val recyclerView: RecyclerView

    init {
        //设置布局
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.pop_win_menu, null)
        contentView.also {
            contentModel -> this@MenuPopWin.contentView = contentModel
        }
        //设置宽和高
        width = contentWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置背景透明
        setBackgroundDrawable(ColorDrawable(0x00000000))
        //设置除了弹框的其他地方可点击关闭
        isOutsideTouchable = true
        //可获取焦点
        isFocusable = true
        //具体布局
        recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_pop_win_menu)!!
        recyclerView.adapter = adapter
        //消失监听
        setOnDismissListener {
            alphaWindow(false)
            onDismissListener()
        }
    }

    //设置显示位置
    @SuppressLint("NotifyDataSetChanged")
    fun show(view: TextView, paddingEnd: Int) {
        val title = view.text.toString()
        adapter.setSelectedItem(title)
        // A full refresh so every row is recolored against the new selection.
        adapter.notifyDataSetChanged()
        // The estimated height is half a row more than the rows themselves: three menus give 3.5 ×
        // 36dp = 126dp.
        val height = ((menus.size + 0.5) * 36.dp).toInt()
        val isEnough = isSpaceEnough(view, height)
        recyclerView.setBackgroundResource(if (isEnough) R.drawable.pop_win_menu_bg_down else R.drawable.pop_win_menu_bg_up)
        // Shifts the popup left so its right edge lines up with the view's, then further by
        // paddingEnd: a 120dp popup over an 80dp view moves 40dp left.
        val xoff = -(width - view.width) - paddingEnd
        // When the space below is too small, this moves the popup up by its estimated height plus
        // the view's height so it sits above the view.
        val yoff = if (isEnough) 0 else -height - view.height
        showAsDropDown(view, xoff, yoff)
        alphaWindow(true)
    }

    private fun isSpaceEnough(view: TextView, height: Int): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The space below the view is the screen height minus the view's top offset in the window
        // minus its height.
        val residueHeight = ScreenUtils.getAppScreenHeight() - location[1] - view.height
        return residueHeight >= height
    }

    private fun alphaWindow(alpha: Boolean) {
        val lp: WindowManager.LayoutParams = context.window.attributes //弹窗显示时背景变暗
        // Dimming needs FLAG_DIM_BEHIND as well as the alpha; false clears the flag and restores
        // full opacity.
        if (alpha) context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp.alpha = if (alpha) 0.4f else 1.0f
        context.window.attributes = lp
    }

    private inner class MenuPopWinAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_pop_win_menu_item, data) {

        /**
         * Stays null until show sets it, so no row is highlighted before then; every row equal to
         * it is highlighted.
         */
        private var selectedItem: String? = null

        fun setSelectedItem(selectedItem: String) {
            this.selectedItem = selectedItem
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_pop_win_menu_item, item)
                .setTextColor(
                    R.id.tv_pop_win_menu_item,
                    if (selectedItem == item) context.getColor(R.color.main_color) else context.getColor(R.color.text_normal_color)
                )
        }
    }
}

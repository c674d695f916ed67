/*
 * Shows the share platforms as a three-column grid in a full-width popup and reports the tapped
 * position to the caller's action. The inner adapter binds each pair's drawable as a top icon and
 * its string as the label. The popup slides with its own animation style and closes itself after a
 * tap.
 */
package com.selroria.lib_share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter

@SuppressLint("InflateParams")
internal class SharePlatformPopWin(context: Context, platforms: Array<Pair<Int, String>>, action: (Int) -> Unit) : PopupWindow() {
    init {

        // Inflated with a null parent, so the root's layout params are not applied; the popup's
        // width and height are set below instead.
        val mView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.share_platform_popwin, null)
        contentView = mView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置弹出窗体的高
        setBackgroundDrawable(ColorDrawable(0x00000000)) // 设置背景透明
        // Outside touches and focus let a tap outside the grid close the popup, which also fires
        // any dismiss listener the caller set.
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.SharePopWinAnimation


        val mRvPlatform = mView.findViewById<RecyclerView>(R.id.rv_share_platform)
        // Three columns, so three platforms fit on one row.
        mRvPlatform.layoutManager = GridLayoutManager(context, 3)
        mRvPlatform.adapter = SharePlatformAdapter(R.layout.share_platform_recycle_item, platforms)
                .apply {
                    // position indexes the platforms array, so the three entries give 0, 1 and 2.
                    // action runs before dismiss, so the share starts while the popup is still
                    // showing.
                    setOnItemClickListener { _, _, position ->
                        action(position)
                        dismiss()
                    }
                }
    }


    /**
     * The array is copied into a mutable list as the adapter's data.
     */
    inner class SharePlatformAdapter(resId: Int, platforms: Array<Pair<Int, String>>) : QuickAdapter<Pair<Int, String>>(resId, platforms.toMutableList()) {

        override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
            helper.getView<TextView>(R.id.tv_share_platform_name).let {
                it.text = item.second
                // item.first is a drawable resource id drawn above the label; 0 would leave the
                // label without an icon.
                it.setCompoundDrawablesWithIntrinsicBounds(0, item.first, 0, 0)
            }
        }
    }
}

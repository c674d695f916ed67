/*
 * Title bar inflated from one layout, with a back button and a right-hand slot that holds either
 * an icon or a text action. setMoreSrc and setMoreText show the slot and choose which child is
 * visible. moreGone hides the whole slot until one of those two is called again.
 */
package com.selroria.lib_common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.R

class TopBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    val backBtn: AppCompatImageButton
    val titleTv: AppCompatTextView
    val layoutMore: FrameLayout
    val moreBtn: AppCompatImageButton
    val moreTv: AppCompatTextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.top_bar, this)

        backBtn = rootView.findViewById(R.id.btn_back)
        titleTv = rootView.findViewById(R.id.tv_title)
        layoutMore = rootView.findViewById(R.id.layout_more)
        moreBtn = rootView.findViewById(R.id.btn_more)
        moreTv = rootView.findViewById(R.id.tv_more)

        backBtn.setOnClickListener {
            // Back only finishes when the bar's context is itself an Activity. Otherwise the click
            // does nothing.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    fun setMoreSrc(@DrawableRes resId: Int, onClickListener: () -> Unit) {
        visible(layoutMore)
        gone(moreTv)
        moreBtn.setImageResource(resId)
        visible(moreBtn)
        moreBtn.setOnClickListener {
            onClickListener.invoke()
        }
    }

    fun setMoreText(text: String, onClickListener: () -> Unit) {
        visible(layoutMore)
        moreTv.text = text
        visible(moreTv)
        gone(moreBtn)
        // The icon keeps its earlier listener, but the icon is gone, so only this text handler can
        // fire.
        moreTv.setOnClickListener {
            onClickListener.invoke()
        }
    }

    fun moreGone() {
        gone(layoutMore)
    }
}

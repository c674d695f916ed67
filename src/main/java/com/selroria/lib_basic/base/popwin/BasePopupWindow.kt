package com.selroria.lib_basic.base.popwin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Base of the full-size filter popups: they fill the space under the anchor (their layout dims the
 * rest), take focus so back closes them, and close on an outside touch. The show-changed
 * listener hears true when one is shown and false when it closes.
 */
open class BasePopupWindow : PopupWindow() {

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    private var onShowChangedListener: ((Boolean) -> Unit)? = null

    fun setOnShowChangedListener(listener: (Boolean) -> Unit) {
        onShowChangedListener = listener
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        onShowChangedListener?.invoke(true)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        onShowChangedListener?.invoke(true)
    }

    override fun dismiss() {
        super.dismiss()
        onShowChangedListener?.invoke(false)
    }
}

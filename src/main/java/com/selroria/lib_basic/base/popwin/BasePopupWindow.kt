package com.selroria.lib_basic.base.popwin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Base of the full-size filter popups: they fill the space under the anchor (their layout dims the
 * rest), take focus so back closes them, and close on an outside touch.
 */
open class BasePopupWindow : PopupWindow() {

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }
}

/*
 * Base for the rich form rows: setItem stores the item, redraws at once through updateUI, and
 * returns the subclass type for chaining.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base view that displays a [BaseRichItem].
 */
abstract class RichView<T : RichView<T, E>, E: BaseRichItem> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Reading this before setItem throws, so updateUI depends on setItem having run.
     */
    lateinit var item: E
        private set

    fun setItem(item: E): T {
        this.item = item
        updateUI()
        // Unchecked cast that holds when each subclass passes itself as T.
        return this as T
    }

    protected abstract fun updateUI()
}

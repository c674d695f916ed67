/*
 * A swipe-to-refresh layout that colors its spinner with the app's main color when it is created,
 * including when it is inflated from XML.
 */
package com.selroria.lib_basic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selroria.lib_basic.R

class RefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(R.color.main_color)
    }
}

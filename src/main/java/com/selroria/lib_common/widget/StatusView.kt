/*
 * Overlay that shows a loading spinner, an error panel with retry, or an empty panel, and hides
 * itself on success. The error and empty states reuse one panel and one button, so each call
 * rewrites the image, the hint, the button's visibility, its label and its click handler.
 */
package com.selroria.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.R

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val loadingView: FrameLayout
    private val errorView: LinearLayout
    private val retryText: CharSequence

    private var onRetryListener: (() -> Unit)? = null

    /**
     * Stored until replaced, and fired only by the retry button in the error state.
     */
    fun setOnRetryListener(listener: () -> Unit) {
        onRetryListener = listener
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.view_status, this)
        loadingView = root.findViewById(R.id.view_loading)
        errorView = root.findViewById(R.id.view_error)
        // Captured once from the layout because empty() overwrites the shared button's label, and
        // error() restores it from here.
        retryText = errorView.findViewById<AppCompatButton>(R.id.btn_retry).text


        // A new view starts in the loading state.
        loading()
    }


    fun loading() {
        visible(this)
        gone(errorView)
        visible(loadingView)
    }

    fun error(errMsg: String?) {
        visible(this)
        gone(loadingView)
        visible(errorView)

        errorView.findViewById<AppCompatImageView>(R.id.iv_error).setImageResource(R.drawable.hint_error)
        errorView.findViewById<AppCompatTextView>(R.id.tv_error_hint).text = errMsg
        val retryBtn = errorView.findViewById<AppCompatButton>(R.id.btn_retry)
        visible(retryBtn)
        retryBtn.text = retryText
        retryBtn.setOnClickListener {
            // Switches back to loading before the callback, so a retry shows the spinner until the
            // caller picks the next state.
            loading()
            onRetryListener?.invoke()
        }
    }

    fun empty(emptyMsg: String? = "暂无数据", actionText: String = "", actionClickListener: () -> Unit = {}) {
        visible(this)
        gone(loadingView)
        visible(errorView)

        errorView.findViewById<AppCompatImageView>(R.id.iv_error).setImageResource(R.drawable.hint_empty)
        errorView.findViewById<AppCompatTextView>(R.id.tv_error_hint).text = emptyMsg
        val actionBtn = errorView.findViewById<AppCompatButton>(R.id.btn_retry)
        // A blank actionText, which is the default, hides the button. For example, "  " counts as
        // blank.
        goneIf(actionBtn, actionText.isBlank())
        actionBtn.text = actionText
        actionBtn.setOnClickListener {
            actionClickListener.invoke()
        }
    }

    fun success() {
        // Hides the whole overlay. Any later state call makes it visible again.
        gone(this)
    }

    // Empty state with a message only; the action button stays hidden.
    fun empty(emptyMsg: String?) {
        empty(emptyMsg, "")
    }
}

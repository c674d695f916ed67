/*
 * Modal busy dialog with a spinning indicator and a white message below it, built once per
 * instance and reused across show and dismiss calls.
 */
package com.selroria.lib_basic.widget

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes

import com.selroria.lib_basic.R

class BusyIndicator(private val ctx: Context) {
    /**
     * Although declared lazy, it is created during init, which also stops outside touches from
     * closing it.
     */
    private val dialog: Dialog by lazy {
        ProgressDialog(ctx, R.style.BusyIndicator)
    }

    private var messageTxt: TextView
    private var container: LinearLayout

    init {
        val busyBar = ProgressBar(ctx).apply {
            isIndeterminate = true
        }
        messageTxt = TextView(ctx).apply {
            setTextColor(Color.WHITE)
            textSize = 18f
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        container = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.busy_win)
            addView(busyBar, params)
            addView(messageTxt, params)
        }

        dialog.apply {
            setCanceledOnTouchOutside(false)
        }
    }

    fun show(msg: String, cancelable: Boolean, listener: (() -> Unit)?) {
        // A blank message falls back to a default loading text.
        messageTxt.text = msg.takeIf { !it.isBlank() } ?: "加载中..."
        // Each show replaces the previous cancel listener, which runs only when the dialog is
        // cancelled, not on dismiss().
        dialog.setOnCancelListener {
            listener?.invoke()
        }
        dialog.setCancelable(cancelable)
        dialog.show()
        // Set after show() so the custom container replaces the layout that the progress dialog
        // installs when it is first created.
        dialog.setContentView(container)
    }

    fun show(
        @StringRes msgResId: Int,
        cancelable: Boolean,
        listener: (() -> Unit)?
    ) {
        show(ctx.resources.getString(msgResId), cancelable, listener)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun updateText(text: String) {
        // Changes the message in place, for example while the dialog is already showing.
        messageTxt.text = text
    }
}

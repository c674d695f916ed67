/*
 * Shows a Material alert dialog with one text field, a live character counter and confirm/cancel
 * buttons, and passes the entered text to positiveAction. The first show() builds the views and
 * the dialog lazily from a single inflated layout. The field's watcher updates the counter and
 * calls afterTextChanged. show() opens the dialog, adds the positive-button check, sets the
 * starting text, and after a delay places the cursor and raises the keyboard. Every dismissal
 * clears focus and hides the keyboard.
 */
package com.selroria.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_common.R
import kotlin.math.min

@SuppressLint("InflateParams", "SetTextI18n")
class EditDialog(
  private val context: Context,
  private val afterTextChanged: ((EditText, String) -> Unit)? = null,
  private val onSelectionChanged: ((EditText, Int, Int) -> Unit)? = null,
  private val textLimit: Int? = 300,
  private val dialogTitle: String = "",
  private val hintText: String? = null,
  private val positiveText: String = "确定",
  private val contentNullable: Boolean = false, // 内容是否可空
  private val selectAllOnFocus: Boolean = false, // 获取焦点全部选中
  private val positiveAction: (String) -> Unit
) {
  /**
   * Inflated with no parent because setView attaches it to the dialog; every view lookup below
   * goes through this one instance.
   */
  private val parentLayout by lazy {
    LayoutInflater.from(context).inflate(R.layout.dialog_edit, null) as LinearLayout
  }

  private val replyEditText by lazy {
    parentLayout
      .findViewById<SelectionEditText>(R.id.edt_content).also {
        it.onSelectionChanged = onSelectionChanged
        it.setSelectAllOnFocus(selectAllOnFocus)
        it.hint = hintText ?: "请输入$dialogTitle"

        // A null, zero or negative limit leaves the field unfiltered; the filter also trims text
        // set from code, and show() depends on that.
        if (textLimit != null && textLimit > 0) {
          it.filters = arrayOf(InputFilter.LengthFilter(textLimit))
        }

        it.addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
          override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.invoke(it, s?.toString() ?: "")
            // The counter shows the current length, plus "/limit" when a limit is set: 12
            // characters read "12/300" with the default limit and "12" with a null limit.
            replyLimitText.text = "${s?.length ?: 0}" + (textLimit?.let { limit -> "/$limit" } ?: "")
          }
        })
      }
  }

  private val replyLimitText by lazy {
    parentLayout.findViewById<AppCompatTextView>(R.id.tv_hint)
  }

  private val dialog: AlertDialog by lazy {
    MaterialAlertDialogBuilder(context)
      .setTitle(dialogTitle)
      .setView(parentLayout)
      .setPositiveButton(positiveText, null)
      .setNegativeButton("取消", null)
      .create()
      .apply {
        this.setCanceledOnTouchOutside(true)
        this.setOnDismissListener {
          this@EditDialog.replyEditText.clearFocus()
          KeyboardUtils.hideSoftInput(this@EditDialog.replyEditText)
        }
      }
  }

  fun show(defaultText: String = "") {
    this.dialog.show()

    // The buttons exist only after show(). Replacing this click listener bypasses the dialog's
    // auto-dismiss, so a click does not close it; when contentNullable is false, blank or
    // whitespace-only text only shows a toast.
    this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
      val content = this@EditDialog.replyEditText.text.toString()

      if (!contentNullable && content.isBlank()) {
        ToastUtils.showShort("${dialogTitle}内容不能为空！")
      } else {
        positiveAction.invoke(this@EditDialog.replyEditText.text.toString())
      }
    }

    // 延迟设置光标位置并调起键盘
    this@EditDialog.replyEditText.setText(defaultText)
    // setText above also fires the watcher, so the counter and afterTextChanged see defaultText.
    // The cursor goes to the end of the text the filter kept: a 350-character default with a limit
    // of 300 is cut to 300, so the selection is min(350, 300) = 300.
    ThreadUtils.runOnUiThreadDelayed({
      this@EditDialog.replyEditText.setSelection(min(defaultText.length, textLimit?.takeIf { it > 0 } ?: defaultText.length))
      KeyboardUtils.showSoftInput(this@EditDialog.replyEditText)
    }, 150)
  }

  fun dismiss() = this.dialog.dismiss()
}

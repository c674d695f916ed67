/*
 * Turns a delimited value string and an "@@"-separated title string into display lists, and checks
 * input against regular expressions. splitTextGroup is the base step. handleTitleAndValue and
 * calculateSpanCount use it to build a title-then-values table, and parseValue uses it for comma
 * rows. The remaining helpers set EditText input type and color, or show a toast on a mismatch.
 */
package com.selroria.lib_process_inspection.utils

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_process_inspection.R

import java.util.regex.Pattern

import kotlin.math.ceil

/**
 * 分隔字符串以解析文本组
 *
 * [text] 输入字符串
 *
 * return 返回处理后的字符串列表
 */
fun splitTextGroup(text: String): List<String> {
    if (text.isBlank()) return emptyList()
    var txt = text.trimEnd()
    if (!txt.contains(";") && !txt.contains(",")) return listOf(text)
    // Semicolons win, and commas split only when the semicolon split yields one piece. For
    // example, "a,b;c" gives ["a,b","c"], while "a,b," gives ["a","b",""], and trimList then
    // returns ["a","b"].
    var list = trimList(txt.split(";").toMutableList())
    if (list.size == 1 && list[0].contains(",")) {
        list = trimList(list[0].split(",").toMutableList())
    }
    return list
}

/**
 * 去掉列表末尾的空字符串
 *
 * [list] 输入的列表
 *
 * return 返回处理后的列表
 */
private fun trimList(list: MutableList<String>): MutableList<String> {
    // Only one trailing blank is removed, so "a;;" yields ["a",""]. split always returns at least
    // one element, so last() has an element to read here.
    if (list.last().isBlank()) {
        list.removeLast()
    }
    return list
}

/**
 * 计算结果跨越的列数
 *
 * [vartitles] 表头字符串，以"@@"分隔
 *
 * [value] 值字符串
 *
 * return 返回计算的跨列数
 */
fun calculateSpanCount(vartitles: String?, value: String?): Int {
    if (vartitles.isNullOrBlank()) return 1
    val titles = vartitles.split("@@")
    val values = splitTextGroup(value ?: "")
    // Values fill rows of titles.size, plus one column for the titles. For example, titles "A@@B"
    // and value "1,2,3" give ceil(3/2)+1 = 3.
    return ceil(values.size / titles.size.toDouble()).toInt() + 1
}

/**
 * 处理标题和值的对应函数，并返回相应的结果集
 *
 * [vartitles] 表头字符串组合
 *
 * [value] 值字符串
 *
 * return 返回处理后的结果列表
 */
fun handleTitleAndValue(vartitles: String?, value: String?): List<String> {
    val values = splitTextGroup(value ?: "").toMutableList()
    if (vartitles.isNullOrBlank()) return values
    val result = mutableListOf<String>()
    val titles = vartitles.split("@@")
    val spanCount = calculateSpanCount(vartitles, value)
    titles.forEachIndexed { index, item ->
        result.add(item)
        // Each title is followed by its value from every row. For example, titles A, B and values
        // 1, 2, 3 give A, 1, 3, B, 2, "".
        for (i in 0 until spanCount - 1) {
            val valueIndex = titles.size * i + index
            result.add(if (valueIndex >= values.size) "" else values[valueIndex])
        }
    }
    return result
}


/**
 * 根据类型解析值，并处理含有逗号的情况
 *
 * [vartype] 变量类型
 *
 * [vartitles] 变量标题
 *
 * [value] 变量值
 *
 * return 返回处理后的列表
 */
fun parseValue(vartype: String, vartitles: String?, value: String?): List<String> {
    when (vartype) {
        "2", "7" -> {
            return if (value.isNullOrBlank()) mutableListOf("") else mutableListOf(value)
        }

        "3" -> {
            if (value.isNullOrBlank()) {
                return mutableListOf("")
            }
            var result = mutableListOf<String>()
            // Only a comma-containing value with titles is split into rows; otherwise the whole
            // value stays one row.
            if (value.contains(",") && (!vartitles.isNullOrBlank())) {
                val titles = vartitles.split("@@")
                val values = splitTextGroup(value)
                val lines = ceil(values.size / titles.size.toDouble()).toInt()
                for (i in 0 until lines) {
                    var str = ""
                    // Each row joins one value per title with commas, padding missing cells, then
                    // drops the last comma. For example, titles A@@B and "1,2,3" give "1,2" and
                    // "3,".
                    titles.mapIndexed { index, item ->
                        val valueIndex = titles.size * i + index
                        str += (if (valueIndex >= values.size) "" else values[valueIndex]) + ","
                    }
                    str = str.dropLast(1)
                    result.add(str)
                }
                return result
            }
            return mutableListOf(value)
        }

        else -> return arrayListOf()
    }
}

/**
 * 获取原始输入类型
 */
fun getRawInputType(inputType: String?): Int {
    // Only the exact string "number" selects numeric input, and null gets text.
    return if (inputType == "number") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
}

/**
 * 设置编辑文本颜色
 */
fun setEditTextColor(editText: EditText, regExp: String?, value: String?) {
    // A blank value or pattern leaves the color untouched; Pattern.matches requires the whole
    // value to match.
    if (value.isNullOrBlank() || regExp.isNullOrBlank()) return
    val textColor = if (!Pattern.matches(regExp, value)) {
        ContextCompat.getColor(editText.context, R.color.hint_red)
    } else {
        ContextCompat.getColor(editText.context, R.color.text_normal_color)
    }
    editText.setTextColor(textColor)
}


/**
 * 匹配正则表达式
 */
fun matchPattern(context: Context, regExp: String?, value: String?): Boolean {
    // A blank pattern or value counts as matching, while a mismatch shows a centered toast and
    // returns false.
    if (regExp.isNullOrBlank() || value.isNullOrBlank()) return true
    if (!Pattern.matches(regExp, value)) {
        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ContextCompat.getColor(context, R.color.main_color))
            .setTextColor(Color.WHITE)
            .show("不符合参考值")
        return false
    }
    return true
}

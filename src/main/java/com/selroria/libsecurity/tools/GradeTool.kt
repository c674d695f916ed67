/*
 * Helpers for the safety-grading screens: they format deduction scores, compare two score maps for
 * changes, and turn a numeric check result into a label, a text color and a list of category
 * titles. The type-dependent helpers all branch the same way, treating
 * TYPE_GRADE_TEMP_CJJT275_2018 specially and any other value, null included, like the JGJ59-2011
 * template. creatingTempType is the only mutable state, a process-wide slot that callers read and
 * write.
 */
package com.selroria.libsecurity.tools

import android.graphics.Color
import java.math.BigDecimal

/**
 * 安全评分的常用工具方法
 */
class GradeTool {
    companion object {
        const val TYPE_GRADE_TEMP_JGJ59_2011 = 1           //扣分标准模板类型：JGJ59-2011
        const val TYPE_GRADE_TEMP_CJJT275_2018 = 2         //扣分标准模板类型：CJJT275-2018

        //-----------------------------------------------------------------------
        // 正在创建的模板类型
        //-----------------------------------------------------------------------
        var creatingTempType:Int? = null

        //-----------------------------------------------------------------------
        // 扣分分数的格式化
        //-----------------------------------------------------------------------
        fun formatScore (score:Double?):String {
            // Goes through score.toString() so BigDecimal gets the shortest decimal text rather
            // than the binary double, then ROUND_DOWN truncates toward zero at two places and
            // trailing zeros are stripped: 1.239 gives "1.23", 2.50 gives "2.5", 3.0 gives "3",
            // -1.239 gives "-1.23".
            return if(score == null || score == 0.0)
                "0"
            else BigDecimal(score.toString()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
        }

        //-----------------------------------------------------------------------
        // 检查两次扣分分数项是否更改
        //-----------------------------------------------------------------------
        fun checkDeductScoreModified (oldMap:Map<out String?, Double?>, newMap:Map<out String?, Double?>):Boolean {
            // Equal sizes plus every new key found in the old map with an equal value means the
            // key sets match exactly, so no reverse pass over oldMap is needed; values compare
            // with ==, so null equals null, while {a:1.0} against {a:1.5} reports a change.
            if (oldMap.size != newMap.size) return true
            if (newMap.isEmpty()) return false
            val iter = newMap.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                if (oldMap.containsKey(entry.key)) {
                    if (entry.value != oldMap[entry.key]) return true
                }else{
                    return true
                }
            }
            return false
        }

        //-----------------------------------------------------------------------
        // 获取检查结果名称的格式化
        //-----------------------------------------------------------------------
        fun formatResultStr(result:Int?, type: Int?):String{
            // CJJT275-2018 has two result codes (1, 2) while any other type, null included, uses
            // three (1, 2, 3); an unmatched result yields an empty string.
            return when(type){
                TYPE_GRADE_TEMP_CJJT275_2018 -> {
                    when(result){
                        1 -> "合格"
                        2 -> "不合格"
                        else -> ""
                    }
                }
                else -> {
                    when(result){
                        1 -> "优良"
                        2 -> "合格"
                        3 -> "不合格"
                        else -> ""
                    }
                }
            }
        }

        //-----------------------------------------------------------------------
        // 获取检查结果颜色的格式化
        //-----------------------------------------------------------------------
        fun formatResultColor(result:Int?, type: Int?):Int{
            // The branch-specific color goes to the code that formatResultStr labels 不合格 for the
            // same type (2 or 3); every other result, null included, gets the default color.
            return when (type){
                TYPE_GRADE_TEMP_CJJT275_2018 -> {
                    when (result){
                        2 -> Color.parseColor("#fc3f1a")
                        else -> Color.parseColor("#333333")
                    }
                }
                else -> {
                    when (result){
                        3 -> Color.parseColor("#fc3f1a")
                        else -> Color.parseColor("#333333")
                    }
                }

            }
        }

        //-----------------------------------------------------------------------
        // 获取扣分标准目录名称
        //-----------------------------------------------------------------------
        fun getGradeTypeTitles (type: Int?):List<String> {
            return when (type){
                TYPE_GRADE_TEMP_CJJT275_2018 -> {
                    // Embedded \n characters split the longer titles across two lines of text.
                    listOf("日常检查", "地基基础工程", "脚手架与\n作业平台工程", "模板工程及\n支撑系统", "地下暗挖与\n顶管工程", "起重吊装工程")
                }
                else -> {
                    listOf("日常检查", "脚手架检查", "机械检查")
                }
            }

        }

    }
}

/*
 * Picks the top five or the bottom five of a score ranking.
 */
package com.selroria.lib_person.constants

/**
 * 按成绩排名的类型
 */
enum class ExamRankType(desc: String) {
    FIRST_FIVE("前5名"),
    LAST_FIVE("后5名");
}

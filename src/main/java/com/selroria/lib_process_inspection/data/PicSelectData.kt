/*
 * Pairs a component position with an original and a watermarked image path, and compares instances
 * by those two values.
 */
package com.selroria.lib_process_inspection.data

class PicSelectData (
    /*
     * 构件位置
     */
    val compPos: Int? = null,
    /*
    pair.first:原始图片地址
    pair.second:加水印图片地址
    */
    var pathPair: Pair<String, String> = Pair("","")
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PicSelectData) return false

        if (compPos != other.compPos) return false
        if (pathPair != other.pathPair) return false

        return true
    }

    override fun hashCode(): Int {
        // A null compPos hashes as 0, which keeps hashCode consistent with equals, since equals
        // treats two null positions as equal.
        var result = compPos ?: 0
        result = 31 * result + pathPair.hashCode()
        return result
    }

    override fun toString(): String {
        return "PicSelectData(compPos=$compPos, pathPair=$pathPair)"
    }


}

package com.selroria.lib_basic.ktx

import android.content.res.Resources
import android.util.TypedValue

/**
 *  Int类型dp转px
 *
 *  @return Int
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Unlike Int.dp, this keeps the fraction: at density 2.75, 1f.dp is 2.75f while 1.dp is 2.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Function forms of [Int.dp] and [Float.dp], as callers write them: getDp(8), 4.getDp(),
 * 0.5f.getDp().
 */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

@JvmName("floatGetDp")
fun Float.getDp(): Float = dp

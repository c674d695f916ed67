package com.selroria.myluban.home

import androidx.annotation.Keep

@Keep
data class BindHardwareParam(
    val platform:String,
    val hardwareCodes:String
)

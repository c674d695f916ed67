package com.selroria.lib_basic.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @description 图库类配置信息
 */
@Parcelize
data class ChooseMediaConfiguration(var chooseType: MediaType = MediaType.IMAGE,
                                    var selectedCount: Int = 0,
                                    var total: Int = 0,
                                    var selected: MutableList<String> = mutableListOf()
) : Parcelable

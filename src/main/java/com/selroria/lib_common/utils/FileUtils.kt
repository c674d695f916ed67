package com.selroria.lib_common.utils

import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_common.R

/**
 * 文件相关的工具类
 * */
private val fileFormatDrawableResIdMap = mapOf(
    "3gp" to R.drawable.file_format_3gp,
    "asf" to R.drawable.file_format_asf,
    "avi" to R.drawable.file_format_avi,
    "dat" to R.drawable.file_format_dat,
    "f4v" to R.drawable.file_format_f4v,
    "flv" to R.drawable.file_format_flv,
    "mkv" to R.drawable.file_format_mkv,
    "mov" to R.drawable.file_format_mov,
    "mp4" to R.drawable.file_format_mp4,
    "rmvb" to R.drawable.file_format_rmvb,
    "swf" to R.drawable.file_format_swf,
    "wmv" to R.drawable.file_format_wmv,
    "mpeg" to R.drawable.file_format_mpeg,
    "vob" to R.drawable.file_format_vob,
    "navi" to R.drawable.file_format_navi,
    "mpg" to R.drawable.file_format_mpg,
    "webm" to R.drawable.file_format_webm,

    "ppt" to R.drawable.file_format_ppt,

    "bmp" to R.drawable.file_format_bmp,
    "dib" to R.drawable.file_format_dib,
    "gif" to R.drawable.file_format_gif,
    "jfif" to R.drawable.file_format_jfif,
    "jpe" to R.drawable.file_format_jpe,
    "jpeg" to R.drawable.file_format_jpeg,
    "jpg" to R.drawable.file_format_jpg,
    "png" to R.drawable.file_format_png,
    "tif" to R.drawable.file_format_tif,
    "tiff" to R.drawable.file_format_tiff,

    "dwg" to R.drawable.file_format_dwg,
    "dwl" to R.drawable.file_format_dwl,
    "dws" to R.drawable.file_format_dws,
    "dwt" to R.drawable.file_format_dwt,
    "dxf" to R.drawable.file_format_dxf,

    "doc" to R.drawable.file_format_doc,
    "docm" to R.drawable.file_format_docm,
    "docx" to R.drawable.file_format_docx,
    "dot" to R.drawable.file_format_dot,
    "pdf" to R.drawable.file_format_pdf,
    "pot" to R.drawable.file_format_pot,
    "pps" to R.drawable.file_format_pps,
    "pptx" to R.drawable.file_format_pptx,
    "ppy" to R.drawable.file_format_ppy,
    "rtf" to R.drawable.file_format_rtf,
    "txt" to R.drawable.file_format_txt,
    "xls" to R.drawable.file_format_xls,
    "xlsx" to R.drawable.file_format_xlsx,

    "7z" to R.drawable.file_format_7z, // 压缩包
    "gzip" to R.drawable.file_format_gzip,
    "rar" to R.drawable.file_format_rar,
    "zip" to R.drawable.file_format_zip,
    "xz" to R.drawable.file_format_xz,

    "wim" to R.drawable.file_format_wim,
    "trp" to R.drawable.file_format_trp,
    "tar" to R.drawable.file_format_tar,
    "lzh" to R.drawable.file_format_lzh,
    "bzip2" to R.drawable.file_format_bzip2,
)

// 跟据文件后缀获取对应文件的drawable ResId
fun drawableResIdBySuffix(suffix: String): Int =
    (fileFormatDrawableResIdMap[suffix] ?: R.drawable.file_format_other)

// 跟据文件名获取对应文件的drawable ResId
fun drawableResIdByFileName(fileName: String?): Int =
    drawableResIdBySuffix(FileUtils.getFileExtension(fileName).lowercase())

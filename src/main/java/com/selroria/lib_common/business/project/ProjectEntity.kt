/*
 * Turns a nullable project type code into a ProjectType or an icon drawable id through two
 * parallel when tables over the same codes, so adding a type means adding it to both; null and any
 * unlisted code reach the else branch.
 */
package com.selroria.lib_common.business.project

import com.selroria.lib_common.R

// Maps the numeric project type code to its ProjectType
fun Int?.toProjectType() = when (this) {
    1 -> ProjectType.TU_JIAN
    2 -> ProjectType.AN_ZHUANG
    3 -> ProjectType.GANG_JIN
    4 -> ProjectType.REVIT
    5 -> ProjectType.TEKLA
    // Codes 6 and 7 have no case, so they fall through to UNKNOWN.
    8 -> ProjectType.REMIZ
    9 -> ProjectType.SITEYS
    10 -> ProjectType.C3D
    11 -> ProjectType.BENTELY
    12 -> ProjectType.RHINO
    13 -> ProjectType.IFC
    14 -> ProjectType.CATIA
    else -> ProjectType.UNKNOWN
}

// Maps the numeric project type code to its icon drawable
fun Int?.formatIcon() = when (this) {
    1 -> R.drawable.ic_project_type_tujian
    2 -> R.drawable.ic_project_type_anzhuang
    3 -> R.drawable.ic_project_type_gangjin
    4 -> R.drawable.ic_project_type_revit
    5 -> R.drawable.ic_project_type_tekla
    // As in toProjectType, 6 and 7 are skipped and get the unmatch icon.
    8 -> R.drawable.ic_project_type_remiz
    9 -> R.drawable.ic_project_type_siteys
    10 -> R.drawable.ic_project_type_c3d
    11 -> R.drawable.ic_project_type_bentely
    12 -> R.drawable.ic_project_type_rhino
    13 -> R.drawable.ic_project_type_ifc
    14 -> R.drawable.ic_project_type_catia
    else -> R.drawable.ic_project_type_unmatch
}

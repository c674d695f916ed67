/*
 * Names the project kinds; UNKNOWN is declared first, so its ordinal is zero.
 */
package com.selroria.lib_common.business.project

enum class ProjectType {
    UNKNOWN, TU_JIAN, AN_ZHUANG, GANG_JIN, REVIT, TEKLA, REMIZ, SITEYS, C3D, BENTELY, RHINO, IFC, CATIA
}

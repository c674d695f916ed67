/*
 * Holds a person's id, name and type together with the department, organization, participating
 * unit and build stage they belong to, and every field may be null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class PersonOriginInfo(

// 建设阶段
	var buildType: Int? = null,
// 部门ID
	var deptId: String? = null,
// 单位Id
	var orgId: String? = null,
// 单位name
	var orgName: String? = null,
// 单位type
	var orgType: Int? = null,
// 参建单位Id
	var partId: String? = null,
// 参建单位Name
	var partName: String? = null,
	var personId: String? = null,
	var personName: String? = null,
// 人员类型
	var personType: Int? = null
)

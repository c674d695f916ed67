@file:JvmName("AuthCodeKt")

package com.selroria.lib_common.permission

// 新增报验
val AUTH_CODE_PI_ADD = "94:processinspection:module:add"

// 生成表单
val AUTH_CODE_PI_GENERATE_FORM = "94:processinspection:module:genform"

// 编辑数据(自检)
val AUTH_CODE_PI_EDIT_CONSTRUCTION_XML = "94:processinspection:module:editselfcheck"

// 编辑数据(抽验)
val AUTH_CODE_PI_EDIT_SUPERVISION_XML = "94:processinspection:module:editselectcheck"

// 编辑
val AUTH_CODE_PI_EDIT_CONSTRUCTION = "94:processinspection:module:edit"

// 发起抽验
val AUTH_CODE_PI_ADD_SUPERVISION = "94:processinspection:module:launchcheck"

// 发起审批
val AUTH_CODE_PI_APPROVAL = "94:processinspection:module:launchapprove"

// 删除(自检)
val AUTH_CODE_PI_DELETE_CONSTRUCTION = "94:processinspection:module:delselfcheck"

// 删除(抽验)
val AUTH_CODE_PI_DELETE_SUPERVISION = "94:processinspection:module:delselectcheck"

// 重置报验
val AUTH_CODE_PI_RESET = "94:processinspection:module:resetinspection"

// 质检自动建表(自检)
val AUTH_CODE_PI_AUTO_CONSTRUCTION = "94:processinspection:module:createtableself"

// 质检自动建表(抽验)
val AUTH_CODE_PI_AUTO_SUPERVISION = "94:processinspection:module:createtableselect"

// 签名签章(自检)
val AUTH_CODE_PI_SIGN_CONSTRUCTION = "94:processinspection:module:selfsign"

// 签名签章(抽验)
val AUTH_CODE_PI_SIGN_SUPERVISION = "94:processinspection:module:selectsign"

// 查看人员信息
val AUTH_CODE_PERSON_PERSONNEL_INFORMATION_VIEW = "App-NewSecurity-PersonnelInformation:View"

// 查看教育考试
val AUTH_CODE_PERSON_EDUCATION_EXAMINATION_VIEW = "App-NewSecurity-EducationalExamination:View"

// 查看安全考核
val AUTH_CODE_PERSON_SAFETY_ASSESSMENT_VIEW = "App-NewSecurity-SafetyAssessment:View"

// 新增安全考核
val AUTH_CODE_PERSON_SAFETY_ASSESSMENT_ADD = "App-NewSecurity-SafetyAssessment:Add"

// 编辑安全考核
val AUTH_CODE_PERSON_SAFETY_ASSESSMENT_EDIT = "App-NewSecurity-SafetyAssessment:Edit"

// 删除安全考核
val AUTH_CODE_PERSON_SAFETY_ASSESSMENT_DELETE = "App-NewSecurity-SafetyAssessment:Delete"

// 证书查看
val AUTH_CODE_PERSON_SAFETY_ASSESSMENT_CERTIFICATE_VIEW = "App-NewSecurity-SafetyAssessment:CertificateView"

// 身份证查看
val AUTH_CODE_PERSON_SAFETY_ASSESSMENT_PRIVACY_VIEW = "App-NewSecurity-SafetyAssessment:PrivacyView"

// 生成试卷
val AUTH_CODE_PERSON_SAFETY_EXAM_ADD = "App-NewSecurity-Exam-Add"

// 查看考试试卷
val AUTH_CODE_PERSON_SAFETY_EXAM_VIEW = "App-NewSecurity-Exam-View"

/*
 * Casts the target to ChooseOperatorActivity and copies the "personTree", "deptId" and "partId"
 * extras into its fields. Each field is left unchanged when its extra is absent. This must run
 * before the activity first reads those fields.
 */
package com.selroria.lib_person.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_person.bean.PersonTree

/**
 * <p>注入目标: [com.selroria.lib_person.ui.activity.ChooseOperatorActivity]</p>
 */
open class `ChooseOperatorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val parameter: ChooseOperatorActivity = target as ChooseOperatorActivity

    parameter.intent.getParcelableExtra<PersonTree>("personTree")?.let { parameter.personTree = it }

    // deptId 为 lateinit，只在有值时赋值，避免读取未初始化的属性
    parameter.intent.extras?.getString("deptId")?.let { parameter.deptId = it }

    // When there are no extras, or the bundle has no "partId" key, getString with a default hands
    // back the current partId, so the field keeps its value.
    parameter.partId = (if (parameter.intent.extras == null)  parameter.partId
    else parameter.intent.extras!!.getString("partId", parameter.partId))
  }
}

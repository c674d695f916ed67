/*
 * Implements the person service: opening a person's detail page calls PersonFlutterActivity.enter
 * with the route "personDetail" and the given id, and init does nothing.
 */
package com.selroria.lib_person.include

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.selroria.lib_common.service.IPersonService
import com.selroria.lib_person.bean.PersonInitParam
import com.selroria.lib_person.flutter.PersonFlutterActivity

class IPersonServiceImpl : IPersonService {

    override fun init(context: Context?) {
    }

    override fun enterPersonDetailPage(personId: String) {
        // The launch runs from whatever activity is on top at call time, because init keeps no
        // Context to use instead.
        val activity = ActivityUtils.getTopActivity()
        PersonFlutterActivity.enter(
            activity,
            "personDetail",
            PersonInitParam(personId = personId)
        )
    }
}

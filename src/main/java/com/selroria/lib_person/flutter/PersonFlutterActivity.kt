/*
 * Hosts the person module's Flutter screens and bridges them to native pages. enter() starts a new
 * engine whose initial route carries both the route and a JSON InitParam. Flutter then calls back
 * through setMethodCallHandler, which decodes the arguments, opens native activities and answers
 * each matched call with success(null). Results go back to Flutter as JSON InitParam events on
 * eventSink: a returning score-detail page triggers refreshSafeExam, and a new intent triggers
 * refreshPersonDetail.
 */
package com.selroria.lib_person.flutter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_common.flutter.BaseFlutterActivity
import com.selroria.lib_common.flutter.InitParam
import com.selroria.lib_person.bean.PersonAttachment
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.ui.activity.PreviewPersonAttachmentsActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PersonFlutterActivity : BaseFlutterActivity() {

    companion object {
        fun enter(activity: Activity, initialRoute: String, initDataParam: Parcelable?) {
            val initParamJson = InitParam(
                initDataParam = initDataParam
            ).json()
            activity.startActivity(
                FlutterActivity
                    .NewEngineIntentBuilder(PersonFlutterActivity::class.java)
                    .initialRoute("${initialRoute}&&${initParamJson}")
                    .build(activity)
            )
        }
    }

    override fun setMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {
        // The base handler runs first; methods not matched below get no reply here.
        super.setMethodCallHandler(call, result)
        when (call.method) {
            "previewAttachments" -> { // 预览附件
                val jsonList = call.arguments as List<*>
                // An empty list is answered at once and no preview opens.
                if (jsonList.isNullOrEmpty()) return result.success(null)
                // Each element is turned from a map into JSON and parsed with Gson. Items that are
                // not maps, or that fail to parse, are dropped, so [validMap, 5] yields one
                // attachment.
                val attachments = jsonList.mapNotNull {
                    (it as? Map<*, *>)?.json()?.let { json ->
                        try {
                            Gson().fromJson(json, PersonAttachment::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
                }.toArrayList() ?: return result.success(null)
                // The list is sent as the "attachments" extra, which requires PersonAttachment to
                // be Parcelable.
                startActivity(Intent(this, PreviewPersonAttachmentsActivity::class.java).apply {
                    putParcelableArrayListExtra("attachments", attachments)
                })
                result.success(null)
            }
            "AddRewardOrPunishmentViewController" -> { // 打开奖罚登记页面
                router("/person/PersonRewardOrPunishmentActivity") {
                    // A missing key gives a null string, which is passed on unchanged.
                    withString("personId", call.argument<String?>("personId"))
                    withString("partId", call.argument<String?>("partId"))
                    withString("deptId", call.argument<String?>("deptId"))
                }
                result.success(null)
            }
            "openSphereWeb" -> {
                ARouter.getInstance()
                    .build("/security_quality/IWorksSphereH5Activity")
                    .withString("businessUrl", call.argument<String>("url"))
                    .navigation()
                result.success(null)
            }
            "scoreDetail" -> {
                // Request code 1 links this launch to onActivityResult, which tells Flutter to
                // refresh the safety exam after the page returns RESULT_OK.
                router("/person/PersonRewardOrPunishmentActivity", 1) {
                    withString("personId", call.argument<String?>("personId"))
                    withString("partId", call.argument<String?>("partId"))
                    withString("scoreId", call.argument<String?>("scoreId"))
                    withString("deptId", call.argument<String?>("deptId"))
                }
                result.success(null)
            }
            "personDetailEdit" -> {
                // The argument map is converted to JSON and parsed as PersonInfo. If parsing
                // fails, personInfo stays null and no page opens, but Flutter is still answered
                // with success.
                val personInfo = (call.arguments as Map<*, *>).json()
                    ?.let {
                        try {
                            Gson().fromJson(it, PersonInfo::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
                personInfo?.apply {
                    router("/person/EditPersonBaseInfoActivity") {
                        withParcelable("personInfo", personInfo)
                    }
                }
                result.success(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the score-detail launch (code 1) with RESULT_OK notifies Flutter; if eventSink is
        // null, no event is sent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            eventSink?.success(
                InitParam(
                    method = "refreshSafeExam"
                ).json()
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent asks Flutter to reload the person details, whatever the intent
        // contains.
        eventSink?.success(
            InitParam(
                method = "refreshPersonDetail"
            ).json()
        )
    }
}

/*
 * Starts the app's third-party SDKs (crash reporting, Mob, Mob sharing and Baidu maps) from string
 * resources, and registers a loop-share listener that turns an incoming link into navigation. The
 * link's tp and id are stored in ShareCache. Which activity is then started depends on how many
 * activities the app holds: with none, JumpLinkActivity starts; with a single activity that is not
 * a login screen, nothing starts; in every other case HomeActivity starts.
 */
package com.selroria.myluban.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.framework.loopshare.LoopShareResultListener
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.selroria.lib_common.third.ThirdManage
import com.selroria.lib_share.MobShare
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.myluban.R
import com.selroria.myluban.home.HomeActivity
import com.selroria.myluban.login.JumpLinkActivity
import com.selroria.mylubancommon.cache.ShareCache
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport

object ThirdPolicyUtil {
    fun init(mContext: Context) {
        // The WeChat app id is stored in ThirdManage first, and the same resource is used again
        // for the WeChat registration in initMobShare.
        ThirdManage.wxAppId = mContext.resources.getString(R.string.WXShareAppId)
        initBugly(mContext)
        initMob(mContext)
        initMobShare(mContext)
        initBaidu(mContext)


    }

    private fun initMobShare(mContext: Context) {
        MobShare.initWeChatDevInfo(mContext.resources.getString(R.string.WXShareAppId),
            mContext.resources.getString(R.string.WXShareAppSecret)
        )
        MobShare.initQQDevInfo(mContext.resources.getString(R.string.QQShareAppId),
            mContext.resources.getString(R.string.QQShareAppKey)
        )
        ShareSDK.prepareLoopShare(object : LoopShareResultListener<Map<String, String>> {
            override fun onResult(p0: Map<String, String>?) {
                p0?.apply {
                    val tp = this["tp"]
                    val id = this["id"]
                    // A link with either key missing or empty is dropped without changing
                    // ShareCache.
                    if (tp.isNullOrEmpty() || id.isNullOrEmpty()) {
                        return
                    }
                    // ShareCache is written before any activity is started.
                    ShareCache.tp = tp
                    ShareCache.id = id

                    val allActivity: Collection<Activity> =
                        ApplicationHolder.Instance().allActivity
                    if (allActivity.isEmpty()) {
                        val intent =
                            Intent(mContext, JumpLinkActivity::class.java)
                        // The context may not be an activity, and Android requires a new task flag
                        // to start an activity from a non-activity context.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext.startActivity(intent)
                    } else {
                        // With exactly one activity, navigation goes ahead only if that activity's
                        // class name contains LoginActivity; with two or more, HomeActivity is
                        // always started.
                        if (allActivity.size == 1) {
                            val className = allActivity.toTypedArray()[0].javaClass.toString()
                            if (!className.contains("LoginActivity")) {
                                return
                            }
                        }
                        val intent = Intent(mContext, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext.startActivity(intent)
                    }
                }
            }

            override fun onError(p0: Throwable?) {
                // A null throwable or message gives a toast with empty text.
                Toast.makeText(mContext, p0?.message ?: "", Toast.LENGTH_SHORT).show()

            }
        })
    }

    private fun initBugly(mContext: Context) {
        CrashReport.initCrashReport(
            mContext.applicationContext,
            mContext.resources.getString(R.string.BuglyAppId),
            false
        )
    }

    private fun initMob(mContext: Context) {
        // The policy grant is submitted as accepted before init is called.
        MobSDK.submitPolicyGrantResult(true)
        MobSDK.init(
            mContext.applicationContext,
            mContext.resources.getString(R.string.mob_appkey),
            mContext.resources.getString(R.string.mob_appsecret)
        )
    }

    private fun initBaidu(mContext: Context) {
        // Privacy agreement is recorded before initialize runs, and the coordinate type is set to
        // BD09LL only if initialize returns normally.
        SDKInitializer.setAgreePrivacy(mContext.applicationContext, true)
        try {
            SDKInitializer.initialize(mContext.applicationContext)
            SDKInitializer.setCoordType(CoordType.BD09LL)
        } catch (e: java.lang.Exception) {

        }

    }

}

/*
 * Registers WeChat and QQ credentials with ShareSDK and shares a link to WeChat friends, QQ
 * friends or SMS. share dims the calling activity and shows a bottom popup of three platforms. A
 * tap passes the grid position to the matching share method, and the popup's dismiss listener
 * restores the window. Each share method fills ShareParams, shares, then sets a listener that
 * toasts success, failure or cancel. WeChat and QQ first check that their client app is installed
 * and show a toast instead when it is not.
 */
package com.selroria.lib_share

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.system.text.ShortMessage
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.mob.MobSDK
import java.util.HashMap

object MobShare {

    @JvmStatic
    fun initWeChatDevInfo(appId: String, appSecret: String) {
        // Dev info for the WeChat platform; the flags go in as the strings "true" and "false", not
        // booleans.
        HashMap<String, Any>().let {
            it["AppId"] = appId
            it["AppSecret"] = appSecret
            it["BypassApproval"] = "false"
            it["Enable"] = "true"
            ShareSDK.setPlatformDevInfo(Wechat.NAME, it)
        }
    }


    @JvmStatic
    fun initQQDevInfo(appId: String, appKey: String) {
        // Same shape as the WeChat map, with AppKey in place of AppSecret and ShareByAppClient
        // added.
        HashMap<String, Any>().let {
            it["AppId"] = appId
            it["AppKey"] = appKey
            it["ShareByAppClient"] = "true"
            it["BypassApproval"] = "false"
            it["Enable"] = "true"
            ShareSDK.setPlatformDevInfo(QQ.NAME, it)
        }
    }

    @JvmStatic
    fun share(parent: Activity, text: String, url: String, title: String, imageUrl: String?, defaultPicPath: String?): Unit = MobSDK.getContext().run {
        // Index 0, 1 and 2 pairs an icon resource with a label, and the grid shows them in that
        // order. These indices must match the cases in action below.
        val platforms = Array<Pair<Int, String>>(3) {
            Pair(
                    when (it) {
                        0 -> R.drawable.ic_share_platform_wechat
                        1 -> R.drawable.ic_share_platform_qq
                        2 -> R.drawable.ic_share_platform_shortmessage
                        else -> 0
                    }, when (it) {
                0 -> "微信好友"
                1 -> "QQ好友"
                2 -> "短信"
                else -> ""
            }
            )
        }

        // Receives the tapped grid position: a tap on the second cell gives 1 and calls shareQQ.
        // Any other value does nothing.
        val action: (Int) -> Unit = {
            when (it) {
                0 -> shareWeChat(parent, text, url, title, imageUrl, defaultPicPath)
                1 -> shareQQ(parent, text, url, title, imageUrl, defaultPicPath)
                2 -> shareShortMessage(parent, url, title)
            }
        }

        SharePlatformPopWin(this, platforms, action).apply {
            // Runs however the popup closes, whether by an item tap or an outside touch. The
            // alpha is reset to 1 and FLAG_DIM_BEHIND cleared. Reassigning attributes makes the
            // window apply the change.
            setOnDismissListener {
                parent.window.apply {
                    attributes.alpha = 1f
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    attributes = attributes
                }
            }
            // Anchored at the bottom of the activity's content view with zero offsets.
            showAtLocation(
                    parent.window.decorView.findViewById<View>(android.R.id.content),
                    Gravity.BOTTOM, 0, 0)
        }
        // Lowers the activity window's alpha to 0.3 and sets FLAG_DIM_BEHIND while the popup is
        // up. The dismiss listener above undoes both.
        parent.window.apply {
            attributes.alpha = 0.3f
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes
        }
    }

    @JvmStatic
    fun shareWeChat(parent: Activity, text: String, url: String, title: String, imageUrl: String?, defaultPicPath: String?) {
        ShareSDK.getPlatform(Wechat.NAME).apply {
            val params = Platform.ShareParams()
            // WeChat gets the link as a web page share, with parent as the activity.
            params.shareType = Platform.SHARE_WEBPAGE
            params.activity = parent
            params.text = text
            params.url = url
            params.title = title
            // imageUrl takes precedence over defaultPicPath; with both null no image is attached.
            if (imageUrl != null) {
                params.imageUrl = imageUrl
            } else if (defaultPicPath != null) {
                params.imagePath = defaultPicPath
            }

            // Without an installed WeChat client nothing is shared and only the "not found" toast
            // appears.
            if (isClientValid) {
                share(params)
                setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                        Toast.makeText(parent, "分享成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(platform: Platform?, errorCode: Int, throwable: Throwable?) {
                        Toast.makeText(parent, "分享失败", Toast.LENGTH_SHORT).show()
                    }

                    override fun onCancel(platform: Platform?, action: Int) {
                        Toast.makeText(parent, "分享取消", Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                Toast.makeText(parent, "未发现【微信】客户端\n请下载后重试", Toast.LENGTH_SHORT).show()
            }
        }

    }


    @JvmStatic
    fun shareQQ(parent: Activity, text: String, url: String, title: String, imageUrl: String?, defaultPicPath: String?): Unit = ShareSDK.getPlatform(QQ.NAME).run {
        val params = Platform.ShareParams()
        params.text = text
        // QQ takes the link as titleUrl and sets no shareType, unlike the WeChat path.
        params.titleUrl = url
        params.title = title
        // Same image precedence as WeChat: imageUrl first, then defaultPicPath, else none.
        if (imageUrl != null) {
            params.imageUrl = imageUrl
        } else if (defaultPicPath != null) {
            params.imagePath = defaultPicPath
        }
        if (isClientValid) {
            share(params)
            setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                    Toast.makeText(parent, "分享成功", Toast.LENGTH_SHORT).show()
                }

                override fun onError(platform: Platform?, errorCode: Int, throwable: Throwable?) {
                    Toast.makeText(parent, "分享失败", Toast.LENGTH_SHORT).show()
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    Toast.makeText(parent, "分享取消", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            Toast.makeText(parent, "未发现【QQ】客户端\n请下载后重试", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun shareShortMessage(parent: Activity, url: String, title: String): Unit = ShareSDK.getPlatform(ShortMessage.NAME).run {
        val params = Platform.ShareParams()
        // SMS has no link field, so the url goes into the text. Title "T" and url "u" give
        // "T，具体请点击 u 查看详情".
        params.text = title + String.format("，具体请点击 %s 查看详情", url)
        // Unlike WeChat and QQ, no client check is made before sharing.
        share(params)
        setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                Toast.makeText(parent, "分享成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(platform: Platform?, errorCode: Int, throwable: Throwable?) {
                Toast.makeText(parent, "分享失败", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel(platform: Platform?, action: Int) {
                Toast.makeText(parent, "分享取消", Toast.LENGTH_SHORT).show()
            }
        })
    }
}

package com.selroria.mylubancommon.policy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.databinding.ActivityUserAgreementBinding
import com.selroria.mylubancommon.tools.ProductUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

class UserAgreementActivity : KtBaseActivity<ActivityUserAgreementBinding>() {

    companion object {}

    override fun initView() {
        super.initView()

        binding.topbarSoftware.initViews(
            R.drawable.topbar_back_selector,
            -1,
            -1,
            "用户协议",
            R.drawable.topbar_bg2
        )
        binding.topbarSoftware.setOnFirstBtnClickListener { finish() }
        // Html.fromHtml turns the tags in the string resource into styled text, so the resource
        // holds markup rather than plain text.
        binding.softwareProtocolContent.text =
            Html.fromHtml(getString(R.string.sys_treaty_content))

        binding.siteTv.setOnClickListener {
            // 访问官网
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse("http://www.vendor.example")
            intent.data = content_url
            startActivity(intent)
        }

        binding.mailTv.setOnClickListener {
            // ACTION_SENDTO with a mailto URI is offered only to mail apps. If none is installed,
            // startActivity throws ActivityNotFoundException and the tap does nothing.
            try {
                startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:support@vendor.example")
                })
            } catch (e: ActivityNotFoundException) {
                // No mail app is installed; nothing to open.
            }
        }

        binding.forumTv.setOnClickListener {
            // 访问官网论坛
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse("http://www.forum.example")
            intent.data = content_url
            startActivity(intent)
        }
        binding.tvCopyright.text = ProductUtil.getAppCopyrightText()
    }

}

/*
 * Shows the privacy policy screen: a top bar whose first button closes the activity, and a web
 * view that loads one fixed page through loadWrappedOnlyUrl.
 */
package com.selroria.mylubancommon.policy

import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.databinding.ActivityPrivacyPolicyBinding
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

class PrivacyPolicyActivity : KtBaseActivity<ActivityPrivacyPolicyBinding>() {

    override fun initView() {
        super.initView()
        binding.topbarPrivacyPolicy.initViews(
            R.drawable.topbar_back_selector,
            -1,
            -1,
            "隐私政策",
            R.drawable.topbar_bg2
        )
        // Only the first top-bar button gets a listener.
        binding.topbarPrivacyPolicy.setOnFirstBtnClickListener { finish() }

        binding.wvPrivacyPolicy.loadWrappedOnlyUrl("https://docs.example/privacy.html")
    }
}

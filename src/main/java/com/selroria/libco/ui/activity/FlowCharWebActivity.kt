/*
 * Shows a process flow chart in a web view. initData reads the request parameter from the Intent
 * and starts GetFlowCharForwardUrlJob behind a busy indicator. Because the activity registers with
 * the event bus, the job's result arrives in onEventMainThread, which dismisses the indicator. It
 * then either loads the returned URL or fills the error view with a retry button that starts the
 * same job again.
 */
package com.selroria.libco.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.selroria.libco.R
import com.selroria.libco.databinding.ActivityFlowchartWebBinding
import com.selroria.libco.job.GetFlowCharForwardUrlJob
import com.selroria.libco.jobparam.ProcessEvent
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

/**
 * 流程图Activity
 */
class FlowCharWebActivity : KtBaseActivity<ActivityFlowchartWebBinding>() {

    /**
     * Null when the extra is missing; it is passed to the job unchanged.
     */
    private var param: ProcessEvent.GetFlowCharForwardUrlParam? = null

    override fun initView() {
        initTopbar()
        initData()
    }

    private fun initTopbar() {
        binding.topbar.initViews(
            R.drawable.topbar_back_selector,
            -1,
            -1,
            "流程图",
            R.drawable.topbar_bg2
        )
        binding.topbar.setOnFirstBtnClickListener {
            finish()
        }
    }

    private fun initData() {
        param = intent?.getSerializableExtra("getFlowCharForwardUrlParam") as? ProcessEvent.GetFlowCharForwardUrlParam
        startGetFlowCharForwardUrlJob()
    }

    private fun startGetFlowCharForwardUrlJob() {
        val job = GetFlowCharForwardUrlJob(param)
        // The indicator is dismissed only in onEventMainThread, once the result event arrives.
        startJobWithBusyIndicator(job, "正在加载中")
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread for each posted result, so the views can be changed directly.
     */
    fun onEventMainThread(result: ProcessEvent.GetFlowCharForwardUrlResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            binding.mlwebview.loadUrlWithTS(result.forwardUrl)
            binding.errorView.visibility = View.GONE
        } else if (!result.isExceptionHandled) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.findViewById<ImageView>(R.id.error_view_image)
                .setImageResource(R.drawable.hint_net_error)
            binding.errorView.findViewById<TextView>(R.id.error_view_text).text =
                result.errMsg
            // Retry reuses the same param; each failure replaces the previous click listener.
            binding.errorView.findViewById<Button>(R.id.error_view_retry_btn)
                .setOnClickListener {
                    startGetFlowCharForwardUrlJob()
                }
        }
    }

    companion object {

        /**
         * Lets Java callers invoke enter directly on the class without going through the companion
         * instance.
         */
        @JvmStatic
        fun enter(
            activity: Activity,
            param: ProcessEvent.GetFlowCharForwardUrlParam
        ) {
            val intent = Intent(activity, FlowCharWebActivity::class.java)
            intent.putExtra("getFlowCharForwardUrlParam", param)
            activity.startActivity(intent)
        }
    }
}

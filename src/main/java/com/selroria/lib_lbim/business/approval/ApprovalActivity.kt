/*
 * Shows one approval form. onCreate calls loadFormDetail, which fetches the form detail for
 * instanceId on lifecycleScope, puts the form name in the top bar, and loads the page built by
 * approvalUrl into wvApproval. statusView tracks the state: loading while the request runs, error
 * with a message on failure or when instanceId is unset, and success just before the page loads.
 * The retry listener runs the same load again. api comes from Hilt and instanceId from the
 * router's extras.
 */
package com.selroria.lib_lbim.business.approval

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_common.Constants
import com.selroria.lib_lbim.api.LBIMApi
import com.selroria.lib_lbim.data.FormDetail
import com.selroria.lib_lbim.databinding.ActivityLbimApprovalBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * 审批表单：按 instanceId 读取表单详情，标题显示表单名称，表单本身在网页中审批
 */
@AndroidEntryPoint
@Route(path = "/LBIM/ApprovalActivity")
class ApprovalActivity : Hilt_ApprovalActivity<ActivityLbimApprovalBinding>() {

    /** Set by ApprovalActivity_MembersInjector, so it must stay non-private. */
    @Inject
    lateinit var api: LBIMApi

    /** 流程实例id，由ARouter注入 */
    @Autowired(required = false)
    lateinit var instanceId: String

    override fun getViewBinding(): ActivityLbimApprovalBinding =
        ActivityLbimApprovalBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retry repeats the whole load, including the instanceId check, so a missing id keeps
        // showing the same error.
        binding.statusView.setOnRetryListener {
            loadFormDetail()
        }
        loadFormDetail()
    }

    private fun loadFormDetail() {
        // instanceId is routed as optional, so an absent extra leaves the lateinit unset. Reading
        // it without this guard would throw.
        if (!::instanceId.isInitialized) {
            binding.statusView.error("缺少流程实例id")
            return
        }
        binding.statusView.loading()
        lifecycleScope.launch {
            val formDetail = try {
                api.getFormDetail(instanceId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only a ServerErrorException's own message is shown. Any other exception, or a
                // server error with a null message, shows the generic connection text.
                binding.statusView.error(
                    (e as? ServerErrorException)?.message ?: "服务器连接失败，请稍候再试"
                )
                return@launch
            }
            // Falls back to the default title when processInstance or its formName is null.
            binding.topBarApproval.titleTv.text = formDetail.processInstance?.formName ?: "审批"
            binding.statusView.success()
            binding.wvApproval.loadWrappedUrl(approvalUrl(formDetail))
        }
    }

    /**
     * The LBIM approval page, named like the LBIM statistics page; it gets the form's module,
     * sub module and process instance as query parameters.
     */
    private fun approvalUrl(formDetail: FormDetail): String {
        // Null values are dropped before encoding, and mapOf keeps insertion order. For example,
        // module "a b" with a null subModule and null processInstance gives
        // "instanceId=…&module=a%20b".
        val query = mapOf(
            "instanceId" to instanceId,
            "module" to formDetail.module,
            "subModule" to formDetail.subModule,
            "processInstanceId" to formDetail.processInstance?.id?.toString(),
            "status" to formDetail.processInstance?.status?.toString()
        ).filterValues { it != null }
            .map { "${it.key}=${Uri.encode(it.value)}" }
            .joinToString("&")
        // The query comes after the "#", so the web page reads it from the fragment route and not
        // from the URL's own query string.
        return Constants.h5_base_url + "/approval-LBIM4app/#/approval?" + query
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the activity so that it does not outlive the screen.
        binding.wvApproval.destroy()
    }
}

/*
 * Base screen for H5 form pages: the page counts as loaded at once, the top bar stays visible, and
 * setupViewModel routes a view model's toasts, errors and loading flag to the UI.
 */
package com.selroria.lib_common.business.form

import com.selroria.lib_common.ui.activity.BaseH5Activity

abstract class FormH5BaseActivity : BaseH5Activity() {

    /**
     * Assigned only in setupViewModel; reading it before that call throws.
     */
    lateinit var baseViewModel: FormH5BaseViewModel

    // 表单方案H5页面直接视为调用完成
    override fun isH5InvokeLoadFinished(): Boolean {
        return true
    }

    /**
     * 顶部栏是否隐藏
     */
    override fun topBarGone(): Boolean {
        return false
    }

    protected fun <T : FormH5BaseViewModel> setupViewModel(viewModel: T) {
        baseViewModel = viewModel
        //Toast事件
        viewModel.toastText.observeNonNull { showToast(it) }
        // 错误态界面信息的展示
        viewModel.listError.observeNonNull { binding.statusView.error(it) }
        // loading的显示情况
        viewModel.loading.observeNonNull { if (it) binding.statusView.loading() }
    }
}

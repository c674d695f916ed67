/*
 * Shows a web statistics page inside a WebView and keeps its login token current. The page is
 * loaded once login has finished, either at once in initData or on the first RefreshTokenEvent.
 * Later events push the new token into the loaded page through a JavaScript call. The EventBus
 * registration lasts from initData until onDestroy.
 */
package com.selroria.lib_lbim.business.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selroria.lbcommon.business.login.SilentLoginMgr
import com.selroria.lbcommon.business.rest.Token
import com.selroria.lbcommon.network.UnifiedAuth.CasAuthMgr
import com.selroria.lib_basic.base.fragment.BaseVBFragment
import com.selroria.lib_common.Constants
import com.selroria.lib_common.widget.JSInterface
import com.selroria.lib_lbim.databinding.FragmentStatisticsBinding

import de.greenrobot.event.EventBus

class StatisticsFragment : BaseVBFragment<FragmentStatisticsBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatisticsBinding {
        return FragmentStatisticsBinding.inflate(inflater, container, false)
    }

    /**
     * Decides whether a RefreshTokenEvent loads the page or only passes the new token to it.
     */
    private var urlLoaded = false

    override fun initData() {
        EventBus.getDefault().register(this)
        binding.wvStatistics.addJavascriptInterface(JSInterface(binding.wvStatistics), "NativeMethod")
        // If login is still running, loading waits for the first RefreshTokenEvent.
        if (SilentLoginMgr.Instance().isLoginFinished) {
            loadUrl()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun loadUrl() {
        binding.statusView.success()
        binding.wvStatistics.loadWrappedUrl(Constants.h5_base_url + "/statistics-LBIM4app/#/statistics")
        urlLoaded = true
    }

    /**
     * EventBus calls this on the main thread for each RefreshTokenEvent.
     */
    fun onEventMainThread(event: CasAuthMgr.RefreshTokenEvent) {
        if (!urlLoaded) {
            loadUrl()
        } else {
            binding.wvStatistics.callJS("refreshToken", Token.getToken().toString())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): StatisticsFragment {
            return StatisticsFragment()
        }
    }
}

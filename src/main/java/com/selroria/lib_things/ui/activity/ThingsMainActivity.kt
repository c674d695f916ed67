/*
 * Shows a module's web page. If an index URL is passed in, that page loads directly. Otherwise the
 * activity logs in with the last saved username and password against the "iot_new" server, then
 * loads the returned index with the returned token appended. Any failed request or rejected reply
 * shows an error view, whose retry button repeats the login. The login URL is loginApi resolved
 * against the server base, and it is used only when it keeps the base's scheme, host and port.
 */
package com.selroria.lib_things.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr
import com.selroria.lib_things.R
import com.selroria.lib_things.databinding.ActivityThingsMainBinding
import com.selroria.lib_things.jobparam.CommonResponse
import com.selroria.lib_things.jobparam.ThingsLoginParam
import com.selroria.lib_things.jobparam.ThingsLoginResult
import com.selroria.lubanmobile.constant.LbString
import com.selroria.mylubancommon.tools.SharedPreferencesHelper
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.net.URI

class ThingsMainActivity : KtBaseActivity<ActivityThingsMainBinding>() {

    override fun needFlagTranslucentStatus() = false

    // filled from the intent extras by ThingsMainActivity$$ARouter$$Autowired
    lateinit var index: String
    lateinit var loginApi: String
    lateinit var moduleName: String
    @JvmField var showTopBar: Boolean = false

    override fun initView() {
        super.initView()
        initTopbar()
        initErrorView()
        // initData may start a login at once, and its callbacks update the error view set up just
        // above.
        initData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded so the web view receives them too.
        binding.wvThingsMain.onActivityResult(requestCode, resultCode, data)
    }

    private fun initTopbar() {
        binding.topbarThingsMain.apply {
            hideTopView()
            initViews(
                R.drawable.topbar_back_selector,
                -1,
                -1,
                moduleName,
                R.drawable.topbar_bg1
            )
            setOnFirstBtnClickListener {
                finish()
            }
            // The bar stays hidden unless the showTopBar extra is true.
            visibility = if (showTopBar) View.VISIBLE else View.GONE
        }
    }

    private fun initErrorView() {
        binding.errorView.apply {
            findViewById<ImageView>(R.id.error_view_image).setImageResource(R.drawable.hint_net_error)
            findViewById<Button>(R.id.error_view_retry_btn).setOnClickListener {
                // Retry hides the error view first, so it reappears only if the new attempt fails.
                updateErrorView(true)
                getToken()
            }
        }
    }

    /**
     * With its defaults this shows the view with the network error text, while true hides it, and
     * the text is set in both cases.
     */
    private fun updateErrorView(success: Boolean = false, msg: String = LbString.network_error) {
        binding.errorView.apply {
            visibility = if (success) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.error_view_text).text = msg
        }
    }

    private fun initData() {
        // A blank or whitespace-only index leads to login, and an index that was never injected
        // throws UninitializedPropertyAccessException.
        if (!index.isBlank()) {
            binding.wvThingsMain.loadUrlV2(index)
        } else {
            getToken()
        }
    }

    interface GetThingsToken {
        @POST
        fun getThingsToken(
            @Url url: String,
            @Body param: ThingsLoginParam
        ): Call<CommonResponse<ThingsLoginResult>>
    }

    private fun getToken() {
        val lastLoginInfo = SharedPreferencesHelper.getLastUserInfo()
        val param = ThingsLoginParam()
        param.username = lastLoginInfo.loginKey
        param.password = lastLoginInfo.password

        // Retrofit requires a base URL ending in "/", and URI.resolve keeps the base path only
        // with it: base path "/a/" plus "login" gives "/a/login", but "/a" gives "/login".
        val baseUrl = ServerAddrMgr.Instance().get("iot_new") + "/"
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val loginUrl = resolveLoginUrl(baseUrl)
        // A login URL that can't be resolved or that points off the server shows the default error
        // and sends no request.
        if (loginUrl == null) {
            updateErrorView(false)
            return
        }

        val service = retrofit.create(GetThingsToken::class.java).getThingsToken(loginUrl, param)
        service.enqueue(object : Callback<CommonResponse<ThingsLoginResult>> {
            override fun onResponse(
                call: Call<CommonResponse<ThingsLoginResult>>,
                response: Response<CommonResponse<ThingsLoginResult>>?
            ) {
                val code = response?.body()?.code
                // A reply counts as success only with a body, code 200, and both token and index
                // nonblank.
                if (response == null || response.body() == null || code == null || code != 200
                    || response.body()?.data?.token.isNullOrBlank()
                    || response.body()?.data?.index.isNullOrBlank()
                ) {
                    // The server's msg is preferred, so a reply with code 401 and no msg shows the
                    // generic network error.
                    val errorMsg = response?.body()?.msg ?: LbString.network_error
                    updateErrorView(false, errorMsg)
                    return
                }
                updateErrorView(true)
                // For example, index "p" and token "t" load "p?access-token=t".
                binding.wvThingsMain.loadUrlV2("${response.body()?.data?.index}?access-token=${response.body()?.data?.token}")
            }

            override fun onFailure(call: Call<CommonResponse<ThingsLoginResult>>, t: Throwable) {
                // Transport failures show the throwable's toString as the message.
                updateErrorView(false, t.toString())
            }
        })
    }

    private fun resolveLoginUrl(baseUrl: String): String? {
        return try {
            val base = URI(baseUrl)
            val resolved = base.resolve(loginApi)
            // URI reports -1 for an absent port, so an explicit 443 on one side and no port on the
            // other count as different and yield null.
            if (resolved.scheme.equals(base.scheme, ignoreCase = true)
                && resolved.host.equals(base.host, ignoreCase = true)
                && resolved.port == base.port
            ) resolved.toString() else null
        } catch (e: Exception) {
            // A malformed base or loginApi, or a loginApi that was never injected, yields null.
            null
        }
    }

}

package com.selroria.lib_data_manage.business.h5

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_common.business.form.FormH5BaseActivity
import com.selroria.lib_data_manage.data.FromModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens a form page online when the project does not support form locking ("formJson" extra:
 * a [FromModel] whose req gives the form to fetch the page address for).
 */
@AndroidEntryPoint
class NormalFormH5Activity : Hilt_NormalFormH5Activity() {

    @Autowired
    lateinit var formJson: String

    private val viewModel: NormalFormViewModel by viewModels()

    private val queryFromReq: FromModel
        get() {
            return try {
                Gson().fromJson(formJson, FromModel::class.java)
            } catch (jse: JsonSyntaxException) {
                null
            } ?: FromModel()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel(viewModel)
        viewModel.formUrl.observeNonNull {
            binding.statusView.success()
            binding.webView.loadWrappedUrl(it)
        }
    }

    override fun initData(): Boolean {
        val req = queryFromReq.req ?: return false
        viewModel.fetchFormUrl(req)
        return true
    }

    override fun topBarTitle(): String {
        return "编辑"
    }
}

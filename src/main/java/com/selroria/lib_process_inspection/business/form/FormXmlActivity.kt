package com.selroria.lib_process_inspection.business.form

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.PIFJFormXmlInitParam
import com.selroria.lib_process_inspection.data.PicSelectData
import com.selroria.lib_process_inspection.databinding.ActivityPiFjFormXmlBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fills in or edits the XML form of an inspection ("initParam" extra, [PIFJFormXmlInitParam]).
 * A new form is built from the procedure's first bound template; an existing one is edited.
 * Photos are taken or picked through [PIFormXmlAdapter], whose results come back here.
 */
@AndroidEntryPoint
class FormXmlActivity : Hilt_FormXmlActivity<ActivityPiFjFormXmlBinding>() {

    private val viewModel: FormXmlViewModel by viewModels()

    private lateinit var initParam: PIFJFormXmlInitParam

    private val formAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PIFormXmlAdapter().apply {
            onItemEditTextChangedListener = object : PIFormXmlAdapter.OnItemEditTextChangedListener {
                override fun onEditTextAfterTextChanged(s: Editable?, position: Int) {
                    viewModel.onEditTextAfterTextChanged(s, position)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pi_fj_form_xml

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param: PIFJFormXmlInitParam? = intent.getParcelableExtra("initParam")
        if (param == null) {
            finish()
            return
        }
        initParam = param

        binding.topBarFjFormXml.titleTv.text = "填写表单"
        binding.topBarFjFormXml.backBtn.setOnClickListener { finish() }
        binding.inspectionAdapter = formAdapter
        binding.saveBtnText = "保存"
        binding.isSaveEnabled = false
        binding.btnSave.setOnClickListener { if (viewModel.verifyFillData()) viewModel.saveForm(initParam) }
        binding.statusView.setOnRetryListener { load() }

        with(viewModel) {
            toastText.observeNonNull { showToast(it) }
            listError.observeNonNull { binding.statusView.error(it) }
            loading.observeNonNull { if (it) showBusyIndicator() else dismissBusyIndicator() }
            loadingWithText.observeNonNull {
                if (it.first) showBusyIndicator(it.second) else dismissBusyIndicator()
            }
            xmlDataList.observeNonNull {
                binding.statusView.success()
                formAdapter.setList(it)
                binding.isSaveEnabled = true
            }
            picSelectUpdateData.observeNonNull { formAdapter.updateImageChildItem(it) }
            saveFormResult.observeNonNull {
                if (it) {
                    PICache.constructionDetailNeedsToRefresh = true
                    PICache.supervisionDetailNeedsToRefresh = true
                    finish()
                }
            }
        }
        load()
    }

    private fun load() {
        binding.statusView.loading()
        viewModel.initData(initParam)
    }

    /**
     * Called by the adapter before it starts the camera or the album, so the result can be put
     * into the right row.
     */
    fun savePicData(picSelectData: PicSelectData) {
        viewModel.saveSelectPicData(picSelectData)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo results (101, 102) are handled by the view model, sub-editor results by the adapter.
        viewModel.onActivityResult(requestCode, resultCode, data)
        formAdapter.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Runs the password-change screen: it inflates the layout through data binding, hands the layout a
 * ModifyPasswordViewModel, and turns that model's LiveData into UI effects. The top bar's first
 * button closes the screen. loadingStatus shows or hides a busy indicator, a true modifyStatus
 * shows a success dialog, and toastText shows a toast.
 */
package com.selroria.myluban.ui.activity

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.selroria.myluban.R
import com.selroria.myluban.databinding.ActivityModifyPasswordBinding
import com.selroria.myluban.viewmodels.ModifyPasswordViewModel
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity

/**
 * Description: 修改密码页面
 */
class ModifyPasswordActivity : MyLubanBaseActivity() {

    /**
     * viewModels() scopes the model to this activity, so the binding and every observer below
     * share one instance.
     */
    private val viewModel: ModifyPasswordViewModel by viewModels()

    private lateinit var binding: ActivityModifyPasswordBinding

    override fun bindView() {
        super.bindView()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password)
        binding.topbarModifyPassword.initViews(
            R.drawable.topic_actionbar_back,
            -1,
            -1,
            "修改密码",
            R.drawable.topic_actionbar_save
        )
        binding.topbarModifyPassword.setOnFirstBtnClickListener {
            finish()
        }

        binding.modifyPasswordViewModel = viewModel

        viewModel.loadingStatus.observe(this) {
            if (it) {
                showBusyIndicator("请稍候...")
            } else {
                dismissBusyIndicator()
            }
        }

        viewModel.modifyStatus.observe(this) {
            if (it) {
                val dialog = AlertDialog.Builder(this)
                    .setMessage("密码修改成功")
                    .setPositiveButton("知道了", null)
                    .create()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                // Closing by the button, back, or an outside tap all dismiss the dialog, so each
                // ends the screen.
                dialog.setOnDismissListener {
                    finish()
                }
            }
        }

        viewModel.toastText.observe(this) {
            // Null or blank text is skipped, so clearing the value shows nothing.
            if (!it.isNullOrBlank()) {
                showToast(it)
            }
        }
    }
}

/*
 * Shows a modal consent dialog with a fixed notice text, links to the user agreement and privacy
 * policy screens, and agree and disagree buttons. The view binding is created in onCreateView,
 * wired up in init and cleared in onDestroyView, so binding may be used only between those
 * callbacks. Agreeing is reported to the host through onAgreeListener, which the host must set.
 * Declining exits the app.
 */
package com.selroria.myluban.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import com.blankj.utilcode.util.AppUtils
import com.selroria.myluban.databinding.FragmentPrivacyPolicyDialogBinding
import com.selroria.mylubancommon.policy.PrivacyPolicyActivity
import com.selroria.mylubancommon.policy.UserAgreementActivity

class PrivacyPolicyDialogFragment : AppCompatDialogFragment() {

    /**
     * Nullable backing field that holds a value only while the fragment's view exists.
     */
    private var _binding: FragmentPrivacyPolicyDialogBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    private val desc =
        "亲爱的用户，欢迎来到鲁班工场APP。\n" +
                "为保障您的权益，请您务必仔细阅读鲁班工场APP《用户协议》和《隐私政策》，理解并同意接受全部条款后再开始使用我们的产品和服务。\n" +
                "\n" +
                "我们将在您首次下载APP或者具体使用到上述所列功能时逐一以弹窗的形式提前向您提示，您可以根据您的需要进行选择。具体详见鲁班工场APP《隐私政策》。\n" +
                "\n" +
                "【特别提示】在本APP使用过程中，为实现部分功能及服务所必需，我们会根据您的授权，收集和使用必要的个人信息，请您着重关注：\n" +
                "1、为提供信息推送及进行安全风控，我们需要收集您的设备信息；\n" +
                "2、为提供信息发布功能，我们需要申请存储权限，用于下载、上传及缓存相关图片、视频文件；\n" +
                "\n" +
                "您可以对您的个人信息进行查询、更正、删除以及注销账号，我们也会提供专门的个人信息保护联系方式。未经您同意，我们不会将您的个人信息共享给第三方或用于您未授权的其他用途。"

    /**
     * The host sets this before showing the dialog; if it stays null, the agree button has no
     * effect.
     */
    var onAgreeListener: OnAgreeListener? = null

    interface OnAgreeListener {
        fun onAgree()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stops a tap outside the dialog from closing it; back-key dismissal is blocked separately
        // by isCancelable in init.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivacyPolicyDialogBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun init() {
        // Blocks dismissal by the back key, so the user cannot close the dialog without picking a
        // button.
        isCancelable = false
        binding.apply {
            tvDesc.text = desc
            tvUserAgreement.setOnClickListener {
                startActivity(Intent(requireActivity(), UserAgreementActivity::class.java))
            }
            tvPrivacyPolicy.setOnClickListener {
                startActivity(Intent(requireActivity(), PrivacyPolicyActivity::class.java))
            }
            btnAgree.setOnClickListener {
                // The dialog does not dismiss itself here; the listener decides what happens next.
                onAgreeListener?.onAgree()
            }
            btnDisagree.setOnClickListener {
                // Declining ends the whole app through AppUtils rather than just closing the
                // dialog.
                AppUtils.exitApp()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyPolicyDialogFragment {
            return PrivacyPolicyDialogFragment()
        }
    }
}

/*
 * Shows a dialog with one line of tip text. newInstance stores the text in the fragment's
 * arguments under "tip", and onCreateView inflates the layout, hands the binding this fragment and
 * copies that text into the text view.
 */
package com.selroria.lib_common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selroria.lib_common.databinding.DialogFragmentTipBinding

/**
 * 提示弹窗：显示参数 tip 的文字，点击关闭按钮（由数据绑定接到 [dismiss]）关闭
 */
class TipDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentTipBinding.inflate(inflater, container, false)
        binding.dialogFragment = this
        // The text is read from the arguments, not a field, so a fragment the system recreates
        // still shows the tip.
        binding.tvTip.text = arguments?.getString(KEY_TIP)
        return binding.root
    }

    companion object {
        private const val KEY_TIP = "tip"

        fun newInstance(tip: String) = TipDialogFragment().apply {
            arguments = Bundle().apply { putString(KEY_TIP, tip) }
        }
    }
}

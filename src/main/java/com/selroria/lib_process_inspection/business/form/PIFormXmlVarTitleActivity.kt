/*
 * Shows a titled list of inputs, one row per entry in titles, and returns the entered values
 * joined by commas. The result goes back to the caller as the "resultVal" extra with RESULT_OK.
 * The fields are filled from intent extras by the generated injector. The lazy adapter reads them
 * on first use in onCreate, so they must be set by then. Clear empties the adapter's stored values
 * and redraws. The button group is hidden while the soft keyboard is open.
 */
package com.selroria.lib_process_inspection.business.form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.ActivityPiFormXmlVarTitleBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class PIFormXmlVarTitleActivity: BaseDBActivity<ActivityPiFormXmlVarTitleBinding>() {
    @Autowired(name = "name")
    lateinit var name: String
    @Autowired(name = "tip")
    lateinit var tip: String
    @Autowired(name = "titles")
    lateinit var titles: ArrayList<String>
    @Autowired(name = "inputTypes")
    lateinit var inputTypes: ArrayList<String>
    @Autowired(name = "value")
    lateinit var value: String
    @Autowired(name = "regExp")
    lateinit var regExp: String

    /**
     * It is lazy so that titles, value, inputTypes and regExp are read only when onCreate first
     * binds the adapter, not at construction.
     */
    private val formXmlVarTitleAdapter: PIFormXmlVarTitleAdapter by lazy { PIFormXmlVarTitleAdapter(titles, value, inputTypes, regExp) }

    override fun getLayoutId(): Int = R.layout.activity_pi_form_xml_var_title

    override fun registerSoftInputChangedListener(): KeyboardUtils.OnSoftInputChangedListener {
        return KeyboardUtils.OnSoftInputChangedListener {
            // it is the keyboard height, so a positive value means the keyboard is showing.
            if (it > 0) {
                binding.groupBtn.gone()
            } else {
                // Showing the buttons waits 100 ms in lifecycleScope, so the pending show is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(100)
                    binding.groupBtn.visible()
                }
            }
        }
    }

    override fun shouldHideKeyboard(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            topBarXmlVarTitle.titleTv.text = name
            adapter = formXmlVarTitleAdapter
            // Turns literal backslash-n pairs into real line breaks, so "a\\nb" shows as two
            // lines.
            referenceValue = tip.replace("\\n", "\n")
            // Example: three titles with values "5", none and "7" fold to "5,,7,", and the
            // trailing comma is dropped to give "5,,7". With no values at all the fold gives
            // ",,,", which is all commas and becomes "".
            btnDone.setOnClickListener {
                // Comma-joined values of all titles; empty when no value was entered
                var resultVal = titles.foldIndexed("") { index, acc, _ ->
                    acc + formXmlVarTitleAdapter.valueArray[index, ""] + ","
                }.run { if (all { it == ',' }) "" else if (endsWith(",")) dropLast(1) else this }

                Intent().apply {
                    putExtra("resultVal", resultVal)
                    // The result is set before finish so that it reaches the caller.
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }

            btnClear.setOnClickListener {
                // Dropping every stored value and then notifying makes all rows rebind from the
                // emptied values.
                formXmlVarTitleAdapter.valueArray.clear()
                formXmlVarTitleAdapter.notifyDataSetChanged()
            }
        }


    }
}

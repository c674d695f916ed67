/*
 * Lets the user edit a list of text values and returns the non-blank ones joined by commas under
 * the extra "resultVal" with RESULT_OK. The adapter is built from the injected value, limit,
 * inputType and regExp. It keeps two parallel lists, its data rows and valueArray, which the add
 * and delete handler changes together so each row's position indexes its own value. The done
 * button checks that at least limit non-blank values exist before finishing. The clear button
 * blanks the values but keeps the rows, and the bottom buttons hide while the soft keyboard is
 * shown.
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
import com.selroria.lib_process_inspection.databinding.ActivityPiFormXmlVarGroupBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class PIFormXmlVarGroupActivity : BaseDBActivity<ActivityPiFormXmlVarGroupBinding>() {

    @Autowired(name = "name")
    lateinit var name: String

    @Autowired(name = "tip")
    lateinit var tip: String

    @Autowired(name = "limit")
    var limit = 0

    @Autowired(name = "inputType")
    lateinit var inputType: String

    @Autowired(name = "value")
    lateinit var value: String

    @Autowired(name = "regExp")
    lateinit var regExp: String

    /**
     * Created lazily on first access, which happens in onCreate after super.onCreate, so it reads
     * the injected fields as they stand at that point.
     */
    private val formXmlVarGroupAdapter: PIFormXmlVarGroupAdapter by lazy {
        PIFormXmlVarGroupAdapter(value, limit, inputType, regExp).also {
            it.addChildClickViewIds(R.id.iv_add, R.id.iv_delete)
            it.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_add -> {
                        // A new row and its blank value are appended together, keeping data and
                        // valueArray the same length.
                        formXmlVarGroupAdapter.addData("")
                        formXmlVarGroupAdapter.valueArray.add("")
                        binding.rvXmlVarGroup.smoothScrollToPosition(formXmlVarGroupAdapter.data.lastIndex)
                    }

                    R.id.iv_delete -> {
                        // Removing the same index from both lists keeps them aligned; deleting row
                        // 1 of three shifts the old row 2 to index 1 in both.
                        formXmlVarGroupAdapter.removeAt(position)
                        formXmlVarGroupAdapter.valueArray.removeAt(position)
                    }
                }
                // Runs after either branch so every visible row is rebound to the updated lists.
                formXmlVarGroupAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pi_form_xml_var_group
    }

    // Hide the bottom buttons while the keyboard is shown, restore them shortly after it closes
    override fun registerSoftInputChangedListener(): KeyboardUtils.OnSoftInputChangedListener? {
        return KeyboardUtils.OnSoftInputChangedListener {
            if (it > 0) {
                binding.groupBtn.gone()
            } else {
                lifecycleScope.launch {
                    // The buttons reappear 100 ms after the keyboard reports a height of zero,
                    // while any positive height hides them at once.
                    delay(100)
                    binding.groupBtn.visible()
                }
            }
        }
    }

    override fun shouldHideKeyboard(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topBarXmlVarGroup.titleTv.text = name
        binding.adapter = formXmlVarGroupAdapter
        // Turns literal backslash-n sequences in the tip into real line breaks.
        binding.referenceValue = tip.replace("\\n", "\n")

        binding.btnDone.setOnClickListener {
            val list = formXmlVarGroupAdapter.valueArray.filterNot {
                it.isBlank()
            }
            // Blank entries don't count toward the limit; with limit 2, values ["a", " ", "b"]
            // filter to ["a", "b"] and pass.
            if (list.size < limit) {
                showToast("至少输入${limit}个变量")
                return@setOnClickListener
            }
            // Join the non-blank values with commas
            val str = list.fold("") { acc, s -> acc + s + "," }
            val resultVal = if (str.all { it == ',' }) {
                ""
            } else if (str.endsWith(",")) {
                str.dropLast(1)
            } else {
                str
            }
            val intent = Intent()
            intent.putExtra("resultVal", resultVal)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.btnClear.setOnClickListener {
            // Only the values are reset, so the number of rows stays the same.
            formXmlVarGroupAdapter.valueArray.forEachIndexed { index, _ ->
                formXmlVarGroupAdapter.valueArray[index] = ""
            }
            formXmlVarGroupAdapter.notifyDataSetChanged()
        }
    }
}

/*
 * Searchable pick-list screen. A subclass supplies the items, the label for each item, a theme
 * word used in the title, hint and empty message, and the action for a tap. Each search-text
 * change filters a fresh initData() result by whether the item's label contains the keyword, then
 * passes the list to the adapter. The adapter highlights the keyword in each row and shows an
 * empty-state message when nothing matches.
 */
package com.selroria.mylubancommon.ui.activity

import android.os.Bundle
import android.text.Editable
import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.databinding.ActivityCommonChooseBinding
import com.selroria.mylubancommon.ui.view.CommonSearchLayout

abstract class CommonChooseActivity<T> :
    com.selroria.lib_basic.base.activity.BaseVBActivity<ActivityCommonChooseBinding>() {

    abstract fun getTheme_2(): String

    abstract fun initData(): List<T>

    abstract fun bindItem(item: T): String

    abstract fun onItemClick(item: T)

    open val title_2 by lazy {
        "请选择${getTheme_2()}"
    }

    open val edtHintText by lazy {
        "搜索${getTheme_2()}"
    }

    private var keyword: String = ""

    override fun getViewBinding(): ActivityCommonChooseBinding {
        return ActivityCommonChooseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topbarCommonChoose.titleTv.text = title_2
        binding.searchLayout.apply {
            setHint(edtHintText)
            setTextWatcher(object : CommonSearchLayout.SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    keyword = s?.toString() ?: ""
                    // initData() runs again on every keystroke. String.contains is case-sensitive,
                    // so keyword "ab" keeps "cab" but drops "AB", and an empty keyword keeps every
                    // item.
                    adapter.setNewData(initData().filter {
                        bindItem(it).contains(keyword)
                    }.toMutableList())
                }
            })
        }
        binding.rvCommonChoose.adapter = adapter
    }

    protected val adapter: CommonChooseAdapter by lazy {
        CommonChooseAdapter(initData()).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as T
                onItemClick(item)
            }
        }
    }

    inner class CommonChooseAdapter(data: List<T>) :
        QuickAdapter<T>(R.layout.common_list_recycler_item, data) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setHTMLText(R.id.tv_common_list, bindItem(item), keyword)
        }

        override fun setNewData(data: MutableList<T>?) {
            super.setNewData(data)
            // A null or empty result shows the empty hint, which names the theme.
            if (data.isNullOrEmpty()) {
                setErrorMsg(mContext, R.drawable.hint_content_empty, "没有搜索到${getTheme_2()}", null)
            }
        }
    }
}

/*
 * A frame that inflates a group header layout into itself and shows the name passed to initData.
 * It holds no item or other state of its own.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selroria.lib_common.databinding.RichViewGroupBinding

class GroupView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: RichViewGroupBinding =
        RichViewGroupBinding.inflate(LayoutInflater.from(context), this, true)

    public fun initData(groupName:String){
        binding.tvItemGroupName.text =groupName
    }

}

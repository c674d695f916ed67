/*
 * Shows a bottom sheet with one row per action key, in the map's iteration order. Tapping a row
 * runs that action's callback and then closes the sheet. The cancel view closes the sheet without
 * running any callback. Each row's text colour follows the action's level.
 */
package com.selroria.lib_common.widget

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selroria.lib_common.R

/**
 * 动作表单
 *
 * @param context 上下文
 * @param actions 动作列表 key: 动作对象 value: 当选中时的执行回调
 */
class ActionSheetDialog(
    context: Context,
    actions: Map<Action, () -> Unit>
) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {

    /**
     * The adapter is created lazily, on its first use in onCreate. The map's keys are copied into
     * a mutable list for it.
     */
    private val actionAdapter by lazy {
        ActionAdapter(actions.keys.toMutableList()).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as Action
                // The callback runs before the dismiss. Because the call is null-safe, an item
                // with no mapped callback only closes the sheet.
                actions[item]?.invoke()
                dismiss()
            }
        }
    }

    init {
        // The layout is set at construction so the views that onCreate looks up already exist. If
        // either view is missing, the safe calls skip its setup without error.
        setContentView(R.layout.dialog_action_sheet)
        // 设置Dialog不可下滑隐藏
        behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.rv_action)?.adapter = actionAdapter
        findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    inner class ActionAdapter(action: MutableList<Action>) :
        BaseQuickAdapter<Action, BaseViewHolder>(R.layout.dialog_action_sheet_item, action) {
        /**
         * The when covers every ActionLevel, so adding a new level will not compile until a colour
         * is chosen for it here.
         */
        override fun convert(holder: BaseViewHolder, item: Action) {
            holder.setText(R.id.tv_action, item.name)
                .setTextColor(
                    R.id.tv_action,
                    when (item.level) {
                        ActionLevel.NORMAL -> context.getColor(R.color.text_normal_color)
                        ActionLevel.DANGEROUS -> context.getColor(R.color.hint_red)
                        ActionLevel.MINOR -> context.getColor(R.color.hint_text_color)
                    }
                )
        }
    }
}

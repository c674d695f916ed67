/*
 * Shows push messages as swipe-to-delete rows, with load-more support from the base adapter. For
 * text messages, convert parses the JSON extra into a MessageExtra and fills in the title, the
 * body and the overdue icon. A tap on the row goes to mainClickAction. A tap on delete closes the
 * swipe, removes the item from the adapter's data and then calls deleteClickAction.
 */
package com.selroria.libim.ui.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_common.ui.swipe.SwipeItemLayout
import com.selroria.libim.R
import com.selroria.libmodulebridge.events.MessageExtra
import com.selroria.mylubancommon.push.PushUtils
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class PushListAdapter(
    data: MutableList<Message>? = null,
    private val mainClickAction: (Message) -> Unit,
    private val deleteClickAction: (Message) -> Unit
) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.rv_push_item, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Message) {

        // Only TextMessage content is rendered and wired for clicks; other content types get a
        // cleared row with no click actions.
        if (item.content is TextMessage) {

            val extra = (item.content as TextMessage).extra

            // A malformed extra gives null instead of failing the bind, so the title is cleared
            // and PushUtils.isOverdue receives null.
            val messageExtra: MessageExtra? = try {
                Gson().fromJson(extra, MessageExtra::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }

            // The overdue icon is gone unless PushUtils.isOverdue returns true for the push's et
            // value.
            holder
                .setText(R.id.tv_title, messageExtra?.pushExtra?.tt)
                .setText(R.id.tv_content, (item.content as TextMessage).content)
                .setGone(
                    R.id.iv_overdue,
                    !PushUtils.isOverdue(messageExtra?.pushExtra?.et)
                )


            holder.getView<LinearLayout>(R.id.main).setOnClickListener {
                mainClickAction(item)
            }

            holder.getView<AppCompatTextView>(R.id.tv_delete).setOnClickListener {
                // 删除前先关闭
                holder.getView<SwipeItemLayout>(R.id.swipe_push_item).close()

                // Looks up the item's current position at click time rather than bind time, because
                // earlier removals shift rows.
                val position = data.indexOf(item)
                if (position == -1) return@setOnClickListener
                // Removal happens before deleteClickAction runs, so the callback sees the item
                // already gone from data.
                removeAt(position)

                deleteClickAction(item)
            }
        } else {
            holder
                .setText(R.id.tv_title, null)
                .setText(R.id.tv_content, null)
                .setGone(R.id.iv_overdue, true)
            // Listeners are cleared because a recycled holder can still carry the handlers from an
            // earlier text message.
            holder.getView<LinearLayout>(R.id.main).setOnClickListener(null)
            holder.getView<AppCompatTextView>(R.id.tv_delete).setOnClickListener(null)
        }
    }
}

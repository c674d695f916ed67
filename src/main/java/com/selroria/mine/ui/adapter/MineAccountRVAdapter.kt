/*
 * Lists the account's key/value rows and lets the user edit the values in place. Each row's edit
 * text has a TextWatcher that records typed text into editList, keyed by the row's position.
 * setNewList seeds editList with the current values. save copies the non-empty entries back into
 * the list items and returns the list. setIsCanEdit switches whether the right-hand field can take
 * focus and rebinds every row.
 */
package com.selroria.mine.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroria.mine.R
import com.selroria.mine.ui.view.LineShowText
import com.selroria.mylubancommon.events.UserInfoEvent.UserInfoBean2
import java.util.LinkedHashMap

/**
 * desc：「我的账号」RV适配器
 *
 */
class MineAccountRVAdapter(private val mContext: Context) : RecyclerView.Adapter<MineAccountRVAdapter.MyHolder>() {

    private var mList: List<UserInfoBean2> = ArrayList<UserInfoBean2>()

    /**
     * Maps a row position to its pending text. Because the watcher only stores non-empty text,
     * clearing a field keeps the last non-empty value rather than an empty string.
     */
    private var editList: MutableMap<Int, String> = LinkedHashMap<Int, String>()
    private var isCanEdit = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_account, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = mList[position]

        holder.lineShow.setRightFocus (isCanEdit)

        // Holders are recycled, so the watcher from an earlier bind is removed first. Without
        // this, typing into the field would also write into the old row's slot.
        if (holder.lineShow.edit.tag is TextWatcher) {
            holder.lineShow.edit.removeTextChangedListener(holder.lineShow.edit.tag as TextWatcher)
        }

        holder.lineShow.setLeftText(data.key)
        holder.lineShow.setRightText(data.value)

        val textWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The watcher captures the position at bind time; for example, text typed in the row
            // bound at 2 is stored under key 2.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    editList[position] = s.toString()
                }
            }
        }
        holder.lineShow.edit.addTextChangedListener(textWatcher)
        holder.lineShow.edit.tag = textWatcher
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setNewList(list:List<UserInfoBean2>) {
        mList = list
        notifyDataSetChanged()
        editList.clear()
        for (i in list.indices) {
            editList[i] = list[i].value
        }
    }

    fun save(): List<UserInfoBean2> {
        // Indices run from 0 to the map size minus one. This matches mList as long as setNewList
        // filled one entry per item. The items are changed in place, so the returned list is the
        // same object held by the adapter.
        for (i in 0 until editList.size) {
            if (!TextUtils.isEmpty(editList[i])) {
                mList[i].value = editList[i]
            }
        }
        return mList
    }

    fun getNowList(): List<UserInfoBean2> {
        return save()
    }

    fun setIsCanEdit(isCan: Boolean) {
        isCanEdit = isCan
        notifyDataSetChanged()
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {

        val lineShow: LineShowText = view.findViewById<LineShowText>(R.id.lineShow)!!
    }
}

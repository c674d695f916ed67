/*
 * Lists user details as key-value rows, with each key plus a full-width colon in the left text and
 * its value in the right text.
 */
package com.selroria.libim.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selroria.libim.R
import com.selroria.mylubancommon.events.UserInfoEvent.UserInfoBean2

class UserDetailRVAdapter(private val mContext: Context) :
    RecyclerView.Adapter<UserDetailRVAdapter.MyHolder>() {

    /**
     * setNewList replaces this wholesale, and the adapter keeps the caller's list reference
     * without copying it.
     */
    private var mList: List<UserInfoBean2> = ArrayList()

    inner class MyHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val leftText: TextView = view.findViewById(R.id.leftText)
        val rightText: TextView = view.findViewById(R.id.rightText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_userdetail, parent, false)
        return MyHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.leftText.text = mList[position].key + "："
        holder.rightText.text = mList[position].value
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setNewList(list: List<UserInfoBean2>) {
        mList = list
        // The new list can differ from the old one in size and order, so the adapter does a full
        // refresh instead of reporting specific changes.
        notifyDataSetChanged()
    }
}

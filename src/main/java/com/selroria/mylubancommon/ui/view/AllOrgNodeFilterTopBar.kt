/*
 * Custom top bar that inflates its layout into itself, sizes a top spacer to the status bar height
 * and wires a back button that finishes the hosting Activity. Tapping the filter text lazily
 * creates one SelectOrgProjectItemPopWin, then toggles it as a dropdown below the bar. The arrow
 * icon points up while the popup shows and is reset to down by the dismiss listener. A selection
 * renames the filter text and forwards the org and dept id to onItemClickListener. initViews and
 * the two setters configure the optional buttons, title and background afterwards.
 */
package com.selroria.mylubancommon.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.selroria.lbcommon.application.SharedData
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.cache.OrgInfo

/**
 * 带组织节点筛选的顶部栏
 *
 */

class AllOrgNodeFilterTopBar constructor(context: Context,
                                         attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val parentLayout: LinearLayout
    val backBtn: AppCompatImageButton
    val secondBtn: AppCompatImageButton
    val thirdBtn: AppCompatImageButton
    val titleTv:AppCompatTextView
    internal val filterTv: AppCompatTextView
    private var filterPopWin: SelectOrgProjectItemPopWin? = null
    /**
     * Invoked after the filter text is updated on each selection; when null, selections only
     * change the text.
     */
    var onItemClickListener:((orgInfo:OrgInfo, deptId:String)->Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topbar_filter, this)

        val topView = findViewById<View>(R.id.topbar_top)
        // The spacer is as tall as the status bar, which pushes the buttons and title below it.
        topView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(context))
        parentLayout = findViewById<LinearLayout>(R.id.topbar_parent)
        backBtn = findViewById<AppCompatImageButton>(R.id.ibtn1_topbar)
        secondBtn = findViewById<AppCompatImageButton>(R.id.ibtn2_topbar)
        thirdBtn = findViewById<AppCompatImageButton>(R.id.ibtn3_topbar)
        titleTv = findViewById<AppCompatTextView>(R.id.tv_title)
        filterTv = findViewById<AppCompatTextView>(R.id.tv_filter)

        // Does nothing when the context is not an Activity.
        backBtn.setOnClickListener { if (context is Activity) context.finish() }

        // Shows the current enterprise name until an org is picked.
        filterTv.text = SharedData.Instance().curEnterpriseName

        filterTv.setOnClickListener {
            // The popup is built on the first tap and reused, so its listeners and choose pattern
            // are set only here.
            if (filterPopWin == null) {
                filterPopWin = SelectOrgProjectItemPopWin(context)
                filterPopWin?.setOnOrgItemSelectedListener{ orgInfo: OrgInfo, deptId:String ->
                    filterTv.text = orgInfo.name
                    onItemClickListener?.invoke(orgInfo, deptId)
                }
                filterPopWin?.setChoosePattern(OrgProjectView.ChoosePattern.NoSupportCompany)
                // Resetting the arrow in the dismiss listener covers every way the popup closes,
                // not only the toggle below.
                filterPopWin?.setOnDismissListener{
                    filterTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.arrow_down, 0)
                }
            }
            // A tap while the popup is shown closes it, and a tap while it is hidden opens it.
            if (filterPopWin!!.isShowing) {
                filterPopWin?.dismiss()
            } else {
                filterPopWin?.showAsDropDown(this@AllOrgNodeFilterTopBar)
                filterTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.arrow_up, 0)
            }
        }
    }

    fun initViews(second: Int, third: Int, title: String, backgroundColorId: Int) {
        setSecondBtnUI(second)
        setThirdBtnUI(third)
        titleTv.text = title
        parentLayout.setBackgroundResource(backgroundColorId)

    }

    fun setSecondBtnUI(secondResId: Int) {
        // A zero or negative id hides the button; for example, initViews(0, someIcon, title, bg)
        // shows only the third button.
        if (secondResId <= 0) {
            secondBtn.visibility = View.GONE
        } else {
            secondBtn.visibility = View.VISIBLE
            secondBtn.setImageResource(secondResId)
        }
    }

    fun setThirdBtnUI(thirdResId: Int) {
        if (thirdResId <= 0) {
            thirdBtn.visibility = View.GONE
        } else {
            thirdBtn.visibility = View.VISIBLE
            thirdBtn.setImageResource(thirdResId)
        }
    }

}

/*
 * Builds a top bar that has a spacer the height of the status bar, a back button, two optional
 * icon buttons, a title and a filter label that opens a drop-down organization picker. The picker
 * is created on the first tap of the label and kept in filterPopWin, so later taps reuse it and
 * toggle it open or closed. Choosing an entry writes its name into the label, passes the entry to
 * onItemClickListener and dismisses the picker. The dismiss listener turns the label's arrow back
 * down. initViews sets the optional buttons, the title and the background in one call.
 */
package com.selroria.mylubancommon.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.selroria.lbcommon.application.SharedData
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.cache.OrgInfo

class DeptNodeFilterTopBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Receives the background resource in initViews.
     */
    private val parentLayout: LinearLayout
    val backBtn: AppCompatImageButton
    val secondBtn: AppCompatImageButton
    val thirdBtn: AppCompatImageButton
    val titleTv: AppCompatTextView
    private val filterTv: AppCompatTextView

    /**
     * Defaults to a no-op, so the selection callback can invoke it without a null check.
     */
    var onItemClickListener: ((OrgInfo) -> Unit) = {}
    /**
     * Stays null until the filter label is first tapped, then is reused on every later tap.
     */
    private var filterPopWin: SelectOrgItemPopWin? = null

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topbar_filter, this)

        // Sets the top spacer to full width and to the status bar height reported by ScreenUtil.
        findViewById<View>(R.id.topbar_top).layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(context))

        parentLayout = findViewById<LinearLayout>(R.id.topbar_parent)
        backBtn = findViewById<AppCompatImageButton>(R.id.ibtn1_topbar)
        secondBtn = findViewById<AppCompatImageButton>(R.id.ibtn2_topbar)
        thirdBtn = findViewById<AppCompatImageButton>(R.id.ibtn3_topbar)
        titleTv = findViewById<AppCompatTextView>(R.id.tv_title)
        filterTv = findViewById<AppCompatTextView>(R.id.tv_filter)

        // The back button finishes the screen only when the context is an Activity; with any other
        // context the tap does nothing.
        backBtn.setOnClickListener { _ ->
            if (context is Activity) {
                context.finish()
            }
        }

        // filter item view
        filterTv.text = SharedData.Instance().curEnterpriseName


        // On the first tap the picker is built and then shown in the same tap, because isShowing
        // is still false.
        filterTv.setOnClickListener { _ ->
            if (filterPopWin == null) filterPopWin = SelectOrgItemPopWin(context, true) { entity ->
                filterTv.text = entity.name
                this.onItemClickListener.invoke(entity)

                // Dismissing here also fires the dismiss listener below, so the arrow resets after
                // a selection as well.
                filterPopWin?.dismiss()
            }.apply {

                // Covers every dismissal, whether it comes from a selection or from a second tap
                // on the label.
                setOnDismissListener {
                    filterTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
                }
            }

            if (filterPopWin?.isShowing == true) {
                filterPopWin?.dismiss()
            } else {
                // Anchors the drop-down under the whole bar, not only under the label.
                filterPopWin?.showAsDropDown(this)
                filterTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
            }
        }


    }

    /**
     * Passing 0 for second or third hides that button, as the setters below show.
     */
    fun initViews(@DrawableRes second: Int,
                  @DrawableRes third: Int,
                  title: String,
                  @ColorRes backgroundColorId: Int) {
        setSecondBtnUI(second)
        setThirdBtnUI(third)
        titleTv.text = title
        parentLayout.setBackgroundResource(backgroundColorId)
    }

    fun setSecondBtnUI(@DrawableRes secondResId: Int) {
        // Any id of 0 or less hides the button with GONE, so it takes no space; a positive id
        // shows it with that image.
        if (secondResId <= 0) {
            secondBtn.visibility = View.GONE
        } else {
            secondBtn.visibility = View.VISIBLE
            secondBtn.setImageResource(secondResId)
        }
    }

    fun setThirdBtnUI(@DrawableRes thirdResId: Int) {
        if (thirdResId <= 0) {
            thirdBtn.visibility = View.GONE
        } else {
            thirdBtn.visibility = View.VISIBLE
            thirdBtn.setImageResource(thirdResId)
        }
    }
}

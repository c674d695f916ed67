/*
 * Builds the same status-bar-padded top bar, but its filter label opens a DeptProjectFilterPopWin
 * that is created once in init. A selection writes the entry's name into the label and passes the
 * entry to the optional onItemClickListener. The popup dismisses itself after that callback runs.
 * The arrow on the label turns up when the popup is shown and down when it is dismissed. When the
 * bar leaves the window, onDetachedFromWindow destroys the popup so its event bus subscription
 * ends.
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
import com.selroria.mylubancommon.events.DeptOrgEntity

class DeptProjectFilterTopBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val parentLayout: LinearLayout
    val backBtn: AppCompatImageButton
    val secondBtn: AppCompatImageButton
    val thirdBtn: AppCompatImageButton
    val titleTv: AppCompatTextView
    private val filterTv: AppCompatTextView

    /**
     * Lives as long as this view; its EventBus registration is released in onDetachedFromWindow.
     */
    private val filterPopWin: DeptProjectFilterPopWin

    /**
     * With no listener set, a selection only updates the label text.
     */
    var onItemClickListener: ((DeptOrgEntity.DeptProjectInfo) -> Unit)? = null

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topbar_filter, this)

        findViewById<View>(R.id.topbar_top).layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(context))

        parentLayout = findViewById<LinearLayout>(R.id.topbar_parent)
        backBtn = findViewById<AppCompatImageButton>(R.id.ibtn1_topbar)
        secondBtn = findViewById<AppCompatImageButton>(R.id.ibtn2_topbar)
        thirdBtn = findViewById<AppCompatImageButton>(R.id.ibtn3_topbar)
        titleTv = findViewById<AppCompatTextView>(R.id.tv_title)
        filterTv = findViewById<AppCompatTextView>(R.id.tv_filter)

        // filter item view
        filterPopWin = DeptProjectFilterPopWin(context) { entity -> // 处理结果
            filterTv.text = entity.name
            onItemClickListener?.invoke(entity)
        }

        // The back button finishes the screen only when the context is an Activity.
        backBtn.setOnClickListener { _ ->
            if (context is Activity) {
                context.finish()
            }
        }

        // filter item view
        filterTv.text = SharedData.Instance().curEnterpriseName

        // Each tap shows the popup below the whole bar and turns the arrow up.
        filterTv.setOnClickListener {
            filterPopWin.showAsDropDown(this)
            filterTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
        }

        // Registered once on the single popup instance; it covers every way the popup is
        // dismissed.
        filterPopWin.setOnDismissListener {
            filterTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
        }

    }

    /**
     * Passing 0 for second or third hides that button.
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
        // Any id of 0 or less hides the button with GONE; a positive id shows it with that image.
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

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the popup's private EventBus; without this call the bus keeps a reference to
        // the popup.
        filterPopWin.destroy()
    }
}

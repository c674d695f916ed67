/*
 * Positions a toolbar bubble on the construction-procedure page. The caller sets the multi-section
 * and civil flags before the base bubble calls setBubbleParamLayout, which picks one of three
 * margin layouts from them. The horizontal margin centres a span five defaultDp wide. With
 * SViewWidth 1080 and defaultDp 100 that gives (1080 - 500) / 2 = 290.
 */
package com.selroria.bimview4phone.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import com.selroria.mylubancommon.tools.AnimationUtil
import com.selroria.mylubancommon.ui.view.CompBaseBubble

/**
 * 施工流程页面工具条泡泡界面
 */

@SuppressLint("ViewConstructor")
class CompProcedureH5Bubble(context: Context, compImgBtnBgId: Int, compText: String) : CompBaseBubble(context, compImgBtnBgId, compText) {

    private var isMulti: Boolean = false
    private var isCivilProject: Boolean = true //是否为民建项目 true 民建， flase 市政

    fun setCivilProject(isCivilProject: Boolean) {
        this.isCivilProject = isCivilProject
    }

    fun setMulti(isMulti: Boolean) {
        this.isMulti = isMulti
    }

    override fun setBubbleParamLayout(p: Point, SViewWidth: Int, SViewHeight: Int) {
        // isMulti is checked first, so a multi-section project ignores isCivilProject.
        if (isMulti) { //多标段
            lp.setMargins((SViewWidth - (3f * defaultDp + 2f * defaultDp).toInt()) / 2, SViewHeight / 2 + defaultDpAndText, 0, 0) // Gravity.LEFT or Gravity.TOP 基础上有修改
        } else if (isCivilProject) { //单标段民建
            lp.setMargins((SViewWidth - (3f * defaultDp + 2f * defaultDp).toInt()) / 2, SViewHeight / 2 + defaultDpAndText + heightOffset, 0, 0) // Gravity.LEFT or Gravity.TOP 基础上有修改
        } else { //单标段市政
            // Municipal moves the bubble right by four defaultDp (290 + 400 = 690 in the example)
            // and adds only half of heightOffset.
            lp.setMargins((SViewWidth - (3f * defaultDp + 2f * defaultDp).toInt()) / 2 + defaultDp * 4, SViewHeight / 2 + heightOffset / 2, 0, 0) // Gravity.LEFT or Gravity.TOP 基础上有修改
        }

        // The animation is rebuilt on every layout call, so it always uses the current
        // SViewHeight.
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight.toFloat(), 0f, 260) //泡泡弹出动画
    }
}

/*
 * Positions the problem-list bubble in the rightmost column used here, on the row above the
 * midline.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 问题列表
 *
 */

public class CompProblemBubble extends CompBaseBubble {


    public CompProblemBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // Two 2*defaultDp terms add up to 4*defaultDp, the same column as
        // CompConsumptionAreaBubble. Width 1080 and defaultDp 30 give 585.
        lp.setMargins
                (
                        ((SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2 + 2 * defaultDp) + 2 * defaultDp,
                        (SViewHeight / 2) - defaultDpAndText - (heightOffset / 2) //高亮显示区域的中点
                        ,
                        0,
                        0);
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);

    }


}

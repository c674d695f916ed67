/*
 * Positions the info bubble in the unshifted base column, on the row above the view's midline.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 信息
 *
 */

public class CompInfoBubble extends CompBaseBubble {

    public CompInfoBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // The top sits a full defaultDpAndText plus heightOffset/2 above the midline. For example,
        // 1920, 100 and 40 give 960-100-20 = 840, the same upper row as CompStateBubble and
        // CompProblemBubble.
        lp.setMargins
                (
                        (SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2,

                        (SViewHeight / 2) - defaultDpAndText - (heightOffset / 2) //高亮显示区域的中点
                        ,
                        0,
                        0);
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);
    }


}

/*
 * Positions the area variant of the info bubble in the base column, centred vertically on the
 * view's midline.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 信息-区域
 *
 */

public class CompInfoAreaBubble extends CompBaseBubble {


    public CompInfoAreaBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // This uses the same column as CompInfoBubble, but the top uses defaultDpAndText/2 like
        // the other area bubbles. Height 1920 and defaultDpAndText 100 give 910.
        lp.setMargins
                (
                        (SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2,
                        (SViewHeight / 2) - (defaultDpAndText / 2) //高亮显示区域的中点

                        ,
                        0,
                        0);
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);
    }


}

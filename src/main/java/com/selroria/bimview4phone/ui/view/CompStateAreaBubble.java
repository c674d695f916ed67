/*
 * Positions the area variant of the progress-state bubble one step right of the base column,
 * centred on the midline.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 进度状态-区域
 *
 */

public class CompStateAreaBubble extends CompBaseBubble {


    public CompStateAreaBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // The column matches CompStateBubble, while the top is centred using defaultDpAndText/2 as
        // in the other area bubbles.
        lp.setMargins
                (
                        ((SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2) + 2 * defaultDp,
                        (SViewHeight / 2) - (defaultDpAndText / 2) //高亮显示区域的中点

                        ,
                        0,
                        0);
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);
    }


}

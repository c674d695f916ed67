/*
 * Positions the document bubble in the unshifted base column, on the row below the view's midline.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 资料
 *
 */

public class CompDocBubble extends CompBaseBubble {

    public CompDocBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // The base column is (SViewWidth - 5*defaultDp)/2 with integer truncation, so 1081 and 30
        // give 465. This is the same lower row as CompConsumptionBubble and CompMaterialsBubble.
        lp.setMargins
                (
                        ((SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2),
                        (SViewHeight / 2) + (heightOffset / 2) //高亮显示区域的中点
                        ,
                        0,
                        0);
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);
    }


}

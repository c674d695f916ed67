/*
 * Positions the bubble for the area variant of the quantities entry by overriding CompBaseBubble's
 * margin and entry-animation hook.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 工程量-区域
 *
 */

public class CompConsumptionAreaBubble extends CompBaseBubble {


    public CompConsumptionAreaBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // The left margin is the base column shifted right by 4*defaultDp. For example, width 1080
        // and defaultDp 30 give (1080-150)/2+120 = 585. The top centres a defaultDpAndText-tall
        // item on the midline.
        lp.setMargins(
                ((SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2 + 4 * defaultDp),
                (SViewHeight / 2) - (defaultDpAndText / 2)  //高亮显示区域的中点
                ,
                0,
                0);
        // This animation call, with SViewHeight and 0f as its third and fourth arguments, is
        // shared by every bubble here and rebuilt on each layout call.
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);
    }


}

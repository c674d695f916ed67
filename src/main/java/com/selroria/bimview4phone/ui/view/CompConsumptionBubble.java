/*
 * Positions the quantities bubble, with a horizontal shift that depends on a municipal-project
 * flag set from outside.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Point;

import com.selroria.mylubancommon.tools.AnimationUtil;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

/**
 * 工程量
 *
 */

public class CompConsumptionBubble extends CompBaseBubble {

    /**
     * This flag is written only by setCityLanning and read only in setBubbleParamLayout, so it
     * must be set before margins are computed to take effect.
     */
    private boolean mIsMunicipalProject; //是否为市政工程

    public CompConsumptionBubble(Context context, int compImgBtnBgId, String compText) {
        super(context, compImgBtnBgId, compText);
    }

    @Override
    protected void setBubbleParamLayout(Point spotPoint, int SViewWidth, int SViewHeight) {

        // Municipal projects shift 4*defaultDp right and others 2*defaultDp, so width 1080 and
        // defaultDp 30 give 585 versus 525. The top sits heightOffset/2 below the midline.
        lp.setMargins
                (
                        mIsMunicipalProject ?
                                ((SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2 + 4 * defaultDp)
                                :
                                ((SViewWidth - (3 * defaultDp + 2 * defaultDp)) / 2 + 2 * defaultDp),

                        (SViewHeight / 2) + (heightOffset / 2)  //高亮显示区域的中点
                        ,
                        0,
                        0);
        mTranslateAnimation = AnimationUtil.displayTranslateAnimAbsoluteToRelative(0f, 0f, SViewHeight, 0f, 260);

    }

    public void setCityLanning(boolean isCityLanning){
        mIsMunicipalProject = isCityLanning;
    }


}

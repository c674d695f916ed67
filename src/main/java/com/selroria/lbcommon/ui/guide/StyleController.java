/*
 * Picks the new-feature guide images and dot drawables from the current app product id. Product
 * ids 94 and 34 get their own sets, and every other id gets the default set. A new bean is built
 * on each call.
 */
package com.selroria.lbcommon.ui.guide;

import com.selroria.lbcommon.R;
import com.selroria.lbcommon.application.SharedData;

/**
 * describe : (功能导览页面样式配置)
 */
public class StyleController {

    public static FunctionGuideStyleBean getStyleBean() {
        switch (SharedData.Instance().getAppProductId()) {
            case 94:
                // Constructor argument order is images, normal dot, selected dot. For product id
                // 94 and the default set, new_function_dot2 is the unselected dot and
                // new_function_dot the selected one.
                return new FunctionGuideStyleBean(new int[]{R.drawable.iworks_function1, R.drawable.iworks_function2, R.drawable.iworks_function3, R.drawable.iworks_function4},
                        R.drawable.new_function_dot2, R.drawable.new_function_dot);
            case 34:
                return new FunctionGuideStyleBean(new int[]{R.drawable.ic_guide_one, R.drawable.ic_guide_two, R.drawable.ic_guide_three},
                        R.drawable.shape_guide_dot, R.drawable.shape_guide_dot_click);
            default:
                return new FunctionGuideStyleBean(new int[]{R.drawable.function1, R.drawable.function2, R.drawable.function3, R.drawable.function4},
                        R.drawable.new_function_dot2, R.drawable.new_function_dot);
        }
    }


    /**
     * Drawable resource ids for the guide pages, in display order, plus the dot drawables for the
     * unselected and selected states.
     */
    public static class FunctionGuideStyleBean {
        public int[] imgIdArray;
        /**
         * 点未选中的效果
         */
        public int dotNromalRes;
        /**
         * 点选中的效果
         */
        public int dotSelectRes;

        public FunctionGuideStyleBean(int[] imgIdArray, int dotNromalRes, int dotSelectRes) {
            this.imgIdArray = imgIdArray;
            this.dotNromalRes = dotNromalRes;
            this.dotSelectRes = dotSelectRes;
        }
    }
}

/*
 * Picks the picker screens' top bar, selection icon, bottom color and arrow resources from the
 * current app product id. Product ids 27, 28 and 94 share one set, 34 has its own, and any other
 * id gets a StyleBean with every field at -1. A new bean is built on each call.
 */
package com.selroria.lbcommon.ui.photos;

import android.graphics.Color;

import com.selroria.lbcommon.R;
import com.selroria.lbcommon.application.SharedData;

public class PhotoStyleController {

    public static StyleBean getStyleBean() {
        switch (SharedData.Instance().getAppProductId()) {
            case 27:
            case 28:
            case 94:
                // bottomColorRes here receives a parsed ARGB color value, not a resource id.
                return new StyleBean(R.drawable.topbar_back_selector, R.drawable.topbar_bg2,
                        R.drawable.pictures_selected, R.drawable.picture_unselected,
                        Color.parseColor("#5c58f9"), R.drawable.arrow_up_purple, R.drawable.arrow_down_purple);
            case 34:
                // For product id 34, topbarBgRes is a color resource id, whereas the other set
                // passes a drawable id.
                return new StyleBean(R.drawable.topbar_back_selector_boss, R.color.topbar_bg_boss,
                        R.drawable.pictures_selected_boss, R.drawable.pictures_unselected_boss,
                        Color.parseColor("#d5253a"), R.drawable.arrow_up_purple, R.drawable.arrow_down_purple);
            default:
                // The no-argument constructor leaves every field at -1, meaning no
                // product-specific style.
                return new StyleBean();
        }
    }


    public static class StyleBean {

        /**
         * Every field defaults to -1, so a value of -1 means the style was not set.
         */
        public int topbarBackRes = -1;
        public int topbarBgRes = -1;
        public int selectRes = -1;
        public int unSelectRes = -1;
        public int bottomColorRes = -1;
        public int arrowUpRes = -1;
        public int arrowDownRes = -1;

        /**
         * @param topbarBackRes
         * @param topbarBgRes
         * @param selectRes
         * @param unSelectRes
         * @param bottomColorRes choosevideoactivity和choosephotoactivity底部颜色
         * @param arrowUpRes
         * @param arrowDownRes
         */
        public StyleBean(int topbarBackRes, int topbarBgRes, int selectRes, int unSelectRes, int bottomColorRes, int arrowUpRes, int arrowDownRes) {
            this.topbarBackRes = topbarBackRes;
            this.topbarBgRes = topbarBgRes;
            this.selectRes = selectRes;
            this.unSelectRes = unSelectRes;
            this.bottomColorRes = bottomColorRes;
            this.arrowUpRes = arrowUpRes;
            this.arrowDownRes = arrowDownRes;
        }

        public StyleBean() {

        }
    }

    ;
}

/*
 * Picks the success dialog's theme and background image from the current app product id, and
 * returns a bean holding -1 values for products with no custom style.
 */
package com.selroria.lbcommon.ui.feedback;

import com.selroria.lbcommon.R;
import com.selroria.lbcommon.application.SharedData;

public class FeedbackStyleController {
    public static class StyleBean{
        public int themeRes;
        public int dialogBgRes;

        public StyleBean(){
            // -1 in both fields marks that no product-specific resource applies.
            themeRes = -1;
            dialogBgRes = -1;
        }

        public StyleBean(int themeRes,int dialogBgRes){
            this.themeRes = themeRes;
            this.dialogBgRes = dialogBgRes;
        }
    }

    public static StyleBean getStyleBean(){
        int productId = SharedData.Instance().getAppProductId();
        // product ids that use a custom feedback dialog style
        switch (productId){
            case 27:
            case 28:
            case 94:
                return new StyleBean(R.style.CornerDialog,R.drawable.dialog_feedback_bg_bv);
            case 34:
                return new StyleBean(R.style.CornerDialog,R.drawable.dialog_feedback_bg_boss);
        }
        return  new StyleBean();
    }
}

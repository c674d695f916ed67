package com.selroria.flowlayout;

public final class R {
    /**
     * These attr values must match the entries of R$styleable.TagFlowLayout.
     */
    public static final class attr {
        public static final int auto_select_effect = 0x7f010057;
        public static final int gravity = 0x7f01025a;
        public static final int max_select = 0x7f01036c;

        private attr() {}
    }
    /**
     * Resource ids for center, left and right. This class only holds constants.
     */
    public static final class id {
        public static final int center = 0x7f0a0100;
        public static final int left = 0x7f0a03f8;
        public static final int right = 0x7f0a071b;

        private id() {}
    }
    /**
     * String resource ids for the three gravity options. Holder only, never instantiated.
     */
    public static final class string {
        public static final int gravity_center = 0x7f13011f;
        public static final int gravity_left = 0x7f130120;
        public static final int gravity_right = 0x7f130121;

        private string() {}
    }
    public static final class styleable {
        public static final int[] TagFlowLayout = {
            0x7f010057, 0x7f01025a, 0x7f01036c
        };
        /**
         * Indexes into TagFlowLayout. Each must point at the attr of the same name in R$attr.
         */
        public static final int TagFlowLayout_auto_select_effect = 0;
        public static final int TagFlowLayout_gravity = 1;
        public static final int TagFlowLayout_max_select = 2;

        private styleable() {}
    }
}

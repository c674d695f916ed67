package com.selroria.flowlayout;

public final class R$styleable {
        public static final int[] TagFlowLayout = {
            0x7f040057, 0x7f04025a, 0x7f04036c
        };
        /**
         * Indexes into TagFlowLayout. Each must point at the attr of the same name in R$attr.
         */
        public static final int TagFlowLayout_auto_select_effect = 0;
        public static final int TagFlowLayout_gravity = 1;
        public static final int TagFlowLayout_max_select = 2;

        private R$styleable() {}
    }

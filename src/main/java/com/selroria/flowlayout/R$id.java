package com.selroria.flowlayout;

/**
 * Resource ids for center, left and right. This class only holds constants.
 */
public final class R$id {
        public static final int center = 0x7f0a0100;
        public static final int left = 0x7f0a03f8;
        public static final int right = 0x7f0a071b;

        private R$id() {}
    }

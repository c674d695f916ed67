package com.selroria.flowlayout;

/**
 * String resource ids for the three gravity options. Holder only, never instantiated.
 */
public final class R$string {
        public static final int gravity_center = 0x7f13011f;
        public static final int gravity_left = 0x7f130120;
        public static final int gravity_right = 0x7f130121;

        private R$string() {}
    }

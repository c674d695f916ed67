package com.selroria.flowlayout;

/**
 * These attr values must match the entries of R$styleable.TagFlowLayout.
 */
public final class R$attr {
        public static final int auto_select_effect = 0x7f040057;
        public static final int gravity = 0x7f04025a;
        public static final int max_select = 0x7f04036c;

        private R$attr() {}
    }

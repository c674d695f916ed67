package com.selroria.lib_share;

public final class R {
    public static final class drawable {
        public static final int ic_share_platform_qq = 0x7f080410;
        public static final int ic_share_platform_shortmessage = 0x7f080411;
        public static final int ic_share_platform_wechat = 0x7f080412;
    }
    public static final class id {
        public static final int rv_share_platform = 0x7f0a07f7;
        public static final int tv_share_platform_name = 0x7f0a0c03;
    }
    public static final class layout {
        public static final int share_platform_popwin = 0x7f0d024d;
        public static final int share_platform_recycle_item = 0x7f0d024e;
    }
    public static final class style {
        public static final int SharePopWinAnimation = 0x7f140007;
    }
}

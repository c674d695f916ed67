package com.selroria.lubanmobile.ui;

public final class R {
    public static final class drawable {
        public static final int busy_win = 0x7f080102;
    }
    public static final class id {
        public static final int lv_list_popw = 0x7f0a04b0;
        public static final int tv_list_popwin_item = 0x7f0a0b3b;
        public static final int v_list_popw = 0x7f0a0c92;
    }
    public static final class layout {
        public static final int listitem_list_ppw = 0x7f0d01b4;
        public static final int view_list_ppw = 0x7f0d026d;
    }
    public static final class string {
        public static final int loading = 0x7f130163;
    }
    public static final class style {
        public static final int BusyIndicator = 0x7f140002;
        public static final int ListPopWinAnimation = 0x7f140005;
    }
}

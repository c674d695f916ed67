package com.selroria.datepicker;

public final class R {
    public static final class color {
        public static final int main_color = 0x7f050016;
    }
    public static final class drawable {
        public static final int tv_dateselect_alltype_customdate_selector = 0x7f080829;
        public static final int tv_dateselect_customdate_left_selector = 0x7f08082b;
        public static final int tv_dateselect_customdate_right_selector = 0x7f08082e;
    }
    public static final class id {
        public static final int day = 0x7f0a0169;
        public static final int hour = 0x7f0a02ac;
        public static final int ibtn_end_delete = 0x7f0a02c1;
        public static final int ibtn_start_delete = 0x7f0a02cc;
        public static final int ll_costom = 0x7f0a0411;
        public static final int ll_endDate = 0x7f0a0414;
        public static final int ll_startDate = 0x7f0a041e;
        public static final int minute = 0x7f0a04e5;
        public static final int month = 0x7f0a04ed;
        public static final int season = 0x7f0a0832;
        public static final int tv_endDate = 0x7f0a0a69;
        public static final int tv_startDate = 0x7f0a0c0c;
        public static final int year = 0x7f0a0d0c;
    }
    public static final class layout {
        public static final int fragment_date_picker = 0x7f0d011d;
    }
}

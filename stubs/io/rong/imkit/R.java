// Replacement for the RongCloud IM kit resource ids (the kit is not served by any registry): the ids
// and layouts the app reads from io.rong.imkit.R, with the values the build gives those names.
package io.rong.imkit;

public final class R {
    public static final class drawable {
        public static final int ic_common_image_default_off = 0x7f080904;
    }
    public static final class id {
        public static final int content = 0x7f0a013c;
        public static final int moduleRv = 0x7f0a0d38;
        public static final int navigationOrg = 0x7f0a0d43;
        public static final int noNetworkTv = 0x7f0a0d44;
        public static final int refresh_layout = 0x7f0a070d;
        public static final int topbar = 0x7f0a094d;
        public static final int tv_title = 0x7f0a0c2f;
    }
    public static final class layout {
        public static final int fragment_home = 0x7f0d0123;
        public static final int layout_module_item_view = 0x7f0d0183;
    }
}

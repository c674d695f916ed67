/*
 * Static helpers for time text, duration formatting, colour parsing, text checks, file-name
 * shortening and ListView edge tests. Every date is formatted or parsed by a new SimpleDateFormat
 * fixed to GMT+8 and Locale.CHINA, so results do not follow the device's time zone. The only
 * shared state is lastClickTime, which isFastDoubleClick reads and writes under the class lock.
 * checkFileNameLength relies on FileUtil to split a name into prefix and suffix.
 */
package com.selroria.lubanmobile.utilities;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import java.io.Closeable;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Small helpers: current time and date (GMT+8, as the server's dates are), durations, colours,
 * text checks and list-view edges.
 */
public class Tool {
    private static final TimeZone GMT8 = TimeZone.getTimeZone("GMT+8");
    /**
     * Milliseconds in one day, 86,400,000. It turns a zone-adjusted epoch time into a whole day
     * count.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final int FAST_CLICK_INTERVAL = 500;
    private static final int MAX_FILE_NAME_LENGTH = 20;
    /**
     * Time of the previous isFastDoubleClick call. It starts at 0, so the first call measures
     * against the epoch and returns false.
     */
    private static long lastClickTime;

    public static long getNowTimeMs() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前日期，yyyy-MM-dd
     */
    public static String getNowDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * 日期（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）转为毫秒数，无法解析时为0
     */
    public static long getMsFromDate(String date) {
        if (date == null) {
            return 0;
        }
        // Ten characters is the length of a yyyy-MM-dd value. Anything longer after trimming is
        // parsed with the time part, and a date-only value gives midnight in GMT+8.
        String pattern = date.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setTimeZone(GMT8);
        try {
            return sdf.parse(date.trim()).getTime();
        } catch (ParseException e) {
            // Unparsable text yields 0, which callers cannot tell apart from the epoch instant
            // itself.
            return 0;
        }
    }

    /**
     * 毫秒数所在的日子距1970-01-01（GMT+8）的天数；ms为-1时取当前时间
     */
    public static long getDaysToGmt(long ms) {
        long time = ms == -1 ? System.currentTimeMillis() : ms;
        // Adding the GMT+8 offset of 28,800,000 ms before dividing counts days in that zone: an
        // instant at 20:00 UTC lands on the next day. Integer division truncates toward zero for
        // times before the epoch.
        return (time + GMT8.getOffset(time)) / DAY_MS;
    }

    /**
     * 日期（yyyy-MM-dd）当天0点的毫秒数，用于与所选时间比较
     */
    public static long daysOfTwo(String date) {
        // Delegates to getMsFromDate, so unparsable or null text also gives 0 here.
        return getMsFromDate(date);
    }

    /**
     * 时长（毫秒）转为 mm:ss，满一小时时为 HH:mm:ss
     */
    public static String convertTime2Str(long ms) {
        // Any part of a second is dropped. 3,725,000 ms is 3725 s: hours 1, minutes 2, seconds 5,
        // text 01:02:05. 125,000 ms gives 02:05.
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * 日期文本 yyyy-MM-dd 改为 yyyy.MM.dd（时间部分不变）
     */
    public static String repDateFormat(String date) {
        // Every hyphen is replaced, including any outside the date part.
        return date == null ? null : date.replace('-', '.');
    }

    /**
     * 颜色文本转为颜色值："r,g,b"、"r,g,b,a"、"#RRGGBB" 或十进制RGB数；无法识别时为灰色
     */
    public static int rgbToColor(String rgb) {
        if (rgb == null || rgb.trim().isEmpty()) {
            return Color.GRAY;
        }
        String text = rgb.trim();
        try {
            if (text.startsWith("#")) {
                // parseColor also accepts #AARRGGBB. It throws IllegalArgumentException on bad
                // text, which the catch below turns into gray.
                return Color.parseColor(text);
            }
            if (text.contains(",")) {
                String[] parts = text.split(",");
                // Fewer than three parts throws ArrayIndexOutOfBoundsException and a non-number
                // throws NumberFormatException. Both end in gray, and a missing fourth part means
                // alpha 255.
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                int a = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
                return Color.argb(a, r, g, b);
            }
            // Only the low 24 bits are kept and alpha is forced opaque. 16711680 (0xFF0000)
            // becomes 0xFFFF0000, opaque red.
            return 0xFF000000 | (int) (Long.parseLong(text) & 0xFFFFFF);
        } catch (RuntimeException e) {
            return Color.GRAY;
        }
    }

    /**
     * 两次点击间隔小于500毫秒时为true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        // The time is stored on every call, fast or not, so taps that keep coming under 500 ms
        // apart keep returning true.
        lastClickTime = now;
        return fast;
    }

    /**
     * 是否含有表情符号（代理对或其他符号区字符）
     */
    public static boolean isContainsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each char is tested alone, so either half of a surrogate pair counts. 0x2600 to
            // 0x27BF spans the Miscellaneous Symbols and Dingbats blocks.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each match of this class, ASCII or full-width punctuation or any whitespace, is removed on
     * its own. Letters, digits, the ASCII hyphen, underscore, double quote and backslash are not
     * in it and survive.
     */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\s]");

    /**
     * 去掉标点和空白等特殊字符
     */
    public static String removeSpecialChar(String text) {
        return text == null ? null : SPECIAL_CHAR.matcher(text).replaceAll("");
    }

    /**
     * 过长的文件名只显示前20个字符加省略号，后缀保留
     */
    public static String checkFileNameLength(String fileName) {
        if (fileName == null) {
            return "";
        }
        String prefix = FileUtil.pickPrefixFromFileName(fileName);
        // Only the prefix is measured. A 25-character prefix with suffix pdf becomes its first 20
        // characters, then "...", then ".pdf". A null suffix adds no dot.
        if (prefix.length() <= MAX_FILE_NAME_LENGTH) {
            return fileName;
        }
        String suffix = FileUtil.pickSuffixFromFileName(fileName);
        return prefix.substring(0, MAX_FILE_NAME_LENGTH) + "..." + (suffix == null ? "" : "." + suffix);
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is swallowed. Other exceptions from close still propagate.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 列表是否已滚到顶
     */
    public static boolean isListViewReachTopEdge(ListView listView) {
        if (listView.getChildCount() == 0) {
            // A list with no children counts as being at both edges.
            return true;
        }
        View first = listView.getChildAt(0);
        // Both tests are needed because position 0 can be visible while partly scrolled past the
        // top padding.
        return listView.getFirstVisiblePosition() == 0 && first.getTop() >= listView.getPaddingTop();
    }

    /**
     * 列表是否已滚到底
     */
    public static boolean isListViewReachBottomEdge(ListView listView) {
        int count = listView.getChildCount();
        if (count == 0) {
            return true;
        }
        View last = listView.getChildAt(count - 1);
        // getCount is the adapter's item count. The last item must be on screen, and its bottom
        // must sit inside the bottom padding.
        return listView.getLastVisiblePosition() == listView.getCount() - 1
                && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }

    private static String format(Date date, String pattern) {
        // A new formatter per call keeps threads from sharing one, since SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setTimeZone(GMT8);
        return sdf.format(date);
    }
}

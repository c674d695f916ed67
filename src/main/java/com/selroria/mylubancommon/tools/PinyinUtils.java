/*
 * Turns a string into an uppercase, toneless pinyin key for sorting, and wraps a name with the
 * first letter of that key so lists can be ordered by it. getPinyin keeps ASCII letters,
 * upper-casing them. It spells each non-ASCII character with its first pinyin4j reading and writes
 * '#' for everything else. StringPinyinItem calls it once in setNamePinYin and compares items on
 * the stored first character.
 */
package com.selroria.mylubancommon.tools;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音相关操作类
 */
public class PinyinUtils {

    /**
     * 获取传入字符串的拼音
     *
     * @param src 汉字
     * @return 拼音
     */
    public static String getPinyin(String src) {
        // Null or empty input yields the single placeholder "#" rather than an empty string, so
        // callers always get a first character.
        if (src == null || src.isEmpty()) {
            return "#";
        }
        String result = "";
        HanyuPinyinOutputFormat hanYuPinOutputFormat = new HanyuPinyinOutputFormat();
        hanYuPinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        hanYuPinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        char[] srcs = src.toCharArray();
        if (srcs == null) {
            return "#";
        }
        for (char nameChar : srcs) {
            if (Character.isWhitespace(nameChar)) {
                continue;
            }
            if (nameChar >= 'A' && nameChar <= 'Z') {
                sb.append(nameChar);
                continue;
            }
            if (nameChar >= 'a' && nameChar <= 'z') {
                // ASCII lowercase sits 32 above uppercase, e.g. 'b' (98) becomes 'B' (66).
                char tempC = (char) (nameChar - 32);//小写字母转为大写
                sb.append(tempC);
                continue;
            }
            // Characters at 128 and above go through pinyin4j; a polyphonic character takes its
            // first reading, and one with no reading becomes "#". So "张 a1" gives "ZHANGA#": the
            // space is skipped, 'a' becomes 'A' and '1' becomes '#'.
            if (nameChar >= 128 || nameChar < -127) {
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(nameChar, hanYuPinOutputFormat);
                    if (pinyinArray != null && pinyinArray.length >= 1) {
                        result = pinyinArray[0];
                    } else {
                        result = "#";
                    }
                    sb.append(result);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A rejected format combination drops just this character; the rest of the
                    // string is still converted.
                    e.printStackTrace();
                    continue;
                }
            } else {
                sb.append("#");
            }
        }
        return sb.toString();
    }

    public static class StringPinyinItem implements Comparable<StringPinyinItem> {
        public String name;
        /**
         * 0x5c is '\' (92), just above 'Z' (90), so items without a letter key sort after A to Z.
         */
        public char namePinYinFristChar = 0x5c;

        public StringPinyinItem() {

        }

        public StringPinyinItem(String name) {
            this.name = name;
        }

        /**
         * Must be called after name is set and before sorting; until then the item keeps the '\'
         * default. A null name gets "#" from getPinyin and so also ends up as '\'.
         */
        public void setNamePinYin() {
            String namePinYin = getPinyin(name);
            namePinYinFristChar = !TextUtils.isEmpty(namePinYin) && namePinYin.charAt(0) != '#' ? namePinYin.charAt(0) : 0x5c;
        }

        @Override
        public int compareTo(StringPinyinItem that) {
            // Subtracting two chars cannot overflow an int; items with the same first letter
            // compare as equal.
            return this.namePinYinFristChar - that.namePinYinFristChar;
        }
    }
}

// Stand-in for promeg's TinyPinyin (com.github.promeg.pinyinhelper.Pinyin), which no registry serves:
// hands on to pinyin4j for the readings. As in TinyPinyin, a Chinese character becomes its first reading
// in capitals without tone (ü as V), any other character stays as it is.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {

    private static final char MIN_VALUE = '\u4E00';
    private static final char MAX_VALUE = '\u9FA5';
    private static final char LING = '\u3007';

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    /** Whether c is a Chinese character with a reading. */
    public static boolean isChinese(char c) {
        return c == LING || (c >= MIN_VALUE && c <= MAX_VALUE && reading(c) != null);
    }

    /** The pinyin of each character of str, joined with separator; null for null. */
    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(toPinyin(str.charAt(i)));
        }
        return sb.toString();
    }

    private static String toPinyin(char c) {
        if (c == LING) {
            return "LING";
        }
        String reading = c >= MIN_VALUE && c <= MAX_VALUE ? reading(c) : null;
        return reading != null ? reading : String.valueOf(c);
    }

    private static String reading(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings != null && readings.length > 0 ? readings[0] : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}

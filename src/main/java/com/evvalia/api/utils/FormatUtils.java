/*
 * Static formatters and parsers for strings shown in the UI: money with grouping and two decimals,
 * masked IDs, durations and hour/minute text, shortened counts with a "w" suffix, and integers
 * written in Chinese numerals.
 */
package com.evvalia.api.utils;

import android.text.TextUtils;

import androidx.annotation.Size;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    public static final long MILLIS_PER_SECOND = 1000;
    public static final long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
    public static final long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;

    /**
     * Null or empty input gives ""; otherwise at most the first maxlen characters.
     */
    public static String truncate(String str,int maxlen){
        if(TextUtils.isEmpty(str)) return "";
        if(str.length() > maxlen){
            return str.substring(0,maxlen);
        }else{
            return str;
        }
    }


    /**
     * Null, empty and strings of four characters or fewer are returned unchanged.
     */
    public static String lastFourChars(String str){
        if(!TextUtils.isEmpty(str)){
            if(str.length() > 4){
                return str.substring(str.length() - 4, str.length());
            }
        }
        return str;
    }

    public static String formatWithSign(double money){
        String val = formatMoney(money);
        // Only positive amounts get "+"; negatives already carry "-" from formatMoney, and zero
        // stays "0.00".
        return money > 0 ? "+" + val : val;
    }

    public static long parseTimestamp(String time){
        if(TextUtils.isEmpty(time)) return 0;
        // Accepts both "yyyy-MM-dd HH:mm:ss" and the same text with a "T" separator. It is parsed
        // in the default time zone, and the result is 0 when the input is empty or fails to parse.
        time = time.replace("T"," ");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(time);
            return new Timestamp(date.getTime()).getTime();

        }catch (ParseException ex){
            ex.printStackTrace();
            return 0;
        }
    }

    public static String formatMoneyString(String money){
        if(TextUtils.isEmpty(money)) return "";
        // Unlike parseDoubleSafe, a non-numeric string makes parseDouble throw here.
        return formatMoney(Double.parseDouble(money));
    }


    public static String formatSignedMoneyString(String money){
        if(TextUtils.isEmpty(money)) return "";
        return formatWithSign(Double.parseDouble(money));
    }

    public static String maskMiddleDigits(String idno){
        if(TextUtils.isEmpty(idno)) return "";
        // Keeps everything except the last 9 characters, then "****", then the last 4, so the 5
        // characters before the tail become 4 stars. Input shorter than 9 characters makes
        // substring throw.
        return idno.substring(0,idno.length() - 9) + "****" + idno.substring(idno.length() - 4);
    }

    /**
     * Null or unparseable input is logged and yields 0.
     */
    public static double parseDoubleSafe(String s){
        try{
            return Double.valueOf(s);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return 0;
    }

    public static int parseIntSafe(String s){
        try{
            return Integer.valueOf(s);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return 0;
    }


    /**
     * 根据金额格式化金额，逗号,小数点两位
     * @param value
     */
    public static String formatMoney(double value){
        if(value == 0){
            return "0.00";
        }
        // Grouping commas and exactly two decimals, e.g. 1234567.891 becomes "1,234,567.89".
        DecimalFormat moneyFormater = new DecimalFormat("###,##0.00");
        return moneyFormater.format(value);
    }


    /**
     * 从秒数转换时间文字
     * @param seconds 秒数
     */
    public static String formatHourMinute(long seconds){
        //整小时
        int hours = 0;
        //剩余分钟
        int mins = 0;
        // Seconds are truncated to whole minutes first: 3725 s gives 62 min, shown as "1小时2分钟".
        long temp = seconds/60;
        hours = (int)Math.floor(temp / 60);
        mins = (int)(temp % 60);
        StringBuilder builder = new StringBuilder();
        builder.append(hours).append("小时").append(mins).append("分钟");
        return builder.toString();
    }

    public static String padTwoDigits(int num){
        if(num < 10){
            return "0" + num;
        }
        return num + "";
    }

    public static String formatTwoDecimals(double sum){
        // The BigDecimal holds the exact binary value of the double, so HALF_DOWN applies to that
        // value. For example, 0.125 is exact and becomes "0.12".
        BigDecimal bd = new BigDecimal(sum);
        bd = bd.setScale(2,RoundingMode.HALF_DOWN);
        return bd.toString();
    }


    /**
     * 输出  00小时00分钟00秒格式
     * @param duration 毫秒数
     */
    public static String formatDuration(long duration){
        String[] ts = splitDuration(duration);
        StringBuilder builder = new StringBuilder();
        // Leading zero units are dropped. 65,000 ms gives "01分钟05秒", while 3,605,000 ms gives
        // "01小时00分钟05秒" because minutes are kept once hours are shown.
        if(!"00".equals(ts[0])){
            builder.append(ts[0]);
            builder.append("小时");
        }

        if(!"00".equals(ts[1]) || builder.length() > 0){
            builder.append(ts[1]);
            builder.append("分钟");
        }

        builder.append(ts[2]);
        builder.append("秒");
        return builder.toString();
    }


    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds. Hours are not capped at 24
     * and leftover milliseconds are dropped: 3,725,400 gives {"01","02","05"}.
     */
    @Size(3)
    public static String[] splitDuration(long duration){
        //计算小时
        int hours = (int) (duration / (MILLIS_PER_HOUR));

        //剩余时间
        long ms = duration % (MILLIS_PER_HOUR);

        int min = (int) (ms / (MILLIS_PER_MINUTE));

        int sec = (int) ((ms % (MILLIS_PER_MINUTE)) / (MILLIS_PER_SECOND));

        return new String[]{padTwoDigits(hours),padTwoDigits(min),padTwoDigits(sec)};
    }


    /**
     * 移除所有头部的0
     * @param code
     */
    public static String stripLeadingZeros(String code){
        // An all-zero code such as "000" becomes "".
        return code.replaceAll("^(0+)","");
    }


    public static String formatCount(int count)
    {
        String val;
        if (count <= 0)
        {
            return count + "";
        }
        else if (count >= 10000)
        {
            // Counts of 10000 or more keep one decimal by cutting the string, not by rounding:
            // 12345 gives "1.2345" and then "1.2w", and 15999 gives "1.5w".
            String str = String.valueOf(count / 10000f);
            val = str.substring(0, str.indexOf(".") + 2);
            val = val + "w";
        }
        else
        {
            val = String.valueOf(count);
        }
        return val;
    }

    public static String formatLikeCount(int count)
    {
        String val;
        if (count <= 0)
        {
            // Same shortening as formatCount, but counts of zero or below show the "赞" label
            // instead of the number.
            return "赞";
        }
        else if (count >= 10000)
        {
            String str = String.valueOf(count / 10000f);
            val = str.substring(0, str.indexOf(".") + 2);
            val = val + "w";
        }
        else
        {
            val = String.valueOf(count);
        }
        return val;
    }

    /**
     * 格式化浮点型小数点精确后二位
     *
     * @param str
     */
    public static String formatFixed2(String str) {
        // Unparseable input prints as "0.00"; the decimal mark follows the default locale.
        return String.format("%.2f", parseDoubleSafe(str));
    }

    /**
     * Chinese digits indexed by value 0 to 9.
     */
    static String[] CHINESE_DIGITS = {
            "零",
            "一",
            "二",
            "三",
            "四",
            "五",
            "六",
            "七",
            "八",
            "九"
    };
    /**
     * Unit for each position inside a four-digit group, from ones up to thousands.
     */
    static String[] CHINESE_UNITS = {
            "",
            "十",
            "百",
            "千"
    };

    /**
     * Suffix for each four-digit group, counted from the lowest group.
     */
    static String[] CHINESE_BIG_UNITS = {
            "",
            "万",
            "亿",
            "万亿"
    };

    /**
     * 将一个 整数值 数字转换为中文
     * @param num
     */
    public static String toChineseNumber(int num){
        // Converts the number one four-digit group at a time, starting from the lowest group, and
        // prepends each result. Zero gives "零", and negative input gives "".
        StringBuffer sbStr = new StringBuffer();
        //标记是否需要 零
        Boolean lastIsZero = false;
        if(num==0){
            sbStr.insert(0,CHINESE_DIGITS[0]);
        }
        int section = 0;
        while(num>0){
            int r = num % 10000;
            if(lastIsZero)sbStr.insert(0,CHINESE_DIGITS[0]);
            String s = toChineseDigits(r);
            // A group of zero contributes no text and no big unit, so 100000000 becomes "一亿".
            sbStr.insert(0,s+ (r!=0?CHINESE_BIG_UNITS[section]:CHINESE_BIG_UNITS[0]));
            // Marks a lower group of 1 to 999, which needs a "零" before it when a higher group is
            // added. For example, 10050 gives "五十", then "零", then "一万", for "一万零五十".
            lastIsZero = r<1000 && r>0;
            num = num / 10000;
            section++;
        }

        return sbStr.toString();
    }

    /**
     * 将一个 四位数（千，百，十，个） 转换为中文
     * @param val 包含 千 - 个
     */
    public static String toChineseDigits(int val){

        // Reads digits from lowest to highest. Because lastIsZero starts true, trailing zeros are
        // skipped, and a run of inner zeros collapses to one "零". For example, 1005 gives "一千零五",
        // and 10 gives "一十".
        StringBuffer sb = new StringBuffer();
        //标记上一位数字是否为零
        Boolean lastIsZero = true;
        //计量单位
        int unitPos = 0;
        while(val>0){
            int v= val % 10;
            if(v==0){
                if(val==0 || lastIsZero==false){
                    lastIsZero = true;
                    sb.insert(0,CHINESE_DIGITS[v]);
                }
            }else{
                lastIsZero = false;
                sb.insert(0,new StringBuffer(CHINESE_DIGITS[v]).append(CHINESE_UNITS[unitPos]));
            }
            unitPos++;
            val = val/10;
        }

        return sb.toString();
    }

    public static String formatDecimal(double v , int precision){
        // Drops trailing zeros, shows at most precision decimals and rounds half up, without
        // grouping: 1.10 with 2 gives "1.1", and 2.5 with 0 gives "3".
        DecimalFormat decimalFormat  = new DecimalFormat("#.#");
        decimalFormat.setMaximumFractionDigits(precision);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(v);
    }
}

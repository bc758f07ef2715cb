/*
 * Validates user-entered strings with regular expressions and check-digit arithmetic. isValidLuhn
 * asks computeLuhnCheckDigit for the expected digit of everything but the last character and
 * compares it with that last character. 'N' marks a body that is not all digits.
 */
package com.evvalia.commonwidget.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe: 正则工具
 */

public class RegexUtils {

    /**
     * Luhn 校验
     *
     * @param cardNumber 卡号
     * @return true：表示卡号校验通过，否则就不对
     */
    public static boolean isValidLuhn(String cardNumber) {
        // Fewer than 8 characters fails before any arithmetic.
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length() < 8)
            return false;
        // 获取检测位的值
        char checkDigit = computeLuhnCheckDigit(cardNumber.substring(0, cardNumber.length() - 1));
        // A letter anywhere before the last character produces 'N' and fails here.
        if (checkDigit == 'N') {
            return false;
        }
        return cardNumber.charAt(cardNumber.length() - 1) == checkDigit;
    }

    /**
     * 简单正则校验手机号，不完善，没考虑太多情况
     *
     * @param mobilePhone 手机号
     * @return true：表示手机号码格式验证通过
     */
    public static boolean isMobilePhone(String mobilePhone) {
        boolean res;
        try {
            Pattern regex = Pattern.compile("^1[0-9]{10}$");
            // Requires exactly 11 digits with a leading 1; a null argument throws inside the try
            // and yields false.
            res = regex.matcher(mobilePhone).matches();
        } catch (Exception e) {
            res = false;
        }
        return res;
    }

    /**
     * @return true 表示字母或汉字
     */
    public static boolean isLetterOrChinese(String data) {
        String res = "[a-zA-Z\u4E00-\u9FA5]+";
        Pattern p = Pattern.compile(res);
        // An empty string fails because the pattern needs at least one character.
        Matcher m = p.matcher(data.toString());
        return m.matches();
    }

    /**
     * 计算LuhnCheck位
     *
     * @param code 除检测位外的数字代码
     * @return 检测位
     */
    public static char computeLuhnCheckDigit(String code) {
        if (code == null || code.trim().length() == 0 || !code.matches("\\d+")) {
            return 'N';
        }

        char[] digitArray = code.trim().toCharArray();
        int[] luhnArray = new int[digitArray.length];

        // Walks from the right, doubling every other digit starting with the body's rightmost one,
        // since the check digit will sit to its right. A doubled 8 gives 16, which becomes 1 + 6 =
        // 7.
        for (int i = luhnArray.length - 1, j = 0; i >= 0; i--, j++) {
            luhnArray[i] = digitArray[i] - 48;
            if (j % 2 == 0) {
                int tmp = luhnArray[i] * 2;
                luhnArray[i] = tmp / 10 + tmp % 10;
            }
        }

        int sum = 0;
        for (int i = 0; i < luhnArray.length; i++) {
            sum += luhnArray[i];
        }

        // The check digit brings the total to a multiple of 10: for 7992739871 the sum is 67, 67 %
        // 10 = 7, so the digit is 10 - 7 = 3.
        sum %= 10;
        char c;
        if (sum == 0) {
            c = '0';
        } else {
            sum = 10 - sum;
            c = (char) (sum + 48);
        }

        return c;
    }

    /**
     * 是否为字母开头
     */
    public static boolean startsWithLetter(String str) {
        if (TextUtils.isEmpty(str)) return false;
        return str.matches("^[A-Za-z].*$");
    }

    public static boolean isValidIdCard(String IDStr) {
        if (IDStr == null || "".equals(IDStr)) return false;
        // 定义判别身份证号的正则表达式（18位或15位）
        String idCardReg = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        boolean matches = IDStr.matches(idCardReg);
        // 15-digit numbers pass on the pattern alone; only 18-digit ones also get the check code.
        if (!matches || IDStr.length() != 18) return matches;
        try {
            char[] chars = IDStr.toCharArray();
            // 前17位加权因子
            int[] w = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            //18位身份中的最后一位校验码
            String[] validate = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
            //加权和
            int nNum = 0;
            for (int i = 0; i < IDStr.length() - 1; i++) {
                //转换成字符串
                String temp = String.valueOf(chars[i]);
                int tempParse = Integer.parseInt(temp);
                nNum = nNum + tempParse * w[i];
            }
            //加权和对11取模得到校验码下标
            int valueAt = nNum % 11;
            //身份证最后一位
            char end = chars[17];
            // Both sides are upper-cased, so a lower-case x is accepted. A weighted sum of 100
            // gives 100 % 11 = 1 and an expected last character of "0".
            String strAt = validate[valueAt].toUpperCase();
            return strAt.equals(String.valueOf(end).toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isValidChineseName(String name) {
        if (TextUtils.isEmpty(name)) {
            // An empty or null name passes.
            return true;
        }
        String nameReg;
        // With a dot present, exactly one middle dot of either kind must sit between two runs of
        // Chinese characters; a leading, trailing or second dot fails.
        if (name.contains("·") || name.contains("•")) {
            nameReg = "^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$";
        } else {
            nameReg = "^[\\u4e00-\\u9fa5]+$";
        }
        return name.matches(nameReg);
    }
}

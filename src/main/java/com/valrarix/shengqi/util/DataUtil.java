/*
 * Static helpers that convert and round numbers between float, double, int and String, mostly
 * through BigDecimal with a chosen rounding mode. They also format large counts and elapsed time
 * as short display text. Most float helpers build the BigDecimal from the float's printed text, so
 * rounding acts on the digits a user sees. Parsers fall back to a default on bad input, though
 * getInteger checks only a regex and can still throw. The methods share no state beyond three
 * default constants.
 */
package com.valrarix.shengqi.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.regex.Pattern;

public class DataUtil {

    private static final double DEFAULT_DOUBLE = 0.0D;
    private static final float DEFAULT_FLOAT = 0f;
    private static final int DEFAULT_INT = 0;

    public static int weightToBmr(float weight, float height, float age, int sex) {
        // Uses +5 for sex 1 and -161 otherwise, then truncates to int: 70 kg, 175 cm, age 30, sex
        // 1 gives 700 + 1093.75 - 150 + 5 = 1648.75, so 1648.
        int bmrVal = (int) (sex == 1 ? (10 * weight + 6.25D * height - 5 * age + 5) : (10 * weight + 6.25D * height - 5 * age - 161D));
        if (bmrVal > 100) {
            // Integer division floors values above 100 to whole hundreds, so 1648 becomes 1600;
            // 100 or less is returned unchanged.
            bmrVal = bmrVal / 100 * 100;
        }
        return bmrVal;
    }

    public static float toFloat(float source, int scale) {
        // Zero and NaN return 0 at once; an infinity reaches the constructor as "Infinity" and
        // throws NumberFormatException.
        if(Float.isNaN(source) || source == 0) {
            return DEFAULT_FLOAT;
        }
        // Building from the float's text keeps its short decimal form, so 2.675f rounds half-up at
        // scale 2 to 2.68.
        BigDecimal b1 = new BigDecimal(source + "");
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float toFloatDown(float source, int scale) {
        if(Float.isNaN(source) || source == 0) {
            return DEFAULT_FLOAT;
        }
        BigDecimal b1 = new BigDecimal(source + "");
        // ROUND_DOWN cuts toward zero: 1.29 at scale 1 gives 1.2, and -1.29 gives -1.2.
        return b1.setScale(scale, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float toFloatUp(float source, int scale) {
        if(Float.isNaN(source) || source == 0) {
            return DEFAULT_FLOAT;
        }
        BigDecimal b1 = new BigDecimal(source + "");
        // ROUND_UP moves away from zero whenever digits are dropped: 1.21 at scale 1 gives 1.3.
        return b1.setScale(scale, BigDecimal.ROUND_UP).floatValue();
    }

    public static float intToFloat(int source, int scale) {
        float target = 0.0F;
        try {
            BigDecimal b1 = new BigDecimal(source);
            target = b1.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (NumberFormatException e) {
            target = Float.valueOf(source);
        }
        return target;
    }

    public static String floatToStr(int f, int scale) {
        // The int is read as tenths: 123 becomes 12.3f, whose exact binary value rounds at scale 1
        // back to 12.3.
        BigDecimal b1 = new BigDecimal((float) f / 10);
        return String.valueOf(b1.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue());
    }

    public static String floatToString(float f, int scale) {
        BigDecimal b1 = new BigDecimal(f + "");
        // The result passes through floatValue, so trailing zeros are lost: 2.0 at scale 2 prints
        // "2.0", and 1.05 at scale 1 prints "1.1".
        return String.valueOf(b1.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue());
    }

    public static float floatTof(float f, int scale) {
        BigDecimal b1 = new BigDecimal(f + "");
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static String floatToStringDown(float f, int scale) {
        // Works on the printed text, so no rounding happens; a fraction with fewer than scale
        // digits is kept whole. If the float prints in exponent form without a dot, an empty string
        // is returned.
        String[] arr = String.valueOf(f).split("\\.");
        StringBuffer sb = new StringBuffer();
        if (arr.length > 1) {
            sb.append(arr[0]).append(".");
            sb.append(String.valueOf(arr[1]).substring(0, Math.min(scale, arr[1].length())));
        }
        return sb.toString();
    }

    public static String doubleToStringDown(double d, int scale) {
        // BigDecimal(double) keeps the exact binary value, so 2.675 is read as 2.67499… and gives
        // "2.67" at scale 2; NaN or infinity throws.
        BigDecimal b1 = new BigDecimal(d);
        return String.valueOf(b1.setScale(scale, BigDecimal.ROUND_DOWN).doubleValue());
    }

    public static String doubleToString(double d, int scale) {
        BigDecimal b1 = new BigDecimal(d);
        return String.valueOf(b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public static int toInt(float f) {
        try {
            // NaN or infinite input makes the constructor throw, which returns 0; 2.5 rounds to 3
            // and -2.5 to -3.
            BigDecimal b1 = new BigDecimal(f + "");
            return b1.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(float f) {
        try {
            BigDecimal b1 = new BigDecimal(f + "");
            return b1.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String num, int defaultVal) {
        try {
            // Null, non-numeric or out-of-range text makes Integer.valueOf throw; the error is
            // logged and defaultVal is returned.
            return Integer.valueOf(num);
        } catch (Exception e) {
            Log.e("DataUtil", e.toString());
            return defaultVal;
        }
    }

    public static int toIntRound(float f, int defaultVal) {
        try {
            return toInt(f);
        } catch (IllegalFormatException e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    public static String floatToStr(float f) {
        return String.valueOf(toInt(f));
    }

    public static int toIntUp(float f) {
        // There is no catch here, so NaN or infinity throws NumberFormatException; 1.2 gives 2 and
        // -1.2 gives -2.
        BigDecimal b1 = new BigDecimal(f + "");
        return b1.setScale(0, BigDecimal.ROUND_UP).intValue();
    }

    public static int toIntDown(float f) {
        BigDecimal b1 = new BigDecimal(f + "");
        // Truncates toward zero: 1.8 gives 1 and -1.8 gives -1.
        return b1.setScale(0, BigDecimal.ROUND_DOWN).intValue();
    }

    public static float strToFloat(String s) {
        return strToFloat(s, DEFAULT_FLOAT);
    }

    public static float strToFloat(String s, float defaultVal) {
        try {
            // Float.valueOf also accepts text such as "NaN" or "1e3", and surrounding spaces;
            // anything it rejects returns defaultVal.
            return Float.valueOf(s);
        } catch (Exception e) {
            Log.e("DataUtil", e.getMessage());
            return defaultVal;
        }
    }

    public static int getInteger(String source) {
        return getInteger(source, DEFAULT_INT);
    }

    public static int getInteger(String source, int defaultVal) {
        // Only unsigned digit runs pass, so "-5" and "" return defaultVal. An over-long run such
        // as "99999999999" passes the check, and then Integer.valueOf throws
        // NumberFormatException.
        if (!isDigit(source, 0)) {
            return defaultVal;
        }
        return Integer.valueOf(source);
    }

    public static double getDouble(String source) {
        return getDouble(source, DEFAULT_DOUBLE);
    }

    public static double getDouble(String source, double defaultVal) {
        // The pattern accepts strings like "1-2" or "..", which the parse rejects; those also
        // return defaultVal.
        if (!isDecimal(source)) {
            return defaultVal;
        }
        try {
            return Double.valueOf(source);
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    public static float getFloat(String source) {
        return getFloat(source, DEFAULT_FLOAT);
    }

    public static float getFloat(String source, float defaultVal) {
        if (!isDecimal(source)) {
            return defaultVal;
        }
        try {
            return Float.valueOf(source);
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    private static boolean isDigit(String source, int maxLength) {
        if (source == null) {
            return false;
        }
        // A positive maxLength needs exactly that many digits (3 matches "123" but not "12"); zero
        // or less needs one or more.
        String regex = "[0-9]{" + maxLength + "}";
        return Pattern.compile(maxLength <= 0 ? "[0-9]+" : regex).matcher(source).matches();
    }

    private static boolean isDecimal(String source) {
        if (source == null) {
            return false;
        }
        // Only digits, minus signs and dots are allowed, so "+1", "1e5" and the empty string fail.
        String regex = "[\\-0-9\\.]+";
        return Pattern.compile(regex).matcher(source).matches();
    }

    public static String bbsNumShow(int num) {
        String str = null;
        // Below 10000 the number prints as is; from 10000 up it is shown in ten-thousands with one
        // decimal, so 12345 gives "1.2w".
        if (num < 10000) {
            str = num + "";
        } else {
            float value = num / 10000f;
            str = floatToString(value, 1) + 'w';
        }
        return str;
    }

    public static String courseTrainCountShow(int num) {
        String str = null;
        // Uses ten-thousand units below one hundred million and hundred-million units above, so
        // 123456 gives "12.3万".
        if (num < 10000) {
            str = num + "";
        } else if (num < 100000000) {
            str = floatToString(num / 10000f, 1) + "万";
        } else {
            str = floatToString(num / 100000000f, 1) + "亿";
        }
        return str;
    }

    public static <E> List<E> deepCopy(List<E> src) {
        List<E> result = new ArrayList<>();
        try {
            // Copies by serializing the list to bytes and reading it back, so every element must
            // be Serializable; a failure yields a new empty list, not src.
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            result = (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int transCalorie(float f) {
        BigDecimal b1 = new BigDecimal(f + "");
        return transCalorie(b1);
    }

    public static int transCalorie(double f) {
        BigDecimal b1 = new BigDecimal(f + "");
        return transCalorie(b1);
    }

    public static int transCalorie(int f) {
        BigDecimal b1 = new BigDecimal(f + "");
        return transCalorie(b1);
    }

    public static int transCalorie(BigDecimal val) {
        // Rounds half-up to a whole number: 12.5 gives 13, and 12.4 gives 12.
        return val.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * 如果传入的字符串为 null，则转为空字符串
     */
    public static String checkTextIfNull(String text) {
        return null == text ? "" : text;
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative diff, which falls through every branch to "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // A year counts as 12 months of 31 days. These spans exceed int range (31 days is
        // 2,678,400,000 ms), which is why they use long literals; the day span and smaller ones
        // fit in an int.
        if (diff > 12 * 31 * 24 * 60 * 60 * 1000L) {
            r = (diff / (12 * 31 * 24 * 60 * 60 * 1000L));
            return r + "年前";
        }
        if (diff > 31 * 24 * 60 * 60 * 1000L) {
            r = (diff / (31 * 24 * 60 * 60 * 1000L));
            return r + "个月前";
        }
        // The thresholds are strict, so a diff of exactly one day fails here and returns "24小时前"
        // from the hour branch.
        if (diff > 24 * 60 * 60 * 1000) {
            r = (diff / (24 * 60 * 60 * 1000));
            return r + "天前";
        }
        if (diff > 60 * 60 * 1000) {
            r = (diff / (60 * 60 * 1000));
            return r + "小时前";
        }
        if (diff > 60 * 1000) {
            r = (diff / (60 * 1000));
            return r + "分钟前";
        }
        return "刚刚";
    }

}

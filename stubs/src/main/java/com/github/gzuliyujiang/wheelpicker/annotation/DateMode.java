// Stands in for com.github.gzuliyujiang.wheelpicker.annotation.DateMode (AndroidPicker, not served
// here): which wheels a date picker shows; the code uses year, month and day.
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class DateMode {
    public static final int YEAR_MONTH_DAY = 0;

    private DateMode() {
    }
}

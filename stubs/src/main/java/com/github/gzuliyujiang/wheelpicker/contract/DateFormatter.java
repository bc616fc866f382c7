// Stands in for com.github.gzuliyujiang.wheelpicker.contract.DateFormatter (AndroidPicker, not
// served here): the text each wheel shows for a year, month or day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}

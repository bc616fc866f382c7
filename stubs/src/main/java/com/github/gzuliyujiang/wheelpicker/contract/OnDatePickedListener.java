// Stands in for com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener (AndroidPicker,
// not served here): hears the date confirmed in a DatePicker, month and day counted from 1.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}

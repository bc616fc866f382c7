/*
 * Pairs each date field, from year down to second, with a code from 1 to 6 and its two-letter
 * pattern.
 */
package com.valrarix.shengqi.util;

public enum EnumDateType {
	DATE_YEAR(1, "yy"),DATE_MONTH(2, "MM"),DATE_DAY(3, "dd"),
	DATE_HOUR(4, "HH"),DATE_MINUTE(5, "mm"),DATE_SECOND(6, "ss");

	private int val;
	private String formatter;
	private EnumDateType(int val, String formatter) {
		this.val = val;
		this.formatter = formatter;
	}

	public int getVal() {
		return val;
	}

	public String getFormatter() {
		return formatter;
	}
}

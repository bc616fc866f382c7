/*
 * Names date and time pattern strings such as yyyy-MM-dd or MM月dd日, each paired with an int code;
 * getFormatter returns the pattern and getVal the code.
 */
package com.valrarix.shengqi.util;

public enum EnumDateFormatter {
	DATE_STR(1, "yyyy-MM-dd"),DATE_NUM(2, "yyyyMMdd"),DATE_NUM_YEAR(2, "yy"),DATE_TIME_STR(3,"yyyy-MM-dd HH:mm:ss")
	,DATE_TIME_NUM(4,"yyyyMMddHHmmss"),DATE_HOUR_STR(5,"yyyy-MM-dd-HH"),DATE_HOUR_NUM(6,"yyyyMMddHH")
	,DATE_TIME_HOUR_STR(7,"HH:mm:ss"),DATE_TIME_HOUR_NUM(8,"HHmmss"),DATE_TIME_LONG_STR(9,"yyyy-MM-dd HH:mm:ss:SS")
	,DATE_TIME_LONG_NUM(10,"yyyyMMddHHmmssSS"), DATE_NUM_2(11,"yy"), DATE_YEAR_NUM(20, "yyyy"), DATE_MOTH_NUM(21, "MM"),DATE_DAY_NUM(22, "dd"),DATE_WEEK_NUM(23, "E")
	,DATE_TIME_HOUR_SHORT_STR(24,"HH:mm"),DATE_MONTH_NUM(1,"MM月dd日"),DATE_MINUTE_NUM(25,"yyyyMMddHHmm"),DATE_TIME_MM_STR(26,"yyyy-MM-dd HH:mm"),
	DATE_DOT_YEAR(27,"yyyy.MM.dd"),DATE_MONTH_NUM_1(28,"MM/dd"),DATE_DOT_MONTH(29,"MM.dd"),DATE_YEAR_MONTH(30,"yyyy年MM月"),DATE_TIME_STR_1(31,"yyyy/MM/dd"),
	DATE_MONTH_NUM_2(32,"MM-dd"),DATE_YEAR_MONTH_2(33,"yyyMM"),DATE_YEAR_MONTH_DAY(34,"yyyy年MM月dd日"),DATE_YEAR_MONTH_DAY_1(35,"yyyy 年 MM 月 dd 日 HH 时 mm 分 "),
	DATE_MONTH_AND_TIME(36,"MM月dd日 HH:mm"),DATE_YEAR_MONTH_AND_TIME(37,"yyyy年MM月dd日 HH:mm"),DATE_MONTH(38,"MM月")
	,DATE_YMDHMS_DOT(38,"yyyy.MM.dd HH:mm:ss")
	;
	
	/**
	 * The codes are not unique: DATE_NUM and DATE_NUM_YEAR share 2, DATE_STR and DATE_MONTH_NUM
	 * share 1, and DATE_MONTH and DATE_YMDHMS_DOT share 38. A code alone therefore cannot select
	 * one constant.
	 */
	private int val;
	private String formatter;
	private EnumDateFormatter(int val, String formatter) {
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

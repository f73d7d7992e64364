/*
 * A day of a year of 365 days: 1月1日 starts the year, 2月1日 stands at 31/365.
 */
package seltebex.date;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 日付
 * 
 */
public class Tiny365Days extends TinyYearDetail
{
	/**
	 * 各月の前までの日数
	 */
	private static final int[] DAYS_BEFORE_MONTH = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };

	private Tiny365Days(int month, int day)
	{
		super(BigDecimal.valueOf(DAYS_BEFORE_MONTH[month - 1] + day - 1).divide(BigDecimal.valueOf(365), MathContext.DECIMAL64),
				month + "月" + day + "日");
	}

	public static Tiny365Days get(int month, int day)
	{
		return new Tiny365Days(month, day);
	}
}

/*
 * A month of a year split into 12 equal parts: month 1 starts the year, month 7 stands at 6/12.
 */
package seltebex.date;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 月
 * 
 */
public class Tiny12Months extends TinyYearDetail
{
	private Tiny12Months(int month)
	{
		super(BigDecimal.valueOf(month - 1).divide(BigDecimal.valueOf(12), MathContext.DECIMAL64), month + "月");
	}

	public static Tiny12Months get(int month)
	{
		return new Tiny12Months(month);
	}
}

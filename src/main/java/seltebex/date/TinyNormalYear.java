/*
 * A plain year; years below 0 are captioned with 前, e.g. -550 is 前550年.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 通常の年
 * 
 */
public class TinyNormalYear extends TinyYear
{
	public TinyNormalYear(int year)
	{
		this(BigDecimal.valueOf(year));
	}

	public TinyNormalYear(BigDecimal year)
	{
		super(year, (year.signum() < 0 ? "前" + year.negate().toPlainString() : year.toPlainString()) + "年");
	}
}

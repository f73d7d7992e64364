/*
 * The part of a date below its year: the fraction of the year it stands for and its caption.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 年以下の詳細（月・日）
 * 
 */
public class TinyYearDetail
{
	private BigDecimal _value;

	private String _caption;

	public TinyYearDetail(BigDecimal value, String caption)
	{
		_value = value;
		_caption = caption;
	}

	public BigDecimal getValue()
	{
		return _value;
	}

	public String getCaption()
	{
		return _caption;
	}
}

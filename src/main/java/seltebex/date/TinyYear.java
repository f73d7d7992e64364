/*
 * A date's year: its position on the time line in years and the caption it is shown with.
 * TinyNormalYear is a plain year; TinyDate.load also makes years for the circa, century and
 * millennium forms, which keep the text they were read from as their caption.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 年
 * 
 */
public class TinyYear
{
	private BigDecimal _value;

	private String _caption;

	public TinyYear(BigDecimal value, String caption)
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

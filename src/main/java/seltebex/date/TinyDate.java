/*
 * A date: a year and an optional month or day. Its value is the year plus the part of the year
 * the detail stands for, and two dates are equal when their values are. load reads the 年月日
 * texts [前]N年, [前]N年M月, [前]N年M月D日, [前]N世紀 and [前]N千年紀, each with an optional
 * trailing 頃. A century or millennium stands at its start: N世紀 at (N-1)*100, 前N世紀 at -N*100,
 * so 前1世紀 runs up to 0, where 1世紀 starts.
 */
package seltebex.date;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日付
 * 
 */
public class TinyDate
{
	private static final Pattern NENGAPPI = Pattern.compile("(前)?(\\d+)(?:年(?:(\\d+)月(?:(\\d+)日)?)?|(世紀|千年紀))(頃)?");

	private TinyYear _year;

	private TinyYearDetail _detail;

	/**
	 * 年月日の文字列を読み込みます.<br>
	 * 
	 * @param nengappi 年月日の文字列
	 * @throws IllegalArgumentException 読めない文字列の場合
	 */
	public static TinyDate load(String nengappi)
	{
		Matcher m = NENGAPPI.matcher(nengappi);
		if (!m.matches())
			throw new IllegalArgumentException("年月日として読めません: " + nengappi);

		BigDecimal number = new BigDecimal(m.group(2));
		if (m.group(5) != null) {
			// 世紀・千年紀はその始まりの年に置く
			BigDecimal span = BigDecimal.valueOf(m.group(5).equals("世紀") ? 100 : 1000);
			BigDecimal start = m.group(1) != null ? number.negate().multiply(span) : number.subtract(BigDecimal.ONE).multiply(span);
			return new TinyDate(new TinyYear(start, nengappi));
		}
		TinyYear year = new TinyNormalYear(m.group(1) != null ? number.negate() : number);
		TinyYearDetail detail = null;
		if (m.group(4) != null)
			detail = Tiny365Days.get(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)));
		else if (m.group(3) != null)
			detail = Tiny12Months.get(Integer.parseInt(m.group(3)));

		// 頃は最後の部分のキャプションに付ける
		if (m.group(6) != null) {
			if (detail == null)
				year = new TinyYear(year.getValue(), year.getCaption() + m.group(6));
			else
				detail = new TinyYearDetail(detail.getValue(), detail.getCaption() + m.group(6));
		}
		return new TinyDate(year, detail);
	}

	public TinyDate(TinyYear year)
	{
		this(year, null);
	}

	public TinyDate(int year)
	{
		this(new TinyNormalYear(year));
	}

	public TinyDate(int year, int month, int day)
	{
		this(new TinyNormalYear(year), Tiny365Days.get(month, day));
	}

	public TinyDate(TinyYear year, TinyYearDetail detail)
	{
		_year = year;
		_detail = detail;
	}

	public TinyYear getYear()
	{
		return _year;
	}

	public TinyYearDetail getDetail()
	{
		return _detail;
	}

	/**
	 * 時間軸上の位置（年＋月日の分の端数）
	 */
	public BigDecimal getValue()
	{
		return _detail == null ? _year.getValue() : _year.getValue().add(_detail.getValue());
	}

	public String getCaption()
	{
		return _detail == null ? _year.getCaption() : _year.getCaption() + _detail.getCaption();
	}

	public String toString()
	{
		return getCaption();
	}

	public boolean equals(Object obj)
	{
		return obj instanceof TinyDate && getValue().compareTo(((TinyDate)obj).getValue()) == 0;
	}

	public int hashCode()
	{
		return Double.valueOf(getValue().doubleValue()).hashCode();
	}
}

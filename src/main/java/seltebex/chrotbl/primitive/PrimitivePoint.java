/*
 * A single point on the timeline, made of a TinyDate and an optional caption. The numeric
 * constructors build a TinyNormalYear with either no detail, a Tiny12Months month or a Tiny365Days
 * day, and pass it through the private year-and-detail constructor into a new TinyDate. The same
 * date serves as both from and to, so a point acts as a zero-length primitive. The name shown is
 * the explicit caption, or else the date's own caption.
 */
package seltebex.chrotbl.primitive;

import java.math.BigDecimal;

import seltebex.date.Tiny12Months;
import seltebex.date.Tiny365Days;
import seltebex.date.TinyDate;
import seltebex.date.TinyNormalYear;
import seltebex.date.TinyYear;
import seltebex.date.TinyYearDetail;

/**
 * 点
 * 
 */
public class PrimitivePoint implements ChronologicalPrimitive {

	private TinyDate _tinyDate;

	private String _caption;

	/**
	 * Year 0 with no month or day, built through the int constructor and carrying no caption.
	 */
	public static PrimitivePoint ZERO_POINT = new PrimitivePoint(0);

	/**
	 * 年月日の文字列からインスタンスを生成します。<br>
	 * 
	 * @param nengappi 年月日の文字列
	 */
	public final static PrimitivePoint createNengappi(String nengappi) {
		// The parsed date is split into year and detail and rebuilt, so the point holds a new
		// TinyDate and no caption.
		TinyDate tDate = TinyDate.load(nengappi);

		return new PrimitivePoint(tDate.getYear(), tDate.getDetail());
	}

	/**
	 * 日付が明確な場合のコンストラクタ
	 * 
	 * @param date  日付
	 */
	public PrimitivePoint(TinyDate date) {
		_tinyDate = date;
	}

	/**
	 * 日付が明確な場合のコンストラクタ
	 * 
	 * @param date    日付
	 * @param caption キャプション
	 */
	public PrimitivePoint(TinyDate date, String caption) {
		_tinyDate = date;
		_caption = caption;
	}

	private PrimitivePoint(TinyYear year, TinyYearDetail detail) {
		this(new TinyDate(year, detail));
	}

	/**
	 * 通常の年の場合のコンストラクタ。<br>
	 * 年月日の指定がない点のケースで利用可能。<br>
	 * 
	 * @param year 年
	 */
	public PrimitivePoint(TinyYear year) {
		this(year, null);
	}

	/**
	 * 通常の年の場合のコンストラクタ。<br>
	 * 年月日の指定がない点のケースで利用可能。<br>
	 * 
	 * @param year 年
	 */
	public PrimitivePoint(int year) {
		this(new TinyNormalYear(year), null);
	}

	/**
	 * キャプション付きのコンストラクタ。<br>
	 * 年月日の指定がない点のケースで利用可能。<br>
	 * 
	 * @param year    年
	 * @param caption キャプション
	 */
	public PrimitivePoint(int year, String caption) {
		// The caption is assigned after delegation because the chained constructors take no
		// caption parameter.
		this(new TinyNormalYear(year), null);
		_caption = caption;
	}

	/**
	 * 通常の年の場合のコンストラクタ。<br>
	 * 年月日の指定がない点のケースで利用可能。<br>
	 * 
	 * @param year BigDecimal形式の年
	 */
	public PrimitivePoint(BigDecimal year) {
		this(new TinyNormalYear(year), null);
	}

	/**
	 * キャプション付きのコンストラクタ。<br>
	 * 月単位の指定がある点のケースで利用可能。<br>
	 * 
	 * @param year    年
	 * @param month   月
	 * @param caption キャプション
	 */
	public PrimitivePoint(int year, int month, String caption) {
		this(new TinyNormalYear(year), Tiny12Months.get(month));
		_caption = caption;
	}

	/**
	 * キャプション付きのコンストラクタ。<br>
	 * 日付単位の指定がある点のケースで利用可能。<br>
	 * 
	 * @param year    年
	 * @param month   月
	 * @param day     日付
	 * @param caption キャプション
	 */
	public PrimitivePoint(int year, int month, int day, String caption) {
		this(new TinyNormalYear(year), Tiny365Days.get(month, day));
		_caption = caption;
	}

	public String getCaption() {
		// An explicit caption wins; without one, the date's own caption is used.
		return _caption == null ? _tinyDate.getCaption() : _caption;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see seltebex.chrotbl.primitive.ChronologicalPrimitive#getName()
	 */
	public String getName() {
		return getCaption();
	}

	public TinyDate getDate() {
		return _tinyDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see seltebex.chrotbl.primitive.ChronologicalPrimitive#getFromDate()
	 */
	public TinyDate getFromDate() {
		return _tinyDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see seltebex.chrotbl.primitive.ChronologicalPrimitive#getToDate()
	 */
	public TinyDate getToDate() {
		return _tinyDate;
	}

	/**
	 * 日付の値で比較します.<br>
	 */
	public int compareTo(Object obj) {
		// Ordering uses only the dates' getValue() results and ignores captions; the argument must
		// be a PrimitivePoint or the cast throws ClassCastException.
		return _tinyDate.getValue().compareTo(((PrimitivePoint) obj).getDate().getValue());
	}

	public PrimitivePoint clonePoint()
	{
		// Copies the date's year and detail into a new TinyDate but not the caption, so the copy's
		// caption falls back to the date's.
		return new PrimitivePoint( _tinyDate.getYear(), _tinyDate.getDetail() );
	}

}

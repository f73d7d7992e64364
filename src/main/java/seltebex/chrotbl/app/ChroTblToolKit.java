/*
 * Builds the default book: the point 現在 (today), the eras the Edo paper reads, the ready-made
 * lanes of consecutive millennia and centuries, and then the four papers. ChronologicalToolkit
 * registers periods from two dates for the paper builders.
 */
package seltebex.chrotbl.app;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalException;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.primitive.PrimitivePoint;
import seltebex.date.TinyDate;

public class ChroTblToolKit
{
	public static ChronologicalBook createDefaultBook() throws ChronologicalException
	{
		ChronologicalBook book = new ChronologicalBook("年表");
		Calendar today = Calendar.getInstance();
		// Calendar months count from 0, hence the +1 before the date is built.
		book.addPoint(new PrimitivePoint(new TinyDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), "現在"));

		// These eras are registered by name only, in no lane, and must come before the paper
		// builders below.
		book.addPeriod(1573, 1603, "安土桃山時代");
		book.addPeriod(1603, 1868, "江戸時代");
		book.addPeriod(1868, 1912, "明治時代");

		// 既成のレーン（千年紀・世紀の連続）
		addUnitLane(book, "前10千年紀から3千年紀", units(-10, 3, "千年紀"), 3000);
		List<String> units = units(-4, -1, "千年紀");
		// Millennia run on into centuries: 前1千年紀 (from -1000) ends where 1世紀 starts, at 0, and
		// 21世紀 ends at 2100.
		units.addAll(units(1, 21, "世紀"));
		addUnitLane(book, "前4千年紀から21世紀", units, 2100);
		addUnitLane(book, "13世紀から20世紀", units(13, 20, "世紀"), 2000);
		// Here 17世紀 spans 1600 to 1700 and the last item, 20世紀, runs from 1900 to the end year
		// 2000.
		addUnitLane(book, "17世紀から20世紀", units(17, 20, "世紀"), 2000);

		// Papers keep this order, so index 0 is the Earth paper and index 2 the painter paper.
		book.addPaper(PaperCreaterForEarth.create(book));
		book.addPaper(PaperCreaterForIran.create(book));
		book.addPaper(PaperCreaterForPainter.create(book));
		book.addPaper(PaperCreaterForEdo.create(book));
		return book;
	}

	/**
	 * 前N～N（0は除く）の千年紀・世紀のキャプション
	 */
	private static List<String> units(int from, int to, String unit)
	{
		List<String> units = new ArrayList<String>();
		for (int n = from; n <= to; n++) {
			// Zero is skipped as no unit is numbered 0: units(-2, 2, "世紀") gives 前2世紀, 前1世紀, 1世紀,
			// 2世紀.
			if (n != 0)
				units.add((n < 0 ? "前" + -n : String.valueOf(n)) + unit);
		}
		return units;
	}

	/**
	 * 各期間が次の期間の始まりまで続き、最後の期間は終わりの年まで続くレーンを作ります.
	 */
	private static void addUnitLane(ChronologicalBook book, String name, List<String> units, int endYear) throws ChronologicalException
	{
		ChronologicalToolkit tk = new ChronologicalToolkit();
		ChronologicalLane lane = book.addLane(name);
		for (int i = 0; i < units.size(); i++) {
			// Each period ends where the next caption's date starts, and the last ends at endYear.
			TinyDate to = i + 1 < units.size() ? TinyDate.load(units.get(i + 1)) : new TinyDate(endYear);
			// Periods take their captions as names, so a name shared by several lanes, such as
			// 17世紀, is kept in the book only as the last one registered.
			lane.addPeriod(tk.addPeriod(book, units.get(i), TinyDate.load(units.get(i)), to));
		}
	}

	public static class ChronologicalToolkit
	{
		/**
		 * 期間を登録し、レーンの指定の連に指定の色で加えます.
		 */
		public void addPeople(ChronologicalBook book, ChronologicalLane lane, String name, TinyDate from, TinyDate to, Color color, int subLane) throws ChronologicalException
		{
			lane.addPeriod(addPeriod(book, name, from, to), subLane, color);
		}

		/**
		 * 期間を登録します.
		 * 
		 * @throws ChronologicalException 終わりが始まりより前の場合
		 */
		public PrimitivePeriod addPeriod(ChronologicalBook book, String name, TinyDate from, TinyDate to) throws ChronologicalException
		{
			try {
				// The period is built before the book stores it, so a rejected period leaves the
				// book unchanged.
				return book.addPeriod(new PrimitivePoint(from), new PrimitivePoint(to), name);
			} catch (IllegalArgumentException e) {
				throw new ChronologicalException(e.getMessage(), e);
			}
		}
	}
}

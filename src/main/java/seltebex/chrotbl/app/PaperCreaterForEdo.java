/*
 * Builds the Edo paper from a ready-made century lane, an era lane and a culture lane. The era
 * lane is made of three periods fetched from the book by name. Four helpers fill the culture lane
 * in turn, all sharing it and the static toolkit tk. Only createPainter adds nothing new; it
 * reuses an existing period.
 */
package seltebex.chrotbl.app;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalException;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.date.TinyDate;

public class PaperCreaterForEdo {
	private static ChroTblToolKit.ChronologicalToolkit tk = new ChroTblToolKit.ChronologicalToolkit();
	public static ChronologicalPaper create(ChronologicalBook book) throws ChronologicalException{
		ChronologicalPaper paper = new ChronologicalPaper("江戸時代");
		
		paper.add(book.getLane("17世紀から20世紀"));
		
		paper.add(era(book));
		
		ChronologicalLane lane = book.addLane("江戸文化");
		createHaijin(book,lane);
		createPainter(book,lane);
		createWriter(book,lane);
		createAnother(book,lane);
		
		paper.add(lane);
		return paper;
	}
	/**
	 * Creates no periods; 安土桃山時代, 江戸時代 and 明治時代 must already be in the book.
	 */
	private static ChronologicalLane era(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("江戸時代前後の時代区分");
		lane.addPeriod(book.getPeriod("安土桃山時代"));
		lane.addPeriod(book.getPeriod("江戸時代"));
		lane.addPeriod(book.getPeriod("明治時代"));
		return lane;
	}
	public static void createHaijin(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		// Births mix the one-argument TinyDate(1644) with full dates such as 1763,6,15; colour is
		// null for every person here.
		tk.addPeople(book, lane, "松尾芭蕉", new TinyDate(1644), new TinyDate(1694,11,28), null,1);
		tk.addPeople(book, lane, "井原西鶴", new TinyDate(1642), new TinyDate(1693,9,9), null,0);
		tk.addPeople(book, lane, "小林一茶", new TinyDate(1763,6,15), new TinyDate(1828,1,5), null,1);
	}
	public static void createPainter(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		// Reuses the period named 葛飾北斎; within this code that name is otherwise only given in
		// PaperCreaterForPainter.createEtc, on the same book.
		lane.addPeriod(book.getPeriod("葛飾北斎"));
	}
	public static void createWriter(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		tk.addPeople(book, lane, "十返舎一九", new TinyDate(1765), new TinyDate(1831,9,11), null,2);
		tk.addPeople(book, lane, "近松門左衛門", new TinyDate(1653), new TinyDate(1725,1,6), null,2);
	}
	public static void createAnother(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		tk.addPeople(book, lane, "杉田玄白", new TinyDate(1733,10,20), new TinyDate(1817,6,1), null,3);
		tk.addPeople(book, lane, "平賀源内", new TinyDate(1728), new TinyDate(1780,1,24), null,4);
		
		tk.addPeople(book, lane, "福澤諭吉", new TinyDate(1835,1,10), new TinyDate(1901,2,3), null,1);
		tk.addPeople(book, lane, "市川團十郎(9代目)", new TinyDate(1838,11,29), new TinyDate(1903,9,13), null,2);
	}
}

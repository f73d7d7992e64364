/*
 * Builds a painters paper from a ready-made century lane plus one new lane, 画家１, which seven
 * helpers fill through the shared static toolkit tk. Each helper fixes one java.awt.Color for its
 * group and passes it with every person. The helpers run in the order create lists them, with
 * createNeoclassical last. The name 葛飾北斎 passed in createEtc is the one PaperCreaterForEdo later
 * looks up.
 */
package seltebex.chrotbl.app;

import java.awt.Color;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalException;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.date.TinyDate;

public class PaperCreaterForPainter {
	private static ChroTblToolKit.ChronologicalToolkit tk = new ChroTblToolKit.ChronologicalToolkit();
	public static ChronologicalPaper create(ChronologicalBook book) throws ChronologicalException{
		ChronologicalPaper paper = new ChronologicalPaper("画家");
		paper.add(book.getLane("13世紀から20世紀"));
		
		ChronologicalLane lane = book.addLane("画家１");
		createRenaissance(book,lane);
		createBaroque(book,lane);
		createImpressionists(book,lane);
		createCubism(book,lane);
		createPopart(book,lane);
		createEtc(book,lane);
		createNeoclassical(book,lane);
		paper.add(lane);
		return paper;
	}

	public static void createRenaissance(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		// new Color(int) reads the value as 0xRRGGBB with full opacity; createNeoclassical and
		// createPopart reuse this value, and createCubism and createEtc share 0xF9DC86.
		Color color = new Color(0x39E980);
		// Year-only TinyDate(1267) and full dates are mixed; the trailing numbers across these
		// five calls are 0, 0, 1, 2, 3.
		tk.addPeople(book, lane, "ジョット", new TinyDate(1267), new TinyDate(1337), color,0);
		tk.addPeople(book, lane, "ボッティチェッリ", new TinyDate(1444), new TinyDate(1510,5,17), color,0);
		tk.addPeople(book, lane, "ダ・ヴィンチ", new TinyDate(1452,4,15), new TinyDate(1519,5,2), color,1);
		tk.addPeople(book, lane, "ミケランジェロ", new TinyDate(1475,3,6), new TinyDate(1564,2,18), color,2);
		tk.addPeople(book, lane, "ラファエロ", new TinyDate(1483,4,6), new TinyDate(1520,4,6), color,3);

	}
	public static void createBaroque(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		Color color = new Color(0xFF80C0);
		// The trailing numbers 0, 2, 1 do not follow call order, but they do follow birth years:
		// ルーベンス 1577 gets 0, ベラスケス 1599 gets 1, レンブラント 1606 gets 2.
		tk.addPeople(book, lane, "ルーベンス", new TinyDate(1577,6,28), new TinyDate(1640,5,30), color,0);
		tk.addPeople(book, lane, "レンブラント", new TinyDate(1606,7,15), new TinyDate(1669,10,4), color,2);
		tk.addPeople(book, lane, "ベラスケス", new TinyDate(1599,6,6), new TinyDate(1660,8,6), color,1);
	}
	
	public static void createImpressionists(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		Color color = new Color(0x8FA4EF);
		// Trailing numbers climb 0 to 8, one per person in call order, whatever the birth year.
		tk.addPeople(book, lane, "ピサロ", new TinyDate(1830,7,10), new TinyDate(1903,11,1), color, 0);
		tk.addPeople(book, lane, "マネ", new TinyDate(1832,1,23), new TinyDate(1883,4,30), color, 1);
		tk.addPeople(book, lane, "ドガ", new TinyDate(1834,7,19), new TinyDate(1917,9,2), color, 2);
		tk.addPeople(book, lane, "ルノワール", new TinyDate(1841,2,2), new TinyDate(1919,12,3), color, 3);
		tk.addPeople(book, lane, "モネ", new TinyDate(1840,11,14), new TinyDate(1926,12,5), color, 4);
		tk.addPeople(book, lane, "セザンヌ", new TinyDate(1839,1,19), new TinyDate(1906,10,22), color, 5);
		tk.addPeople(book, lane, "ゴーギャン", new TinyDate(1848,6,7), new TinyDate(1903,5,9), color, 6);
		tk.addPeople(book, lane, "ゴッホ", new TinyDate(1853,3,30), new TinyDate(1890,7,29), color, 7);
		tk.addPeople(book, lane, "スーラ", new TinyDate(1859,12,2), new TinyDate(1891,3,29), color, 8);
	}
	
	public static void createNeoclassical(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		Color color = new Color(0x39E980);
		// Uses 9, the same trailing number as ピカソ in createCubism.
		tk.addPeople(book, lane, "アングル", new TinyDate(1780,8,29), new TinyDate(1867,1,14), color, 9);
	}
	
	public static void createCubism(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		Color color = new Color(0xF9DC86);
		tk.addPeople(book, lane, "ピカソ", new TinyDate(1881,10,2), new TinyDate(1973,4,8), color, 9);
	}
	
	public static void createPopart(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		Color color = new Color(0x39E980);
		tk.addPeople(book, lane, "ウォーホル", new TinyDate(1928,8,6), new TinyDate(1987,2,22), color, 0);
	}
	
	public static void createEtc(ChronologicalBook book,ChronologicalLane lane) throws ChronologicalException{
		Color color = new Color(0xF9DC86);
		// The trailing numbers 8, 3 and 7 repeat values that other groups in this lane already
		// use.
		tk.addPeople(book, lane, "ターナー", new TinyDate(1775,4,23), new TinyDate(1851,12,19), color, 8);
		tk.addPeople(book, lane, "フェルメール", new TinyDate(1632,10,31), new TinyDate(1675,12,15), color, 3);
		// PaperCreaterForEdo.createPainter calls book.getPeriod with this same name, so that
		// lookup is tied to this call having been made on the same book beforehand.
		tk.addPeople(book, lane, "葛飾北斎", new TinyDate(1760,10,31), new TinyDate(1849,5,10), color, 7);
	}
	
}

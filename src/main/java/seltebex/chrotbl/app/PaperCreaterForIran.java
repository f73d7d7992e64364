/*
 * Registers Iranian dynasties as named periods through the shared toolkit, adds a revolution point
 * and a republic period running from it to 現在, and gathers them all into one lane beside a
 * ready-made century lane. era must register everything before building the lane, because the lane
 * reads each period back by name.
 */
package seltebex.chrotbl.app;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalException;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.primitive.PrimitivePoint;
import seltebex.date.TinyDate;

public class PaperCreaterForIran {
	private static ChroTblToolKit.ChronologicalToolkit tk = new ChroTblToolKit.ChronologicalToolkit();
	public static ChronologicalPaper create(ChronologicalBook book) throws ChronologicalException {
		ChronologicalPaper paper = new ChronologicalPaper("イランの歴史");
		paper.add(book.getLane("前4千年紀から21世紀"));
		paper.add(era(book));
		return paper;
	}
	
	private static ChronologicalLane era(ChronologicalBook book) throws ChronologicalException{
		// Dates go to TinyDate.load as text, mixing century and year forms such as 前6世紀 and
		// 前715年頃.
		tk.addPeriod(book, "エラム諸王朝", TinyDate.load("前3500年頃"), TinyDate.load("前6世紀"));
		tk.addPeriod(book, "メディア王国", TinyDate.load("前715年頃"), TinyDate.load("前550年頃"));
		tk.addPeriod(book, "アケメネス朝", TinyDate.load("前550年"), TinyDate.load("前330年"));
		tk.addPeriod(book, "ササーン朝", TinyDate.load("226年"), TinyDate.load("651年"));
		tk.addPeriod(book, "ウマイヤ朝", TinyDate.load("661年"), TinyDate.load("750年"));
		tk.addPeriod(book, "イルハン朝", TinyDate.load("1256年"), TinyDate.load("1353年"));
		tk.addPeriod(book, "ティムール朝", TinyDate.load("1370年"), TinyDate.load("1507年"));
		
		tk.addPeriod(book, "セルジューク朝", TinyDate.load("1038年"), TinyDate.load("1157年"));
		tk.addPeriod(book, "ホラズム・シャー朝", TinyDate.load("1077年"), TinyDate.load("1231年"));
		
		tk.addPeriod(book, "パフラヴィー朝", TinyDate.load("1925年"), TinyDate.load("1979年"));
		
		// The point must be added before the next line reads it back; the republic period is then
		// built directly as a PrimitivePeriod from it to 現在.
		book.addPoint(new PrimitivePoint(TinyDate.load("1979年"),"イラン革命"));
		
		book.addPeriod(new PrimitivePeriod(book.getPoint("イラン革命"), book.getPoint("現在"), "イラン・イスラム共和国"));
		
		ChronologicalLane lane = book.addLane("イランの時代区分");
		
		lane.addPeriod(book.getPeriod("エラム諸王朝"),0,null);
		lane.addPeriod(book.getPeriod("メディア王国"),0,null);
		lane.addPeriod(book.getPeriod("アケメネス朝"),0,null);
		lane.addPeriod(book.getPeriod("ササーン朝"),0,null);
		lane.addPeriod(book.getPeriod("ウマイヤ朝"),0,null);
		lane.addPeriod(book.getPeriod("イルハン朝"),0,null);
		// Only this period gets 1 as the second argument; its span, 1077 to 1231, overlaps セルジューク朝
		// (1038 to 1157) across 1077 to 1157.
		lane.addPeriod(book.getPeriod("ホラズム・シャー朝"),1,null);
		lane.addPeriod(book.getPeriod("ティムール朝"),0,null);
		lane.addPeriod(book.getPeriod("セルジューク朝"),0,null);
		lane.addPeriod(book.getPeriod("パフラヴィー朝"),0,null);
		lane.addPeriod(book.getPeriod("イラン・イスラム共和国"),0,null);
		
		return lane;
	}
}

/*
 * Builds a paper of eight lanes, from a point 20 billion years back down to the Holocene. create
 * calls one builder per lane, widest span first. Each builder registers its periods in the shared
 * ChronologicalBook and returns the lane that holds them. Every span that ends today reuses the
 * book's existing point 現在, and the last lane is fetched ready-made, so both must already be in
 * the book before create runs.
 */
package seltebex.chrotbl.app;

import java.awt.Color;
import java.math.BigDecimal;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalException;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.chrotbl.primitive.PrimitivePoint;
import seltebex.date.TinyDate;
import seltebex.date.TinyNormalYear;

public class PaperCreaterForEarth {
	public static ChronologicalPaper create(ChronologicalBook book) throws ChronologicalException{
		ChronologicalPaper paper = new ChronologicalPaper("宇宙誕生と地質年代",true);
		paper.add(createBigBang(book));
		paper.add(createEarth(book));
		paper.add(createGeologicalAge1(book));
		paper.add(createGeologicalAge2(book));
		paper.add(createPhanerozoicEons(book));
		paper.add(createCenozoic(book));
		paper.add(createQuaternary(book));
		paper.add(book.getLane("前10千年紀から3千年紀"));
		return paper;
	}
	public static ChronologicalLane createBigBang(ChronologicalBook book) throws ChronologicalException{
		// The year goes through TinyNormalYear from a BigDecimal because -20,000,000,000 is far
		// below the int minimum of -2,147,483,648.
		TinyDate day1 = new TinyDate(new TinyNormalYear(new BigDecimal(-20000000000d)));
		book.addPoint(new PrimitivePoint(day1,"ビッグバン"));
		// The point is read back by name right after it is added, so addPoint must stay first.
		book.addPeriod(book.getPoint("ビッグバン"), book.getPoint("現在"), "ビッグバン以降");
		
		ChronologicalLane lane = book.addLane("宇宙の誕生から現在まで");
		lane.setColor(new Color(128,128,128));
		lane.addPeriod(book.getPeriod("ビッグバン以降"));
		return lane;
	}
	public static ChronologicalLane createEarth(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("地球誕生から現在");
		// book.addPeriod returns the period it registered, which goes straight into the lane; the
		// start needs BigDecimal since -4,550,000,000 does not fit in an int.
		lane.addPeriod(book.addPeriod(new PrimitivePoint(new BigDecimal(-4550000000d)),book.getPoint("現在"), "地球誕生から現在"));
		return lane;
	}
	public static ChronologicalLane createGeologicalAge1(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("地質時代（全て１）");
		lane.addPeriod(book.addPeriod(new PrimitivePoint(-545000000),book.getPoint("現在"), "顕生代"));
		// The -545000000 boundary is a fresh PrimitivePoint here and in the line above, not a
		// shared one, and it fits in an int.
		lane.addPeriod(book.addPeriod(new PrimitivePoint(new BigDecimal(-4550000000d)),new PrimitivePoint(-545000000), "先カンブリア時代"));
		return lane;
	}
	public static ChronologicalLane createGeologicalAge2(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("地質時代（全て２）");

		lane.addPeriod(book.addPeriod(new PrimitivePoint(-65000000),book.getPoint("現在"), "新生代"));
		// Spans within int range use the addPeriod(int,int,String) overload; from 原生代 down, starts
		// of -2,500,000,000 and below fall outside int and switch to BigDecimal points.
		lane.addPeriod(book.addPeriod(-250000000,-65000000, "中生代"));
		lane.addPeriod(book.addPeriod(-570000000,-250000000, "古生代"));
		lane.addPeriod(book.addPeriod(new PrimitivePoint(new BigDecimal(-2500000000d)),new PrimitivePoint(-570000000), "原生代"));
		lane.addPeriod(book.addPeriod(new PrimitivePoint(new BigDecimal(-3800000000d)),new PrimitivePoint(new BigDecimal(-2500000000d)), "太古代"));
		lane.addPeriod(book.addPeriod(new PrimitivePoint(new BigDecimal(-4550000000d)),new PrimitivePoint(new BigDecimal(-3800000000d)), "冥王代"));
		
		return lane;
	}
	
	public static ChronologicalLane createPhanerozoicEons(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("地質時代（顕生代）");
		// Periods run youngest first, each one ending where the previous one starts, e.g. 第三紀 ends
		// at -1640000 where 第四紀 begins; createCenozoic registers 第四紀 again with the same bounds.
		lane.addPeriod(book.addPeriod(new PrimitivePoint(-1640000),book.getPoint("現在"), "第四紀"));
		lane.addPeriod(book.addPeriod(-64300000,-1640000, "第三紀"));
		lane.addPeriod(book.addPeriod(-146000000,-64300000, "白亜紀"));
		lane.addPeriod(book.addPeriod(-208000000,-146000000, "ジュラ紀"));
		lane.addPeriod(book.addPeriod(-245000000,-208000000, "三畳紀"));
		lane.addPeriod(book.addPeriod(-290000000,-245000000, "ペルム紀"));
		lane.addPeriod(book.addPeriod(-363000000,-290000000, "石炭紀"));
		lane.addPeriod(book.addPeriod(-408500000,-363000000, "デボン紀"));
		lane.addPeriod(book.addPeriod(-439000000,-408500000, "シルル紀"));
		lane.addPeriod(book.addPeriod(-510000000,-439000000, "オルドビス紀"));
		lane.addPeriod(book.addPeriod(-570000000,-510000000, "カンブリア紀"));
		return lane;
	}
	public static ChronologicalLane createCenozoic(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("地質時代(新生代)");
		lane.addPeriod(book.addPeriod(new PrimitivePoint(-1640000),book.getPoint("現在"), "第四紀"));
		lane.addPeriod(book.addPeriod(-5200000,-1640000, "鮮新世"));
		lane.addPeriod(book.addPeriod(-23300000,-5200000, "中新世"));
		lane.addPeriod(book.addPeriod(-35400000,-23300000, "漸新世"));
		lane.addPeriod(book.addPeriod(-56500000,-35400000, "始新世"));
		lane.addPeriod(book.addPeriod(-64300000,-56500000, "暁新世"));
		return lane;
	}
	public static ChronologicalLane createQuaternary(ChronologicalBook book){
		ChronologicalLane lane = book.addLane("地質時代(第四紀)");
		// Splits 第四紀 at -10000: 完新世 runs from there to 現在, and 更新世 runs back to -1640000, the
		// start 第四紀 uses.
		lane.addPeriod(book.addPeriod(new PrimitivePoint(-10000),book.getPoint("現在"), "完新世"));
		lane.addPeriod(book.addPeriod(-1640000,-10000, "更新世"));
		return lane;
	}
}

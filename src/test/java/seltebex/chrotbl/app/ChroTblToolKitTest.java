/*
 * Checks the default book from ChroTblToolKit: its papers, lanes and sub-lanes, the 0 to 1 rates
 * of items within a lane and a paper, and the refusal of periods ending before they start. The
 * last test checks that the controller maps a paper, lane or period node to its paper and the root
 * to none.
 */
package seltebex.chrotbl.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Iterator;

import org.junit.jupiter.api.Test;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalException;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.date.TinyDate;
import seltebex.swing.TinyTreeNode;

class ChroTblToolKitTest
{
	@Test
	void defaultBookHoldsTheFourPapers() throws Exception
	{
		ChronologicalBook book = ChroTblToolKit.createDefaultBook();
		assertEquals(4, book.getPaperSize());
		assertEquals(8, book.getPaper(0).size());
		ChronologicalPaper painter = book.getPaper(2);
		assertEquals("画家", painter.getName());
		assertEquals("13世紀から20世紀", painter.get(0).getName());
		assertEquals("画家１", painter.get(1).getName());
		// Ten sub-lanes means the highest sub-lane index used in 画家１ is 9.
		assertEquals(10, painter.get(1).subLaneCount);

		// 既成レーン：千年紀から世紀へ続き、始まり順に並ぶ
		ChronologicalLane lane = book.getLane("前4千年紀から21世紀");
		assertEquals("前4千年紀", lane.getMinimumDate().getCaption());
		assertEquals("2100年", lane.getMaximumDate().getCaption());
		// Iteration follows start order, so 前1千年紀 (-1000) is followed by 1世紀 (0), with no unit
		// numbered 0.
		String[] starts = { "前4千年紀", "前3千年紀", "前2千年紀", "前1千年紀", "1世紀", "2世紀" };
		Iterator<?> itr = lane.getKeyIterator();
		for (String start : starts)
			assertEquals(start, lane.getLaneItem(itr.next()).getPrimitive().getFromDate().getCaption());

		// イラン：前3500年頃～前6世紀が先頭、ホラズム・シャー朝は連1
		ChronologicalLane iran = book.getLane("イランの時代区分");
		assertEquals("エラム諸王朝", iran.getLaneItem(iran.getKeyIterator().next()).getPrimitive().getName());
		assertEquals("前6世紀", book.getPeriod("エラム諸王朝").getToDate().getCaption());
		// The book's period works as a lane key because the lane's comparator matches it on dates
		// and name.
		assertEquals(1, iran.getLaneItem(book.getPeriod("ホラズム・シャー朝")).getSubLaneIndex());
	}

	@Test
	void ratesPlaceItemsInLaneAndPaper() throws Exception
	{
		ChronologicalBook book = ChroTblToolKit.createDefaultBook();
		ChronologicalLane century = book.getLane("17世紀から20世紀");
		// 江戸時代の用紙は1573年（安土桃山時代）から2000年まで
		Object first = century.getKeyIterator().next();
		assertEquals(0.0, century.getLaneItem(first).getFromRateInLane(), 1e-9);
		// 17世紀 ends at 1700: (1700 - 1600) / (2000 - 1600) = 0.25.
		assertEquals(0.25, century.getLaneItem(first).getToRateInLane(), 1e-9);
		// 1600 lies 27 years into the paper's 427-year span.
		assertEquals(27.0 / 427, century.getLaneItem(first).getFromRateInPaper(), 1e-9);
		// 時代区分のレーン（1573～1912）は前のレーン（1600～2000）の範囲からはみ出す
		ChronologicalLane era = book.getLane("江戸時代前後の時代区分");
		// (1573 - 1600) / 400 and (1912 - 1600) / 400, taken against the previous lane's 400-year
		// span from 1600.
		assertEquals(-27.0 / 400, era._w_fromRateInBeforeLane, 1e-9);
		assertEquals(312.0 / 400, era._w_toRateInBeforeLane, 1e-9);
	}

	@Test
	void toolkitRefusesEndBeforeStart()
	{
		ChronologicalBook book = new ChronologicalBook("test");
		ChronologicalLane lane = book.addLane("lane");
		ChroTblToolKit.ChronologicalToolkit tk = new ChroTblToolKit.ChronologicalToolkit();
		assertThrows(ChronologicalException.class, () -> tk.addPeriod(book, "逆", new TinyDate(1900), new TinyDate(1800)));
		// 前6世紀 loads at -600, before 前550年 at -550, so this end also comes first.
		assertThrows(ChronologicalException.class, () -> tk.addPeople(book, lane, "逆", TinyDate.load("前550年"), TinyDate.load("前6世紀"), null, 0));
		// Neither failed call left a period behind, since the period is checked before the book
		// stores it.
		assertNull(book.getPeriod("逆"));
	}

	@Test
	void controllerSelectsThePaperANodeLiesIn() throws Exception
	{
		ChronologicalBook book = ChroTblToolKit.createDefaultBook();
		ChronologicalTree tree = new ChronologicalTree(null);
		tree.setBook(book);
		ChronologicalBookController controller = new ChronologicalBookController(null);
		TinyTreeNode root = (TinyTreeNode)tree.getModel().getRoot();
		// Root children follow paper order, so child 2 is the painter paper and its child 1 the
		// lane 画家１.
		TinyTreeNode paperNode = (TinyTreeNode)root.getChildAt(2);
		TinyTreeNode laneNode = (TinyTreeNode)paperNode.getChildAt(1);
		TinyTreeNode periodNode = (TinyTreeNode)laneNode.getChildAt(0);
		assertEquals("[Paper]画家", paperNode.toString());
		assertEquals("[期間]ジョット", periodNode.toString());

		for (TinyTreeNode node : new TinyTreeNode[] { paperNode, laneNode, periodNode }) {
			controller.setNode(node);
			assertSame(book.getPaper(2), controller.selectedPaper);
		}
		controller.setNode(root);
		assertNull(controller.selectedPaper);
	}
}

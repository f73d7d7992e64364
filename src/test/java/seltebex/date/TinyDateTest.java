/*
 * Checks TinyDate.load on every text form, the time order of their values, caption round trips,
 * value equality, very large years and the refusal of unreadable text.
 */
package seltebex.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import seltebex.chrotbl.primitive.PrimitivePoint;

class TinyDateTest
{
	@Test
	void loadReadsEveryFormInTimeOrder()
	{
		// Values rise strictly: -10000, -3500, -600, -550, 0, 1694 + 10/12, 1694 + 331/365, 2000.
		String[] texts = { "前10千年紀", "前3500年頃", "前6世紀", "前550年", "1世紀", "1694年11月", "1694年11月28日", "3千年紀" };
		for (int i = 0; i < texts.length; i++) {
			TinyDate date = TinyDate.load(texts[i]);
			assertEquals(texts[i], date.getCaption());
			if (i > 0)
				assertTrue(TinyDate.load(texts[i - 1]).getValue().compareTo(date.getValue()) < 0, texts[i]);
		}
		assertEquals("前550年", new TinyDate(-550).getCaption());
		// Equality compares values, so a built and a loaded date of the same day are equal.
		assertEquals(new TinyDate(1694, 11, 28), TinyDate.load("1694年11月28日"));
		assertNotEquals(new TinyDate(1694, 11, 28), new TinyDate(1694, 11, 29));
	}

	@Test
	void createNengappiKeepsCaptionAndValue()
	{
		for (String text : new String[] { "前6世紀", "1694年11月28日", "前715年頃", "1694年11月28日頃" }) {
			PrimitivePoint point = PrimitivePoint.createNengappi(text);
			assertEquals(text, point.getCaption());
			assertEquals(0, TinyDate.load(text).getValue().compareTo(point.getDate().getValue()));
		}
	}

	@Test
	void intAndBigDecimalYearsCompareInTimeOrder()
	{
		assertTrue(new PrimitivePoint(new BigDecimal(-4550000000d)).compareTo(new PrimitivePoint(-545000000)) < 0);
		// toPlainString keeps the caption free of exponent notation for a year this large.
		assertEquals("前20000000000年", new TinyDate(new TinyNormalYear(new BigDecimal(-20000000000d))).getCaption());
	}

	@Test
	void loadRefusesUnreadableText()
	{
		// Only digits may stand before 年, so the whole text fails to match.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> TinyDate.load("abc年"));
		assertTrue(e.getMessage().contains("abc年"));
	}
}

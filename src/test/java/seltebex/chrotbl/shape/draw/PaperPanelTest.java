/*
 * Paints panels built from the default book into an offscreen image and checks the shapes from
 * that paint: a press on a shape selects it and fires one change event, the two scales place
 * shapes differently, and a shared boundary is captioned once.
 */
package seltebex.chrotbl.shape.draw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import seltebex.chrotbl.app.ChroTblToolKit;
import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.shape.PrimitiveShape;

class PaperPanelTest
{
	private BufferedImage _image;

	private PaperPanel paint(PaperPanel panel)
	{
		// The image takes the panel's size, so setSize must come first; a zero width or height
		// makes BufferedImage throw.
		_image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		panel.paint(_image.createGraphics());
		return panel;
	}

	private PaperPanel createPanel(ChronologicalBook book, int paper)
	{
		PaperPanel panel = new PaperPanel();
		new JPanel().add(panel);
		panel.setSize(2000, 600);
		panel.changePaper(book.getPaper(paper));
		return paint(panel);
	}

	private PrimitiveShape find(PaperPanel panel, String name)
	{
		for (PrimitiveShape shape : panel._shapeList) {
			if (shape.getName().equals(name))
				return shape;
		}
		throw new AssertionError(name);
	}

	private void press(PaperPanel panel, int x, int y)
	{
		panel.panel_mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	void clickOnAPainterSelectsItsShape() throws Exception
	{
		PaperPanel panel = createPanel(ChroTblToolKit.createDefaultBook(), 2);
		PrimitiveShape gogh = find(panel, "ゴッホ");
		assertTrue(gogh.x > find(panel, "ドガ").x);
		final int[] fired = { 0 };
		panel.addChangeListener(e -> fired[0]++);

		// One pixel inside the top-left corner hits the shape's box.
		press(panel, gogh.x + 1, gogh.y + 1);
		assertEquals(1, fired[0]);
		assertSame(gogh, panel.getSelectedShape());
		assertEquals("1853年3月30日", ((PrimitivePeriod)gogh.getItem().getPrimitive()).getFromDate().toString());

		// 何もない所では選択が変わらない
		press(panel, 1990, 1);
		assertEquals(1, fired[0]);
	}

	@Test
	void relativeScaleFillsEachLaneAbsoluteSharesThePaperSpan() throws Exception
	{
		PaperPanel panel = createPanel(ChroTblToolKit.createDefaultBook(), 0);
		PrimitiveShape holocene = find(panel, "完新世");
		// Relative scale stretches the lane over the full height, so 完新世 ends at the 600-pixel
		// bottom, within one pixel.
		assertEquals(600, holocene.y + holocene.height, 1);
		assertTrue(holocene.height > 0);

		panel.getPaper().setRelative(false);
		paint(panel);
		holocene = find(panel, "完新世");
		// In the shared span of the Earth paper 完新世 shrinks to no height, while ビッグバン以降 starts at
		// the top.
		assertEquals(0, holocene.height);
		assertEquals(0, find(panel, "ビッグバン以降").y);
	}

	/**
	 * 枠の上端の下（始まりのキャプションの位置）にある文字の画素数
	 */
	private int textPixelsBelowTop(PrimitiveShape shape)
	{
		int count = 0;
		// Looks 3 pixels in from each side and 2 to 9 below the top edge, counting pixels whose
		// red channel is under 200 as text.
		for (int x = shape.x + 3; x < shape.x + shape.width - 3; x++) {
			for (int y = shape.y + 2; y < shape.y + 10; y++) {
				if (new Color(_image.getRGB(x, y)).getRed() < 200)
					count++;
			}
		}
		return count;
	}

	@Test
	void sharedBoundaryIsLabelledOnce() throws Exception
	{
		PaperPanel panel = createPanel(ChroTblToolKit.createDefaultBook(), 3);
		assertTrue(textPixelsBelowTop(find(panel, "安土桃山時代")) > 0);
		// 1603 both ends 安土桃山時代 and starts 江戸時代; its caption is drawn once, so 江戸時代's top band
		// holds no text.
		assertEquals(0, textPixelsBelowTop(find(panel, "江戸時代")));
	}
}

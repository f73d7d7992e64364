/*
 * Draws a text summary of the chronological primitive last handed to setPrimitive, inside a titled
 * border. With none set it shows a placeholder line; a point shows its name and date, and a period
 * shows its name and its from and to dates. setPrimitive only stores the value, so the caller must
 * repaint.
 */
package seltebex.chrotbl.app;

import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import seltebex.chrotbl.primitive.ChronologicalPrimitive;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.primitive.PrimitivePoint;

public class ChronologicalPrimitiveViewPanel extends JComponent 
{
	private static final long serialVersionUID = 1L;
	
	private ChronologicalPrimitive _primitive;

	public ChronologicalPrimitiveViewPanel()
	{
		setBorder(BorderFactory.createTitledBorder("選択された情報"));
	}
	public void setPrimitive(ChronologicalPrimitive primitive)
	{
		_primitive = primitive;
	}
	
	public void paint(Graphics g)
	{
		super.paint(g);
		// Each text line sits 15 pixels below the last, so the first baseline is at y = 25.
		int y = 10;
		y += 15;
		if(_primitive == null)
		{
			g.drawString("未選択", 10, y);
			return;
		}
		// Pointか期間か
		if(_primitive instanceof PrimitivePoint){
			PrimitivePoint point = (PrimitivePoint)_primitive;
			g.drawString(new StringBuffer("[時点情報]").append(point.getName()).toString(), 10, y);
			y += 15;
			// Detail lines are indented to x = 20, under the heading at x = 10.
			g.drawString(point.getDate().toString(), 20, y);
			y += 15;
		}else if(_primitive instanceof PrimitivePeriod){
			PrimitivePeriod period = (PrimitivePeriod)_primitive;
			g.drawString(new StringBuffer("[期間情報]").append(period.getName()).toString(), 10, y);
			y += 15;
			g.drawString(period.getFromDate().toString(), 20, y);
			y += 15;
			g.drawString(period.getToDate().toString(), 20, y);
			y += 15;
		}
	}
}

/*
 * The box a lane item is drawn in. LanePainter sets its bounds while drawing, and a click is
 * matched against them. A point is both ends of itself.
 */
package seltebex.chrotbl.shape;

import java.awt.Rectangle;

import seltebex.chrotbl.book.ChronologicalLaneItem;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.primitive.PrimitivePoint;

/**
 * PrimitiveShape
 * 
 */
public class PrimitiveShape extends Rectangle
{
	private static final long serialVersionUID = 1L;

	private ChronologicalLaneItem _item;

	public PrimitiveShape(ChronologicalLaneItem item)
	{
		_item = item;
	}

	public ChronologicalLaneItem getItem()
	{
		return _item;
	}

	public boolean hasColor()
	{
		return _item.getColor() != null;
	}

	public String getName()
	{
		return _item.getPrimitive().getName();
	}

	public PrimitivePoint getPeriodFrom()
	{
		if (_item.getPrimitive() instanceof PrimitivePeriod)
			return ((PrimitivePeriod)_item.getPrimitive()).getFrom();
		return (PrimitivePoint)_item.getPrimitive();
	}

	public PrimitivePoint getPeriodTo()
	{
		if (_item.getPrimitive() instanceof PrimitivePeriod)
			return ((PrimitivePeriod)_item.getPrimitive()).getTo();
		return (PrimitivePoint)_item.getPrimitive();
	}
}

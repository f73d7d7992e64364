/*
 * A primitive placed in a lane, at a sub-lane and with an optional colour of its own. Its rates
 * are where its ends lie within its lane's span and within its paper's span, from 0 to 1.
 */
package seltebex.chrotbl.book;

import java.awt.Color;

import seltebex.chrotbl.primitive.ChronologicalPrimitive;

/**
 * レーン内の要素
 * 
 */
public class ChronologicalLaneItem
{
	private ChronologicalLane _lane;

	private ChronologicalPrimitive _primitive;

	private int _subLaneIndex;

	private Color _color;

	ChronologicalLaneItem(ChronologicalLane lane, ChronologicalPrimitive primitive, int subLaneIndex, Color color)
	{
		_lane = lane;
		_primitive = primitive;
		_subLaneIndex = subLaneIndex;
		_color = color;
	}

	public ChronologicalPrimitive getPrimitive()
	{
		return _primitive;
	}

	public int getSubLaneIndex()
	{
		return _subLaneIndex;
	}

	public Color getColor()
	{
		return _color;
	}

	public double getFromRateInLane()
	{
		return _lane.rate(_primitive.getFromDate());
	}

	public double getToRateInLane()
	{
		return _lane.rate(_primitive.getToDate());
	}

	public double getFromRateInPaper()
	{
		return _lane._paper.rate(_primitive.getFromDate());
	}

	public double getToRateInPaper()
	{
		return _lane._paper.rate(_primitive.getToDate());
	}
}

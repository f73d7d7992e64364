/*
 * A lane: periods drawn in one column, split into sub-lanes side by side. The items are kept in
 * time order of their start (then of their end), and the lane spans from the earliest start to the
 * latest end.
 */
package seltebex.chrotbl.book;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

import seltebex.chrotbl.primitive.ChronologicalPrimitive;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.date.TinyDate;

/**
 * レーン
 * 
 */
public class ChronologicalLane
{
	private String _name;

	private Color _color;

	/**
	 * Keys order by start, then end, then name; periods equal in all three share a key, so a later
	 * put replaces the item. Two periods from 1600 put the one ending in 1700 before the one
	 * ending in 1800.
	 */
	private TreeMap<ChronologicalPrimitive, ChronologicalLaneItem> _items = new TreeMap<ChronologicalPrimitive, ChronologicalLaneItem>(
			new Comparator<ChronologicalPrimitive>() {
				public int compare(ChronologicalPrimitive a, ChronologicalPrimitive b)
				{
					int result = a.getFromDate().getValue().compareTo(b.getFromDate().getValue());
					if (result == 0)
						result = a.getToDate().getValue().compareTo(b.getToDate().getValue());
					if (result == 0)
						result = a.getName().compareTo(b.getName());
					return result;
				}
			});

	/**
	 * 使われている連の数（最大の連番号＋１）
	 */
	public int subLaneCount = 0;

	public boolean _w_expanded = false;

	/**
	 * 前のレーンの範囲に対する、このレーンの範囲の位置（0～1）
	 */
	public double _w_fromRateInBeforeLane;

	/**
	 * Set by ChronologicalPaper.add from the previous lane; they leave 0 to 1 when this lane
	 * reaches past it, e.g. 1573 in 1600 to 2000 gives -27/400.
	 */
	public double _w_toRateInBeforeLane;

	/**
	 * このレーンを最後に加えた用紙
	 */
	ChronologicalPaper _paper;

	public ChronologicalLane(String name)
	{
		_name = name;
	}

	public String getName()
	{
		return _name;
	}

	public void setColor(Color color)
	{
		_color = color;
	}

	public boolean hasColor()
	{
		return _color != null;
	}

	public Color getColor()
	{
		return _color;
	}

	public void addPeriod(PrimitivePeriod period)
	{
		addPeriod(period, 0, null);
	}

	public void addPeriod(PrimitivePeriod period, int subLane, Color color)
	{
		_items.put(period, new ChronologicalLaneItem(this, period, subLane, color));
		// subLaneCount only grows: adding sub-lanes 9 then 2 leaves it at 10.
		subLaneCount = Math.max(subLaneCount, subLane + 1);
	}

	public Iterator<ChronologicalPrimitive> getKeyIterator()
	{
		return _items.keySet().iterator();
	}

	public ChronologicalLaneItem getLaneItem(Object key)
	{
		return _items.get(key);
	}

	public TinyDate getMinimumDate()
	{
		// The first key has the earliest start; an empty lane makes firstKey throw
		// NoSuchElementException.
		return _items.firstKey().getFromDate();
	}

	public TinyDate getMaximumDate()
	{
		TinyDate max = null;
		// Keys are ordered by start, so the latest end needs a full scan; an empty lane yields
		// null.
		for (ChronologicalPrimitive primitive : _items.keySet()) {
			if (max == null || max.getValue().compareTo(primitive.getToDate().getValue()) < 0)
				max = primitive.getToDate();
		}
		return max;
	}

	public boolean samePeriod(ChronologicalLane lane)
	{
		// Dates compare by value, so TinyDate.load("21世紀") matches new TinyDate(2000).
		return getMinimumDate().equals(lane.getMinimumDate()) && getMaximumDate().equals(lane.getMaximumDate());
	}

	/**
	 * レーンの範囲に対する日付の位置（0～1）
	 */
	double rate(TinyDate date)
	{
		return rate(date, getMinimumDate().getValue(), getMaximumDate().getValue());
	}

	static double rate(TinyDate date, BigDecimal min, BigDecimal max)
	{
		// Linear position in the span: 1700 in 1600 to 2000 gives 100/400 = 0.25; dates outside
		// the span give values below 0 or above 1.
		return date.getValue().subtract(min).doubleValue() / max.subtract(min).doubleValue();
	}
}

/*
 * A paper: lanes drawn side by side, in relative scale (each lane spans the whole height) or in
 * absolute scale (all lanes share the paper's span, earliest start to latest end). Adding a lane
 * records where its span lies within the lane before it, for the ratio strips.
 */
package seltebex.chrotbl.book;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import seltebex.date.TinyDate;

/**
 * 用紙
 * 
 */
public class ChronologicalPaper
{
	private String _name;

	private boolean _relative;

	private List<ChronologicalLane> _lanes = new ArrayList<ChronologicalLane>();

	public ChronologicalPaper(String name)
	{
		this(name, false);
	}

	public ChronologicalPaper(String name, boolean relative)
	{
		_name = name;
		_relative = relative;
	}

	public String getName()
	{
		return _name;
	}

	public void add(ChronologicalLane lane)
	{
		if (!_lanes.isEmpty()) {
			ChronologicalLane beforeLane = _lanes.get(_lanes.size() - 1);
			lane._w_fromRateInBeforeLane = beforeLane.rate(lane.getMinimumDate());
			lane._w_toRateInBeforeLane = beforeLane.rate(lane.getMaximumDate());
		}
		lane._paper = this;
		_lanes.add(lane);
	}

	public int size()
	{
		return _lanes.size();
	}

	public ChronologicalLane get(int index)
	{
		return _lanes.get(index);
	}

	public boolean isRelative()
	{
		return _relative;
	}

	public void setRelative(boolean relative)
	{
		_relative = relative;
	}

	/**
	 * 用紙全体の範囲に対する日付の位置（0～1）
	 */
	double rate(TinyDate date)
	{
		BigDecimal min = null;
		BigDecimal max = null;
		for (ChronologicalLane lane : _lanes) {
			BigDecimal from = lane.getMinimumDate().getValue();
			BigDecimal to = lane.getMaximumDate().getValue();
			min = min == null ? from : min.min(from);
			max = max == null ? to : max.max(to);
		}
		return ChronologicalLane.rate(date, min, max);
	}
}

/*
 * A named book: the points, periods and lanes registered by name, and the papers drawn from them.
 * Registering a name again replaces the earlier entry, so the same period may be added twice.
 */
package seltebex.chrotbl.book;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.primitive.PrimitivePoint;

/**
 * 年表
 * 
 */
public class ChronologicalBook
{
	private String _name;

	/**
	 * Keyed by each point's own name; adding a second point with that name drops the first from
	 * the map.
	 */
	private Map<String, PrimitivePoint> _points = new HashMap<String, PrimitivePoint>();

	private Map<String, PrimitivePeriod> _periods = new HashMap<String, PrimitivePeriod>();

	/**
	 * addLane with a taken name puts a fresh, empty lane in the map, while papers that already
	 * hold the old lane keep it.
	 */
	private Map<String, ChronologicalLane> _lanes = new HashMap<String, ChronologicalLane>();

	/**
	 * Papers keep insertion order and duplicates, as getPaper reads them by index.
	 */
	private List<ChronologicalPaper> _papers = new ArrayList<ChronologicalPaper>();

	public ChronologicalBook(String name)
	{
		_name = name;
	}

	public String getName()
	{
		return _name;
	}

	public void addPoint(PrimitivePoint point) throws ChronologicalException
	{
		_points.put(point.getName(), point);
	}

	public PrimitivePoint getPoint(String name)
	{
		// The getters by name return null when nothing was registered under that name.
		return _points.get(name);
	}

	public PrimitivePeriod addPeriod(PrimitivePoint from, PrimitivePoint to, String name)
	{
		return addPeriod(new PrimitivePeriod(from, to, name));
	}

	/**
	 * Whole years become points, so 1603 to 1868 spans 265 on the time line.
	 */
	public PrimitivePeriod addPeriod(int from, int to, String name)
	{
		return addPeriod(new PrimitivePoint(from), new PrimitivePoint(to), name);
	}

	public PrimitivePeriod addPeriod(PrimitivePeriod period)
	{
		_periods.put(period.getName(), period);
		return period;
	}

	public PrimitivePeriod getPeriod(String name)
	{
		return _periods.get(name);
	}

	public ChronologicalLane addLane(String name)
	{
		ChronologicalLane lane = new ChronologicalLane(name);
		_lanes.put(name, lane);
		return lane;
	}

	public ChronologicalLane getLane(String name)
	{
		return _lanes.get(name);
	}

	public void addPaper(ChronologicalPaper paper)
	{
		_papers.add(paper);
	}

	public int getPaperSize()
	{
		return _papers.size();
	}

	public ChronologicalPaper getPaper(int index)
	{
		// Indexes follow the order of addPaper; one outside 0 to size minus one throws
		// IndexOutOfBoundsException.
		return _papers.get(index);
	}
}

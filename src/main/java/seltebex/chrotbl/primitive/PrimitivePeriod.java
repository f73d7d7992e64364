/*
 * Named time span between two PrimitivePoint ends. The constructor rejects a null end or an end
 * that compares before the start, and the fields have no setters, so every instance keeps from no
 * later than to.
 */
package seltebex.chrotbl.primitive;

import seltebex.date.TinyDate;

/**
 * 期間範囲
 * 
 */
public class PrimitivePeriod implements ChronologicalPrimitive{

	public static final String SAVE_NAME = "PrimitivePeriod";

	private String _name;

	private PrimitivePoint _from;

	private PrimitivePoint _to;

	public boolean _w_removed = false;


	public PrimitivePeriod(PrimitivePoint from, PrimitivePoint to, String name)
	{
		if (from == null)
			throw new NullPointerException("from is null.");

		if (to == null)
			throw new NullPointerException("to is null.");


		//fromよりtoが前の場合例外
		if (to.compareTo( from ) < 0)
			throw new IllegalArgumentException("toはfromより大きな値にする必要があります name=" + name + ",from=" + from.getDate() + ",to=" + to.getDate());

		// Equal ends pass the check above, so a zero-length period is accepted; the ordering comes
		// from PrimitivePoint.compareTo on the date values.
		_from = from;
		_to = to;
		_name = name;
	}

	public PrimitivePoint getFrom(){ return _from; }
	public PrimitivePoint getTo(){ return _to; }

	public TinyDate getFromDate(){ return _from.getDate(); }
	public TinyDate getToDate(){ return _to.getDate(); }

	public String getName(){ return _name; }

}

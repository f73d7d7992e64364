/*
 * Common read-only view of a named timeline element with start and end dates.
 */
package seltebex.chrotbl.primitive;

import seltebex.date.TinyDate;

public interface ChronologicalPrimitive {
	public String getName();
	public TinyDate getFromDate();
	public TinyDate getToDate();
}

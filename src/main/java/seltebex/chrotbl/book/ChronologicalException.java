/*
 * Raised when something cannot be put into a book, e.g. a period whose end comes before its start.
 */
package seltebex.chrotbl.book;

public class ChronologicalException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ChronologicalException(String message, Throwable cause)
	{
		super(message, cause);
	}
}

/*
 * Follows the node pressed in the book's tree. The selected paper is the paper node itself or the
 * paper a lane or period node lies under; the root selects none. The paper is found among the
 * node's parents, so the book itself is not needed.
 */
package seltebex.chrotbl.app;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.swing.TinyTreeNode;

public class ChronologicalBookController
{
	public ChronologicalPaper selectedPaper;

	public ChronologicalBookController(ChronologicalBook book)
	{
	}

	public void setNode(TinyTreeNode node)
	{
		selectedPaper = null;
		Object[] path = node.getUserObjectPath();
		for (int i = 0; i < path.length; i++) {
			if (path[i] instanceof ChronologicalPaper)
				selectedPaper = (ChronologicalPaper)path[i];
		}
	}
}

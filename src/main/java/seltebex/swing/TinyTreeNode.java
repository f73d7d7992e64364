/*
 * A tree node that shows a caption and holds the object it stands for.
 */
package seltebex.swing;

import javax.swing.tree.DefaultMutableTreeNode;

public class TinyTreeNode extends DefaultMutableTreeNode
{
	private static final long serialVersionUID = 1L;

	private String _caption;

	public TinyTreeNode(String caption, Object userObject)
	{
		super(userObject);
		_caption = caption;
	}

	public String toString()
	{
		return _caption;
	}
}

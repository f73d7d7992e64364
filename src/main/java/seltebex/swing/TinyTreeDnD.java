/*
 * A tree that tells its receiver when a node is dragged over another node and when it is dropped
 * on one. The tree itself moves nothing; the receiver decides what a drop does.
 */
package seltebex.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TinyTreeDnD extends JTree
{
	private static final long serialVersionUID = 1L;

	/**
	 * ドラッグ＆ドロップの受け手
	 */
	public interface TreeDndDReceiver
	{
		public void dragOver(TinyTreeNode draged, TinyTreeNode over);

		public void dragAndDrop(boolean isRoot, TinyTreeNode draged, TinyTreeNode droped);
	}

	private TreeDndDReceiver _receiver;

	private TinyTreeNode _dragedNode;

	public TinyTreeDnD(TreeDndDReceiver receiver)
	{
		_receiver = receiver;
		MouseAdapter adapter = new MouseAdapter() {
			public void mousePressed(MouseEvent e)
			{
				_dragedNode = getNodeAt(e);
			}

			public void mouseDragged(MouseEvent e)
			{
				TinyTreeNode over = getNodeAt(e);
				if (_dragedNode != null && over != null && over != _dragedNode)
					_receiver.dragOver(_dragedNode, over);
			}

			public void mouseReleased(MouseEvent e)
			{
				TinyTreeNode droped = getNodeAt(e);
				if (_dragedNode != null && droped != null && droped != _dragedNode)
					_receiver.dragAndDrop(droped.isRoot(), _dragedNode, droped);
				_dragedNode = null;
			}
		};
		addMouseListener(adapter);
		addMouseMotionListener(adapter);
	}

	public TinyTreeNode createNode(String caption, Object userObject)
	{
		return new TinyTreeNode(caption, userObject);
	}

	private TinyTreeNode getNodeAt(MouseEvent e)
	{
		TreePath path = getPathForLocation(e.getX(), e.getY());
		return path == null ? null : (TinyTreeNode)path.getLastPathComponent();
	}
}

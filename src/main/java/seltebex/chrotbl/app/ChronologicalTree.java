/*
 * Mirrors a chronological book as a Swing tree and keeps lane expansion state on the lanes
 * themselves. The root node holds the book, with one child per paper, one grandchild per lane and
 * one leaf per lane item's primitive. reset rebuilds the whole model from the current book and
 * then re-expands the rows. Expansion listeners write each lane's expanded flag into its
 * _w_expanded field, so the state survives a rebuild. setBook must run before reset, since reset
 * reads _book directly.
 */
package seltebex.chrotbl.app;

import java.util.Iterator;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.chrotbl.primitive.ChronologicalPrimitive;
import seltebex.swing.TinyTreeDnD;
import seltebex.swing.TinyTreeNode;

public class ChronologicalTree extends TinyTreeDnD 
{
	private static final long serialVersionUID = 1L;

	ChronologicalBook _book;

	DefaultTreeModel _model;

	TinyTreeNode _rootNode;

	public ChronologicalTree(TinyTreeDnD.TreeDndDReceiver ddReceiver)
	{
		super(ddReceiver);
		init();
	}

	private void init()
	{
		// The listener only forwards to the public event methods, which record lane state.
		this.addTreeExpansionListener(new TreeExpansionListener() {

			public void treeCollapsed(TreeExpansionEvent e)
			{
				event_treeCollapsed(e);
			}

			public void treeExpanded(TreeExpansionEvent e)
			{
				event_treeExpanded(e);
			}
		});
	}

	public void setBook(ChronologicalBook book)
	{
		_book = book;
		reset();
	}

	public void reset()
	{
		// _book must be non-null here, because its name and papers are read at once.
		_rootNode = createNode(_book.getName(), _book);
		for (int i = 0; i < _book.getPaperSize(); i++) {
			ChronologicalPaper paper = _book.getPaper(i);
			createTree_AddPaper(_rootNode, paper);
		}
		// A fresh model drops the tree's earlier expansion state, which is why expandBook runs
		// right after.
		_model = new DefaultTreeModel(_rootNode);
		this.setModel(_model);
		// 展開
		expandBook();
	}

	public void event_treeCollapsed(TreeExpansionEvent e)
	{
		// Assumes every node in the model is a TinyTreeNode, which holds because createNode builds
		// them all.
		TinyTreeNode node = (TinyTreeNode)e.getPath().getLastPathComponent();
		if(node.getUserObject() instanceof ChronologicalLane){
			((ChronologicalLane)node.getUserObject())._w_expanded = false;
		}
	}
	public void event_treeExpanded(TreeExpansionEvent e)
	{
		TinyTreeNode node = (TinyTreeNode)e.getPath().getLastPathComponent();
		if(node.getUserObject() instanceof ChronologicalLane){
			((ChronologicalLane)node.getUserObject())._w_expanded = true;
		}
	}
	
	public void expandBook(){
		System.out.println("####Start###########expandBook()");
		// getRowCount is re-read on each pass, so rows that appear when a paper is expanded are
		// visited later in the same loop. This lets lanes inside a newly opened paper get their
		// saved state applied.
		for(int i = 0; i < this.getRowCount(); i++)
		{
			TreePath path = this.getPathForRow(i);
			TinyTreeNode node = (TinyTreeNode)path.getLastPathComponent();
			if(node.getUserObject() instanceof ChronologicalPaper){
				expandRow(i);
			}else if(node.getUserObject() instanceof ChronologicalLane){
				// Lanes open only if their flag was set by an earlier expansion event. Papers
				// always open.
				if(((ChronologicalLane)node.getUserObject())._w_expanded)
				{
					expandRow(i);
				}
			}
		}
		System.out.println("####End###########expandBook()");
	}

	private void createTree_AddPaper(DefaultMutableTreeNode parentNode,
			ChronologicalPaper paper)
	{
		TinyTreeNode node = createNode("[Paper]" + paper.getName(), paper);
		//レーンを追加
		for (int i = 0; i < paper.size(); i++) {
			ChronologicalLane lane = paper.get(i);
			createTree_AddLane(node, lane);
		}
		// The node is attached to its parent only after all its lane children are built.
		parentNode.add(node);
	}
	private String editLaneWord(ChronologicalLane lane)
	{
		// String.valueOf turns a null lane name into the text "null" instead of throwing.
		return new StringBuffer(String.valueOf(lane.getName()))
			.append("[")
			.append(lane.getMinimumDate().getCaption())
			.append(" <> ")
			.append(lane.getMaximumDate().getCaption())
			.append("]").toString();
	}

	private void createTree_AddLane(DefaultMutableTreeNode parentNode,
			ChronologicalLane lane)
	{
		TinyTreeNode node = createNode("[レーン]" + editLaneWord(lane), lane);
		//レーン内のタイムラインを追加
		for(Iterator itr = lane.getKeyIterator();itr.hasNext();){
			// Items are added in the order the lane's key iterator yields them, and each key is
			// looked up again to get its item.
			ChronologicalPrimitive primitive = lane.getLaneItem(itr.next()).getPrimitive();
			createTree_AddPrimitive(node, primitive);
		}
		parentNode.add(node);
	}

	private void createTree_AddPrimitive(
			DefaultMutableTreeNode parentNode, ChronologicalPrimitive primitive)
	{
		TinyTreeNode node = createNode("[期間]" + primitive.getName(), primitive);
		parentNode.add(node);
	}
	public void getSelectedChronologicalPeriods(){
	}
}

/*
 * Runs the main window. It creates a default book, shows it in a tree, and draws the selected
 * paper in a scrollable PaperPanel. A mouse press on the tree passes the node to the controller
 * and shows the controller's selected paper. When the panel's state changes, its selected shape's
 * primitive goes to the detail view panel. Three north buttons rescale the panel's height. The
 * split layout puts the paper panel on the left, and the tree above the detail panel on the right.
 */
package seltebex.chrotbl.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

import seltebex.TinyToolKit;
import seltebex.chrotbl.book.ChronologicalBook;
import seltebex.chrotbl.shape.draw.PaperPanel;
import seltebex.swing.TinyTreeDnD;
import seltebex.swing.TinyTreeNode;

public class ChrotblMainFrame extends JFrame implements
		TinyTreeDnD.TreeDndDReceiver
{

	private static final long serialVersionUID = 1L;

	public static void main(String[] args) throws HeadlessException
	{
		TinyToolKit.changeSystemLookAndFeel();
		ChrotblMainFrame frame = new ChrotblMainFrame();
		frame.setVisible(true);
	}

	ChronologicalBook _book;

	ChronologicalBookController _controller = new ChronologicalBookController(_book);

	public ChrotblMainFrame() throws HeadlessException
	{
		super("TinyChronological");
		// Any exception from creating the book or building the window is only printed, and the
		// frame is still returned, possibly half-built.
		try {
			_book = ChroTblToolKit.createDefaultBook();
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	BorderLayout borderLayout1 = new BorderLayout();
	
	JPanel mainNorthPanel = new JPanel();

	/**
	 * All field initializers, including those declared further down such as the tree and the
	 * buttons, have already run before this body executes, so every component used here exists.
	 */
	private void init() throws Exception
	{
		// The size must be set before initSplitPane, which places its dividers using this width
		// and height.
		this.setSize(new Dimension(1024, 768));
		this.getContentPane().setBackground(SystemColor.control);
		this.getContentPane().setLayout(borderLayout1);
		mainNorthPanel.setBorder(BorderFactory.createEtchedBorder());
		panelChoronological.setMinimumSize(new Dimension(10, 10));
		this.getContentPane().add(mainNorthPanel, BorderLayout.NORTH);
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				// Closing the window ends the whole JVM.
				System.exit(0);
			}
		});

		// [North]Panel
		// <ボタン群>
		mainNorthPanel.add(btnTou, null);
		mainNorthPanel.add(btnBy, null);
		mainNorthPanel.add(btnhan, null);
		JButton[] northButtons = {btnTou, btnBy, btnhan};
		// The three buttons share one handler, which tells them apart by the event source.
		for(int i = 0; i < northButtons.length; i++){
			northButtons[i].addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					btn_actionPerformed(e);
				}
				
			});
		}
		// -------------------------------------------------------
		// [Center]
		// [WW:Virtical]
		// <木>
		_tree.setBook(_book);
		// The tree's model is built from _book here, so _book must already be assigned.
		scrWestTop.getViewport().add(_tree, null);
		mainWestPanel.add(scrWestTop, BorderLayout.CENTER);

		// ツリーイベント
		_tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e)
			{
				treePressed(e);
			}
		});
		
		// [EastCenter]
		scrollOfChronologicalPanel.getViewport().add(panelChoronological, null);
		initSplitPane(scrollOfChronologicalPanel, // 一番デカイやつ
				scrWestTop, // 先頭
				_primitiveViewPanel // 末端
				);
		// PaperPanel state changes drive the detail panel through panel_StateChange.
		panelChoronological.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				panel_StateChange(e);
			}
		});
	}

	ChronologicalTree _tree = new ChronologicalTree(this);

	PaperPanel panelChoronological = new PaperPanel();

	ChronologicalPrimitiveViewPanel _primitiveViewPanel = new ChronologicalPrimitiveViewPanel();
	
	JPanel mainWestPanel = new JPanel();

	JScrollPane scrWestTop = new JScrollPane();

	JScrollPane scrollOfChronologicalPanel = new JScrollPane();

	public void dragOver(TinyTreeNode dragedNode, TinyTreeNode overNode)
	{
	}

	public void dragAndDrop(boolean isRoot, TinyTreeNode dragedNode,
			TinyTreeNode dropedNode)
	{
	}

	final void treePressed(MouseEvent e)
	{
		// The lead selection path is used instead of the click location, and a press with nothing
		// selected is ignored.
		TreePath path = _tree.getLeadSelectionPath();
		if (path == null) {
			return;
		}
		// Right-button presses change nothing. Any other press updates the controller's node, but
		// only single presses switch the displayed paper.
		if (!SwingUtilities.isRightMouseButton(e)) {
			_controller.setNode((TinyTreeNode)path.getLastPathComponent());
			if (e.getClickCount() <= 1) {
				if (_controller.selectedPaper != null)
					panelChoronological.changePaper(_controller.selectedPaper);
			}
		}
	}
	JSplitPane splitPaneA = new JSplitPane();

	Box boxALeft = Box.createHorizontalBox();

	Box boxARight = Box.createHorizontalBox();

	JSplitPane splitPaneB = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

	Box boxBLeft = Box.createVerticalBox();

	Box boxBRight = Box.createVerticalBox();

	private void initSplitPane(Component left, Component rightTop,
			Component rightBottom)
	{
		// 一番下
		boxBLeft.add(rightTop, null);
		splitPaneB.add(boxBLeft, "top");
		boxBRight.add(rightBottom, null);
		splitPaneB.add(boxBRight, "bottom");
		// 一番上
		splitPaneA.setDividerLocation((this.getWidth() / 3) * 2);
		boxALeft.add(left, null);
		splitPaneA.add(boxALeft, "left");
		boxARight.add(splitPaneB, null);
		splitPaneA.add(boxARight, "right");
		// 一番下
		splitPaneB.setDividerLocation((this.getHeight() / 3) * 2);
		this.getContentPane().add(splitPaneA, BorderLayout.CENTER);
	}
	private void panel_StateChange(ChangeEvent e)
	{
		// Assumes the event comes from a PaperPanel, which holds because only panelChoronological
		// registers this listener.
		PaperPanel panel = (PaperPanel)e.getSource();
		// With no shape selected, the detail panel keeps showing whatever primitive it showed
		// before.
		if(!panel.isSelectedShape()){
			return;
		}
		_primitiveViewPanel.setPrimitive(panel.getSelectedShape().getItem().getPrimitive());
		_primitiveViewPanel.repaint();
	}
	JButton btnTou = new JButton("等倍");
	JButton btnBy = new JButton("２倍");
	JButton btnhan = new JButton("半分");

	public void btn_actionPerformed(ActionEvent e)
	{
		// The new height comes from the panel's current laid-out height, so repeated presses
		// compound, for example 600 → 1200 → 2400.
		int h = panelChoronological.getHeight();
		// The panel is taken out of the viewport for the size change and put back afterwards.
		scrollOfChronologicalPanel.getViewport().remove(panelChoronological);
		if (e.getSource() == btnTou) {
			// A null preferred size lets the panel compute its own size again.
			panelChoronological.setPreferredSize(null);
		}else if(e.getSource() == btnBy){
			h = h * 2;
			panelChoronological.setPreferredSize(new Dimension(panelChoronological.getWidth(),h));
		}else if(e.getSource() == btnhan){
			// Integer division rounds down, so 301 becomes 150, and repeated halving eventually
			// reaches 0.
			h = h / 2;
			panelChoronological.setPreferredSize(new Dimension(panelChoronological.getWidth(),h));
		}
		scrollOfChronologicalPanel.getViewport().add(panelChoronological, null);
	}
}

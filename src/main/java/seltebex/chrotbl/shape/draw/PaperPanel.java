/*
 * A Swing panel that paints a ChronologicalPaper as a row of lanes and lets the user pick a drawn
 * shape. Each paint clears the shape list and resets the color index. It then hands every lane in
 * order to LanePainter, which draws the lane, fills the shape list and returns the next x
 * position. A left click searches that list and notifies ChangeListeners when a shape is hit. A
 * right click opens a popup whose item toggles the paper between relative and absolute scaling and
 * then repaints.
 */
package seltebex.chrotbl.shape.draw;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalPaper;
import seltebex.chrotbl.shape.PrimitiveShape;
import seltebex.chrotbl.shape.PrimitiveShapeList;

/**
 * PaperPanel
 * 
 */
public class PaperPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private ChronologicalPaper _paper;

	/**
	 * The x position where the first lane starts.
	 */
	int _margine = 2;

	Font _nameFont = new Font(null, Font.PLAIN, 11);

	Font _yearFont = new Font(null, Font.PLAIN, 9);


	protected int _currentColorIndex = 0;
	/**
	 * Cycled by LanePainter for lanes without their own color; the index is set to -1 before each
	 * paint, so the first such lane gets the first entry.
	 */
	protected Color _frameColors[] = { new Color(57, 233, 128),
										new Color(255, 128, 192),
										new Color(143, 164, 239),
										new Color(249, 220, 134)
									 };

	//ポップアップ　メニュー
	private JPopupMenu popupMenu = new JPopupMenu();

	private JMenuItem menu_scaleConvert = new JMenuItem("スケールモード変更");


	/**
	 * Filled during painting, so hit tests match the most recent paint.
	 */
	protected PrimitiveShapeList _shapeList;

	private PrimitiveShape _currentShape;


	LanePainter _lanePainter;

	public PaperPanel() {
		_shapeList = new PrimitiveShapeList();
		_lanePainter = new LanePainter(this);

		//ポップアップ　メニュー
		popupMenu.add(menu_scaleConvert);
		menu_scaleConvert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menu_actionPerformed(e);
			}
		});

		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				panel_mousePressed(e);
			}
		});

	}

	public void changePaper(ChronologicalPaper paper) {
		_paper = paper;


		this.repaint();

	}

	public ChronologicalPaper getPaper() {
		return _paper;
	}

	//Call when mouse button is pressed
	public void panel_mousePressed(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {	//If right button, show popup menu

			popupMenu.show(e.getComponent(), e.getX(), e.getY());

		}
		else {
			//マウス下のシェイプを取得
			_currentShape = _shapeList.getContainShape(e.getX(), e.getY());

			if (_currentShape != null) {
				this.fireStateChanged();
			}
		}
	}

	void menu_actionPerformed(ActionEvent e) {

		if (_paper != null) {
			if (e.getSource() == menu_scaleConvert) {
				// Flips the paper's scaling mode; the repaint then chooses lane-relative or
				// paper-relative rates and decides whether to draw ratio strips.
				_paper.setRelative(!_paper.isRelative());
				repaint();
			}
		}
	}

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;

		// 背景クリア
		g2.clearRect(0, 0, getWidth(), getHeight());

		if (_paper != null)
			drawPaper(g2);

		// Lets the parent re-lay out after drawPaper has changed the preferred size; the panel
		// must already be inside a container.
		this.getParent().validate();
	}

	/**
	 * 用紙の描画
	 * 
	 * @param g2
	 */
	private void drawPaper(Graphics2D g2) {
		int sumWidth = _margine;
		ChronologicalLane beforeLane = null;

		_currentColorIndex = -1;

		//線描画時に再度作り直す
		_shapeList.clear();

		for (int i = 0; i < _paper.size(); i++) {
			ChronologicalLane lane = _paper.get(i);
			sumWidth = _lanePainter.draw(g2, sumWidth, beforeLane, lane);
			beforeLane = lane;
		}

		// The preferred width is the right edge after the last lane plus 20; the height stays as
		// it is.
		this.setPreferredSize(new Dimension(sumWidth + 20, getHeight()));
	}


	/**
	 * 選択されているシェイプが存在するか否か.
	 * 
	 * @return ＜True＞存在する場合。
	 */
	public boolean isSelectedShape() {
		if (_currentShape != null)
			return true;
		else
			return false;
	}

	/**
	 * 選択されているシェイプを取得します.
	 * 
	 * @return 選択されているシェイプ。無い場合はnull
	 */
	public PrimitiveShape getSelectedShape() {
		if (isSelectedShape())
			return _currentShape;
		else
			return null;
	}

	/**
	 * リスナーを追加します.<br>
	 * 
	 * @param l ChangeListener
	 */
	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	/**
	 * リスナーを削除します.<br>
	 * 
	 * @param l ChangeListener
	 */
	public void removeChangeListener(ChangeListener l) {
		listenerList.remove(ChangeListener.class, l);
	}

	protected transient ChangeEvent _changeEvent = null;

	/**
	 * イベントオブジェクトを生成してリスナーに送出します。
	 */
	protected void fireStateChanged() {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event type
		for (int i = listeners.length-2; i>=0; i-=2) {
			// listenerList stores class and listener pairs, so even indices hold the class. A
			// single ChangeEvent with this panel as its source is created once and then reused.
			if (listeners[i]==ChangeListener.class) {
				// Lazily create the event:
				if (_changeEvent == null)
					_changeEvent = new ChangeEvent(this);
				((ChangeListener)listeners[i+1]).stateChanged(_changeEvent);
			}
		}
	}

}

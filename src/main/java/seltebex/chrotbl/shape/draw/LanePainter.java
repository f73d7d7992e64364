/*
 * Draws one ChronologicalLane starting at a given x position and returns the x where the next lane
 * should start. PaperPanel calls draw once per lane, from left to right. Each lane's sub-lanes are
 * laid out side by side, and each item becomes a PrimitiveShape whose bounds are set while it is
 * drawn and which is added to the panel's shape list for later hit testing. In relative mode, when
 * a lane covers a different period than the previous lane, a thin strip marks its range within the
 * previous lane and a filled polygon joins that strip to the lane. Colors, fonts, height and the
 * relative flag are read from the parent panel.
 */
package seltebex.chrotbl.shape.draw;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Iterator;

import seltebex.chrotbl.book.ChronologicalLane;
import seltebex.chrotbl.book.ChronologicalLaneItem;
import seltebex.chrotbl.primitive.PrimitivePeriod;
import seltebex.chrotbl.primitive.PrimitivePoint;
import seltebex.chrotbl.shape.PrimitiveShape;
import seltebex.date.TinyDate;

/**
 * LanePainter
 * 
 */
public class LanePainter {

	PaperPanel _parentPanel;

	private static final int SCALE_RECT_WIDTH = 5;

	private static final int FRAME_LEFT_BLANK = 10;
	private static final int PERIOD_NAME_LEFT_MARGIN = 3;
	private static final int PERIOD_NAME_RIGHT_MARGIN = 3;
	/**
	 * The gap added before the strip; together with the strip width and FRAME_LEFT_BLANK, a strip
	 * shifts the lane right by 1 + 5 + 10 = 16 pixels.
	 */
	private static final int BEFORE_LANE_TO_RATIO_LANE = 1;


	public LanePainter(PaperPanel parentPanel) {
		_parentPanel = parentPanel;
	}

	/**
	 * A lane's own color is used if it has one. Otherwise the panel's shared index advances and
	 * wraps, so with four frame colors the lanes without a color get entries 0, 1, 2, 3, 0 and so
	 * on in each paint, because PaperPanel resets the index to -1 first.
	 */
	private Color getColor(ChronologicalLane lane) {
		if (lane.hasColor())
			return lane.getColor();

		_parentPanel._currentColorIndex++;

		if (_parentPanel._frameColors.length <= _parentPanel._currentColorIndex)
			_parentPanel._currentColorIndex = 0;

		return _parentPanel._frameColors[_parentPanel._currentColorIndex];
	}


	public final int draw(Graphics2D g2, int left, ChronologicalLane beforeLane, ChronologicalLane currnetLane) {
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		final Color nowColor = getColor(currnetLane);

		final Rectangle ratioRect;
		if (isDrawRatio(beforeLane, currnetLane)) {
			left += BEFORE_LANE_TO_RATIO_LANE;
			ratioRect = drawRatio(g2, currnetLane, left, nowColor);
			left += SCALE_RECT_WIDTH + FRAME_LEFT_BLANK;
		}
		else
			ratioRect = null;

		// laneRect is null when no sub-lane has items; in that case the lane adds no width and no
		// connector is drawn.
		Rectangle laneRect = drawLane(g2, left, beforeLane, currnetLane, nowColor);


		//寸法比の枠からペーパーに線を接続
		if (laneRect != null && isDrawRatio(beforeLane, currnetLane)) {
			// Trapezoid from the strip's right edge to the lane's left edge; ratioRect is non-null
			// here because isDrawRatio returned true above.
			Polygon polygon = new Polygon();
			polygon.addPoint(ratioRect.x + ratioRect.width, ratioRect.y);
			polygon.addPoint(laneRect.x, laneRect.y);
			polygon.addPoint(laneRect.x, laneRect.y + laneRect.height);
			polygon.addPoint(ratioRect.x + ratioRect.width, ratioRect.y + ratioRect.height);

			g2.setColor( nowColor );
			g2.fill(polygon);
		}


		// The union spans all sub-lanes, which drawLane placed next to each other, so this gives
		// the lane's right edge.
		if (laneRect != null)
			left = left + laneRect.width;

		return left;

	}

	/**
	 * True only in relative mode, for a lane after the first whose period differs from the
	 * previous lane's.
	 */
	private boolean isDrawRatio(ChronologicalLane beforeLane, ChronologicalLane currnetLane) {
		//寸法比の判定用
		if (_parentPanel.getPaper().isRelative()
			&& beforeLane != null
			&& !beforeLane.samePeriod(currnetLane))
		{
			return true;
		}

		return false;
	}


	private Rectangle drawLane(Graphics2D g2, int left, ChronologicalLane beforeLane, ChronologicalLane lane, Color color) {

		Rectangle laneRect = null;

		// Each sub-lane starts where the previous one ended, and empty sub-lanes return null and
		// take no width. Example: sub-lanes 40 and 60 wide, starting at left 100, give a union
		// from 100 to 200.
		for (int index = 0; index < lane.subLaneCount; index++) {
			//各連の描画
			Rectangle rect = drawLaneShapes(g2, index, true, lane, left, color);
			if (rect != null)
				left += rect.width;

			//連の範囲設定
			if (rect != null) {
				if (laneRect == null)
					laneRect = new Rectangle(rect);
				else
					laneRect.add(rect);
			}
		}

		return laneRect;
	}


	/**
	 * 寸法比の枠だけを描画します.<br>
	 * 
	 * @param g2
	 * @param lane
	 * @param left
	 * @param fColor
	 * @return 描画した枠
	 */
	private Rectangle drawRatio(Graphics2D g2, ChronologicalLane lane, int left, Color fColor) {
		// The rates are fractions of the previous lane's range; with rates 0.25 and 0.5 and a
		// panel 400 high, the strip spans y 100 to 200.
		int top = (int)(lane._w_fromRateInBeforeLane * _parentPanel.getHeight());
		int bottom = (int)(lane._w_toRateInBeforeLane * _parentPanel.getHeight());
		int height = bottom - top;

		Rectangle rect = new Rectangle(left, top, SCALE_RECT_WIDTH, height);
		g2.setColor( fColor );
		g2.fill(rect);

		return rect;
	}


	private Rectangle drawLaneShapes(Graphics2D g2, int subLaneIndex, boolean checkSubIndex, ChronologicalLane lane, int left, Color fColor) {
		// All items in a sub-lane share one frame width: the widest caption or name plus 3 on each
		// side, so an empty sub-lane yields 6.
		int wordMax = (int)getMaxNameStringWidth(g2, lane, subLaneIndex, checkSubIndex);
		int frameWidth = PERIOD_NAME_LEFT_MARGIN + wordMax + PERIOD_NAME_RIGHT_MARGIN;

		Rectangle laneRect = null;

		ChronologicalLaneItem lastItem = null;

		for (Iterator keyItr = lane.getKeyIterator(); keyItr.hasNext(); ) {

			final ChronologicalLaneItem item = lane.getLaneItem(keyItr.next());
			if (!checkSubIndex || item.getSubLaneIndex() == subLaneIndex) {
				if (item.getPrimitive() instanceof PrimitivePoint) {
					PrimitiveShape pointShape = new PrimitiveShape(item);
					// Shapes go into the panel list that PaperPanel clears before each paint and
					// searches on mouse clicks.
					_parentPanel._shapeList.add(pointShape);

					drawPointShape(g2, pointShape, left, frameWidth, fColor);

					if (laneRect == null)
						laneRect = new Rectangle(pointShape);
					else
						laneRect.add(pointShape);

				}
				else if (item.getPrimitive() instanceof PrimitivePeriod) {
					PrimitiveShape periodShape = new PrimitiveShape(item);
					_parentPanel._shapeList.add(periodShape);

					// lastItem is the previous item drawn in this sub-lane in key order, or null
					// for the first one.
					drawPeriodShape(g2, periodShape, lastItem, left, frameWidth, fColor);

					if (laneRect == null)
						laneRect = new Rectangle(periodShape);
					else
						laneRect.add(periodShape);
				}
				else
					throw new IllegalStateException("unknown item." + item.getPrimitive());

				lastItem = item;
			}
		}

		return laneRect;
	}

	private void drawPointShape(Graphics2D g2, PrimitiveShape shape, int left, int laneWidth, Color fColor) {
		int top = converTop(shape, _parentPanel.getPaper().isRelative(), _parentPanel.getHeight());
		int bottom = converBottom(shape, _parentPanel.getPaper().isRelative(), _parentPanel.getHeight());
		int height = bottom - top;

		// A point gets a box as wide as the lane; only its date and name are drawn, in black, one
		// font height below the top.
		shape.setBounds(left, top, laneWidth, height);


		if (shape.hasColor())
			fColor = shape.getItem().getColor();
		g2.setFont(_parentPanel._nameFont);
		g2.setColor(Color.BLACK);
		int x = left + PERIOD_NAME_LEFT_MARGIN;
		int y = top + g2.getFontMetrics().getHeight();
		g2.drawString(shape.getPeriodFrom().getDate() + " " + shape.getName(), x, y);
	}

	private void drawPeriodShape(Graphics2D g2, PrimitiveShape shape, ChronologicalLaneItem beforeItem, int left, int laneWidth, Color fColor) {
		int top = converTop(shape, _parentPanel.getPaper().isRelative(), _parentPanel.getHeight());
		int bottom = converBottom(shape, _parentPanel.getPaper().isRelative(), _parentPanel.getHeight());
		int height = bottom - top;

		if (shape.hasColor())
			fColor = shape.getItem().getColor();

		shape.setBounds(left, top, laneWidth, height);

		g2.setColor(fColor);
		// Filled with the item's color if it has one, otherwise with the lane color, then outlined
		// in black.
		g2.fill(shape);
		g2.setColor(Color.BLACK);
		g2.draw(shape);

		g2.setFont(_parentPanel._yearFont);
		g2.setColor(Color.BLUE);

		final TinyDate lastTo;
		if (beforeItem != null) {
			lastTo = beforeItem.getPrimitive().getToDate();
		}
		else
			lastTo = null;

		// The start caption is skipped when it equals the previous item's end date, so a boundary
		// shared by adjacent periods is labelled once.
		if (!shape.getPeriodFrom().getDate().equals(lastTo)) {
			int x = left + PERIOD_NAME_LEFT_MARGIN;
			int y = top + g2.getFontMetrics().getHeight();
			g2.drawString(shape.getPeriodFrom().getCaption(), x, y);
		}
		int x = left + PERIOD_NAME_LEFT_MARGIN;
		// The end caption uses the box's bottom edge as its baseline.
		int y = bottom;
		g2.drawString(shape.getPeriodTo().getCaption(), x, y);

		g2.setFont(_parentPanel._nameFont);
		g2.setColor(Color.BLACK);
		int x2 = left + PERIOD_NAME_LEFT_MARGIN;
		// Centers the name vertically: top 100, bottom 200 and font height 14 give a baseline of
		// 100 + (100 + 14) / 2 = 157.
		int y2 = top + (bottom - top + g2.getFontMetrics().getHeight()) / 2;
		g2.drawString(shape.getName(), x2, y2);
	}

	/**
	 * 連内の要素の表示幅の最大を調べます.<br>
	 * 
	 * @param g2
	 * @param lane
	 * @param subindex
	 * @param checkSubIndex
	 * @return 最大の表示幅
	 */
	private double getMaxNameStringWidth(Graphics2D g2, ChronologicalLane lane, int subindex, boolean checkSubIndex) {

		double maxNameWidth = 0.0;
		for (Iterator itr = lane.getKeyIterator(); itr.hasNext(); ) {
			ChronologicalLaneItem item = lane.getLaneItem(itr.next());

			if (!checkSubIndex || item.getSubLaneIndex() == subindex) {
				// Measured with the font currently set on g2; the from caption, the to caption and
				// the name all compete for the maximum.
				double fromWidth = getStringWidth(g2, item.getPrimitive().getFromDate().getCaption());
				maxNameWidth = Math.max(maxNameWidth, fromWidth);

				double toWidth = getStringWidth(g2, item.getPrimitive().getToDate().getCaption());
				maxNameWidth = Math.max(maxNameWidth, toWidth);

				double nameWidth = getStringWidth(g2, item.getPrimitive().getName());
				maxNameWidth = Math.max(maxNameWidth, nameWidth);
			}

		}

		return maxNameWidth;
	}

	/**
	 * 文字列の表示幅を計算します.
	 * 
	 * @param g2
	 * @param s
	 * @return 表示幅
	 */
	private double getStringWidth(Graphics2D g2, String s) {
		return g2.getFontMetrics().getStringBounds(s, g2).getWidth();
	}

	/**
	 * Relative mode uses the item's rate within its lane, otherwise its rate within the whole
	 * paper; the fraction times the panel height is truncated, for example 0.125 * 500 = 62.
	 */
	private int converTop(PrimitiveShape shape, boolean scaleConvert, int height) {
		if (scaleConvert)
			return (int)(shape.getItem().getFromRateInLane() * height);
		else
			return (int)(shape.getItem().getFromRateInPaper() * height);
	}

	/**
	 * Same mapping as converTop, applied to the item's end rate.
	 */
	private int converBottom(PrimitiveShape shape, boolean scaleConvert, int height) {
		if (scaleConvert)
			return (int)(shape.getItem().getToRateInLane() * height);
		else
			return (int)(shape.getItem().getToRateInPaper() * height);
	}

}

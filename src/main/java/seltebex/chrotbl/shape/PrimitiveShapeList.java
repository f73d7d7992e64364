/*
 * The shapes drawn in the last paint, searched by the point a click hits.
 */
package seltebex.chrotbl.shape;

import java.util.ArrayList;

/**
 * PrimitiveShapeList
 * 
 */
public class PrimitiveShapeList extends ArrayList<PrimitiveShape>
{
	private static final long serialVersionUID = 1L;

	/**
	 * 指定位置を含むシェイプを取得します.
	 * 
	 * @return 含むシェイプ。無い場合はnull
	 */
	public PrimitiveShape getContainShape(int x, int y)
	{
		for (PrimitiveShape shape : this) {
			if (shape.contains(x, y))
				return shape;
		}
		return null;
	}
}

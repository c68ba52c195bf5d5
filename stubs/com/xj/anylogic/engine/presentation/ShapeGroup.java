// Engine stand-in: shape group.
package com.xj.anylogic.engine.presentation;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/** Shapes drawn together, offset by (x, y). */
public class ShapeGroup extends ShapeBase {
	private final Object[] children;

	/**
	 * The rotation argument is dropped here, so children are only shifted by (x, y), both when
	 * drawn and when clicked. AnyLogic also rotates the group.
	 */
	public ShapeGroup(Object owner, boolean visible, double x, double y, double rotation, Object[] children) {
		super(visible, x, y);
		this.children = children;
	}

	public void draw(Panel panel, Graphics2D graphics, AffineTransform xform, boolean publicOnly) {
		AffineTransform inner = new AffineTransform(xform);
		inner.translate(x, y);
		for (Object child : children)
			if (((ShapeBase) child).visible) ((ShapeBase) child).draw(panel, graphics, inner, publicOnly);
	}

	boolean click(double x, double y) {
		for (Object child : children)
			if (((ShapeBase) child).visible && ((ShapeBase) child).click(x - this.x, y - this.y)) return true;
		return false;
	}
}

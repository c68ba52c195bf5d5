// Engine stand-in part: what the shapes share.
package com.xj.anylogic.engine.presentation;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

abstract class ShapeBase {
	final boolean visible;
	final double x, y;

	ShapeBase(boolean visible, double x, double y) {
		this.visible = visible;
		this.x = x;
		this.y = y;
	}

	public abstract void draw(Panel panel, Graphics2D graphics, AffineTransform xform, boolean publicOnly);

	/** Handles a click at (x, y) in its owner's frame; says whether it did. */
	boolean click(double x, double y) {
		return false;
	}
}

// Engine stand-in: text shape.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/** Text with its top left corner at (x, y). */
public class ShapeText extends ShapeBase {
	private final Color color;
	private final String text;
	private final Font font;

	/**
	 * rotation and alignment are dropped, so the text is always drawn unrotated and left-aligned
	 * from x. AnyLogic applies both.
	 */
	public ShapeText(boolean visible, double x, double y, double rotation, Color color, String text, Font font, int alignment) {
		super(visible, x, y);
		this.color = color;
		this.text = text;
		this.font = font;
	}

	public void draw(Panel panel, Graphics2D graphics, AffineTransform xform, boolean publicOnly) {
		graphics.setTransform(xform);
		graphics.setColor(color);
		graphics.setFont(font);
		graphics.drawString(text, (float) x, (float) y + graphics.getFontMetrics().getAscent());
	}
}

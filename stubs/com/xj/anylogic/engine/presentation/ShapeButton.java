// Engine stand-in: button shape.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/** A button painted in the panel; a click on it calls action(). */
public class ShapeButton extends ShapeBase {
	private final double width, height;
	private final Color fillColor, lineColor;
	private final Font font;
	private String text;

	public ShapeButton(Object owner, boolean visible, double x, double y, double width, double height, Color fillColor, Color lineColor, Font font, String text) {
		super(visible, x, y);
		this.width = width;
		this.height = height;
		this.fillColor = fillColor;
		this.lineColor = lineColor;
		this.font = font;
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void action() {
	}

	/**
	 * In this stub the button is only painted as a filled box with centred text, and click() tests
	 * the bounds by hand; AnyLogic shows a real Swing button for it instead.
	 */
	public void draw(Panel panel, Graphics2D graphics, AffineTransform xform, boolean publicOnly) {
		graphics.setTransform(xform);
		Rectangle2D.Double box = new Rectangle2D.Double(x, y, width, height);
		graphics.setColor(fillColor);
		graphics.fill(box);
		graphics.setColor(lineColor);
		graphics.draw(box);
		graphics.setColor(Color.BLACK);
		graphics.setFont(font);
		FontMetrics metrics = graphics.getFontMetrics();
		graphics.drawString(text, (float) (x + (width - metrics.stringWidth(text)) / 2),
			(float) (y + (height + metrics.getAscent() - metrics.getDescent()) / 2));
	}

	boolean click(double x, double y) {
		if (x < this.x || x > this.x + width || y < this.y || y > this.y + height) return false;
		action();
		return true;
	}
}

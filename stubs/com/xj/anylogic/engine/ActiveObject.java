// Engine stand-in: active object.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Presentable;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.LinkedList;
import java.util.List;

/**
 * An object of the model, with its icon drawn in its owner's view.
 */
public class ActiveObject implements Presentable {
	static final int ICON_WIDTH = 40, ICON_HEIGHT = 30;
	private final Engine engine;
	private final ActiveObject owner;

	public ActiveObject(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		this.engine = engine;
		this.owner = owner;
	}

	public Engine getEngine() {
		return engine;
	}

	/** Triangular draw with the mode halfway between min and max, from the engine's generator. */
	public double triangular(double min, double max) {
		double u = engine.getDefaultRandomGenerator().nextDouble(), half = (max - min) / 2;
		return u < 0.5 ? min + half * Math.sqrt(2 * u) : max - half * Math.sqrt(2 * (1 - u));
	}

	public void create() {
	}

	public void start() {
	}

	public void onCreate() {
	}

	public void onStartup() {
	}

	public void onDestroy() {
	}

	public void assignInitialConditions() {
	}

	public String getNameOf(ActiveObject ao) {
		return null;
	}

	public List<Object> getEmbeddedObjects() {
		return new LinkedList<Object>();
	}

	public Object getPersistentShape(int _shape) {
		return null;
	}

	/** Draws the icon of object with its top left corner at (x, y) and name at (x + textX, y + textY). */
	public void drawEmbeddedObjectModel(Panel panel, Graphics2D g, int x, int y, int textX, int textY, String name, ActiveObject object) {
		g.setColor(new Color(0xDDE8F5));
		g.fillRect(x, y, ICON_WIDTH, ICON_HEIGHT);
		g.setColor(Color.BLACK);
		g.drawRect(x, y, ICON_WIDTH, ICON_HEIGHT);
		g.drawString(name, x + textX, y + textY);
	}

	/** Whether (x, y), in the icon's own frame, is on the icon. */
	public boolean onClickIconAt(double x, double y, boolean publicOnly) {
		return x >= 0 && x <= ICON_WIDTH && y >= 0 && y <= ICON_HEIGHT;
	}

	public void drawConnector(Panel panel, Graphics2D g, int[] pointsX, int[] pointsY, boolean publicOnly) {
		g.setColor(Color.BLACK);
		g.drawPolyline(pointsX, pointsY, pointsX.length);
	}
}

// Engine stand-in: presentation panel.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ActiveObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows one object: its persistent group, its model elements, then the open inspect boxes.
 */
public class Panel extends JPanel {
	/** An inspect box: the live state text of one object; clicks go through it to the panel. */
	private static class Inspect extends JLabel {
		final Object target;

		Inspect(double x, double y, Object target) {
			this.target = target;
			setOpaque(true);
			setBackground(new Color(0xFFFFE0));
			setBorder(BorderFactory.createLineBorder(Color.GRAY));
			setLocation((int) x, (int) y);
			update();
		}

		void update() {
			setText("<html>" + String.valueOf(target).replace("\n", "<br>") + "</html>");
			setSize(getPreferredSize());
		}
	}

	private final Presentation presentation;
	private volatile Presentable shown;
	private int frameManagementBalance;

	Panel(Presentation presentation) {
		super(null);
		this.presentation = presentation;
		setBackground(Color.WHITE);
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Object group = shown.getPersistentShape(0);
				if (!(group instanceof ShapeBase && ((ShapeBase) group).click(e.getX(), e.getY())))
					shown.onClickModelAt(Panel.this, e.getX(), e.getY(), e.getClickCount(), false);
			}
		});
	}

	void present(Presentable presentable) {
		shown = presentable;
		removeAll();
		repaint();
	}

	/** Brings the inspect boxes up to date and paints again. */
	void refresh() {
		for (Component c : getComponents()) ((Inspect) c).update();
		repaint();
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		AffineTransform xform = g.getTransform();
		Object group = shown.getPersistentShape(0);
		if (group instanceof ShapeBase) ((ShapeBase) group).draw(this, g, xform, false);
		g.setTransform(xform);
		shown.drawModelElements(this, g, false);
	}

	public void setFrameManagementBalance(int frameManagementBalance) {
		this.frameManagementBalance = frameManagementBalance;
	}

	private static Object find(ActiveObject owner, String name) {
		for (Object o : owner.getEmbeddedObjects())
			if (o instanceof ActiveObject && name.equals(owner.getNameOf((ActiveObject) o))) return o;
		return null;
	}

	public void addInspect(double x, double y, ActiveObject owner, String name) {
		add(new Inspect(x, y, find(owner, name)));
	}

	/** Shows the named object in a view of its own: its state. */
	public void browseEmbeddedObject(double x, double y, ActiveObject owner, String name) {
		ActiveObject object = (ActiveObject) find(owner, name);
		presentation.setPresentable(object);
		add(new Inspect(20, 20, object));
	}
}

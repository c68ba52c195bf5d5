// Engine stand-in part: what a panel can show.
package com.xj.anylogic.engine.presentation;

import java.awt.Graphics2D;

public interface Presentable {
	Object getPersistentShape(int _shape);

	default void drawModelElements(Panel panel, Graphics2D g, boolean publicOnly) {
	}

	default boolean onClickModelAt(Panel panel, double x, double y, int clickCount, boolean publicOnly) {
		return false;
	}
}

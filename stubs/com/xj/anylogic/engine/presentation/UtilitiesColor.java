// Engine stand-in: colour constants.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;

public class UtilitiesColor {
	public static final Color controlDefault = new Color(0xEEEEEE);
	public static final Color black = Color.BLACK;
}

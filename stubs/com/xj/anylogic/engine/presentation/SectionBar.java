// Engine stand-in part: a bar of sections that can be shown or hidden.
package com.xj.anylogic.engine.presentation;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

class SectionBar extends JPanel {
	final JComponent[] sections;

	SectionBar(JComponent... sections) {
		super(new FlowLayout(FlowLayout.LEFT));
		this.sections = sections;
		for (JComponent section : sections) add(section);
	}

	public void setSectionVisible(int index, boolean visible) {
		sections[index].setVisible(visible);
	}
}

// Engine stand-in: tool bar.
package com.xj.anylogic.engine.presentation;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Sections 0 to 6; section 6 holds the way back to the experiment page. */
public class ToolBar extends SectionBar {
	ToolBar(Presentation presentation) {
		super(new JPanel(), new JPanel(), new JPanel(), new JPanel(), new JPanel(), new JPanel(), new JButton("Experiment page"));
		((JButton) sections[6]).addActionListener(e -> presentation.setPresentable(presentation.experiment));
	}
}

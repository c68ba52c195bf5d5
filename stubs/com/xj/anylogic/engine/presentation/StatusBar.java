// Engine stand-in: status bar.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ExperimentSimulation;

import javax.swing.JLabel;

/** Sections 0 to 9: section 0 shows the run state, section 1 the model time. */
public class StatusBar extends SectionBar {
	StatusBar() {
		super(new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel());
	}

	void showState(ExperimentSimulation<?> experiment) {
		((JLabel) sections[0]).setText(experiment.getState() == 0 ? "Idle" : "Running");
		if (experiment.getEngine() != null) ((JLabel) sections[1]).setText(String.format("Time: %.2f", experiment.getEngine().time()));
	}
}

// Engine stand-in: presentation.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ExperimentSimulation;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Tool bar, panel and status bar, in a frame of their own (mode 0) or in the applet (mode 1).
 */
public class Presentation {
	final ExperimentSimulation<?> experiment;
	private final Panel panel = new Panel(this);
	private final ToolBar toolBar = new ToolBar(this);
	private final StatusBar statusBar = new StatusBar();
	private final JFrame frame;
	private final Timer timer;

	public Presentation(ExperimentSimulation<?> experiment, int mode, JApplet applet) {
		this.experiment = experiment;
		experiment.setPresentation(this);
		Container pane;
		if (mode == 1) {
			frame = null;
			pane = applet.getContentPane();
		} else {
			frame = new JFrame(experiment.getName());
			frame.setSize(experiment.getWindowWidth(), experiment.getWindowHeight());
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					experiment.close();
				}
			});
			pane = frame.getContentPane();
		}
		pane.add(toolBar, BorderLayout.NORTH);
		pane.add(panel, BorderLayout.CENTER);
		pane.add(statusBar, BorderLayout.SOUTH);
		timer = new Timer(100, e -> {
			statusBar.showState(experiment);
			panel.refresh();
		});
	}

	/** Shows the experiment page. */
	public void start() {
		setPresentable(experiment);
		timer.start();
		if (frame != null) frame.setVisible(true);
	}

	public Panel getPanel() {
		return panel;
	}

	public ToolBar getToolBar() {
		return toolBar;
	}

	public StatusBar getStatusBar() {
		return statusBar;
	}

	public void setPresentable(Presentable presentable) {
		panel.present(presentable);
	}

	public void dispose() {
		timer.stop();
		if (frame != null) frame.dispose();
	}
}

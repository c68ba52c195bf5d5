// Engine stand-in: simulation experiment.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Presentable;
import com.xj.anylogic.engine.presentation.Presentation;

/**
 * Builds the engine and the root through the experiment's hooks and runs it on a thread of its own.
 */
public abstract class ExperimentSimulation<R extends ActiveObject> implements Presentable {
	private String name;
	private Presentation presentation;
	private Engine engine;
	private Thread thread;

	public abstract int getWindowWidth();

	public abstract int getWindowHeight();

	public abstract void initDefaultRandomNumberGenerator(Engine engine);

	public abstract void setupEngine(Engine engine);

	public abstract R createRoot(Engine engine);

	public abstract void setupRootParameters(R root, boolean callOnChangeActions);

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Called by the presentation that shows this experiment. */
	public void setPresentation(Presentation presentation) {
		this.presentation = presentation;
	}

	public Engine getEngine() {
		return engine;
	}

	/** 0 until run() is called. */
	public int getState() {
		return engine == null ? 0 : 1;
	}

	public void run() {
		engine = new Engine();
		engine.presentation = presentation;
		initDefaultRandomNumberGenerator(engine);
		setupEngine(engine);
		R root = createRoot(engine);
		engine.root = root;
		setupRootParameters(root, false);
		root.create();
		root.start();
		thread = new Thread(() -> engine.runUntil(Double.POSITIVE_INFINITY), "engine");
		thread.setDaemon(true);
		thread.start();
	}

	/** Stops the run, destroys the root and disposes the window. */
	public void close() {
		if (thread != null) {
			thread.interrupt();
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			engine.getRoot().onDestroy();
		}
		if (presentation != null) presentation.dispose();
	}

	public void executeShapeControlAction(int _shape, int index) {
	}
}

// Engine stand-in: simulation engine.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Presentation;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Random;

/**
 * Event list in model time (ties run in scheduling order) with an optional real-time pace.
 */
public class Engine {
	private record Event(double time, long order, Runnable action) {}

	private final PriorityQueue<Event> events = new PriorityQueue<>(
		Comparator.comparingDouble(Event::time).thenComparingLong(Event::order));
	private final Random random = new Random();
	private long scheduled;
	private volatile double time;
	private double atol, rtol, ttol, htol, timeUnit = 1, realTimeScale = 1;
	private int vMethods;
	private boolean realTimeMode;
	ActiveObject root;
	Presentation presentation;

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public void setATOL(double atol) {
		this.atol = atol;
	}

	public void setRTOL(double rtol) {
		this.rtol = rtol;
	}

	public void setTTOL(double ttol) {
		this.ttol = ttol;
	}

	public void setHTOL(double htol) {
		this.htol = htol;
	}

	public void setVMethods(int vMethods) {
		this.vMethods = vMethods;
	}

	public void setStartTime(double startTime) {
		time = startTime;
	}

	public void setTimeUnit(double timeUnit) {
		this.timeUnit = timeUnit;
	}

	public void setRealTimeMode(boolean realTimeMode) {
		this.realTimeMode = realTimeMode;
	}

	public void setRealTimeScale(double realTimeScale) {
		this.realTimeScale = realTimeScale;
	}

	public ActiveObject getRoot() {
		return root;
	}

	public Presentation getPresentation() {
		return presentation;
	}

	/** The model clock. */
	public double time() {
		return time;
	}

	/** Runs action when the clock has advanced by delay. */
	public void schedule(double delay, Runnable action) {
		events.add(new Event(time + delay, scheduled++, action));
	}

	/**
	 * Runs the events up to stopTime, or until the thread is interrupted. In real-time mode one
	 * model time unit lasts timeUnit / realTimeScale ms and the clock moves on between events.
	 */
	public void runUntil(double stopTime) {
		long wallStart = System.currentTimeMillis();
		double modelStart = time;
		while (!events.isEmpty() && events.peek().time() <= stopTime && !Thread.currentThread().isInterrupted()) {
			Event next = events.peek();
			double now = realTimeMode ? modelStart + (System.currentTimeMillis() - wallStart) * realTimeScale / timeUnit : next.time();
			if (now < next.time()) {
				time = now;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
				continue;
			}
			events.poll();
			time = next.time();
			next.action().run();
		}
		if (stopTime < Double.POSITIVE_INFINITY) time = stopTime;
	}
}

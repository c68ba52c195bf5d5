// Enterprise library stand-in: queue.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/** First in, first out, up to capacity (unlimited with maximumCapacity). */
public class Queue<T extends Entity> extends Block<T> {
	public final Port in = new Port(this), out = new Port(this);
	public int capacity, animationType;
	/**
	 * enableTimeout, enablePreemption and the animation fields are stored but never read. So this
	 * stub never times out or preempts entities and never animates them, unlike the AnyLogic
	 * Queue, which does when these are set.
	 */
	public boolean maximumCapacity, enableTimeout, enablePreemption, animationForward;
	public Object animationGuide;
	private final Deque<T> entities = new ConcurrentLinkedDeque<T>();

	public Queue(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		super(engine, owner, collection);
	}

	boolean accepts() {
		return maximumCapacity || entities.size() < capacity;
	}

	void take(T entity) {
		entities.add(entity);
		changed();
		pull();
	}

	void pull() {
		boolean moved = false;
		while (!entities.isEmpty() && canSend(out)) {
			send(out, entities.poll());
			changed();
			moved = true;
		}
		if (moved) freed(in);
	}

	int content() {
		return entities.size();
	}

	public String toString() {
		return "length = " + entities.size() + "\ncapacity = " + (maximumCapacity ? "unlimited" : capacity) + stats() + "\n" + entities;
	}

	public boolean _maximumCapacity_DefaultValue_xjal() { return false; }
	public boolean _enableTimeout_DefaultValue_xjal() { return false; }
	public boolean _enablePreemption_DefaultValue_xjal() { return false; }
	public Object _animationGuide_DefaultValue_xjal() { return null; }
	public int _animationType_DefaultValue_xjal() { return 0; }
	public boolean _animationForward_DefaultValue_xjal() { return true; }
}

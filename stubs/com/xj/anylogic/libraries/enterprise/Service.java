// Enterprise library stand-in: service.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Own queue up to queueCapacity; each entity seizes one unit of the pool on access, is delayed
 * delayTime(entity), releases the unit and goes on.
 */
public abstract class Service<T extends Entity> extends Block<T> {
	public final Port in = new Port(this), out = new Port(this), access = new Port(this);
	public int queueCapacity, animationTypeQueue, animationTypeDelay;
	/**
	 * Timeout and preemption never happen in this stub, whatever these flags say, unlike the
	 * library's Service, which applies both when enabled.
	 */
	public boolean maximumCapacity, enableTimeout, enablePreemption, animationForwardQueue, animationForwardDelay;
	/**
	 * No queue or delay animation is drawn here; the guides and types are only stored.
	 */
	public Object animationGuideQueue, animationGuideDelay;
	private final Deque<T> waiting = new ConcurrentLinkedDeque<T>(), inService = new ConcurrentLinkedDeque<T>();

	public Service(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		super(engine, owner, collection);
	}

	public abstract double delayTime(T entity);

	boolean accepts() {
		return maximumCapacity || waiting.size() < queueCapacity;
	}

	void take(T entity) {
		waiting.add(entity);
		pull();
	}

	void pull() {
		boolean moved = false;
		while (!waiting.isEmpty() && ((ResourcePool<?>) access.peer.block).seize()) {
			T entity = waiting.poll();
			inService.add(entity);
			changed();
			moved = true;
			getEngine().schedule(delayTime(entity), () -> finish(entity));
		}
		if (moved) freed(in);
	}

	private void finish(T entity) {
		inService.remove(entity);
		changed();
		((ResourcePool<?>) access.peer.block).release();
		send(out, entity);
		pull();
	}

	int content() {
		return inService.size();
	}

	public String toString() {
		return "waiting = " + waiting.size() + "\nin service = " + inService.size() + stats() + "\n" + waiting + "\n" + inService;
	}

	public boolean _maximumCapacity_DefaultValue_xjal() { return false; }
	public boolean _enableTimeout_DefaultValue_xjal() { return false; }
	public boolean _enablePreemption_DefaultValue_xjal() { return false; }
	public Object _animationGuideQueue_DefaultValue_xjal() { return null; }
	public int _animationTypeQueue_DefaultValue_xjal() { return 0; }
	public boolean _animationForwardQueue_DefaultValue_xjal() { return true; }
	public Object _animationGuideDelay_DefaultValue_xjal() { return null; }
	public int _animationTypeDelay_DefaultValue_xjal() { return 0; }
	public boolean _animationForwardDelay_DefaultValue_xjal() { return true; }
}

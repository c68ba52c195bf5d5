// Enterprise library stand-in: sink.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

/** Takes every entity and counts it. */
public class Sink<T extends Entity> extends Block<T> {
	public final Port in = new Port(this);
	private int count;

	public Sink(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		super(engine, owner, collection);
	}

	boolean accepts() {
		return true;
	}

	/**
	 * Only counts; the library's Sink also runs its on-enter action.
	 */
	void take(T entity) {
		count++;
	}

	public String toString() {
		return "count = " + count;
	}
}

// Enterprise library stand-in: source.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Makes an entity per arrival, the next one interarrivalTime() later (arrivalType 1); an entity
 * that the next block can't take waits here.
 */
public abstract class Source<T extends Entity> extends Block<T> {
	public final Port out = new Port(this);
	public int arrivalType, maxArrivals;
	public double rate;
	public Object rateTable, arrivalTable;
	public boolean limitArrivals, uniqueShape, enableRotation;
	private int arrivals;
	private final Deque<T> waiting = new ConcurrentLinkedDeque<T>();

	public Source(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		super(engine, owner, collection);
	}

	public abstract double interarrivalTime();

	public abstract T newEntity();

	public void start() {
		getEngine().schedule(interarrivalTime(), this::arrive);
	}

	/**
	 * Arrivals always follow interarrivalTime() and never stop: arrivalType, rate, limitArrivals
	 * and maxArrivals are ignored in this stub, unlike AnyLogic's Source, which uses them to
	 * choose timing and cap arrivals.
	 */
	private void arrive() {
		arrivals++;
		waiting.add(newEntity());
		pull();
		getEngine().schedule(interarrivalTime(), this::arrive);
	}

	void pull() {
		while (!waiting.isEmpty() && canSend(out)) send(out, waiting.poll());
	}

	public String toString() {
		return "arrivals = " + arrivals + "\nwaiting = " + waiting.size() + "\n" + waiting;
	}

	public double _rate_DefaultValue_xjal() { return 1; }
	public Object _rateTable_DefaultValue_xjal() { return null; }
	public Object _arrivalTable_DefaultValue_xjal() { return null; }
	public boolean _limitArrivals_DefaultValue_xjal() { return false; }
	public int _maxArrivals_DefaultValue_xjal() { return 1; }
	public boolean _uniqueShape_DefaultValue_xjal() { return false; }
	public boolean _enableRotation_DefaultValue_xjal() { return false; }
}

// Enterprise library stand-in: resource pool.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

/** capacity units, seized one at a time through its port. */
public class ResourcePool<U extends ResourceUnit> extends Block<Entity> {
	public final Port port = new Port(this);
	public int capacity, animationType;
	/**
	 * This stub reads none of these settings, unlike the library's pool, which can take its
	 * capacity from the table and serve requests by priority.
	 */
	public boolean unitsAreObjects, capacityDefinedByTable, enablePriorities, uniqueShape, enableRotation;
	public Object capacityTable, animationGuide;
	private int busy;

	public ResourcePool(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		super(engine, owner, collection);
	}

	boolean seize() {
		if (busy >= capacity) return false;
		busy++;
		changed();
		return true;
	}

	void release() {
		busy--;
		changed();
	}

	int content() {
		return busy;
	}

	public String toString() {
		return "busy = " + busy + "\ncapacity = " + capacity + stats();
	}

	public boolean _unitsAreObjects_DefaultValue_xjal() { return false; }
	public boolean _capacityDefinedByTable_DefaultValue_xjal() { return false; }
	public int _capacity_DefaultValue_xjal() { return 1; }
	public Object _capacityTable_DefaultValue_xjal() { return null; }
	public boolean _enablePriorities_DefaultValue_xjal() { return false; }
	public boolean _uniqueShape_DefaultValue_xjal() { return false; }
	public boolean _enableRotation_DefaultValue_xjal() { return false; }
	public Object _animationGuide_DefaultValue_xjal() { return null; }
	public int _animationType_DefaultValue_xjal() { return 0; }
}

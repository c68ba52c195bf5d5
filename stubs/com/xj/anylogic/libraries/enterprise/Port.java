// Enterprise library stand-in part: a block's port, joined to one other port.
package com.xj.anylogic.libraries.enterprise;

public class Port {
	final Block<?> block;
	Port peer;

	Port(Block<?> block) {
		this.block = block;
	}

	/** Joins both ways. */
	public void connect(Port other) {
		peer = other;
		other.peer = this;
	}
}

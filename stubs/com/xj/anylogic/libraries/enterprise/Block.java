// Enterprise library stand-in part: what the blocks share.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

/**
 * A block that entities pass through; with enableStats it keeps the time-average of its content.
 */
abstract class Block<T extends Entity> extends ActiveObject {
	public boolean enableStats;
	private int content;
	private double sum, changedAt = getEngine().time();
	private final double since = changedAt;

	Block(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) {
		super(engine, owner, collection);
	}

	/** Whether an entity can enter now. */
	boolean accepts() {
		return false;
	}

	void take(T entity) {
	}

	/** Moves on what waits here, now that there may be room downstream. */
	void pull() {
	}

	int content() {
		return 0;
	}

	/** To be called after every change of content(). */
	void changed() {
		double now = getEngine().time();
		sum += content * (now - changedAt);
		changedAt = now;
		content = content();
	}

	String stats() {
		double now = getEngine().time();
		return enableStats ? "\naverage = " + (now > since ? (sum + content * (now - changedAt)) / (now - since) : content) : "";
	}

	static boolean canSend(Port out) {
		return out.peer != null && out.peer.block.accepts();
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> void send(Port out, T entity) {
		((Block<T>) out.peer.block).take(entity);
	}

	/** Tells the block upstream of in that there is room here. */
	static void freed(Port in) {
		if (in.peer != null) in.peer.block.pull();
	}
}

// Engine stand-in: collection of active objects.
package com.xj.anylogic.engine;

public class ActiveObjectCollection<T extends ActiveObject> {
}

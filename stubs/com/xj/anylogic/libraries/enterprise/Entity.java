// Enterprise library stand-in: entity.
package com.xj.anylogic.libraries.enterprise;

public class Entity {
}

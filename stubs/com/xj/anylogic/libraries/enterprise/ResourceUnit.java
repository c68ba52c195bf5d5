// Enterprise library stand-in: resource unit.
package com.xj.anylogic.libraries.enterprise;

public class ResourceUnit {
}
